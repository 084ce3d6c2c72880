/*
 * Groups a category's questions under a title with an answered flag, and copies the question list
 * question by question on clone.
 */
package com.drarodor.ysz.question.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 问题类型
 */
public class QuestionSubject implements Cloneable,Serializable {
	private String questionCategoryId;// 问题类型Id
	private String title;// 问题内容
	private String isAnswer;// 是否已回答,1,已回答;0,未回答（编辑状态）
	private List<QuestionBean> list;
	
	public String getIsAnswer() {
		return isAnswer;
	}

	public List<QuestionBean> getList() {
		return list;
	}

	public String getQuestionCategoryId() {
		return questionCategoryId;
	}

	public String getTitle() {
		return title;
	}
	
	/**
	 * isAnswered and isEditMode test for exactly "1" and "0", so a null or other value makes both
	 * false.
	 */
	public boolean isAnswered(){
		if("1".equals(this.isAnswer)) return true;
		else return false;
	}
	
	public boolean isEditMode(){
		if("0".equals(this.isAnswer)) return true;
		else return false;
	}

	public void setIsAnswer(String isAnswer) {
		this.isAnswer = isAnswer;
	}

	public void setList(List<QuestionBean> list) {
		this.list = list;
	}

	public void setQuestionCategoryId(String questionCategoryId) {
		this.questionCategoryId = questionCategoryId;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	@Override
	public QuestionSubject clone() {
		QuestionSubject newBean = null;
		try {
			// Each QuestionBean is cloned into a fresh list, and the copy always gets that new
			// list, so a null source list becomes an empty list in the clone.
			newBean = (QuestionSubject) super.clone();
			List<QuestionBean> list = new ArrayList<QuestionBean>();
			if(this.list != null && this.list.size() != 0) {
				for (QuestionBean temp : this.list) {
					list.add(temp.clone());
				}
			}
			newBean.setList(list);
			
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return newBean;
	}
}
