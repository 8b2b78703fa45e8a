/*
 * Gathers one published exam's settings together with per-exam statistics and display flags, as a
 * plain bean whose getters and setters read and write protected fields with no checks. Timing
 * appears twice: as startTime and endTime Dates and as examStartTime and examEndTime Strings.
 * Marks also appear twice, as totalMark and passRate and as their Fin counterparts, and the class
 * keeps each copy separate and never syncs them. The attendance and judging counts are Long
 * wrappers that stay null until set, while canJudge is a primitive that defaults to false.
 */
package com.galmetra.paas.open.domain.ems;

import java.util.Date;

/**
 * 处理考试发布信息情况
 *
 */
public class OpenExamInfo {

	protected String examId;

	protected String examCode;

	protected String examType;

	protected String examName;

	protected String examExplain;

	/**
	 * credit and takeCredit are Double, while totalMark and passRate are Integer, so a fractional
	 * mark or rate cannot be stored in this object.
	 */
	protected Double credit;

	/**
	 * These Date fields are returned and stored by reference, so a caller that mutates a returned
	 * Date changes this object too.
	 */
	protected Date startTime;

	protected Date endTime;

	protected String paperId;

	protected Integer examTimeLength;

	/**
	 * isAutoJudge is a String while the neighbouring is-flags are Boolean, so checks on it compare
	 * text rather than test a boolean.
	 */
	protected String isAutoJudge;

	/**
	 * The Boolean flags can be null as well as true or false, and testing one directly in a
	 * condition unboxes it, which throws NullPointerException when it is null.
	 */
	protected Boolean isAutoMakeUp;

	protected Boolean isItemRandom;

	protected Boolean isOptionRandom;

	protected Integer noOperateLimit;

	protected String viewAnswer;

	protected Boolean viewProfile;

	protected Integer lateTime;

	protected Integer submitTime;

	protected String examMode;

	protected Integer totalMark;

	/**
	 * passRate is an Integer here, whereas OpenExam keeps its pass rate as a Float, so moving a
	 * value from there to here through intValue drops any fractional part.
	 */
	protected Integer passRate;

	protected Integer takeLimit;

	/**
	 * autoCancelDate is another independent Date with no link to the exam window above.
	 */
	protected Date autoCancelDate;

	protected Double takeCredit;

	protected String referId;
	//负责人
	protected  String sponsor;
	//评阅权限
	protected boolean canJudge;

	protected String updown;

	protected String showResultType;

	protected String makeupType;

	/**
	 * Unlike startTime and endTime, these exam times are plain Strings, so their format is
	 * whatever the setter was given, and they need parsing before any date comparison.
	 */
	protected String examStartTime;

	protected String examEndTime;

	/**
	 * The Fin variants are independent fields, and nothing here copies totalMark or passRate into
	 * them or checks that the two agree.
	 */
	protected Integer totalMarkFin;

	protected Integer passRateFin;

	/**
	 * The settings from isAllowWeb through isAuditFlow are Strings rather than Booleans, so their
	 * meaning rests on the text values that callers agree on. getIslockSeat follows the field's
	 * lower-case l, so its bean property is islockSeat.
	 */
	protected String isAllowWeb;

	protected String studentNotice;

	protected String islockSeat;

	protected String isPhoto;

	protected String isSurvey;

	protected String isAuditFlow;

	protected String takesPeopleId;
	//考试人数
	protected Long userCount;
	//一次通过人数
	protected Long firstPassUserCount;
	//缺考人数
	protected Long unJoinUserCount;
	//补考通过人数
	protected Long makeupPassUserCount;
	//补考未通过人数
	protected Long makeupNoPassUserCount;
	//补考人数
	protected Long makeupCount;
	//是否可以补考
	protected Boolean isCanMakeup;
	//已评阅人数
	protected Long judgedCount;
	//未评阅人数
	protected Long noJudgeCount;
	//待阅人数
	protected Long judgeTotal;

	protected String judgeUserName;

	/**
	 * These display flags are not derived from the counts above; for example, showMakeUp stays
	 * null even when makeupCount is set, until a caller sets it.
	 */
	protected Boolean showResult;

	protected Boolean showMakeUp;

	protected Boolean showMakeUpPass;

	public String getExamId() {
		return examId;
	}

	public void setExamId(String examId) {
		this.examId = examId;
	}

	public String getExamCode() {
		return examCode;
	}

	public void setExamCode(String examCode) {
		this.examCode = examCode;
	}

	public String getExamType() {
		return examType;
	}

	public void setExamType(String examType) {
		this.examType = examType;
	}

	public String getExamName() {
		return examName;
	}

