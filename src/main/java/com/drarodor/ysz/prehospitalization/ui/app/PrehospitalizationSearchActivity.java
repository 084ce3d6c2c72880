/*
 * Search screen for pre-hospitalization patients. Each non-empty query is sent to the repository,
 * and the returned list replaces the adapter's data; on failure the error message appears in the
 * base no-content layout instead. processDatas sets up the search bar and an adapter over an
 * initially empty list. Tapping an item opens a routed remark dialog that shows that item's
 * remark. onDestroy clears searchView, and the result callbacks check it so that results arriving
 * after destruction are dropped.
 */
package com.drarodor.ysz.prehospitalization.ui.app;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.router.RouterNavigator;
import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.ui.app.CommonSearchActivity;
import com.drarodor.ysz.prehospitalization.R;
import com.drarodor.ysz.prehospitalization.adapter.PreHosListAdapter;
import com.drarodor.ysz.prehospitalization.bean.PreHosListInfoBean;
import com.drarodor.ysz.prehospitalization.models.QueryListDataArgs;

import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import repository.PreHosRepository;
import app.network4.ApiObserver;

@Route(value = "prehospitalization://PrehospitalizationSearchActivity")
public class PrehospitalizationSearchActivity extends CommonSearchActivity {

    /**
     * Starts empty and is given to the adapter. Search results reach the adapter through
     * setDataAndState.
     */
    List<PreHosListInfoBean> list;

    private PreHosListAdapter adapter;

    private io.reactivex.Observable subscription;


    @Override
    protected void processDatas() {
        list = new ArrayList<>();

        searchView.getEditText().setHint("请输入患者ID、姓名");
        searchView.getImgBack().setVisibility(View.GONE);
        searchView.getTvClose().setText("取消");
        searchView.setMinimumHeight((int) getResources().getDimension(R.dimen.titlebar_height));

        //创建列表适配器
        adapter = new PreHosListAdapter(this, list, R.layout.item_prehos_preson_info);

        RecyclerView recycleView = getRecyclerView();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);

        //显示
        showContentLayout();

        //点击cardView弹出Dialog备注
        adapter.setOnItemClickListener(new PreHosListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String remarkContent) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("remark", remarkContent);
                // The remark travels under the "remark" key. The routed fragment is cast to
                // BaseDialogFragment so that it can be shown as a dialog.
                BaseDialogFragment fragment = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("common://CommonRemarkDialogFragment", bundle, PrehospitalizationSearchActivity.this);
                fragment.show(getSupportFragmentManager(), "CommonRemarkDialogFragment");
            }
        });

    }


    @Override
    public void onSearch(String query) {
        //判断输入的内容是否为空
        if (StringUtils.isEmpty(query)) {
            return;
        }
        QueryListDataArgs queryListDataArgs = new QueryListDataArgs();
        //显示加载条动画
        showMyLoadingDialog();
        queryListDataArgs.setSearchContent(query);

        //查询列表数据
        subscription = PreHosRepository.getInstance().queryListData(queryListDataArgs);
        subscription.subscribe(new ApiObserver<List<PreHosListInfoBean>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // searchView is null only after onDestroy, so a late error returns without
                // touching the finished screen.
                if (searchView == null) {
                    return;
                }
                cancelMyLoadingDialog();
                showBaseNoContentLayout(true,e.getMessage());
            }

            @Override
            public void onNext(@NonNull List<PreHosListInfoBean> preHosListInfoBeans) {
                super.onNext(preHosListInfoBeans);
                // Same destroyed-screen check as onError, applied before the loading dialog is
                // closed and the list is updated.
                if (searchView == null) {
                    return;
                }
                cancelMyLoadingDialog();
                if (adapter != null) {
                    // Each result set replaces what the adapter showed for the previous query.
                    adapter.setDataAndState(PrehospitalizationSearchActivity.this,preHosListInfoBeans,true);
                }
            }
        });
    }



    @Override
    protected void onDestroy() {
        //取消订阅
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        super.onDestroy();
        // Cleared after super.onDestroy so that the observer callbacks above can tell the activity
        // is gone.
        searchView = null;
    }


}
