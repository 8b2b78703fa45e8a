/*
 * Holds one user's answer to a question: the question id, the selected option and any free-text
 * input. All three are kept as plain strings, with no parsing or checks in the accessors.
 */
package com.galmetra.paas.open.domain.qsm;

public class OpenUserAnswer {
    protected String questionId;
    protected String userSelect;
    protected String userInput;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getUserInput() {
        return userInput;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }

    public String getUserSelect() {
        return userSelect;
    }

    public void setUserSelect(String userSelect) {
        this.userSelect = userSelect;
    }
}
