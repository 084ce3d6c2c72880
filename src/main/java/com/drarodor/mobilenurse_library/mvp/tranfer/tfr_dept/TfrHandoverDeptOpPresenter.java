/*
 * Drives the department handover screen for two kinds of data, orders and blood units, each with a
 * load path and a submit path. Loads check the query, call the model, and push the patient plus
 * the matching list to the view. Submits stamp the current operator from AppConstants onto the
 * records and send them. An OUT submit with no target ward is not sent; the records are stashed in
 * the pending-selection fields and the view is cleared, and a later setReceiveWard fills in the
 * ward and resubmits. Each call to loadHandoverData drops that stash through clearSelection.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept;

import android.app.Application;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptBloodEntity;
import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptPatientAndBloodBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptOrderEntity;
import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptPatientAndOrderBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TfrHandoverDeptDataQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TfrHandoverDeptOrderParam;
import com.drarodor.mobilenurse_library.criteria.enums.TfrHandoverDeptDataTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TfrHandoverDeptOpTypeEnum;

import handover.TfrHandoverDeptModelApi;
import handover.TfrHandoverDeptView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.dictcache.AppConstants;

@ActivityScope
public class TfrHandoverDeptOpPresenter extends BasePresenter<TfrHandoverDeptModelApi, TfrHandoverDeptView> {

    /**
     * Both are set from outside through the members injector; application supplies tip strings and
     * errorHandler is handed to every subscriber built here.
     */
    RxErrorHandler errorHandler;
    Application application;

    /**
     * Pending selection for an OUT operation that still needs a target ward; dataType tells
     * setReceiveWard whether to use orderParam or bloodEntities. The select methods write it,
     * setReceiveWard reads it, and clearSelection resets it.
     */
    private TfrHandoverDeptDataTypeEnum dataType;
    private TfrHandoverDeptOrderParam orderParam;
    private List<TfrHandoverDeptBloodEntity> bloodEntities;

    public TfrHandoverDeptOpPresenter(TfrHandoverDeptModelApi model, TfrHandoverDeptView rootView) {
        super(model, rootView);
    }

    /**
     * resetOrderSubmitParam is passed on as the flag that suppresses the loading view and enables
     * the setRefreshing calls; the dataType parameter shadows the field, which this method never
     * sets.
     */
    public void loadHandoverData(TfrHandoverDeptDataQuery query, TfrHandoverDeptDataTypeEnum dataType, boolean resetOrderSubmitParam) {
        //存在新的查询操作，视为重置上次操作选中的ListItem
        clearSelection();

        // The selection has already been cleared, so even a rejected call drops any pending stash;
        // a null query or type shows a request-error tip.
        if (query == null || dataType == null) {
            mRootView.showTip(ArmsUtils.getString(application, R.string.error_requestError));
            return;
        }
        // A query without a patient id returns silently, with no tip and no request.
        if (TextUtils.isEmpty(query.getPatientId())) {
            return;
        }

        if (dataType == TfrHandoverDeptDataTypeEnum.ORDER) {
            loadOrderPatients(query, resetOrderSubmitParam);
        } else if (dataType == TfrHandoverDeptDataTypeEnum.BLOOD) {
            loadBloodPatients(query, resetOrderSubmitParam);
        }
    }

    /**
     * Only the list reference is kept; dataType decides which stash setReceiveWard uses, and
     * orderParam is left as it was.
     */
    public void selectBloodEntities(List<TfrHandoverDeptBloodEntity> entities) {
        dataType = TfrHandoverDeptDataTypeEnum.BLOOD;
        bloodEntities = entities;
    }

    public void selectOrderParam(TfrHandoverDeptOrderParam param) {
        dataType = TfrHandoverDeptDataTypeEnum.ORDER;
        orderParam = param;
    }

    private void loadBloodPatients(TfrHandoverDeptDataQuery query, boolean resetOrderSubmitParam) {
        // The first subscribeOn puts the request on an io thread; the second, below doOnSubscribe,
        // makes the loading callback run on the main thread. bindToLifecycle ties the subscription
        // to the view, and doFinally hides the loading on completion, error or disposal.
        mModel.queryHandoverPatientBlood(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showQueryLoading(resetOrderSubmitParam, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideQueryLoading(resetOrderSubmitParam))
                .subscribe(new ErrorHandleSubscriber<Result<TfrHandoverDeptPatientAndBloodBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<TfrHandoverDeptPatientAndBloodBean> calveRelTradeResult) {
                        // A successful result with no data or no patient shows an empty-data tip
                        // and pushes no list; with the reset flag set, success passes true to
                        // setRefreshing and failure passes false.
                        if (calveRelTradeResult.isSuccessful()) {
                            TfrHandoverDeptPatientAndBloodBean data = calveRelTradeResult.getData();
                            if (data != null && data.getMnBedPatVPOJO() != null) {
                                mRootView.showSelectedSoldevik(data.getMnBedPatVPOJO());
                                mRootView.showBloodEntities(data.getCalveRelHandoverPOJOList());
                            } else {
                                mRootView.showTip(ArmsUtils.getString(application, R.string.message_queryEmptyData));
                            }
                            if (resetOrderSubmitParam) {
                                mRootView.setRefreshing(true);
                            }
                        } else {
                            mRootView.showTip(calveRelTradeResult.getMessage());
                            if (resetOrderSubmitParam) {
                                mRootView.setRefreshing(false);
                            }
                        }
                    }
                });
    }

    private void loadOrderPatients(TfrHandoverDeptDataQuery query, boolean resetOrderSubmitParam) {
        // Same chain as the blood load; the model has already set the group flags on the order
        // list before onNext receives it.
        mModel.queryHandoverPatientOrders(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showOrderLoading(resetOrderSubmitParam, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideOrderLoading(resetOrderSubmitParam))
                .subscribe(new ErrorHandleSubscriber<Result<TfrHandoverDeptPatientAndOrderBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<TfrHandoverDeptPatientAndOrderBean> pumpLiquidOperationResult) {
                        if (pumpLiquidOperationResult.isSuccessful()) {
                            TfrHandoverDeptPatientAndOrderBean data = pumpLiquidOperationResult.getData();
                            if (data != null && data.getMnBedPatVPOJO() != null) {
                                mRootView.showSelectedSoldevik(data.getMnBedPatVPOJO());
                                mRootView.showOrderEntities(data.getPumpLiquidHandoverPOJOList());
                            } else {
                                mRootView.showTip(ArmsUtils.getString(application, R.string.message_queryEmptyData));
                            }
                            if (resetOrderSubmitParam) {
                                mRootView.setRefreshing(true);
                            }
                        } else {
                            if (resetOrderSubmitParam) {
                                mRootView.setRefreshing(false);
                            }
                            mRootView.showTip(pumpLiquidOperationResult.getMessage());
                        }
                    }
                });
    }

    /**
     * Used by the blood submit; unlike the query variants it shows the loading view
     * unconditionally.
     */
    private void showBloodLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBloodLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * With resetViewState true no loading view is shown, and the matching hide method skips
     * hideLoading too, so show and hide stay paired.
     */
    private void showQueryLoading(boolean resetViewState, Disposable disposable) throws Exception {
        if (!resetViewState) {
            mRootView.showLoading();
        }
    }

    private void hideQueryLoading(boolean resetViewState) throws Exception {
        if (!resetViewState) {
            mRootView.hideLoading();
        }
    }

    private void showOrderLoading(boolean resetViewState, Disposable disposable) throws Exception {
        if (!resetViewState) {
            mRootView.showLoading();
        }
    }

    private void hideOrderLoading(boolean resetViewState) throws Exception {
        if (!resetViewState) {
            mRootView.hideLoading();
        }
    }

    private void showOperationLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideOperationLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * An OUT with an empty receive code is parked instead of sent; updateOrderStatus sets no
     * receive code itself, so it relies on setReceiveWard to supply one and call back here.
     */
    private void submitOrderOperation(TfrHandoverDeptOrderParam param, TfrHandoverDeptOpTypeEnum opType) {
        //出科操作且未设置目标科室时：暂存提交参数并通知界面，待设置目标科室后再次提交
        if (opType == TfrHandoverDeptOpTypeEnum.OUT && TextUtils.isEmpty(param.getReceiveDeptCode())) {
            selectOrderParam(param);
            mRootView.clearView();
            return;
        }

        mModel.submitHandoverOrders(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showOperationLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideOperationLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // The result goes to the view as is, successful or not, together with
                        // opType.
                        mRootView.showOperateResult(result, opType);
                    }
                });
    }

    private void submitBloodOperation(List<TfrHandoverDeptBloodEntity> entities, TfrHandoverDeptOpTypeEnum opType) {
        // A null or empty list is ignored without a message; updateBloodStatus reports that case
        // itself before calling here.
        if (entities == null || entities.isEmpty())
            return;

        //出科操作且未设置目标科室时：暂存提交参数并通知界面，待设置目标科室后再次提交
        if (opType == TfrHandoverDeptOpTypeEnum.OUT && TextUtils.isEmpty(entities.get(0).getAcceptWardCode())) {
            // Only the first entity's ward code is checked, since setReceiveWard writes the same
            // ward to every entity in the list.
            selectBloodEntities(entities);
            mRootView.clearView();
            return;
        }

        mModel.submitHandoverBlood(entities)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBloodLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideBloodLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showOperateResult(result, opType);
                    }
                });
    }

    /**
     * 设置接收科室
     */
    public void setReceiveWard(String wardNo, String wardName) {
        // The op type is recovered from the status string that updateOrderStatus stored. If wardNo
        // is empty and the recovered type is OUT, submitOrderOperation parks the param again
        // instead of sending it.
        if (dataType == TfrHandoverDeptDataTypeEnum.ORDER && orderParam != null) {
            orderParam.setReceiveDeptCode(wardNo);
            submitOrderOperation(orderParam, TfrHandoverDeptOpTypeEnum.getOpTypeByCode(orderParam.getStatus()));
            return;
        }

        if (dataType == TfrHandoverDeptDataTypeEnum.BLOOD && bloodEntities != null && !bloodEntities.isEmpty()) {
            // The op type comes from the first entity's status, which updateBloodStatus set to the
            // same code on all of them.
            TfrHandoverDeptOpTypeEnum opType = TfrHandoverDeptOpTypeEnum.getOpTypeByCode(bloodEntities.get(0).getStatus().toString());
            for (TfrHandoverDeptBloodEntity entity : bloodEntities) {
                entity.setAcceptWardCode(wardNo);
                entity.setAcceptWardName(wardName);
            }
            submitBloodOperation(bloodEntities, opType);
            return;
        }
        // With no usable stash, the call only resets the selection.
        clearSelection();
    }

    /**
     * 交接、接收输血单元
     */
    public void updateBloodStatus(List<TfrHandoverDeptBloodEntity> entities, TfrHandoverDeptOpTypeEnum opType) {
        if (entities != null && !entities.isEmpty()) {
            for (TfrHandoverDeptBloodEntity entity : entities) {
                // Every entity gets the op code. OUT stamps the trans fields with the current
                // operator, dept and time, IN stamps the accept fields, and any other type changes
                // only the status.
                entity.setStatus(opType.getCode());
                if (opType == TfrHandoverDeptOpTypeEnum.OUT) {
                    entity.setTransEmpId(AppConstants.getDoctorHisId());
                    entity.setTransEmpName(AppConstants.getDoctorName());
                    entity.setTransDateTime(DateUtils.currentDate().getTime());
                    entity.setTransWardCode(AppConstants.getDeptCode());
                    entity.setTransWardName(AppConstants.getDeptName());
                } else if (opType == TfrHandoverDeptOpTypeEnum.IN) {
                    entity.setAcceptDateTime(DateUtils.currentDate().getTime());
                    entity.setAcceptEmpId(AppConstants.getDoctorHisId());
                    entity.setAcceptEmpName(AppConstants.getDoctorName());
                    entity.setAcceptWardCode(AppConstants.getDeptCode());
                    entity.setAcceptWardName(AppConstants.getDeptName());
                }
            }
            // For OUT the accept ward is not set here, so the list is parked until setReceiveWard
            // supplies one, unless the first entity already carried an accept ward code.
            submitBloodOperation(entities, opType);
        } else {
            mRootView.showErrorMessage(ArmsUtils.getString(application, R.string.error_emptySelectedList));
        }
    }

    /**
     * 交接、接收医嘱；出科时若未设置目标科室，先暂存参数，待设置目标科室后再提交
     */
    public void updateOrderStatus(List<TfrHandoverDeptOrderEntity> entities, TfrHandoverDeptOpTypeEnum opType) {
        if (entities != null && !entities.isEmpty()) {
            TfrHandoverDeptOrderParam param = new TfrHandoverDeptOrderParam();
            param.setOperatorId(AppConstants.getDoctorHisId());
            param.setOperatorName(AppConstants.getDoctorName());
            // The code is turned into a String here, and setReceiveWard later maps it back with
            // getOpTypeByCode.
            param.setStatus(opType.getCode() + "");

            //当前操作者所在科室
            param.setDeptCode(AppConstants.getDeptCode());

            // Only record ids are sent; the entities themselves are left unchanged, unlike in the
            // blood path.
            List<String> recordIds = new ArrayList<>();
            for (TfrHandoverDeptOrderEntity orderEntity : entities) {
                recordIds.add(orderEntity.getRecordId());
            }
            param.setRecordIds(recordIds);

            submitOrderOperation(param, opType);
        } else {
            mRootView.showErrorMessage(ArmsUtils.getString(application, R.string.error_emptySelectedList));
        }
    }

    /**
     * clear() empties the list object itself before the reference is dropped, so the list handed
     * to selectBloodEntities is also emptied for anything else that holds it.
     */
    public void clearSelection() {
        dataType = null;
        orderParam = null;
        if (bloodEntities != null)
            bloodEntities.clear();
        bloodEntities = null;
    }
}
