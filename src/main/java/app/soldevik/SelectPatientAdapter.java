/*
 * List adapter that binds each Soldevik item to an item_select_patient row, showing bed label and
 * name, toggling a hospital-status label, and highlighting at most one row chosen by position.
 */
package app.soldevik;

import android.content.Context;
import android.view.View;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.util.List;

public class SelectPatientAdapter extends CommonAdapter<Soldevik> {
    /**
     * -1 matches no list position, so no row is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    /**
     * Only stores the index; a row's colours change when convert next runs for it.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public SelectPatientAdapter(Context context, List<Soldevik> mPatients) {
        super(context, mPatients, R.layout.item_select_patient);
    }

    @Override
    protected void convert(ViewHolder holder, Soldevik patient, int position) {
        holder.setText(R.id.tv_item_selectPatient_bedLabel, patient.getBedLabel());
        holder.setText(R.id.tv_item_selectPatient_patientName, patient.getPatientName());
        // Only the exact string "1" hides the isInHos view; any other value shows it.
        if (patient.getIsInHospital().equals("1")) {
            holder.setVisibility(R.id.tv_item_selectPatient_isInHos, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_item_selectPatient_isInHos, View.VISIBLE);
        }
        // Both branches set text and background colours explicitly. A reused row view would
        // otherwise keep the highlight of the row it showed before.
        if (selectedPosition == position) {
            holder.setTextColor(R.id.tv_item_selectPatient_bedLabel, ArmsUtils.getColor(mContext, R.color.white));
            holder.setTextColor(R.id.tv_item_selectPatient_patientName, ArmsUtils.getColor(mContext, R.color.white));
            holder.setBackgroundColor(R.id.ll_item_selectPatient, ArmsUtils.getColor(mContext, R.color.color_00bb68));
        } else {
            holder.setTextColor(R.id.tv_item_selectPatient_bedLabel, ArmsUtils.getColor(mContext, R.color.light_black));
            holder.setTextColor(R.id.tv_item_selectPatient_patientName, ArmsUtils.getColor(mContext, R.color.light_black));
            holder.setBackgroundColor(R.id.ll_item_selectPatient, ArmsUtils.getColor(mContext, R.color.white));
        }
    }

}
