/*
 * Holds microblog statistics for one user: the user id, whether the viewer follows that user, and
 * counts of follows, followers, posts, collected posts and followed topics. The five counters
 * start at 0, while userId and userConcerned start as null.
 */
package com.galmetra.paas.open.domain.wb;

/**
 * 微博统计信息
 */
public class OpenStatistics {
    protected String userId;
    protected Boolean userConcerned; //用户是否关注了当前用户
    /**
     * The Long counters start at 0, so a count that was never set reads as zero. Their setters
     * still accept a null Long.
     */
    protected Long attentionCount = 0l; //关注数
    protected Long attentionedCount = 0l; //粉丝数
    protected Long blogCount = 0l; //微博数
    protected Integer collectedBlogCount = 0; //收藏微博数
    protected Integer conceredTopicCount = 0; //关注话题数

    public Boolean getUserConcerned() {
        return userConcerned;
    }

    public void setUserConcerned(Boolean userConcerned) {
        this.userConcerned = userConcerned;
    }

    public Long getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(Long attentionCount) {
        this.attentionCount = attentionCount;
    }

    public Long getAttentionedCount() {
        return attentionedCount;
    }

    public void setAttentionedCount(Long attentionedCount) {
        this.attentionedCount = attentionedCount;
    }

    public Long getBlogCount() {
        return blogCount;
    }

    public void setBlogCount(Long blogCount) {
        this.blogCount = blogCount;
    }

    /**
     * Returns an int by unboxing the Integer field. The field starts at 0 and the int setter
     * cannot store null, so this class's own code never leaves null here to unbox.
     */
    public int getCollectedBlogCount() {
        return collectedBlogCount;
    }

    public void setCollectedBlogCount(int collectedBlogCount) {
        this.collectedBlogCount = collectedBlogCount;
    }

    public int getConceredTopicCount() {
        return conceredTopicCount;
    }

    public void setConceredTopicCount(int conceredTopicCount) {
        this.conceredTopicCount = conceredTopicCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
