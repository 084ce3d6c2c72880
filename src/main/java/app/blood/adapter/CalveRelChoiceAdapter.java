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
 * The bags of one blood id that differ in component, listed in the choice dialog: blood id,
 * component and its code (the code the nurse scans to choose). Shows the caller's list as it is
 * refilled.
 */
public class CalveRelChoiceAdapter extends BaseAdapter {

    private final Context context;
    private final List<CalveRel> bags;

    public CalveRelChoiceAdapter(Context context, List<CalveRel> bags) {
        this.context = context;
        this.bags = bags;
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
                : LayoutInflater.from(context).inflate(R.layout.item_calve_rel_choice, parent, false);
        CalveRel bag = getItem(position);
        ((TextView) view.findViewById(R.id.tv_calveRelChoice_bloodId)).setText(bag.getBloodId());
        ((TextView) view.findViewById(R.id.tv_calveRelChoice_component)).setText(bag.getBloodType());
        ((TextView) view.findViewById(R.id.tv_calveRelChoice_componentCode)).setText(bag.getBloodTypeCode());
        return view;
    }
}
