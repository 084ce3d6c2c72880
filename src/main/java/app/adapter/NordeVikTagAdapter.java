/*
 * Builds one tag view per history item inside a FlowLayout. Each tag shows the item's name, and
 * the view's selected state marks whether the item has a value.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class NordeVikTagAdapter extends TagAdapter<NordeVikHistoryItem> {
    private Context context;
    private LayoutInflater inflater;

    public NordeVikTagAdapter(Context context, List<NordeVikHistoryItem> tagList) {
        super(tagList);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public View getView(FlowLayout parent, int position, NordeVikHistoryItem tagItem) {
        // Inflated against the parent for its layout params but not attached; the returned view is
        // handed back to the FlowLayout.
        View view = inflater.inflate(R.layout.item_nurse_tour_his_card_tag, parent, false);
        TextView textView = view.findViewById(R.id.tv_nordeVikHisCardTag_name);
        textView.setText(tagItem.getItemName());
        // isEmpty covers both null and "". A value of "" gives an unselected tag, while any
        // non-empty value gives a selected one.
        if (TextUtils.isEmpty(tagItem.getItemValue())) {
            textView.setSelected(false);
        } else {
            textView.setSelected(true);
        }
        return view;
    }
}
