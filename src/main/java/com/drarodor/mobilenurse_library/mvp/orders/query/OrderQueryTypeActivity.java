/*
 * Shows the available order query types in a list and opens the screen for a type when its row is
 * tapped. initView depends on adapter and orderQueryTypes already being injected through
 * setupActivityComponent. initBusinessData first saves the CommonFunctionBean extra, then sets up
 * the title bar, then binds the RecyclerView and its click listener. A tap looks up the bean at
 * that position, builds an Intent for its getCls() class, and forwards both the bean and the saved
 * CommonFunctionBean. Each view-interface method passes through to MvpViewHelper, and scan results
 * are ignored.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderQueryTypeBean;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderQueryTypeAdapter;

import app.di.DaggerOrderQueryTypeComponent;
import orders.OrderQueryView;
import scan2.ScanResultMsg;

import java.util.List;

/**
 * <p>医嘱类型查询</p>
 */
@Route("mobilenurse://OrderQueryTypeActivity")
public class OrderQueryTypeActivity extends BasicBusinessActivity<OrderQueryTypePresenter> implements OrderQueryView {

    @BindView(R2.id.rv_orderQueryType)
    RecyclerView mRecyclerView;

    /**
     * Set by OrderQueryTypeActivity_MembersInjector.injectAdapter and attached to the RecyclerView
     * in initView.
     */
    OrderQueryTypeAdapter adapter;
    /**
     * Row clicks index into this list by adapter position, so its order must match the rows the
     * adapter shows.
     */
    List<OrderQueryTypeBean> orderQueryTypes;

    /**
     * Read from the launching Intent's "CommonFunctionBean" extra. If that extra is absent this is
     * null, and null is then forwarded under "module".
     */
    private CommonFunctionBean commonFunction;

    private void initTitle() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClicked);
        setTitleCenterText("医嘱类查询");
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        // Long clicks return false, so they are not consumed and only short taps open a type.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openOrderQueryType(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void openOrderQueryType(int position) {
        // get throws IndexOutOfBoundsException if the position is outside orderQueryTypes, for
        // example after the list shrinks without the adapter being told.
        OrderQueryTypeBean orderQueryType = orderQueryTypes.get(position);
        Intent intent = new Intent(this, orderQueryType.getCls());
        // The next screen receives the bean under "orderQueryType" and the module under "module",
        // not under the incoming "CommonFunctionBean" key.
        intent.putExtra("orderQueryType", orderQueryType);
        intent.putExtra("module", commonFunction);
        launchActivity(intent);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_query_type;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // Read before initView attaches the click listener, so the value is already set when any
        // tap happens.
        commonFunction = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        initTitle();
        initView();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    public void showLoading() {
        MvpViewHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpViewHelper.hideLoading(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showError(@NonNull String message) {
        MvpViewHelper.showError(this, message);
    }

    @Override
    public void showError(@NonNull String errorCode, @NonNull String message) {
        MvpViewHelper.showError(this, errorCode, message);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    /**
     * Scans are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the module, which makes it the view given to the presenter, then
        // fills the @Inject members.
        DaggerOrderQueryTypeComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }
}
