/*
 * Holds an answer to a question: its id, text, parent question id, agree count and poster IP. It
 * also holds flags for the current viewer and the author's question and answer totals. Every field
 * is a wrapper or a String, so each reads as null until its setter runs. The class has only
 * accessors, with no validation.
 */
package com.galmetra.paas.open.domain.qa;

public class OpenAnswer {
    protected String answerId;
    protected String content;
    protected String questionId;
    protected Long agreeCount;
    protected String ip;

    /**
     * The accessor pairs are getOfficial/setOfficial and getAgree/setAgree, so bean tools see the
     * properties official and agree, not isOfficial and isAgree. Either flag may be null, which is
     * a separate state from false.
     */
    protected Boolean isOfficial;  //是否专家回复
    protected Boolean isAgree;     //被当前用户赞同状态
    protected Integer countQuestion; //用户提问数量
    protected Integer countAnswer;  //用户回复数量


    public Long getAgreeCount() {
        return agreeCount;
    }

    public void setAgreeCount(Long agreeCount) {
        this.agreeCount = agreeCount;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getCountAnswer() {
        return countAnswer;
    }

    public void setCountAnswer(Integer countAnswer) {
        this.countAnswer = countAnswer;
    }

    public Integer getCountQuestion() {
        return countQuestion;
    }

    public void setCountQuestion(Integer countQuestion) {
        this.countQuestion = countQuestion;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Boolean getAgree() {
        return isAgree;
    }

    public void setAgree(Boolean agree) {
        isAgree = agree;
    }

    public Boolean getOfficial() {
        return isOfficial;
    }

    public void setOfficial(Boolean official) {
        isOfficial = official;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
