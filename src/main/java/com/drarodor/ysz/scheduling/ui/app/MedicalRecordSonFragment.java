/*
 * Shows one medical record. preInit looks up the views, and bindListeners creates a
 * MedicalRecordPresenter that gets this fragment as its view, then calls loadArguments. The
 * presenter then fills each field through the show* callbacks. Most text fields fall back to a
 * placeholder when empty, header fields keep their layout text, and optional sections such as
 * zkjc, weijizhi, chuzhi and the covid history are hidden. showContent and showNoContent switch
 * between the record and a notice, and cancelMyLoadingDialog draws a watermark before closing the
 * loading dialog.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.evrovo.ui.MedicalRecordPresenter;
import app.evrovo.ui.MedicalRecordView;
import app.util2.AnimationUtil;
import app.util2.ScreenUtils;
import app.util2.StringUtils;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseFragment;

import app.ui.helper.DensityUtils;

import pagecontract.view.DetailView;

/**
 * Registers the fragment under this route string so the router can create it from a URI.
 */
@Route("scheduling://MedicalRecordSonFragment")
public class MedicalRecordSonFragment extends BaseFragment implements DetailView {



    /**
     * Holds the record fields; showContent makes it visible and showNoContent hides it.
     */
    private LinearLayout recordInfoLayout;
    /**
     * Empty-state container; showNoContent shows it and sets its notice text.
     */
    private View noContentLayout;
    private TextView noticeText;
    /**
     * Outer container; both showContent and showNoContent make it visible with the show animation.
     */
    private View contentLayout;
    /**
     * Used only as a null check in cancelMyLoadingDialog, which decides whether the watermark is
     * drawn; onDestroy sets it back to null.
     */
    private ScrollView scrollView;

    /**
     * The watermark is drawn onto this view after its layout height is set in
     * cancelMyLoadingDialog.
     */
    private View markView;
    /**
     * Replaced with a new drawer on each cancelMyLoadingDialog call while scrollView is set;
     * onDestroy releases the one it holds at that time.
     */
    private WatermarkDrawer markHelper;
    private TextView diagnosisInfoText;
    private TextView deptNameText;
    private TextView visitDateText;
    private TextView doctorText;
    private TextView visitNoText;
    private TextView chiefComplaintText;
    private TextView historyOfIllnessText;
    private TextView pastHistoryText;
    private TextView personalHistoryText;
    private TextView menstrualHistoryText;
    private TextView auxiliaryExamText;
    private TextView physicalExamText;
    private TextView allergicHistoryText;
    private TextView familyHistoryText;
    private TextView announcementsText;
    private TextView obstetricalHistoryText;
    /**
     * Wraps the menstrual history row, so the whole row can be hidden when the presenter does not
     * report the patient as female.
     */
    private LinearLayout menstrualHistoryLayout;
    private TextView zljyText;
    private TextView covidHistoryText;
    private View covidHistoryLayout;


    private View chuzhiLayout;
    private View weijizhiLayout;
    private TextView weijizhiText;
    private TextView chuzhiText;
    private LinearLayout zkjcLayout;
    private TextView zkjcText;
    /**
     * Declared as the MedicalRecordView interface but holds a MedicalRecordPresenter. It stays
     * null until bindListeners runs, and showMenstrualHistory calls isFemale on it without a null
     * check.
     */
    private MedicalRecordView recordPresenter;



