/*
 * Shows the details of one registration in a hospital reception screen and lets the doctor accept
 * the patient, cancel, open records and approve or reject refund requests. findId binds every
 * widget, addOnListener wires clicks that forward to the presenter, and processDatas creates a
 * RegistDetailPresenter with this activity as its view and starts the load. The presenter is kept
 * in detailsPresenter, and the overridden view methods fill, show or hide the widgets, many of
 * them into fields whose names differ from the method name. Most setters skip null values or
 * unbound views, so a skipped call leaves the previous content on screen.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.UptodateHelper;
import app.util2.DataMaskUtils;
import app.util2.JsonUtils;
import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.framework.common.widget.LoadView;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.PreInquiryBean;
import com.drarodor.ysz.ixtevia.bean.RegistBean;
import com.drarodor.ysz.ixtevia.bean.RegistDetail;
import com.drarodor.ysz.ixtevia.bean.ReturnFeeBean;
import com.drarodor.ysz.ixtevia.models.ReceptionMode;
import com.drarodor.ysz.ixtevia.presenterI.RegistDetailPresenter;

import ui.contract.ReturnFeeView;
import ui.view.RegistDetailView;

import java.util.List;

import image.ImageLoader2;

/**
 * 接诊详情界面
 */
@Route("nethos://NetHosPatientDetailsActivity")
public class NetHosPatientDetailsActivity extends BaseActivity implements RegistDetailView {
    private TextView diagnoseText;
    private TextView allergyHistoryText;
    private TextView doctorAdviceText;
    private TextView returnFeeStatusText;
    private View returnFeeLayout;
    //记录主诉
    private TextView chiefComplaintText;
    private TextView presentIllnessText;
    private TextView historyIllnessText;
    private TextView marriageHistoryText;
    private LoadView mrLoadView;
    private CircleImageView patientImg;
    private TextView diagnoseTimeText;
    /**
     * Declared as ReturnFeeView but holds the RegistDetailPresenter built in processDatas; it
     * stays null until then, and every click handler and refund action reads it.
     */
    private ReturnFeeView detailsPresenter;
    private View addressLayout;
    private TextView consultationText;
    private TextView addressText;
    private TextView detailsTitleText;
    private ImageView detailsBackImg;
    private Button receptionButton;
    private Button returnButton;
    private TextView receptionModeText;
    private TextView schedulingTimeText;
    private View schedulingTimeLayout;
    private TextView patientIdText;
    private View patientIdLayout;

    private TextView checkReportText;
    private TextView testReportText;
    private View operatorLayout;
    private View returnFeeOperatorLayout;
    private View returnButtonMiddleView;
    private TextView clinicPayInfoText;
    private View mrMarginLayout;
    private TextView mrHistoryText;
    private View mrFunctionParentLayout;
    private View mrFunctionLayout;
    private View catetoryTypeLayout;
    private TextView registCategoryText;
    private TextView registTimeText;
    private View hosOutpVisitRecordLayout;
    private View contentLayout;

    private TextView idcardTitleText;
    private TextView upPhoneText;
    private TextView upIdCardText;
    private TextView upNameText;
    private View upLayout;

    private TextView registStatusText;
    private TextView patXingText;
    private TextView groupNameText;
    private TextView patientAgeText;
    private TextView visitFlagText;
    private TextView drugCabinetText;
    private View preinquiryLineLayout;
    private View preinquiryLayout;
    private TextView contentTitleText;
    private RecyclerView returnFeeRecyclerView;

    private TextView idCardText;
    private TextView phoneText;
    private TextView zhusuText;
    private TextView xianbingshiText;
    private TextView jiwangshiText;
    private TextView guominshiText;
    private RecyclerView photoRecyclerView;

    /**
     * The pass and reject views only get click listeners inside showRegistDetail, when a refund is
     * still pending and the registration is visiting.
     */
    private View processPassText;
    private View processRejectText;


    //通过退费申请
    private void approveRefund(String registId, View view) {
        detailsPresenter.reviewRefund(registId, "1");

    }

