/*
 * Hosts a swipe-to-refresh list run by an AddrShareForPatientPI presenter. processDatas creates
 * the presenter, binds the recycler view and calls its showContent to fill the list; a
 * pull-to-refresh calls showContent again. A new intent delivered to this activity is stored and
 * then passed on through the presenter's showError. The activity's own showContent and
 * showNoContent callbacks leave the views unchanged.
 */
package com.drarodor.ysz.addressbook.ui.app;

import com.drarodor.ysz.addressbook.R;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.addressbook.presenterI.AddrShareForPatientPI;

import ui.refresh.RefreshListener;

import activity_view.ActivityFragmentManagerView;
import app.contacts.StateListView;

@Route("addressBook://AddrShareForPatientActivity")
public class AddrShareForPatientActivity extends BaseActivity implements ActivityFragmentManagerView, RefreshListener {

    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    /**
     * Created in processDatas, so onRefresh and onNewIntent check it for null before using it.
     */
    private StateListView presenter;

    @Override
    protected void addOnListener() {
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    protected void findId() {
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_addr_share_patient);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        setShownTitle("\u9009\u62e9");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent before calling the presenter, so getIntent() afterwards returns it
        // rather than the intent that started the activity.
        setIntent(intent);
        if(presenter!=null){
            presenter.showError();
        }
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.showContent();
        }
    }

    @Override
    protected void processDatas() {
        // This activity is passed three times, as the fragment-manager view, the context and the
        // refresh listener; the last argument is false here, while the two list fragments pass
        // true.
        presenter = new AddrShareForPatientPI(this,this,this,false);
        presenter.setRecyclerView(recyclerView);
        presenter.showContent();
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showNoContent(String nodataNotice) {

    }

    @Override
    public void stopRefresh() {
        //停止刷新
        swipeLayout.setRefreshing(false);
    }
}
