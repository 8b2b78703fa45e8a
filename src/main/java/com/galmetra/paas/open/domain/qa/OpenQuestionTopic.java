/*
 * Holds a question topic: its id, its text, whether the current viewer follows it, and counts of
 * followers, replies and questions. The class only stores values, and every field starts as null.
 */
package com.galmetra.paas.open.domain.qa;

/**
 * 问题话题
 */
public class OpenQuestionTopic {
    protected String topicId;
    protected String content;
    /**
     * The accessors are getAttention/setAttention, so the bean property is attention. A null here
     * means the value was never set, not false.
     */
    protected Boolean isAttention;
    /**
     * The counts are Integer wrappers, so any caller doing arithmetic on them must handle null
     * before unboxing.
     */
    protected Integer attentionCount;//关注人数
    protected Integer answerCount;//回复
    protected Integer topicCount;//话题问题的数量

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getAttention() {
        return isAttention;
    }

    public void setAttention(Boolean attention) {
        isAttention = attention;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public Integer getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(Integer answerCount) {
        this.answerCount = answerCount;
    }

    public Integer getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(Integer attentionCount) {
        this.attentionCount = attentionCount;
    }

    public Integer getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(Integer topicCount) {
        this.topicCount = topicCount;
    }
}
