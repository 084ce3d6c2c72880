/*
 * Drives the nurse workstation screen. It picks a workstation, fetches bed statistics for it, and
 * turns them into the tab titles of a ViewPager and its MagicIndicator strip. refreshWorkspace
 * starts the flow: with no stored department or app id it first loads the workstation list, where
 * selectDefaultWorkspace adopts the first entry; then loadBedInfo fetches the counts and
 * buildTabTitles pushes new labels through setTabTitles. The tabTitles list is created once and
 * edited in place, and the navigator adapter and the pager adapter both read it. Every request
 * goes into one CompositeDisposable, and onAction clears it and unregisters from EventBus.
 */
package app.nurse.patient;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.home.HospitalFeatureFlags;
import app.storage.PrefsHelper;
import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.util2.ScreenUtils;

import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.framework.common.commonbusiness.models.CommonGetWorkSpaceArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.adapter.NursePatientFragmentPagerAdapter;
import com.drarodor.ysz.nurse.bean.NurseBedBaseInfo;
import com.drarodor.ysz.nurse.models.GetNurseInfoArgs;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import data.store.PatientTabConfig;
import app.nurse.NurseApi;
import contract.NurseWorkspaceContract;
import ui.NurseWorkspaceView;
import app.api2.NurseApiService;
import app.network4.ApiObserver;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 护士工作站
 *
 */

public class NurseWorkspacePresenter implements NurseWorkspaceContract {
    private Context context;
    private NurseWorkspaceView view;
    /**
     * Taken from PatientTabConfig at construction and afterwards changed only in place by
     * setTabTitles, never reassigned.
     */
    private List<String> tabTitles;
    private Resources resources;
    /**
     * Created in bindIndicator. setTabTitles dereferences it without a check, so bindIndicator
     * must run before any bed-info response arrives.
     */
    private CommonNavigator navigator;
    private NursePatientFragmentPagerAdapter pagerAdapter;

