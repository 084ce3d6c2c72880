/*
 * Hosts a tab indicator and a view pager that the presenter fills through getMagicIndicator and
 * getViewPager, and swaps them for a no-data view when there is nothing to show. Tapping the
 * no-data view retries with refresh(true). The "more" area asks the presenter to open the group
 * selection dialog, and each resume reloads with refresh(false). Every presenter call here is
 * skipped while the presenter is still null.
 */
package com.drarodor.ysz.prehospitalization.ui.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.framework.common.widget.CommonNoDataView;
import com.drarodor.ysz.prehospitalization.R;
import com.drarodor.ysz.prehospitalization.presenterI.PrehospitalizationMyOfficesTabPI;

import presenters.PrehospitalizationMyOfficesTabPresenter;
import views.PrehospitalizationMyOfficesTabView;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(value = "prehospitalization://PrehospitalizationMyOfficesTabFragment")
public class PrehospitalizationMyOfficesTabFragment extends BaseFragment implements PrehospitalizationMyOfficesTabView {
    private MagicIndicator magicIndicator;

    private HackyViewPager viewPager;

    private CommonNoDataView noDataView;

    private LinearLayout contentLayout;

    private FrameLayout moreWardLayout;

    private ImageView moreImage;

    private PrehospitalizationMyOfficesTabPresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pre_hos_tab_myoffices;
    }

    @Override
    public void preInit() {
        //tab指示器
        magicIndicator = rootView.findViewById(R.id.magicindicator);

        viewPager = rootView.findViewById(R.id.viewPager);

        //无数据的时候，展示：【无数据的页面】
        noDataView = findViewById(R.id.noDataView);

        //有数据时展示的内容区域和"更多"按钮
        contentLayout = findViewById(R.id.layout);
        moreWardLayout = findViewById(R.id.more_ward_layout);
        moreImage = findViewById(R.id.more_image);
    }

    @Override
    public void bindListeners() {
        //创建PI
        presenter = new PrehospitalizationMyOfficesTabPI(this,getContext(),this,true);
    }

    @Override
    public void initData() {
        //当数据为空的时候，点击【无数据的页面】触发刷新
        noDataView.setOnClickListener(v -> onRetryClick(v));

        //绑定多病区，更多的点击事件
        moreWardLayout.setOnClickListener(v-> onMoreWardClick(v));
    }

    @Override
    public void showContent() {
        // The content area and the no-data view are shown as opposites. The "more" arrow is made
        // visible here, and showNoContent does not touch it.
        contentLayout.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        moreImage.setVisibility(View.VISIBLE);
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
    public void showNoContent(String message) {
        contentLayout.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        noDataView.setTipTxt(message);
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public MagicIndicator getMagicIndicator() {
        return magicIndicator;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    //重新调用数据方法的点击事件
    private void onRetryClick(View view) {
        if (presenter != null) {
            // Retry from the no-data view passes true, unlike the false used by onResume.
            presenter.refresh(true);
        }
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    /**
     * 点击【更多】
     */
    private void onMoreWardClick(View view) {
        if (presenter != null) {
            // The presenter decides what the group dialog contains; nothing happens if it has not
            // been created yet.
            presenter.showSelectGroupDialog();
        }
    }

    /**
     * 页面可见时更新数据
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.refresh(false);
        }
    }
}
