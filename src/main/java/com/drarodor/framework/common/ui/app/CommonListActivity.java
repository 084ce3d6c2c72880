/*
 * Template for list screens. It inflates a binding holding a swipe-refresh layout around a
 * RecyclerView and routes pull-to-refresh to the abstract loadData. It implements the BaseView
 * callbacks by swapping the list with the base no-content layout and forwarding to the base
 * loading dialog. Subclasses supply loadData, attach their adapter with bindAdapter and end the
 * refresh spinner with stopRefresh.
 */
package com.drarodor.framework.common.ui.app;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.databinding.CommonListActivityBinding;

import ui.refresh.RefreshListener;

/**
 * 用于列表显示的模板类
 */
public abstract class CommonListActivity extends BaseActivity implements BaseView, RefreshListener {
    /**
     * Assigned in loadActivityLayout; addOnListener and every view method dereference it, so they
     * must run after it.
     */
    protected CommonListActivityBinding binding;

    @Override
    protected void findId() {
    }

    @Override
    protected void addOnListener() {
        binding.swipeToLoadLayout.setOnRefreshListener(this);
    }

    public void bindAdapter(CommonBaseAdapter adapter) {
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeTarget.setAdapter(adapter);
    }

    @Override
    public void stopRefresh() {
        binding.swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showNoContent(String errorMsg) {
        binding.swipeTarget.setVisibility(View.GONE);
        this.showBaseNoContentLayout(true, errorMsg);
    }

    @Override
    public void showContent() {
        binding.swipeTarget.setVisibility(View.VISIBLE);
        this.showBaseNoContentLayout(false, "");
    }

    @Override
    public void showMyLoadingDialog() {
        this.showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        this.cancelLoadingDialog();
    }

    @Override
    protected void loadActivityLayout() {
        // Inflated against base_content for its layout parameters without attaching, then set as
        // the content view.
        binding = CommonListActivityBinding.inflate(getLayoutInflater(), this.base_content, false);
        setContentView(binding.getRoot());
        setCommonImmersive(true);
        this.setTitleBarIsShow(true);
    }

    @Override
    public void onRefresh() {
        // Refresh only calls loadData; the subclass has to call stopRefresh when loading ends, or
        // the indicator keeps spinning.
        this.loadData();
    }

    public abstract void loadData();
}
