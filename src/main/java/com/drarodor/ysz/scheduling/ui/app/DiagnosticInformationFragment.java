/*
 * Shows a dialog with the diagnoses for one visit. loadData reads visitNo and visitType from the
 * fragment arguments, gives them and the list to a DiagnosticInfoPresenter, and starts
 * loadDiagnosis. The presenter reports back through the ClickView methods. These switch between
 * the list and an empty notice, open a search for tapped text, and schedule the watermark. The
 * watermark drawer is the only state that outlives a call, and onDestroy releases it.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.evrovo.ui.DiagnosticInfoPresenter;
import app.evrovo.ui.DiagnosticInfoView;
import app.home.UptodateHelper;
import app.util2.AnimationUtil;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseDialogFragment;

import pagecontract.view.ClickView;

/**
 * 诊断信息
 */
@Route("scheduling://DiagnosticInformationFragment")
public class DiagnosticInformationFragment extends BaseDialogFragment
		implements ClickView{

	private TextView popHeaderTitle;
	private ImageView closeImage;

	private View blankLayout;
	private View blankView;

	private View contentLayout;
	private RecyclerView recyclerView;
	private TextView noticeText;
	private View noContentLayout;

	private View markView;

	private DiagnosticInfoView presenter;

	/**
	 * Assigned by the delayed task that bindClickTarget posts. Each run replaces the previous
	 * instance, and the field stays null if the task never ran.
	 */
	private WatermarkDrawer maskHelper;

	@Override
	public int getLayoutRes() {
		return R.layout.fragment_diagnostic_information;
	}

	@Override
	public void preInit() {
		// These lookups need the inflated rootView. loadData and the state callbacks dereference
		// the fields without null checks, so this must run before them.
		recyclerView = (RecyclerView) rootView
				.findViewById(R.id.swipe_target);
		noContentLayout = rootView
				.findViewById(R.id.no_content_layout);
		blankView = rootView.findViewById(R.id.blank_view);
		blankLayout = rootView.findViewById(R.id.blank_Layout);
		contentLayout = rootView.findViewById(R.id.content_layout);
		noticeText = (TextView) rootView.findViewById(R.id.notice_text);
		popHeaderTitle = (TextView) rootView
				.findViewById(R.id.pop_header_title);
		closeImage = (ImageView) rootView.findViewById(R.id.close_image);
		markView = rootView.findViewById(R.id.mark_view);
	}

	@Override
	public void loadData() {

		popHeaderTitle.setText("诊断信息");

		// Both values stay empty only when there are no arguments at all. If arguments exist but a
		// key is missing, Bundle.getString returns null, and that null is passed to the presenter.
		String visitNo = "";
		String visitType = "";
		Bundle bundle = getArguments();
		if (bundle != null) {
			visitNo = bundle.getString("visitNo");
			visitType = bundle.getString("visitType");
		}

		presenter = new DiagnosticInfoPresenter(this, getActivity());
		presenter.setVisitNo(visitNo);
		presenter.setVisitType(visitType);
		presenter.setupRecyclerView(recyclerView);

		presenter.loadDiagnosis();
	}

	@Override
	public void bindEvents() {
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
	public void showContent() {
		// Dismiss taps are bound only once a state is shown. Rebinding replaces the earlier
		// listeners.
		bindCloseClicks();
		contentLayout.setVisibility(View.VISIBLE);
		contentLayout.setAnimation(AnimationUtil.showAnimation());
		recyclerView.setVisibility(View.VISIBLE);
		noContentLayout.setVisibility(View.GONE);
	}

	@Override
	public void showNoContent(String noticeString) {
		bindCloseClicks();
		contentLayout.setVisibility(View.VISIBLE);
		contentLayout.setAnimation(AnimationUtil.showAnimation());
		recyclerView.setVisibility(View.GONE);
		noContentLayout.setVisibility(View.VISIBLE);
		noticeText.setText(noticeString);
	}

	@Override
	public void stopRefresh() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (maskHelper != null) {
			maskHelper.release();
		}
	}

	@Override
	public void finishActivityWithAnim() {
	}

	/**
	 * Backdrop, blank area and close icon all dismiss the dialog. The method is public here, but
	 * it is called only from the two state methods.
	 */
	public void bindCloseClicks() {
		blankLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			 	dismiss(); 
		 	}
		});
		blankView.setOnClickListener(new View.OnClickListener() {
		 	@Override
		 	public void onClick(View v) { 
		 		dismiss();
			}
		});
		closeImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { 
		 		dismiss(); 
		 	}
		});
	} 

	@Override
	public void showClickText(String content) {
		// Null or empty text is ignored; any other text is passed to UptodateHelper's search.
		if(!TextUtils.isEmpty(content)){
			UptodateHelper.openUptodateSearch(content);
		} 
	}

	@Override
	public void bindClickTarget(View textView) {
		// The watermark is drawn 300 ms after this call, which gives the list time to be laid out
		// before its size is read. The passed view only supplies the queue the task runs on. For
		// example, a 1080 x 1500 px list gets a 1500 px tall overlay.
		textView.postDelayed(new Runnable() {
			@Override
			public void run() {
				int width = recyclerView.getWidth();
				int height = recyclerView.getHeight();
				markView.getLayoutParams().height = height;
				
				maskHelper = new WatermarkDrawer();
				maskHelper.applyWatermark(markView,width,height);

			}
		}, 300);
	}
}
