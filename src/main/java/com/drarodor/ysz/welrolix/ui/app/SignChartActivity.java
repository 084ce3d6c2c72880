/*
 * Hosts a scrolling page of chart sections (blood sugar, pain score, antibiotic, blood pressure,
 * in/out volume and latest tests) and loads each section's fragment lazily, once part of that
 * section is on screen. processDatas first shows or hides each section by the hospital's
 * integration type, then posts a nudge that runs the scroll listener set up in addOnListener. Each
 * load method builds a fragment by route with canZoom true and a chart type, then adds it into its
 * section's container, guarded by a per-section flag. onDestroy removes all six fragments by tag
 * before the base class tears down.
 */
package com.drarodor.ysz.welrolix.ui.app;

import app.router.RouterNavigator;
import app.chart.format.ChartTypeCodes;
import app.home.HospitalFeatureFlags;
import app.util2.LogUtil2;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.models.VitalSignChartType;

@Route("welroLix://SignChartActivity")
public class SignChartActivity extends BaseActivity {

    private NestedScrollView scrollView;

    private View bloodSugarLayout;

    private View painScoreLayout;

    private View kangshengsuLayout;

    private View bloodPressureLayout;

    private View welroLixLayout;

    private View inoutLayout;

    private View latestTestLayout;

    /**
     * Kept in a field so processDatas can call it directly as well as through the tree observer.
     */
    private ViewTreeObserver.OnScrollChangedListener sectionScrollListener;



    /**
     * One flag per section. Each is set before its fragment is created, so repeated scroll events,
     * including the double call at startup, add each fragment at most once. If the route yields no
     * fragment, the flag stays set and that section is not tried again.
     */
    private boolean bloodSugarLoaded = false;
    private boolean painScoreLoaded = false;
    private boolean kangshengsuLoaded = false;
    private boolean bloodPressureLoaded = false;
    private boolean inOutLoaded = false;
    private boolean latestTestLoaded = false;

    /**
     * synchronized on the activity, so the check and the set of the flag cannot interleave between
     * two callers. The container id is the section view itself, so the fragment lands inside the
     * layout being watched.
     */
    private synchronized void loadBloodPressureFragment() {
        if (bloodPressureLoaded) return;
        bloodPressureLoaded = true;

        Bundle bundle = new Bundle();
        bundle.putBoolean("canZoom", true);
        bundle.putString("chartType", VitalSignChartType.XINLV_XUEYA.getType());

        // The extras mark the fragment as the embedded, expandable copy and name the chart it
        // shows.
        Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://BloodPressureFragment", bundle, this);
        addFragment(fragment, R.id.blood_pressure_layout, getSupportFragmentManager());
    }

    private synchronized void loadBloodSugarFragment() {
        if (bloodSugarLoaded) return;
        bloodSugarLoaded = true;

        Bundle bundle = new Bundle();
        bundle.putBoolean("canZoom", true);
        bundle.putString("chartType", VitalSignChartType.XUETANG.getType());

        Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://BloodSugarFragment", bundle, this);
        addFragment(fragment, R.id.blood_sugar_layout, getSupportFragmentManager());
    }

    private synchronized void loadInOutFragment() {
        if (inOutLoaded) return;
        inOutLoaded = true;

        Bundle bundle = new Bundle();
        bundle.putBoolean("canZoom", true);
        bundle.putString("chartType", VitalSignChartType.INOUT.getType());

        Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://InOutFragment", bundle, this);
        addFragment(fragment, R.id.inout_layout, getSupportFragmentManager());
    }

    private synchronized void loadKangshengsuFragment() {
        if (kangshengsuLoaded) return;
        kangshengsuLoaded = true;

        Bundle bundle = new Bundle();
        bundle.putBoolean("canZoom", true);
        bundle.putString("chartType", VitalSignChartType.KANGSHENGSU.getType());

        Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://KangshengsuFragment", bundle, this);
        addFragment(fragment, R.id.kangshengsu_layout, getSupportFragmentManager());
    }

