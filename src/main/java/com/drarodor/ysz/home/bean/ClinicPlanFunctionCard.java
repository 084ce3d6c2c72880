/*
 * Shows a doctor's clinic schedule as a home-screen card. The two-argument constructor registers
 * the card on the event bus and sets its title and icon. showCard then binds a
 * BaseHomeCardViewHolder, wires its clicks and asks HomeInfoRequest for the schedule through a
 * ClinicPlanCallback. The callback parses the "data" array into ClinicPlanInfo items, copies the
 * morning and afternoon values into the card's fields, stamps the fetch time and calls setData,
 * which turns the items into StatisticsBean cells in a grid. setData needs showCard to have bound
 * a holder first, and a "changeClinicWorkSpace" string event on the bus triggers a fresh fetch.
 */
package com.drarodor.ysz.home.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.util2.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.HomeCardStatisticsAdapter;
import com.drarodor.ysz.home.holder.BaseHomeCardViewHolder;

import app.storage.PrefsHelper;

import app.home.HospitalFeatureFlags;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network3.JsonCallback;

import common.listener.ItemClickListener;

import app.homeapi.HomeInfoRequest;

import callbacks.ObjectClickListener;

/**
 * @filename:ClinicPlanFunctionCard
 * @Desc:门诊排班
 */
public class ClinicPlanFunctionCard extends BaseFunctionCard {
    /**
     * Receives menu-icon clicks together with this card's function type; it is null when the
     * one-argument constructor is used, and the menu click then does nothing.
     */
    private ItemClickListener onCardItemMenuClickListener;
    /**
     * Set by showCard; until then setData returns without drawing anything.
     */
    private BaseHomeCardViewHolder baseHomeCardViewHolder;
    private Context context;

    /**
     * Morning and afternoon values copied from the latest reply by ClinicPlanCallback; when
     * several items share the same time description, the last one in the reply is kept.
     */
    private String amIsExpert;
    private String amAppointCount;
    private String amMaxAppoint;
    private String pmIsExpert;
    private String pmAppointCount;
    private String pmMaxAppoint;

    private boolean isRefresh;
    /**
     * Latest parsed list, possibly null; showCard redraws from it instead of fetching when
     * isLoadedData is true.
     */
    List<ClinicPlanInfo> clinicPlanInfoList;

    /**
     * Chooses in showCard between redrawing from clinicPlanInfoList and sending a new request; it
     * is false after construction.
     */
    private boolean isLoadedData = false;

    /**
     * Sets only the function type and code; the title, icon, menu listener and event-bus
     * registration are added by the two-argument constructor.
     */
    public ClinicPlanFunctionCard(Context context) {
        this.context = context;
        setFunctionType(18);
        setFunctionCode("FUNCTION_004");
    }

