/*
 * Shows one medical record's details in a dialog, with a no-record state for when there is nothing
 * to show. preInit binds every view from rootView, and loadData creates the MrDetailsPresenterImpl
 * and calls its showNoData. The RegisterConfirmView setters then fill the header and body fields.
 * Body fields fall back to "无" when given empty text, while header fields keep their previous
 * text. showContent or showNoContent picks which half of contentLayout is visible and attaches the
 * close listeners. cancelMyLoadingDialog draws a watermark over markView, and onDestroy releases
 * it.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import ui.contract.BaseActionView;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util2.ScreenUtils;
import app.util2.AnimationUtil;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.MrDetailsPresenterImpl;

import ui.view.RegisterConfirmView;

import app.ui.helper.DensityUtils;

@Route("nethos://ClinicMrDetailsFragment")
public class ClinicMrDetailsFragment extends BaseDialogFragment implements
		RegisterConfirmView {
	/**
	 * Tapping this view, blankLayout or closeImage dismisses the dialog, but only once
	 * setCloseListeners has run from showContent or showNoContent.
	 */
	private View blankView;// “其他”的view
	private View blankLayout;
	private ImageView closeImage;// “关闭键”
	private TextView popHeaderTitle;// “title”
	private View contentLayout;// 中部主要内容的layout,包括有数据的情况和没有数据的情况
	/**
	 * Typed as BaseActionView, so only showNoData, hideNoData and isEmpty are called on it here.
	 */
	private BaseActionView mrPresenter;
	/**
	 * Created in cancelMyLoadingDialog only while scrollView is non-null, so it can still be null
	 * when onDestroy runs; the null check there covers that.
	 */
	private WatermarkDrawer layoutHelper;
	private TextView noticeText;// 没有就诊记录的文字提示
	private View noContentLayout;// 没有就诊记录
	private View baseInfoLayout;// 病历的基本信息
	private LinearLayout recordInfoLayout;// 病历的具体内容
	private TextView diagnosisInfoText;//基本表头
	private TextView deptNameText;
	private TextView visitDateText;
	private TextView doctorText;
	private TextView visitNoText;
	private TextView chiefComplaintText;
	private TextView historyIllnessText;
	private TextView pastHistoryText;
	private TextView personalHistoryText;
	private LinearLayout menstrualHistoryLayout;
	private TextView menstrualHistoryText;
	private TextView obstetricalHistoryText;
	private TextView auxiliaryExamText;
	private TextView physicalExamText;
	private TextView allergicHistoryText;
	private TextView familyHistoryText;
	private TextView announcementsText;
	private TextView importTemplateText;
	/**
	 * Target of the watermark; cancelMyLoadingDialog overwrites its layout height before drawing.
	 */
	private View markView;
	private ScrollView scrollView;

	@Override
	public void onDestroy() {
		super.onDestroy();
		// With scrollView nulled, any later cancelMyLoadingDialog skips creating a new watermark
		// and only dismisses the loading dialog.
		scrollView = null;
		if (layoutHelper != null) {
			layoutHelper.release();
		}
	}

	@Override
	public int getLayoutRes() {
		return R.layout.fragment_mr_details;
	}

	@Override
	public void preInit() {
		// 表头的就诊信息
		diagnosisInfoText = rootView.findViewById(R.id.txt_diagnosis_info);
		deptNameText = rootView.findViewById(R.id.txt_deptname);
		visitDateText = rootView.findViewById(R.id.txt_visit_date);
		doctorText =  rootView.findViewById(R.id.txt_doctor);
		visitNoText = rootView.findViewById(R.id.txt_visit_no);

		// 电子病历的正文
		chiefComplaintText = rootView.findViewById(R.id.txt_chief_complaint);
		historyIllnessText = rootView.findViewById(R.id.txt_history_illness);
		pastHistoryText = rootView.findViewById(R.id.txt_past_history);
		personalHistoryText =  rootView.findViewById(R.id.txt_personal_history);
		importTemplateText = rootView.findViewById(R.id.import_template_text);
		menstrualHistoryText = rootView.findViewById(R.id.txt_menstrual_history);
		auxiliaryExamText = rootView.findViewById(R.id.txt_auxiliary_examination);// 辅助检查
		physicalExamText = rootView.findViewById(R.id.txt_physical_examination);// 体格检查
		allergicHistoryText =  rootView.findViewById(R.id.txt_allergic_history);
		familyHistoryText = rootView.findViewById(R.id.txt_family_history);
		announcementsText = rootView.findViewById(R.id.txt_announcements_examination);
		obstetricalHistoryText = rootView.findViewById(R.id.txt_obsterical_history);//生育史/婚育史/流产史

		// This row wraps menstrualHistoryText, so hiding it in setMenstruationHistory hides the
		// label and the text together.
		menstrualHistoryLayout = rootView.findViewById(R.id.ll_menstrual_history);//月经史
		
		// 就诊记录
		recordInfoLayout = rootView.findViewById(R.id.record_info);
		noContentLayout = rootView.findViewById(R.id.no_content_layout);
		blankView = rootView.findViewById(R.id.blank_view);
		blankLayout =rootView.findViewById(R.id.blank_Layout);
		contentLayout = rootView.findViewById(R.id.content_layout);
		noticeText = rootView.findViewById(R.id.notice_text);
		popHeaderTitle = rootView.findViewById(R.id.pop_header_title);
		closeImage = rootView.findViewById(R.id.close_image);
		scrollView = rootView.findViewById(R.id.scroll_medical_view);
		markView = rootView.findViewById(R.id.mark_view);
		baseInfoLayout = rootView.findViewById(R.id.mr_baseinfo_layout);
	}

	/**
	 * The presenter is created here, so setMenstruationHistory and the import click must not run
	 * before loadData.
	 */
	@Override
	public void loadData() {
		mrPresenter = new MrDetailsPresenterImpl(this, getActivity());
		mrPresenter.showNoData();
	}

	/**
	 * 关闭监听
	 */
	private void setCloseListeners() {
		// Calling this from both showContent and showNoContent does not stack listeners, because
		// setOnClickListener replaces the previous one on each view.
		blankLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		blankView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		closeImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	@Override
	public void setFamilyHistory(String familyHistory) {
		// Null or empty input shows "无" rather than skipping, so no body field keeps text from an
		// earlier record; the other body setters below follow the same pattern.
		if (!TextUtils.isEmpty(familyHistory)) {
			familyHistoryText.setText(familyHistory);
		} else {
			familyHistoryText.setText("无");
		}
	}

	@Override
	public void setAllergyHistory(String allergies) {
		if (!TextUtils.isEmpty(allergies)) {
			allergicHistoryText.setText(allergies);
		} else {
			allergicHistoryText.setText("无");
		}
	}

	@Override
	public void setBaseInfoVisible(boolean visible) {
		// The only setter that guards its view against null; GONE also removes the block's space
		// from the layout.
		if (baseInfoLayout != null) {
			baseInfoLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void setMarriageHistory(String marriageHistory) {
		if (!TextUtils.isEmpty(marriageHistory)) {
			obstetricalHistoryText.setText(marriageHistory);
		} else {
			obstetricalHistoryText.setText("无");
		}
	}

	@Override
	public void setPersonalHistory(String personalHistory) {
		if (!TextUtils.isEmpty(personalHistory)) {
			personalHistoryText.setText(personalHistory);
		} else {
			personalHistoryText.setText("无");
		}

	}

	@Override
	public void setPresentIllness(String presentIllness) {
		if (!TextUtils.isEmpty(presentIllness)) {
			historyIllnessText.setText(presentIllness);
		} else {
			historyIllnessText.setText("无");
		}
	}

	@Override
	public void setAssistantExam(String assistantExam) {
		// The assistant exam text goes into auxiliaryExamText.
		if (!TextUtils.isEmpty(assistantExam)) {
			auxiliaryExamText.setText(assistantExam);
		} else {
			auxiliaryExamText.setText("无");
		}
	}

	@Override
	public void setPastHistory(String pastHistory) {
		if (!TextUtils.isEmpty(pastHistory)) {
			pastHistoryText.setText(pastHistory);
		} else {
			pastHistoryText.setText("无");
		}
	}

	/**
	 * The menstrual history row is shown only when the presenter's isEmpty() is true; otherwise
	 * the whole row is hidden and the text is ignored.
	 */
	@Override
	public void setMenstruationHistory(String menstruationHistory) {
		if(mrPresenter.isEmpty()){
			menstrualHistoryLayout.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(menstruationHistory)) {
				menstrualHistoryText.setText(menstruationHistory);
			} else {
				menstrualHistoryText.setText("无");
			}
		}else{
			menstrualHistoryLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void setDate(String date) {
		// Unlike the body fields, an empty date leaves whatever the view already shows;
		// setAddress, setVisitNo, setRemark and setVisitDeptName behave the same way.
		if (!TextUtils.isEmpty(date)) {
			visitDateText.setText(date);
		}
	}

	@Override
	public void setPhysicalExamination(String physicalExamination) {
		if (!TextUtils.isEmpty(physicalExamination)) {
			physicalExamText.setText(physicalExamination);
		} else {
			physicalExamText.setText("无");
		}
	}

	@Override
	public void setAddress(String address) {
		// The address is written into doctorText, the view bound from txt_doctor.
		if (!TextUtils.isEmpty(address)) {
			doctorText.setText(address);
		}
	}

	@Override
	public void finishActivityWithAnim() {

	}

	@Override
	public void setRecommendation(String recommendation) {
		// The recommendation is shown in announcementsText.
		if (!TextUtils.isEmpty(recommendation)) {
			announcementsText.setText(recommendation);
		} else {
			announcementsText.setText("无");
		}
	}

	@Override
	public void cancelMyLoadingDialog() {
		if(scrollView!=null){
			// Width is the full screen width, and height is the screen height less 96dp in pixels;
			// for example, a 1920px screen at density 3 gives 1920 - 288 = 1632.
			int width = ScreenUtils.getScreenWidth(getActivity());
			int height = ScreenUtils.getScreenHeight(getActivity())
					- DensityUtils.dp2px(getActivity(), 96.0F);
			// The height is set on markView's existing layout params before applyWatermark, so the
			// watermark is drawn for that size.
			markView.getLayoutParams().height = height;

			layoutHelper = new WatermarkDrawer();
			layoutHelper.applyWatermark(markView, width, height);
		}
		// The loading dialog is dismissed whether or not a watermark was drawn.
		cancelLoadingDialog();
	}

	@Override
	public void stopRefresh() {

	}

	@Override
	public void setHeaderTitle(String title) {
		// A null title, or a missing header view, leaves the current title in place.
		if (title != null && popHeaderTitle != null) {
			popHeaderTitle.setText(title);
		}
	}

	@Override
	public void setChiefComplaint(String chiefComplaint) {
		if (!TextUtils.isEmpty(chiefComplaint)) {
			chiefComplaintText.setText(chiefComplaint);
		} else {
			chiefComplaintText.setText("无");
		}
	}

	@Override
	public void setVisitNo(String visitNo) {
		if (!TextUtils.isEmpty(visitNo)) {
			visitNoText.setText(visitNo);
		}
	}

	@Override
	public void setRemark(String remark) {
		if (!TextUtils.isEmpty(remark)) {
			// The remark fills diagnosisInfoText, the header line for diagnosis information.
			diagnosisInfoText.setText(remark);
		}
	}

	@Override
	public void setVisitDeptName(String visitDeptName) {
		if (!TextUtils.isEmpty(visitDeptName)) {
			deptNameText.setText(visitDeptName);
		}
	}

	@Override
	public void bindEvents() {
		// Only the import-template click is bound here; the close listeners are attached later by
		// showContent and showNoContent.
		importTemplateText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mrPresenter.hideNoData();
			}
		});
	}

	@Override
	public void showMyLoadingDialog() {
		showLoadingDialog();
	}

	@Override
	public void showContent() {

		setCloseListeners();
		contentLayout.setVisibility(View.VISIBLE);
		// The fade-in from AnimationUtil is attached each time the content layout is made visible.
		contentLayout.setAnimation(AnimationUtil.showAnimation());

		// Exactly one of the record body and the no-record layout is visible after this;
		// showNoContent sets the opposite pair.
		recordInfoLayout.setVisibility(View.VISIBLE);
		noContentLayout.setVisibility(View.GONE);
	}

	@Override
	public void showNoContent(String data) {
		setCloseListeners();
		contentLayout.setVisibility(View.VISIBLE);
		contentLayout.setAnimation(AnimationUtil.showAnimation());

		recordInfoLayout.setVisibility(View.GONE);
		noContentLayout.setVisibility(View.VISIBLE);
		// The caller's message replaces the no-record notice text.
		noticeText.setText(data);
	}
}
