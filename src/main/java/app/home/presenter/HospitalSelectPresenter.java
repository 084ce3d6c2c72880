/*
 * Presents the branch hospitals a user can switch to and, when the choice changes, logs in again
 * for the new branch. refreshView fetches the list, reSortHos orders it by distance and puts
 * current-city branches first, selectedCachedHospital marks the cached branch, and showHospitals
 * pushes the result into the shared list behind the adapter and sticky city headers. A tap goes
 * through setSelectedTab and checkHosChange; a different branch is cached, then autoLogin starts
 * the login and config requests together. The page goes home only after both requests set their
 * flag to 1, while any failure routes once to the login page. onAction clears every pending
 * subscription.
 */
package app.home.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.hospital.HospitalDistanceComparator;
import app.homeapi.HomeService;
import app.clinic2.LoginLocationReporter;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.util2.EventBusHelper;
import app.util2.GeoDistanceUtils;
import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.util2.VersionInfo;
import clinic.user.UserSessionStore;
import hospital.cache.LocationCache;
import access.BranchView;
import app.ui.helper.DensityUtils;
import com.gavin.com.library.listener.PowerGroupListener;
import app.network4.ApiObserver;

import com.gavin.com.library.PowerfulStickyDecoration;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.GetSystemConfigArgs;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.login.NewLoginArgs;
import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.framework.common.commonbusiness.bean.LocationBean;
import com.drarodor.framework.common.commonbusiness.bean.SystemFunctionConfigSubject;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.SwitchHosBranchAdapter;
import com.drarodor.ysz.home.bean.HosBranchDataArgs;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 分院选择Presenter
 * 1. 按距离和城市排序分院并按城市分组显示
 * 2. 处理分院切换，切换后自动登录
 * 3. 获取系统配置
 */
public class HospitalSelectPresenter implements HomeListView {

    /** 网络请求相关 */
    private Observable<List<Hospital>> hospitalListTask;      // 分院列表请求任务
    /**
     * Requests are kept as fields so onAction can drop them; the actual cancellation comes from
     * the disposables set filled by doOnSubscribe.
     */
    private Observable<UserInfo> loginTask;                   // 登录请求任务
    private Observable<SystemFunctionConfigSubject> configTask; // 系统配置请求任务
    private final CompositeDisposable disposables = new CompositeDisposable(); // 请求订阅集合

    /** 数据加载状态控制 */
    private SwitchHosBranchAdapter adapter;                   // 分院列表适配器
    /**
     * Login and config each set their flag to 1 on success; checkLoadProgress adds them, so a sum
     * of 2 means both are done.
     */
    private int loginSuccess = 0;                            // 登录成功标志
    private int configSuccess = 0;                           // 配置获取成功标志
    /**
     * Login failure and config failure can both call goLogin; this flag makes only the first call
     * finish the page and open login.
     */
    private boolean loginLaunched = false;                   // 已跳转登录页标志

    /** 界面相关 */
    private Context context;                                 // 上下文对象
    private BranchView view;                         // 视图接口
    private ArrayList<Hospital> hospitals;                // 分院数据列表
    /**
     * Set by setSelectedTab to the row the user tapped.
     */
    private Hospital currentHospital;                        // 当前选中的分院
    /**
     * Set when the list loads, to the row whose id matches the cached hospital; compared with
     * currentHospital to detect a switch.
     */
    private Hospital originalHospital;                       // 原始分院数据
    private LoginLocationReporter reportLogin;                    // 登录信息上报

    /**
     * 构造函数
     * @param selectHospitalFragment 分院选择视图
     */
    public HospitalSelectPresenter(BranchView selectHospitalFragment) {
        this.view = selectHospitalFragment;
        this.hospitals = new ArrayList<>();
        this.context = BaseApplication.getAppContext();
        this.adapter = new SwitchHosBranchAdapter(context, this, hospitals);
        this.reportLogin = new LoginLocationReporter(context);
    }

    /**
     * 检查数据是否加载完成
     * 当登录和配置都完成后才允许跳转
     * @return 是否完成
     */
    private boolean checkLoadFinish() {
        // 2 is reached only when loginSuccess and configSuccess are both 1; one finished request
        // gives 1 and waits.
        if (checkLoadProgress() == 2) {
            LogUtil2.debug("数据都加载完成，跳转");
            return true;
        } else {
            LogUtil2.debug("数据加载中....");
            return false;
        }
    }

