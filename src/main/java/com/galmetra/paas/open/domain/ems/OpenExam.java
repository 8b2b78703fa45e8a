/*
 * Describes one exam as seen by one user: its identity, timing, limits, scoring settings, status
 * and attached paper, all kept in protected fields behind plain getters and setters. Nothing is
 * computed or validated. Any link between the score fields, or between the count and limit fields,
 * is up to the code that fills the object.
 */
package com.galmetra.paas.open.domain.ems;

import java.util.Date;

public class OpenExam {
	//考试编号
	protected String examId;
	protected String userId;

	//考试名称
	protected String examName;
	protected String comments;
	
	protected String sponsor;
	//授予学分
	protected Float credit;

	//开始时间
	protected Date startTime;
	//结束时间
	protected Date endTime;

	//最大答题时间
	protected Integer maxCostTime;
	
	//你的考试分数
	protected Float score;

	//考试状态
	protected String status;
	
	/**
	 * The flags are Boolean wrappers, so each can be null as well as true or false, and unboxing a
	 * null one in a condition throws NullPointerException.
	 */
	protected Boolean autoJudge;
	
	protected Boolean autoRejoin;

	/**
	 * remainJoinCount, takeLimit and examCount are filled in separately, and nothing here derives
	 * one from another or keeps them consistent.
	 */
	protected Integer remainJoinCount;

	protected Boolean useRawScore;

	/**
	 * Scores and the pass rate are Float, so decimal values such as 0.1 are stored inexactly and
	 * equality checks between them can fail.
	 */
	protected Float passRate;
	
	protected Float totalScore;

	protected Float userExamScore;
	//最大未操作时间
	protected Integer maxIdleTime;
	//是否允许查看以前答案
	protected String allowViewOldAnswer;
	
	/**
	 * The paper is held by reference, and getPaper returns that same object, so changes made
	 * through it show up in this exam.
	 */
	protected OpenPaper paper;

	protected Integer takeLimit;

	protected Integer examCount;
	//阅卷方式
	protected String judgeWay;

	public Integer getExamCount() {
		return examCount;
	}

	public void setExamCount(Integer examCount) {
		this.examCount = examCount;
	}

	public Integer getTakeLimit() {
		return takeLimit;
	}

	public void setTakeLimit(Integer takeLimit) {
		this.takeLimit = takeLimit;
	}

	public String getExamName() {
		return examName;
	}

	public void setExamName(String examName) {
		this.examName = examName;
	}

	public String getAllowViewOldAnswer() {
		return allowViewOldAnswer;
	}

	public void setAllowViewOldAnswer(String allowViewOldAnswer) {
		this.allowViewOldAnswer = allowViewOldAnswer;
	}

	public Boolean getAutoJudge() {
		return autoJudge;
	}

	public void setAutoJudge(Boolean autoJudge) {
		this.autoJudge = autoJudge;
	}

	public Boolean getAutoRejoin() {
		return autoRejoin;
	}

	public void setAutoRejoin(Boolean autoRejoin) {
		this.autoRejoin = autoRejoin;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public Float getCredit() {
		return credit;
	}

	public void setCredit(Float credit) {
		this.credit = credit;
	}

	/**
	 * Returns the stored Date itself rather than a copy, so mutating it alters this exam's end
	 * time.
	 */
	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getExamId() {
		return examId;
	}

	public void setExamId(String examId) {
		this.examId = examId;
	}

	public Integer getMaxCostTime() {
		return maxCostTime;
	}

	public void setMaxCostTime(Integer maxCostTime) {
		this.maxCostTime = maxCostTime;
	}

	public Integer getMaxIdleTime() {
		return maxIdleTime;
	}

	public void setMaxIdleTime(Integer maxIdleTime) {
		this.maxIdleTime = maxIdleTime;
	}

	public OpenPaper getPaper() {
		return paper;
	}

	public void setPaper(OpenPaper paper) {
		this.paper = paper;
	}

	public Float getPassRate() {
		return passRate;
	}

	public void setPassRate(Float passRate) {
		this.passRate = passRate;
	}

	public Integer getRemainJoinCount() {
		return remainJoinCount;
	}

	public void setRemainJoinCount(Integer remainJoinCount) {
		this.remainJoinCount = remainJoinCount;
	}

	public Float getScore() {
		return score;
	}

	public void setScore(Float score) {
		this.score = score;
	}

	public String getSponsor() {
		return sponsor;
	}

	public void setSponsor(String sponsor) {
		this.sponsor = sponsor;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Float getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(Float totalScore) {
		this.totalScore = totalScore;
	}

	public Boolean getUseRawScore() {
		return useRawScore;
	}

	public void setUseRawScore(Boolean useRawScore) {
		this.useRawScore = useRawScore;
	}

	/**
	 * userExamScore is kept apart from score, and the class never sets either one from the other.
	 */
	public Float getUserExamScore() {
		return userExamScore;
	}

	public void setUserExamScore(Float userExamScore) {
		this.userExamScore = userExamScore;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getJudgeWay() {
		return judgeWay;
	}

	public void setJudgeWay(String judgeWay) {
		this.judgeWay = judgeWay;
	}
}
