/*
 * Shows a pull-to-refresh, load-more list whose rows and paging are run by a presenter. preInit
 * finds the views, bindListeners creates the presenter and binds it to the RecyclerView, and
 * initData sends the swipe layout's refresh and load-more gestures to this fragment, which
 * forwards them to the presenter. onResume asks the presenter to lazy-load and onPause calls its
 * leaveChat. The remaining view callbacks switch between the list and an empty-message layout and
 * end the refresh and load-more spinners.
 */
package com.drarodor.ysz.nursinghome.ui.app;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.nursing.home.CytaNexPresenter2;
import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.util2.PhoneUtils;
import app.view5.ArgsFragmentView;
import ui.refresh.LoadMoreListener;
import ui.refresh.RefreshListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.vendors.swipeToLoadLayout.SwipeToLoadLayout;
import com.drarodor.ysz.nursinghome.R;

import app.nursing.contract.ListPresenter;

@Route("nursingHome://NursingHomeListFragment")
public class NursingHomeListFragment extends BaseFragment implements ArgsFragmentView,RefreshListener,LoadMoreListener{

	private ListPresenter listPresenter;
	private SwipeToLoadLayout loadLayout;
	private TextView noticeText;
	private TextView refreshText;
	private ImageView arrowImage;
	private ImageView successImage;
	private View noContentLayout;
	private RecyclerView swipeTarget;

	@Override
	public void bindListeners() {
		// The presenter gets the host activity and this fragment for both of its other arguments.
		listPresenter = new CytaNexPresenter2(activity, this, this);
		presenter = listPresenter;
		listPresenter.bindRecyclerView(swipeTarget);
	}

	@Override
	public void initData() {
		// Relies on loadLayout having been found in preInit.
		loadLayout.setOnRefreshListener(this);
		loadLayout.setOnLoadMoreListener(this);
	}

	@Override
	public void finishLoadMore() {
		// Ends the load-more spinner; enableLoadMore and disableLoadMore decide whether the
		// gesture is offered at all.
		loadLayout.setLoadingMore(false);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.nursing_home_list_fragment;
	}

	@Override
	public void cancelMyLoadingDialog() {
		cancelLoadingDialog();
	}

	@Override
	public void showMessage(String message) {
		PhoneUtils.callPhoneFromFragment(message, this);
	}

	@Override
	public void disableLoadMore() {
		loadLayout.setLoadMoreEnabled(false);
	}

	@Override
	public void onLoadMore() {
		listPresenter.loadMore();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Guarded the same way as onResume, since the presenter exists only after bindListeners.
		if (listPresenter != null) {
			listPresenter.leaveChat();
		}
	}

	@Override
	public void onRefresh() {
		EventBusHelper.post(new MsgEvent<>(2183));
		listPresenter.refresh();
	}

	@Override
	public void onResume() {
		super.onResume();
		LogUtil2.debug(this+"onresume==============");
		if (listPresenter != null) {
			// When the presenter does not exist yet, the load is retried once after 300 ms. The
			// delayed call has no null check, so it assumes bindListeners has run within that
			// time.
			listPresenter.lazyLoad();
		} else {//适应刚加载
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					listPresenter.lazyLoad();
				}
			}, 300);
		}
	}

	@Override
	public void enableLoadMore() {
		loadLayout.setLoadMoreEnabled(true);
	}

	@Override
	public void preInit() {
		loadLayout = (SwipeToLoadLayout) findViewById(R.id.load_layout);
		noContentLayout = findViewById(R.id.no_content_layout);
		swipeTarget = (RecyclerView)findViewById(R.id.swipe_target);
		noticeText = (TextView)findViewById(R.id.notice_text);
		refreshText = (TextView)findViewById(R.id.tvRefresh);
		arrowImage = (ImageView)findViewById(R.id.ivArrow);
		successImage = (ImageView)findViewById(R.id.ivSuccess);
	}

	@Override
	public void showContent() {
		noContentLayout.setVisibility(View.GONE);
		swipeTarget.setVisibility(View.VISIBLE);
	}

	@Override
	public void showMyLoadingDialog() {
		showLoadingDialog();
	}

	@Override
	public void showNoContent(String content) {
		noContentLayout.setVisibility(View.VISIBLE);
		swipeTarget.setVisibility(View.GONE);
		noticeText.setText(content);
	}

	@Override
	public void stopRefresh() {
		loadLayout.setRefreshing(false);
	}
}
