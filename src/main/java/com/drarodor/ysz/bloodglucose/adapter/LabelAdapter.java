/*
 * Shows chart legend labels in a RecyclerView, each row with a name, a dot image and a line that
 * is visible only while the label is selected. Clicking a name flips that label's selected flag,
 * rebinds every row, and reports the indexes of all selected labels to the registered listener.
 * The selection lives in the Labelbean objects themselves, so the caller's list and this adapter
 * share it.
 */
package com.drarodor.ysz.bloodglucose.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.bloodglucose.R;
import com.drarodor.ysz.bloodglucose.bean.Labelbean;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.LabelViewHolder> {

    private List<Labelbean> labelBeans;
    private Context context;
    private OnSelectionChangedListener selectionListener;

    public LabelAdapter(List<Labelbean> labelBeans, Context context) {
        this.labelBeans = labelBeans;
        this.context = context;
    }

    /**
     * Scans the whole list in order, so indexes come out ascending; with labels A, B, C where B
     * was selected and C is then clicked, the result is [1, 2].
     */
    private List<Integer> getSelectedPositions() {
        List<Integer> list = new ArrayList<>();
        for (Labelbean mData : labelBeans) {
            if (mData.isSelected()) {
                list.add(labelBeans.indexOf(mData));
            }
        }
        return list;
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, final int position) {
        if (labelBeans == null){
            return;
        }
        final Labelbean labelBean = labelBeans.get(position);
        if (labelBean != null) {
            holder.labelName.setText(labelBean.getLebelName());
            // The bean's lineColor is used as a drawable resource id here, not as a color value.
            holder.dotImage.setImageResource(labelBean.getLineColor());
            holder.labelName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener a click changes nothing, not even the selected flag; the
                    // listener is read at click time, so one set after binding still takes effect.
                    if (selectionListener != null) {
                        labelBean.setSelected(!labelBean.isSelected());
                        // Rebinding all rows is what shows or hides each selected line to match
                        // the new flags.
                        notifyDataSetChanged();
                        List<Integer> list = getSelectedPositions();
                        selectionListener.onSelectionChanged(list);
                    }
                }
            });
            if (labelBean.isSelected()){
                holder.selectedLine.setVisibility(View.VISIBLE);
            }
            else {
                holder.selectedLine.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabelViewHolder(LayoutInflater.from(context).inflate(R.layout.blood_chart_label_item,parent,false));
    }

    public void setSelectionListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<Integer> selectPositions);
    }

    @Override
    public int getItemCount() {
        return labelBeans.size();
    }


    public class LabelViewHolder extends RecyclerView.ViewHolder {
        public TextView labelName;
        public ImageView dotImage;
        public View selectedLine;

        public LabelViewHolder (View view){
            super(view);
            labelName = view.findViewById(R.id.label_name_text);
            dotImage = view.findViewById(R.id.dot_img);
            selectedLine = view.findViewById(R.id.selected_line);
        }
    }
}
