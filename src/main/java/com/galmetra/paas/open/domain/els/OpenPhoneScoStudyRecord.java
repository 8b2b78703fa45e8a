/*
 * Holds one learner's playback progress on one SCO of a course as a plain bean whose getters and
 * setters read and write the fields directly.
 */
package com.galmetra.paas.open.domain.els;

import java.util.Date;

/**
 * Position, completion flag and time are primitives, so an unset record reports 0 and false rather
 * than null and cannot tell "not recorded" apart from a real zero.
 */
public class OpenPhoneScoStudyRecord {

    // 学习记录编号
    protected String recordId;

    protected String scoId;

    // 课程编号
    protected String courseId;

    // 学员ID
    protected String userId;

    // 当前播放位置
    protected int currentPosition;

    // 是否学完
    protected boolean studyComplete;

    // 最后学习时间
    protected Date lastStudyTime;

    // 已学时间
    protected int totalTime;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public Date getLastStudyTime() {
        return lastStudyTime;
    }

    public void setLastStudyTime(Date lastStudyTime) {
        this.lastStudyTime = lastStudyTime;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public boolean isStudyComplete() {
        return studyComplete;
    }

    public void setStudyComplete(boolean studyComplete) {
        this.studyComplete = studyComplete;
    }

    /**
     * totalTime and currentPosition are set independently, with no bounds, so negative values pass
     * through unchanged.
     */
    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getScoId() {
        return scoId;
    }

    public void setScoId(String scoId) {
        this.scoId = scoId;
    }

}