    //驳回退费申请
    private void rejectRefund(String registId, View view) {
        detailsPresenter.reviewRefund(registId, "2");

    }

    /**
     * Fills the drug cabinet badge. An empty value hides it. "柜" gets the primary background and
     * "生殖" the pink one. Any other text keeps whatever background the view already had, from the
     * layout or an earlier call.
     */
    @Override
    public void setCardNo(String value) {
        if (drugCabinetText == null) return;
        if (StringUtils.isEmpty(value)) {
            drugCabinetText.setVisibility(View.GONE);
        } else {
            drugCabinetText.setVisibility(View.VISIBLE);
            drugCabinetText.setText(value);
            if ("柜".equals(value)) {
                drugCabinetText.setBackgroundResource(R.drawable.common_primary_rectangle_shape_two);
            } else if ("生殖".equals(value)) {
                drugCabinetText.setBackgroundResource(R.drawable.common_pink_rectangle_shape_two);
            }
        }
    }

    /**
     * The value goes into diagnoseTimeText. A null value is ignored, so the earlier text stays.
     */
    @Override
    public void setDoctorName(String value) {
        if (diagnoseTimeText == null || value == null) {
            return;
        }
        diagnoseTimeText.setText(value);
    }

    /**
     * Unlike most setters here, the value is not null-checked before it is written into
     * schedulingTimeText.
     */
    @Override
    public void setFee(String value) {
        if (schedulingTimeText != null) {
            schedulingTimeText.setText(value);
        }

    }

    /**
     * Shows groupNameText only when a value arrives. A null value never hides it, so an earlier
     * visibility stays.
     */
    @Override
    public void setDeptName(String value) {
        if (value != null && groupNameText != null) {
            groupNameText.setVisibility(View.VISIBLE);
            groupNameText.setText(value);
        }

    }

    /**
     * Text and row visibility are handled apart. An empty string sets "" and hides the category
     * row. Null leaves the old text but still hides the row.
     */
    @Override
    public void setTime(String value) {
        if (value != null && registCategoryText != null) {
            registCategoryText.setText(value);
        }

        if (TextUtils.isEmpty(value)) {
            setCategoryTypeVisible(false);
        } else {
            setCategoryTypeVisible(true);
        }
    }

    /**
     * Writes into upIdCardText with no null check, so findId must have run first.
     */
    @Override
    public void setAddress(String value) {
        upIdCardText.setText(value);
    }

    @Override
    public void setStatus(String value) {
        if (receptionModeText != null && value != null) {
            receptionModeText.setText(value);
        }

    }

    /**
     * The remark is masked with DataMaskUtils.maskAddress before display; an empty remark hides
     * the whole address row. The guard tests addressText while the toggle acts on addressLayout.
     */
    @Override
    public void setRemark(String value) {
        if (addressText != null) {
            if (TextUtils.isEmpty(value)) {
                addressLayout.setVisibility(View.GONE);
            } else {
                addressLayout.setVisibility(View.VISIBLE);
                addressText.setText(DataMaskUtils.maskAddress(value));
            }
        }
    }