    /**
     * 检查加载进度
     * @return 进度值（0-2）
     */
    private int checkLoadProgress() {
        synchronized (this) {
            return loginSuccess + configSuccess;
        }
    }

    /**
     * 检查分院是否发生变化
     * 如果发生变化，则进行自动登录
     */
    private void checkHosChange() {
        // A switch needs both hospitals known and different ids; tapping the already-selected
        // branch, or having no original, just closes the page.
        if (currentHospital != null && originalHospital != null
                && !currentHospital.getHosId().equals(originalHospital.getHosId())) {
            // The user name stored for the original branch is handed on, so autoLogin can require
            // the same user for the new branch.
            String name = PrefsHelper.getString("loginUserName" + originalHospital.getHosId());

            // autoLogin runs in the callback given to cacheHospital, so the new branch is cached
            // before credentials are read.
            HospitalHolder.getInstance().cacheHospital(currentHospital, objects -> autoLogin(name, objects));
        } else {
            closePage();
        }
    }

    /**
     * 登录成功回调
     * 保存用户信息并进行跳转
     * @param baseResponse 登录响应
     */
    private void loginOk(UserInfo baseResponse) {
        LogUtil2.debug("登录成功");
        saveLoginedInfo(baseResponse);
        // The flag is set after the user is stored, so that checkGoHome, when it navigates, finds
        // the session in place.
        loginSuccess = 1;
        checkGoHome();
    }

    /**
     * 按距离排序分院，并把当前城市的分院排在前面
     * @param afterBeans 分院数据列表
     * @return 排序后的分院列表
     */
    private List<Hospital> reSortHos(List<Hospital> afterBeans) {
        LocationBean location = getLocation();
        List<Hospital> beans = new ArrayList<>();
        // An empty or null input list gives an empty result, which showHospitals shows as "暂无数据".
        if (location == null || afterBeans == null || afterBeans.size() == 0) {
            return beans;
        }
        String cityName = location.getCityName();
        double currentGisLat = location.getGisLat();
        double currentGisLng = location.getGisLng();
        LogUtil2.debug("cityName==" + cityName + " ==currentGisLat=" + currentGisLat + " currentGisLng== " + currentGisLng);
        // Distances are computed only when both current coordinates are non-zero; otherwise each
        // hospital keeps its existing distance for the sort below.
        if (currentGisLat != 0 && currentGisLng != 0) {
            for (Hospital before : afterBeans) {
                double hosGisLat = before.getGisLatDouble();
                // calcDistance takes longitude before latitude, for both the current point and the
                // hospital.
                double meter = GeoDistanceUtils.calcDistance(currentGisLng,
                        currentGisLat, before.getGisLngDouble(), hosGisLat);
                LogUtil2.debug(before.getHosName() + "距离==" + meter);
                before.setDistance(meter);
            }
        }
        // 根据分院距离排序
        Collections.sort(afterBeans, new HospitalDistanceComparator());
        // 重新组装根据城市排序的分院集合
        if (!StringUtils.isEmpty(cityName)) {
            // First pass keeps branches whose city name is contained in the current city name,
            // e.g. current "杭州市" contains "杭州", so that branch keeps its own city header.
            for (Hospital hos : afterBeans) {
                String hosCityName = hos.getCityName();
                if (!StringUtils.isEmpty(hosCityName)) {
                    if (cityName.contains(hosCityName)) {
                        beans.add(hos);
                    }
                }
            }
            // Second pass takes exactly the rows the first skipped, including those with no city,
            // so every hospital appears once.
            for (Hospital hos : afterBeans) {
                String hosCityName = hos.getCityName();
                if (!StringUtils.isEmpty(hosCityName)) {
                    if (!cityName.contains(hosCityName)) {
                        // Renaming mutates the Hospital itself; CityGroupProvider reads this name,
                        // so all other branches fall under one "全国" header.
                        hos.setCityName("全国");
                        beans.add(hos);
                    }
                } else {
                    hos.setCityName("全国");
                    beans.add(hos);
                }
            }
        } else {
            // Without a current city there is no local group and every branch goes under "全国".
            for (Hospital before : afterBeans) {
                before.setCityName("全国");
                beans.add(before);
            }
        }

        return beans;
    }

