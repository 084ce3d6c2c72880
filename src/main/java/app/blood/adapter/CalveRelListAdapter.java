package app.blood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.List;

/**
 * The blood bags of a list screen, one row a bag: its patient (left out when showPatient is false, on
 * one patient's list), bag id, status and blood information.
 */
public class CalveRelListAdapter extends BaseAdapter {

    private final Context context;
    private final List<CalveRel> bags;
    private final boolean showPatient;

    public CalveRelListAdapter(Context context, List<CalveRel> bags, boolean showPatient) {
        this.context = context;
        this.bags = bags;
        this.showPatient = showPatient;
    }

    @Override
    public int getCount() {
        return bags == null ? 0 : bags.size();
    }

    @Override
    public CalveRel getItem(int position) {
        return bags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_calve_rel_list, parent, false);
        CalveRel bag = getItem(position);
        view.findViewById(R.id.ll_calveRelList_patient).setVisibility(showPatient ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.tv_calveRelList_patient)).setText(bag.getBedLabel() + "床 " + bag.getName());
        ((TextView) view.findViewById(R.id.tv_calveRelList_patientId)).setText(bag.getPatientId());
        ((TextView) view.findViewById(R.id.tv_calveRelList_bloodId)).setText(bag.getBloodId());
        ((TextView) view.findViewById(R.id.tv_calveRelList_status)).setText(bag.getCalveRelStatus() == null ? "" : bag.getCalveRelStatus().getName());
        ((TextView) view.findViewById(R.id.tv_calveRelList_bloodInfo)).setText(bag.getCalveRelInfo());
        return view;
    }
}
