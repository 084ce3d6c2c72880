/*
 * Adapter for the list of selected home functions, built on the cached added-item list from
 * HomeFunctionManager and changed in place by taps, drags and EventBus events. Outside edit mode
 * (isCompileMode false), tapping a row runs the item's own click handler. In edit mode, tapping a
 * row removes that item, marks it with status 17 and posts it on EventBus. While registered
 * through registerEventBus, the adapter appends items posted with status 34. moveItem is the hook
 * for drag reordering.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import access.FunctionEditListener;

import app.home2.HomeFunctionManager;

import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;
import com.drarodor.ysz.home.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectedFunctionEditAdapter extends RecyclerView.Adapter<SelectedFunctionEditAdapter.SelectedFunctionViewHolder> {

    private Context context;
    private ArrayList<HomeFunctionItem> functionItems;
    private int imageSize;
    private FunctionEditListener listener;




    public SelectedFunctionEditAdapter(Context context, FunctionEditListener listener) {
        this.context = context;
        // Items are added, removed and reordered in this list directly, with no separate copy kept
        // by the adapter.
        this.functionItems = HomeFunctionManager.getInstance().getCachedAddedItems();
        this.listener = listener;

        imageSize = context.getResources().getDimensionPixelOffset(R.dimen.net_image_width);
    }

    private void notifyInserted(int position) {
        notifyItemInserted(position);
    }

    /**
     * Destination comes first: moveItem(2, 0) on [A,B,C,D] removes A to give [B,C,D], then inserts
     * it at 2 to give [B,C,A,D]. notifyItemMoved takes the arguments in the opposite order.
     */
    public void moveItem(int to,int from){
        //把绑定的功能对象也一起移动位置
        functionItems.add(to,functionItems.remove(from));
        notifyItemMoved(from,to);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedFunctionViewHolder holder, int position) {
        final HomeFunctionItem item = this.functionItems.get(position);
        // A resource id of 0 means the item has no icon, so a generic image is shown instead.
        if(item.getResId()!=0) {
            holder.iconView.setImageResource(item.getResId());
        }else{
            holder.iconView.setImageResource(R.mipmap.other_function);
        }
        // Only closed items get a grey filter and text colour; open items get the holder's
        // original styling back, since a recycled holder may have been grey.
        if(!item.isOpened()){
            holder.iconView.setColorFilter(Color.parseColor("#DDDDDD"));
            holder.titleView.setTextColor(Color.parseColor("#999999"));

        }else{
            holder.iconView.clearColorFilter();
            holder.titleView.setTextColor(holder.defaultTextColors);
        }
        holder.titleView.setText(item.getFunctionName());

        // The listener captures the item itself rather than the bound position, so it still refers
        // to the right entry after earlier rows shift.
        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.isCompileMode()){
                    item.setAdded(false);
                    // status for an item removed from the selected list
                    item.setHandleStatus(17);
                    // The index is looked up at click time because removals and moves since
                    // binding may have changed the position.
                    int pos = functionItems.indexOf(item);
                    functionItems.remove(item);
                    notifyItemRemoved(pos);
                    // Rebinds every row after the removed one. For example, removing index 2 of 6
                    // leaves 5 items, so rows 2 to 4 are refreshed.
                    notifyItemRangeChanged(pos,functionItems.size()-pos);

                    // The posted item carries status 17, not 34, so this adapter's own
                    // onFunctionAdded ignores it.
                    EventBus.getDefault().post(item);
                }else {
                    item.onFunctionItenClick();
                }
            }
        });

        // The delete badge appears only in edit mode, which matches the click branch above that
        // removes the item.
        holder.statusView.setImageResource(R.mipmap.home_function_del);
        if(item.isCompileMode()){
            holder.statusView.setVisibility(View.VISIBLE);
        }else{
            holder.statusView.setVisibility(View.GONE);
        }


    }

    @Override
    public SelectedFunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new SelectedFunctionViewHolder(inflater.inflate(R.layout.home_function_edit_item,parent,false));
    }
    public void registerEventBus(){
        EventBus.getDefault().register(this);
    }

    /**
     * A null or empty list returns without notifying. Otherwise every item gets the flag, then all
     * rows are rebound so badges and click behaviour follow.
     */
    public void setAllCompileMode(boolean flag){
        if(this.functionItems==null || this.functionItems.size()==0){
            return;
        }else{
            int size = this.functionItems.size();
            for(int i=0;i<size;i++){
                this.functionItems.get(i).setCompileMode(flag);
            }
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return functionItems.size();
    }
    public void unregisterEventBus(){
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and only while registered. Only status 34 items are appended.
     * Switching them to 51 means a second post of the same object is skipped, so it is not added
     * twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionAdded(HomeFunctionItem item){
        if(item==null){
            return;
        }
        // an item newly added elsewhere is taken into the selected list
        if(item.getHandleStatus()== 34){
            item.setHandleStatus(51);
            functionItems.add(item);
            notifyInserted(functionItems.size() - 1);
        }
    }

    class SelectedFunctionViewHolder extends RecyclerView.ViewHolder{

        private TextView titleView;
        private ImageView iconView;
        private View layoutView;
        private ImageView statusView;
        private ColorStateList defaultTextColors;


        public SelectedFunctionViewHolder(@NonNull View itemView) {
            super(itemView);


            titleView = itemView.findViewById(R.id.home_function_text);
            iconView = itemView.findViewById(R.id.home_function_image);
            layoutView = itemView.findViewById(R.id.function_layout);
            statusView = itemView.findViewById(R.id.function_status_image);
            // These colours are captured from the freshly inflated layout, before any grey is
            // applied, so open items can get them back later.
            defaultTextColors = titleView.getTextColors();
        }
    }
}