    /**
     * 获取应用版本号
     * @return 版本号
     */
    private String getVersionInfo() {
        return VersionInfo.getVersionName(context);
    }

    /**
     * 检查是否可以跳转到首页
     * 当所有必要步骤都完成后进行跳转
     */
    private void checkGoHome() {
        // Called by both the login and config success paths; whichever finishes second passes this
        // check and navigates.
        if (!checkLoadFinish()) {
            return;
        }
        if (view == null) {
            return;
        }
        view.finishPage();
        Bundle bundle = new Bundle();
        // The home screen receives updateWorkSpace = 1 in its bundle.
        bundle.putInt("updateWorkSpace", 1);
        RouterNavigator.navigateWithBundleReversed("yszApp://HomeActivity", bundle, context);
    }

    /**
     * 跳转到登录页面
     */
    private void goLogin() {
        if (view == null || loginLaunched) {
            return;
        }
        loginLaunched = true;
        view.finishPage();
        RouterNavigator.navigateSlideRight("login://YszLoginActivity",context);
    }

    /**
     * 选择缓存的分院
     * @param resortData 排序后的分院列表
     */
    private void selectedCachedHospital(List<Hospital> resortData) {
        if (view == null) {
            return;
        }
        Hospital hospital = HospitalHolder.getInstance().getHospitalCache();
        if (hospital != null) {
            String hosId = hospital.getHosId();
            if (!TextUtils.isEmpty(hosId)) {
                // The loop does not stop at a match, so every row with the cached id is marked and
                // originalHospital ends as the last one.
                for (Hospital heHos : resortData) {
                    if (hosId.equals(heHos.getHosId())) {
                        heHos.setSelected(true);
                        originalHospital = heHos;
                    }
                }
            }
        }
    }

    /**
     * 保存登录用户信息
     * @param userInfoDto 登录响应
     */
    private void saveLoginedInfo(UserInfo userInfoDto) {
        if (userInfoDto == null) {
            return;
        }
             UserSessionStore.setCurrentUser(userInfoDto);
    }

    /**
     * 执行登录
     * @param name 用户名
     * @param pwd 密码
     */
    private void loginReal(String name, String pwd) {
        if (view == null) {
            return;
        }
        view.showProgress();
        final NewLoginArgs dto = new NewLoginArgs();
        dto.setPassword(pwd);
        dto.setUserName(name);
        // The timestamp is read under a key built from the currently stored hospitalId.
        String hosId = PrefsHelper.getString("hospitalId");
        String des = PrefsHelper.getString("desTimestamp" + hosId);
        dto.setDesTimestamp(des);
        loginTask = HomeService.getInstance().login(dto);
        // doOnSubscribe adds the subscription to disposables so onAction can dispose it.
        loginTask.doOnSubscribe(disposables::add).subscribe(new ApiObserver<UserInfo> () {
            @Override
            public void onNext(@NonNull UserInfo userInfoDto) {
                super.onNext(userInfoDto);
                if (view == null) {
                    return;
                }
                // A null user is treated as a failed login and sends the user to the login page.
                if (userInfoDto == null) {
                    goLogin();
                } else {
                    loginOk(userInfoDto);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                // On error a login report with code "3" is sent before leaving for the login page.
                reportLogin.loginWithLocation("3");
                goLogin();
            }
        });
    }

    /**
     * 获取当前位置
     * @return 位置信息
     */
    private LocationBean getLocation() {
        LocationBean bean = LocationCache.getInstance().getLocation();
        // Returns an empty bean instead of null, so reSortHos then works with whatever that bean's
        // getters give.
        return bean == null ? new LocationBean() : bean;
    }

    /**
     * 自动登录
     * 在分院切换后调用
     * @param hospitalName 原分院登录的用户名
     * @param object 附加数据
     */
    private void autoLogin(String hospitalName, Object[] object) {
        // Relies on currentHospital being non-null, which checkHosChange checks before this
        // callback is set up.
        String hosId = currentHospital.getHosId();
        String name = PrefsHelper.getString("loginUserName" + hosId);
        String pwd = PrefsHelper.getString("loginPassword" + hosId);
        String herenId = CommonBusiConstant.getInstance().getHerenId();
        // If no branch was recorded for this user, the selected app id is cleared;
        // loadSystemConfiger later sends that value as appId.
        String hasSelectBranchHos = PrefsHelper.getString("hasSelectedBranchHosId" + herenId);
        if (TextUtils.isEmpty(hasSelectBranchHos)) {
            PrefsHelper.putString("selectedAppId" + herenId, "");
        }
        // This local shadows the field of the same name and reads the saved outcome of the
        // previous login.
        boolean loginSuccess = PrefsHelper.getBoolean("loginSucess", false);
        // Auto-login needs saved name and password for the new branch, a successful previous
        // login, and the same user as the original branch; e.g. "zhang" at both branches logs in,
        // while "li" at the new one goes to the login page.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd) && loginSuccess
                && name.equals(hospitalName)) {
            PrefsHelper.putBoolean("initIm", false);
            // Both requests start together; their order does not matter because checkGoHome waits
            // for both flags.
            loginReal(name, pwd);
            loadSystemConfiger();
        } else {
            goLogin();
        }
    }

