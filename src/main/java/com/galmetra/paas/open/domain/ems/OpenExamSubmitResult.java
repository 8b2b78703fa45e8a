/*
 * Pairs an exam result id with a result code, both set by the constructor and replaceable through
 * the setters.
 */
package com.galmetra.paas.open.domain.ems;

public class OpenExamSubmitResult {
	//考试结果编号
	private String examResultId;
	//结果编码
	private String resultCode;
	public String getExamResultId() {
		return examResultId;
	}
	public void setExamResultId(String examResultId) {
		this.examResultId = examResultId;
	}
	public String getResultCode() {
		return resultCode;
	}
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	
	/**
	 * Declaring this constructor removes the implicit no-argument one, so every instance must be
	 * created with both values, and either may be null.
	 */
	public OpenExamSubmitResult(String examResultId,String resultCode) {
		this.examResultId = examResultId;
		this.resultCode = resultCode;
	}
}
