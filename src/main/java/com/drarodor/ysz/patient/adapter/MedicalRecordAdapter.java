/*
 * Binds medical record documents into rows that show time, title and an optional creator, with
 * either a status badge or an arrow on the right. onBindViewHolder picks between the two through
 * showCheckFlag and showArrow. When the signing feature flag from HospitalFeatureFlags is on, the
 * badge follows the record's caEnable value. Otherwise, while checkFlagEnabled is set, it follows
 * the record's state, ifApply and check flag. Tapping a row hands its record to the InstrumentView
 * listener.
 */
package com.drarodor.ysz.patient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.MedicalRecordInstrument;
import com.drarodor.ysz.patient.constant.RecordCheckFlag;
import com.drarodor.ysz.patient.constant.RecordState;

import app.patient.view.InstrumentView;

import app.home.HospitalFeatureFlags;

import java.util.List;

public class MedicalRecordAdapter extends RecyclerView.Adapter<MedicalRecordAdapter.OperationViewHolder> {
    public List<MedicalRecordInstrument> records;
    public InstrumentView listener;
    /**
     * Defaults to true. It is only consulted when the feature flag is off, and a change affects
     * only rows bound afterwards.
     */
    private boolean checkFlagEnabled = true;

    public MedicalRecordAdapter(List<MedicalRecordInstrument> records, InstrumentView listener) {
        this.records = records;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(OperationViewHolder holder, final int position) {
        if (records == null) {
            return;
        }
        final MedicalRecordInstrument record = records.get(position);
        if (record != null) {
            holder.dateText.setText(record.getRecordTime());
            String creatorName = record.getCreatorName();
            // A null or empty creator hides the view; otherwise the trimmed name shows, so "  abc
            // " shows "abc".
            if (TextUtils.isEmpty(creatorName)) {
                holder.creatorDoctorText.setVisibility(View.GONE);
            } else {
                holder.creatorDoctorText.setVisibility(View.VISIBLE);
                holder.creatorDoctorText.setText(creatorName.trim());
            }

            holder.titleText.setText(record.getDocTitle());
            // Replaced on every bind so a recycled row reports the record it now shows. With a
            // null listener, taps do nothing.
            holder.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.showInstrument(record);
                    }
                }
            });
            String nscheckflag = record.getNscheckflag();
            String state = record.getState();
            String ifApply = record.getIfApply();
            record.getCaState();
            String caEnable = record.getCaEnable();
            // With the flag on, caEnable alone decides. "false" shows the gray 已签名 badge and
            // "true" shows the red 未签名 badge. An empty value, or any other text, shows the arrow;
            // matching is case-sensitive, so "True" also gives the arrow.
            if (HospitalFeatureFlags.isMedicalDocDalsaVexOpen()) {
                if (StringUtils.isEmpty(caEnable)) {
                    showArrow(holder);
                } else {
                    if ("false".equals(caEnable)) {
                        showCheckFlag(holder);
                        holder.checkFlagText.setText("已签名");
                        holder.checkFlagText.setBackgroundResource(R.drawable.common_gray_circle_shape);
                    } else if ("true".equals(caEnable)) {
                        showCheckFlag(holder);
                        holder.checkFlagText.setText("未签名");
                        holder.checkFlagText.setBackgroundResource(R.drawable.common_red_circle_shape);
                    } else {
                        showArrow(holder);
                    }
                }
            } else if (checkFlagEnabled && !TextUtils.isEmpty(state) && !TextUtils.isEmpty(nscheckflag)) {
                if (checkFlagEnabled && !TextUtils.isEmpty(state)
                        && !TextUtils.isEmpty(nscheckflag)) {
                    // This is reached only when checks are enabled and both state and check flag
                    // are non-empty. A badge then also needs state to equal the FORMAL code and
                    // ifApply to be exactly "1"; otherwise the arrow shows.
                    if (RecordState.FORMAL.getTypeCode().equals(state)) {
                        if ("1".equals(ifApply)) {
                            // The CHECKED code gives the gray badge with the CHECKED name. Any
                            // other non-empty flag counts as unchecked and gets the red badge with
                            // the UNCHECK name.
                            if (RecordCheckFlag.CHECKED.getTypeCode().equals(nscheckflag)) {
                                showCheckFlag(holder);
                                holder.checkFlagText.setText(RecordCheckFlag.CHECKED.getTypeName());
                                holder.checkFlagText.setBackgroundResource(R.drawable.common_gray_circle_shape);
                            } else {
                                showCheckFlag(holder);
                                holder.checkFlagText.setText(RecordCheckFlag.UNCHECK.getTypeName());
                                holder.checkFlagText.setBackgroundResource(R.drawable.common_red_circle_shape);
                            }

                        } else {
                            showArrow(holder);
                        }
                    } else {
                        showArrow(holder);
                    }
                } else {
                    showArrow(holder);
                }
            } else {
                showArrow(holder);
            }
        }
    }

    /**
     * Shows the badge and hides the arrow. Together with showArrow, this leaves exactly one of the
     * two visible after each bind, which recycled rows need.
     */
    private void showCheckFlag(OperationViewHolder holder) {
        holder.rightArrowImg.setVisibility(View.GONE);
        holder.checkFlagText.setVisibility(View.VISIBLE);
    }

    private void showArrow(OperationViewHolder holder) {
        holder.rightArrowImg.setVisibility(View.VISIBLE);
        holder.checkFlagText.setVisibility(View.GONE);
    }

    @Override
    public OperationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context from BaseApplication. attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new OperationViewHolder(LayoutInflater.from(BaseApplication.sAppContext).inflate(R.layout.medical_record_item_layout, parent, false));
    }

    public boolean isCheckFlagEnabled() {
        return checkFlagEnabled;
    }

    /**
     * Rows already on screen keep their old look until they are bound again.
     */
    public void setCheckFlagEnabled(boolean checkFlagEnabled) {
        this.checkFlagEnabled = checkFlagEnabled;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up the row's child views once, when the row is inflated.
     */
    public class OperationViewHolder extends RecyclerView.ViewHolder {
        public View infoLayout;
        public TextView dateText;
        public TextView titleText;
        public TextView checkFlagText;
        public ImageView rightArrowImg;
        public TextView creatorDoctorText;

        public OperationViewHolder(View itemView) {
            super(itemView);
            infoLayout = itemView.findViewById(R.id.info_layout);
            dateText = itemView.findViewById(R.id.date_text);
            titleText = itemView.findViewById(R.id.title_text);
            checkFlagText = itemView.findViewById(R.id.check_flag_text);
            rightArrowImg = itemView.findViewById(R.id.right_arrow_img);
            creatorDoctorText = itemView.findViewById(R.id.creat_doctor_text);
        }
    }
}
