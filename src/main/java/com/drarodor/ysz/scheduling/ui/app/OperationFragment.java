/*
 * Dialog that lists the operation records for one visit. preInit looks up the views. loadData sets
 * the header title, reads visitNo and visitType from the arguments, and passes them and the
 * RecyclerView to an OperationListPresenter before calling loadRecords. The presenter answers
 * through showContent or showNoContent, and each of them also attaches the close listeners.
 * cancelMyLoadingDialog draws a watermark sized to the list, and onDestroy releases it.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.evrovo.ui.CaseRecordView;
import app.evrovo.ui.OperationListPresenter;
import app.util2.AnimationUtil;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseDialogFragment;

import pagecontract.view.FragmentManagerView;

@Route("scheduling://OperationFragment")
public class  OperationFragment extends BaseDialogFragment implements FragmentManagerView {


    private RecyclerView swipeTarget;
    private View noContentLayout;
    private View blankView;

    private TextView noticeText;

    /**
     * Declared as the CaseRecordView interface; loadData creates it as an OperationListPresenter.
     */
    private CaseRecordView operationPresenter;
    private View blankLayout;
    private View contentLayout;
    private ImageView closeImage;
    private TextView popHeaderTitle;
    private FrameLayout operationFrame;

    private View markView;
    private WatermarkDrawer markHelper;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_operations;
    }

    @Override
    public void bindEvents() {

    }

    /**
     * Returns the host activity's support fragment manager, so getActivity() must not be null at
     * the time of the call.
     */
    @Override
    public FragmentManager getHostFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    @Override
    public void preInit() {

        swipeTarget = rootView.findViewById(R.id.swipe_target);
        noContentLayout = rootView.findViewById(R.id.no_content_layout);
        blankView = rootView.findViewById(R.id.blank_view);
        blankLayout = rootView.findViewById(R.id.blank_Layout);
        contentLayout = rootView.findViewById(R.id.content_layout);

        noticeText = rootView.findViewById(R.id.notice_text);
        popHeaderTitle = rootView.findViewById(R.id.pop_header_title);
        closeImage = rootView.findViewById(R.id.close_image);
        operationFrame = rootView.findViewById(R.id.frame_operation);
        markView = rootView.findViewById(R.id.mark_view);

    }

    /**
     * visitNo and visitType stay empty strings only when there are no arguments. If a bundle
     * exists but lacks a key, getString returns null for it. Both values are set before
     * setupRecyclerView and loadRecords are called.
     */
    @Override
    public void loadData() {


        popHeaderTitle.setText("手术信息");

        String visitNo = "", visitType = "";
        Bundle arguments = getArguments();
        if (arguments!=null) {
            visitNo = arguments.getString("visitNo");
            visitType = arguments.getString("visitType");
        }
        operationPresenter = new OperationListPresenter(this,getActivity());
        operationPresenter.setVisitNo(visitNo);
        operationPresenter.setVisitType(visitType);
        operationPresenter.setupRecyclerView(swipeTarget);
        operationPresenter.loadRecords();
    }

    /**
     * The blank area, the blank view and the close icon all dismiss the dialog. Only showContent
     * and showNoContent call this method, so these views do not close the dialog until the
     * presenter has reported a result.
     */
    private void bindCloseListeners() {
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
    public void finishActivityWithAnim() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    /**
     * Uses the list's current measured size; before layout both values can be 0. The mark view is
     * stretched to that height before the watermark is drawn.
     */
    @Override
    public void cancelMyLoadingDialog() {
        if (swipeTarget!=null) {
            int scrollWidth = swipeTarget.getWidth();
            int scrollHeight = swipeTarget.getHeight();
            View mark = markView;
            // Stretch the watermark view to the list before drawing the watermark over it
            mark.getLayoutParams().height = scrollHeight;
            markHelper = new WatermarkDrawer();
            markHelper.applyWatermark(markView,scrollWidth, scrollHeight);
        }
        cancelLoadingDialog();
    }

    @Override
    public void showContent() {
        // The close listeners are attached again on each call; this only replaces the previous
        // listeners.
        bindCloseListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.showAnimation());
        swipeTarget.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoContent(String noteMsg) {
        bindCloseListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.showAnimation());
        swipeTarget.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(noteMsg);
    }

    /**
     * The drawer is released only if cancelMyLoadingDialog created one while swipeTarget was
     * non-null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (markHelper!=null) {
            markHelper.release();
        }
    }

}
