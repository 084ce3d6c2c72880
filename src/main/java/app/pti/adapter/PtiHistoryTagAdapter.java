/*
 * Turns each PTIHistoryItem into a tag view for a FlowLayout. Each tag shows the item's name and
 * is marked selected when the item has a value.
 */
package app.pti.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class PtiHistoryTagAdapter extends TagAdapter<PTIHistoryItem> {

    private LayoutInflater inflater;
    private Context context;

    public PtiHistoryTagAdapter(Context context, List<PTIHistoryItem> datas) {
        super(datas);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A new view is inflated on every call. With attachToRoot false, the parent supplies only
     * layout params and the view is not added to the parent here.
     */
    @Override
    public View getView(FlowLayout parent, int position, PTIHistoryItem item) {
        View view = inflater.inflate(R.layout.item_nurse_tour_his_card_tag, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_nordeVikHisCardTag_name);
        tv.setText(item.getItemName());
        // TextUtils.isEmpty treats null and zero-length text alike. An item whose value is null or
        // zero-length shows unselected, and any other value, even a single space, shows selected.
        // Both branches set the state explicitly.
        if (TextUtils.isEmpty(item.getItemValue())) {
            tv.setSelected(false);
        } else {
            tv.setSelected(true);
        }
        return view;
    }
}
