/*
 * Flow layout tag adapter that shows each drug template by its template name in the drug template
 * tag layout, leaving selection to the base adapter.
 */
package clinic.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.DrugTemplateBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class DrugTemplateTagAdapter extends TagAdapter<DrugTemplateBean> {

    private LayoutInflater inflater;


    public DrugTemplateTagAdapter(List<DrugTemplateBean> datas, Context context) {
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
     * A new view is inflated for each tag, and the text comes from the template name, so the
     * template passed in must not be null.
     */
    @Override
    public View getView(FlowLayout parent, int position, DrugTemplateBean drugTemplate) {
        View convertView = inflater.inflate(R.layout.drug_template_tag_item,
                parent, false);
        TextView textView = (TextView) convertView.findViewById(R.id.item_value_text);
        textView.setText(drugTemplate.getTemplateName());
        return convertView;
    }


}
