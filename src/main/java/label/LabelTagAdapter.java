package label;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag adapter for a flow layout of label names: one text tag per name, in the colour and on the
 * background set, shown selected where its position is among the selected ones; when not
 * selectable, taps leave the tags as they are.
 */
public class LabelTagAdapter extends TagAdapter<String> {
    private Context context;
    private boolean selectable = true;
    private int textColor;
    private int itemBackground;
    private List<Integer> selectedPositions;

    public LabelTagAdapter(List<String> datas, Context context) {
        this(datas, new ArrayList<>(), context);
    }

    public LabelTagAdapter(List<String> datas, List<Integer> selectedPositions, Context context) {
        super(datas);
        this.selectedPositions = selectedPositions;
        this.context = context;
    }

    /** Shows the tags again, after their names or the selected positions changed. */
    public void refreshTags() {
        notifyDataChanged();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setItemBackground(int itemBackground) {
        this.itemBackground = itemBackground;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView textView = new TextView(context);
        textView.setText(s);
        textView.setPadding(16, 8, 16, 8);
        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
        if (itemBackground != 0) {
            textView.setBackgroundResource(itemBackground);
        }
        textView.setSelected(selectedPositions.contains(position));
        return textView;
    }

    @Override
    public void onSelected(int position, View view) {
        if (selectable) {
            view.setSelected(true);
        }
    }

    @Override
    public void unSelected(int position, View view) {
        view.setSelected(false);
    }
}
