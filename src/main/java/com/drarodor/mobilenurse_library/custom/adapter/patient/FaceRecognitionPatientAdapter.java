/*
 * Binds each Soldevik entry to a row showing bed label, patient name, sex, age and patient id, and
 * keeps one highlighted row by position. Callers set that position with setSelectedPosition, which
 * redraws every row so the old highlight clears and the new one shows; getSelectedItem then maps
 * the position back to an entry, or to null when nothing valid is selected.
 */
package com.drarodor.mobilenurse_library.custom.adapter.patient;

import android.content.Context;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.util.List;
import java.util.Map;

/**
 * 人脸识别 床位选择器
 */
public class FaceRecognitionPatientAdapter extends CommonAdapter<Soldevik> {

    /**
     * Holds a list index, not an entry, so after the data list is replaced the same index points
     * at whatever entry now sits there.
     */
    private int selectedPosition = -1;    //-1表示未选中

    public FaceRecognitionPatientAdapter(Context context, List<Soldevik> dalroRen) {
        super(context, R.layout.item_face_recognition_patient, dalroRen);
    }

    @Override
    protected void convert(ViewHolder holder, Soldevik item, int pos) {
        // Both branches set the background because row views are reused; without the white branch
        // a recycled row would keep the highlight color.
        if (selectedPosition == pos) {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.color_d9f2e2));
        } else {
            holder.getConvertView().setBackgroundColor(ArmsUtils.getColor(mContext, R.color.white));
        }
        holder.setText(R.id.tv_item_faceRecognitionPatient_bedLabel, item.getBedLabel());
        holder.setText(R.id.tv_item_faceRecognitionPatient_patientName, item.getPatientName());
        holder.setText(R.id.tv_item_faceRecognitionPatient_sex, item.getPatientSex());
        holder.setText(R.id.tv_item_faceRecognitionPatient_age, item.getPatientAge());
        holder.setText(R.id.tv_item_faceRecognitionPatient_patientId, item.getPatientId());
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int pos) {

    }

    /**
     * 获取选中的item
     */
    public Soldevik getSelectedItem() {
        // The bounds checks turn a negative or stale position into null, e.g. position 5 on a
        // 3-item list returns null instead of throwing.
        if (selectedPosition >= 0 && mDatas != null && !mDatas.isEmpty() && mDatas.size() > selectedPosition) {
            return mDatas.get(selectedPosition);
        }
        return null;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the previously highlighted row and the new one
        // must be rebound.
        notifyDataSetChanged();
    }
}
