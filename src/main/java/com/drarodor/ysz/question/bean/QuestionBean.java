/*
 * Models one question: its type string, text, mandatory flag, order, time and picture limits, its
 * ChoiceBean options, and the current answer as id/value pairs for single choice, multiple choice
 * and free text. The type predicates map the type string onto groups of QuestionType constants. A
 * combined choice-and-answer type therefore counts both as a choice question and as having a text
 * field. oneLineHasItemSize inspects the options to pick a row width. clone copies the option list
 * so a copy can be edited on its own.
 */
package com.drarodor.ysz.question.bean;

import app.util2.StringUtils;

import com.drarodor.ysz.question.dataholder.QuestionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 问题
 */
public class QuestionBean implements Cloneable,Serializable {
	private Number questionId;// 问题ID
	private String questionType;// 问题类型
	private List<ChoiceBean> choiceList;// 选项列表
	private String singleChoiceId;// 单选ID
	private String singleChoiceValue;// 单选的值
	private String multichoiceId;// 多选的ID
	private String multiChoiceValue;// 多选的值
	private String textId;// 编辑文本的ID
	private String textValue;// 编辑的文本内容
	private String questionContent;// 问题内容
	private String isMandatory;//是否必填，0：否，1：是
	private Number displayOrder;//问题顺序
	private Number timeType;//时间限制，默认为2
	private Number picLimit;//图片限制，默认为3

	public List<ChoiceBean> getChoiceList() {
		return choiceList;
	}
	
	public Number getDisplayOrder() {
		return displayOrder;
	}
	
	public String getIsMandatory(){
		return this.isMandatory;
	}
	
	/**
	 * True only for exactly "1"; null or any other value means optional.
	 */
	public boolean isMustTag(){
		if("1".equals(this.isMandatory))return true;
		else return false;
	}

	public String getMultiChoiceValue() {
		return multiChoiceValue;
	}

	public String getMultichoiceId() {
		return multichoiceId;
	}
	
	/**
	 * A null limit is replaced by 3 and stored in the field, so later reads see 3; a value set
	 * earlier is returned unchanged.
	 */
	public Number getPicLimit() {
		if(picLimit == null) picLimit = 3;
		return picLimit;
	}

	public String getQuestionContent() {
		return questionContent;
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
	 * Same stored default as getPicLimit, with 2 when no value was set.
	 */
	public Number getTimeType() {
		if(timeType == null) timeType = 2;
		return timeType;
	}
	
	public boolean hasChoice() {
		return QuestionType.SINGLE_CHOICE.getType().equals(questionType)
				|| QuestionType.MULTY_CHOICE.getType().equals(questionType)
				|| QuestionType.SINGLE_CHOICE_AND_ANSWER.getType().equals(questionType)
				|| QuestionType.MULTY_CHOICE_AND_ANSWER.getType().equals(questionType);
	}

	/**
	 * True for the plain answer type and both combined types, so a combined type also returns true
	 * from hasChoice.
	 */
	public boolean hasEditText() {
		return QuestionType.ANSWER.getType().equals(questionType)
				|| QuestionType.SINGLE_CHOICE_AND_ANSWER.getType().equals(questionType)
				|| QuestionType.MULTY_CHOICE_AND_ANSWER.getType().equals(questionType);
	}
	
	public boolean isMultChioce() {
		return QuestionType.MULTY_CHOICE.getType().equals(questionType)
				|| QuestionType.MULTY_CHOICE_AND_ANSWER.getType().equals(questionType);
		
	}

	public boolean isSingleChioce() {
		return QuestionType.SINGLE_CHOICE.getType().equals(questionType)
				|| QuestionType.SINGLE_CHOICE_AND_ANSWER.getType().equals(questionType);
	}

	//一行可容下的选项条目数
	public int oneLineHasItemSize() {
		// Two options per row is the default, and also the result for a null or empty list.
		// Example: options "Yes" and "No" give 2. Adding "Other#text#" returns 1 at that option,
		// since it carries the edit marker.
		int span = 2;
		if (null == choiceList || choiceList.size() == 0) {
			return span;
		} else {
			for (ChoiceBean choiceBean : choiceList) {
				String content = choiceBean.getContent();
				//选项内容长度超过8个字 或者 是自定义文本时，每行显示一个选项
				if(StringUtils.isEmpty(content))continue;
				if (content.length()> 8 || choiceBean.choiceBeanCanEdit() ) {
					return 1;
				}
			}
		}
		return span;
	}

	public void setChoiceList(List<ChoiceBean> choiceList) {
		this.choiceList = choiceList;
	}

	public void setDisplayOrder(Number displayOrder) {
		this.displayOrder = displayOrder;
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
	
	public void setPicLimit(Number picLimit) {
		this.picLimit = picLimit;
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
	
	public void setTimeType(Number timeType) {
		this.timeType = timeType;
	}

	@Override
	public QuestionBean clone() {
		QuestionBean newBean =null;
		try {
			newBean = (QuestionBean) super.clone();
			if (choiceList != null && choiceList.size() != 0) {
				List<ChoiceBean> list = new ArrayList<ChoiceBean>();
				for (ChoiceBean temp : choiceList) {
					list.add(temp.clone());
				}
				newBean.setChoiceList(list);
			} 
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return newBean;
	}
}
