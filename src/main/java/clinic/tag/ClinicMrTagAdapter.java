/*
 * Tag adapter for a flow layout that shows each string as a tag, inflated from the clinic record
 * sub-item layout with the text in its value view. Selection handling is left to the base adapter.
 */
package clinic.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarodor.ysz.ixtevia.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ClinicMrTagAdapter extends TagAdapter<String> {

    private LayoutInflater inflater;


    public ClinicMrTagAdapter(List<String> datas, Context context) {
        super(datas);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }

    /**
     * A new view is inflated for every position, and the parent is passed only for layout
     * parameters without attaching the view.
     */
    @Override
    public View getView(FlowLayout parent, final int position, final String data) {
        View convertView = inflater.inflate(R.layout.clinic_mr_details_sub_item,
                parent, false);
        TextView textView = (TextView) convertView.findViewById(R.id.item_value_text);
        textView.setText(data);
        return convertView;
    }


}
