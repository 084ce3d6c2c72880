/*
 * Shows the selected home function items in a RecyclerView and lets the user add them while edit
 * (compile) mode is on. The list is loaded once from HomeFunctionManager in the constructor.
 * Binding draws the icon and the title, greys out items that are not opened, and shows a status
 * badge only in edit mode. In edit mode, tapping an item that is not yet added marks it added,
 * sets handle status 34, redraws its row and posts it on the default EventBus; outside edit mode
 * the tap goes to the item itself. Items posted with status 17 come back through onFunctionDel,
 * but only between registerEventBus and unregisterEventBus.
 */
package com.drarodor.ysz.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.HomeFunctionManager;

import access.FunctionEditListener;

import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;
import com.drarodor.ysz.home.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllFunctionEditAdapter extends RecyclerView.Adapter<AllFunctionEditAdapter.FunctionEditHolder> {

    /**
     * moveItem, setAllCompileMode and onFunctionDel change this list and its items in place rather
     * than replacing them.
     */
    private ArrayList<HomeFunctionItem> functionItems;

    private Context   context;

    private FunctionEditListener listener;

    private int imageSize;

    public AllFunctionEditAdapter(Context context,FunctionEditListener listener) {
        this.context = context;
        functionItems = HomeFunctionManager.getInstance().loadSelectedItems();
        this.listener = listener;
        imageSize = context.getResources().getDimensionPixelOffset(R.dimen.net_image_width);
    }



    @Override
    public FunctionEditHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FunctionEditHolder holder = new FunctionEditHolder(LayoutInflater.from(context).inflate(R.layout.home_function_edit_item, parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final FunctionEditHolder holder, final int position) {
        HomeFunctionItem item = functionItems.get(position);
        // A resource id of 0 means the item has no icon of its own, so the shared fallback icon is
        // used.
        if (item.getResId() != 0) {
            holder.iconImage.setImageResource(item.getResId());
        }else {
            holder.iconImage.setImageResource(R.mipmap.other_function);
        }
        // Disabled items get a grey filter; open items get the layout's original colours back,
        // since a recycled holder may carry grey colours from an earlier bind.
        if (!item.isOpened()) {
            holder.iconImage.setColorFilter(Color.parseColor("#DDDDDD"));
            holder.titleText.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.iconImage.clearColorFilter();
            holder.titleText.setTextColor(holder.defaultTextColors);
        }
        holder.titleText.setText(item.getFunctionName());

        // A new listener is set on every bind so that it captures this row's item; a recycled
        // holder therefore never reacts with an earlier row's item.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isCompileMode()) {
                    // Only an item that is not yet added reacts; tapping an item that is already
                    // added does nothing.
                    if (!item.isAddedFormat()) {
                        item.setAdded(true);
                        // 34: the item has just been added
                        item.setHandleStatus(34);
                        // The position is read when the click happens, not taken from the bind,
                        // because moveItem may have shifted rows since then.
                        int adapterPosition = holder.getAdapterPosition();
                        notifyItemChanged(adapterPosition);
                        // This adapter also subscribes to HomeFunctionItem, so it receives its own
                        // post, but onFunctionDel ignores it because the status is 34, not 17.
                        EventBus.getDefault().post(item);
                    }
                }else {
                    item.onFunctionItenClick();
                }
            }
        });


        // The badge image follows the added flag, and its visibility follows edit mode, so the
        // badge appears only while editing.
        if (item.isAddedFormat()) {
            holder.statusImage.setImageResource(R.mipmap.home_function_selected);
        }
        else {
            holder.statusImage.setImageResource(R.mipmap.home_function_add);
        }
        if (item.isCompileMode()) {
            holder.statusImage.setVisibility(View.VISIBLE);
        } else {
            holder.statusImage.setVisibility(View.GONE);
        }
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * Stable-partitions the list so that added items come first in their current order, followed
     * by the rest, and then moves the item at from to index to. Both indexes refer to the
     * partitioned order and must be valid for it. Example: [A(added), B, C(added)] is partitioned
     * to [A, C, B]; with from=1 and to=0 the result is [C, A, B]. The method sends no notify call
     * itself.
     */
    public void moveItem(int to, int from) {
        // Added items first, then the rest, before the move
        ArrayList<HomeFunctionItem> tempList = new ArrayList<>();
        if (functionItems != null && functionItems.size() != 0) {
            for (HomeFunctionItem item : functionItems) {
                if (item.isAddedFormat()) {
                    tempList.add(item);
                }
            }
            for (HomeFunctionItem item : functionItems) {
                if (!item.isAddedFormat()) {
                    tempList.add(item);
                }
            }
        }
        // Clearing and refilling keeps the same list object, so getItemCount and onBindViewHolder
        // see the new order.
        functionItems.clear();
        functionItems.addAll(tempList);
        HomeFunctionItem functionItem = functionItems.remove(from);
        functionItems.add(to, functionItem);
    }

    /**
     * Returns early on a null or empty list; otherwise it sets edit mode on every item and redraws
     * all rows so the badges appear or disappear together.
     */
    public void setAllCompileMode(boolean compileMode) {
        if (functionItems == null || functionItems.size() == 0) {
            return;
        }
        int size = functionItems.size();
        for (int i = 0; i < size; i++) {
            functionItems.get(i).setCompileMode(compileMode);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return functionItems.size();
    }

    class FunctionEditHolder extends RecyclerView.ViewHolder{
        private TextView titleText;
        private ColorStateList defaultTextColors;
        private ImageView iconImage;
        private ImageView statusImage;
        private View layout;

        public FunctionEditHolder(View itemView)  {
            super(itemView);
            titleText = itemView.findViewById(R.id.home_function_text);
            // The colours are captured right after inflation, before any bind can grey the text,
            // so onBindViewHolder can restore them for opened items.
            defaultTextColors = titleText.getTextColors();
            iconImage = itemView.findViewById(R.id.home_function_image);
            layout = itemView.findViewById(R.id.function_layout);
            statusImage = itemView.findViewById(R.id.function_status_image);

        }
    }

    /**
     * Delivered on the main thread, so notifyItemChanged runs where RecyclerView requires it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionDel(HomeFunctionItem handleItem) {

        if (handleItem == null) {
            return;
        }

        final int handleStatus = handleItem.getHandleStatus();
        // 17: the item has been removed from the selection
        if (handleStatus == 17) {
            int size = functionItems.size();
            String functionName = handleItem.getFunctionName();
            // Matching is by function name, not by object, so every entry with an equal name is
            // reset; indexOf returns the first element that is equal by equals.
            for (HomeFunctionItem homeFunctionItem : functionItems) {
                if (homeFunctionItem.getFunctionName().equals(functionName)) {
                    homeFunctionItem.setAdded(false);
                    notifyItemChanged(functionItems.indexOf(homeFunctionItem));
                }
            }

        }
    }

}
