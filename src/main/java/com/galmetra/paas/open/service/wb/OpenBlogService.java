/*
 * Declares the WB blog calls: a lookup by id, @Written post, repost, collect and cancelCollect,
 * and several paged lists that each take an OpenPage and return the same type.
 */
package com.galmetra.paas.open.service.wb;

import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.wb.OpenBlog;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;
import com.galmetra.paas.open.util.Param;
import com.galmetra.paas.open.util.Written;

@Category(CategoryType.WB)
public interface OpenBlogService {
    OpenBlog get(String id);

    @Written
    OpenBlog post(OpenBlog blog);

    /**
     * Both anonymous and content are optional; blogId and type are required.
     */
    @Written
    OpenBlog repost(String blogId, String type, @Param(required = false) Boolean anonymous, @Param(required = false) String content);

    /**
     * collect and cancelCollect act on the same blog id.
     */
    @Written
    void collect(String id);

    @Written
    void cancelCollect(String id);

    OpenPage<OpenBlog> loadMyBlogs(@Param(required = false) String keyword, OpenPage<OpenBlog> page);

    OpenPage<OpenBlog> loadCorpBlogs(@Param(required = false) String keyword, OpenPage<OpenBlog> page);

    /**
     * Needs a userId; keyword is still optional.
     */
    OpenPage<OpenBlog> loadUserBlogs(String userId, @Param(required = false) String keyword, OpenPage<OpenBlog> page);

    /**
     * Lists the blogs under a parentId.
     */
    OpenPage<OpenBlog> loadRespostBlogs(String parentId, @Param(required = false) String keyword, OpenPage<OpenBlog> page);

    OpenPage<OpenBlog> loadMyCollectedBlogs(@Param(required = false) String keyword, OpenPage<OpenBlog> page);

    OpenPage<OpenBlog> loadTopicBlogs(String keyword, String topicId, OpenPage<OpenBlog> page);
}
