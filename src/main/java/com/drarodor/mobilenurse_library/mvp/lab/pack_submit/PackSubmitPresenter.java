/*
 * Drives the pack-and-submit screen for one specimen. It turns a bundled JSON flow template into
 * status-marked nodes, fetches a specimen by barcode for the view, and sends pack or submit
 * requests through the model. The view gets loading, message and error callbacks. errorHandler and
 * application are set after construction by the factory, so they must be in place before any
 * network call or string lookup. A successful pack or submit calls reloadSpecimen with the first
 * item's barcode, so the screen refreshes from the server.
 */
package com.drarodor.mobilenurse_library.mvp.lab.pack_submit;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.enums.FlowLineNodeStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SpecimenNodeEnum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.ui.helper.FileUtils;
import app.raldatec.SpecimenModel;
import app.raldatec.SpecimenView;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PackSubmitPresenter extends BasePresenter<SpecimenModel, SpecimenView> {
    /**
     * Receives onError from both subscriptions below; it is set by field injection after the
     * constructor runs, so it stays null until then.
     */
    RxErrorHandler errorHandler;
    /**
     * Used here only to resolve string resources for node status texts and messages.
     */
    Application application;

    /**
     * Package-private so the factory in this package can build it; both injected fields are still
     * unset when this returns.
     */
    PackSubmitPresenter(SpecimenModel model, SpecimenView rootView) {
        super(model, rootView);
    }

    /**
     * 生成流程图对应的数据列表
     */
    public List<SpecimenNode> buildFlowLineNodes(SpecimenItem specimenItem) {
        // The method returns this list in every case, possibly empty, so callers never get null.
        List<SpecimenNode> specimenNodes = new ArrayList<>();
        String json = FileUtils.readAssetJson("flow_line_pack_submit_jxsde.json");
        // If the asset read gives null or empty text, the empty list is returned before any
        // parsing.
        if (TextUtils.isEmpty(json)) {
            return specimenNodes;
        }
        // A null parse result is treated like an empty list through the check below.
        List<SpecimenNode> list = JSON.parseArray(json, SpecimenNode.class);
        if (list != null) {
            specimenNodes.addAll(list);
        }
        if (specimenNodes.isEmpty()) {
            return specimenNodes;
        }
        // Each node is matched by code against the gather, pack and submit ids, and nodes with any
        // other code keep their status from the JSON. Example: a packed, unsubmitted item with a
        // sample time gives gather PASSED, pack PASSED, submit ARRIVE. An unpacked, submitted item
        // with no sample time gives gather MISSED, pack MISSED, submit PASSED.
        for (SpecimenNode node : specimenNodes) {
            if (SpecimenNodeEnum.NODE_GATHER.nodeId().equals(node.getNodeCode())) {
                // Gathering counts as done once a sample time exists. A later stage reached
                // without it marks the step skipped; otherwise it is the current step. Only PASSED
                // nodes get the item attached to their content list.
                if (specimenItem.getSpcmSampleDateTime() != null) {
                    node.setNodeStatus(FlowLineNodeStatusEnum.PASSED.getCode());
                    node.getNodeContentList().add(specimenItem);
                    node.setNodeStatusText(ArmsUtils.getString(application, R.string.common_gathered));
                } else if (specimenItem.isPacked() || specimenItem.isSubmitted()) {
                    node.setNodeStatus(FlowLineNodeStatusEnum.MISSED.getCode());
                    node.setNodeStatusText(ArmsUtils.getString(application, R.string.common_unGather));
                } else {
                    node.setNodeStatus(FlowLineNodeStatusEnum.ARRIVE.getCode());
                    node.setNodeStatusText(SpecimenNodeEnum.NODE_GATHER.nodeName());
                }
            } else if (SpecimenNodeEnum.NODE_PACK.nodeId().equals(node.getNodeCode())) {
                // Being packed wins over being submitted here; submitted without packing marks the
                // step skipped.
                if (specimenItem.isPacked()) {
                    node.setNodeStatus(FlowLineNodeStatusEnum.PASSED.getCode());
                    node.getNodeContentList().add(specimenItem);
                    node.setNodeStatusText(ArmsUtils.getString(application, R.string.common_packed));
                } else if (specimenItem.isSubmitted()) {
                    node.setNodeStatus(FlowLineNodeStatusEnum.MISSED.getCode());
                    node.setNodeStatusText(ArmsUtils.getString(application, R.string.common_unPack));
                } else {
                    // With neither flag set, pack becomes the current step only after a sample
                    // time exists, else it is not yet reached.
                    if (specimenItem.getSpcmSampleDateTime() != null) {
                        node.setNodeStatus(FlowLineNodeStatusEnum.ARRIVE.getCode());
                        node.setNodeStatusText(SpecimenNodeEnum.NODE_PACK.nodeName());
                    } else {
                        node.setNodeStatus(FlowLineNodeStatusEnum.NOT_ARRIVE.getCode());
                        node.setNodeStatusText(SpecimenNodeEnum.NODE_PACK.nodeName());
                    }
                }
            } else if (SpecimenNodeEnum.NODE_SUBMIT.nodeId().equals(node.getNodeCode())) {
                // Submit never becomes MISSED: it is PASSED once submitted, current once packed,
                // and otherwise not reached, whatever the sample time.
                if (specimenItem.isSubmitted()) {
                    node.setNodeStatus(FlowLineNodeStatusEnum.PASSED.getCode());
                    node.getNodeContentList().add(specimenItem);
                    node.setNodeStatusText(ArmsUtils.getString(application, R.string.common_submitted));
                } else if (specimenItem.isPacked()) {
                    node.setNodeStatus(FlowLineNodeStatusEnum.ARRIVE.getCode());
                    node.setNodeStatusText(SpecimenNodeEnum.NODE_SUBMIT.nodeName());
                } else {
                    node.setNodeStatus(FlowLineNodeStatusEnum.NOT_ARRIVE.getCode());
                    node.setNodeStatusText(SpecimenNodeEnum.NODE_SUBMIT.nodeName());
                }
            }
        }
        return specimenNodes;
    }

    /**
     * 查询标本或其他一些操作后，重新拉取当前标本，并展示到页面上。
     *
     * @param qrcode 扫描返回（或输入）的条码
     * @param silent 为 true 时不显示进度条
     */
    public void reloadSpecimen(String qrcode, boolean silent) {
        // A null or empty barcode skips the fetch entirely, so the view gets no loading or result
        // callback.
        if (TextUtils.isEmpty(qrcode)) {
            return;
        }
        // The first subscribeOn runs the fetch on the io scheduler. The later mainThread
        // subscribeOn makes the doOnSubscribe callback run on the main thread, so showLoading
        // touches the UI there. Results are observed on the main thread, and the lifecycle binding
        // ends the stream along with the view.
        mModel.fetchSpecimen(qrcode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!silent) mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用View的生命周期管理
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs on completion, error or disposal, so when silent is false
                        // the indicator shown above is hidden in every case.
                        if (!silent) mRootView.hideLoading();//隐藏进度条
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<SpecimenItem>>(errorHandler) {

                    @Override
                    public void onNext(Result<SpecimenItem> specimenItemResult) {
                        // The whole Result is passed on without checking isSuccessful, unlike
                        // packOrSubmitList.
                        mRootView.showSpecimen(specimenItemResult);
                    }
                });
    }

    /**
     * 整袋、装袋或送检
     *
     * @param specimenItem 标本
     */
    public void packOrSubmit(SpecimenItem specimenItem) {
        // A null item is ignored; otherwise it is wrapped in a one-element list so both entry
        // points share one request path.
        if (specimenItem == null) {
            return;
        }
        List<SpecimenItem> specimenItems = new ArrayList<>();
        specimenItems.add(specimenItem);
        packOrSubmitList(specimenItems);
    }

    /**
     * 整袋、装袋或送检
     *
     * @param specimenItems 标本列表
     */

    public void packOrSubmitList(final List<SpecimenItem> specimenItems) {
        // Only null is rejected; the list goes to the model as given.
        if (specimenItems == null) {
            return;
        }
        mModel.submitSpecimens(specimenItems)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Unlike reloadSpecimen, loading is shown unconditionally here, and the
                        // doFinally hideLoading pairs with it.
                        mRootView.showLoading();//显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用View的生命周期管理
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();//隐藏进度条
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {

                    @Override
                    public void onNext(Result result) {
                        // Success shows a confirmation, then reloads non-silently with the first
                        // item's barcode. A failed Result shows the server message under a generic
                        // error. Errors in the stream itself go to errorHandler, not onNext.
                        if (result.isSuccessful()) {
                            mRootView.showMessage(ArmsUtils.getString(application, R.string.message_packSubmit));
                            reloadSpecimen(specimenItems.get(0).getBarCode(), false);
                        } else {
                            mRootView.showError(ArmsUtils.getString(application, R.string.error_packOrSubmitError),
                                    result.getMessage());
                        }
                    }
                });
    }
}
