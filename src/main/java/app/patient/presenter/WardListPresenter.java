/*
 * Drives the inpatient list screen. It picks a department, either from stored settings or from the
 * first workspace the server returns, and fetches that department's wards. It then builds two tab
 * strips on the TabView, with wards or department groups above patient categories, plus the
 * ViewPager of patient pages. setRefreshing starts the chain; WardListCallback then calls
 * selectTab and showWardPages, and each ward or group choice requests counts whose
 * SituationCallback rewrites the category titles. bindViewPager must run before pages can be
 * shown. HospitalFeatureFlags.isDisabledFeatureAlt switches the pager between one page per ward
 * and one page per category.
 */
package app.patient.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.commonbusiness.constants.PatientScope;
import com.drarodor.framework.common.commonbusiness.models.CommonGetWorkSpaceArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.DeptPatientFragmentPagerAdapter;
import com.drarodor.ysz.patient.adapter.MyPatientFragmentPagerAdapter;
import com.drarodor.ysz.patient.bean.DeptGroupBean;
import com.drarodor.ysz.patient.bean.GetSituationArgs;
import com.drarodor.ysz.patient.bean.GetWardListArgs;
import com.drarodor.ysz.patient.bean.PatientSituation;
import com.drarodor.ysz.patient.bean.PatientWard;
import com.drarodor.ysz.patient.constant.PatientListViewType;
import com.drarodor.ysz.patient.constant.PatientShowMode;

