/*
 * Home screen of the specimen transport module: it shows the login name and a two-column grid of
 * functions, and opens the screen for a tapped function. setupActivityComponent injects the
 * presenter, funList and funAdapter. initBusinessData then sets up the views and asks the
 * presenter to load functions. The presenter calls back showDeliverFunList, which refills funList
 * in place and refreshes the adapter. When exactly one function comes back, that function opens at
 * once and this screen finishes. launchOperate sends box management and statistics to their own
 * activities, and every other operation to SyviMexActivity with the enum as an extra.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;
import com.drarodor.mobilenurse_library.criteria.enums.SyviMexOperateEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexFunAdapter;
import com.drarodor.mobilenurse_library.custom.widget.layout.SpacesItemDecoration;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.box.SpecimenBoxActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list.SyviMexListActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics.SpecimenStatisticsActivity;

import app.di.activity.SyviMexHomeComponentImpl;

import java.util.List;

import javax.inject.Inject;

import scan2.ScanResultMsg;

import sydavan.SyviMexHomeView;

import app.dictcache.AppConstants;

/**
 * 标本转运模块首页
 */
@Route(value = "mobilenurse://SyviMexHomeActivity")
public class SyviMexHomeActivity extends BasicBusinessActivity<SyviMexHomePresenter> implements SyviMexHomeView {

    @BindView(R2.id.tv_syviMexHome_loginName)
    TextView mTv_loginName;
    @BindView(R2.id.rv_syviMexHome_funList)
    RecyclerView mRv_funList;

    /**
     * Refilled in place by showDeliverFunList, never reassigned; the click handler and
     * finishIfSingleFun index into it, so it must match the order the adapter shows.
     */
    @Inject
    List<SyviMexFun> funList;   //功能列表数据源
    @Inject
    SyviMexFunAdapter funAdapter;   //功能列表适配器

    @BindView(R2.id.ll_specimen_statistics)
    LinearLayout ll_specimen_statistics;
    @BindView(R2.id.tv_specimen_statistics)
    TextView tv_specimen_statistics;

    /*
     * 初始化布局
     */
    private void initView() {
        showContentView();
        // The name is read from AppConstants once, when the view is set up.
        mTv_loginName.setText("登录人：" + AppConstants.getDoctorName());
        mRv_funList.setAdapter(funAdapter);
        // Span count 2 lays the functions out two per row, with 8dp spacing added by the
        // decoration below.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        mRv_funList.setLayoutManager(manager);
        mRv_funList.addItemDecoration(new SpacesItemDecoration(ArmsUtils.getDimens(context, R.dimen.dp_8),
                ArmsUtils.getDimens(context, R.dimen.dp_8)));

        //设置适配器点击事件
        funAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped position indexes funList directly, so this relies on the adapter
                // showing funList's items in the same order.
                SyviMexFun fun = funList.get(position);
                // launchOperate returns without doing anything when it receives null.
                launchOperate(SyviMexOperateEnum.getOperateEnumByCode(fun.getFunctionCode()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /*
     * 若当前只有一个功能项,则直接跳过首页进入操作页
     */
    private void finishIfSingleFun() {
        // With 0 or 3 functions the home stays open; with exactly 1, its screen opens and home
        // finishes, so going back skips the home screen.
        if (funList.size() != 1) {
            return;
        }
        launchOperate(SyviMexOperateEnum.getOperateEnumByCode(funList.get(0).getFunctionCode()));
        finish();
    }

    /*
     * 启动不同功能页
     */
    private void launchOperate(SyviMexOperateEnum operateEnum) {
        if (operateEnum == null) {
            return;
        }
        if (operateEnum == SyviMexOperateEnum.SPECIMEN_BOX_OPERATE) {
            //跳转管理标本箱页面
            Intent intent = new Intent(context, SpecimenBoxActivity.class);
            launchActivity(intent);
        } else if (operateEnum == SyviMexOperateEnum.STATISTICS) {
            //跳转统计信息页面
            Intent intent = new Intent(context, SpecimenStatisticsActivity.class);
            launchActivity(intent);
        } else {
            // Any operation other than box management or statistics opens SyviMexActivity, which
            // must read the enum under the same extra key.
            Intent intent = new Intent(context, SyviMexActivity.class);
            intent.putExtra("SyviMexOperateEnum", operateEnum);
            launchActivity(intent);
        }
    }


    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_specimen_deliver_home;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before initBusinessData, because initView and loadFunList use the injected
        // adapter, list and presenter.
        SyviMexHomeComponentImpl.builder()
                .module(this)
                .component(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // The adapter and click listener are in place before loadFunList starts, so the list can
        // be refreshed when the result arrives.
        initView();
        mPresenter.loadFunList();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClicked);
        // The title comes from the calling function's name when a CommonFunctionBean extra is
        // present; otherwise the default module title is used.
        CommonFunctionBean functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (functionBean == null) {
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_syviMex));
        } else {
            setTitleCenterText(functionBean.getFunctionName());
        }
        setTitleRight1Icon(R.mipmap.ic_title_history_black);
        setTitleRight1ClickListener(this::onHistoryClicked);
    }

    /**
     * 后退按键事件
     *
     * @param view view
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 历史转运单按键事件
     *
     * @param view view
     */
    private void onHistoryClicked(View view) {
        Intent intent = new Intent(context, SyviMexListActivity.class);
        launchActivity(intent);
    }

    @Override
    public void showDeliverFunList(Result<List<SyviMexFun>> result) {
        if (result.isSuccessful()) {
            // The list is cleared even when data is null, so a success with no data leaves an
            // empty grid; on failure the old list stays and only a toast shows.
            funList.clear();
            List<SyviMexFun> data = result.getData();
            if (data != null) {
                funList.addAll(data);
            }
            funAdapter.notifyDataSetChanged();
            // Runs after the refresh, so a single function opens right away without the user
            // tapping it.
            finishIfSingleFun();
        } else {
            showErrorToast(result.getMessage());
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
    }

}