    /**
     * Only the RETURN_FEE reception mode shows the refund section; any other mode hides
     * returnFeeLayout but leaves contentTitleText as it was. In refund mode the refund rows go to
     * the presenter only when the list is non-empty, so an empty list leaves the recycler as it
     * was.
     */
    @Override
    public void showRegistDetail(RegistDetail registDetail) {
        if (registDetail == null) {
            return;
        }
        if (registDetail.getReceptionMode() == ReceptionMode.RETURN_FEE.getMode()) {//退费
            contentTitleText.setText("退费原因描述");
            returnFeeLayout.setVisibility(View.VISIBLE);

            List<ReturnFeeBean> refundList = registDetail.getRefundList();
            if (refundList != null && refundList.size() != 0) {
                detailsPresenter.showReturnFees(returnFeeRecyclerView, refundList);
            }

            //显示退费审核操作
            int patientState = registDetail.getRegisterState();
            String registId = registDetail.getRegisterId();
            String applyRefundState = registDetail.getApplyRefundState();
            // "1" and "2" mean the review is over. For example "1" hides the buttons and shows
            // "已通过" on the primary background. Any other value, including null, counts as pending.
            if ("1".equals(applyRefundState) || "2".equals(applyRefundState)) {//退费结束，已通过或已驳回状态
                returnFeeOperatorLayout.setVisibility(View.GONE);
                returnFeeStatusText.setVisibility(View.VISIBLE);
                if ("1".equals(applyRefundState)) {
                    returnFeeStatusText.setText("已通过");
                    returnFeeStatusText.setBackgroundResource(R.drawable.common_primary_rectangle_shape_two);
                } else if ("2".equals(applyRefundState)) {
                    returnFeeStatusText.setText("已驳回");
                    returnFeeStatusText.setBackgroundResource(R.drawable.common_yellow_rectangle_shape_two);
                }
            } else {//退费待审核状态
                // Review buttons appear only while RegistBean.isRegistVisiting accepts the
                // register state; otherwise a pending refund shows no action and no status label.
                if (RegistBean.isRegistVisiting(patientState)) {
                    returnFeeOperatorLayout.setVisibility(View.VISIBLE);
                    // Each listener captures this call's registId. setOnClickListener replaces the
                    // earlier listener, so a repeated call rebinds the buttons to the newest
                    // registration.
                    processPassText.setOnClickListener(view -> approveRefund(registId, view));
                    processRejectText.setOnClickListener(view -> rejectRefund(registId, view));
                } else {
                    returnFeeOperatorLayout.setVisibility(View.GONE);
                }
            }
        } else {
            returnFeeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles schedulingTimeLayout, the row whose text setFee writes.
     */
    @Override
    public void setPayEnabled(boolean enabled) {
        if (schedulingTimeLayout != null) {
            schedulingTimeLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setHospital(String value) {
        if (value != null && patientAgeText != null) {
            patientAgeText.setText(value);
        }
    }

    @Override
    public void setAmount(String value) {
        if (value != null && patXingText != null) {
            patXingText.setText(value);
        }
    }

    @Override
    public void setPatientName(String name) {
        if (consultationText != null && name != null) {
            consultationText.setText(name);
        }
    }

    /**
     * Reveals the function area and stops the loader together; nothing happens if mrFunctionLayout
     * was not bound.
     */
    @Override
    public void hideDialog() {
        if (mrFunctionLayout != null) {
            mrFunctionLayout.setVisibility(View.VISIBLE);
            hideLoading();
        }
    }

    @Override
    public void setDate(String value) {
        if (value != null && registTimeText != null) {
            registTimeText.setText(value);
        }
    }

    /**
     * Loads the image at url into patientImg with the given placeholder resource; a null url
     * leaves the current image.
     */
    @Override
    public void showPayResult(String url, int placeholder) {
        if (url != null && patientImg != null) {
            ImageLoader2.loadImage(this, url, patientImg, placeholder);
        }
    }

    /**
     * Each anonymous listener reads detailsPresenter when clicked, not when bound, so wiring
     * before processDatas works as long as no click comes first.
     */
    @Override
    protected void addOnListener() {
        receptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsPresenter.acceptPatient();
            }
        });

        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsPresenter.confirmCancelRegist();
            }
        });

        //点击诊断
        diagnoseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches with the diagnosis text currently shown, trimmed; setDeptTitle is what
                // writes that text.
                UptodateHelper.openUptodateSearch(diagnoseText.getText().toString().trim());
            }
        });

        //电子病历
        medicalRecordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsPresenter.showMedicalRecord();
            }
        });

        //点击医嘱
        doctorAdviceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsPresenter.showDoctorAdvice();
            }
        });

        //点击检查报告
        checkReportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsPresenter.showCheckReports();
            }
        });

        //点击检验报告
        testReportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsPresenter.showTestReports();
            }
        });

        //就诊史
        mrHistoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsPresenter.openVisitHistory();
            }
        });

        detailsBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen with the base class exit animation, since this layout
                // hides the standard title bar.
                finishActivityWithAnim();
            }
        });

    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    /**
     * An empty tip is ignored, so the title keeps its previous text.
     */
    @Override
    public void showTip(String value) {
        if (!TextUtils.isEmpty(value)) {
            detailsTitleText.setText(value);
        }
    }

    @Override
    public void setCode(String value) {
        if (phoneText != null && value != null) {
            phoneText.setText(value);
        }
    }

    /**
     * setTime drives this from whether its value is empty.
     */
    public void setCategoryTypeVisible(boolean visible) {
        if (catetoryTypeLayout != null) {
            catetoryTypeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Stops the load animation before hiding the view.
     */
    public void hideLoading() {
        if (mrLoadView != null) {
            mrLoadView.stop();
            mrLoadView.setVisibility(View.GONE);
        }
    }

    /**
     * Both views change together and only when both were found, so they never show different
     * states.
     */
    @Override
    public void setCancelEnabled(boolean enabled) {
        if (hosOutpVisitRecordLayout != null && mrMarginLayout != null) {
            hosOutpVisitRecordLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
            mrMarginLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * addOnListener dereferences receptionButton, diagnoseText and the other clickable views
     * without null checks, so these lookups must run first. The pre-inquiry fields are bound to
     * the zhusu, xianbingshi, jiwangshi and guominshi ids.
     */
    @Override
    protected void findId() {
        schedulingTimeText = (TextView) findViewById(R.id.scheduling_time_text);
        returnFeeStatusText = (TextView) findViewById(R.id.return_fee_status_text);
        processRejectText = findViewById(R.id.process_reject_text);
        processPassText = findViewById(R.id.process_pass_text);
        returnFeeOperatorLayout = findViewById(R.id.return_fee_operator_layout);
        returnFeeRecyclerView = (RecyclerView) findViewById(R.id.return_fee_recyclerview);
        returnFeeLayout = findViewById(R.id.return_fee_layout);
        schedulingTimeLayout = findViewById(R.id.scheduling_time_layout);
        addressLayout = findViewById(R.id.address_layout);
        registStatusText = (TextView) findViewById(R.id.regist_status_text);
        catetoryTypeLayout = findViewById(R.id.catetory_type_layout);
        detailsBackImg = (ImageView) findViewById(R.id.details_back_img);
        mrHistoryText = (TextView) findViewById(R.id.mr_history_text);
        idcardTitleText = (TextView) findViewById(R.id.idcard_title_text);
        detailsTitleText = (TextView) findViewById(R.id.details_title_text);
        patientAgeText = (TextView) findViewById(R.id.patient_age_text);
        registCategoryText = (TextView) findViewById(R.id.regist_category_text);
        registTimeText = (TextView) findViewById(R.id.regist_time_text);
        consultationText = (TextView) findViewById(R.id.consultation_text);
        chiefComplaintText = (TextView) findViewById(R.id.zhusu_text);
        presentIllnessText = (TextView) findViewById(R.id.xianbingshi_text);
        historyIllnessText = (TextView) findViewById(R.id.jiwangshi_text);
        allergyHistoryText = (TextView) findViewById(R.id.guominshi_text);
        marriageHistoryText = (TextView) findViewById(R.id.marriage_history_text);
        preinquiryLineLayout = this.findViewById(R.id.preinquiry_line_layout);
        preinquiryLayout = this.findViewById(R.id.preinquiry_layout);
        idCardText = (TextView) findViewById(R.id.id_card_text);
        phoneText = (TextView) findViewById(R.id.phone_text);
        addressText = (TextView) findViewById(R.id.address_text);
        diagnoseText = (TextView) findViewById(R.id.diagnose_text);
        diagnoseTimeText = (TextView) findViewById(R.id.diagnose_time_text);
        patientImg = (CircleImageView) findViewById(R.id.patient_img);
        genderIconImg = (ImageView) findViewById(R.id.gender_icon_img);
        photoRecyclerView = (RecyclerView) findViewById(R.id.photo_recyclerview);
        receptionButton = (Button) findViewById(R.id.reception_button);
        returnButton = (Button) findViewById(R.id.return_button);
        medicalRecordText = (TextView) findViewById(R.id.medical_record_text);
        doctorAdviceText = (TextView) findViewById(R.id.doctor_advice_text);
        checkReportText = (TextView) findViewById(R.id.check_report_text);
        testReportText = (TextView) findViewById(R.id.test_report_text);
        receptionModeText = (TextView) findViewById(R.id.reception_mode_text);
        clinicPayInfoText = (TextView) findViewById(R.id.clinic_pay_info_text);
        mrLoadView = (LoadView) findViewById(R.id.mr_loadview);

        mrFunctionParentLayout = findViewById(R.id.mr_function_parent_layout);
        mrFunctionLayout = findViewById(R.id.mr_function_layout);
        operatorLayout = findViewById(R.id.operator_layout);
        patXingText = (TextView) findViewById(R.id.pat_xing_text);
        groupNameText = (TextView) findViewById(R.id.group_name_text);
        hosOutpVisitRecordLayout = findViewById(R.id.hos_outp_visit_record_layout);
        mrMarginLayout = findViewById(R.id.mr_margin_layout);
        contentLayout = findViewById(R.id.content_layout);
        upPhoneText = (TextView) findViewById(R.id.up_phone_text);
        patientIdText = (TextView) findViewById(R.id.patient_id_text);
        patientIdLayout = findViewById(R.id.patient_id_layout);
        upIdCardText = (TextView) findViewById(R.id.up_id_card_text);
        upNameText = (TextView) findViewById(R.id.up_name_text);
        upLayout = findViewById(R.id.up_layout);
        returnButtonMiddleView = findViewById(R.id.return_button_middle_view);
        visitFlagText = (TextView) findViewById(R.id.visit_flag_text);
        drugCabinetText = (TextView) findViewById(R.id.drug_cabinet_text);
        contentTitleText = (TextView) findViewById(R.id.content_title_text);
    }

    /**
     * The guard tests receptionButton, but only the return button and its spacer change; the
     * reception button keeps its visibility.
     */
    @Override
    public void setEditable(boolean editable) {
        if (receptionButton != null) {
            returnButtonMiddleView.setVisibility(editable ? View.VISIBLE : View.GONE);
            returnButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The value is pre-inquiry JSON parsed into PreInquiryBean. Empty input hides both pre-inquiry
     * views and returns early. If parsing yields null, the section still shows with five empty
     * texts.
     */
    @Override
    public void setNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            preinquiryLineLayout.setVisibility(View.GONE);
            preinquiryLayout.setVisibility(View.GONE);
            return;
        }
        preinquiryLineLayout.setVisibility(View.VISIBLE);
        preinquiryLayout.setVisibility(View.VISIBLE);

        PreInquiryBean preInquiryBean = JsonUtils.parseObject(value, PreInquiryBean.class);
        String chiefComplaint = "";
        String presentIllness = "";
        String historyIllness = "";
        String allergyHistory = "";
        String marriageHistory = "";
        if (preInquiryBean != null) {
            chiefComplaint = preInquiryBean.getChiefComplaint();
            presentIllness = preInquiryBean.getPresentIllness();
            historyIllness = preInquiryBean.getHistoryIllness();
            allergyHistory = preInquiryBean.getAllergyHistory();
            marriageHistory = preInquiryBean.getMarriageHistory();
        }

        // Getter results are written as returned, so a field missing from the bean reaches setText
        // as null.
        chiefComplaintText.setText(chiefComplaint);
        presentIllnessText.setText(presentIllness);
        historyIllnessText.setText(historyIllness);
        allergyHistoryText.setText(allergyHistory);
        marriageHistoryText.setText(marriageHistory);
    }

    /**
     * Shows the payment label and colours it by exact text: "已缴费" gets #FFA800, "未缴费" gets
     * #FE5F5F, and anything else gets common_white.
     */
    @Override
    public void setPayType(String value) {
        if (registStatusText != null && value != null) {
            registStatusText.setText(value);
            if ("已缴费".equals(value)) {
                registStatusText.setTextColor(Color.parseColor("#FFA800"));
            } else if ("未缴费".equals(value)) {
                registStatusText.setTextColor(Color.parseColor("#FE5F5F"));
            } else {
                registStatusText.setTextColor(getResources().getColor(R.color.common_white));
            }
        }
    }

    /**
     * The base title bar is off; the screen uses its own title text and back image, which are
     * wired in addOnListener.
     */
    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.nethos_patient_details_activity);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
    }

    /**
     * The literal string "null" in any case counts as empty, so "NULL" hides the patient id row
     * just as "" does.
     */
    @Override
    public void setCategory(String value) {
        if (TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value)) {//为空时不显示
            patientIdLayout.setVisibility(View.GONE);
        } else {
            patientIdLayout.setVisibility(View.VISIBLE);
            patientIdText.setText(value);
        }
    }

    /**
     * The id card number is masked with DataMaskUtils.maskIdCard before display; null is skipped.
     */
    @Override
    public void setNote(String value) {
        if (idCardText != null && value != null) {
            idCardText.setText(DataMaskUtils.maskIdCard(value));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setConfirmVisible(boolean visible) {
        if (operatorLayout != null) {
            operatorLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Adds the search drawable to the diagnosis view, then builds the presenter with this activity
     * for all three constructor arguments and stores it in the base presenter field. The patient
     * name is shown and the photo list prepared before onRefresh starts loading, and the presenter
     * must exist before any of these calls.
     */
    @Override
    protected void processDatas() {
        UptodateHelper.setUptodateDrawable(diagnoseText);
        detailsPresenter = new RegistDetailPresenter(this, this, this);
        presenter = detailsPresenter;
        detailsPresenter.showPatientName();
        detailsPresenter.initList(photoRecyclerView);
        detailsPresenter.onRefresh();
    }

    /**
     * Checked shows the visit history entry with the fixed label "就诊史"; unchecked hides it.
     */
    @Override
    public void setCheckboxChecked(boolean checked) {
        if (mrHistoryText != null) {
            if (checked) {
                mrHistoryText.setVisibility(View.VISIBLE);
                mrHistoryText.setText("就诊史");
            } else {
                mrHistoryText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the base empty-state layout and shows the content; showNoContent does the reverse
     * with its message.
     */
    @Override
    public void showContent() {
        showBaseNoContentLayout(false, "");
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String value) {
        showBaseNoContentLayout(true, value);
        contentLayout.setVisibility(View.GONE);
    }

    /**
     * This screen holds no refresh layout, so there is nothing to stop.
     */
    @Override
    public void stopRefresh() {

    }

    /**
     * The flag only toggles upLayout, which holds the texts that setDoctorTitle, setAddress and
     * setSubmitText fill.
     */
    @Override
    public void setRefreshing(boolean enabled) {
        upLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBottomVisible(boolean visible) {
        if (visitFlagText != null) {
            visitFlagText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Declared here but bound in findId like the other views.
     */
    private ImageView genderIconImg;
    private TextView medicalRecordText;

    /**
     * step is used as a drawable resource id for genderIconImg.
     */
    @Override
    public void setStepIndex(int step) {
        if (genderIconImg != null) {
            genderIconImg.setImageResource(step);
        }
    }

    /**
     * Writes into upPhoneText without a null check on the view.
     */
    @Override
    public void setDoctorTitle(String value) {
        upPhoneText.setText(value);
    }

    /**
     * Sets the diagnosis text, which the diagnosis click later sends to the search.
     */
    @Override
    public void setDeptTitle(String value) {
        if (diagnoseText != null && value != null) {
            diagnoseText.setText(value);
        }
    }

    /**
     * Writes into upNameText without a null check on the view.
     */
    @Override
    public void setSubmitText(String value) {
        upNameText.setText(value);
    }
}
