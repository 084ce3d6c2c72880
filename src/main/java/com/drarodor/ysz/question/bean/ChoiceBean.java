/*
 * Models one option of a question together with its editable form. Content may embed "#text#" or
 * "#image#". setTempEditStr splits the content around its '#' signs through getContentList and
 * rebuilds editContent with the given string in place of the marker. getEditContent returns that
 * rebuilt string, falling back to the raw content.
 */
package com.drarodor.ysz.question.bean;

import app.util2.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选项
 */
public class ChoiceBean implements Serializable,Cloneable {
	private Number anwserId;// 答案ID
	private String content;// 选项内容
	private Number questionId;// 问题ID
	private String value;// 答案值
	private Number displayOrder;//选项顺序
	private Number answerType;//答案类型
	private boolean isChecked;//是否选中
	private String tempEditStr;//需要拼接的选择项的内容
	private String editContent;//编辑页的内容
	
	public boolean choiceBeanCanEdit(){
		return !StringUtils.isEmpty(content) && content.contains("#text#");
	}
	
	public boolean choiceBeanCanImage(){
		return !StringUtils.isEmpty(content) && content.contains("#image#");
	}
	
	public Number getAnswerType() {
		return answerType;
	}

	public void setAnswerType(Number answerType) {
		this.answerType = answerType;
	}

	public Number getAnwserId() {
		return anwserId;
	}

	public String getContent() {
		return content;
	}
	
	/**
	 * Returns an empty list for empty content or content without '#'. Otherwise it splits the
	 * trimmed content on '#'. String.split drops trailing empty strings, so "Other#text#" gives
	 * ["Other", "text"], and the size-2 check appends "" so that index 2 exists. "#text#b" keeps
	 * its leading empty string and already has three entries.
	 */
	public List<String> getContentList(String content){
		if (StringUtils.isEmpty(content) || !content.contains("#")){
			return new ArrayList<String>();
		} else {
			content = content.trim();
			String[] split = content.split("#");
			List<String> list = new ArrayList<String>();
			list.addAll(Arrays.asList(split));
			// 以"#"开头或结尾时补一个空串
			if (list.size()==2){
				if (content.endsWith("#")){
					list.add("");
				} else if (content.startsWith("#")){
					list.add(0, "");
				}
			}
			return list;
		}
	}
	
	public Number getDisplayOrder() {
		return displayOrder;
	}

	public String getEditContent() {
		if (choiceBeanCanEdit()) {
			if (!StringUtils.isEmpty(editContent))
				return editContent;
			else
				return this.content;
		} else
			return this.content;
	}

	public Number getQuestionId() {
		return questionId;
	}

	public String getTempEditStr() {
		return tempEditStr;
	}

	public String getValue() {
		return value;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setAnwserId(Number anwserId) {
		this.anwserId = anwserId;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDisplayOrder(Number displayOrder) {
		this.displayOrder = displayOrder;
	}
	
	public void setEditContent(String editContent) {
		this.editContent = editContent;
	}

	public void setQuestionId(Number questionId) {
		this.questionId = questionId;
	}

	/**
	 * Only rebuilds editContent when content holds "#text#", which makes getContentList yield at
	 * least three parts. Example: content "Other#text#note" with "abc" gives "Other#abc#note"; an
	 * empty or null string puts "text" back, restoring the marker.
	 */
	public void setTempEditStr(String tempEditStr) {
		this.tempEditStr = tempEditStr;
		if (choiceBeanCanEdit()){
			List<String> contentList = getContentList(content);
			String str1 = contentList.get(0);
			String str2 = contentList.get(2);
			editContent = str1 + "#" + ((StringUtils.isEmpty(tempEditStr))?"text":tempEditStr) + "#" + str2;
		}
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	@Override
	public ChoiceBean clone() {
		ChoiceBean newBean = null;
		try {
			newBean = (ChoiceBean) super.clone();
			
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return newBean;
	}
}
