/*
 * Lays out ChemotherapyDocBean items in a grid of columnCount columns. Each cell shows or hides
 * four edge views, and once there are at least two items the last cell shows the "more" view in
 * place of a name.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.widget.AutofitTextView;
import com.drarodor.ysz.scheduling.models.ChemotherapyDocBean;

public class AttendingGirdAdapter extends CommonBaseAdapter<ChemotherapyDocBean> {

    /**
     * Must be positive before convert runs, because convert divides by it and takes the remainder.
     */
    private int columnCount;

    @Override
    public void convert(BaseViewHolder holder, ChemotherapyDocBean bean, int position) {
        holder.bindView(R.id.layout);
        AppCompatTextView docNameTextView = holder.getView(R.id.tv_attending);
        AutofitTextView textViewMore = holder.getView(R.id.tv_more);

        // The last position turns into the more cell unless it is also position 0, so a one-item
        // list still shows its name. With 5 items, position 4 shows tv_more.
        if (position == data.size() - 1 && position != 0) {
            textViewMore.setVisibility(View.VISIBLE);
            docNameTextView.setVisibility(View.GONE);
        } else {
            textViewMore.setVisibility(View.GONE);
            docNameTextView.setVisibility(View.VISIBLE);
            docNameTextView.setText(bean.getDocName());
        }

        View topView = holder.getView(R.id.top_view);
        View bottomView = holder.getView(R.id.bottom_view);
        View startView = holder.getView(R.id.start_view);
        View endView = holder.getView(R.id.end_view);

        // Only first-row cells (position below columnCount) show the top edge, while every cell
        // shows its bottom and start edges.
        if (position / columnCount == 0) {
            topView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
            startView.setVisibility(View.VISIBLE);
        } else {
            topView.setVisibility(View.GONE);
            bottomView.setVisibility(View.VISIBLE);
            startView.setVisibility(View.VISIBLE);
        }

        // The end edge appears on the last column of each row and on the final cell. With
        // columnCount 4 and 10 items, positions 3, 7 and 9 get it.
        if (position == data.size() - 1 || position % columnCount == columnCount - 1) {
            endView.setVisibility(View.VISIBLE);
        } else {
            endView.setVisibility(View.GONE);
        }
    }

    /**
     * Hands a null context, null data and layout id 0 to the base constructor.
     */
    protected AttendingGirdAdapter() {
        super(null, null, 0);
    }
}
