/*
 * Records one numbered step's name and success flag, both set at construction. An optional payload
 * is attached later through setData and stays null until then.
 */
package com.drarodor.framework.common.commonBean;

public class RxStepBean<T> {
	private int step;
	private String stepName;
	private boolean sucess;
	private T data;
	
	public RxStepBean(int step, String stepName, boolean sucess) {
		super();
		this.step = step;
		this.stepName = stepName;
		this.sucess = sucess;
	}

	public T getData() {
		return data;
	}

	public int getStep() {
		return step;
	}

	public String getStepName() {
		return stepName;
	}

	public boolean isSucess() {
		return sucess;
	}
	
	public void setData(T data) {
		this.data = data;
	}
	
	public void setStep(int step) {
		this.step = step;
	}

	public void setStepName(String stepName) {
		this.stepName = stepName;
	}

	public void setSucess(boolean sucess) {
		this.sucess = sucess;
	}
	
	
}