    @Override
    public int getLayoutRes() {
        return R.layout.fragment_medical_record;
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void preInit() {
        // These lookups need rootView to be inflated already; every show* method below uses the
        // fields without a null check.
        diagnosisInfoText = rootView.findViewById(R.id.txt_diagnosis_info);
        deptNameText = rootView.findViewById(R.id.txt_deptname);
        visitDateText = rootView.findViewById(R.id.txt_visit_date);
        doctorText = rootView.findViewById(R.id.txt_doctor);
        visitNoText = rootView.findViewById(R.id.txt_visit_no);
        chiefComplaintText = rootView.findViewById(R.id.txt_chief_complaint);
        historyOfIllnessText = rootView.findViewById(R.id.txt_history_illness);
        pastHistoryText = rootView.findViewById(R.id.txt_past_history);
        personalHistoryText = rootView.findViewById(R.id.txt_personal_history);
        covidHistoryText = rootView.findViewById(R.id.historyofvovid_text);
        covidHistoryLayout = rootView.findViewById(R.id.covid_history_layout);
        menstrualHistoryText = rootView.findViewById(R.id.txt_menstrual_history);
        auxiliaryExamText = rootView.findViewById(R.id.txt_auxiliary_examination);
        physicalExamText = rootView.findViewById(R.id.txt_physical_examination);
        allergicHistoryText = rootView.findViewById(R.id.txt_allergic_history);
        familyHistoryText = rootView.findViewById(R.id.txt_family_history);
        announcementsText = rootView.findViewById(R.id.txt_announcements_examination);
        obstetricalHistoryText = rootView.findViewById(R.id.txt_obsterical_history);
        menstrualHistoryLayout = rootView.findViewById(R.id.ll_menstrual_history);

        recordInfoLayout = rootView.findViewById(R.id.record_info);
        noContentLayout = rootView.findViewById(R.id.no_content_layout);
        contentLayout = rootView.findViewById(R.id.content_layout);
        noticeText = rootView.findViewById(R.id.notice_text);
        scrollView = rootView.findViewById(R.id.scroll_medical_view);

        markView = rootView.findViewById(R.id.mark_view);

        chuzhiLayout = rootView.findViewById(R.id.chuzhi_layout);
        weijizhiLayout = rootView.findViewById(R.id.weijizhi_layout);
        weijizhiText = rootView.findViewById(R.id.weijizhi_text);
        chuzhiText = rootView.findViewById(R.id.chuzhi_text);
        zkjcText = rootView.findViewById(R.id.txt_zkjc);

        zljyText = rootView.findViewById(R.id.txt_zljy);
        zkjcLayout = rootView.findViewById(R.id.layout_zkjc);
    }


    @Override
    public void finishActivityWithAnim() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    /**
     * Draws the watermark at screen width and at screen height minus 96dp. For example, a
     * 1080x2340 screen with dp2px scaling by a density of 3 gives 2340 - 288 = 2052 pixels.
     */
    @Override
    public void cancelMyLoadingDialog() {
        if (scrollView != null) {
            int scrollWidth = ScreenUtils.getScreenWidth(getActivity());
            int scrollHeight = ScreenUtils.getScreenHeight(getActivity()) - DensityUtils.dp2px(getActivity(), 96f);
            View mark = markView;
            // Stretch the watermark view before drawing the watermark over it
            mark.getLayoutParams().height = scrollHeight;
            // Each call builds a fresh drawer and overwrites the field, so only the most recent
            // drawer is the one onDestroy releases.
            markHelper = new WatermarkDrawer();
            markHelper.applyWatermark(markView,scrollWidth,scrollHeight);
        }
        // The loading dialog closes whether or not the watermark step ran.
        cancelLoadingDialog();
    }

    @Override
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.showAnimation());
        recordInfoLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the outer container the same way as showContent, but shows the caller's notice in
     * place of the record.
     */
    @Override
    public void showNoContent(String noteMsg) {
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.showAnimation());
        recordInfoLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(noteMsg);
    }

    @Override
    public void bindListeners() {

        // The presenter gets this fragment as its view, and loadArguments is called right after it
        // is built.
        recordPresenter = new MedicalRecordPresenter(this, getActivity());
        recordPresenter.loadArguments();

    }

    /**
     * After scrollView is cleared, any later cancelMyLoadingDialog skips the watermark. release
     * runs only if a drawer was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        scrollView = null;
        if (markHelper!=null) {
            markHelper.release();
        }
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so either one writes the placeholder.
     * The history, examination, zljy and announcements methods below follow the same pattern.
     */
    @Override
    public void showChiefComplaint(String content) {
        if (!TextUtils.isEmpty(content))
        {
            chiefComplaintText.setText(content);
        }else {
            chiefComplaintText.setText("无");
        }

    }

    @Override
    public void showHistoryOfIllness(String content) {
        if (!TextUtils.isEmpty(content)) {
            historyOfIllnessText.setText(content);
        }else {
            historyOfIllnessText.setText("无");
        }
    }

    @Override
    public void showPastHistory(String content) {
        if (!TextUtils.isEmpty(content)) {
            pastHistoryText.setText(content);
        }else {
            pastHistoryText.setText("无");
        }
    }

    @Override
    public void showPersonalHistory(String content) {
        if (!TextUtils.isEmpty(content)) {
            personalHistoryText.setText(content);
        }else {
            personalHistoryText.setText("无");
        }
    }

    /**
     * Visibility depends on recordPresenter.isFemale(), not on content. When it is true the row
     * shows, with the placeholder for empty content; when it is false the row is hidden whatever
     * content holds.
     */
    @Override
    public void showMenstrualHistory(String content) {
        if (recordPresenter.isFemale()) {
            menstrualHistoryLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(content)) {
                menstrualHistoryText.setText(content);
            }else {
                menstrualHistoryText.setText("无");
            }
        }else {
            menstrualHistoryLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void showAuxiliaryExamination(String content) {
        if (!TextUtils.isEmpty(content)) {
            auxiliaryExamText.setText(content);
        }else {
            auxiliaryExamText.setText("无");
        }

    }

    /**
     * Unlike the placeholder fields, an empty value here hides the whole zkjc layout instead of
     * writing any text.
     */
    @Override
    public void showZkjc(String content) {
        if (!TextUtils.isEmpty(content)) {
            zkjcLayout.setVisibility(View.VISIBLE);
            zkjcText.setText(content);
        }else {
            zkjcLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showZljy(String content) {
        if (!TextUtils.isEmpty(content)) {
            zljyText.setText(content);
        }else {
            zljyText.setText("无");
        }
    }

    @Override
    public void showFamilyHistory(String content) {
        if (!TextUtils.isEmpty(content)) {
            familyHistoryText.setText(content);
        }else {
            familyHistoryText.setText("无");
        }

    }

    @Override
    public void showAllergicHistory(String content) {
        if (!TextUtils.isEmpty(content)) {
            allergicHistoryText.setText(content);
        }else {
            allergicHistoryText.setText("无");
        }

    }

    @Override
    public void showAnnouncements(String content) {
        if (!TextUtils.isEmpty(content)) {
            announcementsText.setText(content);
        }else {
            announcementsText.setText("无");
        }

    }

    /**
     * An empty value leaves the view untouched, so the text already in the layout stays. Visit
     * date, visit number, doctor and department behave the same way.
     */
    @Override
    public void showDiagnosisInfo(String content) {
        if (!TextUtils.isEmpty(content)) {
            diagnosisInfoText.setText(content);
        }

    }


    @Override
    public void showPhysicalExamination(String content) {
        if (!TextUtils.isEmpty(content)) {
            physicalExamText.setText(content);
        }else {
            physicalExamText.setText("无");
        }

    }

    @Override
    public void showVisitDate(String content) {
        if (!TextUtils.isEmpty(content)) {
            visitDateText.setText(content);
        }
    }

    @Override
    public void showVisitNo(String content) {
        if (!TextUtils.isEmpty(content)) {
            visitNoText.setText(content);
        }
    }

    @Override
    public void showDoctor(String content) {
        if (!TextUtils.isEmpty(content)) {
            doctorText.setText(content);
        }
    }

    @Override
    public void showDeptName(String content) {
        if (!TextUtils.isEmpty(content)) {
            deptNameText.setText(content);
        }
    }

    @Override
    public void showObstetricalHistory(String content) {
        if (!TextUtils.isEmpty(content)) {
            obstetricalHistoryText.setText(content);
        }else {
            obstetricalHistoryText.setText("无");
        }
    }

    /**
     * Uses StringUtils.isEmpty. An empty value hides the whole layout; otherwise the layout is
     * shown and filled, so a later non-empty call shows it again.
     */
    @Override
    public void showWeijizhi(String content) {
        if (StringUtils.isEmpty(content)) {
            weijizhiLayout.setVisibility(View.GONE);
        }else {
            weijizhiLayout.setVisibility(View.VISIBLE);
            weijizhiText.setText(content);
        }
    }

    @Override
    public void showChuzhi(String content) {
        if (StringUtils.isEmpty(content)) {
            chuzhiLayout.setVisibility(View.GONE);
        }else {
            //处置
            chuzhiLayout.setVisibility(View.VISIBLE);
            chuzhiText.setText(content);
        }
    }

    /**
     * Same show-or-hide pattern as showWeijizhi and showChuzhi, applied to the covid history row.
     */
    @Override
    public void showCovidHistory(String content) {
        if (StringUtils.isEmpty(content)) {
            covidHistoryLayout.setVisibility(View.GONE);
        }else {
            covidHistoryLayout.setVisibility(View.VISIBLE);
            covidHistoryText.setText(content);
        }
    }



}
