/*
 * Carries one question: its title, body, author id, creation time, counts and tags. Questions live
 * in OpenStore.questions, which starts from the data file and grows as the API adds questions.
 */
package com.galmetra.paas.open.domain.qa;

import java.util.Date;

/**
 * 问题
 */
public class OpenQuestion {
    protected String questionId;
    protected String title;
    protected String content;
    protected String createBy;          // 提问人id
    /**
     * Written as epoch milliseconds by the shared ObjectMapper at its defaults.
     */
    protected Date createTime;
    /**
     * A stored value: nothing here recomputes it from OpenStore.answers, so whatever adds or
     * removes an answer has to keep it in step. Boxed, so it may be null.
     */
    protected Integer answerCount;      // 回复数
    protected Integer shareCount;       // 分享数
    /**
     * One string holding every tag, not a list, so a search over it with OpenStore.matches is a
     * plain substring test.
     */
    protected String tags;              // 逗号分隔的话题

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public Integer getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(Integer answerCount) {
        this.answerCount = answerCount;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
