/*
 * Placeholder card of type 23 with no code, data or view binding, since every override is empty.
 */
package com.drarodor.ysz.home.bean;

import androidx.recyclerview.widget.RecyclerView;

import common.listener.ItemClickListener;

public class BlankFunctionCard extends BaseFunctionCard{

    /**
     * The listener is accepted but not stored.
     */
    public BlankFunctionCard(ItemClickListener itemClickListener){
        this();
    }
    public BlankFunctionCard(){
        setFunctionType(23);

    }

    @Override
    public void clearAllData() {

    }

    @Override
    public void refreshDate() {

    }

    @Override
    public void showCard(RecyclerView.ViewHolder viewHolder) {

    }
}
