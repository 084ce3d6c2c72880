/*
 * Lets the signed-in doctor view and delete the labels stored under their doctor and hospital ids.
 * initView creates the name list, the bean list and the adapter, and setupTagLayout later reads
 * that adapter field, so initView has to run first. loadLabels fills the bean and name lists in
 * the same order, so one flow-layout position indexes both. Tapping a tag opens a confirmation
 * dialog, and confirming sends a delete request for that bean's id; on success the entry at that
 * position is removed from both lists. A message event of type 2448 triggers a reload.
 */
package com.drarodor.ysz.tfuManager.presenterI;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.util2.ErrorHandler;
import app.util2.StringUtils;

import app.syralin.api.TfumRepository;

import contract.ITfumTagManagerPI;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.tfuManager.bean.LabelBean;
import com.drarodor.ysz.tfuManager.models.DocModifyTagArgs;
import com.drarodor.ysz.tfuManager.models.GetTfumTagArgs;
import com.rxjava.rxlife.RxLife;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import label.LabelTagAdapter;

import app.syralin.view.TfumTagView;

import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

public class TfumTagManagerPI extends BasePI<TfumTagView> implements ITfumTagManagerPI {

    /**
     * The adapter was built with this list, so the code refills it in place and then notifies the
     * adapter instead of replacing it.
     */
    private List<String> labelNames;

    private LabelTagAdapter adapter;
    /**
     * Beans from the last load, in the same order as labelNames; this is the only place
     * deleteLabel can get a label id from.
     */
    private List<LabelBean> labelBeans;
    public TfumTagManagerPI(LifecycleOwner lifecycleOwner, Context context, TfumTagView view, boolean useEventBus) {
        super(lifecycleOwner, context, view, useEventBus);
        setupTagLayout(view.getTagFlowLayout());
    }

    @Override
    public void initView() {
        labelNames = new ArrayList<>();
        labelBeans = new ArrayList<>();
        adapter = new LabelTagAdapter(labelNames, context);
    }

    public void setupTagLayout(TagFlowLayout tagFlowLayout) {
        tagFlowLayout.setAdapter(adapter);
        // The click handler always returns true, so each tap is treated as handled.
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> onTagClicked(view, position, parent));
    }

    /**
     * Callback for the dialog's confirm button; it only passes on the position captured when the
     * tag was tapped.
     */
    private void confirmDelete(int position, DialogInterface dialog, int which) {
        requestDelete(position);
    }

    private void requestDelete(int position) {
        // Guards against an empty list or a stale position: with 3 beans, position 3 returns
        // without sending a request.
        if (labelBeans == null || labelBeans.size() == 0 || position >= labelBeans.size()) {
            return;
        }

        deleteLabel(labelBeans.get(position).getId(), position);
    }

    private boolean onTagClicked(View view, int position, FlowLayout parent) {
        // A position past the name list shows no dialog.
        if(position<labelNames.size()) {
            String labelName = labelNames.get(position);
            AlertDialogUtil.showConfirmDialog(context, "确认删除[" + labelName + "]标签吗", "确认", "取消",
                    (DialogInterface dialog, int which) -> confirmDelete(position, dialog, which), null);
        }
        return true;
    }


    private void deleteLabel(String id, int position) {
        // An empty id or a detached view returns before the loading dialog appears, so nothing has
        // to be cancelled.
        if (view==null||StringUtils.isEmpty(id)) {
            return;
        }
        DocModifyTagArgs modifyTagBean = new DocModifyTagArgs();
        modifyTagBean.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
        modifyTagBean.setHosId(CommonBusiConstant.getHosId());
        // The request carries the doctor and hospital ids, the label id and a delete flag of "1".
        modifyTagBean.setDelFlag("1");
        modifyTagBean.setId(id);

        // This loading dialog is closed by both onError and onNext.
        view.showMyLoadingDialog();
        TfumRepository.getInstance()
                .modifyDocTag(modifyTagBean)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<BaseConstants>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The response can arrive after the view is gone; then only the base
                        // observer handling runs.
                        if (view==null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseConstants data) {
                        super.onNext(data);
                        if (view==null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();

                        // Removes by the position captured at tap time, and later entries shift
                        // down: deleting index 1 of [A, B, C] leaves [A, C], with C now at index
                        // 1.
                        labelNames.remove(position);
                        if (position < labelBeans.size()) {
                            labelBeans.remove(position);
                        }
                        adapter.notifyDataChanged();
                    }
                });
    }


    @Override
    public void onEventComming(MsgEvent msgEvent) {
        if (view==null){
            return;
        }
        // Only message type 2448 reloads; all other events are ignored.
        if (msgEvent.getMsgType() == 2448) {
            loadLabels();
        }
    }

    @Override
    public void loadLabels() {
        if (view==null){
            return;
        }
        GetTfumTagArgs docTagQueryBean = new GetTfumTagArgs();
        docTagQueryBean.setHosId(CommonBusiConstant.getHosId());
        docTagQueryBean.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());

        view.showMyLoadingDialog();
        TfumRepository.getInstance()
                .queryDocTags(docTagQueryBean)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<List<LabelBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view==null){
                            return;
                        }
                        ErrorHandler.handleLoadError(view, t);
                    }

                    @Override
                    public void onNext(List<LabelBean> list) {
                        super.onNext(list);
                        if (view==null){
                            return;
                        }
                        view.stopRefresh();
                        view.cancelMyLoadingDialog();
                        // A null list shows the empty placeholder. Otherwise the beans are
                        // replaced first, then the names are rebuilt from them, which keeps both
                        // lists in the same order.
                        if (list != null) {
                            labelBeans.clear();
                            labelBeans.addAll(list);
                            List<String> labelNames = toLabelNames(list);
                            showLabels(labelNames);

                        }else {
                            view.showNoContent("暂无标签，请添加");
                        }
                    }
                });


    }

    private void showLabels(List<String> labelNames) {
        // An empty result shows the "add first" placeholder. A non-empty one shows the content and
        // refills the adapter's list.
        if (labelNames==null||labelNames.size()==0){
            view.showNoContent("暂无标签，请先添加");
        }else {
            view.showContent();
            this.labelNames.clear();
            this.labelNames.addAll(labelNames);
            adapter.notifyDataChanged();
        }
    }


    /**
     * Returns a new list of names in input order; null or empty input gives an empty list.
     */
    private List<String> toLabelNames(List<LabelBean> list) {
        List<String> labelNames=new ArrayList<>();
        if (list==null||list.size()==0){
            return labelNames;
        }

        for (LabelBean labelBean:list){
            labelNames.add(labelBean.getLabelName());
        }

        return labelNames;
    }



}
