/*
 * Describes one survey: its id, its name, a version number and user answers. Surveys are read from
 * the data file into OpenStore.surveys.
 */
package com.galmetra.paas.open.domain.qsm;

import java.util.List;

/**
 * 问卷
 */
public class OpenSurvey {
    protected String surveyId;
    protected String surveyName;
    protected Long version;
    /**
     * OpenStore also keeps submitted answers apart, in surveyAnswers keyed by surveyId:userId, so
     * this list is not where new submissions go.
     */
    protected List<OpenUserAnswer> answers; // 用户答案

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public List<OpenUserAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<OpenUserAnswer> answers) {
        this.answers = answers;
    }
}