    private Observable workspaceCall;
    private Observable workspaceRequest;
    /**
     * Makes attachTouchListener set the touch listener on the navigator's first child only once
     * per presenter.
     */
    private boolean touchListenerAttached;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Wraps a request so the Disposable created on subscription lands in disposables, which lets
     * onAction end every request still pending with a single clear().
     */
    private Observable track(Observable call) {
        return call.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposables.add(d);
            }
        });
    }

    public NurseWorkspacePresenter(Context context, NurseWorkspaceView view) {
        this.context = context;
        tabTitles = PatientTabConfig.getInstance().getFullLabels();
        resources = context.getResources();
        this.view = view;

        // Registers for the sticky String subscriber onNurseWorkspaceChanged. EventBus delivers a
        // sticky String already posted immediately during this call.
        EventBusHelper.register(this);
    }

    /**
     * 构造tab标题
     */
    private void buildTabTitles(NurseBedBaseInfo info) {
        // A null response leaves the current titles untouched.
        if (info == null) {
            return;
        }
        //在院
        int count = info.getCount();
        //病危
        int dangerCount = info.getDangerCount();
        //病重
        int heavyCount = info.getHeavyCount();
        //空床
        int freeBedCount = info.getFreeBedCount();
        //一级护理
        int primaryCareCount = info.getPrimaryCareCount();
        //二级护理
        int secondaryCareCount = info.getSecondaryCareCount();
        //三级护理
        int tertiaryCareCount = info.getTertiaryCareCount();
        //特级护理
        int superCareCount = info.getSuperCareCount();
        //新病人
        int newPatientCount = info.getNewPatientCount();
        //今日手术
        int todayOperaCount = info.getTodayOperaCount();
        //明日手术
        int tomorrowOperaCount = info.getTomorrowOperaCount();
        //重症监护
        int icuCareCount = info.getIcuCareCount();

        // The order is fixed and the three feature flags only insert or omit entries, so the list
        // holds 9 titles with every flag off and 12 with every flag on. Each label embeds its
        // count, e.g. 在院(37).
        List<String> titles = new ArrayList<>();
        titles.add("在院(" + count + ")");
        titles.add("空床(" + freeBedCount + ")");
        titles.add("新病人(" + newPatientCount + ")");
        titles.add("病危(" + dangerCount + ")");
        titles.add("病重(" + heavyCount + ")");
        titles.add("特级护理(" + superCareCount + ")");
        if (HospitalFeatureFlags.isIcuCareEnabled()) {
            titles.add("重症监护(" + icuCareCount + ")");
        }
        titles.add("一级护理(" + primaryCareCount + ")");

        if (HospitalFeatureFlags.isSecondaryCareEnabled()) {
            titles.add("二级护理(" + secondaryCareCount + ")");
        }
        if (HospitalFeatureFlags.isTertiaryCareEnabled()) {
            titles.add("三级护理(" + tertiaryCareCount + ")");
        }
        titles.add("今日手术(" + todayOperaCount + ")");
        titles.add("明日手术(" + tomorrowOperaCount + ")");

        setTabTitles(titles);
    }

    /**
     * 缓存工作站信息
     */
    private void saveWorkspace(CommonWorkspaceBean data) {
        if (data == null) {
            return;
        }
        // Every key is suffixed with the hospital id, so each hospital keeps its own selection.
        // updateTitle reads the application name back under the same key.
        String hospCode = CommonBusiConstant.getInstance().getHerenId();
        PrefsHelper.putString("selectedNurseDeptCode"+ hospCode, data.getDeptCode());
        PrefsHelper.putString("selectedNurseDeptName"+ hospCode, data.getDeptName());
        PrefsHelper.putString("selectedNurseAppId"+ hospCode, data.getAppId());
        PrefsHelper.putString("selectedNurseApplication"+ hospCode, data.getApplication());
        // 工作站类型
        PrefsHelper.putString("selectedAppGroupType"+ hospCode, data.getGroupType());
        // 工作站种类
        PrefsHelper.putString("selectedNurerAppType"+ hospCode, data.getWorkstationType());
        // 分院编号
        PrefsHelper.putString("branchNurseHosp"+ hospCode, data.getBranchHosp());
    }

    private void loadWorkspaces() {
        CommonGetWorkSpaceArgs args = new CommonGetWorkSpaceArgs();
        args.setWorkgroupType("5");
        workspaceRequest = NurseApiService.getInstance().getWorkStationList(args);
        // The dialog is cancelled in both onError and onNext.
        view.showMyLoadingDialog();

        track(workspaceRequest).subscribe(new ApiObserver<List<CommonWorkspaceBean>>() {
            @Override
            public void onError(Throwable e) {

                super.onError(e);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                }
            }

            @Override
            public void onNext(List<CommonWorkspaceBean> commonWorkspaceBeen) {
                super.onNext(commonWorkspaceBeen);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    // 选择工作站
                    selectDefaultWorkspace(commonWorkspaceBeen);
                    // The pager is built right after selection, before the bed-info request
                    // started by selectDefaultWorkspace answers. setTabTitles refreshes it once
                    // the counts arrive.
                    setupPager(view.getViewPager());
                }
            }
        });
    }

    /**
     * 更新title图标的箭头显示
     * @param v 最后一个title
     */
    private void updateArrowVisibility(final View v) {
        if (v == null) {
            return;
        }
        // Compares the room from the last title's left edge to the screen edge with the title
        // width plus the arrow panel, less 20 px of slack. Example: screen 1080, x 900, panel 100,
        // width 120 gives 180 against 200, so the arrow stays shown.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int width = v.getWidth();
        int panelWidth = view.getArrowPanelWidth();
        int x1 = location[0];
        int width1 = ScreenUtils.getScreenWidth(context);
        // 最后一个title完全可见时隐藏箭头
        if ((width1 - x1) >= (panelWidth + width - 20)) {
            view.showArrow(false);
        } else {
            view.showArrow(true);
        }

    }

    /**
     * 切换工作站通知
     */
    private void postWorkspaceChanged() {
        // Posts a plain, non-sticky String, distinct from the "changeNurseWorkSpace" message this
        // class reacts to.
        EventBus.getDefault().post("changeNurseWorkSpaceFirst");
    }


    public void attachTouchListener(CommonNavigator navigator) {
        // Descends fixed child indices of the navigator's view tree to reach the container of
        // title views, and treats its last child as the last tab title.
        ViewGroup v1 = (ViewGroup) navigator.getChildAt(0);
        ViewGroup v2 = (ViewGroup) v1.getChildAt(0);
        ViewGroup v3 = (ViewGroup) v2.getChildAt(1);
        int childCount = v3.getChildCount();
        // With no titles laid out yet, there is nothing to measure.
        if (childCount == 0) {
            return;
        }
        final View lastView = v3.getChildAt(childCount - 1);
        // 延迟更新箭头显示
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateArrowVisibility(lastView);
            }
        }, 200);
        // 只添加一次监听
        if (touchListenerAttached) {
            return;
        }
        touchListenerAttached = true;
        v1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                updateArrowVisibility(lastView);
                // Returning false leaves the touch unconsumed, so the strip still scrolls.
                return false;
            }
        });
    }


    /**
     * 选择默认工作站
     *
     * @param workspaceBeanList
     */
    public void selectDefaultWorkspace(List<CommonWorkspaceBean> workspaceBeanList) {
        // A null or empty list leaves the selection and tabs unchanged.
        if (workspaceBeanList == null || workspaceBeanList.size() == 0) {
            return;
        }
        String selectedDeptCode = CommonBusiConstant.getInstance().getNurseDeptCode();
        String selectedAppId = CommonBusiConstant.getInstance().getNurseAppId();
        String selectedAppType = CommonBusiConstant.getInstance().getNurseWorkType();

        // Only when no department or app id is stored is the first workstation adopted: it is
        // saved to preferences, announced on EventBus and shown in the title. Otherwise the stored
        // values are kept. Bed info is loaded in both cases.
        if (TextUtils.isEmpty(selectedDeptCode) || TextUtils.isEmpty(selectedAppId)) {
            selectedDeptCode = workspaceBeanList.get(0).getDeptCode();
            selectedAppId = workspaceBeanList.get(0).getAppId();
            selectedAppType = workspaceBeanList.get(0).getWorkstationType();
            saveWorkspace(workspaceBeanList.get(0));
            postWorkspaceChanged();
            updateTitle();
        }

        loadBedInfo(selectedAppId, selectedDeptCode, selectedAppType);
    }

    @Override
    public void updateTitle() {
        if (view == null) {
            return;
        }
        // 默认标题
        String title = view.getIntent().getStringExtra("title");
        String defaultTitle = TextUtils.isEmpty(title) ? "床卡护士" : title;
        String appName = PrefsHelper.getString("selectedNurseApplication" + CommonBusiConstant.getInstance().getHerenId());
        String shownTitle = TextUtils.isEmpty(appName) ? defaultTitle : appName;
        view.setShownTitle(shownTitle);
    }

    @Override
    public void bindIndicator(final MagicIndicator indicator, final ViewPager pager) {
        navigator = new CommonNavigator(context);
        // With adjust mode off, titles keep their own width and scroll horizontally, which is why
        // the overflow arrow is tracked.
        navigator.setAdjustMode(false);
        indicator.setBackgroundColor(Color.WHITE);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the shared list on each call, so notifyDataSetChanged picks up titles
                // changed in place.
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(R.color.commonColorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(resources.getColor(R.color.common_default_text_gray));
                titleView.setSelectedColor(resources.getColor(R.color.commonColorPrimary));
                titleView.setText(tabTitles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_14));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pager.setCurrentItem(index);
                    }
                });

                return titleView;
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
        // Every page change re-runs attachTouchListener, so the arrow is rechecked after the strip
        // scrolls to the selected title.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                attachTouchListener(navigator);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setupPager(final ViewPager pager) {
        // Each call builds a new adapter over the same tabTitles list.
        pagerAdapter = new NursePatientFragmentPagerAdapter(tabTitles, context, view.getPagerFragmentManager());
        // Keeps one page on each side of the current page alive.
        pager.setOffscreenPageLimit(1);
        // The stored clickNurseSituation text is matched as a substring of the labels to pick the
        // starting tab.
        final String clickStr = PrefsHelper.getString("clickNurseSituation");
        pager.setAdapter(pagerAdapter);
        // The adapter is set even for an empty list; only the tab jump is skipped.
        if (tabTitles == null || tabTitles.size() == 0) {
            return;
        }
        // Every matching title calls setCurrentItem, so the last match wins. For example, 病危
        // matches 病危(3) at index 3.
        for (String str : tabTitles) {
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(clickStr)) {
                if (str.contains(clickStr)) {
                    pager.setCurrentItem(tabTitles.indexOf(str));
                }
            }
        }
    }

    /**
     * Delivered on the main thread. Being sticky, it also receives a String posted with postSticky
     * before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNurseWorkspaceChanged(String message) {
        LogUtil2.debug("修改护士工作站=============================");
        //判断有没有改变工作站
        if ("changeNurseWorkSpace".equals(message)) {
            updateTitle();
            refreshWorkspace();
        }
    }

    public void loadBedInfo(String appId, String deptCode, String appType) {

        // App id and department code are required, while an empty workstation type is still sent.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(deptCode)) {
            Toast.makeText(context, "工作站科室信息异常", Toast.LENGTH_SHORT).show();
            return;
        }
        GetNurseInfoArgs args = new GetNurseInfoArgs();
        args.setDeptCode(deptCode);
        args.setAppId(appId);
        args.setWorkstationType(appType);
        // The result flows to buildTabTitles, which updates the shared titles and notifies the
        // navigator and adapter. Errors get only ApiObserver's own handling.
        workspaceCall = NurseApi.getInstance().getNurseBedInfo(args);
        track(workspaceCall).subscribe(new ApiObserver<NurseBedBaseInfo>() {
            @Override
            public void onNext(NurseBedBaseInfo nurseBedBaseInfo) {
                super.onNext(nurseBedBaseInfo);
                if (nurseBedBaseInfo != null) {
                    buildTabTitles(nurseBedBaseInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public void setTabTitles(List<String> tabTitles) {
        // Null or empty input keeps the existing titles, so this method never empties a filled tab
        // list.
        if (tabTitles == null || tabTitles.size() == 0) {
            return;
        }
        // Edits the list in place rather than replacing the field, because the navigator adapter
        // and pager adapter were built with this same list object.
        this.tabTitles.clear();
        this.tabTitles.addAll(tabTitles);
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        navigator.notifyDataSetChanged();
    }

    @Override
    public void refreshWorkspace() {

        String selectedDeptCode = CommonBusiConstant.getInstance().getNurseDeptCode();
        String selectedAppId = CommonBusiConstant.getInstance().getNurseAppId();
        String selectedAppType = CommonBusiConstant.getInstance().getNurseWorkType();

        // Without a stored selection, loadWorkspaces picks one and builds the pager after the list
        // arrives. With one, the bed-info request and the pager start at once.
        if (TextUtils.isEmpty(selectedAppId) || TextUtils.isEmpty(selectedDeptCode)) {
            loadWorkspaces();
        } else {
            loadBedInfo(selectedAppId, selectedDeptCode, selectedAppType);
            setupPager(view.getViewPager());
        }
    }

    @Override
    public void onAction() {
        if (workspaceCall != null) {
            workspaceCall.unsubscribeOn(Schedulers.io());
            workspaceCall = null;
        }
        if (workspaceRequest != null) {
            workspaceRequest.unsubscribeOn(Schedulers.io());
            workspaceRequest = null;
        }
        // Disposes every subscription made through track, so pending responses no longer reach the
        // view, and leaves the composite usable.
        disposables.clear();
        // Stops EventBus from delivering to this presenter after the screen is gone.
        EventBusHelper.unregister(this);
    }

    @Override
    public Fragment getCurrentFragment() {
        // Returns null until setupPager has created the adapter, or when the view has no pager.
        if(pagerAdapter != null && view.getViewPager()!=null) {
            int currItem = view.getViewPager().getCurrentItem();
            if (currItem >= 0) {
                return pagerAdapter.getItem(currItem);
            }
        }
        return null;
    }
}
