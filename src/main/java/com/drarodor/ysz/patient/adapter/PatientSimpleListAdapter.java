/*
 * Shows a compact patient list: 1-based number, bed, masked name, condition badge, patient id and
 * diagnosis. Selection state lives on the HospitalizedPatient objects (setSelected/isSelected), so
 * each rebind redraws the highlight from the data. A tap marks the tapped patient selected and all
 * others unselected by matching patient id, then rebinds every row. It then saves the patient in
 * PatientCache and calls the controller's loadPatients and showPatient, in that order.
 */
package com.drarodor.ysz.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.view.PatientListController;
import app.util2.DateUtils2;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;

import hospital.cache.PatientCache;

import java.util.List;

public class PatientSimpleListAdapter extends RecyclerView.Adapter<PatientSimpleListAdapter.PatientInfoViewHolder> {

    public List<HospitalizedPatient> patients;

    /**
     * Called on each tap without a null check, so it must be non-null.
     */
    private PatientListController listener;

    public PatientSimpleListAdapter(List<HospitalizedPatient> patients, PatientListController listener) {
        this.patients = patients;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PatientInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PatientInfoViewHolder(LayoutInflater.from(BaseApplication.sAppContext)
                .inflate(R.layout.patient_simple_item_layout, parent, false));
    }

    /**
     * Matches by patient id, not object identity. Every item whose id equals the tapped one is
     * selected, and the rest are cleared. The tapped patient's id must be non-null, since equals
     * is called on it. A null or empty list skips both the loop and the refresh.
     */
    private void selectPatient(HospitalizedPatient patient) {
        if (patient != null && patients != null && patients.size() != 0) {
            for (HospitalizedPatient patientBterator : patients) {
                if(patient.getPatientId().equals(patientBterator.getPatientId())){
                    patientBterator.setSelected(true);
                }
                else {
                    patientBterator.setSelected(false);
                }
            }
            // A full refresh is used because any row may have lost or gained the selected state.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final PatientInfoViewHolder holder, int position) {
        final HospitalizedPatient patient = patients.get(position);
        if (patient == null) {
            return;
        }
        // Numbering starts at 1, so position 0 shows "1".
        holder.numText.setText(position+1+"");
        String bedNo = patient.getBedNo();
        holder.bedNoText.setText(bedNo);

        // 没有楼层信息时显示底部分隔线
        if(TextUtils.isEmpty(patient.getFloor())){
            holder.bottomLineView.setVisibility(View.VISIBLE);
        }
        else {
            holder.bottomLineView.setVisibility(View.GONE);
        }

        // 获取入院日期（不带时间部分）
        String admissionDatetimeStr = patient.getAdmissionDatetimeStr("yyyy-MM-dd");

        // 获取当前日期（不带时间部分）
        String today = DateUtils2.getNowFormatted("yyyy-MM-dd");

        // 判断入院时间是否和当前日期相同
        if (today.equals(admissionDatetimeStr)) {
            // 如果相同，将 nameText 设置为红色字体
            holder.nameText.setTextColor(BaseApplication.sAppContext.getResources().getColor(R.color.cal_color_red));
        } else {
            // 如果不同，将 nameText 设置为默认颜色（通常为黑色）
            holder.nameText.setTextColor(BaseApplication.sAppContext.getResources().getColor(R.color.common_default_text_black));
        }

        // The name color chosen above depends on whether the admission date string equals today's
        // date string. A null admission string never matches and keeps the default black.
        holder.nameText.setText(patient.getDesensitizedName());
        String patientCondition = patient.getPatientCondition();
        // Both branches set background, number color and number circle. This is needed because a
        // recycled holder would otherwise keep the look of the last row it showed.
        if(patient.isSelected()){
            //被选择的状态
            holder.cardLayout.setBackgroundResource(R.color.lightBlueColor);
            holder.numText.setTextColor(BaseApplication.sAppContext.getResources().getColor(R.color.common_white));
            holder.numText.setBackgroundResource(R.drawable.dark_gray_circle_bg);
        }
        else {
            holder.numText.setTextColor(BaseApplication.sAppContext.getResources().getColor(R.color.common_light_black));
            holder.numText.setBackgroundResource(R.drawable.gray_circle_bg);
            //默认的状态
            holder.cardLayout.setBackgroundResource(R.drawable.recycler_item_selector);
        }
        // Same codes as the card list: "1" critical, "2" serious, anything else hides the badge.
        if ("1".equals(patientCondition)) {
            //病情 1-危，2-重
            holder.levelText.setVisibility(View.VISIBLE);
            holder.levelText.setText("危");
            holder.levelText.setBackgroundResource(R.drawable.patient_level_critically_bg);
        }
        else if ("2".equals(patientCondition)) {
            holder.levelText.setVisibility(View.VISIBLE);
            holder.levelText.setText("重");
            holder.levelText.setBackgroundResource(R.drawable.patient_level_serious_bg);
        }
        else {
            holder.levelText.setVisibility(View.GONE);
        }

        holder.pidText.setText(patient.getPatientId());

        holder.diagnoseText.setText(patient.getDiagnosis());

        holder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters here. Selection is updated and the list refreshed before the
                // patient is cached. Only then does the controller reload and show that patient.
                patient.setLocalVisitType(4);
                selectPatient(patient);

                //保存当前就诊
                PatientCache.getInstance().savePatient(patient);
                // loadPatients runs before showPatient for the same tap.
                listener.loadPatients();
                listener.showPatient(patient);

            }
        });
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    public class PatientInfoViewHolder extends RecyclerView.ViewHolder{

        public View cardLayout;

        public TextView bedNoText;

        public TextView nameText;

        public TextView levelText;

        public TextView pidText;

        public TextView diagnoseText;

        public TextView numText;

        public View bottomLineView;

        public PatientInfoViewHolder(View itemView) {
            super(itemView);
            bedNoText = itemView.findViewById(R.id.bednumber_text);
            nameText = itemView.findViewById(R.id.patient_name_text);
            levelText = itemView.findViewById(R.id.patient_level);
            numText = itemView.findViewById(R.id.num_text);
            pidText = itemView.findViewById(R.id.pid_text);
            diagnoseText = itemView.findViewById(R.id.diagnose_text);
            cardLayout = itemView.findViewById(R.id.patient_card_layout);
            bottomLineView = itemView.findViewById(R.id.bottom_line_view);

        }
    }
}
