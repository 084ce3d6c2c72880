/*
 * Home-screen card that requests bed statistics for the currently selected workspace department
 * and draws four care-level counts in a four-column grid. showCard stores the view holder and
 * either redraws from the stored counts or starts a request. The request's onNext copies the
 * counts into this card's fields, stamps the function time and calls setData, which rebuilds the
 * list, adapter and layout manager. Event-bus messages drive later updates: type 4097 requests
 * again and 4117 redraws. Tapping a grid cell posts a MsgEvent of type 4103 carrying that cell's
 * id.
 */
package com.drarodor.ysz.home.bean;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.dict.NursingClassDict;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.mobilenurse_library.criteria.enums.SoldevikFlagEnum;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.HomeCardStatisticsAdapter;
import com.drarodor.ysz.home.holder.BaseHomeCardViewHolder;

import app.homeapi.HomeService;

import callbacks.ObjectClickListener;

import common.listener.ItemClickListener;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network4.ApiObserver;

public class NurseFunctionCard extends BaseFunctionCard {
    //是否成功加载了数据
    private boolean isLoadedData = false;
    /**
     * Receives the menu icon's view and this card's function type (24) when the icon is tapped.
     */
    private ItemClickListener onCardItemMenuClickListener;
    /**
     * Holder from the latest showCard; until it is set, setData returns early and a response only
     * updates the fields.
     */
    private BaseHomeCardViewHolder nurseBedManagerViewHolder;
    /**
     * Observable of the latest request, held so clearAllData can drop it.
     */
    private Observable getBaseOb;

    /**
     * Used for the adapter and grid layout manager; null if only the no-arg constructor ran.
     */
    private Context context;

    /**
     * Stored from the response but not shown by setData.
     */
    private int dangerCount;
    private int freeBedCount;
    private int heavyCount;


    /**
     * Shown by setData in this order as cells 0 to 3.
     */
    private int superCareCount;
    private int primaryCareCount;
    private int secondaryCareCount;
    private int tertiaryCareCount;


    /**
     * Sets only the function type and code; it does not register for events or set a title or
     * icon.
     */
    public NurseFunctionCard() {
        super();
        setFunctionType(24);
        setFunctionCode("FUNCTION_017");
    }

