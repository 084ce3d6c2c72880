/*
 * Renders a list of FunctionItem entries, one row each, and routes every row tap to
 * FunctionView.onFunctionClick with that row's item. Each bind rewrites every piece of view state
 * (text, gravity, icon and dot visibility, click listener) because RecyclerView reuses rows. The
 * list is kept by reference and is read on every bind and count.
 */
package com.drarodor.hod.me.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.hod.me.R;
import com.drarodor.hod.me.bean.FunctionItem;

import java.util.List;

import doctor.profile.FunctionView;

/**
 * The "me" page's function list: icon, name, info and red dot of each item; a tap hands the item
 * to the presenter. Logout and lock items (no icon) show their name centred.
 */
public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionHolder> {

    private final Context context;
    private final FunctionView presenter;
    private final List<FunctionItem> items;

    public FunctionAdapter(Context context, FunctionView presenter, List<FunctionItem> items) {
        this.context = context;
        this.presenter = presenter;
        this.items = items;
    }

    @Override
    public FunctionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FunctionHolder(LayoutInflater.from(context).inflate(R.layout.me_function_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FunctionHolder holder, int position) {
        FunctionItem item = items.get(position);
        holder.nameText.setText(item.getFunctionName());
        // Any type other than normalFuncation falls to Gravity.CENTER, so a newly added type is
        // centred unless it is added to this test.
        holder.nameText.setGravity(item.getFunctionType() == FunctionItem.normalFuncation ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        holder.infoText.setText(item.getFunctionInfo());
        // A zero resource id means no icon. GONE rather than INVISIBLE releases the icon's space
        // in the row.
        if (item.getFunctionImgResId() != 0) {
            holder.image.setImageResource(item.getFunctionImgResId());
            holder.image.setVisibility(View.VISIBLE);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        // Set both ways on every bind, so a reused row never keeps the dot from its previous item.
        holder.dotImg.setVisibility(item.isShowRedDot() ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's item, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(v -> presenter.onFunctionClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the four views once per inflated row, so binding does no findViewById.
     */
    static class FunctionHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView nameText;
        final TextView infoText;
        final View dotImg;

        FunctionHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.function_image);
            nameText = itemView.findViewById(R.id.function_name);
            infoText = itemView.findViewById(R.id.tv_function_info);
            dotImg = itemView.findViewById(R.id.dot_img);
        }
    }
}
