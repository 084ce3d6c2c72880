/*
 * Binds one blood-bag record per row of a list. CommonAdapter inflates item_blood_bag for every
 * item and calls convert, which fills in the bed and name, patient id, bag info, a styled blood id
 * and the status name. The flag given at construction applies to every row alike and decides
 * whether the patient line is shown.
 */
package bloodadapter;

import android.app.Activity;
import android.text.SpannableString;
import android.widget.TextView;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.enums.BloodStatusEnum;

import java.util.List;

import app.calverel.di.CalveRelUtils;

/**
 * The blood-bag rows of the blood list screens (ListView): bed and name, patient id, bag, blood id
 * and status; showPatientInfo false (one patient's screen) hides the patient line.
 */
public class BloodBagListAdapter extends CommonAdapter<CalveRel> {

    private final boolean showPatientInfo;

    public BloodBagListAdapter(Activity activity, List<CalveRel> bags, boolean showPatientInfo) {
        super(activity, bags, R.layout.item_blood_bag);
        this.showPatientInfo = showPatientInfo;
    }

    @Override
    protected void convert(ViewHolder holder, CalveRel t, int position) {
        holder.setVisible(R.id.ll_item_calveRel_patientInfo, showPatientInfo);
        holder.setText(R.id.tv_item_calveRel_LabelAndName, t.getBedLabel() + "床 " + t.getName());
        holder.setText(R.id.tv_item_calveRel_patientId, t.getPatientId());
        holder.setText(R.id.tv_item_calveRel_bloodInfo, t.getCalveRelInfo());
        // The span may be null, and an empty string is then set, so this field is always
        // overwritten and a reused row view keeps no earlier blood id.
        SpannableString sp = CalveRelUtils.buildBloodIdSpan(t);
        ((TextView) holder.getView(R.id.tv_item_calveRel_bloodId)).setText(sp != null ? sp : "");
        // A null status shows as empty text rather than failing.
        BloodStatusEnum status = t.getCalveRelStatus();
        holder.setText(R.id.tv_item_calveRel_bloodStatus, status != null ? status.getName() : "");
    }
}
