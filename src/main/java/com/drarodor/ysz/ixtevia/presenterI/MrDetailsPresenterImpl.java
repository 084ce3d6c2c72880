/*
 * Shows one outpatient medical record in RegisterConfirmView, in one of two modes chosen from the
 * view's arguments: a template mode that builds the record locally from a MrTemplateBean, or a
 * history mode that fetches the record from the server for a MRItemBean. showNoData starts either
 * path, and both end in showDetails, which fills every field of the view. The subject being shown
 * is kept in a field so that hideNoData can post it as an event and close the view. onAction ends
 * any request still running.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.network4.ApiObserver;
import api.NethosApiClient;
import app.util2.EventBusHelper;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.bean.DiagnosisBean;
import com.drarodor.ysz.ixtevia.bean.MRDetailSubject;
import com.drarodor.ysz.ixtevia.bean.MRDetailsBean;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.ysz.ixtevia.bean.MrTemplateBean;
import com.drarodor.ysz.ixtevia.models.GetMRDetailsArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import ui.contract.BaseActionView;
import ui.view.RegisterConfirmView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MrDetailsPresenterImpl implements BaseActionView {

    private RegisterConfirmView view;
    private Context context;
    private MRItemBean item;
    //模板信息
    private MrTemplateBean template;
    /**
     * The record currently shown, set by buildSubjectFromTemplate or by a successful fetch; it
     * stays null until one of those runs.
     */
    private MRDetailSubject subject;
    private Observable subscription;
    /**
     * Captured in doOnSubscribe so that onAction can dispose the running request.
     */
    private Disposable disposable;


    public MrDetailsPresenterImpl(RegisterConfirmView view, Context context) {
        this.view = view;
        this.context = context;
        loadArguments();

    }

    /**
     * Reads the two beans under the keys "MrItemBean" and "MrTemplateBean"; with no bundle both
     * stay null and showNoData falls through to the no-record message.
     */
    private void loadArguments() {
        Bundle bundle = view.getArguments();
        if (bundle == null) {
            return;
        }
        item = (MRItemBean) bundle.getSerializable("MrItemBean");
        template = (MrTemplateBean) bundle.getSerializable("MrTemplateBean");
    }

    /**
     * Copies each history and exam field of the template into a new MRDetailsBean and also sets
     * the header title; for a null template it returns an empty subject, and that subject is still
     * stored in the field.
     */
    private MRDetailSubject buildSubjectFromTemplate(MrTemplateBean mrTemplateBean) {
        MRDetailSubject subject = new MRDetailSubject();
        if (mrTemplateBean != null) {

            view.setHeaderTitle(mrTemplateBean.getMrTemplateName());

            MRDetailsBean details = new MRDetailsBean();
            details.setAssistantExam(mrTemplateBean.getAssistantExam());
            details.setChiefComplaint(mrTemplateBean.getChiefComplaint());
            details.setDisease(mrTemplateBean.getDisease());

            details.setFamilyHistory(mrTemplateBean.getFamilyHistory());
            details.setMarriageHistory(mrTemplateBean.getMarriageHistory());
            details.setMenstruationHistory(mrTemplateBean.getMenstruationHistory());
            details.setPersonalHistory(mrTemplateBean.getPersonalHistory());
            details.setPhysicalExamination(mrTemplateBean.getPhysicalExamination());
            details.setPresentIllness(mrTemplateBean.getPresentIllness());
            details.setRecommendation(mrTemplateBean.getRecommendation());
            subject.setOutpMr(details);
            //关联当前挂号
            NetHosOrderInfo info = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
            // The visit number comes from the current order held in CurrentOrderDataHolder, not
            // from the template, and stays unset when there is no current order.
            if (info != null) {
                subject.setVisitNo(info.getHosRegisterId());
            }
            // A template carries no diagnosis or allergy entries, so both lists start empty;
            // showDetails then uses the fallback diagnosis text.
            subject.setDiagnosisList(new ArrayList<DiagnosisBean>());
            subject.setPatientAllergyList(new ArrayList<>());
        }
        this.subject = subject;
        return subject;
    }

    /**
     * 加载历史病例详情
     */
    private void loadDetails() {
        // Needs item to be non-null; showNoData only calls this in that case. The loading dialog
        // is opened before the request, and both callbacks close it.
        GetMRDetailsArgs args = new GetMRDetailsArgs();
        args.setEncounterNo(item.getEncounterNo());
        showLoading();
        subscription = NethosApiClient.getInstance().fetchMedicalRecordDetails(args);
        // doOnSubscribe returns a new Observable, and subscribing to that one is what delivers the
        // Disposable here.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ApiObserver<MRDetailSubject>() {

            @Override
            public void onNext(MRDetailSubject mrDetailSubject) {
                super.onNext(mrDetailSubject);
                // A fetched record replaces the subject field, so hideNoData later posts the
                // server copy, shown with "无" as the diagnosis fallback.
                cancelLoadingDialog();
                subject = mrDetailSubject;
                showDetails(subject, "无");
                view.stopRefresh();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the subject field is left as it was and the view shows the failure
                // text instead of record content.
                super.onError(e);
                cancelLoadingDialog();
                view.showNoContent("请求失败");
                view.stopRefresh();
            }
        });

    }

    /**
     * 显示病例详情
     *
     * @param subject
     * @param diagnosis
     */
    private void showDetails(MRDetailSubject subject, String diagnosis) {
        // A null subject or one with no outpatient record shows the no-record message and sets no
        // other field.
        if (subject != null) {
            MRDetailsBean details = subject.getOutpMr();
            if (details == null) {
                view.showNoContent("无病历记录");
                return;
            }
            List<DiagnosisBean> diagnosisList = subject.getDiagnosisList();
            String strDiagnosis = diagnosis;
            // Diagnoses are joined with ";", for example "A" and "B" give "A;B;" and then "A;B"
            // after the trim below; with a null or empty list the caller's fallback text is kept.
            if (diagnosisList != null && diagnosisList.size() != 0) {
                strDiagnosis = "";
                for (DiagnosisBean bean : diagnosisList) {
                    strDiagnosis += bean.getDiagDesc() + ";";
                }

                // The isEmpty check guards substring against a string with nothing to trim.
                if (!TextUtils.isEmpty(strDiagnosis) && strDiagnosis.endsWith(";")) {
                    strDiagnosis = strDiagnosis.substring(0, strDiagnosis.length() - 1);
                }
            }
            view.setDate(strDiagnosis);

            // Department, visit date, visit number and doctor come only from a history item, so in
            // template mode the base-info block is hidden.
            if (item != null) {
                view.setBaseInfoVisible(true);
                view.setVisitDeptName(item.getVisitDeptName());//就诊科别
                view.setAddress(item.getVisitBeginDateFormat("yyyy-MM-dd"));//就诊日期
                view.setVisitNo(item.getVisitNo());//就诊流水号
                view.setRemark(details.getDoctor());//主诊医生
            } else {
                view.setBaseInfoVisible(false);
            }
            view.setChiefComplaint(details.getChiefComplaint());//主诉
            view.setPersonalHistory(details.getPersonalHistory());//个人史
            view.setPastHistory(details.getDisease());//疾病
            view.setPresentIllness(details.getPresentIllness());//现病史
            view.setAllergyHistory(details.getAllergies());//药物过敏
            view.setRecommendation(details.getRecommendation());//建议
            view.setAssistantExam(details.getAssistantExam());//辅助检查
            view.setFamilyHistory(details.getFamilyHistory());//家庭史
            view.setMenstruationHistory(details.getMenstruationHistory());//月经史
            view.setMarriageHistory(details.getMarriageHistory());//婚姻史
            view.setPhysicalExamination(details.getPhysicalExamination());//体格检查
            view.showContent();

        } else {
            view.showNoContent("无病历记录");
        }
    }

    private void cancelLoadingDialog() {
        if (view != null) {
            view.cancelMyLoadingDialog();
        }
    }

    @Override
    public void showNoData() {
        if (item == null && template == null) {
            view.showNoContent("无病历记录");
        } else if (template != null) {
            // A template takes priority when both beans are present, and its diagnosis code
            // becomes the fallback text, or "无" when it is empty.
            MRDetailSubject subject = buildSubjectFromTemplate(template);
            showDetails(subject, TextUtils.isEmpty(template.getDiagnosisClinCode()) ? "无" : template.getDiagnosisClinCode());
        } else if (item != null) {
            // History mode sets a fixed title, while template mode takes its title from the
            // template name.
            view.setHeaderTitle("病历记录");
            loadDetails();
        }
    }

    @Override
    public void hideNoData() {
        // Does nothing until a subject exists; otherwise the subject goes out as message 2084 on
        // the event bus before the view is dismissed.
        if (subject != null) {
            MsgEvent msg = new MsgEvent(2084);
            msg.setMsgBean(subject);
            EventBusHelper.post(msg);
            view.dismiss();
        }
    }

    protected void showLoading() {
        if (view != null) {
            view.showMyLoadingDialog();
        }
    }

    @Override
    public boolean isEmpty() {
        // True only when the current order's formatted sex is "女"; with no current order the
        // result is false.
        NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (netHosOrderInfo == null) {
            return false;
        }
        String sex = netHosOrderInfo.getSexFormat();
        if ("女".equals(sex)) {
            return true;
        }
        return false;
    }

    @Override
    public void onAction() {
        // Clears the stored observable and disposes the captured subscription, so neither callback
        // runs after this.
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }


}
