/*
 * Home card for the antibiotic consultation function (type 22, code FUNCTION_005). It fetches
 * handled, unhandled and MDT counts for the current doctor, department and branch, stores them in
 * its fields and shows them as a row of statistic tiles. showCard binds the holder and either
 * redraws from stored counts or starts a fetch. A fetch result redraws only once a holder is
 * bound. A sticky "changeWorkSpace" string event refetches the counts. Tapping a tile or the card
 * opens the antibiotic list route, and the menu icon forwards the card type to the listener.
 */
package com.drarodor.ysz.home.bean;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.homeapi.HomeService;
import app.storage.PrefsHelper;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.HomeCardStatisticsAdapter;
import com.drarodor.ysz.home.holder.BaseHomeCardViewHolder;

import common.listener.ItemClickListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network4.ApiObserver;

public class AntibioticFunctionCard extends BaseFunctionCard {

    private BaseHomeCardViewHolder antibioticViewHolder;
    private int consultationCount;
    private Observable<AntibioticBaseinfoBean> antibioticObservable;
    private ItemClickListener onCardItemMenuClickListener;

    private int unConsultationCount;
    /**
     * Default to -1, the value setData takes to mean the MDT tile should be hidden.
     */
    private int unhandledMDTCount = -1;
    private int handledMDTCount = -1;
    private boolean isRefresh;
    private boolean isLoadedData = false;

    private Context context;

    public AntibioticFunctionCard() {
        setFunctionType(22);
        setFunctionCode("FUNCTION_005");
    }

