/*
 * Feeds a list of function cards into a RecyclerView, with each card choosing its own row layout
 * and drawing its own content. getItemViewType returns the card's function type, and
 * onCreateViewHolder maps types 20, 21 and 17 to dedicated holders; every other type gets the base
 * card holder. onBindViewHolder then hands that holder to the card's showCard. The adapter also
 * forwards data clearing and EventBus unregistering to every card.
 */
package com.drarodor.ysz.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;

import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.BaseFunctionCard;
import com.drarodor.ysz.home.holder.BaseHomeCardViewHolder;
import com.drarodor.ysz.home.holder.DeadRecordViewHolder;
import com.drarodor.ysz.home.holder.FamDocViewHolder;
import com.drarodor.ysz.home.holder.OperationArrangeViewHolder;

import java.util.ArrayList;

public class HomeFunctionCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<BaseFunctionCard> cards;

    private Context context;

    public HomeFunctionCardAdapter(Context context, ArrayList<BaseFunctionCard> cards) {
        this.context = context;
        this.cards = cards;
    }

    /**
     * Returns early on a null or empty list; otherwise it logs and clears the data of each card in
     * turn.
     */
    public void clearAllCardData() {
        if (cards == null || cards.size() == 0) {
            return;
        }
        for (BaseFunctionCard card : cards) {
            LogUtil2.log("清除所有functionCard数据==========================");
            card.clearAllData();
        }
    }

    /**
     * Forwards unregistering to each card, so the cards stop receiving events once the screen no
     * longer shows them.
     */
    public void unregisterAllEventBus() {
        if (cards == null || cards.size() == 0) {
            return;
        }
        for (BaseFunctionCard card : cards) {
            card.unRegisterEventbus();
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Because the view type is the card's function type, a card always receives a holder built for
     * its own type.
     */
    @Override
    public int getItemViewType(int position) {
        return cards.get(position).getFunctionType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BaseFunctionCard card = cards.get(position);
        // A null card is skipped, so its holder keeps any content it had before.
        if (card != null) {
            card.showCard(holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        // 20: family doctor card, 21: death record card, 17: operation arrangement card
        if (viewType == 20) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fam_doc_item, parent, false);
            viewHolder = new FamDocViewHolder(inflate);
            return viewHolder;
        }
        if (viewType == 21) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_dead_record_item, parent, false);
            viewHolder = new DeadRecordViewHolder(inflate);
            return viewHolder;
        }
        if (viewType == 17) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_operation_arrange_item, parent, false);
            viewHolder = new OperationArrangeViewHolder(inflate);
            return viewHolder;
        }
        // Any type other than 20, 21 or 17 falls through to the base card layout and holder.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_base_card_info_item, parent, false);
        viewHolder = new BaseHomeCardViewHolder(inflate);
        return viewHolder;
    }
}
