/*
 * Reception settings screen whose list and data loading are delegated to ReceptionModePresenter,
 * which receives this activity as its view. The first load in processDatas and every
 * pull-to-refresh both ask the presenter to search with its current input text. showContent and
 * showNoContent swap the content layout with the base class's no-content layout, and setFontScale
 * changes the window's opacity.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import ui.contract.SearchInputView;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.ReceptionModePresenter;

import ui.view.FontScaleContentView;

import ui.refresh.RefreshListener;

/***
 * //接诊设置
 * */
@Route("nethos://NetHosClinicSettingActivity")

public class NetHosClinicSettingActivity extends BaseActivity implements RefreshListener, FontScaleContentView {

    /**
     * Held through the SearchInputView interface; processDatas also stores it in the base class's
     * presenter field.
     */
    private SearchInputView settingPresenter;

    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private View contentLayout;

    @Override
    protected void findId() {
        recyclerView = this.findViewById(R.id.swipe_target);
        swipeLayout = this.findViewById(R.id.swipeToLoadLayout);
        contentLayout = this.findViewById(R.id.content_layout);

    }

    @Override
    protected void addOnListener() {
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    protected void processDatas() {

        settingPresenter = new ReceptionModePresenter(this, this);
        presenter = settingPresenter;
        settingPresenter.initList(recyclerView);
        String inputText = settingPresenter.getInputText();
        // Same call as onRefresh, so the initial load and a pull-to-refresh both query with the
        // presenter's current input text.
        settingPresenter.showSearchResult(inputText);

    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.clinic_setting_activity);
        setCommonImmersive(true);
        setShownTitle("接诊设置");
    }

    @Override
    public void onRefresh() {
        String inputText = settingPresenter.getInputText();
        settingPresenter.showSearchResult(inputText);
    }

    @Override
    public void showContent() {
        // The base no-content layout is hidden before the content is shown, so the two never
        // appear together.
        showBaseNoContentLayout(false, "");
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefresh() {
        // Guarded because the layout field is null until findId has run.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showNoContent(String msg) {
        contentLayout.setVisibility(View.GONE);
        showBaseNoContentLayout(true, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    public void setFontScale(float fontScaleAlpha) {
        // WindowManager.LayoutParams.alpha sets whole-window opacity, from 1.0 opaque down to 0.0
        // fully transparent, so this dims the screen rather than scaling any text.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = fontScaleAlpha;
        window.setAttributes(params);
    }

    @Override
    public View getContentView() {
        // Null until findId has run.
        return this.contentLayout;
    }


}
