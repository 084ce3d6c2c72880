/*
 * Loads care plans and submits checked measures for the care-plan screen. Both requests run on the
 * io scheduler, show and hide loading through the view, are disposed with the view's lifecycle,
 * and deliver their Result to a view callback. Network errors go to RxErrorHandler.
 * executeMeasures reads the injected carePlanList, so it sees the rows the activity loaded only
 * when the component gives both the same list instance.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanBean;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ExecuteNurCarPlanMeasuresParam;

import app.dictcache.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.fenvenex.CarePlanModel;
import app.fenvenex.CarePlanView;

import app.util2.DateUtils;

@ActivityScope
public class FenveNexPresenter extends BasePresenter<CarePlanModel, CarePlanView> {


    /**
     * Only read here, in executeMeasures, to collect checked measures; this class never writes to
     * it.
     */
    @Inject
    List<NursingCarePlanEntity> carePlanList;//护理计划

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    @Inject
    public FenveNexPresenter(CarePlanModel model, CarePlanView rootView) {
        super(model, rootView);
    }

    /**
     * These helpers are called from Rx lambdas and declare Exception to match those functional
     * signatures.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * noLoading true skips the dialog; the pull-to-refresh path passes true, every other load
     * passes false.
     */
    private void showLoadingIfNeeded(boolean noLoading,Disposable disposable) throws Exception {
        if(!noLoading){
            mRootView.showLoading();
        }
    }
    private void hideLoadingIfNeeded(boolean noLoading) throws Exception {
        if(!noLoading){
            mRootView.hideLoading();
        }
    }

    /**
     * 执行项目
     * @param soldevikEntity
     */
    public void executeMeasures(Soldevik soldevikEntity){
        // A null patient makes the call return silently, before any error dialog.
        if(null==soldevikEntity){
            return;
        }
        // A null or empty plan list is reported the same way as having nothing checked.
        if(carePlanList==null||carePlanList.isEmpty()){
            mRootView.showError(ArmsUtils.getString(application, R.string.error_executeError),ArmsUtils.getString(application,R.string.message_empty_commitData));
            return;
        }
        List<ExecuteNurCarPlanMeasuresParam> submitList=new ArrayList<>();
        // One timestamp is shared by the whole batch; three checked measures across two plans give
        // three params with the same execute time.
        Long executeTime = DateUtils.now().getTime();
        for(NursingCarePlanEntity carePlan:carePlanList){
            List<NursingMeasuresEntity> measuresList=carePlan.getMnNurseMeasureValuePOJOList();
            // A plan without a measure list is skipped rather than failing the batch.
            if(null==measuresList){
                continue;
            }
            for(NursingMeasuresEntity measures:measuresList){
                if(!measures.isChecked()){
                    continue;
                }
                ExecuteNurCarPlanMeasuresParam submitParam=new ExecuteNurCarPlanMeasuresParam();
                // The operator fields come from AppConstants; the patient fields come from the
                // soldevik passed in.
                submitParam.setGroupCode(AppConstants.getAppId());
                submitParam.setLoginName(AppConstants.getUserName());
                submitParam.setExecuteDateTime(executeTime);
                submitParam.setProcessingNurseId(AppConstants.getDoctorHisId());
                submitParam.setProcessingNurseName(AppConstants.getDoctorName());

                submitParam.setPatientId(soldevikEntity.getPatientId());// 患者ID
                submitParam.setVisitId(soldevikEntity.getVisitId());// 住院次数
                submitParam.setVisitNo(soldevikEntity.getVisitNo());

                submitParam.setCarePlanCode(carePlan.getCarePlanCode());
                submitParam.setCarePlanName(carePlan.getCarePlanName());
                submitParam.setNurseMeasureValue(measures.getNurseMeasureValue());
                submitParam.setNurseMeasureValueCode(measures.getNurseMeasureValueCode());
                submitList.add(submitParam);
            }
        }
        // Plans exist but none of their measures is checked, so nothing is sent.
        if(submitList.isEmpty()){
            mRootView.showError(ArmsUtils.getString(application, R.string.error_executeError),ArmsUtils.getString(application,R.string.message_empty_commitData));
            return;
        }
        // The first subscribeOn runs the request on io. The later subscribeOn moves the subscribe
        // call that reaches doOnSubscribe to the main thread, so showLoading runs there. doFinally
        // hides the dialog on success, error or disposal.
        mModel.submitCarePlanMeasures(submitList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingOnFinally())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {

                    @Override
                    public void onNext(Result result) {
                        // Every result, successful or not, goes to showSubmitResult, which reads
                        // the success and CA flags.
                        mRootView.showSubmitResult(result);
                    }
                });
    }

    /**
     * 加载护理计划
     */
    public void loadCarePlan(WardPatientQuery query,boolean noLoading) {
        // Same thread layout as executeMeasures; noLoading controls both the show and the hide.
        mModel.fetchCarePlan(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIfNeeded(noLoading,disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIfNeeded(noLoading))
                .subscribe(new ErrorHandleSubscriber<Result<NursingCarePlanBean>>(errorHandler) {

                    @Override
                    public void onNext(Result<NursingCarePlanBean> result) {
                        mRootView.showCarePlan(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
