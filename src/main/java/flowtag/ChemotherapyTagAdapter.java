/*
 * Draws a chemotherapy filter's options as tags in a flow layout and keeps each option's check
 * flag in step with what is drawn. getView inflates one tag per option and colours it from that
 * option's flag. It also remembers the layout, so onSelected can repaint the other tags. Selecting
 * a tag makes its option the only checked one, and unselecting clears that option. Both report the
 * option to the presenter, together with the filter's flag.
 */
package flowtag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.calendarnew.R;
import com.drarodor.ysz.scheduling.models.ChemotherapyDocBean;
import com.drarodor.ysz.scheduling.presenter.SectionChemotherapyScreenPI;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Tags of one chemotherapy filter (flag 0 the branches, 1 the types): a checked tag is drawn
 * blue; checking or unchecking one tells the filter screen's presenter.
 */
public class ChemotherapyTagAdapter extends TagAdapter<ChemotherapyDocBean> {

    private Context context;
    private List<ChemotherapyDocBean> docs;
    private SectionChemotherapyScreenPI presenter;
    private int flag;
    /**
     * Set by getView. While it is still null, onSelected updates only the check flags and repaints
     * nothing.
     */
    private FlowLayout parent;

    public ChemotherapyTagAdapter(List<ChemotherapyDocBean> docs, Context context, SectionChemotherapyScreenPI presenter, int flag) {
        super(docs);
        this.docs = docs;
        this.context = context;
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public View getView(FlowLayout parent, int position, ChemotherapyDocBean doc) {
        this.parent = parent;
        View view = LayoutInflater.from(context).inflate(R.layout.dispensary_tag_item, parent, false);
        TextView text = view.findViewById(R.id.item_value_text);
        text.setText(doc.getDocName());
        showChecked(view, doc.isCheck());
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        // one tag of a filter at a time: the others (a default one among them) are unchecked
        for (int i = 0; i < docs.size(); i++) {
            // Example with three options and position 1: options 0 and 2 end up unchecked and
            // gray, and option 1 ends up checked and blue.
            docs.get(i).setCheck(i == position);
            // A child that is not laid out yet is skipped, but its option's flag has already been
            // set above.
            if (parent != null && parent.getChildAt(i) != null) {
                showChecked(parent.getChildAt(i), i == position);
            }
        }
        presenter.onFilterChecked(flag, docs.get(position));
    }

    @Override
    public void unSelected(int position, View view) {
        docs.get(position).setCheck(false);
        showChecked(view, false);
        // Uses the same presenter call as onSelected, but the option it passes now has its check
        // flag set to false.
        presenter.onFilterChecked(flag, docs.get(position));
    }

    private void showChecked(View view, boolean checked) {
        TextView text = view.findViewById(R.id.item_value_text);
        // White text on the blue background when checked, otherwise the default black text on
        // gray.
        text.setTextColor(context.getResources().getColor(checked ? R.color.common_white : R.color.common_default_text_black));
        text.setBackgroundResource(checked ? R.drawable.lab_tab_blue_bg : R.drawable.lab_tab_gray_bg);
    }
}
