/*
 * Declares the WB comment calls: a paged list for a target id and a @Written comment that returns
 * an OpenComment.
 */
package com.galmetra.paas.open.service.wb;

import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.wb.OpenComment;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;
import com.galmetra.paas.open.util.Written;

@Category(CategoryType.WB)
public interface OpenCommentService {
    OpenPage<OpenComment> loadComments(String targetId, OpenPage<OpenComment> page);

    @Written
    OpenComment comment(String targetId, String content, Boolean synced);
}
