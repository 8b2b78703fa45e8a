/*
 * Describes one microblog topic: its id, its name and how many blogs it has. Topics live in
 * OpenStore.topics.
 */
package com.galmetra.paas.open.domain.wb;

/**
 * 微博话题
 */
public class OpenTopic {
    protected String topicId;
    protected String topicName;
    /**
     * A stored value that nothing here recomputes from OpenStore.blogs.
     */
    protected Long blogCount;           // 微博数

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public Long getBlogCount() {
        return blogCount;
    }

    public void setBlogCount(Long blogCount) {
        this.blogCount = blogCount;
    }
}
