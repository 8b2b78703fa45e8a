/*
 * Summarises one user for the Q&A part: id, name, and how many questions and answers they have.
 * The counts are plain values here and are not linked to OpenStore's lists.
 */
package com.galmetra.paas.open.domain.qa;

/**
 * 问答用户信息
 */
public class OpenQuestionUser {
    protected String userId;
    protected String userName;
    /**
     * Boxed, so a count may be null rather than 0 when it was never set.
     */
    protected Integer questionCount;    // 提问数
    protected Integer answerCount;      // 回复数

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(Integer questionCount) {
        this.questionCount = questionCount;
    }

    public Integer getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(Integer answerCount) {
        this.answerCount = answerCount;
    }
}
