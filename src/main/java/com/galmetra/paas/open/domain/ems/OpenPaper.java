/*
 * Records one paper handed in for an exam: its id, the exam, the owner given by userId or else by
 * device udid, the score, the submit time and the answers. Instances are kept in OpenStore.papers,
 * which starts from the data file and grows as the API runs.
 */
package com.galmetra.paas.open.domain.ems;

import com.galmetra.paas.open.domain.qsm.OpenUserAnswer;
import java.util.Date;
import java.util.List;

/**
 * A paper submitted for an exam. A paper without a userId belongs to the device named by udid.
 */
public class OpenPaper {
	protected String paperId;
	protected String examId;
	protected String userId;
	protected String udid;                 // 设备号
	/**
	 * Boxed, so it stays null when no score is set.
	 */
	protected Float score;                 // 得分
	/**
	 * The shared ObjectMapper is left at its defaults, so a Date is written and read as epoch
	 * milliseconds.
	 */
	protected Date submitTime;             // 交卷时间
	/**
	 * Uses the same OpenUserAnswer type as survey answers.
	 */
	protected List<OpenUserAnswer> answers; // 答案

	public String getPaperId() {
		return paperId;
	}

	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}

	public String getExamId() {
		return examId;
	}

	public void setExamId(String examId) {
		this.examId = examId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUdid() {
		return udid;
	}

	public void setUdid(String udid) {
		this.udid = udid;
	}

	public Float getScore() {
		return score;
	}

	public void setScore(Float score) {
		this.score = score;
	}

	public Date getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(Date submitTime) {
		this.submitTime = submitTime;
	}

	public List<OpenUserAnswer> getAnswers() {
		return answers;
	}

	public void setAnswers(List<OpenUserAnswer> answers) {
		this.answers = answers;
	}
}
