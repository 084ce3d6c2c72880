/*
 * Sends a patient case as a custom IM share message. shareCase stores the patient and callback,
 * then sendShareMessage builds the routing bean and the message body and hands both, with the
 * callback, to a new SendCustmerIMMsgPI. Because the patient and callback live in fields,
 * sendShareMessage depends on shareCase having set them just before.
 */
package com.drarodor.ysz.addressbook.presenterI;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.util2.ToastUtils;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.CustmerMsgBean;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.presenterI.SendCustmerIMMsgPI;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.addressbook.models.ShareMsgBodyDataArgs;

import app.clinic2.LoadCallback;

public class SendShareMsgPI extends BasePI<BaseView> {

	/**
	 * The lifecycle owner is kept so each share can build its message sender.
	 */
	private LifecycleOwner owner;
	private HospitalizedPatient patient;
	private LoadCallback callback;

	public SendShareMsgPI(LifecycleOwner lifecycleOwner, Context context, BaseView view, boolean isEventBus) {
		super(lifecycleOwner, context, view, isEventBus);
		this.owner = lifecycleOwner;
	}

	/**
	 * Routing depends on isGroup: group chats get operation type 1 and target type 2, single chats
	 * 0 and 1. The sender is always the current account from CommonBusiConstant.
	 */
	private void sendShareMessage(String accId,
								  boolean isGroup, String hosId, String hosName, String hosIsBranch, String hosImg, String shareLimitTime) {

		CustmerMsgBean custmerMsgBean = new CustmerMsgBean();
		custmerMsgBean.setFromAccId(CommonBusiConstant.getInstance().getAccId());
		custmerMsgBean.setToAccId(accId);
		custmerMsgBean.setRegisterId("");
		custmerMsgBean.setOpeType(isGroup ? 1 : 0);

		custmerMsgBean.setToType(isGroup ? 2 : 1);
		custmerMsgBean.setFromType(1);
		custmerMsgBean.setType(46); // 分享消息
		ShareMsgBodyDataArgs bodyDataArgs = new ShareMsgBodyDataArgs();
		String visitType = "" + patient.getLocalVisitType();
		if ("1".equals(visitType) || "2".equals(visitType)
				|| "3".equals(visitType)) {
		}

		// The body combines the stored patient's details with the hospital fields and share limit
		// time passed in; the title is fixed.
		bodyDataArgs.setMsgTitle("分享病例");
		bodyDataArgs.setBranchHosp(hosIsBranch);
		bodyDataArgs.setAge(patient.getAge());
		bodyDataArgs.setDiagnosis(patient.getDiagnosis());
		bodyDataArgs.setDeptName(patient.getDeptName());
		bodyDataArgs.setSex(patient.getSex());
		bodyDataArgs.setShareLimitTime(shareLimitTime);

		bodyDataArgs.setPatientId(patient.getPatientId());
		bodyDataArgs.setPatientName(patient.getName());
		bodyDataArgs.setHospitalImgUrl(hosImg);
		bodyDataArgs.setHospitalId(hosId);
		bodyDataArgs.setVisitType("" + patient.getLocalVisitType());
		bodyDataArgs.setBranchHosp(hosIsBranch);
		bodyDataArgs.setHospitalName(hosName);

		// 发消息
		SendCustmerIMMsgPI<ShareMsgBodyDataArgs> qMsgPI = new SendCustmerIMMsgPI<ShareMsgBodyDataArgs>(owner,view,context);
		// A new sender is built for each share, bound to this presenter's owner, view and context,
		// and the stored callback is passed along with the body and routing bean.
		qMsgPI.sendCustomerMsgWithCallback(bodyDataArgs, custmerMsgBean,callback);

	}

	/**
	 * 分享病例
	 *
	 * @param patient
	 *            病例
	 * @param accId
	 *            accid
	 * @param isGroup
	 *            是群聊吗?
	 * @param hosId
	 *            机构id
	 * @param hosName
	 *            机构名称
	 * @param hosIsBranch
	 *            机构是否分院
	 * @param hosImg
	 *            机构图片
	 * @param shareLimitTime
	 *            分享有效期
	 */
	public void shareCase(HospitalizedPatient patient, String accId, boolean isGroup, String hosId, String hosName, String hosIsBranch, String hosImg, String shareLimitTime, LoadCallback callback) {
		// A null patient stops the share with a toast before any field changes, and the callback
		// is not called.
		if (patient == null) {
			ToastUtils.showShortToast("患者信息为空");
			return;
		}
		// Both fields are stored before sending because sendShareMessage reads them; a later share
		// overwrites both.
		this.callback = callback;
		this.patient = patient;
		sendShareMessage(accId, isGroup, hosId, hosName, hosIsBranch, hosImg, shareLimitTime);

	}


	@Override
	public void onEventComming(MsgEvent msgEvent) {

	}

	@Override
	public void initView() {

	}
}
