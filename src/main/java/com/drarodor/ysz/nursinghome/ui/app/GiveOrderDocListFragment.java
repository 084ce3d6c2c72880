/*
 * Shows a dispatch dialog that lists nursing doctors for the current order and posts the chosen
 * doctor as a MsgEvent with code 2421. Views come from a view binding inflated in getContentView,
 * so preInit has nothing to look up. loadData creates the empty list and adapter and attaches them
 * to the recycler. onResume waits 200 ms and then requests the doctors for the nursing service of
 * the order held by CurrentOrderDataHolder. Confirming posts the first selected doctor and
 * dismisses the dialog; with none selected, a toast is shown and the dialog stays open.
 */
package com.drarodor.ysz.nursinghome.ui.app;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.AnimationUtil;
import app.util2.ErrorHandler;
import app.util2.EventBusHelper;
import app.util2.ToastUtils;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.nursinghome.R;
import com.drarodor.ysz.nursinghome.adapter.NursingDocAdapter;
import com.drarodor.ysz.nursinghome.bean.NursingDocBean;
import com.drarodor.ysz.nursinghome.databinding.FragmentGiveOrderDocListBinding;
import com.drarodor.ysz.nursinghome.models.GetNursingDocListArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

import homecare.NursingRepository;

/**
 * 派单
 *
 */
@Route("nursingHome://GiveOrderDocListFragment")
public class GiveOrderDocListFragment extends BaseDialogFragment implements BaseView {

    private FragmentGiveOrderDocListBinding binding;

    private NursingDocAdapter docAdapter;
    /**
     * Handed to docAdapter at construction; getSelectedDoc scans this same list for the selected
     * entry.
     */
    private List<NursingDocBean> docList;

    private WatermarkDrawer maskAnimator;

    @Override
    public View getContentView() {
        // Inflated against the base class's container without attaching, because the base
        // class adds the returned root itself.
        binding = FragmentGiveOrderDocListBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void preInit() {}

    @Override
    public void loadData() {
        scheduleMarkAnimation();
        initAdapter();
        setupRecycler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (maskAnimator != null) {
            maskAnimator.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadDocList();
            }
        }, 200);
    }

    @Override
    public void showContent() {
        bindCloseListeners();
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setAnimation(AnimationUtil.showAnimation());

        binding.docListRecycler.setVisibility(View.VISIBLE);
        binding.noContentLayout.setVisibility(View.GONE);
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
    public void showNoContent(String des) {
        bindCloseListeners();
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setAnimation(AnimationUtil.showAnimation());

        binding.docListRecycler.setVisibility(View.GONE);
        binding.noContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void bindEvents() {
        binding.confirmText.setOnClickListener(this::onConfirmClick);
        binding.cancelText.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void finishActivityWithAnim() {

    }
    private void setupRecycler() {
        binding.docListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.docListRecycler.setAdapter(docAdapter);
    }


    private void loadDocList() {
        // Skips the request when the list already has rows, so later resumes do not refetch.
        if (docList != null && docList.size() != 0) {
            return;
        }
        NetHosOrderInfo orderInfo =
            CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        // Without a current order there is no service id to query, so nothing is requested and no
        // loading dialog is shown.
        if (orderInfo == null) {
            return;
        }

        showMyLoadingDialog();

        GetNursingDocListArgs args = new GetNursingDocListArgs();
        args.setNursingServiceId(orderInfo.getNursingServiceId());
        // RxLife.as(this) binds the subscription to the fragment's lifecycle, so results are not
        // delivered after the fragment is destroyed.
        NursingRepository.getInstance().getNursingDocList(args).as(RxLife.as(this)).subscribe(new ApiObserver<List<NursingDocBean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                cancelMyLoadingDialog();
                // Error display is delegated to ErrorHandler, with this fragment passed as the
                // BaseView.
                ErrorHandler.handleLoadError(GiveOrderDocListFragment.this, t);
            }

            @Override
            public void onNext(List<NursingDocBean> nursingDocBeans) {
                super.onNext(nursingDocBeans);
                cancelMyLoadingDialog();
                scheduleMarkAnimation();
                // The adapter receives this fragment as well as the rows; setDataAndState decides
                // how the rows and the content state are applied.
                docAdapter.setDataAndState(GiveOrderDocListFragment.this, nursingDocBeans, true);
            }
        });
    }

    /**
     * 获取选中医生
     */
    private NursingDocBean getSelectedDoc() {
        // Returns the first entry whose isSelected is true; with entries A, B and C where B and C
        // are selected, B is returned. Returns null for an empty or missing list, or when nothing
        // is selected.
        if (docList == null || docList.size() == 0) {
            return null;
        }
        for (NursingDocBean nursingDocBean : docList) {
            if (nursingDocBean.isSelected()) {
                return nursingDocBean;
            }
        }
        return null;
    }

    private void initAdapter() {
        docList = new ArrayList<>();
        docAdapter = new NursingDocAdapter(getActivity(), docList, R.layout.nursing_doc_item);
    }

    private void onConfirmClick(View view) {
        NursingDocBean docBean = getSelectedDoc();
        if (docBean == null) {
            ToastUtils.showShortToast("请选择派单医生");
            return;
        }
        MsgEvent msgEvent = new MsgEvent(2421);
        msgEvent.setMsgBean(docBean);
        EventBusHelper.post(msgEvent);
        dismiss();
    }
    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * Registered on the content panel, this bodyless handler makes the panel consume taps so they
     * do not reach the blank areas that dismiss the dialog.
     */
    private static void noOpClick(View view) {
        // keep the dialog open when the content area is tapped
    }

    private void showMarkAnimation() {
        if (binding.markView != null) {
            // Measures infoLayout rather than markView, so the watermark covers the info area.
            // With infoLayout at 1080 by 600, markView's height is set to 600 and the drawer gets
            // 1080 by 600.
            int w = binding.infoLayout.getWidth();
            int h = binding.infoLayout.getHeight();
            binding.markView.getLayoutParams().height = h;
            maskAnimator = new WatermarkDrawer();
            maskAnimator.applyWatermark(binding.markView, w, h);
        }
    }

    private void bindCloseListeners() {
        binding.blankLayout.setOnClickListener(this::onCloseClick);
        binding.blankView.setOnClickListener(this::onDismissClick);
        binding.contentLayout.setOnClickListener(GiveOrderDocListFragment::noOpClick);
    }

    /**
     * The 200 ms delay lets layout finish first, since views that have not been measured report a
     * width and height of 0.
     */
    private void scheduleMarkAnimation() {
        if (binding.blankLayout == null) {
            return;
        }
        binding.blankLayout.postDelayed(this::showMarkAnimation, 200);
    }
}
