/*
 * Shows a flow layout of dispensary tags in which only one dispensary is checked at a time. Each
 * tag draws itself as blue or gray from the bean's checked flag. A click on an unchecked tag
 * checks that dispensary, clears all the others, tells the optional listener and asks the layout
 * to redraw. When the adapter is disabled, a click only shows an alert.
 */
package clinic.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.DispensaryBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class DispensaryTagAdapter extends TagAdapter<DispensaryBean> {

    private LayoutInflater inflater;
    /**
     * This is the same list given to the base adapter, so changes made here to checked flags are
     * what getView reads when the layout redraws.
     */
    private List<DispensaryBean> dispensaries;
    private Context context;
    /**
     * Starts out true; when it is set false, every click shows the alert and leaves the selection
     * unchanged.
     */
    private boolean enabled=true;
    private ObjectClickListener itemClickListener;

    public DispensaryTagAdapter(List<DispensaryBean> datas, Context context) {
        super(datas);
        inflater = LayoutInflater.from(context);
        this.context= context;
        this.dispensaries = datas;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
    }

    @Override
    public View getView(FlowLayout parent, int position, final DispensaryBean dispensary) {
        View convertView = inflater.inflate(R.layout.dispensary_tag_item,
                parent, false);
        TextView textView = (TextView) convertView.findViewById(R.id.item_value_text);
        textView.setText(dispensary.getDispensaryName());
        // The color reflects the bean's own checked flag rather than the base adapter's selection
        // state.
        if (dispensary.isChecked()) {
            textView.setTextColor(this.context.getResources().getColor(R.color.common_white));
            textView.setBackgroundResource(R.drawable.lab_tab_blue_bg);
        } else {
            textView.setTextColor(this.context.getResources().getColor(R.color.common_default_text_black));
            textView.setBackgroundResource(R.drawable.lab_tab_gray_bg);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!enabled){
                    AlertDialogUtil.showAlertDialog(context,"已有药品，不能重新选择药房",null);
                    return;
                }
                // A click on the tag that is already checked does nothing, so the listener is not
                // called again.
                if(dispensary.isChecked()){
                    return;
                }
                // Matching is done by dispensary code, so every bean that shares the clicked code
                // is checked and reported to the listener, and all the rest are unchecked.
                for (DispensaryBean dispensaryBean : dispensaries) {
                    if (dispensary.getDispensaryCode().equals(dispensaryBean.getDispensaryCode())) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(dispensaryBean);
                        }
                        dispensaryBean.setChecked(true);
                        dispensary.setChecked(true);
                    } else {
                        dispensaryBean.setChecked(false);
                    }
                }
                // Redrawing re-runs getView for every tag, which applies the new colors.
                notifyDataChanged();
            }
        });
        return convertView;
    }

    public void setEnabled(boolean enabled){
        this.enabled=enabled;
    }


    public void setItemClickListener(ObjectClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
