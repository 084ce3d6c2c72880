/*
 * Shows a share-target picker whose rows are typed by each AddrContactsBean's type. Type 0 is a
 * title row with a search box and two buttons, and types 1 and 2 are recent-contact rows. The
 * title row's search, create and share controls each route to another address book screen, and
 * every route passes the shareTime given to the constructor. Recent rows are bound by
 * AddrShareArchRecentViewHolder with the listener set through setRecentListener.
 */
package com.drarodor.ysz.addressbook.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.widget.CommomSearchView;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.bean.AddrContactsBean;
import com.drarodor.ysz.addressbook.viewHolder.AddrShareArchRecentViewHolder;

import java.util.List;

public class AddrSharePatientSelectAdapter extends CommonBaseAdapter<AddrContactsBean> {
    /**
     * Passed unchanged under the key "shareTime" in every bundle this adapter sends.
     */
    private String shareTime;
    private ObjectClickListener<AddrContactsBean> recentListener;

    public AddrSharePatientSelectAdapter(Context context, List<AddrContactsBean> data, int layoutId,String shareTime) {
        super(context, data, layoutId);
        this.shareTime=shareTime;
    }


    private void bindTitle(TitleViewHolder holder, final int position) {
        // The search box is made non-editable and acts as a button: a tap opens the search screen
        // instead of taking text here.
        holder.searchView.setEditTextEnable(false);
        holder.searchView.getTvEdit().setText("搜索姓名");
        holder.searchView.getEditLayout().setBackgroundResource(R.drawable.gray_search_bg);
        holder.searchView.setOnClickListener(v -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("shareTime", shareTime);
            RouterNavigator.navigateWithBundleReversed("addressBook://AddressSearchActivity", mBundle,  context);
        });

        holder.createButton.setOnClickListener(this::openSelectActivity);
        holder.shareButton.setOnClickListener(this::openGroupListActivity);

    }

    private void openSelectActivity(View v) {
        Bundle mBundle = new Bundle();
        mBundle.putString("shareTime", shareTime);
        RouterNavigator.navigateWithBundleReversed("addressBook://AddressSelectActivity", mBundle,  context);
    }
    private void openGroupListActivity(View v) {
        Bundle mBundle = new Bundle();
        mBundle.putString("shareTime", shareTime);
        RouterNavigator.navigateWithBundleReversed("addressBook://MyGroupListActivity", mBundle,  context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // Types 1 and 2 share one layout and holder class. Any other type gets no holder, and null
        // is returned.
        if(viewType == 0){
            View view= LayoutInflater.from(context).inflate(R.layout.item_addr_share_patient_title,parent,false);
            holder=new TitleViewHolder(view);
        }else {
            if(viewType == 1 || viewType == 2){
                View view= LayoutInflater.from(context).inflate(R.layout.addr_share_recent_item,parent,false);
                holder=new AddrShareArchRecentViewHolder(view,context);
            }
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is treated as the title type 0.
        AddrContactsBean bean = data.get(position);
        if(bean!=null){
            return bean.getType();
        }else {
            return 0;
        }
    }



    @Override
    public void convert(BaseViewHolder holder, AddrContactsBean bean, int position) {
        // Each branch also checks the holder class, so a holder that does not match the bean's
        // type is left unbound.
        int type = bean.getType();
        if(type==0){
            if(holder instanceof TitleViewHolder){
                bindTitle((TitleViewHolder) holder,position);
            }
        }else if (type==1 || type ==2 ){
            // The listener is read at bind time, so setRecentListener affects only rows bound
            // after it is called.
            if (holder instanceof AddrShareArchRecentViewHolder){
                ((AddrShareArchRecentViewHolder)holder).setItemClickListener(recentListener);
                ((AddrShareArchRecentViewHolder)holder).bind(bean,position);
            }
        }
    }


    /**
     * Holds the title row's controls. Their click handlers are attached in bindTitle, which uses
     * the adapter's context and shareTime.
     */
    private class TitleViewHolder extends BaseViewHolder {
        AppCompatTextView createButton;
        AppCompatTextView shareButton;
        CommomSearchView searchView;
        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            createButton=itemView.findViewById(R.id.tv_creat);
            shareButton=itemView.findViewById(R.id.tv_share);
            searchView=itemView.findViewById(R.id.mCommomSearchView);
        }
    }

    public void setRecentListener(ObjectClickListener<AddrContactsBean> recentListener){
        this.recentListener = recentListener;
    }

}
