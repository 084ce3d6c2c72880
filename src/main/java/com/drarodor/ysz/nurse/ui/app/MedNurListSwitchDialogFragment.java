/*
 * Fills a one-choice list from the nursing-record-type request. On confirm it stores the chosen
 * group's schema ID and name in preferences, under keys ending in the cached patient's department
 * code, then posts a MsgEvent with code 2377 and closes. preInit must run before loadData and
 * confirm, because both use the adapter and notice view it creates. The adapter starts empty and
 * only a non-empty answer fills it.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network4.ApiObserver;
import app.nurse.NurseApi;
import app.storage.PrefsHelper;
import app.util2.EventBusHelper;
import app.util2.ToastUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.adapter.MedNurListGroupSelectAdapter;
import com.drarodor.ysz.nurse.bean.MedNurGroupBean;
import com.drarodor.ysz.nurse.models.MedNurGroupArgs;

import hospital.cache.PatientCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择护理单类型：列出医院的护理单类型，确定后按当前患者的科室记下所选类型（nurseRecordId / nurseRecordTypeName
 * + 科室编码，护理记录页按此读取），并通知护理记录页重新加载（消息 2377）。
 */
@Route("nursebedcard://MedNurListSwitchDialogFragment")
public class MedNurListSwitchDialogFragment extends BaseDialogFragment {

    /**
     * Holds both the rows and the user's choice; confirm reads the choice back through
     * getSelectedGroup.
     */
    private MedNurListGroupSelectAdapter adapter;
    private TextView noticeText;

    @Override
    public int getLayoutRes() {
        return R.layout.med_nur_list_switch_dialog;
    }

    @Override
    public void preInit() {
        RecyclerView list = rootView.findViewById(R.id.rv_list);
        noticeText = rootView.findViewById(R.id.notice_text);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with an empty list, so the dialog shows no rows until loadData's answer arrives.
        adapter = new MedNurListGroupSelectAdapter(getContext(), new ArrayList<>(), R.layout.med_nur_group_item);
        list.setAdapter(adapter);
    }

    @Override
    public void bindEvents() {
        rootView.findViewById(R.id.cancel_text).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.confirm_text).setOnClickListener(v -> confirm());
    }

    @Override
    public void loadData() {
        NurseApi.getInstance().getNursingRecordTypes(new MedNurGroupArgs())
                .subscribe(new ApiObserver<List<MedNurGroupBean>>() {
                    @Override
                    public void onNext(List<MedNurGroupBean> groups) {
                        super.onNext(groups);
                        // A null or empty answer leaves the adapter as it was (empty on first
                        // load) and shows the notice instead of rows.
                        if (groups == null || groups.isEmpty()) {
                            showNotice("暂无护理单类型");
                        } else {
                            noticeText.setVisibility(View.GONE);
                            adapter.setItems(groups);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the list is left untouched and the notice reports the failed
                        // request.
                        showNotice("请求失败");
                    }
                });
    }

    private void showNotice(String notice) {
        noticeText.setText(notice);
        noticeText.setVisibility(View.VISIBLE);
    }

    private void confirm() {
        MedNurGroupBean group = adapter.getSelectedGroup();
        // With nothing selected, a toast asks for a choice and the dialog stays open with nothing
        // saved.
        if (group == null) {
            ToastUtils.showShortToast("请选择护理单类型");
            return;
        }
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        // With no cached patient deptCode is null, and string concatenation turns it into the text
        // "null", so the keys become e.g. nurseRecordIdnull.
        String deptCode = patient == null ? null : patient.getDeptCode();
        // Both values are written before the event is posted, so a listener reacting to 2377 can
        // already read them.
        PrefsHelper.putString("nurseRecordId" + deptCode, group.getSchemaID());
        PrefsHelper.putString("nurseRecordTypeName" + deptCode, group.getSchemaName());
        EventBusHelper.post(new MsgEvent<>(2377));
        dismiss();
    }
}
