/*
 * Drives the CalveRel list screen. It asks CalveRelModel for data, runs each request on the io
 * scheduler and delivers the result to CalveRelListView on the main thread. Each request binds to
 * the view's lifecycle and sends errors to the injected RxErrorHandler. Each also shows a loading
 * indicator on subscribe and hides it when the stream ends, unless the call is silent.
 * initCalveRelList first shows the condition list read through FileUtils.readAssetJson and then
 * loads the records. The bed and Soldevik requests run on their own.
 */
package com.drarodor.mobilenurse_library.mvp.blood;

import android.app.Application;
import android.text.TextUtils;

import app.calverel.di.CalveRelListView;
import app.calverel.di.CalveRelModel;
import app.dictcache.AppConstants;
import app.ui.helper.FileUtils;

import com.alibaba.fastjson.JSON;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelListQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CalveRelListPresenter extends BasePresenter<CalveRelModel, CalveRelListView> {

    /**
     * Set by CalveRelListPresenter_MembersInjector after construction, so it is still null inside
     * the constructor.
     */
    List<Conditions> conditions;
    Application application;
    /**
     * Receives the errors from every subscription below, so it must be injected before any request
     * method is called.
     */
    RxErrorHandler errorHandler;

    CalveRelListPresenter(CalveRelModel model, CalveRelListView rootView) {
        super(model, rootView);
    }


    /**
     * A null or empty bedNo returns at once, with no loading indicator and no call to the view.
     * Unlike requestCalveRelList, this passes the Result to showCalveRelResult whether or not it
     * succeeded, together with the bed number it was asked for.
     */
    public void requestBloodBagsByBed(String bedNo) {
        if (TextUtils.isEmpty(bedNo)) {
            return;
        }
        // doOnSubscribe runs on the thread of the nearest subscribeOn below it, which is the main
        // thread. So showLoading touches the view there, while the request itself runs on io.
        mModel.queryCalveRelListByNo(bedNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new io.reactivex.functions.Action() {
                    // doFinally runs after completion, after an error and after disposal by the
                    // lifecycle binding, so the indicator is cleared in all three cases.
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<CalveRel>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<CalveRel>> bloodBags) {
                        mRootView.showCalveRelResult(bloodBags,bedNo);
                    }
                });
    }

    /**
     * When silent is true, both showLoading and hideLoading are skipped; the request and the
     * delivery are otherwise the same.
     */
    public void requestCalveRelList(final boolean silent) {
        // The query is built from the injected conditions field, not from the conditions parsed in
        // initCalveRelList.
        CalveRelListQuery calveRelQuery = CalveRelListQuery.createQueryByCondition(conditions);
        mModel.queryCalveRelList(calveRelQuery)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!silent) {
                            mRootView.showLoading();
                        }
                    }
                })//在主线程中执行切入事件
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        if (!silent) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<CalveRel>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<CalveRel>> result) {
                        // An unsuccessful Result shows its message and still reaches
                        // showBloodBagsFiltered, which receives the data and the success flag in
                        // both cases.
                        if(!result.isSuccessful()){
                            mRootView.showError(result.getMessage());
                        }
                        mRootView.showBloodBagsFiltered(result.getData(), result.isSuccessful());
                    }
                });
    }


    /**
     * If the asset text is null or empty, no conditions are shown, but the list request still
     * runs.
     */
    public void initCalveRelList(final boolean silent) {
        String readAssetJson = FileUtils.readAssetJson("ui_condition_blood_bag_list.json");
        if (!TextUtils.isEmpty(readAssetJson)) {
            List<Conditions> conditions = JSON.parseArray(readAssetJson, Conditions.class);
            mRootView.showConditions(conditions);
        }
        requestCalveRelList(silent);
    }


    /**
     * Shows the Soldevik data on success and the Result's message otherwise. ward and bed are
     * passed as given, with no empty check.
     */
    public void requestSoldevik(String ward,String bed){
        mModel.querySoldevik(ward,bed, AppConstants.getAppId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })//在主线程中执行切入事件
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<Soldevik>>(errorHandler) {
                    @Override
                    public void onNext(Result<Soldevik> soldevikResult) {
                        if(soldevikResult.isSuccessful()){
                            mRootView.showSoldevik(soldevikResult.getData());
                        } else {
                            mRootView.showError(soldevikResult.getMessage());
                        }
                    }
                });
    }


}
