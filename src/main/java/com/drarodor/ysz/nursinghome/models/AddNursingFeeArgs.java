package com.drarodor.ysz.nursinghome.models;

import com.drarodor.framework.common.commonBean.BaseNethosArgs;
import com.drarodor.ysz.nursinghome.bean.NursingFee;

import java.util.List;

/**
 * Request body for adding extra nursing fees; amount is the summed total and list holds the items
 * whose amounts make it up.
 */
public class AddNursingFeeArgs extends BaseNethosArgs{
	
	/**
	 *费用金额
	 */
	private Number amount;
	
	/**
	 *新增费用列表
	 */
	private List<NursingFee> list;
	
	/**
	 *医嘱Id
	 */
	private String orderId;

	/**
	 * 获取费用金额
	 * @return amount
	 */
	public Number getAmount() {
		return amount;
	}

	/**
	 * 获取新增费用条目
	 * @return list
	 */
	public List<NursingFee> getList() {
		return list;
	}

	/**
	 *获取医嘱Id
	 * @return orderId
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * 设置费用金额
	 * @param amount
	 */
	public void setAmount(Number amount) {
		this.amount = amount;
	}

	/**
	 * 设置新增费用条目
	 * @param list
	 */
	public void setList(List<NursingFee> list) {
		this.list = list;
	}

	/**
	 * 设置医嘱Id
	 * @param orderId
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

}
