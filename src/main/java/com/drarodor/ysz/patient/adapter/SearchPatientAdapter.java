/*
 * Binds a list of HospitalizedPatient records into patient search rows. Each row shows an avatar,
 * the name, the patient id, the age, a gender icon and a ward/bed line. Taps are reported by
 * adapter position to an ItemClickListener set through setOnItemClickListener. The constructor
 * stores the list it is given, and every bind and count reads that same list.
 */
package com.drarodor.ysz.patient.adapter;

import com.drarodor.ysz.patient.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.ysz.patient.ui.app.PatientSearchActivity;

import app.home.ProfileUrlBuilder;

import java.util.ArrayList;

import image.ImageLoader2;

public class SearchPatientAdapter extends RecyclerView.Adapter<SearchPatientAdapter.SearchPatientViewHolder> {

    /**
     * getItemCount reads this list's size with no null check, so it must be non-null once a
     * RecyclerView uses the adapter. onBindViewHolder alone tolerates null.
     */
    private ArrayList<HospitalizedPatient> patients;
    private PatientSearchActivity activity;
    /**
     * Stays null until setOnItemClickListener is called. Until then, row taps do nothing.
     */
    private ItemClickListener itemClickListener;

    public SearchPatientAdapter(ArrayList<HospitalizedPatient> patients, PatientSearchActivity activity) {
        this.patients = patients;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(SearchPatientViewHolder holder, final int position) {
        if (patients == null) {
            return;
        }
        // A null entry skips all of the binding below, so that row keeps whatever a previous bind
        // put into its views.
        final HospitalizedPatient patient = patients.get(position);
        if (patient != null) {

            String sex = patient.getSex();
            // The URL is derived from the photo, the patient id and the sex. An empty result
            // selects the default drawable below.
            String headUrl = ProfileUrlBuilder.buildProfileUrl(patient.getUserPhoto(), patient.getPatientId(), patient.getSex());

            // The male default is kept for any sex other than exactly "女", including null and
            // empty. The same id also serves as the fallback in the load call below.
            int drawableResId = R.drawable.patient_default_men;
            if ("女".equals(sex)) {
                //女性病人显示女性默认头像
                drawableResId = R.drawable.patient_default_women;
            }
            if (TextUtils.isEmpty(headUrl)) {
                holder.headImage.setImageResource(drawableResId);
            } else {
                if (headUrl.startsWith("http")) {
                    // The application context is used for loading rather than the activity.
                    ImageLoader2.loadImage(BaseApplication.sAppContext, headUrl, holder.headImage, drawableResId);
                } else {
                    holder.headImage.setImageResource(drawableResId);
                }
            }
            holder.nameText.setText(patient.getName());
            holder.idText.setText(patient.getPatientId());

            // Age text is cleared when empty, so a recycled row shows no age when this patient has
            // none.
            String age = patient.getAge();
            // Age text is cleared when empty, so a recycled row shows no age when this patient
            // has none.
            if(!TextUtils.isEmpty(age)){
                holder.ageText.setText(age);
            } else {
                holder.ageText.setText("");
            }

            // The icon is visible for any non-empty sex: "女" gets the female icon and every other
            // non-empty value gets the male icon. Visibility is set in both branches so a recycled
            // row does not keep the previous patient's state.
            if(!TextUtils.isEmpty(sex)){
                holder.genderIcon.setVisibility(View.VISIBLE);
                holder.genderIcon.setImageResource("女".equals(sex) ?R.drawable.gender_female : R.drawable.gender_male);
            } else {
                holder.genderIcon.setVisibility(View.GONE);
            }

            // 有病区和床号，显示病区和床号
            if (TextUtils.isEmpty(patient.getWardName()) && TextUtils.isEmpty(patient.getBedNo())) {
                holder.otherInfoText.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(patient.getWardName())
                    && TextUtils.isEmpty(patient.getBedNo())) {
                // 只有病区显示病区
                holder.otherInfoText.setVisibility(View.VISIBLE);
                holder.otherInfoText.setText(patient.getWardName());
            } else if (TextUtils.isEmpty(patient.getWardName())
                    && !TextUtils.isEmpty(patient.getBedNo())) {
                holder.otherInfoText.setVisibility(View.VISIBLE);
                // 只有床号显示床号
                holder.otherInfoText.setText(patient.getBedNo() + "床");
            } else {
                holder.otherInfoText.setVisibility(View.VISIBLE);
                // 即有床号，也有病区，显示病区和床号
                holder.otherInfoText.setText(patient.getWardName() + "，" + patient.getBedNo() + "床");
            }

            // A new listener is attached on every bind and reports the position captured at bind
            // time. Callers use it to index the same patients list, so list changes must be
            // notified for rows to rebind with current positions.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public SearchPatientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context and attachToRoot false, leaving the RecyclerView
        // to attach the row itself.
        View view = LayoutInflater.from(BaseApplication.sAppContext).inflate(R.layout.search_patient_item, parent, false);
        SearchPatientViewHolder viewHolder = new SearchPatientViewHolder(view);
        return viewHolder;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    /**
     * Looks up each row's views once at creation so that binds reuse them. The outer adapter reads
     * even the private itemLayout directly.
     */
    public class SearchPatientViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView headImage;
        public TextView nameText;
        public TextView otherInfoText;
        public TextView shortNameText;
        public TextView idText;
        private View itemLayout;
        public TextView ageText;
        public ImageView genderIcon;

        public SearchPatientViewHolder(View itemView) {
            super(itemView);
            headImage = (CircleImageView) itemView.findViewById(R.id.patient_head_image);
            nameText = (TextView) itemView.findViewById(R.id.patient_name_text);
            otherInfoText = (TextView) itemView.findViewById(R.id.patient_other_info_text);
            shortNameText = (TextView) itemView.findViewById(R.id.patient_short_name);
            idText = (TextView) itemView.findViewById(R.id.patient_id_text);
            itemLayout = itemView.findViewById(R.id.item_layout);
            ageText = (TextView) itemView.findViewById(R.id.patient_age_text);
            genderIcon = (ImageView) itemView.findViewById(R.id.gender_icon_img);
        }
    }

    /**
     * Receives the adapter position of the tapped row, not the patient object.
     */
    public interface ItemClickListener {
        public void onItemClick(int position);
    }
}
