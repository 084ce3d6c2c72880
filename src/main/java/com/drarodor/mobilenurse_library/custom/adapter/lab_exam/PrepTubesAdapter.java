/*
 * Binds specimen tube-preparation rows (patient, lab item, specimen, tube cap colour, preparation
 * status and tray info) to list items built from item_prep_tubes. Selection lives in each
 * SpecimenItem's checked flag, not in the adapter, so it survives scrolling and rebinding; the
 * adapter keeps only selectMode, which controls whether checkboxes are shown. The public mutators
 * (toggle, check all, uncheck all, remove, remove checked) change the backing list or flags and
 * then call a notify method, so convert redraws the affected rows. Calling setSelectMode(false)
 * clears every check, so leaving select mode never keeps a hidden selection.
 */
package com.drarodor.mobilenurse_library.custom.adapter.lab_exam;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.enums.PrepTubesStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PrepTubesAdapter extends CommonAdapter<SpecimenItem> {
    /**
     * Only decides checkbox visibility in convert; it changes through setSelectMode, which also
     * triggers a redraw.
     */
    private boolean selectMode;

    public PrepTubesAdapter(Context context, List<SpecimenItem> datas) {
        super(context, R.layout.item_prep_tubes, datas);
    }

    /**
     * Flips the item's own checked flag; a position at or past the end of the list is ignored.
     */
    public void toggleChecked(int position) {
        if (mDatas != null && position < mDatas.size()) {
            SpecimenItem item = mDatas.get(position);
            item.setChecked(!item.isChecked());

            // Redraws just this row so convert copies the new flag onto its checkbox.
            notifyItemChanged(position);
        }
    }

    /**
     * Clears every flag and refreshes all rows, since any of them may have been checked;
     * setSelectMode(false) relies on this.
     */
    public void uncheckAll() {
        if (mDatas != null) {
            for (SpecimenItem item : mDatas) {
                item.setChecked(false);
            }

            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(ViewHolder holder, SpecimenItem item, int position) {
        CheckBox checkBox = holder.getView(R.id.cb_item_prepTubes_selector);
        // The checked state is copied from the item on every bind because row views are recycled;
        // otherwise a reused checkbox would keep the previous row's state.
        checkBox.setChecked(item.isChecked());
        if (selectMode) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        //病床标签
        holder.setText(R.id.tv_item_prepTubes_bedLabel, item.getBedLabel());
        //病人姓名
        holder.setText(R.id.tv_item_prepTubes_patientName, item.getPatientName());
        //年龄
        holder.setText(R.id.tv_item_prepTubes_patientAge, item.getPatientAge());
        //性别
        holder.setImageResource(R.id.img_item_prepTubes_patientSex, SexDictEnum.getIconRes(item.getPatientSex()));
        //病人ID
        holder.setText(R.id.cb_item_prepTubes_patientId, item.getPatientId());
        //检验项目名称
        holder.setText(R.id.tv_item_prepTubes_labItemName, item.getLabItemName());

        //是否已经准备完成
        if (item.isPreparedTube()) {
            // Status text and its colour both come from the same enum constant, with the colour
            // resolved as a resource through ArmsUtils.getColor.
            holder.setText(R.id.tv_item_prepTubes_prepTubeStatus, PrepTubesStatusEnum.PREPARED.getName());
            holder.setTextColor(R.id.tv_item_prepTubes_prepTubeStatus, ArmsUtils.getColor(mContext, PrepTubesStatusEnum.PREPARED.getTextColor()));
        } else {
            holder.setText(R.id.tv_item_prepTubes_prepTubeStatus, PrepTubesStatusEnum.UNPREPARED.getName());
            holder.setTextColor(R.id.tv_item_prepTubes_prepTubeStatus, ArmsUtils.getColor(mContext, PrepTubesStatusEnum.UNPREPARED.getTextColor()));
        }
        //标本需求量
        holder.setText(R.id.tv_item_prepTubes_specimenVolume, item.getSampleSize());
        //标本
        holder.setText(R.id.tv_item_prepTubes_specimen, item.getSpecimen());
        //采集管颜色
        View tubeCapColor = holder.getView(R.id.view_item_prepTubes_tubeCapColors);
        // With no tube colour the swatch is hidden rather than left with a recycled row's colour.
        if (item.getTubeColor() == null) {
            tubeCapColor.setVisibility(View.GONE);
        } else {
            try {
                // Made visible first because a recycled view may still be GONE from an earlier
                // row; the catch hides it again on failure.
                tubeCapColor.setVisibility(View.VISIBLE);
                // Color.parseColor throws IllegalArgumentException on text it cannot read, so a
                // value such as "#FF0000" paints the swatch red while an unreadable value hides it
                // instead of breaking the bind.
                tubeCapColor.setBackgroundColor(Color.parseColor(item.getTubeColor()));
            } catch (Exception e) {
                tubeCapColor.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
        //此处不做非空处理了，备管护士 | 时间
        if (item.getTrayDateTime() == null) {
            // The tray date alone decides whether the nurse/time line shows; the nurse name is
            // concatenated as is, so a null name appears as the text "null".
            holder.setVisible(R.id.ll_item_prepTubes_prepTubeInfo, false);
        } else {
            holder.setVisible(R.id.ll_item_prepTubes_prepTubeInfo, true);
            // For example a nurse name and a tray time give "name | formatted time".
            String info = item.getTrayNurseName() + " | " + DateUtils.formatDateTime(item.getTrayDateTime());
            holder.setText(R.id.tv_item_prepTubes_prepTubeInfo, info);
        }

    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }

    /**
     * 删除元素
     * @param position 索引
     */
    public void removeItem(int position) {
        // Checks both bounds; notifyItemRemoved redraws only the gap, and every later row shifts
        // up by one position.
        if (position >= 0 && position < mDatas.size()) {
            mDatas.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * 移除选中的item
     */
    public void removeChecked() {
        // Uses the iterator's remove so items can be deleted while looping without a
        // ConcurrentModificationException; a full refresh follows because the removed rows may be
        // scattered.
        if (mDatas != null && !mDatas.isEmpty()) {
            Iterator<SpecimenItem> iterator = mDatas.iterator();
            while (iterator.hasNext()) {
                SpecimenItem item = iterator.next();
                if (item.isChecked()) {
                    iterator.remove();
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 得到选择项的数量
     */
    public int getCheckedCount() {
        // Counts flags across the whole list; for example 3 checked out of 5 returns 3, and a null
        // list returns 0.
        int count = 0;
        if (mDatas != null) {
            for (SpecimenItem item : mDatas) {
                if (item.isChecked()) {
                    count ++;
                }
            }
        }
        return count;
    }

    /**
     * 是否全选
     */
    public boolean isAllChecked() {
        // An empty list returns true because the loop finds nothing unchecked, while a null list
        // returns false.
        if (mDatas != null) {
            for (SpecimenItem item : mDatas) {
                if (!item.isChecked()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Marks every item checked and redraws all rows, whatever the current select mode.
     */
    public void checkAll() {
        if (mDatas != null) {
            for (SpecimenItem item : mDatas) {
                item.setChecked(true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Both branches redraw: leaving select mode goes through uncheckAll, which refreshes, and
     * entering it only needs a refresh so the checkboxes appear.
     */
    public void setSelectMode(boolean update) {
        selectMode = update;
        if (!selectMode) {
            uncheckAll();
        } else {
            notifyDataSetChanged();
        }
    }
}
