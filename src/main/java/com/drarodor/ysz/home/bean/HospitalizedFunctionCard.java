/*
 * Home-screen card that shows inpatient counts for the current user, ward or group and opens the
 * inpatient list. showCard stores the view holder and calls refreshDate. refreshDate may first
 * fetch a default workspace and cache it in preferences, then sends a situation request;
 * DataCallback copies the returned counts into this card and calls setData to build the statistics
 * grid. The view holder is shared state, and setData does nothing until showCard has supplied it.
 * Sticky String events on the main thread also trigger refreshDate, and the no-argument
 * constructor also serves JSON parsing of the response.
 */
package com.drarodor.ysz.home.bean;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.JsonUtils;
import app.util2.LogUtil2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.commonbusiness.constants.PatientScope;
import com.drarodor.framework.common.commonbusiness.models.CommonGetWorkSpaceArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.HomeCardStatisticsAdapter;
import com.drarodor.ysz.home.holder.BaseHomeCardViewHolder;

import app.storage.PrefsHelper;

import app.home.HospitalFeatureFlags;

import app.api2.NurseApiService;

import app.homeapi.HomeInfoRequest;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network3.JsonCallback;

import common.listener.ItemClickListener;

import app.network4.ApiObserver;

import callbacks.ObjectClickListener;

public class HospitalizedFunctionCard extends BaseFunctionCard {

    private int admissionToday;
    private int consultation;
    private int criticalAndSerious;
    private int criticalValue;
    private int dischargedToday;
    private int moreThanThirty;
    private int switchInOrOut;
    /**
     * Starts at -1, and in the brief layout -1 hides the 全部 cell. If the response's data object
     * has no total, the instance parsed from it keeps -1 and onResult copies that -1 here.
     */
    private int total = -1;
    private Context context;
    /**
     * Set by showCard and read by setData, which returns early while it is null, so counts that
     * arrive before the card is bound are stored but not drawn.
     */
    private BaseHomeCardViewHolder hospitalzedPatientViewHolder;
    // 病区总数
    private int wardTotal;

    private Observable getHosWorkspaceOb;

    private ItemClickListener onCardItemMenuClickListener;
    private boolean isRefresh;

    /**
     * Sets only type and code. JSON.parseObject in DataCallback builds its temporary instances
     * through this constructor, so those parsed copies never register on the event bus.
     */
    public HospitalizedFunctionCard() {
        setFunctionType(19);
        setFunctionCode("FUNCTION_001");
    }

    /**
     * Registers before the title and icon are set; because the subscriber is sticky, the last
     * sticky String event may be delivered as soon as registration happens.
     */
    public HospitalizedFunctionCard(ItemClickListener clickListener, Context context) {
        this();
        this.context = context;
        onCardItemMenuClickListener = clickListener;
        registerEventbus();
        LogUtil2.d("HospitalizedFunctionCard=================================");
        setFunctionTitle(BaseApplication.getAppContext().getResources().getString(R.string.home_patient));
        setFunctionIconResId(R.mipmap.hospitaized_patient_icon);
    }

    /**
     * 存储选中的，当前代表的工作区
     */
    private void cacheSelectedHospitalApplicationInfo(CommonWorkspaceBean workspace) {
        if (workspace == null) return;
        // 存储的键以当前用户的 id 作为后缀
        String suffix = CommonBusiConstant.getInstance().getHerenId();

        PrefsHelper.putString("selectedHospitalDeptCode" + suffix, workspace.getDeptCode());
        PrefsHelper.putString("selectedHospitalDeptName" + suffix, workspace.getDeptName());
        PrefsHelper.putString("selectedHospitalAppId" + suffix, workspace.getAppId());
        PrefsHelper.putString("selectedHospitalApplication" + suffix, workspace.getApplication());
        PrefsHelper.putString("branchHospitalHosp" + suffix, workspace.getBranchHosp());
    }

    @Override
    public void clearAllData() {

    }

    /**
     * Returns the cached workspace application name for the current user; an empty result makes
     * getHospitalWorkSpaceAndThenGetTongjiInfo fetch the workstation list.
     */
    private String getHosWorkSpaceName() {
        return PrefsHelper.getString("selectedHospitalApplication" + CommonBusiConstant.getInstance().getHerenId());
    }