    /**
     * Every call builds a new request from the doctor id, department code and stored hosCode at
     * that moment, with empty start and end dates.
     */
    private void getAntibioticData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        GetAntibioticInfoArgs args = new GetAntibioticInfoArgs();
        args.setApplyDoctorCode(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setStartDate("");
        args.setEndDate("");
        args.setConsultationDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        args.setBranchHosp(PrefsHelper.getString("hosCode"));

        antibioticObservable = HomeService.getInstance().getAntibioticInfo(args);
        antibioticObservable.subscribe(new ApiObserver<AntibioticBaseinfoBean>() {
            @Override
            public void onNext(AntibioticBaseinfoBean antibioticBaseinfoBean) {
                super.onNext(antibioticBaseinfoBean);
                // A null body leaves the previous counts in place, but the timestamp is still
                // updated and the card redrawn.
                if (antibioticBaseinfoBean != null) {
                    setUnConsultationCount(antibioticBaseinfoBean.getUnhandledCount());
                    setConsultationCount(antibioticBaseinfoBean.getHandledCount());
                    setUnhandledMDTCount(antibioticBaseinfoBean.getUnhandledMDTCount());
                    setHandledMDTCount(antibioticBaseinfoBean.getHandledMDTCount());
                }

                // The time is stored as epoch milliseconds in string form. getFunctionTime turns
                // it into a day-period label with a clock time.
                setFunctionTime(System.currentTimeMillis() + "");
                setData();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    private void gotoAntibioticActivity() {
        gotoActivity("antibioticConsultation://AntibioticListActivity");
    }

    private void setData() {
        // With no holder bound yet, fetched counts wait in the fields until showCard calls this
        // method.
        if (antibioticViewHolder == null) {
            return;
        }
        antibioticViewHolder.functionTimeText.setText(getFunctionTime());
        List<StatisticsBean> data = new ArrayList<>();
        StatisticsBean consulted = new StatisticsBean();
        consulted.setCount(getConsultationCount() + "");
        StatisticsBean unConsulted = new StatisticsBean();
        unConsulted.setCount(getUnConsultationCount() + "");

        StatisticsBean mdtConsulted = new StatisticsBean();
        mdtConsulted.setTitle("MDT已处理");
        mdtConsulted.setCount(getHandledMDTCount() + "");
        StatisticsBean mdtUnConsulted = new StatisticsBean();
        mdtUnConsulted.setTitle("MDT未处理");
        mdtUnConsulted.setCount(getUnhandledMDTCount() + "");

        data.add(consulted);
        data.add(unConsulted);
        // An MDT tile is added only when its count is not -1, so the list ends up with 2, 3 or 4
        // tiles.
        if (getHandledMDTCount() != -1) {
            data.add(mdtConsulted);
        }
        if (getUnhandledMDTCount() != -1) {
            data.add(mdtUnConsulted);
        }
        // Titles are set after the list is built because they depend on its size. With both MDT
        // counts at -1 there are 2 tiles titled "已处理"/"未处理". With handledMDTCount 3 and
        // unhandledMDTCount -1 there are 3 tiles, and the first two take the "特殊" titles.
        if (data.size() == 2) {
            consulted.setTitle("已处理");
            unConsulted.setTitle("未处理");
        } else {
            consulted.setTitle("特殊已处理");
            unConsulted.setTitle("特殊未处理");
        }

        HomeCardStatisticsAdapter adapter = new HomeCardStatisticsAdapter(context, data);
        // The span count equals the number of tiles, so all tiles fit on a single row.
        antibioticViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, data.size()));
        antibioticViewHolder.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ObjectClickListener<StatisticsBean>() {
            @Override
            public void onItemClick(StatisticsBean data) {
                gotoAntibioticActivity();
            }
        });
    }

    @Override
    public void clearAllData() {

    }

    public int getConsultationCount() {
        return consultationCount;
    }

    public int getHandledMDTCount() {
        return handledMDTCount;
    }

    public int getUnConsultationCount() {
        return unConsultationCount;
    }

    public int getUnhandledMDTCount() {
        return unhandledMDTCount;
    }

    /**
     * Because the subscription is sticky, a "changeWorkSpace" string posted before the card
     * registered is still delivered when it registers. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshData(String eventStr) {
        if ("changeWorkSpace".equals(eventStr)) {
            refreshDate();
        }

    }

    @Override
    public void refreshDate() {
        getAntibioticData(true);
    }

    public void setConsultationCount(int consultationCount) {
        this.consultationCount = consultationCount;
    }

    public void setHandledMDTCount(int handledMDTCount) {
        this.handledMDTCount = handledMDTCount;
    }

    public void setUnConsultationCount(int unConsultationCount) {
        this.unConsultationCount = unConsultationCount;
    }

    public void setUnhandledMDTCount(int unhandledMDTCount) {
        this.unhandledMDTCount = unhandledMDTCount;
    }

    @Override
    public void showCard(RecyclerView.ViewHolder viewHolder) {
        // Holders of any type other than BaseHomeCardViewHolder are ignored, and nothing is bound.
        if (viewHolder == null) {
            return;
        }
        if (viewHolder instanceof BaseHomeCardViewHolder) {
            antibioticViewHolder = (BaseHomeCardViewHolder) viewHolder;
            antibioticViewHolder.functionNameText.setText(getFunctionTitle());
            antibioticViewHolder.functionCardImage.setImageResource(getFunctionIconResId());
            if (isLoadedData) {
                setData();
            } else {
                getAntibioticData(false);
            }
            antibioticViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The no-argument constructor leaves this listener null, so the check keeps
                    // the menu tap harmless in that case.
                    if (onCardItemMenuClickListener != null) {
                        onCardItemMenuClickListener.onItemClick(v, getFunctionType());
                    }
                }
            });
            antibioticViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoAntibioticActivity();
                }
            });


        }
    }


    /**
     * this() sets the type and code before registration, so a sticky event delivered during
     * registerEventbus already sees them. Any fetch it starts redraws nothing until a holder is
     * bound, so the context assigned last is not needed yet.
     */
    public AntibioticFunctionCard(ItemClickListener itemClickListener, Context context) {
        this();
        this.onCardItemMenuClickListener = itemClickListener;
        registerEventbus();
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_antibiotic));
        setFunctionIconResId(R.mipmap.home_antibiotic);
        isLoadedData = false;
        this.context = context;

    }
}
