/*
 * Lists a patient's blood transfusion orders for department handover. Each row has a checkbox,
 * blood info, id and type, plus an out/in handover block shown only for entries with handover
 * info. Selection lives in each entity's checked flag. toggleItemChecked and selectAll change
 * those flags and keep allChecked and checkedCount in step, while getCheckedEntities reads the
 * flags directly. Nothing in this class listens to the checkbox, so the counters change only
 * through these methods or the setters.
 */
package com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptBloodEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
* <p>
* 科室交接患者输血医嘱展示的适配器
*/
public class TfrHandoverDeptBloodAdapter extends CommonAdapter<TfrHandoverDeptBloodEntity> {

    /**
     * True when every entity is checked, as tracked by toggleItemChecked and selectAll. The setter
     * can overwrite it without touching entity flags.
     */
    private boolean allChecked = false;
    /**
     * Running count of checked entities, adjusted by one per toggle and reset by selectAll.
     */
    private int checkedCount = 0;

    public TfrHandoverDeptBloodAdapter(Context context, List<TfrHandoverDeptBloodEntity> datas) {
        super(context, R.layout.item_tfr_handover_dept_blood, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TfrHandoverDeptBloodEntity bloodEntity, int position) {
        // 控件
        CheckBox cbSelector = holder.getView(R.id.cb_item_tfrHandoverDeptBlood_selector);
        TextView tvBloodInfoText = holder.getView(R.id.tv_item_tfrHandoverDeptBlood_bloodInfoText);
        TextView tvBloodId = holder.getView(R.id.tv_item_tfrHandoverDeptBlood_bloodId);
        TextView tvBloodTypeCode = holder.getView(R.id.tv_item_tfrHandoverDeptBlood_bloodTypeCode);
        ConstraintLayout clHandoverLayout = holder.getView(R.id.cl_item_tfrHandoverDeptBlood_handoverLayout);
        TextView tvOutWardName = holder.getView(R.id.tv_item_tfrHandoverDeptBlood_outWardName);
        TextView tvOutNurseAndTime = holder.getView(R.id.tv_item_tfrHandoverDeptBlood_outNurseAndTime);
        TextView tvInWardName = holder.getView(R.id.tv_item_tfrHandoverDeptBlood_inWardName);
        TextView tvInNurseAndTime = holder.getView(R.id.tv_item_tfrHandoverDeptBlood_inNurseAndTime);
        // 设置数据
        cbSelector.setChecked(bloodEntity.isChecked());
        tvBloodInfoText.setText(bloodEntity.getBloodInfoText());
        tvBloodId.setText(bloodEntity.getBloodId());
        tvBloodTypeCode.setText(TextUtils.isEmpty(bloodEntity.getBloodTypeCode()) ? "" : bloodEntity.getBloodTypeCode());
        // The whole handover block is hidden when there is no handover info. Otherwise the out and
        // in lines are each filled, with empty text where a ward name or time is missing.
        if (bloodEntity.haveTfrHandoverInfo()) {
            clHandoverLayout.setVisibility(View.VISIBLE);
            tvOutWardName.setText(TextUtils.isEmpty(bloodEntity.getTransWardName()) ? "" : bloodEntity.getTransWardName());
            if (bloodEntity.getTransDateTime() == null) {
                tvOutNurseAndTime.setText("");
            } else {
                tvOutNurseAndTime.setText(bloodEntity.getTransEmpName() + " | " + DateUtils.formatDateTime(bloodEntity.getTransDateTime()));
            }

            tvInWardName.setText(TextUtils.isEmpty(bloodEntity.getAcceptWardName()) ? "" : bloodEntity.getAcceptWardName());
            if (bloodEntity.getAcceptDateTime() == null) {
                tvInNurseAndTime.setText("");
            } else {
                tvInNurseAndTime.setText(bloodEntity.getAcceptEmpName() + " | " + DateUtils.formatDateTime(bloodEntity.getAcceptDateTime()));
            }

        } else {
            clHandoverLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int position) {

    }


    // ========== 选中相关方法 ==========

    /**
     * 切换单个项的选中状态
     */
    public void toggleItemChecked(int position) {
        // Out-of-range or empty input is ignored, leaving flags and counters untouched.
        if (mDatas == null || mDatas.isEmpty() || position < 0 || position >= mDatas.size()) {
            return;
        }

        TfrHandoverDeptBloodEntity item = mDatas.get(position);
        item.setChecked(!item.isChecked());
        // The count follows the new flag. With 3 entities of which 2 are checked, toggling the
        // unchecked one gives checkedCount 3 and allChecked true; toggling it back gives 2 and
        // false.
        if (item.isChecked()) {
            checkedCount += 1;
        } else {
            checkedCount -= 1;
        }
        allChecked = (checkedCount == mDatas.size());
        // Only this row is rebound; the counters are read separately through the getters.
        notifyItemChanged(position);
    }

    /**
     * 全选/取消全选
     */
    public void selectAll(boolean select) {
        this.allChecked = select;
        // For a null or empty list only allChecked changes; checkedCount keeps its old value and
        // no refresh happens.
        if (mDatas != null && !mDatas.isEmpty()) {
            for (TfrHandoverDeptBloodEntity item : mDatas) {
                item.setChecked(select);
            }
            if (allChecked) {
                // The count is set straight to the list size or zero instead of being recounted,
                // since every flag now equals select.
                checkedCount = mDatas.size();
            } else {
                checkedCount = 0;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 获取所有选中的项
     */
    public List<TfrHandoverDeptBloodEntity> getCheckedEntities() {
        List<TfrHandoverDeptBloodEntity> checkedList = new ArrayList<>();
        // Reads the entity flags in list order, independent of checkedCount.
        for (TfrHandoverDeptBloodEntity item : mDatas) {
            if (item.isChecked()) {
                checkedList.add(item);
            }
        }

        return checkedList;
    }

    // ========== Getters ==========
    public boolean isAllChecked() {
        return allChecked;
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    // ========== Setters ==========
    public void setAllChecked(boolean allChecked) {
        // These setters overwrite the counters without changing any entity flag or refreshing
        // rows. Values passed in should therefore match the flags, or later toggles will count
        // from a wrong base.
        this.allChecked = allChecked;
    }

    public void setCheckedCount(int checkedCount) {
        this.checkedCount = checkedCount;
    }

}
