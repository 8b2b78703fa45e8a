package com.galmetra.paas.open.domain.ems;

/**
 * Reordering the constants changes their ordinal() values and their compareTo order.
 */
public enum OpenQuestionType {

	/*
	 * 单选	SINGLE
	 * 多选	MULTIPLE
	 * 判断	JUDGMENT
	 * 填空	FILL
	 * 综合题	QUESTIONS
	 * 实操题	ASCERTAIN
	 * */
	SINGLE, MULTIPLE, JUDGMENT, FILL, QUESTIONS,ASCERTAIN;

}
