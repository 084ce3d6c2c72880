/*
 * Runs the patient-situation tab strip and its ViewPager. The constructor loads tab labels and
 * codes from PatientTabConfig for the current show mode and scope. bindPager builds the page
 * adapter from the codes. bindIndicator builds a MagicIndicator navigator whose adapter reads
 * `tabTitles` each time it is asked. setupIndicator requests situation counts, and the callback
 * writes them into the titles through setTabTitles, which refreshes the navigator. The strip is
 * hidden in FLOAT mode and for the AUTHY scope.
 */
package app.patient.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.patient.api.PatientDataApi;
import app.patient.view.IndicatorView;
import app.view2.FragmentHostView;
import app.util2.JsonUtils;
import app.storage.PrefsHelper;
import app.home.HospitalFeatureFlags;
import data.store.PatientTabConfig;
import app.network3.JsonCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.constants.PatientScope;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.MyPatientFragmentPagerAdapter;
import com.drarodor.ysz.patient.bean.GetSituationArgs;
import com.drarodor.ysz.patient.bean.PatientSituation;
import com.drarodor.ysz.patient.constant.PatientListViewType;
import com.drarodor.ysz.patient.constant.PatientShowMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import okhttp3.Call;

/**
 * 患者模块形势Presenter
 */

public class PatientSituationPresenter implements IndicatorView {

    private Context context;
    /**
     * Kept so the title views can read colors and dimensions without going back to the context.
     */
    private Resources resources;

    /**
     * 查询范围
     */
    private String scope;

    /**
     * 患者列表展示方式
     */
    private String listViewType;
    /**
     * 患者展示模式
     */
    private String showMode;

    /**
     * 形势标题
     */
    private List<String> tabTitles;

    /**
     * Holds the list returned by getCodesFor, passed unchanged to the pager adapter; unlike
     * tabTitles it is not copied.
     */
    private List<Integer> tabCounts;

    /**
     * 标题选中适配器
     */
    private MyPatientFragmentPagerAdapter pagerAdapter;
    /**
     * indicator 说明器
     */
    private CommonNavigator navigator;

    private FragmentHostView view;

    public PatientSituationPresenter(Context context, FragmentHostView controller) {
        this.context = context;
        this.resources = context.getResources();
        view=controller;
        // "scop" is the argument key as written; it defaults to the MY scope code.
        scope = controller.getPageArguments().getString("scop", PatientScope.MY.getScopeCode());
        listViewType = controller.getPageArguments().getString("PatientListViewType", PatientListViewType.GRID_TYPE.getTypeCode());
        showMode = controller.getPageArguments().getString("PatientShowMode", PatientShowMode.PIN.getTypeCode());
        tabTitles = new ArrayList<>();
        // Titles are copied into a list owned by this presenter, so clearing it in setTabTitles
        // does not touch the list PatientTabConfig returned.
        tabTitles.addAll(PatientTabConfig.getInstance().getLabelsFor(showMode, scope));
        tabCounts = PatientTabConfig.getInstance().getCodesFor(showMode, scope);
    }

