/*
 * Hosts a tabbed obstetric documents screen in which the presenter builds both the tab indicator
 * and the ViewPager pages. The activity exposes only what the presenter needs through the view
 * getters: the support fragment manager for the pager's fragments and the MagicIndicator for the
 * tabs. processDatas wires the presenter after findId has located the pager and the indicator, and
 * it sets up the indicator before the pages. Loading dialog calls are passed to the base class,
 * while the empty, content and refresh callbacks do nothing on this screen.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.nurse.patient.ObsRecordPresenter;
import app.util2.LogUtil2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.nurse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import contract.ObsNurRecordPresenter;

import ui.ObsNurRecordView;

@Route(value = "nursebedcard://ObsNurRecordActivity")
public class ObsNurRecordActivity extends BaseActivity implements ObsNurRecordView {
    /** 显示tab的 指示器 */
    private MagicIndicator magicIndicator;
    private ObsNurRecordPresenter obsNurRecordPresenter;
    private ViewPager viewPager;
    /** 没有数据显示的视图 */
    private View noContentLayout;

    /**　更多科室切换ｕｉ*/
    private View moreWardLayout;
    /**　更多图标*/
    private ImageView moreImage;
    /**　指示器图标*/
    private View indicatorLayout;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_obs_nur_record);
        setTitleBarIsShow(Boolean.valueOf(true));
        // The title is fixed here rather than supplied by the presenter.
        setShownTitle("产科文档");
    }

    @Override
    public void findId() {
        magicIndicator = (MagicIndicator)findViewById(R.id.all_patient_magicindicator);
        viewPager = (ViewPager)findViewById(R.id.all_patient_list_viewpager);
        noContentLayout = findViewById(R.id.no_content_layout);

        moreImage = (ImageView)findViewById(R.id.more_image);
        indicatorLayout = findViewById(R.id.indicator_layout);
        moreWardLayout = findViewById(R.id.more_ward_layout);
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        // The pages are fragments, so they are managed by this activity's support fragment
        // manager.
        return getSupportFragmentManager();
    }

    @Override
    public MagicIndicator getMagicIndicator() {
        return magicIndicator;
    }

    @Override
    protected void processDatas() {
        obsNurRecordPresenter =  new ObsRecordPresenter(this, this);
        // Also stored in the inherited presenter field, alongside the typed reference used below.
        presenter = obsNurRecordPresenter;
        LogUtil2.info("加载显示患者数据=====================");
        /** 初始化 导航栏　 */
        obsNurRecordPresenter.setupIndicator(viewPager);
        /** 加载所有患者列表 */
        obsNurRecordPresenter.setupPager(viewPager);
    }

    @Override
    public void addOnListener() {
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showNoContent(String notice) {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
