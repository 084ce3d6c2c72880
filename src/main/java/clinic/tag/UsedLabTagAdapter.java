/*
 * Flow layout tag adapter that shows each lab code bean by its clinic item name, using the
 * used-lab tag layout.
 */
package clinic.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.LabCodeBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class UsedLabTagAdapter extends TagAdapter<LabCodeBean> {

    private LayoutInflater inflater;


    public UsedLabTagAdapter(List<LabCodeBean> datas, Context context) {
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
     * The view is inflated without attaching it to the parent, and only the item value text is
     * set; any selection look comes from the base adapter.
     */
    @Override
    public View getView(FlowLayout parent, int position, LabCodeBean labCode) {
        View convertView = inflater.inflate(R.layout.used_lab_tag_item,
                parent, false);
        TextView textView = (TextView) convertView.findViewById(R.id.item_value_text);
        textView.setText(labCode.getClinicItemName());
        return convertView;
    }


}
