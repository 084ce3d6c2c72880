/*
 * Screen that shows health information as two lists: categories, and the children of the selected
 * category. initBusinessData reads the launching function from the intent, builds both lists and
 * asks the presenter to load. The presenter calls back showHealthInformation, which refills the
 * categories and shows the first category's children. Tapping a category selects it and swaps the
 * child list; tapping a child opens a web page for it. Both backing lists are shared with their
 * adapters, so they are changed in place and never reassigned.
 */
package com.drarodor.mobilenurse_library.mvp.health_information;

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
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.HealthInformationBean;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.HealthInformationAdapter;
import com.drarodor.mobilenurse_library.mvp.web.CommonWebViewActivity;

import app.di.component.HealthInformationComponentImpl;

import healthinformation.HealthInformationListView;

import java.util.ArrayList;
import java.util.List;

import net.norvilor.NurseUrls;

import scan2.ScanResultMsg;

/**
 * The router opens this screen by this address.
 */
@Route("mobilenurse://HealthInformationActivity")
public class HealthInformationActivity extends BasicBusinessActivity<HealthInformationPresenter>
        implements HealthInformationListView {
    @BindView(R2.id.rv_healthInformation_tab)
    RecyclerView mRvTab;
    @BindView(R2.id.rv_healthInformation_list)
    RecyclerView mRvList;

    private HealthInformationAdapter tabAdapter;
    /**
     * Backing list of tabAdapter; only showHealthInformation fills it.
     */
    private List<HealthInformationBean> categories;

    private HealthInformationAdapter itemAdapter;
    /**
     * Backing list of itemAdapter; showChildren refills it with the selected category's children.
     */
    private List<HealthInformationBean> childItems;

    /**
     * The function this screen was opened for, read from the intent. It may stay null; then the
     * function-name title is skipped and child pages get an empty module id.
     */
    private CommonFunctionBean functionBean;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_health_information;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
            if (functionBean != null) {
                setTitleCenterText(functionBean.getFunctionName());
            }
        }
        // initView must run before the load request. showHealthInformation and showChildren write
        // into the lists and adapters that initView creates.
        initView();
        mPresenter.loadHealthInformation();
    }

    private void initView() {
        categories = new ArrayList<>();
        tabAdapter = new HealthInformationAdapter(mContext, categories, 1);
        // Tapping a category highlights it, then rebuilds the child list from its children.
        tabAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                tabAdapter.selectItem(position);
                showChildren(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRvTab.setLayoutManager(new LinearLayoutManager(mContext));
        mRvTab.setAdapter(tabAdapter);

        childItems = new ArrayList<>();
        itemAdapter = new HealthInformationAdapter(mContext, childItems, 0);
        itemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes childItems, which is the adapter's own list, so the two stay in
                // step. A null entry is ignored.
                HealthInformationBean item = childItems.get(position);
                if (item == null) {
                    return;
                }
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", item.getText());
                // The page address is built from the child's id, and the title is the child's
                // text. The module id comes from the launching function, or is empty when there is
                // none.
                intent.putExtra("url", NurseUrls.getDoctorDataUrl(item.getId()));
                intent.putExtra("moduleId", functionBean == null ? "" : functionBean.getFunctionCode());
                launchActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(itemAdapter);

    }

    /**
     * Rebuilds childItems from the children of the category at index, and notifies itemAdapter on
     * every path, including the early returns. For example, with three categories an index of 5
     * shows category 0. With no categories, a null category or null children, the child list ends
     * up empty.
     */
    private void showChildren(int index) {
        childItems.clear();
        if (categories == null || categories.isEmpty()) {
            itemAdapter.notifyDataSetChanged();
            return;
        }
        // Fall back to the first category when the index is out of range
        if (index < 0 || index >= categories.size()) {
            index = 0;
        }
        HealthInformationBean item = categories.get(index);
        if (item == null) {
            itemAdapter.notifyDataSetChanged();
            return;
        }
        List<HealthInformationBean> children = item.getChildren();
        if (children != null) {
            childItems.addAll(children);
        }
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitleCenterText(ArmsUtils.getString(mContext, R.string.title_module_healthInformation));
    }

    @Override
    public void showHealthInformation(List<HealthInformationBean> data) {
        // The list is refilled in place rather than reassigned, because tabAdapter holds this same
        // list object.
        categories.clear();
        categories.addAll(data);
        tabAdapter.notifyDataSetChanged();
        showChildren(0);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this view, then injects. This
        // is how mPresenter gets set, and it must happen before initBusinessData calls
        // loadHealthInformation.
        HealthInformationComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(@NonNull String errorMsg) {
        showErrorToast(errorMsg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void onScanResult(ScanResultMsg result) {

    }

    @Override
    public void showError(String errorTitle, String errorContent) {
        MvpViewHelper.showError(this, errorTitle, errorContent);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}