    /**
     * Feature flags are checked in order: group scope wins over hospital workspace, and if neither
     * is on the scope is the user's own patients in their department. Group scope sends both group
     * and department codes, and workspace scope sends the cached hospital department code. The
     * doctor HIS id is sent in every case, and the answer arrives in DataCallback.
     */
    private void getHospitalPatientInfo(boolean isRefresh) {
        this.isRefresh = isRefresh;
        GetSituationArgs args = new GetSituationArgs();
        if (HospitalFeatureFlags.isGroupScope()) {
            args.setScope(PatientScope.GROUP.getScopeCode());
            args.setGroupCode(CommonBusiConstant.getInstance().getGroupCode());
            args.setDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        } else if (HospitalFeatureFlags.isHospitalWorkspace()) {
            // 按病区查询
            args.setScope(PatientScope.DEPT.getScopeCode());
            args.setDeptCode(CommonBusiConstant.getInstance().getHospitalDeptCode());
        } else {
            args.setScope(PatientScope.MY.getScopeCode());
            args.setDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        }
        args.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        JsonCallback jsonCallback = new DataCallback(this);
        HomeInfoRequest.getInstance().getSituationData(args,jsonCallback);
    }

    /**
     * When no workspace name is cached for this user, asks for the workstation list with workgroup
     * type "1", caches the first entry and then requests the counts; otherwise it requests the
     * counts at once.
     */
    private void getHospitalWorkSpaceAndThenGetTongjiInfo() {
        String currentApplication = getHosWorkSpaceName();
        if (TextUtils.isEmpty(currentApplication)) {
            CommonGetWorkSpaceArgs args = new CommonGetWorkSpaceArgs();
            args.setWorkgroupType("1");
            getHosWorkspaceOb = NurseApiService.getInstance().getWorkStationList(args);
            getHosWorkspaceOb.subscribe(new ApiObserver<List<CommonWorkspaceBean>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(List<CommonWorkspaceBean> commonWorkspaceList) {
                    super.onNext(commonWorkspaceList);
                    // A null or empty list leaves the cache empty and sends no count request, so
                    // the card keeps its previous numbers and the next refresh asks for the list
                    // again.
                    if (commonWorkspaceList == null || commonWorkspaceList.size() == 0) {
                        return;
                    }

                    CommonWorkspaceBean theFirstCommonWorkspace = commonWorkspaceList.get(0);
                    cacheSelectedHospitalApplicationInfo(theFirstCommonWorkspace);
                    getHospitalPatientInfo(false);
                }
            });
        } else {
            getHospitalPatientInfo(false);
        }
    }

    /**
     * The tapped cell's title goes into preferences under clickPatientSituation, not into the
     * bundle; the bundle only carries the click flag.
     */
    private void gotoDetailsActivity(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("click", "clickToActivity");
        PrefsHelper.putString("clickPatientSituation", title);
        gotoHospitalPatientActivity("hospitalizedPatient://HospitalizedPatientsActivity", bundle);
    }

    /**
     * A null bundle selects the gotoActivity overload without extras, which is what the whole-item
     * click in showCard uses.
     */
    private void gotoHospitalPatientActivity(String url, Bundle bundle) {
        if (bundle == null) {
            gotoActivity(url);
        } else {
            gotoActivity(url, bundle);
        }
    }

    /**
     * Rebuilds the title, time and statistics grid from the current fields on every call,
     * installing a new adapter and layout manager each time.
     */
    private void setData() {
        if (hospitalzedPatientViewHolder == null) return;

        String title = getFunctionTitle();
        // 标题后显示分组名称
        if (HospitalFeatureFlags.isGroupScope()) {
            String workGroupName = PrefsHelper.getString("groupName");
            if (!TextUtils.isEmpty(workGroupName)) title += " " + "(" + workGroupName + ")";
        } else if (HospitalFeatureFlags.isHospitalWorkspace()) {
            // 标题后显示工作区(病区)名称
            String hosWorkSpaceName = getHosWorkSpaceName();
            if (!TextUtils.isEmpty(hosWorkSpaceName)) title += " " + "(" + hosWorkSpaceName + ")";
        }
        hospitalzedPatientViewHolder.functionNameText.setText(title);
        hospitalzedPatientViewHolder.functionTimeText.setText(getFunctionTime());

        List<StatisticsBean> dataList = new ArrayList<>();
        // Full layout: eight cells in fixed order, where 全部 shows the ward total and 本人 shows
        // total, so -1 is displayed as is.
        if (!HospitalFeatureFlags.showBriefStatistics()) {
            // 全部，本人,危重,入院,出院,转入转出,会诊,危急值
            StatisticsBean statisticsBean = new StatisticsBean();
            statisticsBean.setTitle("全部");
            statisticsBean.setCount(getWardTotal() + "");
            StatisticsBean statisticsBean1 = new StatisticsBean();
            statisticsBean1.setTitle("本人");
            statisticsBean1.setCount(getTotal() + "");
            StatisticsBean statisticsBean2 = new StatisticsBean();
            statisticsBean2.setTitle("危重");
            statisticsBean2.setCount(getCriticalAndSerious() + "");
            StatisticsBean statisticsBean3 = new StatisticsBean();
            statisticsBean3.setTitle("入院");
            // 今日入院数
            statisticsBean3.setCount(getAdmissionToday() + "");
            StatisticsBean statisticsBean4 = new StatisticsBean();
            statisticsBean4.setTitle("出院");
            // 今日出院数
            statisticsBean4.setCount(getDischargedToday() + "");
            StatisticsBean statisticsBean5 = new StatisticsBean();
            statisticsBean5.setTitle("转入转出");
            statisticsBean5.setCount(getSwitchInOrOut() + "");
            StatisticsBean statisticsBean6 = new StatisticsBean();
            statisticsBean6.setTitle("会诊");
            statisticsBean6.setCount(getConsultation() + "");
            StatisticsBean statisticsBean7 = new StatisticsBean();
            statisticsBean7.setTitle("危急值");
            statisticsBean7.setCount(getCriticalValue() + "");
            dataList.add(statisticsBean);
            dataList.add(statisticsBean1);
            dataList.add(statisticsBean2);
            dataList.add(statisticsBean3);
            dataList.add(statisticsBean4);
            dataList.add(statisticsBean5);
            dataList.add(statisticsBean6);
            dataList.add(statisticsBean7);
        } else {
            // Brief layout: 危重, 30天, 入院 and 出院, preceded by 全部 showing total only when total is
            // not -1, so four or five cells.
            StatisticsBean statisticsBean2 = new StatisticsBean();
            statisticsBean2.setTitle("危重");
            statisticsBean2.setCount(getCriticalAndSerious()+ "");
            StatisticsBean statisticsBean = new StatisticsBean();
            statisticsBean.setTitle("30天");
            statisticsBean.setCount(moreThanThirty + "");
            StatisticsBean statisticsBean3 = new StatisticsBean();
            statisticsBean3.setTitle("入院");
            statisticsBean3.setCount(admissionToday + "");
            StatisticsBean statisticsBean4 = new StatisticsBean();
            statisticsBean4.setTitle("出院");
            statisticsBean4.setCount(dischargedToday + "");
            int total = getTotal();
            if (total != -1) {
                StatisticsBean statisticsBean8 = new StatisticsBean();
                statisticsBean8.setTitle("全部");
                statisticsBean8.setCount(total + "");
                dataList.add(statisticsBean8);
            }
            dataList.add(statisticsBean2);
            dataList.add(statisticsBean);
            dataList.add(statisticsBean3);
            dataList.add(statisticsBean4);
        }
        HomeCardStatisticsAdapter adapter = new HomeCardStatisticsAdapter(context, dataList);
        // Passed as the grid's span count: more than five cells gives four columns, otherwise one
        // column per cell. Eight full cells give 4 columns in two rows, five brief cells give 5 in
        // one row, and four give 4.
        int nRow = dataList.size() > 5 ? 4 : dataList.size();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, nRow);
        hospitalzedPatientViewHolder.recyclerView.setLayoutManager(gridLayoutManager);
        hospitalzedPatientViewHolder.recyclerView.setAdapter(adapter);
        // Each tap passes the cell's title, such as 危重, to gotoDetailsActivity.
        adapter.setOnItemClickListener(new ObjectClickListener<StatisticsBean>() {
            @Override
            public void onItemClick(StatisticsBean data) {
                String title = data.getTitle();
                gotoDetailsActivity(title);
            }
        });
    }

    public int getAdmissionToday() {
        return admissionToday;
    }

    public int getConsultation() {
        return consultation;
    }

    public int getCriticalAndSerious() {
        return criticalAndSerious;
    }

    public int getCriticalValue() {
        return criticalValue;
    }

    public int getDischargedToday() {
        return dischargedToday;
    }

    public int getMoreThanThirty() {
        return moreThanThirty;
    }

    public int getSwitchInOrOut() {
        return switchInOrOut;
    }

    public int getTotal() {
        return total;
    }

    public int getWardTotal() {
        return wardTotal;
    }

    /**
     * The latest-date action and the three workspace-change actions all lead to refreshDate; any
     * other string is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetLatestHospitalizedDate(String action) {
        if ("GET_LATEST_HOSPITALIZED_DATE".equals(action)) {
            refreshDate();
        }
        if ("changeWorkSpace".equals(action) || "changeHospitalWorkSpace".equals(action) || "changeHospitalWorkSpaceFirst".equals(action)) {
            LogUtil2.log("=============收到首页住院统计通知刷新数据==================");
            refreshDate();
        }
    }

    /**
     * Called by showCard on every bind and by the event handler, so each call sends a new network
     * request.
     */
    @Override
    public void refreshDate() {
        if (HospitalFeatureFlags.isHospitalWorkspace()) {
            //首先需要获取到当前的工作站名称，然后，才能去获取统计数据
            getHospitalWorkSpaceAndThenGetTongjiInfo();
        } else {
            getHospitalPatientInfo(false);
        }
    }

    public void setAdmissionToday(int admissionToday) {
        this.admissionToday = admissionToday;
    }

    public void setConsultation(int consultation) {
        this.consultation = consultation;
    }

    public void setCriticalAndSerious(int criticalAndSerious) {
        this.criticalAndSerious = criticalAndSerious;
    }

    public void setCriticalValue(int criticalValue) {
        this.criticalValue = criticalValue;
    }

    public void setDischargedToday(int dischargedToday) {
        this.dischargedToday = dischargedToday;
    }

    public void setMoreThanThirty(int moreThanThirty) {
        this.moreThanThirty = moreThanThirty;
    }

    public void setSwitchInOrOut(int switchInOrOut) {
        this.switchInOrOut = switchInOrOut;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWardTotal(int wardTotal) {
        this.wardTotal = wardTotal;
    }

    /**
     * Ignores null holders and holders of other types. It shows the icon and the plain title, then
     * refreshes; the workspace or group suffix only appears once setData runs after a response.
     */
    @Override
    public void showCard(RecyclerView.ViewHolder holder) {
        if (holder == null) {
            return;
        }
        if (holder instanceof BaseHomeCardViewHolder) {
            hospitalzedPatientViewHolder = (BaseHomeCardViewHolder) holder;
            hospitalzedPatientViewHolder.functionCardImage.setImageResource(getFunctionIconResId());
            hospitalzedPatientViewHolder.functionNameText.setText(getFunctionTitle());
            refreshDate();

            // The whole-item click opens the inpatient list without extras, and it is not attached
            // when HospitalCode.isXY3() is true.
            if (!HospitalCode.isXY3()) {
                hospitalzedPatientViewHolder.patientItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoHospitalPatientActivity("hospitalizedPatient://HospitalizedPatientsActivity", null);
                    }
                });
            }

            // The menu icon reports this card's function type, 19 from the constructor, to the
            // listener given at construction, if there is one.
            hospitalzedPatientViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCardItemMenuClickListener != null) {
                        onCardItemMenuClickListener.onItemClick(v, getFunctionType());
                    }
                }
            });
        }
    }

    /**
     * Receives the situation response and writes through the card field, which is taken from the
     * weak reference when the callback is built.
     */
    static class DataCallback implements JsonCallback {
        private WeakReference<HospitalizedFunctionCard> model;
        private HospitalizedFunctionCard card;

        public DataCallback(HospitalizedFunctionCard card) {
            model = new WeakReference<>(card);
            this.card = model.get();
        }

        @Override
        public void onResult(JSONObject response, int commands) {
            // A missing data object ends the call and leaves the card unchanged.
            JSON jsonObject = JsonUtils.getObjectSafe("data", response);
            if (jsonObject != null) {

                // Parses the data object into a temporary card so the JSON fields map onto the
                // count setters. The nine counts are then copied over, the function time is
                // stamped with the current epoch milliseconds as a string, and setData redraws the
                // card.
                HospitalizedFunctionCard temp = JSON.parseObject(jsonObject.toJSONString(), HospitalizedFunctionCard.class);
                if(temp!=null) {
                    card.setDischargedToday(temp.getDischargedToday());
                    card.setAdmissionToday(temp.getAdmissionToday());
                    card.setMoreThanThirty(temp.getMoreThanThirty());
                    card.setCriticalAndSerious(temp.getCriticalAndSerious());
                    card.setTotal(temp.getTotal());
                    card.setWardTotal(temp.getWardTotal());
                    card.setConsultation(temp.getConsultation());
                    card.setSwitchInOrOut(temp.getSwitchInOrOut());
                    card.setCriticalValue(temp.getCriticalValue());

                    card.setFunctionTime(System.currentTimeMillis() + "");
                    card.setData();
                }
            }
        }

        /**
         * Failures are ignored, and the card keeps the counts it had, including the initial zeros
         * and -1.
         */
        @Override
        public void onFailure(Call call, Exception e) {
        }
    }

}