    @Override
    public void bindIndicator(MagicIndicator indicator, ViewPager pager) {
        // 悬浮模式下不显示标题
        if (PatientShowMode.FLOAT.getTypeCode().equals(showMode) && view != null) {
            view.setIndicatorVisible(false);
            return;
        }

        if (PatientScope.AUTHY.getScopeCode().equals(scope) && view != null) {
            view.setIndicatorVisible(false);
            return;
        }

        navigator = new CommonNavigator(context);
        // Titles keep their natural width instead of being stretched across the strip.
        navigator.setAdjustMode(false);

        indicator.setBackgroundColor(Color.WHITE);

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads tabTitles on each call, so navigator.notifyDataSetChanged after
                // setTabTitles redraws the titles with counts.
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
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.text_size_14));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects its page; ViewPagerHelper.bind below keeps the
                        // indicator in step when the user swipes instead.
                        pager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
    }

    @Override
    public void bindPager(ViewPager pager) {

        // setOffscreenPageLimit(4) keeps up to four pages on each side of the current one alive.
        pagerAdapter = new MyPatientFragmentPagerAdapter(tabCounts, scope, "", "", context, view.getPagerFragmentManager(), listViewType, showMode);
        pager.setOffscreenPageLimit(4);
        String clickPatientSituation = PrefsHelper.getString("clickPatientSituation");
        // The adapter is set before the loop, because setCurrentItem needs it to be in place.
        pager.setAdapter(pagerAdapter);
        if (tabTitles != null && tabTitles.size() != 0) {
            for (String title : tabTitles) {
                if (TextUtils.isEmpty(title)) {
                    continue;
                }
                if (TextUtils.isEmpty(clickPatientSituation)) {
                    continue;
                }
                // Selects each tab whose title contains the stored text; with several matches the
                // last one wins. With no stored value no tab is selected here, so the pager keeps
                // its default page.
                if (title.contains(clickPatientSituation)) {
                    pager.setCurrentItem(tabTitles.indexOf(title));
                }
            }
        }
    }

    @Override
    public void setupIndicator() {
        // 悬浮模式下不显示指标
        if (PatientShowMode.FLOAT.getTypeCode().equals(showMode) && view != null) {
            return;
        }

        GetSituationArgs situationArgs = new GetSituationArgs();
        situationArgs.setScope(scope);
        String groupCode = CommonBusiConstant.getInstance().getGroupCode();
        // The group code is sent only for group scope. Department and doctor id are always sent.
        if (PatientScope.GROUP.getScopeCode().equals(scope)) {
            situationArgs.setGroupCode(groupCode);
        }

        situationArgs.setDeptCode(CommonBusiConstant.getInstance().getDeptCode());

        situationArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());

        JsonCallback callback = new SituationRequestCallback(this);
        PatientDataApi.getInstance().getSituation(situationArgs, callback);
    }

    @Override
    public void onAction() {

    }

    /**
     * 根据返回的数据刷新标题
     *
     * @param situation
     */
    private void updateTabTitles(PatientSituation situation) {
        if (situation == null) {
            return;
        }
        // Counts are read before the empty-title check, so a null situation is the only early exit
        // that skips them.
        int total = situation.getTotal();
        int criticalAndSerious = situation.getCriticalAndSerious();
        int moreThanThirty = situation.getMoreThanThirty();
        int admissionToday = situation.getAdmissionToday();
        int dischargedToday = situation.getDischargedToday();
        int wardTotal = situation.getWardTotal();
        int switchInOrOut = situation.getSwitchInOrOut();
        int criticalValue = situation.getCriticalValue();
        int consultation = situation.getConsultation();

        if (tabTitles == null || tabTitles.size() == 0) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (String title : tabTitles) {
            // Titles are matched without any count appended by an earlier call, so repeated calls
            // refresh the counts. Unlisted titles are kept as they are, so the list stays in step
            // with tabCounts.
            String name = title.replaceAll("\\(\\d+\\)$", "");
            // Example: "危重(3)" is stripped to "危重" and becomes "危重(5)" when criticalAndSerious is
            // 5. "全部" shows wardTotal instead of total when isXy3Mode is on.
            switch (name) {
                case "本人":
                    names.add(name + "(" + total + ")");
                    break;
                case "全部":
                    if (HospitalFeatureFlags.isXy3Mode()) { // 显示病区总数
                        names.add(name + "(" + wardTotal + ")");
                    } else {
                        names.add(name + "(" + total + ")");
                    }
                    break;
                case "危重":
                    names.add(name + "(" + criticalAndSerious + ")");
                    break;
                case "30天":
                    names.add(name + "(" + moreThanThirty + ")");
                    break;
                case "入院":
                    names.add(name + "(" + admissionToday + ")");
                    break;
                case "出院":
                    names.add(name + "(" + dischargedToday + ")");
                    break;
                case "转入转出":
                    names.add(name + "(" + switchInOrOut + ")");
                    break;
                case "危急值":
                    names.add(name + "(" + criticalValue + ")");
                    break;
                case "会诊":
                    names.add(name + "(" + consultation + ")");
                    break;
                default:
                    names.add(title);
                    break;
            }
        }

        // The new list replaces the titles in place, which keeps the navigator adapter reading the
        // same list object.
        setTabTitles(names);
    }


    static class SituationRequestCallback implements JsonCallback {

        /**
         * A weak reference, so a pending request does not keep the presenter alive, and responses
         * are ignored once it is collected.
         */
        private WeakReference<PatientSituationPresenter> controllerWeakReference;

        public SituationRequestCallback(PatientSituationPresenter controller) {
            controllerWeakReference = new WeakReference<>(controller);
        }

        @Override
        public void onResult(JSONObject object, int len) {
            PatientSituationPresenter presenter = controllerWeakReference.get();
            if (presenter == null) {
                return;
            }
            // Only an object under "data" is parsed; anything else leaves the titles unchanged.
            JSON info = JsonUtils.getObjectSafe("data", object);
            if (info != null) {
                PatientSituation situation = JSON.parseObject(info.toJSONString(), PatientSituation.class);
                if (situation != null) {
                    presenter.updateTabTitles(situation);
                }
            }
        }

        /**
         * Failures are ignored, so the titles keep their previous text.
         */
        @Override
        public void onFailure(Call call, Exception e) {

        }
    }


    public void setTabTitles(List<String> titles) {

        // A null list is ignored. navigator is null before bindIndicator or when the strip was
        // hidden; then only the data is updated.
        if (titles == null) {
            return;
        }
        tabTitles.clear();
        tabTitles.addAll(titles);
        if (navigator != null) {
            navigator.notifyDataSetChanged();
        }
    }
}