    private synchronized void loadLatestTestFragment() {
        if (latestTestLoaded) return;
        latestTestLoaded = true;

        Bundle bundle = new Bundle();
        bundle.putBoolean("canZoom", true);
        bundle.putString("chartType", VitalSignChartType.LATEST_TEST.getType());

        Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://LatestTestFragment", bundle, this);
        addFragment(fragment, R.id.latest_test_layout, getSupportFragmentManager());
    }

    private synchronized void loadPainScoreFragment() {
        if (painScoreLoaded) return;
        painScoreLoaded = true;

        Bundle bundle = new Bundle();
        bundle.putBoolean("canZoom", true);
        bundle.putString("chartType", VitalSignChartType.PAIN_SCORE_CHART.getType());

        Fragment fragment = RouterNavigator.createFragmentFromRouteWithBundle("welroLix://PainScoreFragment", bundle, this);
        addFragment(fragment, R.id.pain_score_layout, getSupportFragmentManager());
    }
    private void updateLayoutVisibility() {
        // Each section is VISIBLE only if the integration type includes that chart, and GONE
        // otherwise.
        String type = HospitalFeatureFlags.getIntegrationType();
        // 控制康盛素显示
        if (ChartTypeCodes.hasAntibioticChart(type)) {
            kangshengsuLayout.setVisibility(View.VISIBLE);
        } else {
            kangshengsuLayout.setVisibility(View.GONE);
        }

        // 控制出入量显示
        if (ChartTypeCodes.hasInOutChart(type)) {
            inoutLayout.setVisibility(View.VISIBLE);
        } else {
            inoutLayout.setVisibility(View.GONE);
        }

        // 控制血压显示
        if (ChartTypeCodes.hasBloodPressureChart(type)) {
            bloodPressureLayout.setVisibility(View.VISIBLE);
        } else {
            bloodPressureLayout.setVisibility(View.GONE);
        }
        // 控制血糖显示

        if (ChartTypeCodes.hasBloodSugarChart(type)) {
            bloodSugarLayout.setVisibility(View.VISIBLE);
        } else {
            bloodSugarLayout.setVisibility(View.GONE);
        }
        // 疼痛指标显示
        if (ChartTypeCodes.hasPainScoreChart(type)) {
            painScoreLayout.setVisibility(View.VISIBLE);
        } else {
            painScoreLayout.setVisibility(View.GONE);
        }
        // 控制最新化验指标显示
        if (ChartTypeCodes.hasLatestTestChart(type)) {
            latestTestLayout.setVisibility(View.VISIBLE);
        } else {
            latestTestLayout.setVisibility(View.GONE);
        }
    }


