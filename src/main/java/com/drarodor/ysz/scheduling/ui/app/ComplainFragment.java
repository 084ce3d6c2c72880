/*
 * Shows a dialog with a list of complaint entries. preInit looks up the header, list, empty-state
 * and watermark views from rootView. loadData sets the title and gives the list to a
 * ComplainPresenterImp, which holds this fragment as its view. The view callbacks switch between
 * the list and an empty notice, bind the dismiss taps, and draw a watermark over the list when
 * loading ends. The watermark drawer is the only state kept between calls, and onDestroy releases
 * it.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.evrovo.ui.RecyclerHostView;
import app.util2.AnimationUtil;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.ysz.scheduling.presenter.ComplainPresenterImp;

import pagecontract.view.ArgumentsView;

/**
 * 主诉Fragment
 */
@Route("scheduling://ComplainFragment")
public class ComplainFragment extends BaseDialogFragment implements
        ArgumentsView {
	
    private TextView popHeaderTitle;
    private ImageView closeImage;

    private View blankLayout;
    private View blankView;

    private View contentLayout;
    private RecyclerView recyclerView;
    private TextView noticeText;
    private View noContentLayout;

    private View markView;

    private RecyclerHostView presenter;
    
    /**
     * Holds the drawer from the latest cancelMyLoadingDialog call that found a list; it stays null
     * if no such call happened.
     */
    private WatermarkDrawer maskHelper;

	@Override
    public int getLayoutRes() {
        return R.layout.fragment_complains;
    }

    @Override
    public void preInit() {
    	// Every lookup reads rootView, so this must run after the layout is inflated. loadData and
    	// the view callbacks use these fields without null checks, so they depend on this having
    	// run first.
    	recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        noContentLayout = rootView.findViewById(R.id.no_content_layout);
        blankView = rootView.findViewById(R.id.blank_view);
        blankLayout = rootView.findViewById(R.id.blank_Layout);
        contentLayout = rootView.findViewById(R.id.content_layout);
        noticeText = (TextView) rootView.findViewById(R.id.notice_text);
        popHeaderTitle = (TextView) rootView.findViewById(R.id.pop_header_title);
        closeImage = (ImageView) rootView.findViewById(R.id.close_image);
        markView = rootView.findViewById(R.id.mark_view);

    }

    @Override
    public void loadData() {
    	
    	popHeaderTitle.setText("主诉信息");
    	
    	presenter = new ComplainPresenterImp(this,this,getActivity());
    	
    	presenter.setupRecyclerView(recyclerView);
    	
    }

    @Override
    public void bindEvents() {
    }

    /**
     * Close taps are bound only from showContent and showNoContent, so until one of them runs,
     * tapping the backdrop or the close icon does nothing. setOnClickListener replaces any earlier
     * listener, so repeated calls leave one listener per view.
     */
    private void bindClickEvents(){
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
    public void showMyLoadingDialog(){
    	showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog(){
    	// The overlay takes the list's current height, and the watermark covers the list's width
    	// by height. For example, a 1080 x 1500 px list gives a 1500 px tall mark view.
    	if (recyclerView != null) {
			int width = recyclerView.getWidth();
			int height = recyclerView.getHeight();
			markView.getLayoutParams().height = height;
			
			maskHelper = new WatermarkDrawer();
			maskHelper.applyWatermark(markView,width,height);
			
		}
    	// The loading dialog is dismissed whether or not the watermark was drawn.
    	cancelLoadingDialog();
    }
    
    @Override
    public void showContent() {
        bindClickEvents();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.showAnimation());
        recyclerView.setVisibility(View.VISIBLE);
        // The list and the empty layout are shown one at a time. The outer content layout becomes
        // visible with the show animation in both states.
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoContent(String noticeString) {
        bindClickEvents();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.showAnimation());
        recyclerView.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        // The presenter's notice text replaces the layout's default in the empty state.
        noticeText.setText(noticeString);
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no loading ever finished with a list present, so there is nothing to release.
        if (maskHelper != null) {
			maskHelper.release();
		}
    }

    @Override
    public void finishActivityWithAnim() {
    }
}
