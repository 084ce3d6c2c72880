/*
 * Shows register categories as a single-choice list of rows with a name and a price. Binding
 * colours both texts with the primary colour when a category is checked and with default black
 * otherwise. Tapping a row checks every category whose id equals the tapped one, unchecks the
 * rest, tells the optional listener, and then redraws the whole list 200 ms later from the row's
 * view.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.RegisterCategory;

import java.util.List;

public class DoctorCategoryAdapter extends RecyclerView.Adapter<DoctorCategoryAdapter.CategoryViewHolder> {

    private Context context;
    /**
     * This is the caller's list itself: clicks change the checked flags on these same objects, and
     * its size is the item count.
     */
    private List<RegisterCategory> categories;
    private OnCategoryClickListener listener;

    public DoctorCategoryAdapter(Context context, List<RegisterCategory> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_item, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        // A null entry gets no text, colour or click handler, so a recycled view may keep what it
        // last showed.
        final RegisterCategory registerCategory = categories.get(position);
        if (registerCategory != null) {
            holder.priceText.setText(registerCategory.getFormatPrice() + "元");
            holder.categoryText.setText(registerCategory.getRegisterCategory());
            // The checked flag alone picks the colours, so after a tap only the redraw brings the
            // colours up to date.
            if (registerCategory.isChecked()) {
                holder.priceText.setTextColor(context.getResources().getColor(R.color.commonColorPrimary));
                holder.categoryText.setTextColor(context.getResources().getColor(R.color.commonColorPrimary));
            } else {
                holder.priceText.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
                holder.categoryText.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ids are compared with equals, so every entry sharing the tapped id is
                    // checked. For example, two entries with the same id would both turn checked.
                    for (RegisterCategory category : categories) {
                        if (registerCategory.getRegisterCategoryId().equals(category.getRegisterCategoryId())) {// 选中
                            // Both the boolean and the int form of the flag are set, 1 for chosen
                            // and 0 otherwise, so either form read later agrees.
                            category.setChecked(true);
                            category.setChecked(1);
                        } else {
                            category.setChecked(false);
                            category.setChecked(0);
                        }
                    }
                    // The listener is called before the redraw, while the rows still show their
                    // old colours.
                    if (listener != null) {
                        listener.onCategoryClick(registerCategory);
                    }

                    // 延迟刷新列表
                    holder.itemView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This rebinds every row, which recolours the new choice and the old
                            // one together.
                            notifyDataSetChanged();
                        }
                    }, 200);
                }
            });
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private TextView categoryText;
        private TextView priceText;

        public CategoryViewHolder(View view) {
            super(view);
            itemView = view;
            categoryText = (TextView) view.findViewById(R.id.category_text);
            priceText = (TextView) view.findViewById(R.id.category_price_text);
        }
    }

    public void setOnItemClickListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(RegisterCategory registerCategory);
    }

}