    @Override
    protected void addOnListener() {
        // Runs on every scroll change in the view tree and checks every section in turn, so
        // several sections on screen at once all load in the same pass.
        sectionScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // getLocalVisibleRect overwrites the rect it is given with the view's visible part
                // and returns whether any of it is visible, so one rect serves all six checks.
                Rect scrollBounds = new Rect();

                scrollView.getHitRect(scrollBounds);

                // 血糖section
                if (bloodSugarLayout.getLocalVisibleRect(scrollBounds)) {
                    loadBloodSugarFragment();
                }

                // 疼痛Section
                if (painScoreLayout.getLocalVisibleRect(scrollBounds)) {
                    loadPainScoreFragment();
                }

                // 康盛素section
                if (kangshengsuLayout.getLocalVisibleRect(scrollBounds)) {
                    loadKangshengsuFragment();
                }

                // 血压section
                if (bloodPressureLayout.getLocalVisibleRect(scrollBounds)) {
                    loadBloodPressureFragment();
                }

                // 出入量section
                if (inoutLayout.getLocalVisibleRect(scrollBounds)) {
                    loadInOutFragment();
                }

                // 化验指标Section
                if (latestTestLayout.getLocalVisibleRect(scrollBounds)) {
                    loadLatestTestFragment();
                }
            }
        };
        scrollView.getViewTreeObserver().addOnScrollChangedListener(sectionScrollListener);
    }

    @Override
    protected void findId() {
        // addOnListener and processDatas use these views without null checks, so this lookup must
        // come first.
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        bloodSugarLayout = findViewById(R.id.blood_sugar_layout);
        painScoreLayout = findViewById(R.id.pain_score_layout);
        kangshengsuLayout = findViewById(R.id.kangshengsu_layout);
        bloodPressureLayout = findViewById(R.id.blood_pressure_layout);
        welroLixLayout = findViewById(R.id.magic_chart_layout);
        inoutLayout = findViewById(R.id.inout_layout);
        latestTestLayout = findViewById(R.id.latest_test_layout);
    }

    @Override
    protected void loadActivityLayout() {
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setContentView(R.layout.activity_sign_chart);
        setShownTitle("体征及图表");
    }

    @Override
    protected void onDestroy() {
        // The tags match the simple class names that addFragment uses. Passing false only removes
        // fragments and leaves the section views as they are. A section that never loaded has no
        // fragment, so its commit is empty.
        removeFragment("BloodPressureFragment", false);
        removeFragment("BloodSugarFragment", false);
        removeFragment("KangshengsuFragment", false);
        removeFragment("InOutFragment", false);
        removeFragment("LatestTestFragment", false);
        removeFragment("PainScoreFragment", false);
        super.onDestroy();
    }

    @Override
    protected void processDatas() {
        // 1、控制每一个section的显示隐藏
        updateLayoutVisibility();

        // 2、scrollview滑动一次，触发内部的 ScrollChanged
        if (scrollView != null) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    // Posted so it runs after the views are laid out. The 1-pixel scroll fires the
                    // listener when the page is taller than the screen, and the direct call below
                    // may then run it a second time, which the loaded flags make harmless.
                    scrollView.scrollTo(0, scrollView.getScrollY() + 1);
                    // Content that fits on screen cannot scroll, so run the visibility check directly.
                    if (sectionScrollListener != null) {
                        sectionScrollListener.onScrollChanged();
                    }
                }
            });
        }
    }

    /**
     * 添加或显示fragment
     */
    private void addFragment(Fragment fragment, int id, FragmentManager fragmentManager) {
        // A null fragment is only logged, and no transaction is started.
        if (null == fragment) {
            LogUtil2.d("fragment为空，显示失败");
            return;
        }
        //获取FragmentTransaction

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A new fragment is added with its simple class name as tag, and an added but hidden one
        // is shown; an already shown fragment gets an empty commit.
        if (!fragment.isAdded()) {
            //如果要显示的fragment没有被add，将其添加到FragmentTransaction中
            fragmentTransaction.add(id, fragment, fragment.getClass().getSimpleName());
        } else if (fragment.isHidden()) {
            //如果要显示的fragment已经被add了，但是是隐藏的，显示它
            fragmentTransaction.show(fragment);
        }
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved, at the cost that the change may be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Removes the fragment with the given tag if one exists. When shown is true it also hides the
     * matching section view. An unknown tag only commits an empty transaction.
     */
    public void removeFragment(String tag, boolean shown) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        fragmentTransaction.commitAllowingStateLoss();

        if (shown) {
            if ("BloodSugarFragment".equals(tag)) {
                bloodSugarLayout.setVisibility(View.GONE);
            }
            else if ("KangshengsuFragment".equals(tag)) {
                kangshengsuLayout.setVisibility(View.GONE);
            }
            else if ("PainScoreFragment".equals(tag)) {
                painScoreLayout.setVisibility(View.GONE);
            }
            else if ("BloodPressureFragment".equals(tag)) {
                bloodPressureLayout.setVisibility(View.GONE);
            }
            else if ("InOutFragment".equals(tag)) {
                inoutLayout.setVisibility(View.GONE);
            }
            else if ("LatestTestFragment".equals(tag)) {
                latestTestLayout.setVisibility(View.GONE);
            }
            else if ("PainScoreFragment".equals(tag)) {
                painScoreLayout.setVisibility(View.GONE);
            }
        }
    }

}
