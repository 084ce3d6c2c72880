/*
 * Shows a dialog with the doctor's orders. loadData sets the title, binds the list to a
 * DoctorAdvicePresenter and calls clearAdvices. The presenter then drives the StateView callbacks:
 * start and finish of loading, and the choice between the list and a message. getStateArguments
 * exposes the route arguments through the same interface. onDestroy clears the shared
 * DoctorAdviceManager and releases the presenter and the watermark.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.evrovo.ui.DoctorAdvicePresenter;
import app.patient.view.DoctorAdviceController;
import app.util2.AnimationUtil;
import app.util2.WatermarkDrawer;
import app.view2.StateView;
import data.store.DoctorAdviceManager;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseDialogFragment;

/**
 * 医嘱信息界面fragment
 */
@Route("scheduling://DocAdviceFragment")
public class DocAdviceFragment extends BaseDialogFragment implements
		StateView {

	private TextView popHeaderTitle;
	private ImageView closeImage;

	private View blankLayout;
	private View blankView;

	private View contentLayout;
	private RecyclerView recyclerView;
	private TextView noticeText;
	private View noContentLayout;

	private View markView;

	/**
	 * Set in loadData and dereferenced in onDestroy without a null check, so loadData must run
	 * before the fragment is destroyed.
	 */
	private DoctorAdviceController presenter;

	private WatermarkDrawer maskHelper;

	@Override
	public int getLayoutRes() {
		return R.layout.fragment_doc_advice;
	}

	@Override
	public void preInit() {
		// Needs the inflated rootView. Every later method uses these views without null checks.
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

		popHeaderTitle.setText("医嘱信息");

		presenter = new DoctorAdvicePresenter(this, getActivity());
		presenter.bindList(recyclerView);
		presenter.clearAdvices();

	}

	@Override
	public void bindEvents() {
	}

	@Override
	public void startLoading() {
		showLoadingDialog();
	}

	@Override
	public void finishLoading() {
		// The watermark waits 100 ms so the list can be laid out before its size is read. The
		// loading dialog, however, is dismissed at once without waiting for that task.
		if (recyclerView != null) {
			recyclerView.postDelayed(new Runnable() {
				@Override
				public void run() {
					int width = recyclerView.getWidth();
					int height = recyclerView.getHeight();

					// The overlay matches the list's height and spans its width. For example, 1080
					// x 1500 px gives a 1500 px tall mark view.
					markView.getLayoutParams().height = height;
					maskHelper = new WatermarkDrawer();
					maskHelper.applyWatermark(markView, width, height);

				}
			}, 100);
		}
		
		cancelLoadingDialog();
	}

	@Override
	public void setStateEnabled(boolean isNoContent) {
		// Binds the dismiss taps first, so the dialog can be closed from this point on. Then it
		// shows the list and hides the empty layout.
		bindCloseClicks();
		contentLayout.setVisibility(View.VISIBLE);
		contentLayout.setAnimation(AnimationUtil.showAnimation());
		recyclerView.setVisibility(View.VISIBLE);
		noContentLayout.setVisibility(View.GONE);
	}

	@Override
	public void showState(boolean isCancel, String message) {
		bindCloseClicks();
		contentLayout.setVisibility(View.VISIBLE);
		contentLayout.setAnimation(AnimationUtil.showAnimation());
		recyclerView.setVisibility(View.GONE);
		noContentLayout.setVisibility(View.VISIBLE);
		// A null or empty message keeps whatever notice text the layout already holds.
		if (!TextUtils.isEmpty(message)) {
			noticeText.setText(message);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// DoctorAdviceManager is reached through getInstance, so clearing it here also empties it
		// for any other code that reads the same instance.
		DoctorAdviceManager.getInstance().clear();
		presenter.release();

		if (maskHelper != null) {
			maskHelper.release();
		}
	}

	@Override
	public Bundle getStateArguments() {
		// Gives code that holds only the StateView access to this fragment's route arguments.
		// Returns null when none were set.
		return getArguments();
	}

	/**
	 * All three taps dismiss the dialog. This runs from both state methods, and each call replaces
	 * the earlier listeners.
	 */
	private void bindCloseClicks(){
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
}
