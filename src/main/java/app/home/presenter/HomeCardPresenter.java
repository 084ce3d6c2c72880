/*
 * Holds the home function cards shown in a RecyclerView and keeps them in step with event-bus
 * messages. The constructor loads the cards through HomeCardManager and registers for events, and
 * bindCardList later creates the adapter over the shared cards list and fills it. Message 65
 * rebuilds the cards from the posted function items, while messages 130 and 4097 reload them. On
 * every path the manager's cards are copied into the local list and the adapter is refreshed if
 * one is bound. unregisterBus ends the registration made in the constructor.
 */
package app.home.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import access.FunctionClickListener;
import app.home2.HomeCardManager;
import app.patient.HospitalConfig;
import app.router.RouterNavigator;

import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;
import com.drarodor.ysz.home.adapter.HomeFunctionCardAdapter;
import com.drarodor.ysz.home.bean.BaseFunctionCard;

import common.listener.ItemClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页功能卡片
 */
public class HomeCardPresenter implements HomeCardView {

    private Context context;
    /**
     * The adapter is built over this same list object, so applyCards changes the list in place
     * rather than replacing it.
     */
    private ArrayList<BaseFunctionCard> cards;
    private HomeFunctionCardAdapter cardAdapter;
    HomeCardManager cardRepository;
    private BaseDialogFragment switchDialog;
    private FunctionClickListener parentPresenter;

    public HomeCardPresenter(FunctionClickListener parentPresenter, Context context) {
        this.parentPresenter = parentPresenter;
        this.context = context;
        cards = new ArrayList<>();
        // Card clicks reach this presenter through a weak reference, so the manager's listener
        // does not keep the presenter alive, and clicks after the presenter is collected are
        // dropped.
        cardRepository = new HomeCardManager(new WeakCardClickListener(this), context);
        cardRepository.loadCards();
        EventBus.getDefault().register(this);
    }

    public void onCardItemClick(View view, int position) {

    }

    private static class WeakCardClickListener implements ItemClickListener {
        private WeakReference<HomeCardPresenter> weakReference;

        public WeakCardClickListener(HomeCardPresenter presenter) {
            weakReference = new WeakReference<>(presenter);
        }

        @Override
        public void onItemClick(View view, int position) {
            HomeCardPresenter presenter = weakReference.get();
            if (presenter != null) {
                presenter.onCardItemClick(view, position);
            }
        }
    }

    private void applyCards(ArrayList<BaseFunctionCard> cards) {
        // A null list leaves the current cards unchanged, while an empty list clears them.
        if (cards != null) {
            this.cards.clear();
            this.cards.addAll(cards);
            if (cardAdapter != null) {
                cardAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void unregisterBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void notifyCardsChanged() {
        if (cardAdapter != null) {
            cardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resetCards() {
        if (cardAdapter != null) {
            cardAdapter.unregisterAllEventBus();
        }
    }

    /**
     * As a sticky subscriber, this also receives the most recent sticky MsgEvent as soon as the
     * constructor registers it, and every call runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSelectedFunctionUpdate(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        if (65 == msgEvent.getMsgType()) {
            //主页功能项变更，刷新显示
            resetCards();
            // The cast is unchecked, and the type 65 event posted by FunctionEditPresenter carries
            // an ArrayList of HomeFunctionItem.
            List<HomeFunctionItem> homeFunctionItems = (List<HomeFunctionItem>) msgEvent.getMsgBean();
            //构建卡片
            cardRepository.buildCards(homeFunctionItems);
            applyCards(cardRepository.getCards());
        } else if (msgEvent.getMsgType() == 130 ||
                msgEvent.getMsgType() == 4097) {
            cardRepository.loadCards();
            applyCards(cardRepository.getCards());
        }
    }

    /**
     * 切换院区
     */
    public void showSwitchHosDialog() {
        // No dialog is shown when this hospital configuration applies.
        if (HospitalConfig.getInstance().isXy3Hospital()) {
            return;
        } else {
            // The dialog is created once and then reused. The isAdded check keeps it from being
            // shown a second time while it is still attached.
            if (switchDialog == null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("showTeachView", false);
                switchDialog = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("home://SwitchHosBranchDialogFragment", bundle, context);
            }
            if (!switchDialog.isAdded()) {
                switchDialog.show(parentPresenter.getHostFragmentManager(), "SwitchHosBranchDialogFragment");
            }
        }
    }

    @Override
    public void onAction() {
        if (cardAdapter != null) {
            cardAdapter.clearAllCardData();
        }
    }


    @Override
    public void bindCardList(RecyclerView rv, LinearLayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
        cardAdapter = new HomeFunctionCardAdapter(context, cards);
        rv.setAdapter(cardAdapter);
        // Cards loaded in the constructor, or delivered by events before binding, were only copied
        // into the list with no adapter to refresh, so they are applied here.
        applyCards(cardRepository.getCards());
    }
}
