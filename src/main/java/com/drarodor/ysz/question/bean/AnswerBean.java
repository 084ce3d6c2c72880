/*
 * Holds one question's answer as flat strings: the chosen single-choice, multi-choice and
 * free-text id/value pairs, plus the question's id, type, text and mandatory flag. An instance is
 * either created empty and filled through setters, or built from a QuestionBean. That copy takes
 * the answer fields but not the choice list or the display, time and picture settings. hasChoice
 * decides from the stored type string alone.
 */
package com.drarodor.ysz.question.bean;

import com.drarodor.ysz.question.dataholder.QuestionType;

public class AnswerBean {
	private Number questionId;
	private String questionType;
	private String singleChoiceId;
	private String singleChoiceValue;
	private String multichoiceId;
	private String multiChoiceValue;
	private String textId;
	private String textValue;
	private String questionContent;
	private String isMandatory;//是否必填，0：否，1：是

	/**
	 * Leaves every field null, the same state the copying constructor produces for a null
	 * QuestionBean.
	 */
	public AnswerBean(){}
	public String getMultichoiceId() {
		return multichoiceId;
	}

	public String getMultiChoiceValue() {
		return multiChoiceValue;
	}

	public String getQuestionContent() {
		return questionContent;
	}
	
	public String getIsMandatory(){
		return this.isMandatory;
	}
	
	/**
	 * True only when the flag is exactly "1"; null, "0" or any other string counts as optional.
	 */
	public boolean isMustTag(){
		if("1".equals(this.isMandatory))return true;
		else return false;
	}

	public Number getQuestionId() {
		return questionId;
	}

	public String getQuestionType() {
		return questionType;
	}

	public String getSingleChoiceId() {
		return singleChoiceId;
	}

	public String getSingleChoiceValue() {
		return singleChoiceValue;
	}

	public String getTextId() {
		return textId;
	}

	public String getTextValue() {
		return textValue;
	}

	/**
	 * True when the type string equals the type of any of the four choice-based QuestionType
	 * constants; any other type string returns false.
	 */
	public boolean hasChoice() {
		return QuestionType.SINGLE_CHOICE.getType().equals(questionType)
				|| QuestionType.MULTY_CHOICE.getType().equals(questionType)
				|| QuestionType.SINGLE_CHOICE_AND_ANSWER.getType().equals(questionType)
				|| QuestionType.MULTY_CHOICE_AND_ANSWER.getType().equals(questionType);
	}

	public void setIsMandatory(String isMandatory){
		this.isMandatory = isMandatory;
	}
	
	public void setMultiChoiceValue(String multiChoiceValue) {
		this.multiChoiceValue = multiChoiceValue;
	}

	public void setMultichoiceId(String multichoiceId) {
		this.multichoiceId = multichoiceId;
	}

	public void setQuestionContent(String questionContent) {
		this.questionContent = questionContent;
	}

	public void setQuestionId(Number questionId) {
		this.questionId = questionId;
	}

	public void setQuestionType(String questionType) {
		this.questionType = questionType;
	}

	public void setSingleChoiceId(String singleChoiceId) {
		this.singleChoiceId = singleChoiceId;
	}

	public void setSingleChoiceValue(String singleChoiceValue) {
		this.singleChoiceValue = singleChoiceValue;
	}

	public void setTextId(String textId) {
		this.textId = textId;
	}

	public void setTextValue(String textValue) {
		this.textValue = textValue;
	}

	/**
	 * Copies the id, type, content, mandatory flag and the six answer id/value strings; a null
	 * question is skipped, leaving all fields null.
	 */
	public AnswerBean(QuestionBean mQuestionBean) {
		if (null != mQuestionBean) {
			this.questionType = mQuestionBean.getQuestionType();
			this.textValue = mQuestionBean.getTextValue();
			this.textId = mQuestionBean.getTextId();
			this.multichoiceId = mQuestionBean.getMultichoiceId();
			this.multiChoiceValue = mQuestionBean.getMultiChoiceValue();
			this.singleChoiceId = mQuestionBean.getSingleChoiceId();
			this.singleChoiceValue = mQuestionBean.getSingleChoiceValue();
			this.questionId = mQuestionBean.getQuestionId();
			this.questionContent = mQuestionBean.getQuestionContent();
			this.isMandatory = mQuestionBean.getIsMandatory();
		}
	}

}
