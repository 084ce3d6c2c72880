/*
 * Shows the transfer records for one visit number in a dialog. getContentView inflates the view
 * binding that the other methods use. loadData schedules the watermark, checks visitNo from the
 * arguments, connects the adapter to a shared list and requests the transfers from
 * SchedulingRepository. A successful response refills the list and reveals the container. An error
 * or a missing visit number dismisses the dialog.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.AnimationUtil;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.example.calendarnew.R;
import com.example.calendarnew.databinding.DialogPattransferRecordBinding;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.widget.RecycleViewDividerItemDecoration;
import com.drarodor.ysz.scheduling.adapter.PatTransferRecordAdapter;
import com.drarodor.ysz.scheduling.models.PatTransferArgs;
import com.drarodor.ysz.scheduling.models.PatTransferBean;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import scheduling.api.SchedulingRepository;

import app.network4.ApiObserver;

@Route("scheduling://PatTransferRecordDialogFragment")
public class PatTransferRecordDialogFragment extends BaseDialogFragment{

    private String visitNo;
    private PatTransferRecordAdapter recordAdapter;
    /**
     * Backing list shared with recordAdapter. It is cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<PatTransferBean.TransferList> transferList;

    private WatermarkDrawer markHelper;
    private DialogPattransferRecordBinding binding;

    /**
     * Reads the measured size of waterView, so loadData posts it with a delay; if it ran earlier,
     * width and height could still be 0.
     */
    private void showMarkView() {
        int scrollWidth = binding.waterView.getWidth();
        int scrollHeight = binding.waterView.getHeight();
        WatermarkDrawer mMarkHelper = new WatermarkDrawer();
        markHelper = mMarkHelper;
        mMarkHelper.applyWatermark(binding.waterView, scrollWidth, scrollHeight);
    }

    private void loadTransferRecords() {

        PatTransferArgs transferArgs = new PatTransferArgs();
        transferArgs.setVisitNo(visitNo);

        showLoadingDialog();
        // RxLife.as(this) binds the subscription to this fragment's lifecycle.
        SchedulingRepository.getInstance().getPatTransfer(transferArgs)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<PatTransferBean>(){
                    @Override
                    public void onNext(PatTransferBean t) {
                        super.onNext(t);
                        // Skips the update when the binding's container is null.
                        if (binding.container == null)
                            return;
                        cancelLoadingDialog();
                        // The old rows are dropped first, so the list holds only this response's
                        // transfers before the adapter is notified.
                        transferList.clear();
                        transferList.addAll(t.getTransferList());
                        recordAdapter.notifyDataSetChanged();
                        binding.container.setVisibility(View.VISIBLE);
                        binding.container.startAnimation(AnimationUtil.showAnimation());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (binding.container == null)
                            return;
                        cancelLoadingDialog();
                        // A failed request hides the loading dialog and then closes the whole
                        // dialog.
                        dismiss();
                    }

                });
    }

    @Override
    public View getContentView() {
        // Creates the binding here; loadData and bindEvents use binding without null checks.
        binding = DialogPattransferRecordBinding.inflate(getLayoutInflater(), contentLayout, false);
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Posted before the argument checks, so the watermark is scheduled even when the dialog is
        // dismissed a few lines below.
        binding.waterView.postDelayed(() -> showMarkView(),100);

        Bundle bundle = getArguments();
        if (bundle == null) {
            ToastUtils.showShortToast("未获取到就诊号");
            dismiss();
            return;
        }

        // The empty-string default covers a missing key. Missing and empty values both end in the
        // same toast and dismiss.
        visitNo = bundle.getString("visitNo","");
        if (StringUtils.isEmpty(visitNo)) {
            ToastUtils.showShortToast("未获取到就诊号");
            dismiss();
            return;
        }

        transferList = new ArrayList<>();
        recordAdapter = new PatTransferRecordAdapter(getContext(), transferList, R.layout.item_pattransfer_record);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The count check stops a second divider from being added if loadData runs again on the
        // same RecyclerView.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new RecycleViewDividerItemDecoration(getContext(), 0, 10,
                getResources().getColor(R.color.common_ui_bg_color),false));
        binding.recyclerView.setAdapter(recordAdapter);

        loadTransferRecords();
    }

    @Override
    public void bindEvents() {

        binding.closeImage.setOnClickListener(v -> dismissFromView(v));
        binding.container.setOnClickListener(v -> dismissFromCloseView(v));
        // The empty listener handles taps on showLayout without doing anything, unlike the other
        // three views, which dismiss.
        binding.showLayout.setOnClickListener(v -> {});
        binding.emptyView.setOnClickListener(v -> dismissFromBackView(v));
    }

    private void dismissFromBackView(View v) {
        dismiss();
    }

    private void dismissFromCloseView(View v) {
        dismiss();
    }

    private void dismissFromView(View v) {
        dismiss();
    }

}
