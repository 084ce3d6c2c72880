/*
 * Lists patients with a checkbox each and keeps the selection as two lists of visit numbers. Fixed
 * numbers are shown checked and disabled; checked numbers hold the current selection. Because
 * selection is keyed by visit number and not by position, it survives reordering of the data. A
 * click on an enabled checkbox toggles its number and posts an event under the key from the
 * constructor, and the host then reads getCheckedCount or getCheckedPatients. Each row also shows
 * the bed label with a bed suffix, the name, a sex icon, a tag for danger or intensive conditions
 * and a nursing class tag.
 */
package com.drarodor.mobilenurse_library.custom.adapter.patient;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SoldevikFlagEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.helper.EventCenter;

import app.dictcache.DictCache;

/**
 * 选患者适配器
 */
public class PatientSelectorAdapter extends CommonAdapter<Soldevik> {

    //固定检测的所有并置为选中状态
    private List<String> fixedVisitNos = new ArrayList<>();
    //点击选中的
    private List<String> checkedVisitNos = new ArrayList<>();
    //点击更新选中状态
    private String eventKey;


    public PatientSelectorAdapter(Context context, List<Soldevik> soldevik, String key) {
        super(context, R.layout.item_patient_selector, soldevik);
        // The event is posted with a null payload, so listeners must read the selection back from
        // the adapter.
        eventKey = key;
    }

