/*
 * Carries two text settings for exam security, one applied at exam start and one at answer
 * submission, through plain getters and setters with no validation.
 */
package com.galmetra.paas.open.domain.ems;

public class OpenExamSecurity {

	// 开考时安全性控制
	protected String openSecurity;
	
	// 提交答案时安全性控制
	protected String beginSecurity;

	public String getOpenSecurity() {
		return openSecurity;
	}

	public void setOpenSecurity(String openSecurity) {
		this.openSecurity = openSecurity;
	}

	public String getBeginSecurity() {
		return beginSecurity;
	}

	public void setBeginSecurity(String beginSecurity) {
		this.beginSecurity = beginSecurity;
	}
	
}
