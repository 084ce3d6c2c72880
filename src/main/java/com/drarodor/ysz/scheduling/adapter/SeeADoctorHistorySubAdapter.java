/*
 * Shows the sub items of one expanded visit in a nested RecyclerView and turns a tap on an item
 * into a call on SubItemClickListener. The callback is chosen by matching the item's title against
 * fixed Chinese strings. Each callback receives the parent visit bean carried by the SubItem. The
 * level code sets the indentation, and a title plus visit-type rule decides whether the arrow
 * shows. The listener is optional and is read at click time, so taps do nothing until setListener
 * has been called.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.calendarnew.R;
import com.drarodor.ysz.scheduling.models.SeeADoctorHistoryBean;
import com.drarodor.ysz.scheduling.models.SubItem;

import app.ui.helper.DensityUtils;

import hospital.cache.PatientCache;

import java.util.List;

public class SeeADoctorHistorySubAdapter extends RecyclerView.Adapter<SeeADoctorHistorySubAdapter.SeeADoctorViewSubHolder> {

    /**
     * Held as passed in. getItemCount calls size() on it, so counting needs a non-null list.
     */
    private List<SubItem> subItems;
    private Context context;
    /**
     * May stay null. Each click handler checks it when the tap happens, not when the row is bound.
     */
    private SubItemClickListener listener;

    public SeeADoctorHistorySubAdapter(List<SubItem> subItems, Context context) {
        this.subItems = subItems;
        this.context = context;
    }

    @NonNull
    @Override
    public SeeADoctorViewSubHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is used only for layout params; attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.see_adoctor_history_sub_item, parent, false);
        return new SeeADoctorViewSubHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SeeADoctorViewSubHolder holder, int position) {
        // A null list binds nothing and leaves the holder's old contents in place.
        if (subItems == null) {
            return;
        }
        SubItem subItem = subItems.get(position);
        if (subItem != null) {
            holder.nameText.setText(subItem.getSubTitle());

            // Level "2" indents the title by 20 dp and level "1" resets it to 0. Any other level
            // leaves the margin from the holder's previous bind. For example, a recycled level-2
            // holder that is reused for an unknown level stays indented.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.nameText.getLayoutParams();
            if ("2".equals(subItem.getSubLevel())) {
                layoutParams.leftMargin = DensityUtils.dpToPx(context, 20);
            } else if ("1".equals(subItem.getSubLevel())) {
                layoutParams.leftMargin = DensityUtils.dpToPx(context, 0);
            }

            final String subTitle = subItem.getSubTitle();
            final SeeADoctorHistoryBean bean = subItem.getSeeADoctorHistoryBean();
            // bean is dereferenced without a check, so every SubItem must carry its visit bean.
            // For "病历记录" on visit type "2" the arrow is hidden, which matches the click handler
            // ignoring that case.
            if ("病历记录".equals(subItem.getSubTitle()) && "2".equals(bean.getVisitType())) {
                holder.arrowImage.setVisibility(View.GONE);
            }else {
                holder.arrowImage.setVisibility(View.VISIBLE);
            }

            // The title must match one of the strings exactly; an unmatched title does nothing.
            // "病历记录" calls back only for visit types "1", "3" and "4". For "医嘱", the patient cache
            // flag is cleared before the listener runs.
            holder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (subTitle.equals("病历记录")) {
                            if ("1".equals(bean.getVisitType()) || "3".equals(bean.getVisitType()) || "4".equals(bean.getVisitType())) {
                                listener.onMedicalRecordClick(bean);
                            }
                        } else if (subTitle.equals("诊断信息")) {
                            listener.onDiagnosisClick(bean);
                        } else if (subTitle.equals("手术信息")) {
                            listener.onSurgeryInfoClick(bean);
                        } else if (subTitle.equals("主诉信息")) {
                            listener.onChiefComplaintClick(bean);
                        } else if (subTitle.equals("医嘱")) {
                            //查看医嘱时不允许停止医嘱
                            PatientCache.getInstance().getPatient().setCanStopDocAdvice(false);
                            // The cache flag is already false when this runs, so the advice screen
                            // opened by the listener sees stopping disabled.
                            listener.onDoctorAdviceClick(bean);
                        } else if (subTitle.equals("检查报告")) {
                            listener.onExamReportClick(bean);
                        } else if (subTitle.equals("检验报告")) {
                            listener.onLabReportClick(bean);
                        } else if (subTitle.equals("病理报告")) {
                            listener.onPathologyReportClick(bean);
                        } else if (subTitle.equals("病历文书")) {
                            listener.onDiseaseCertificateClick(bean);
                        } else if (subTitle.equals("预检评估")) {
                            listener.onPrecheckAssessmentClick(bean);
                        } else if (subTitle.equals("流转记录")) {
                            listener.onTransferRecordClick(bean);
                        } else if (subTitle.equals("外来资料")) {
                            listener.onExternalMaterialClick(bean);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor; a null list throws here.
        return subItems.size();
    }

    /**
     * Can be called after the adapter is attached, because click handlers read the field only when
     * a tap happens.
     */
    public void setListener(SubItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the title and arrow views once per inflated item so each rebind reuses them;
     * itemRoot is the whole row and takes the clicks.
     */
    public class SeeADoctorViewSubHolder extends RecyclerView.ViewHolder {
        private View itemRoot;
        private TextView nameText;
        private ImageView arrowImage;


        public SeeADoctorViewSubHolder(@NonNull View itemView) {
            super(itemView);
            itemRoot = itemView;
            nameText = itemView.findViewById(R.id.sub_item_name_text);
            arrowImage = itemView.findViewById(R.id.details_img);
        }
    }

    /**
     * Has one callback per recognised sub-item title. Each callback receives the parent visit
     * bean, not the SubItem.
     */
    public interface SubItemClickListener {

        void onDiagnosisClick(SeeADoctorHistoryBean seeADoctorHistoryBean);

        void onSurgeryInfoClick(SeeADoctorHistoryBean seeADoctorHistoryBean);

        void onChiefComplaintClick(SeeADoctorHistoryBean seeADoctorHistoryBean);

        void onDoctorAdviceClick(SeeADoctorHistoryBean seeADoctorHistoryBean);

        void onExamReportClick(SeeADoctorHistoryBean seeADoctorHistoryBean);

        void onLabReportClick(SeeADoctorHistoryBean seeADoctorHistoryBean);

        void onPathologyReportClick(SeeADoctorHistoryBean seeADoctorHistoryBean);

        void onDiseaseCertificateClick(SeeADoctorHistoryBean seeADoctorHistoryBean);

        void onPrecheckAssessmentClick(SeeADoctorHistoryBean seeADoctorHistoryBean);

        void onTransferRecordClick(SeeADoctorHistoryBean seeADoctorHistoryBean);

        void onExternalMaterialClick(SeeADoctorHistoryBean seeADoctorHistoryBean);

        void onMedicalRecordClick(SeeADoctorHistoryBean bean);
    }

}