    public NurseFunctionCard( ItemClickListener onCardItemMenuClickListener,Context context) {
        this();

        this.context = context;
        this.onCardItemMenuClickListener = onCardItemMenuClickListener;

        // onWorkSpaceChanged is a sticky subscriber, so a sticky MsgEvent already posted may be
        // delivered during registration: 4097 starts a request here, and 4117 does nothing because
        // the holder is still null.
        registerEventbus();
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_nurse_bed_manager));
        setFunctionIconResId(R.mipmap.home_urnse_funcion_icon);

        isLoadedData = false;
    }
    /**
     * Arguments come from global workspace state: the selected department, the app id, and the app
     * type sent as the workstation type.
     */
    private void getBaseNurseBedInfo() {
        GetNurseInfoArgs args = new GetNurseInfoArgs();
        String mainDeptCode = HnaaBusiConstant.getInstance().getGlobalSelectWorkspaceDeptCode();
        String appId = HnaaBusiConstant.getInstance().getGlobalAppId();
        String appType = HnaaBusiConstant.getInstance().getGlobalAppType();
        args.setDeptCode(mainDeptCode);
        args.setAppId(appId);
        args.setWorkstationType(appType);

        getBaseOb = HomeService.getInstance().getNurseBedInfo(args);
        getBaseOb.subscribe(new ApiObserver<NurseBedBaseInfo>() {
            @Override
            public void onNext(NurseBedBaseInfo nurseBedBaseInfo) {
                super.onNext(nurseBedBaseInfo);
                // A null response leaves the previous counts and time unchanged.
                if (nurseBedBaseInfo != null) {
                    setDangerCount(nurseBedBaseInfo.getDangerCount());
                    setHeavyCount(nurseBedBaseInfo.getHeavyCount());
                    setFreeBedCount(nurseBedBaseInfo.getFreeBedCount());
                    setPrimaryCareCount(nurseBedBaseInfo.getPrimaryCareCount());
                    setSuperCareCount(nurseBedBaseInfo.getSuperCareCount());
                    setSecondaryCareCount(nurseBedBaseInfo.getSecondaryCareCount());
                    setTertiaryCareCount(nurseBedBaseInfo.getTertiaryCareCount());
                    // Milliseconds since the epoch as a decimal string; setData writes it raw into
                    // functionTimeText.
                    setFunctionTime(System.currentTimeMillis() + "");
                    // Called after all setters so the grid shows the new counts together.
                    setData();

                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only passed to ApiObserver; the card keeps showing the last counts.
                super.onError(e);
            }
        });
    }


    /**
     * Posts a non-sticky MsgEvent of type 4103 with the tapped cell's id as its bean.
     */
    private void gotoDetailsActivity(String id) {
        MsgEvent msg = new MsgEvent(4103);
        msg.setMsgBean(id);
        EventBusHelper.post(msg);
    }
    /**
     * Every call builds a new bean list, adapter and layout manager, so repeated calls replace the
     * grid instead of appending to it.
     */
    private void setData() {
        if (nurseBedManagerViewHolder == null) {
            return;
        }
        String functionTitle = getFunctionTitle();
        nurseBedManagerViewHolder.functionTitleText.setText(functionTitle);
        nurseBedManagerViewHolder.functionNameText.setText(functionTitle);
        nurseBedManagerViewHolder.functionTimeText.setText(getFunctionTime());

        List<StatisticsBean> list = new ArrayList<StatisticsBean>();
        StatisticsBean bean0 = new StatisticsBean();
        // Title and id come from the nursing-class dictionary when it returns an entry; otherwise
        // a string resource and a fixed id are used. For example, dictionary code "5" gives id
        // "NursingClass5", and a null entry gives "NursingClass0".
        NursingClassDict classDict0 = SoldevikFlagEnum.getSpecialNursingClassDict();
        bean0.setTitle(classDict0 == null ? BaseApplication.getAppContext().getResources().getString(R.string.common_nursing_class0) : classDict0.getNursingClassName());
        bean0.setId(classDict0 == null ? "NursingClass0" : "NursingClass" + classDict0.getNursingClassCode());
        // Count as a decimal string, e.g. "0" before any response has arrived.
        bean0.setCount(getSuperCareCount() + "");

        StatisticsBean bean1 = new StatisticsBean();
        NursingClassDict classDict1 = SoldevikFlagEnum.getFirstNursingClassDict();
        bean1.setTitle(classDict1 == null ? BaseApplication.getAppContext().getResources().getString(R.string.common_nursing_class1) : classDict1.getNursingClassName());
        bean1.setId(classDict1 == null ? "NursingClass1" : "NursingClass" + classDict1.getNursingClassCode());
        bean1.setCount(getPrimaryCareCount() + "");

        StatisticsBean bean2 = new StatisticsBean();
        NursingClassDict classDict2 = SoldevikFlagEnum.getSecondNursingClassDict();
        bean2.setTitle(classDict2 == null ? BaseApplication.getAppContext().getResources().getString(R.string.common_nursing_class2) : classDict2.getNursingClassName());
        bean2.setId(classDict2 == null ? "NursingClass2" : "NursingClass" + classDict2.getNursingClassCode());
        bean2.setCount(getSecondaryCareCount() + "");

        StatisticsBean bean3 = new StatisticsBean();
        NursingClassDict classDict3 = SoldevikFlagEnum.getThirdNursingClassDict();
        bean3.setTitle(classDict3 == null ? BaseApplication.getAppContext().getResources().getString(R.string.common_nursing_class3) : classDict3.getNursingClassName());
        bean3.setId(classDict3 == null ? "NursingClass3" : "NursingClass" + classDict3.getNursingClassCode());
        bean3.setCount(getTertiaryCareCount() + "");

        // The order of adding fixes the cell positions: special, first, second, third.
        list.add(bean0);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        HomeCardStatisticsAdapter homeCardStatisticsAdapter = new HomeCardStatisticsAdapter(context, list);
        // Span count 4 matches the four beans, so they fill one row.
        nurseBedManagerViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        nurseBedManagerViewHolder.recyclerView.setAdapter(homeCardStatisticsAdapter);
        homeCardStatisticsAdapter.setOnItemClickListener(new ObjectClickListener<StatisticsBean>() {
            @Override
            public void onItemClick(StatisticsBean bean) {
                String id = bean.getId();
                gotoDetailsActivity(id);
            }
        });
    }
    @Override
    public void clearAllData() {
        if (getBaseOb != null) {
            getBaseOb.unsubscribeOn(Schedulers.io());
            // Once the reference is cleared, a second clearAllData does nothing until a new
            // request stores another observable.
            getBaseOb = null;
        }
    }

    public int getDangerCount() {
        return dangerCount;
    }

    public int getFreeBedCount() {
        return freeBedCount;
    }

    public int getHeavyCount() {
        return heavyCount;
    }

    public int getPrimaryCareCount() {
        return primaryCareCount;
    }

    public int getSecondaryCareCount() {
        return secondaryCareCount;
    }

    public int getSuperCareCount() {
        return superCareCount;
    }

    public int getTertiaryCareCount() {
        return tertiaryCareCount;
    }
    /**
     * Runs on the main thread; 4097 requests new data, 4117 redraws from the stored counts, and
     * all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onWorkSpaceChanged(MsgEvent msg) {
        if (msg == null) {
            return;
        }
        int msgType = msg.getMsgType();
        switch (msgType) {

            case 4097:
                refreshDate();
                break;
            case 4117:
                setData();
                break;
        }

    }
    /**
     * Each call starts a new request and replaces getBaseOb.
     */
    @Override
    public void refreshDate() {
        getBaseNurseBedInfo();
    }

    public void setDangerCount(int dangerCount) {
        this.dangerCount = dangerCount;
    }

    public void setFreeBedCount(int freeBedCount) {
        this.freeBedCount = freeBedCount;
    }

    public void setHeavyCount(int heavyCount) {
        this.heavyCount = heavyCount;
    }

    public void setPrimaryCareCount(int primaryCareCount) {
        this.primaryCareCount = primaryCareCount;
    }

    public void setSecondaryCareCount(int secondaryCareCount) {
        this.secondaryCareCount = secondaryCareCount;
    }

    public void setSuperCareCount(int superCareCount) {
        this.superCareCount = superCareCount;
    }

    public void setTertiaryCareCount(int tertiaryCareCount) {
        this.tertiaryCareCount = tertiaryCareCount;
    }
    /**
     * Holders that are not BaseHomeCardViewHolder are ignored.
     */
    @Override
    public void showCard(RecyclerView.ViewHolder holder) {
        if (holder == null) {
            return;
        }
        if (holder instanceof BaseHomeCardViewHolder) {
            BaseHomeCardViewHolder homeCardViewHolder = (BaseHomeCardViewHolder) holder;
            // Stored before drawing or requesting so that a later response can draw into this
            // holder.
            nurseBedManagerViewHolder=homeCardViewHolder;
            homeCardViewHolder.functionCardImage.setImageResource(getFunctionIconResId());
            homeCardViewHolder.functionNameText.setText(getFunctionTitle());
            if (isLoadedData) {
                setData();
            } else {
                getBaseNurseBedInfo();
            }

            // The menu listener is attached again on every bind and reports function type 24.
            homeCardViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCardItemMenuClickListener != null) {
                        onCardItemMenuClickListener.onItemClick(v, getFunctionType());
                    }
                }
        });
        }
    }
}
