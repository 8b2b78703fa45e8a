/*
 * Carries one comment on a microblog entry: its id, the blog it targets, its text, its author, its
 * time and a flag for forwarding. Comments live in OpenStore.comments.
 */
package com.galmetra.paas.open.domain.wb;

import java.util.Date;

/**
 * 评论
 */
public class OpenComment {
    protected String commentId;
    /**
     * The id of the blog this comment targets, held as a plain id rather than a reference.
     */
    protected String targetId;          // 被评论的微博
    protected String content;
    protected String createBy;
    /**
     * Written as epoch milliseconds by the shared ObjectMapper at its defaults.
     */
    protected Date createTime;
    /**
     * Boxed, so null when a client leaves it out.
     */
    protected Boolean synced;           // 是否同步转发

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Boolean getSynced() {
        return synced;
    }

    public void setSynced(Boolean synced) {
        this.synced = synced;
    }
}