    /**
     * 加载系统配置
     */
    public void loadSystemConfiger() {
        String hosId = PrefsHelper.getString("hospitalId");
        // Without a hospital id no request is made, configSuccess stays 0 and this path cannot
        // reach the home screen.
        if (TextUtils.isEmpty(hosId)) {
            return;
        }
        GetSystemConfigArgs dto = new GetSystemConfigArgs();
        dto.setConfigType("2");
        dto.setPlatform("2");
        String herenId = CommonBusiConstant.getInstance().getHerenId();
        String appId = PrefsHelper.getString("selectedAppId" + herenId);
        dto.setEmpId(CommonBusiConstant.getInstance().getDoctorHisId());
        dto.setAppId(appId);
        dto.setVersion(getVersionInfo());
        dto.setSysCode(HnaaBusiConstant.getSysCode());
        configTask = HomeService.getInstance().getSystemConfig(dto);
        configTask.doOnSubscribe(disposables::add).subscribe(new ApiObserver<SystemFunctionConfigSubject> () {
                    @Override
                    public void onNext(@NonNull SystemFunctionConfigSubject systemFunctionConfigSubject) {
                        super.onNext(systemFunctionConfigSubject);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        if (systemFunctionConfigSubject != null) {
                            // The received config is broadcast on the event bus with event code
                            // 4098 before the flag is set.
                            final MsgEvent msgEvent = new MsgEvent<SystemFunctionConfigSubject>(4098);
                            msgEvent.setMsgBean(systemFunctionConfigSubject);
                            EventBusHelper.post(msgEvent);
                            LogUtil2.debug("获取系统配置成功");
                            configSuccess = 1;
                            checkGoHome();
                        } else {
                            // A null config counts as failure: the login page opens and a toast is
                            // shown.
                            goLogin();
                            Toast.makeText(context, "获取系统配置失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        goLogin();
                        Toast.makeText(context, "获取系统配置失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 显示分院列表
     * @param data 分院数据
     */
    public void showHospitals(List<Hospital> data) {
        if (view == null) {
            return;
        }
        // A null list means the request failed; an empty list shows "暂无数据" and leaves earlier rows
        // in place.
        if (data != null) {
            if (data.size() == 0) {
                view.showNoContent("暂无数据");
            } else {
                // The same list instance is refilled because the adapter and CityGroupProvider
                // hold references to it; replacing the field would leave them with stale data.
                hospitals.clear();
                hospitals.addAll(data);
                adapter.notifyDataSetChanged();
                view.showContent();
            }
        } else {
            view.showNoContent("请求失败");
        }
    }

    /**
     * 绑定列表视图
     * @param mRecomendList 列表视图
     */
    @Override
    public void bindList(RecyclerView mRecomendList) {
        mRecomendList.setLayoutManager(new LinearLayoutManager(BaseApplication.getAppContext()));
        // Sticky headers take their text from each row's city name and are 32dp tall.
        mRecomendList.addItemDecoration(PowerfulStickyDecoration.Builder.init(new CityGroupProvider(hospitals))
                .setGroupHeight(DensityUtils.dpToPx(context, 32.0F)).build());
        mRecomendList.setAdapter(adapter);
    }

    /**
     * 分院未变化时通知视图
     */
    public void closePage() {
        if (view == null) {
            return;
        }
        view.finishPage();
    }

    /**
     * 选中指定位置的分院并检查分院是否切换
     * @param tabIndex 分院位置
     */
    @Override
    public void setSelectedTab(int tabIndex) {
        // Exactly one row ends selected: the tapped index; every other row is cleared.
        for (int index = 0; index < hospitals.size(); index++) {
            Hospital hospital = hospitals.get(index);
            if (index == tabIndex) {
                hospital.setSelected(true);
                currentHospital = hospital;
            } else {
                hospital.setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        // Every tap runs the check, so tapping the original branch simply closes the page.
        checkHosChange();
    }

    /**
     * 刷新视图
     * 列表为空时从服务器获取分院列表
     */
    @Override
    public void refreshView() {
        if (view == null) {
            return;
        }
        // The list is fetched only while empty, so later calls keep the loaded rows.
        if (hospitals == null || hospitals.size() == 0) {
            view.showProgress();
            HosBranchDataArgs params = new HosBranchDataArgs();
            Hospital hospital = HospitalHolder.getInstance().getHospitalCache();
            if (hospital != null) {
                // The cached hospital's id is sent with the request, or an empty id when nothing
                // is cached.
                params.setHosId(hospital.getHosId());
            } else {
                params.setHosId("");
            }
            hospitalListTask = HomeService.getInstance().getSwitchHospitalList(params);
            hospitalListTask.doOnSubscribe(disposables::add).subscribe(new ApiObserver<List<Hospital>> () {

                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    if (view == null) {
                        return;
                    }
                    view.hideProgress();
                }

                @Override
                public void onNext(@NonNull List<Hospital> list) {
                    super.onNext(list);
                    if (view == null) {
                        return;
                    }
                    view.hideProgress();
                    if (list != null) {
                        // Order matters: sorting relabels cities, marking needs the sorted rows,
                        // and showing comes last.
                        List<Hospital> resortCityData = reSortHos(list);
                        selectedCachedHospital(resortCityData);
                        showHospitals(resortCityData);
                    }
                }
            });
        }
    }

    /**
     * 清理资源
     */
    @Override
    public void onAction() {
        // Disposes every subscription added through doOnSubscribe, so no callback reaches the view
        // afterwards.
        disposables.clear();
        if (hospitalListTask != null) {
            hospitalListTask.unsubscribeOn(Schedulers.io());
            // The request references are dropped so nothing keeps them after the page ends.
            hospitalListTask = null;
        }
        if (loginTask != null) {
            loginTask.unsubscribeOn(Schedulers.io());
            loginTask = null;
        }
        if (configTask != null) {
            configTask.unsubscribeOn(Schedulers.io());
            configTask = null;
        }
        if (reportLogin != null) {
            reportLogin.onAction();
        }
    }

    /**
     * 分院分组提供者
     * 用于在列表中显示城市分组
     */
    private static class CityGroupProvider implements PowerGroupListener {
        private List<Hospital> hospitals;

        public CityGroupProvider(List<Hospital> list) {
            hospitals = list;
        }

        @Override
        public String getGroupName(int position) {
            // The header text for a row is its city name, which reSortHos may have set to "全国".
            return hospitals != null ? hospitals.get(position).getCityName() : "";
        }

        @Override
        public View getGroupView(int postion) {
            if (hospitals != null && hospitals.size() != 0) {
                String cityName = hospitals.get(postion).getCityName();
                // Returning null means no header view is drawn for a row with no city name.
                if (TextUtils.isEmpty(cityName)) {
                    return null;
                }
                View view = ((LayoutInflater) BaseApplication
                        .getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.hospital_group_item_layout, null, false);
                TextView mTextView = view.findViewById(R.id.city_name);
                mTextView.setText(cityName);
                return view;
            }
            return null;
        }
    }
}