	public void setExamName(String examName) {
		this.examName = examName;
	}

	public String getExamExplain() {
		return examExplain;
	}

	public void setExamExplain(String examExplain) {
		this.examExplain = examExplain;
	}

	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getPaperId() {
		return paperId;
	}

	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}

	public Integer getExamTimeLength() {
		return examTimeLength;
	}

	public void setExamTimeLength(Integer examTimeLength) {
		this.examTimeLength = examTimeLength;
	}

	public String getIsAutoJudge() {
		return isAutoJudge;
	}

	public void setIsAutoJudge(String isAutoJudge) {
		this.isAutoJudge = isAutoJudge;
	}

	/**
	 * Getters for Boolean fields named isX are spelled getIsX, so bean-based mappers expose them
	 * as properties that keep the prefix, such as isAutoMakeUp.
	 */
	public Boolean getIsAutoMakeUp() {
		return isAutoMakeUp;
	}

	public void setIsAutoMakeUp(Boolean isAutoMakeUp) {
		this.isAutoMakeUp = isAutoMakeUp;
	}

	public Boolean getIsItemRandom() {
		return isItemRandom;
	}

	public void setIsItemRandom(Boolean isItemRandom) {
		this.isItemRandom = isItemRandom;
	}

	public Boolean getIsOptionRandom() {
		return isOptionRandom;
	}

	public void setIsOptionRandom(Boolean isOptionRandom) {
		this.isOptionRandom = isOptionRandom;
	}

	public Integer getNoOperateLimit() {
		return noOperateLimit;
	}

	public void setNoOperateLimit(Integer noOperateLimit) {
		this.noOperateLimit = noOperateLimit;
	}

	public String getViewAnswer() {
		return viewAnswer;
	}

	public void setViewAnswer(String viewAnswer) {
		this.viewAnswer = viewAnswer;
	}

	public Boolean getViewProfile() {
		return viewProfile;
	}

	public void setViewProfile(Boolean viewProfile) {
		this.viewProfile = viewProfile;
	}

	public Integer getLateTime() {
		return lateTime;
	}

	public void setLateTime(Integer lateTime) {
		this.lateTime = lateTime;
	}

	public Integer getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(Integer submitTime) {
		this.submitTime = submitTime;
	}

	public String getExamMode() {
		return examMode;
	}

	public void setExamMode(String examMode) {
		this.examMode = examMode;
	}

	public Integer getTotalMark() {
		return totalMark;
	}

	public void setTotalMark(Integer totalMark) {
		this.totalMark = totalMark;
	}

	public Integer getPassRate() {
		return passRate;
	}

	public void setPassRate(Integer passRate) {
		this.passRate = passRate;
	}

	public Integer getTakeLimit() {
		return takeLimit;
	}

	public void setTakeLimit(Integer takeLimit) {
		this.takeLimit = takeLimit;
	}

	public Date getAutoCancelDate() {
		return autoCancelDate;
	}

	public void setAutoCancelDate(Date autoCancelDate) {
		this.autoCancelDate = autoCancelDate;
	}

	public Double getTakeCredit() {
		return takeCredit;
	}

	public void setTakeCredit(Double takeCredit) {
		this.takeCredit = takeCredit;
	}

	public String getReferId() {
		return referId;
	}

	public void setReferId(String referId) {
		this.referId = referId;
	}

	public String getSponsor() {
		return sponsor;
	}

	public void setSponsor(String sponsor) {
		this.sponsor = sponsor;
	}

	/**
	 * canJudge is a primitive with an is-style getter, so it maps to a property named canJudge and
	 * reads false when never set.
	 */
	public boolean isCanJudge() {
		return canJudge;
	}

	public void setCanJudge(boolean canJudge) {
		this.canJudge = canJudge;
	}

	public String getUpdown() {
		return updown;
	}

	public void setUpdown(String updown) {
		this.updown = updown;
	}

	public String getShowResultType() {
		return showResultType;
	}

	public void setShowResultType(String showResultType) {
		this.showResultType = showResultType;
	}

	public String getMakeupType() {
		return makeupType;
	}

	public void setMakeupType(String makeupType) {
		this.makeupType = makeupType;
	}

	public String getExamStartTime() {
		return examStartTime;
	}

	/**
	 * Stores the text as given, with no format check.
	 */
	public void setExamStartTime(String examStartTime) {
		this.examStartTime = examStartTime;
	}

	public String getExamEndTime() {
		return examEndTime;
	}

	public void setExamEndTime(String examEndTime) {
		this.examEndTime = examEndTime;
	}

	public Integer getTotalMarkFin() {
		return totalMarkFin;
	}

	public void setTotalMarkFin(Integer totalMarkFin) {
		this.totalMarkFin = totalMarkFin;
	}

	public Integer getPassRateFin() {
		return passRateFin;
	}

	public void setPassRateFin(Integer passRateFin) {
		this.passRateFin = passRateFin;
	}

	public String getIsAllowWeb() {
		return isAllowWeb;
	}

	public void setIsAllowWeb(String isAllowWeb) {
		this.isAllowWeb = isAllowWeb;
	}

	public String getStudentNotice() {
		return studentNotice;
	}

	public void setStudentNotice(String studentNotice) {
		this.studentNotice = studentNotice;
	}

	public String getIslockSeat() {
		return islockSeat;
	}

	public void setIslockSeat(String islockSeat) {
		this.islockSeat = islockSeat;
	}

	public String getIsPhoto() {
		return isPhoto;
	}

	public void setIsPhoto(String isPhoto) {
		this.isPhoto = isPhoto;
	}

	public String getIsSurvey() {
		return isSurvey;
	}

	public void setIsSurvey(String isSurvey) {
		this.isSurvey = isSurvey;
	}

	public String getIsAuditFlow() {
		return isAuditFlow;
	}

	public void setIsAuditFlow(String isAuditFlow) {
		this.isAuditFlow = isAuditFlow;
	}

	public String getTakesPeopleId() {
		return takesPeopleId;
	}

	public void setTakesPeopleId(String takesPeopleId) {
		this.takesPeopleId = takesPeopleId;
	}

	/**
	 * Counts are Long wrappers, so an unset count is null rather than 0. Summing them, for
	 * instance adding makeupPassUserCount and makeupNoPassUserCount, unboxes both and throws
	 * NullPointerException if either is null.
	 */
	public Long getUserCount() {
		return userCount;
	}

	public void setUserCount(Long userCount) {
		this.userCount = userCount;
	}

	public Long getFirstPassUserCount() {
		return firstPassUserCount;
	}

	public void setFirstPassUserCount(Long firstPassUserCount) {
		this.firstPassUserCount = firstPassUserCount;
	}

	public Long getUnJoinUserCount() {
		return unJoinUserCount;
	}

	public void setUnJoinUserCount(Long unJoinUserCount) {
		this.unJoinUserCount = unJoinUserCount;
	}

	public Long getMakeupPassUserCount() {
		return makeupPassUserCount;
	}

	public void setMakeupPassUserCount(Long makeupPassUserCount) {
		this.makeupPassUserCount = makeupPassUserCount;
	}

	public Long getMakeupNoPassUserCount() {
		return makeupNoPassUserCount;
	}

	public void setMakeupNoPassUserCount(Long makeupNoPassUserCount) {
		this.makeupNoPassUserCount = makeupNoPassUserCount;
	}

	public Long getMakeupCount() {
		return makeupCount;
	}

	public void setMakeupCount(Long makeupCount) {
		this.makeupCount = makeupCount;
	}

	public Boolean getIsCanMakeup() {
		return isCanMakeup;
	}

	public void setIsCanMakeup(Boolean isCanMakeup) {
		this.isCanMakeup = isCanMakeup;
	}

	public Long getJudgedCount() {
		return judgedCount;
	}

	public void setJudgedCount(Long judgedCount) {
		this.judgedCount = judgedCount;
	}

	public Long getNoJudgeCount() {
		return noJudgeCount;
	}

	public void setNoJudgeCount(Long noJudgeCount) {
		this.noJudgeCount = noJudgeCount;
	}

	/**
	 * judgeTotal is set on its own, and the class does not compute it from judgedCount and
	 * noJudgeCount.
	 */
	public Long getJudgeTotal() {
		return judgeTotal;
	}

	public void setJudgeTotal(Long judgeTotal) {
		this.judgeTotal = judgeTotal;
	}

	public String getJudgeUserName() {
		return judgeUserName;
	}

	public void setJudgeUserName(String judgeUserName) {
		this.judgeUserName = judgeUserName;
	}

	public Boolean getShowResult() {
		return showResult;
	}

	public void setShowResult(Boolean showResult) {
		this.showResult = showResult;
	}

	public Boolean getShowMakeUp() {
		return showMakeUp;
	}

	public void setShowMakeUp(Boolean showMakeUp) {
		this.showMakeUp = showMakeUp;
	}

	public Boolean getShowMakeUpPass() {
		return showMakeUpPass;
	}

	public void setShowMakeUpPass(Boolean showMakeUpPass) {
		this.showMakeUpPass = showMakeUpPass;
	}
}