    @Override
    protected void convert(ViewHolder holder, final Soldevik item, int pos) {
        final String visitNo = item.getVisitNo();
        final CheckBox checkBox = holder.getView(R.id.cb_item_patientSelector_select);
        //是否需要固定、不可修改
        if (fixedVisitNos.contains(visitNo)) {
            // Fixed rows are forced checked and disabled whatever checkedVisitNos holds, so their
            // display depends only on the fixed list.
            checkBox.setEnabled(false);
            checkBox.setChecked(true);
        } else {
            // Enabled and checked states are reset on every bind because the checkbox view is
            // reused across rows.
            checkBox.setEnabled(true);
            checkBox.setChecked(checkedVisitNos.contains(visitNo));
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //不是必须患者
                    if (!fixedVisitNos.contains(visitNo)) {
                        // Toggle example: with checked [A], a click on B gives [A, B] and a second
                        // click on B gives [A] again.
                        if (checkedVisitNos.contains(visitNo)) {
                            checkedVisitNos.remove(visitNo);
                        } else {
                            checkedVisitNos.add(visitNo);
                        }
                        //更新选中状态
                        checkBox.setChecked(checkedVisitNos.contains(visitNo));
                        //通知其它监听者更新数据
                        EventCenter.postEvent(eventKey, null);
                    }
                }
            });
        }
        // An empty bed label shows nothing rather than a bare suffix; otherwise the bed suffix is
        // appended to the label.
        holder.setText(R.id.tv_item_patientSelector_bedLabel, TextUtils.isEmpty(item.getBedLabel()) ? "" : (item.getBedLabel() + "床"));
        holder.setText(R.id.tv_item_patientSelector_patientName, !TextUtils.isEmpty(item.getPatientName()) ? item.getPatientName() : "");
        holder.setImageResource(R.id.img_patientSelector_patientSex, SexDictEnum.getIconRes(item.getPatientSex()));
        //病危字段
        TextView tvPatientCondition = holder.getView(R.id.tv_patientSelector_patientCondition);
        // The code is first mapped to its display alias; the danger test runs before the intensive
        // one, so an alias matching both gets the danger style.
        String conditionName = DictCache.getInstance().getPatientConditionAliasByCode(item.getPatientCondition());
        if (SoldevikFlagEnum.isDangerCondition(conditionName)) {
            tvPatientCondition.setVisibility(View.VISIBLE);
            tvPatientCondition.setBackgroundResource(R.drawable.shape_bg_patient_condition_danger);
            tvPatientCondition.setText(conditionName);
            tvPatientCondition.setTextColor(ArmsUtils.getColor(mContext, R.color.patientCondition_danger));
        } else if (SoldevikFlagEnum.isIntensiveCondition(conditionName)) {
            tvPatientCondition.setVisibility(View.VISIBLE);
            tvPatientCondition.setBackgroundResource(R.drawable.shape_bg_patient_condition_intensive);
            tvPatientCondition.setText(conditionName);
            tvPatientCondition.setTextColor(ArmsUtils.getColor(mContext, R.color.patientCondition_intensive));
        } else {
            tvPatientCondition.setVisibility(View.GONE);
        }
        TextView tvNursingClass = holder.getView(R.id.tv_patientSelector_nursingClass);
        String nursingClassName = DictCache.getInstance().getNursingClassAliasByCode(item.getNursingClass());
        // The nursing class tag is hidden when the code has no alias; its background and text
        // color come from the entity.
        if (TextUtils.isEmpty(nursingClassName)) {
            tvNursingClass.setVisibility(View.GONE);
        } else {
            tvNursingClass.setVisibility(View.VISIBLE);
            tvNursingClass.setBackground(item.getNursingClassBackgroundResource());
            tvNursingClass.setText(nursingClassName);
            tvNursingClass.setTextColor(item.getNursingClassTextColor());
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int pos) {

    }

    public int getCheckedCount() {
        // Counts the checked list, which can hold fixed numbers or numbers absent from the current
        // data, so it can differ from the size of getCheckedPatients().
        return checkedVisitNos.size();
    }

    public List<Soldevik> getCheckedPatients() {
        // Returns null rather than an empty list when there is no data; otherwise it returns
        // entries in data order, including every entry that shares a checked visit number.
        if (mDatas == null || mDatas.isEmpty()) {
            return null;
        }
        List<Soldevik> sickbeds = new ArrayList<>();
        for (Soldevik soldevik : mDatas) {
            if (checkedVisitNos.contains(soldevik.getVisitNo())) {
                sickbeds.add(soldevik);
            }
        }
        return sickbeds;
    }

    /**
     * 全选/全不选
     */
    public void selectAll(boolean isSelect) {
        // Clearing first means a deselect leaves only the fixed numbers checked; the method does
        // not redraw, so the list must be refreshed to show the change.
        checkedVisitNos.clear();
        if (mDatas != null && !mDatas.isEmpty()) {
            if (isSelect) {
                for (Soldevik patient : mDatas) {
                    if (!checkedVisitNos.contains(patient.getVisitNo())) {
                        checkedVisitNos.add(patient.getVisitNo());
                    }
                }
            } else {
                for (String visitNo : fixedVisitNos) {
                    if (!checkedVisitNos.contains(visitNo)) {
                        checkedVisitNos.add(visitNo);
                    }
                }
            }
        }
    }

    //固定床位状态为选中的且不可操作
    public void setFixedVisitNos(List<String> fixedVisitNos) {
        // Replaces the fixed list, skips duplicates, and adds each new fixed number to the checked
        // list; earlier checked numbers are kept. Null or empty input just clears the fixed
        // numbers.
        this.fixedVisitNos.clear();
        if (fixedVisitNos == null || fixedVisitNos.isEmpty()) {
            return;
        }
        for (String visitNo : fixedVisitNos) {
            if (!this.fixedVisitNos.contains(visitNo)) {
                this.fixedVisitNos.add(visitNo);
                if (!checkedVisitNos.contains(visitNo)) {
                    checkedVisitNos.add(visitNo);
                }
            }
        }
    }

    /**
     * 合并固定的
     */
    public void mergeFixedVisitNos(List<String> visitNos) {
        // Rebuilds the checked list from the current fixed numbers, then extends the fixed list
        // with visitNos without adding them to checked, though their rows still render checked and
        // disabled. Example: fixed [A] and input [B] give checked [A] and fixed [A, B].
        checkedVisitNos.clear();
        if (!fixedVisitNos.isEmpty()) {
            for (String visitNo : fixedVisitNos) {
                if (!checkedVisitNos.contains(visitNo)) {
                    checkedVisitNos.add(visitNo);
                }
            }
        }
        if (visitNos != null && !visitNos.isEmpty()) {
            for (String visitNo : visitNos) {
                if (!fixedVisitNos.contains(visitNo)) {
                    fixedVisitNos.add(visitNo);
                }
            }
        }
    }
}
