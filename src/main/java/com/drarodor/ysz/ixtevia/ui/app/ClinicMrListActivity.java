/*
 * Lists clinic medical records with pull-to-refresh and an add button that opens the edit screen.
 * loadActivityLayout sets the layout, the title and the right-hand add icon. findId binds the
 * views, and processDatas then builds a ClinicMrListPresenter around this activity, gives it the
 * RecyclerView and loads the list. As LoadingView, the activity exposes the loading, content,
 * no-content, refresh-stop and add-button-visibility callbacks. onDestroy clears the in-memory
 * CaOauthCache.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.presenterI.ClinicMrListPresenter;

import ui.view.LoadingView;

import ui.refresh.RefreshListener;

import ui.contract.MedicalRecordView;

import app.router.RouterNavigator;

import app.ca.auth.CaOauthCache;

@Route("nethos://ClinicMrListActivity")
public class ClinicMrListActivity extends BaseActivity implements LoadingView,
		RefreshListener {
	private RecyclerView recyclerView;
	private TextView noticeText;
	private View contentLayout;
	private SwipeToLoadLayout swipeLayout;
	/**
	 * Also stored in the base class's presenter field. It is null until processDatas, so a refresh
	 * before then would have nothing to call.
	 */
	private MedicalRecordView listPresenter;

	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy, so the in-memory authorisation cache is cleared while the
		// activity is still being torn down.
		CaOauthCache.getInstance().clearMemoryCache();
		super.onDestroy();
	}

	@Override
	protected void loadActivityLayout() {
		setContentView(R.layout.clinic_mr_list_activity);
		setCommonImmersive(true);
		setShownTitle("病历");
		setRightImage(R.drawable.common_title_right_add_icon);
	}

	@Override
	protected void addOnListener() {
		// Pull-to-refresh gestures arrive in onRefresh.
		swipeLayout.setOnRefreshListener(this);

		iv_right.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 跳转到编辑病历界面
				RouterNavigator.navigateSlideRight("nethos://EditClinicMrActivity", ClinicMrListActivity.this);
			}
		});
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
	protected void findId() {
		recyclerView = findViewById(R.id.swipe_target);
		swipeLayout = findViewById(R.id.swipeToLoadLayout);
		noticeText = findViewById(R.id.mr_notice_text);
		contentLayout = findViewById(R.id.content_layout);
	}

	@Override
	protected void processDatas() {
		// recyclerView must already be bound by findId, because it is handed to initList right
		// after.
		this.listPresenter = new ClinicMrListPresenter(this, this);
		this.presenter = listPresenter;
		listPresenter.initList(recyclerView);
		listPresenter.loadRecordList();
	}

	@Override
	public void stopRefresh() {
		// Guarded so a stop request arriving before findId, or without the layout, does nothing.
		if (swipeLayout != null) {
			swipeLayout.setRefreshing(false);
		}
	}

	@Override
	public void showContent() {
		// The base no-content layout is hidden with an empty message, and the list's notice text
		// is shown alongside the list.
		showBaseNoContentLayout(false, "");
		noticeText.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showNoContent(String data) {
		// The opposite of showContent: the list area is hidden and the base layout shows the given
		// message.
		contentLayout.setVisibility(View.GONE);
		showBaseNoContentLayout(true, data);
	}

	/**
	 * A pull-to-refresh is handed to the presenter's refreshRecordList.
	 */
	@Override
	public void onRefresh() {
		listPresenter.refreshRecordList();
	}

	/**
	 * The add button is shown when true, gone when false.
	 */
	@Override
	public void setAddButtonVisible(boolean isVisible) {
		iv_right.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}
}
