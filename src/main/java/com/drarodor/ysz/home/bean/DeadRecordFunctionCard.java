/*
 * Shows death-record counts for the current month, the current year and overall as a home-screen
 * card. The listener constructor registers the card on the event bus and sets its title and icon.
 * showCard binds a DeadRecordViewHolder, wires its clicks and requests the counts through
 * HomeInfoRequest with a DeadRecordCallback. The callback parses the "data" object into
 * DeadRecordInfo, copies its three counts into this card, stamps the fetch time and calls setData,
 * which writes them into the holder's text views. setData has no effect until showCard has bound a
 * holder.
 */
package com.drarodor.ysz.home.bean;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.holder.DeadRecordViewHolder;

import java.lang.ref.WeakReference;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.listener.ItemClickListener;

import app.homeapi.HomeInfoRequest;

import app.network3.JsonCallback;

/**
 * @filename:DeadRecordFunctionCard
 * @Desc:亡故记录
 */
public class DeadRecordFunctionCard extends BaseFunctionCard {
    private DeadRecordViewHolder deadRecordViewHolder;
    /**
     * Null when the no-argument constructor is used; the menu click then does nothing.
     */
    private ItemClickListener onCardItemMenuClickListener;

    /**
     * The three counts are the server's strings, shown as they are with no number parsing.
     */
    private String thisMonthNum;
    private String thisYearNum;
    private String totalNum;

    private boolean isRefresh;

    /**
     * Decides in showCard between redrawing the stored counts and fetching again; it is false
     * after construction.
     */
    private boolean isLoadedData =  false;

    /**
     * Sets only the function type and code; the listener constructor adds the title, the icon and
     * the event-bus registration on top.
     */
    public DeadRecordFunctionCard() {
        setFunctionType(21);
        setFunctionCode("FUNCTION_011");
    }

    public DeadRecordFunctionCard(ItemClickListener onCardItemMenuClickListener) {
        this();
        this.onCardItemMenuClickListener = onCardItemMenuClickListener;
        registerEventbus();
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_dead_record));
        setFunctionIconResId(R.mipmap.dead_mark_icon);
        isLoadedData = false;
    }

    /**
     * 刷新接口
     *
     * @param isRefresh
     */
    private void getDeadRecordInfo(boolean isRefresh) {
        // The query carries only the current getHerenId() value; the reply arrives later in
        // DeadRecordCallback.
        this.isRefresh = isRefresh;
        GetDeadRecordInfoArgs getCheckListCountInfoArgs = new GetDeadRecordInfoArgs();
        getCheckListCountInfoArgs.setHerenId(CommonBusiConstant.getInstance().getHerenId());
        DeadRecordCallback deadRecordCallback = new DeadRecordCallback(this);
        HomeInfoRequest.getInstance().getDeadRecordInfo(getCheckListCountInfoArgs, deadRecordCallback);
    }

    /**
     * Receives one counts reply and writes it into the card that sent the request.
     */
    static class DeadRecordCallback implements JsonCallback {
        private DeadRecordFunctionCard card;
        private WeakReference<DeadRecordFunctionCard> cardRef;

        public DeadRecordCallback(DeadRecordFunctionCard card) {
            this.cardRef = new WeakReference<>(card);
            this.card = cardRef.get();

        }

        @Override
        public void onResult(JSONObject response, int isCache) {
            // Only an object under "data" is used; otherwise the card keeps its current counts and
            // view.
            JSON data = JsonUtils.getObjectSafe("data", response);

            if (data != null) {
                DeadRecordInfo deadRecordInfo = JSON.parseObject(data.toJSONString(), DeadRecordInfo.class);
                if (deadRecordInfo != null) {
                    // All three counts and the time are set before setData, so the view shows the
                    // values of a single reply.
                    card.setThisMonthNum(deadRecordInfo.getThisMonthNumber());
                    card.setThisYearNum(deadRecordInfo.getThisYearNumber());
                    card.setTotalNum(deadRecordInfo.getTotalNumber());
                    card.setFunctionTime(System.currentTimeMillis() + "");
                    card.setData();
                }
            }

        }

        @Override
        public void onFailure(Call call, Exception e) {
        }
    }


    /**
     * 处理传回来的数据
     *
     */
    private void setData() {
        // With no holder yet there is nothing to draw; the stored counts stay until the next
        // showCard.
        if (deadRecordViewHolder == null) {
            return;
        }
        deadRecordViewHolder.functionTimeText.setText(getFunctionTime());
        deadRecordViewHolder.thisMonthNumText.setText(getThisMonthNum());
        deadRecordViewHolder.thisYearNumText.setText(getThisYearNum());
        deadRecordViewHolder.totalNumText.setText(getTotalNum());

    }

    @Override
    public void showCard(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }

        // Holders of any other type are ignored.
        if (viewHolder instanceof DeadRecordViewHolder) {
            deadRecordViewHolder = (DeadRecordViewHolder) viewHolder;
            deadRecordViewHolder.functionNameText.setText(getFunctionTitle());
            deadRecordViewHolder.functionCardImage.setImageResource(getFunctionIconResId());
            if(isLoadedData){
                setData();
            }else {
                getDeadRecordInfo(false);
            }

            deadRecordViewHolder.patientItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            deadRecordViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCardItemMenuClickListener != null) {
                        // The listener gets the clicked view and this card's function type, 21
                        // here.
                        onCardItemMenuClickListener.onItemClick(v, getFunctionType());
                    }
                }
            });


            deadRecordViewHolder.viewMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the view-more text opens the death-record screen; the menu icon goes to
                    // the listener instead.
                    gotoActivity("familydoctor://DeadRecordActivity");
                }
            });
        }
    }

    /**
     * With sticky set, EventBus also delivers the most recent sticky String event when the card
     * registers, on the main thread; the body does nothing with it.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onRefreshData(String updateRefreshType) {

    }

    @Override
    public void refreshDate() {
        // Fetches the counts again with isRefresh true; the new values appear once the callback
        // runs.
        getDeadRecordInfo(true);
    }

    public String getThisMonthNum() {
        return thisMonthNum;
    }

    public void setThisMonthNum(String thisMonthNum) {
        this.thisMonthNum = thisMonthNum;
    }

    public String getThisYearNum() {
        return thisYearNum;
    }

    public void setThisYearNum(String thisYearNum) {
        this.thisYearNum = thisYearNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public void clearAllData() {

    }
}
