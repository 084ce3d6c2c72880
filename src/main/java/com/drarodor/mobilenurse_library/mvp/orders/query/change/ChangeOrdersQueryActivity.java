package com.drarodor.mobilenurse_library.mvp.orders.query.change;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.ChangeOrderBean;
import com.drarodor.mobilenurse_library.custom.adapter.order.ChangeOrdersAdapter;

import orders.change.ChangeOrdersQueryViewContract;
import app.di.DaggerChangeOrdersQueryComponent;
import net.norvilor.ResultCodes;

import java.util.List;

/**
 * <p>变更医嘱查询</p>
 */
@Route("mobilenurse://ChangeOrdersQueryActivity")
public class ChangeOrdersQueryActivity extends BasicSinglePatientActivity<ChangeOrdersQueryPresenter>
    implements ChangeOrdersQueryViewContract {

    @BindView(R2.id.rv_changeOrdersQuery_list)
    RecyclerView rv_changeOrderList;
    ChangeOrdersAdapter adapter;
    /**
     * Injected. showChangeOrders clears and refills this same list object rather than replacing
     * it.
     */
    List<ChangeOrderBean> changeOrders;

    //是否需要根据病人查询
    private boolean needQuery=false;

    /**
     * Branch order matters: a to-do task wins over a passed list. For example, an Intent carrying
     * both extras loads by task id and ignores the list.
     */
    private void initData() {
        CommonToDoTaskItem toDoTaskItem = (CommonToDoTaskItem) getIntent().getSerializableExtra("todoTask");
        if(toDoTaskItem!=null){
            mPresenter.loadChangeOrders(toDoTaskItem.getId());
            setRightImageVisible(false);
            needQuery=false;
        }else{
            // This local variable shadows the field of the same name. Its items are copied into
            // the field list by showChangeOrders.
            List<ChangeOrderBean> changeOrders = (List<ChangeOrderBean>) getIntent().getSerializableExtra("changeOrderList");
            if(changeOrders!=null){
                // Wraps the passed list in a Result marked ResultCodes.CODE_SUCCESS so it follows
                // the same display path as a loaded response.
                Result<List<ChangeOrderBean>> info=new Result<>();
                info.setCode(ResultCodes.CODE_SUCCESS);
                info.setData(changeOrders);
                showChangeOrders(info);
                setRightImageVisible(false);
                needQuery=false;
            }else{
                setRightImageVisible(true);
                // No task id is sent here, and needQuery becomes true so the patient lookup in
                // loadPatientFromIntent is allowed.
                mPresenter.loadChangeOrders(null);
                needQuery=true;
            }
        }
    }

    private void initView() {
        rv_changeOrderList.setAdapter(adapter);
        rv_changeOrderList.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_change_orders_query;
    }


    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        // The adapter is attached before initData, because initData can call showChangeOrders
        // right away for a passed list.
        initView();
        initData();
    }

    @Override
    protected void loadPatientFromIntent() {
        // needQuery starts false, so the base lookup is skipped unless initData has already
        // reached its last branch.
        if(needQuery){
            super.loadPatientFromIntent();
        }
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleCenter("变更医嘱查询");
    }

    /**
     * Patients found or selected do not change the list on this screen.
     */
    @Override
    protected void onPatientFound(Soldevik soldevik) {
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {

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
    public void showChangeOrders(Result<List<ChangeOrderBean>> info) {
        // On failure the message is shown as a toast and the rows already shown are kept.
        if(!info.isSuccessful()){
            showErrorToast(info.getMessage());
        }else{
            showContentPage();
            // Clearing before adding replaces the rows. For example, three old rows and two new
            // ones leave two rows.
            changeOrders.clear();
            // Null data leaves an empty list after the clear rather than keeping the old rows.
            if(info.getData()!=null){
                changeOrders.addAll(info.getData());
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 注入全局组件对象构造ActivityComponent
     *
     * @param appComponent 全局组件对象
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the module, then injects the presenter, the adapter and the
        // changeOrders list.
        DaggerChangeOrdersQueryComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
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
    public void showMessage(@NonNull String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}