    public ClinicPlanFunctionCard(ItemClickListener onCardItemMenuClickListener, Context context) {
        // Runs the one-argument constructor first so that the type 18 and code are set before the
        // rest.
        this(context);
        this.onCardItemMenuClickListener = onCardItemMenuClickListener;
        this.context = context;
        LogUtil2.debug("注册 changeClinicWorkSpace=========================");
        // Registration is what lets onRefreshData receive "changeClinicWorkSpace" events.
        registerEventbus();
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_work_plan));
        setFunctionIconResId(R.mipmap.clinic_arrange_image);
        isLoadedData = false;
    }

    /**
     * 刷新接口
     *
     * @param isRefresh
     */
    private void getClinicPlanData(boolean isRefresh) {
        // Builds the query from the current doctor id and sends it; the reply is handled later in
        // ClinicPlanCallback, not in this method.
        this.isRefresh = isRefresh;
        GetClinicPlanInfoArgs getClinicPlanInfoArgs = new GetClinicPlanInfoArgs();
        getClinicPlanInfoArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        getClinicPlanInfoArgs.setQueryDate("");
        ClinicPlanCallback clinicPlanCallback = new ClinicPlanCallback(this);
        HomeInfoRequest.getInstance().getClinicPlanInfo(getClinicPlanInfoArgs, clinicPlanCallback);
    }

    /**
     * Receives the reply to one schedule request and pushes its contents into the card that sent
     * it.
     */
    static class ClinicPlanCallback implements JsonCallback {
        private com.drarodor.ysz.home.bean.ClinicPlanFunctionCard card;
        private WeakReference<ClinicPlanFunctionCard> cardRef;

        public ClinicPlanCallback(ClinicPlanFunctionCard card) {
            this.cardRef = new WeakReference<>(card);
            this.card = cardRef.get();

        }

        @Override
        public void onResult(JSONObject response, int isCache) {
            // Only an array under "data" is used; if there is none, the card and its view are left
            // untouched.
            JSON data = JsonUtils.getArraySafe("data", response);
            if (data != null) {
                // A null list from parsing still reaches setData below, which then shows only the
                // no-schedule placeholders.
                List<ClinicPlanInfo> clinicPlanInfoList = JsonUtils.parseList(data.toJSONString(), ClinicPlanInfo.class);

                if (clinicPlanInfoList != null) {
                    for (ClinicPlanInfo item : clinicPlanInfoList) {
                        if ("上午".equals(item.getTimeDesc())) {
                            card.setAmIsExpert(item.getIsExpert());
                            card.setAmAppointCount(item.getAppointCount());
                            card.setAmMaxAppoint(item.getMaxAppoint());
                        } else if ("下午".equals(item.getTimeDesc())) {
                            card.setPmIsExpert(item.getIsExpert());
                            card.setPmAppointCount(item.getAppointCount());
                            card.setPmMaxAppoint(item.getMaxAppoint());
                        }
                    }
                }

                // Stores the list before drawing so that a later showCard can redraw from it.
                card.clinicPlanInfoList = clinicPlanInfoList;
                // The fetch time is stored as a decimal string of epoch milliseconds and written
                // to the time text by setData.
                card.setFunctionTime(System.currentTimeMillis() + "");
                card.setData(clinicPlanInfoList);
            }

        }

        @Override
        public void onFailure(Call call, Exception e) {
        }
    }


    /**
     * 处理传回来的数据
     *
     * @param clinicPlanInfoList
     */
    private void setData(List<ClinicPlanInfo> clinicPlanInfoList) {
        // Without a bound holder there are no views to fill; the data is drawn once showCard binds
        // one and redraws or fetches again.
        if (baseHomeCardViewHolder == null) {
            return;
        }

        //标题后附上所选的门诊应用
        String markType = PrefsHelper.getString("selectedClinicApplication" + CommonBusiConstant.getInstance().getHerenId());
        String functionTitle = getFunctionTitle();
        if (!StringUtils.isEmpty(markType)) {
            functionTitle += "（" + markType + "）";
        }
        baseHomeCardViewHolder.functionTimeText.setText(getFunctionTime());
        baseHomeCardViewHolder.functionNameText.setText(functionTitle);

        List<StatisticsBean> statisticsBeanList = new ArrayList<>();

        // Each item lands in exactly one of the three loops below, so a non-empty list always
        // yields at least one cell.
        if (clinicPlanInfoList != null && clinicPlanInfoList.size() != 0) {
            //按上午、下午、其他时段的顺序排列
            //1、上午
            for (ClinicPlanInfo item : clinicPlanInfoList) {
                if ("上午".equals(item.getTimeDesc())) {
                    StatisticsBean statisticsBean = processBean(item);
                    statisticsBeanList.add(statisticsBean);
                }
            }

            // 不是所有的业务单元需要做没排班处理。
            if (HospitalFeatureFlags.needsHalfDayPlaceholders() && statisticsBeanList.size() == 0) {
                StatisticsBean statisticsBean = new StatisticsBean();
                statisticsBean.setCount("无排班");
                statisticsBean.setTitle("上午");
                statisticsBeanList.add(statisticsBean);
            }


            //2、下午
            for (ClinicPlanInfo item : clinicPlanInfoList) {
                if ("下午".equals(item.getTimeDesc())) {
                    StatisticsBean statisticsBean = processBean(item);
                    statisticsBeanList.add(statisticsBean);
                }
            }

            // 不是所有的业务单元需要做没排班处理。
            if (HospitalFeatureFlags.needsHalfDayPlaceholders() && statisticsBeanList.size() == 1) {
                StatisticsBean statisticsBean = new StatisticsBean();
                statisticsBean.setCount("无排班");
                statisticsBean.setTitle("下午");
                statisticsBeanList.add(statisticsBean);
            }

            //3、其他时段
            //上午、下午过滤掉，如果后续有其他开发的话，再单独处理
            for (ClinicPlanInfo item : clinicPlanInfoList) {
                // Items whose description is neither morning nor afternoon go last, in the order
                // of the reply.
                if (!"下午".equals(item.getTimeDesc()) && !"上午".equals(item.getTimeDesc())) {
                    StatisticsBean statisticsBean = processBean(item);
                    statisticsBeanList.add(statisticsBean);
                }
            }
        } else {
            // An empty or null list shows placeholders only.
            addNoClinc(statisticsBeanList);
        }

        HomeCardStatisticsAdapter homeCardStatisticsAdapter = new HomeCardStatisticsAdapter(context, statisticsBeanList);
        // Columns equal the cell count capped at 4: 2 cells give 2 columns, and 6 cells give 4
        // columns over two rows. The list is never empty at this point, so the span is at least 1.
        int span = 4;
        if (statisticsBeanList.size() < 4) {
            span = statisticsBeanList.size();
        }
        baseHomeCardViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, span));
        baseHomeCardViewHolder.recyclerView.setAdapter(homeCardStatisticsAdapter);
        // Every cell opens the scheduling screen, as the card body and the view-more text do.
        homeCardStatisticsAdapter.setOnItemClickListener(new ObjectClickListener<StatisticsBean>() {
            @Override
            public void onItemClick(StatisticsBean statisticsBean) {
                gotoClinicPlanActivity();
            }
        });

    }

    /**
     * 特殊医院需求，若早晨下午没有排班
     *
     * @param statisticsBeanList
     */
    private void addNoClinc(List<StatisticsBean> statisticsBeanList) {
        // With the flag set, the card gets two titled placeholders for morning and afternoon;
        // otherwise it gets a single untitled "无排班" cell.
        if (HospitalFeatureFlags.needsHalfDayPlaceholders()) {

            //没排班信息
            StatisticsBean statisticsBeanAt = new StatisticsBean();
            statisticsBeanAt.setCount("无排班");
            statisticsBeanAt.setTitle("上午");

            //没排班信息
            StatisticsBean statisticsBeanPm = new StatisticsBean();
            statisticsBeanPm.setCount("无排班");
            statisticsBeanPm.setTitle("下午");

            statisticsBeanList.add(statisticsBeanAt);
            statisticsBeanList.add(statisticsBeanPm);
        } else {
            // 没排班信息
            StatisticsBean statisticsBeanPm = new StatisticsBean();
            statisticsBeanPm.setCount("无排班");
            statisticsBeanList.add(statisticsBeanPm);
        }
    }

    /**
     * 统一处理bean
     *
     * @param item
     * @return
     */
    private StatisticsBean processBean(ClinicPlanInfo item) {
        // The count is shown as "booked/maximum". getMaxAppoint already turns "0" or "/" into
        // "不限量", so appointCount "3" with maxAppoint "0" shows "3/不限量". The cell shows "无排班" only
        // when both values are empty.
        StatisticsBean statisticsBean = new StatisticsBean();
        statisticsBean.setTitle(item.getTimeDesc());
        String maxAppoint = item.getMaxAppoint();
        String appointCount = item.getAppointCount();
        if (TextUtils.isEmpty(appointCount) && TextUtils.isEmpty(maxAppoint)) {
            statisticsBean.setCount("无排班");
        } else {
            statisticsBean.setCount(appointCount + "/" + maxAppoint);
        }
        return statisticsBean;
    }


    @Override
    public void showCard(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }

        // Holders of any other type are ignored, and the card keeps its previous holder.
        if (viewHolder instanceof BaseHomeCardViewHolder) {
            baseHomeCardViewHolder = (BaseHomeCardViewHolder) viewHolder;
            baseHomeCardViewHolder.functionNameText.setText(getFunctionTitle());
            baseHomeCardViewHolder.functionCardImage.setImageResource(getFunctionIconResId());
            // When nothing has been loaded, this fetches with isRefresh false; the view fills in
            // when the callback runs.
            if (isLoadedData) {
                setData(clinicPlanInfoList);
            } else {
                getClinicPlanData(false);
            }

            baseHomeCardViewHolder.patientItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoClinicPlanActivity();
                }
            });

            baseHomeCardViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCardItemMenuClickListener != null) {
                        // The listener gets the clicked view and this card's function type, 18
                        // here.
                        onCardItemMenuClickListener.onItemClick(v, getFunctionType());
                    }
                }
            });


            baseHomeCardViewHolder.viewMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoClinicPlanActivity();
                }
            });

        }
    }

    /**
     * 前往门诊排班
     */
    private void gotoClinicPlanActivity() {
        gotoActivity("calendar//SchedulingActivity");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(String eventType) {
        // Any other string posted on the bus is ignored by this card.
        if ("changeClinicWorkSpace".equals(eventType)) {
            LogUtil2.debug("changeClinicWorkSpace=========================");
            // The handler runs on the main thread; the new data arrives later through
            // ClinicPlanCallback.
            refreshDate();
        }
    }

    @Override
    public void refreshDate() {
        // Same request as the first load, but with isRefresh true.
        getClinicPlanData(true);
    }


    @Override
    public void clearAllData() {

    }

    /**
     * Plain accessors for the morning and afternoon values that ClinicPlanCallback writes.
     */
    public String getAmIsExpert() {
        return amIsExpert;
    }

    public void setAmIsExpert(String amIsExpert) {
        this.amIsExpert = amIsExpert;
    }

    public String getAmAppointCount() {
        return amAppointCount;
    }

    public void setAmAppointCount(String amAppointCount) {
        this.amAppointCount = amAppointCount;
    }

    public String getAmMaxAppoint() {
        return amMaxAppoint;
    }

    public void setAmMaxAppoint(String amMaxAppoint) {
        this.amMaxAppoint = amMaxAppoint;
    }

    public String getPmIsExpert() {
        return pmIsExpert;
    }

    public void setPmIsExpert(String pmIsExpert) {
        this.pmIsExpert = pmIsExpert;
    }

    public String getPmAppointCount() {
        return pmAppointCount;
    }

    public void setPmAppointCount(String pmAppointCount) {
        this.pmAppointCount = pmAppointCount;
    }

    public String getPmMaxAppoint() {
        return pmMaxAppoint;
    }

    public void setPmMaxAppoint(String pmMaxAppoint) {
        this.pmMaxAppoint = pmMaxAppoint;
    }
}