import app.api2.NurseApiService;
import app.home.HospitalFeatureFlags;
import app.network4.ApiObserver;
import app.network3.JsonCallback;
import app.patient.api.PatientDataApi;
import app.patient.view.DepartmentView;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.util2.JsonUtils;
import app.view2.TabView;
import data.store.PatientTabConfig;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class WardListPresenter implements DepartmentView {

    /**
     * Used only when isDisabledFeatureAlt is on, where the pager holds one page per ward.
     */
    private DeptPatientFragmentPagerAdapter deptPagerAdapter;
    /**
     * Used when isDisabledFeatureAlt is off: one page per entry of tabTypes, scoped either to a
     * ward or to a group.
     */
    private MyPatientFragmentPagerAdapter myPagerAdapter;
    private Context context;
    Resources resources;
    /**
     * Ward index last passed to showPage; getCurrentTab reports it.
     */
    private int selectedIndex = 0;
    private String deptCode;
    /**
     * Cached ward list. It starts empty so the first setRefreshing always fetches, and
     * WardListCallback replaces it wholesale.
     */
    private ArrayList<PatientWard> wards;
    public TabView view;
    private ViewPager viewPager;
    /**
     * Category codes handed to the pager adapters. tabTitles holds the labels shown in the bed tab
     * strip, which showSituation and filterTabTitles rewrite in place.
     */
    private List<Integer> tabTypes;
    private List<String> tabTitles;
    /**
     * Category navigator built by initTabNavigator; setTabTitles refreshes it once it exists.
     */
    private CommonNavigator navigator;
    /**
     * 0 while the upper strip shows wards (selectTab) and 1 while it shows groups
     * (showDepartmentGroups); showEmpty passes it to the more-wards dialog.
     */
    private int tabMode = 0;
    private ArrayList<DeptGroupBean> groups;
    /**
     * Pending workspace request, kept so onAction can drop it.
     */
    private Observable workspaceRequest;
    /**
     * Name that WardListCallback writes into the first ward when HospitalCode.isXY3 is true.
     */
    private String hospitalDeptName;

    /**
     * Caches Resources for the colours and text sizes used by every navigator adapter here.
     */
    public WardListPresenter(Context context, TabView view) {
        this.context = context;
        resources = context.getResources();
        wards = new ArrayList<>();
        this.view = view;
        // Both lists come from the shared PatientTabConfig. setTabTitles later clears and refills
        // the tabTitles list object itself.
        tabTypes = PatientTabConfig.getInstance().getFullCodes();
        tabTitles = PatientTabConfig.getInstance().getFullLabels();
    }

    /**
     * 加载工作空间
     */
    private void loadWorkspaces(boolean userVisibleHint) {
        //缓存中已有病区时不再加载,除非要求刷新
        if (userVisibleHint || wards == null || wards.size() == 0) {
            //loading
            view.showMyLoadingDialog();
            CommonGetWorkSpaceArgs commonGetWorkSpaceArgs = new CommonGetWorkSpaceArgs();
            commonGetWorkSpaceArgs.setWorkgroupType("1");
            workspaceRequest = NurseApiService.getInstance().getWorkStationList(commonGetWorkSpaceArgs);
            workspaceRequest.subscribe(new ApiObserver<List<CommonWorkspaceBean>>() {
                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);
                    // view is a public field and may be null when the response arrives; in that
                    // case both callbacks stop after the base handling.
                    if (view == null){
                        return;
                    }
                    view.cancelMyLoadingDialog();
                }

                @Override
                public void onNext(@NonNull List<CommonWorkspaceBean> commonWorkspaceBeans) {
                    super.onNext(commonWorkspaceBeans);
                    if (view == null){
                        return;
                    }
                    view.cancelMyLoadingDialog();
                    // A non-empty list continues to ward loading through onWorkspacesLoaded; an
                    // empty one shows the no-content state.
                    if (commonWorkspaceBeans.size() != 0){
                        onWorkspacesLoaded(commonWorkspaceBeans);
                    }else {
                        showEmptyState();
                    }
                }
            });
        }
    }

    /**
     * 判断病区标题总字数是否合适展示tab
     */
    private boolean fitsWardTitles(ArrayList<PatientWard> wards) {
        String wardName;
        // Sums the lengths of all non-empty ward names, skipping null wards, and the titles fit
        // when the total is under 20. Example: names of 6, 7 and 5 characters give 18, so fit is
        // true and selectTab uses adjust mode and may hide the more-wards entry. A fourth name of
        // 3 characters makes 21, and fit becomes false.
        int count = 0;
        for (PatientWard ward : wards) {
            if (ward != null) {
                wardName = ward.getWardName();
                if (!TextUtils.isEmpty(wardName)) {
                    count += wardName.length();
                }
            }
        }
        boolean fit;
        if (count < 20) {
            fit = true;
        } else {
            fit = false;
        }
        return fit;
    }

    /**
     * 只把指定位置的分组设为选中
     */
    final void selectGroup(List<DeptGroupBean> groups, int index) {
        // Clears every group's selected flag except the one at index, so at most one group stays
        // selected. An index outside the list leaves none selected; a null or empty list is left
        // untouched.
        if (groups != null && groups.size() != 0) {
            for (DeptGroupBean group : groups) {
                if (index == groups.indexOf(group)) {
                    group.setSelected(true);
                    continue;
                }
                group.setSelected(false);
            }
        }
    }

    /**
     * 计算分组标题总字数是否合适展示tab
     */
    private boolean fitsGroupTitles(List<DeptGroupBean> groups) {
        String wardName;
        // Same rule as fitsWardTitles, applied to group names: the titles fit only when non-empty
        // names total fewer than 20 characters. An empty list gives 0 and so counts as fitting.
        int count = 0;
        for (DeptGroupBean group : groups) {
            if (group != null) {
                wardName = group.getGroupName();
                if (!TextUtils.isEmpty(wardName)) {
                    count += wardName.length();
                }
            }
        }
        boolean fit;
        if (count < 20) {
            fit = true;
        } else {
            fit = false;
        }
        return fit;
    }

    /**
     * 显示患者总数和各项检查干预数目
     */
    private void showSituation(PatientSituation situation) {
        // A null response leaves the titles untouched.
        if (situation == null) {
            return;
        }
        int total = situation.getTotal();
        int criticalAndSerious = situation.getCriticalAndSerious();
        int moreThanThirty = situation.getMoreThanThirty();
        int admissionToday = situation.getAdmissionToday();
        int dischargedToday = situation.getDischargedToday();
        int wardTotal = situation.getWardTotal();
        int switchInOrOut = situation.getSwitchInOrOut();
        int criticalValue = situation.getCriticalValue();
        int consultation = situation.getConsultation();
        int preHosAmount = situation.getPreHosAmount();
        // Counts only go into titles, so nothing happens when there are no titles.
        if (tabTitles == null || tabTitles.size() == 0) {
            return;
        }
        //含有次数的关键字
        List<String> tabKeyWordTimes = new ArrayList<>();
        for (String s : tabTitles) {
            // Strips an earlier count so the bare keyword can be matched. For example, "危重(3)"
            // becomes "危重" and, with criticalAndSerious 5, is rebuilt as "危重(5)".
            if (s.contains("(")) {
                s = s.substring(0, s.indexOf("("));
            }
            switch (s) {
                case "全部":
                    // The 全部 tab shows the ward-wide total when isWardTotalMode is on; otherwise
                    // it shows the same total used by 本人.
                    if (HospitalFeatureFlags.isWardTotalMode()) {
                        tabKeyWordTimes.add(s + "(" + wardTotal + ")");
                    } else {
                        tabKeyWordTimes.add(s + "(" + total + ")");
                    }
                    break;
                case "30天":
                    tabKeyWordTimes.add(s + "(" + moreThanThirty + ")");
                    break;
                case "本人":
                    tabKeyWordTimes.add(s + "(" + total + ")");
                    break;
                case "危重":
                    tabKeyWordTimes.add(s + "(" + criticalAndSerious + ")");
                    break;
                case "入院":
                    tabKeyWordTimes.add(s + "(" + admissionToday + ")");
                    break;
                case "出院":
                    tabKeyWordTimes.add(s + "(" + dischargedToday + ")");
                    break;
                case "转入转出":
                    tabKeyWordTimes.add(s + "(" + switchInOrOut + ")");
                    break;
                case "危急值":
                    tabKeyWordTimes.add(s + "(" + criticalValue + ")");
                    break;
                case "会诊":
                    tabKeyWordTimes.add(s + "(" + consultation + ")");
                    break;
                case "预住院":
                    tabKeyWordTimes.add(s + "(" + preHosAmount + ")");
                    break;
                // A title that matches no keyword is not copied, so it disappears from tabTitles
                // after setTabTitles.
                default:
                    break;
            }
        }
        // Replaces tabTitles wholesale and refreshes the category navigator so the new counts
        // appear.
        setTabTitles(tabKeyWordTimes);
    }

    /**
     * 保存工作空间
     */
    private void saveWorkspace(CommonWorkspaceBean commonWorkspaceBean) {
        if (commonWorkspaceBean == null) {
            return;
        }
        // Each key is suffixed with the current member id, so every signed-in user keeps a
        // separate selected department, app id, application and branch.
        String memberId = CommonBusiConstant.getInstance().getHerenId();
        PrefsHelper.putString("selectedHospitalDeptCode" + memberId, commonWorkspaceBean.getDeptCode());
        PrefsHelper.putString("selectedHospitalDeptName" + memberId, commonWorkspaceBean.getDeptName());
        PrefsHelper.putString("selectedHospitalAppId" + memberId, commonWorkspaceBean.getAppId());
        PrefsHelper.putString("selectedHospitalApplication" + memberId, commonWorkspaceBean.getApplication());
        PrefsHelper.putString("branchHospitalHosp" + memberId, commonWorkspaceBean.getBranchHosp());
    }

    /**
     * 记录嵌套页面title
     */
    private void filterTabTitles() {
        if (tabTitles == null || tabTitles.size() == 0) {
            return;
        }
        //用于装入想要的title
        List<String> tabKeyWords = new ArrayList<>();
        for (String s : tabTitles) {
            if (s.contains("(")) {
                s = s.substring(0, s.indexOf("("));
            }
            switch (s) {
                case "全部":
                    if (HospitalFeatureFlags.isWardTotalMode()) {
                        tabKeyWords.add(s);
                    } else {
                        tabKeyWords.add(s);
                    }
                    break;
                case "本人":
                    tabKeyWords.add(s);
                    break;
                case "30天":
                    tabKeyWords.add(s);
                    break;
                case "危重":
                    tabKeyWords.add(s);
                    break;
                case "入院":
                    tabKeyWords.add(s);
                    break;
                case "出院":
                    tabKeyWords.add(s);
                    break;
                case "转入转出":
                    tabKeyWords.add(s);
                    break;
                case "危急值":
                    tabKeyWords.add(s);
                    break;
                case "会诊":
                    tabKeyWords.add(s);
                    break;
                case "预住院":
                    tabKeyWords.add(s);
                    break;
                default:
                    break;
            }
        }
        setTabTitles(tabKeyWords);
    }

    private int findSelectedGroup(List<DeptGroupBean> groups) {
        // Returns the position of the first group flagged selected, or -1 when the list is null,
        // empty or has no selected group. Every element must be non-null because isSelected is
        // called on it.
        if (groups == null || groups.size() == 0) {
            return -1;
        }
        int index = -1;
        for (DeptGroupBean group : groups) {
            if (group.isSelected()) {
                index = groups.indexOf(group);
                break;
            }
        }
        return index;
    }

    private void loadWards(String deptCode, boolean userVisibleHint) {
        // Without a department code nothing is requested and no loading dialog appears.
        if (TextUtils.isEmpty(deptCode)) {
            return;
        }
        //缓存中已有病区时不再加载,除非要求刷新
        if (userVisibleHint || wards == null || wards.size() == 0) {
            showLoading();
            GetWardListArgs getWardListArgs = new GetWardListArgs();
            // Read before the request so WardListCallback can use it. This replaces any name that
            // onWorkspacesLoaded set.
            hospitalDeptName = CommonBusiConstant.getInstance().getHospitalDeptName();
            getWardListArgs.setDeptCode(deptCode);
            // The callback handles both outcomes: it closes the loading dialog and then either
            // builds the ward tabs or shows the empty state.
            WardListCallback callback = new WardListCallback(this);
            PatientDataApi.getInstance().getWardList(getWardListArgs, callback);
        }
    }


    public void setTabTitles(List<String> titles) {
        // Null leaves the titles as they are; an empty list clears them and leaves the category
        // strip without titles.
        if (titles == null) {
            return;
        }
        tabTitles.clear();
        tabTitles.addAll(titles);
        // navigator exists only after initTabNavigator has run; before that, the new titles appear
        // when the strip is built.
        if (navigator != null) {
            navigator.notifyDataSetChanged();
        }
    }

    public void hideEmptyState() {
        // Exact reverse of showEmptyState: hides the no-content view and shows both tab strips.
        view.setNoContentVisible(false);
        view.setIndicatorHidden(false);
        view.setBedTabIndicatorHidden(false);
    }

    public void showLoading() {
        if (view != null) {
            view.showMyLoadingDialog();
        }
    }

    /**
     * 初始化病区或分组的数量
     */
    @Override
    public void setRefreshing(boolean refresh) {
        // A non-empty department code from CommonBusiConstant overrides the one held here. If
        // neither exists, workspaces are fetched first and onWorkspacesLoaded chooses the
        // department. refresh forces a new request even when wards are cached.
        String predefinedCode = CommonBusiConstant.getInstance().getHospitalDeptCode();
        if (!TextUtils.isEmpty(predefinedCode)){
            deptCode = predefinedCode;
        }
        if (TextUtils.isEmpty(deptCode)) {
            loadWorkspaces(refresh);
        } else {
            loadWards(deptCode, refresh);
        }
    }

    /**
     * 展示所有病区页
     */
    @Override
    public void selectTab(final int position) {
        if (wards == null || view == null) {
            return;
        }
        // Marks ward mode for the more-wards dialog, and builds a fresh navigator on each call
        // that replaces any group strip.
        tabMode = 0;
        CommonNavigator navigator = new CommonNavigator(context);
        boolean fit = fitsWardTitles(wards);
        navigator.setAdjustMode(fit);
        view.getWardIndicator().setBackgroundColor(Color.WHITE);
        // getCount and getTitleView read the wards field on each call, so the adapter follows
        // whatever list that field holds.
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return wards.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(resources.getColor(R.color
                        .commonColorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView simplePagerTitleView = new
                        ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(resources.getColor(R
                        .color.common_default_text_gray));
                simplePagerTitleView.setSelectedColor(resources.getColor(R
                        .color.commonColorPrimary));
                simplePagerTitleView.setText(wards.get(position).getWardName());
                simplePagerTitleView.setTextSize(0, resources.getDimension(R
                        .dimen.text_size_15));
                simplePagerTitleView.setOnClickListener(new View
                        .OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // With isDisabledFeatureAlt the pager holds one page per ward, so moving
                        // it is enough, and the page listener loads the counts. Otherwise the
                        // pager shows categories, so the click loads counts, rebuilds the pages
                        // for that ward and moves the indicator by hand through showPage.
                        if (HospitalFeatureFlags.isDisabledFeatureAlt()) {
                            viewPager.setCurrentItem(position);
                        } else {
                            loadWardSituation(position);
                            showWardPages(wards, wards.get(position)
                                    .getWardCode());
                            showPage(position);
                        }
                    }
                });

                return simplePagerTitleView;
            }
        };

        navigator.setAdapter(navigatorAdapter);
        view.getWardIndicator().setNavigator(navigator);

        //绑定病区ViewPager
        if (HospitalFeatureFlags.isDisabledFeatureAlt()) {
            ViewPagerHelper.bind(view.getWardIndicator(), viewPager);
        }
        // The more-wards entry is hidden only when the titles fit and the feature flag does not
        // force it visible.
        if (fit && !HospitalFeatureFlags.isMoreAlwaysShown()) {
            view.setMoreWardLayoutVisible(false);
        } else {
            view.setMoreWardLayoutVisible(true);
        }
        //加载病区对应的干预
        //加载数目
        if (wards != null && wards.size() != 0) {
            loadDeptSituation(wards.get(position).getWardCode());
        } else {
            showSituation(new PatientSituation());
        }
    }

    /**
     * 病区没有时显示空状态
     */
    public void showEmptyState() {
        // Hides both tab strips and shows the no-content view; hideEmptyState undoes all three.
        view.setIndicatorHidden(true);
        view.setNoContentVisible(true);
        view.setBedTabIndicatorHidden(true);
    }

    /**
     * 展示某页
     */
    @Override
    public void showPage(int index) {
        // Moves the ward indicator by hand, which is needed where it is not bound to the pager; an
        // onPageScrolled call with zero offset places the line under the tab at index. view must
        // be non-null here.
        if (view.getWardIndicator() == null) {
            return;
        }
        selectedIndex = index;
        view.getWardIndicator().onPageSelected(index);
        view.getWardIndicator().onPageScrolled(index, 0, 0);
    }

    /**
     * 加载对应分组的数量
     *
     * @param groupCode 加载对应分组的数量的groupCode
     */
    public void loadGroupSituation(String groupCode) {
        if (TextUtils.isEmpty(groupCode)) {
            return;
        }
        // Rebuilds the category strip and strips old counts before requesting, so titles show bare
        // keywords until SituationCallback writes the group's counts back. An empty group code
        // does nothing and keeps the previous counts.
        initTabNavigator();
        filterTabTitles();
        GetSituationArgs getSituationArgs = new GetSituationArgs();
        // GROUP scope sends only the group code, whereas loadDeptSituation sends DEPT scope with
        // ward, department and doctor ids.
        getSituationArgs.setScope(PatientScope.GROUP.getScopeCode());
        getSituationArgs.setGroupCode(groupCode);
        SituationCallback callback = new SituationCallback(this);
        PatientDataApi.getInstance().getSituation(getSituationArgs, callback);
    }

    /**
     * 加载被选中分组的干预数目
     */
    public void loadSituationForSelected(List<DeptGroupBean> groups) {
        //加载被选中分组的干预数目
        if (groups != null) {
            // One request is sent per selected group; if none is selected, nothing is sent and the
            // titles stay as they were. A null or empty list shows a new PatientSituation instead.
            if (groups.size() != 0) {
                for (DeptGroupBean group : groups) {
                    if (group.isSelected()) {
                        //加载数目
                        loadGroupSituation(group.getGroupCode());
                    }
                }
            } else {
                showSituation(new PatientSituation());
            }
        } else {
            showSituation(new PatientSituation());
        }
    }

    /**
     * 加载分组patient
     */
    @Override
    public void showDepartments(List<DeptGroupBean> groups) {
        // Needs a bound ViewPager and a host FragmentManager; without them the pages stay as they
        // were.
        if (groups == null || groups.size() == 0 || viewPager == null || view == null) {
            return;
        }
        if (view.getHostFragmentManager() == null) {
            return;
        }
        int index = findSelectedGroup(groups);
        // With no selected group the adapter gets an empty group code; the ward code is always
        // empty in group scope.
        String groupCode = "";
        if (index != -1) {
            DeptGroupBean deptGroupBean = groups.get(index);
            groupCode = deptGroupBean.getGroupCode();
        }
        myPagerAdapter = new MyPatientFragmentPagerAdapter(tabTypes, PatientScope.GROUP
                .getScopeCode(), "", groupCode, context, view.getHostFragmentManager(),
                PatientListViewType.GRID_TYPE.getTypeCode(), PatientShowMode.PIN.getTypeCode());
        viewPager.setAdapter(myPagerAdapter);
        //用于展示点击某一项moresituation中需要的展示的offset
        String tabName = PrefsHelper.getString("clickPatientSituation");
        if (tabTitles != null && tabTitles.size() != 0) {
            for (String tabTitle : tabTitles) {
                if (!TextUtils.isEmpty(tabTitle) && !TextUtils.isEmpty(tabName)) {
                    if (tabTitle.contains(tabName)) {
                        int currentItem = tabTitles.indexOf(tabTitle);
                        viewPager.setCurrentItem(currentItem);
                    }
                }
            }
        }
    }

    /**
     * 加载分组tab
     */
    @Override
    public void showDepartmentGroups(List<DeptGroupBean> groups) {
        if (groups == null || view == null) {
            return;
        }
        tabMode = 1;
        // Stored for showEmpty's bundle; the cast requires the list to be an ArrayList.
        this.groups = (ArrayList<DeptGroupBean>) groups;
        CommonNavigator navigator = new CommonNavigator(context);
        boolean fit = fitsGroupTitles(groups);
        navigator.setAdjustMode(fit);
        view.getWardIndicator().setBackgroundColor(Color.WHITE);
        // Title clicks go through GroupTitleClickListener back into selectGroup,
        // loadGroupSituation, showDepartments and showPage.
        CommonNavigatorAdapter navigatorAdapter = new GroupNavigatorAdapter(this, groups);
        navigator.setAdapter(navigatorAdapter);
        view.getWardIndicator().setNavigator(navigator);
        if (fit && !HospitalFeatureFlags.isMoreAlwaysShown()) {
            view.setMoreWardLayoutVisible(false);
        } else {
            view.setMoreWardLayoutVisible(true);
        }
        // Counts are loaded for whichever group is already flagged selected, if any.
        loadSituationForSelected(groups);
    }

    /**
     * 加载对应病区的数量
     */
    public void loadWardSituation(int position) {

        // position must be within wards. A null ward slot or a null list shows a new
        // PatientSituation instead of fetching.
        if (wards != null) {
            PatientWard patientWard = wards.get(position);
            if (patientWard != null) {
                //加载数目
                loadDeptSituation(patientWard.getWardCode());
            } else {
                showSituation(new PatientSituation());
            }
        } else {
            showSituation(new PatientSituation());
        }
    }

    public void initTabNavigator() {
        // Rebuilt on every count request, replacing the previous category strip. The adapter reads
        // tabTitles on each call, so setTabTitles only needs notifyDataSetChanged.
        navigator = new CommonNavigator(context);
        navigator.setAdjustMode(false);
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // With isDisabledFeatureAlt the pager holds wards, so the category strip becomes
                // plain count labels: a transparent indicator, one colour for normal and selected,
                // and clicks that do nothing.
                if (!HospitalFeatureFlags.isDisabledFeatureAlt()) {
                    indicator.setColors(resources.getColor(R.color
                            .commonColorPrimary));
                } else {
                    indicator.setColors(resources.getColor(R
                            .color.transparent));
                }
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView simplePagerTitleView = new
                        ColorTransitionPagerTitleView(context);
                if (!HospitalFeatureFlags.isDisabledFeatureAlt()) {
                    simplePagerTitleView.setNormalColor(resources.getColor(R
                            .color.common_default_text_gray));
                    simplePagerTitleView.setSelectedColor(resources.getColor(R
                            .color.commonColorPrimary));
                } else {
                    simplePagerTitleView.setNormalColor(resources.getColor(R
                            .color.patient_hospitalized_num_color));
                    simplePagerTitleView.setSelectedColor(resources.getColor(R
                            .color.patient_hospitalized_num_color));
                }
                simplePagerTitleView.setText(tabTitles.get(position));
                simplePagerTitleView.setTextSize(0, resources.getDimension(R
                        .dimen.text_size_13));
                simplePagerTitleView.setOnClickListener(new View
                        .OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (!HospitalFeatureFlags.isDisabledFeatureAlt()) {
                            try {
                                // The title index is used as the pager page index; exceptions
                                // thrown by setCurrentItem are ignored.
                                viewPager.setCurrentItem(position);
                            } catch (Exception e) {

                            }
                        }
                    }
                });
                return simplePagerTitleView;
            }
        };
        navigator.setAdapter(navigatorAdapter);
        view.getBedTabIndicator().setNavigator(navigator);
        //绑定病区ViewPager
        ViewPagerHelper.bind(view.getBedTabIndicator(), viewPager);
    }

    public void cancelLoadingDialog() {
        if (view != null) {
            view.cancelMyLoadingDialog();
        }
    }

    /**
     * 展示所有病区页
     */
    public void showWardPages(ArrayList<PatientWard> wards, String wardCode) {

        // Needs a non-empty ward list, a bound pager and a host FragmentManager; otherwise nothing
        // changes.
        if (wards == null || wards.size() == 0 || viewPager == null) {
            return;
        }
        if (view == null) {
            return;
        }
        FragmentManager fragmentManager = view.getHostFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // Default mode builds one page per category for the given ward, then reopens the page
        // named by clickPatientSituation, as in showDepartments. Alt mode builds one page per ward
        // and does not use wardCode.
        if (!HospitalFeatureFlags.isDisabledFeatureAlt()) {
            myPagerAdapter = new MyPatientFragmentPagerAdapter(tabTypes, PatientScope.DEPT
                    .getScopeCode(), wardCode, "", context, view.getHostFragmentManager(),
                    PatientListViewType.GRID_TYPE.getTypeCode(), PatientShowMode.PIN.getTypeCode());
            viewPager.setAdapter(myPagerAdapter);
            String tabName = PrefsHelper.getString("clickPatientSituation");
            if (tabTitles != null && tabTitles.size() != 0) {
                for (String tabTitle : tabTitles) {
                    if (!TextUtils.isEmpty(tabTitle) && !TextUtils.isEmpty(tabName)) {
                        if (tabTitle.contains(tabName)) {
                            int currentItem = tabTitles.indexOf(tabTitle);
                            viewPager.setCurrentItem(currentItem);
                        }
                    }
                }
            }
        } else {
            deptPagerAdapter = new DeptPatientFragmentPagerAdapter(wards, context, fragmentManager);
            viewPager.setAdapter(deptPagerAdapter);
        }
    }

    /**
     * 病区Tab初始化
     */
    @Override
    public void bindViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Keeps up to six pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(6);
        // Clearing first stops listeners from piling up when the pager is bound again.
        viewPager.clearOnPageChangeListeners();

        if (HospitalFeatureFlags.isDisabledFeatureAlt()) {
            viewPager.addOnPageChangeListener(new ViewPager
                    .OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // In alt mode each page is a ward, so settling on a page loads that ward's
                    // counts.
                    loadWardSituation(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    public void setCurrentPage(int position) {
        // A position beyond the ward list is ignored; a valid one rebuilds the pages for that
        // ward.
        if (wards != null && wards.size() > position) {
            showWardPages(wards, wards.get(position).getWardCode());
        }
    }

    public void onWorkspacesLoaded(List<CommonWorkspaceBean> list) {
        if (list == null || list.size() == 0) {
            //显示为空
            showEmptyState();
            return;
        }
        // This is a local variable, so the deptCode field is not updated here.
        String deptCode = CommonBusiConstant.getInstance().getHospitalDeptCode();
        // With no stored department, the first workspace is chosen, saved for this user and
        // announced on the EventBus as the string changeHospitalWorkSpaceFirst.
        if (TextUtils.isEmpty(deptCode)){
            deptCode = list.get(0).getDeptCode();
            hospitalDeptName = list.get(0).getApplication();
            saveWorkspace(list.get(0));
            EventBus.getDefault().post("changeHospitalWorkSpaceFirst");
        }
        // The load is forced so cached wards are replaced; an empty code taken from the workspace
        // ends the chain inside loadWards.
        loadWards(deptCode,true);
    }

    public void loadDeptSituation(String wardCode) {
        if (TextUtils.isEmpty(wardCode)) {
            return;
        }
        // Follows the same order as loadGroupSituation: rebuild the category strip, strip counts,
        // then request.
        initTabNavigator();
        filterTabTitles();
        GetSituationArgs getSituationArgs = new GetSituationArgs();
        getSituationArgs.setScope(PatientScope.DEPT.getScopeCode());
        getSituationArgs.setWardCode(wardCode);
        getSituationArgs.setDeptCode(CommonBusiConstant.getInstance().getHospitalDeptCode());
        getSituationArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        SituationCallback callback = new SituationCallback(this);
        PatientDataApi.getInstance().getSituation(getSituationArgs, callback);
    }

    @Override
    public void onAction() {
        // Drops the stored request so the presenter no longer holds it.
        if (workspaceRequest != null) {
            workspaceRequest.unsubscribeOn(Schedulers.io());
            workspaceRequest = null;
        }
    }

    @Override
    public int getCurrentTab() {
        return selectedIndex;
    }

    @Override
    public void showEmpty() {
        // Opens the more-wards-and-groups dialog through the router with both lists, the current
        // positions and tabMode, so it can reopen on the strip now shown. selectedGroupPosition is
        // -1 when no group is selected or groups was never set.
        Bundle mBundle = new Bundle();
        mBundle.putInt("selectedWardPosition", view.getCurrentPatientIndex());
        mBundle.putSerializable("PatientWard", wards);
        mBundle.putInt("selectedGroupPosition", findSelectedGroup(groups));
        mBundle.putSerializable("DeptGroupBeanList", groups);
        mBundle.putInt("selectedTab", tabMode);
        DialogFragment dialogFragment = (DialogFragment) RouterNavigator.createFragmentObjectWithBundle("hospitalizedpatient://MoreWardAndGroupFragment", mBundle, context);
        dialogFragment.show(view.getMyFragmentManager(), "MoreWardAndGroupFragment");
    }


    /**
     * Parses the data object of a count response into PatientSituation and hands it to
     * showSituation. The presenter is read once from the weak reference at construction and kept
     * in a field.
     */
    static class SituationCallback implements JsonCallback {
        private WeakReference<WardListPresenter> presenterRef;
        private WardListPresenter presenter;

        public SituationCallback(WardListPresenter presenter) {
            this.presenterRef = new WeakReference<WardListPresenter>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onResult(JSONObject json, int responseType) {
            // A missing data object or a null parse result leaves the titles as filterTabTitles
            // left them, without counts.
            JSON data = JsonUtils.getObjectSafe("data", json);
            if (data != null) {
                PatientSituation situation = JSON.parseObject(data.toJSONString(),
                        PatientSituation.class);
                if (situation != null) {
                    presenter.showSituation(situation);
                }
            }
        }

        /**
         * Failures are ignored, so titles keep the bare keywords set before the request.
         */
        @Override
        public void onFailure(Call call, Exception exception) {
        }
    }

    /**
     * Turns the ward list response into ward tabs and pages. It closes the loading dialog, stores
     * the parsed wards, builds the ward strip at position 0, shows that ward's pages and reveals
     * the content. An absent or empty list shows the empty state.
     */
    static class WardListCallback implements JsonCallback {

        private WeakReference<DepartmentView> presenterRef;
        private WardListPresenter presenter;

        public WardListCallback(DepartmentView departmentView) {
            this.presenterRef = new WeakReference<>(departmentView);
            // The cast requires the DepartmentView to be a WardListPresenter.
            this.presenter = (WardListPresenter) presenterRef.get();
        }

        @Override
        public void onResult(JSONObject json, int responseType) {
            JSON data = JsonUtils.getArraySafe("data", json);
            if (presenter == null) {
                return;
            }

            presenter.cancelLoadingDialog();

            if (data != null) {
                if (presenter != null) {
                    presenter.wards = JsonUtils.parseList(data.toJSONString(),
                            PatientWard.class);
                    //返回的病区为空时显示空状态
                    if ((presenter.wards == null) || (presenter.wards.size()) == 0) {
                        presenter.showEmptyState();
                        return;
                    }
                    // For this hospital code, the first ward is labelled with the department name
                    // captured in loadWards.
                    if (HospitalCode.isXY3()){
                        presenter.wards.get(0).setWardName(presenter.hospitalDeptName);
                    }
                    //展示所有病区tab
                    presenter.selectTab(0);
                    //展示病区
                    presenter.showWardPages(presenter.wards,
                            presenter.wards.get(0).getWardCode());
                    //显示内容
                    presenter.hideEmptyState();
                } else {
                    presenter.showEmptyState();
                }
            } else {
                presenter.showEmptyState();
            }
        }

        @Override
        public void onFailure(Call call, Exception exception) {
            // Any network failure closes the dialog and shows the empty state.
            if (presenter == null) {
                return;
            }
            presenter.cancelLoadingDialog();
            presenter.showEmptyState();
        }
    }
}
