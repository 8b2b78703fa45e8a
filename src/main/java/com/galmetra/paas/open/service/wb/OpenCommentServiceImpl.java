/*
 * Keeps blog comments in the shared OpenStore. Loading filters the store's comment list by target
 * id and pages the matches through OpenStore.page. Adding a comment first resolves the target to a
 * known blog through OpenStore.known. It then stores the new comment, stamped with a fresh id, the
 * current user and the time, and raises that blog's comment count.
 */
package com.galmetra.paas.open.service.wb;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.wb.OpenBlog;
import com.galmetra.paas.open.domain.wb.OpenComment;

import java.util.Date;
import java.util.stream.Collectors;

public class OpenCommentServiceImpl implements OpenCommentService {
    private final OpenStore store;

    public OpenCommentServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public OpenPage<OpenComment> loadComments(String targetId, OpenPage<OpenComment> page) {
        // The full list is filtered before paging, so the page's total counts only this target's
        // comments.
        return OpenStore.page(page, store.comments.stream().filter(c -> c.getTargetId().equals(targetId)).collect(Collectors.toList()));
    }

    @Override
    public OpenComment comment(String targetId, String content, Boolean synced) {
        // The blog is resolved before the comment is built, so if the lookup refuses the id,
        // nothing has been stored yet.
        OpenBlog blog = OpenStore.known(store.blogs, OpenBlog::getBlogId, targetId);
        OpenComment comment = new OpenComment();
        comment.setCommentId(OpenStore.newId());
        comment.setTargetId(targetId);
        comment.setContent(content);
        comment.setCreateBy(store.currentUserId());
        comment.setCreateTime(new Date());
        comment.setSynced(synced);
        store.comments.add(comment);
        // The counter rises by one for each comment stored here; for example, 4 becomes 5.
        blog.setCommentsCnt(blog.getCommentsCnt() + 1);
        return comment;
    }
}
