/*
 * Shows a dialog with the lab reports for one visit. loadData reads "visitNo" and "visitType" from
 * the arguments and hands them to a ReportPresenter, which binds the list and refreshes it. The
 * presenter answers through showContent or showNoContent. Both fade the panel in and attach the
 * dismiss listeners. After content loads, a watermark sized to the list is laid over it 100 ms
 * later. onDestroy clears ReportCache and releases the watermark drawer.
 */
package com.drarodor.ysz.scheduling.ui.app;

import data.store.ReportCache;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AnimationUtil;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseDialogFragment;

import app.view2.EmptyView;

import ui.refresh.RefreshListener;

import app.evrovo.ui.ReportPresenter;

/**
 * 检验报告弹层，按参数中的就诊号和就诊类型加载报告列表，并处理空态和关闭。
 *
 */
@Route(value = "scheduling://ClinicTestReportDialogFragment")
public class ClinicTestReportDialogFragment extends BaseDialogFragment implements RefreshListener, EmptyView {
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_clinic_test_report;
    }

    @Override
    public void preInit() {
        reportList = rootView.findViewById(R.id.swipe_target);
        noContentLayout = rootView.findViewById(R.id.no_content_layout);
        noticeText = rootView.findViewById(R.id.notice_text);
        blankView = rootView.findViewById(R.id.blank_view);
        contentPanel = rootView.findViewById(R.id.content_layout);
        blankLayout = rootView.findViewById(R.id.blank_Layout);
        headerTitle = rootView.findViewById(R.id.pop_header_title);
        closeImage = rootView.findViewById(R.id.close_image);
        markView = rootView.findViewById(R.id.mark_view);
    }


    @Override
    public void bindEvents() {
    }

    private void bindCloseListeners() {
        // Tapping either blank area or the close image dismisses the dialog. These listeners are
        // attached from showContent and showNoContent, not from bindEvents, so they exist only
        // once a result has arrived; each call sets them again.
        blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        blankLayout.setOnClickListener(new View.OnClickListener() {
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
    public void loadData() {
        headerTitle.setText("检验报告");
        Bundle bundle = getArguments();
        String visitNo = "";
        String dateFlag = "";
        // Without arguments both values stay empty strings. If the arguments exist but lack a key,
        // Bundle.getString returns null for it.
        if (bundle != null) {
            visitNo = bundle.getString("visitNo");
            dateFlag = bundle.getString("visitType");
        }
        // The presenter takes this fragment as its view plus the host activity.
        reportPresenter = new ReportPresenter(this, getActivity(), 244);
        reportPresenter.setVisitNo(visitNo);
        reportPresenter.setDateFlag(dateFlag);
        reportPresenter.initRecyclerView(reportList);
        // The first load calls refreshReports, while pull-to-refresh calls loadReports.
        reportPresenter.refreshReports();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared ReportCache instance when the dialog is destroyed. markAnimator is
        // still null if showContent never ran, hence the check.
        ReportCache.getInstance().clear();
        if (markAnimator != null) {
            markAnimator.release();
        }
    }

    /**
     * 下拉刷新时重新加载报告。
     *
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads through the presenter created in loadData.
        reportPresenter.loadReports();
    }

    @Override
    public void hideLoading() {
        cancelLoadingDialog();
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public Bundle getFragmentArguments() {
        return null;
    }

    @Override
    public void showContent() {
        bindCloseListeners();
        contentPanel.setVisibility(View.VISIBLE);
        contentPanel.setAnimation(AnimationUtil.getFadeInAnimation());
        reportList.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);

        // The 100 ms delay lets the newly shown list be laid out, so startMarkAnimation reads its
        // measured width and height rather than zeros.
        noContentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                startMarkAnimation();
            }
        }, 100);
    }

    @Override
    public void showNoContent(String content) {
        bindCloseListeners();
        contentPanel.setVisibility(View.VISIBLE);
        contentPanel.setAnimation(AnimationUtil.getFadeInAnimation());
        reportList.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
        noticeText.setText(content);
    }

    @Override
    public void stopRefresh() {
    }

    private View blankView, blankLayout;
    private View noContentLayout;
    private RecyclerView reportList;
    private TextView noticeText, headerTitle;
    private ReportPresenter reportPresenter;
    private View contentPanel;
    private ImageView closeImage;
    private View markView;
    /**
     * Created in startMarkAnimation and released in onDestroy.
     */
    private WatermarkDrawer markAnimator;

    /**
     * 按列表的宽高铺设水印层。
     *
     */
    private void startMarkAnimation() {
        int listWidth = reportList.getWidth();
        int listHeight = reportList.getHeight();
        // The watermark view takes the list's height through its layout params. The width is
        // passed only to the drawer.
        markView.getLayoutParams().height = listHeight;
        // A new drawer is created each time content is shown.
        markAnimator = new WatermarkDrawer();
        markAnimator.applyWatermark(markView, listWidth, listHeight);
    }

}
