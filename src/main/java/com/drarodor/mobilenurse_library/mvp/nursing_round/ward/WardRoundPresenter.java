/*
 * Runs the ward round screen's requests. Each load or submit method takes one Observable from the
 * model, subscribes to it on the io scheduler, delivers results on the main thread, ties the
 * stream to the view's lifecycle through RxLifecycleUtils and passes the outcome to the view
 * contract. The loading indicator is shown in doOnSubscribe and hidden in doFinally, unless a
 * silent flag or an empty callback skips it. A ward round is stamped with nurse, time and group
 * code before it is sent, and buildRoundRecords runs synchronously to turn view groups into
 * SelsaTixItem records that submitSelsaTixItems can then send. Failures go to mErrorHandler
 * through ErrorHandleSubscriber, except in loadRecentTours.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.ward;

import android.app.Application;

import androidx.annotation.NonNull;

import app.util2.DateUtils;
import app.util2.ToastUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.RoomPatrolStyleBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaRecentlyQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import selsatix.SelsaTixItemHelper;

import app.dictcache.AppConstants;

import meltalia.factory.NursingRoundModelContract;
import meltalia.factory.NursingRoundViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WardRoundPresenter extends BasePresenter<NursingRoundModelContract, NursingRoundViewContract> {

    /**
     * Every subscriber below reports failures through mErrorHandler, and mApplication supplies the
     * context for the string lookups in submitWardRound. Neither field is assigned in this class;
     * both are read only when a request runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;

    /**
     * Package-private, so instances can only be created from inside this package.
     */
    WardRoundPresenter(NursingRoundModelContract model, NursingRoundViewContract rootView) {
        super(model, rootView);
    }

    /**
     * These two are method-reference targets used only by submitSelsaTixItems; the other methods
     * inline the same steps as anonymous classes.
     */
    private void onSubscribeShowLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void onFinallyHideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Sends prebuilt records, such as the list returned by buildRoundRecords, with the upload flag
     * fixed to false. The first subscribeOn, nearest the source, puts the network call on io. The
     * second sits below doOnSubscribe, so showLoading runs on the main thread.
     */
    public void submitSelsaTixItems(List<SelsaTixItem> roundItems) {
        ((NursingRoundModelContract) mModel)
                .submitSelsaTixItems(roundItems, false)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::onSubscribeShowLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::onFinallyHideLoading)
                .subscribe(new ErrorHandleSubscriber<Result>(mErrorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // A reply that arrives but reports failure shows the server's message.
                        // Transport errors never reach onNext; they go to mErrorHandler instead.
                        if (result.isSuccessful()) {
                            mRootView.showQuaneNiaSubmitted();
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Fills in the submitter data and sends the mode. On success the fixed success string is
     * shown; on a rejected reply the round-error string is shown together with the server's
     * message.
     */
    public void submitWardRound(WardRoundMode wardRoundMode) {
        // A null mode returns before any loading indicator or request.
        if (wardRoundMode == null) return;
        // These setters overwrite whatever the caller already put in the nurse, time and group
        // fields.
        wardRoundMode.setNurseId(AppConstants.getDoctorHisId());
        wardRoundMode.setNurseName(AppConstants.getDoctorName());
        // The record time is the current date in epoch milliseconds, taken when this method runs.
        wardRoundMode.setRecordTime(DateUtils.getCurrentDate().getTime());
        wardRoundMode.setGroupCode(AppConstants.getAppId());

        ((NursingRoundModelContract) mModel).submitWardRoundMode(wardRoundMode)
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
                .doFinally(new Action() {
                    // doFinally runs after success, after an error, and after disposal by the
                    // lifecycle binding, so the indicator is hidden on every path that showed it.
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result>(mErrorHandler) {

                    @Override
                    public void onNext(Result result) {
                        if (result.isSuccessful()) {
                            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.message_roundSuccess));
                        } else {
                            mRootView.showError(ArmsUtils.getString(mApplication, R.string.error_roundError), result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Converts view groups into records ready to submit, without any network call; the caller
     * decides whether to pass them to submitSelsaTixItems.
     */
    public List<SelsaTixItem> buildRoundRecords(Soldevik soldevik, int tourStyle, List<TourRecordViewItem> originGroups, Date tourDate) {
        // Null or empty input shows a short toast and returns a new empty list, never null, so
        // callers can check isEmpty() before submitting.
        if (originGroups == null || originGroups.isEmpty()) {
            ToastUtils.showShortToast("无可提交数据");
            return new ArrayList<>();
        }
        // A null tourDate falls back to the current date, and the last argument to
        // SelsaTixItemHelper.buildItems is always null here.
        List<SelsaTixItem> selsaTixItems = SelsaTixItemHelper.buildItems(soldevik, tourStyle, originGroups, tourDate == null ? DateUtils.getCurrentDate() : tourDate, null);
        return selsaTixItems;
    }

    /**
     * Fetches the patient's recent patrol records quietly, with no loading indicator and no error
     * display.
     */
    public void loadRecentTours(Soldevik soldevik) {
        // A null patient returns without making a request.
        if (soldevik == null) return;
        QuaneNiaRecentlyQuery query = new QuaneNiaRecentlyQuery();
        query.setPatientInfo(soldevik);
        query.setGroupCode(AppConstants.getAppId());

        ((NursingRoundModelContract) mModel).queryRecentQuaneNia(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This callback is empty, so this query never shows a loading indicator.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<QuaneNiaRecentBean>>(mErrorHandler) {

                    @Override
                    public void onNext(Result<QuaneNiaRecentBean> recentBeanResult) {
                        // Replies that report failure are dropped without telling the view.
                        if (recentBeanResult.isSuccessful()) {
                            mRootView.showRecentQuaneNia(recentBeanResult.getData());
                        }
                    }

                    // This override does not call super, so failures here bypass mErrorHandler and
                    // leave the view unchanged.
                    @Override
                    public void onError(@NonNull Throwable t) {
                    }
                });
    }

    public IRepositoryManager getRepositoryManager() {
        // Delegates to the model, which returns the manager it was constructed with.
        return ((NursingRoundModelContract) mModel).getRepositoryManager();
    }

    /**
     * Loads the patrol info for one room. With silent set to true the request still runs, but the
     * loading indicator is neither shown nor hidden.
     */
    public void loadRecordsByRoom(String roomNo, boolean silent) {
        ((NursingRoundModelContract) mModel).queryWardRoundModeDetail(roomNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!silent) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // This uses the same flag as doOnSubscribe, so hideLoading is only called
                        // when showLoading was.
                        if (!silent) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<WardRoundMode>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<WardRoundMode> wardRoundModeResult) {
                        // The whole Result is passed on, whether or not it succeeded; the view
                        // decides how to treat a failed reply.
                        mRootView.showWardRoundMode(wardRoundModeResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Works like loadRecordsByRoom, except that it looks the record up by patrol id through
     * queryWardRoundMode.
     */
    public void loadRecordByPatrolId(String zalroLiaId, boolean silent) {
        ((NursingRoundModelContract) mModel).queryWardRoundMode(zalroLiaId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!silent) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!silent) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<WardRoundMode>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<WardRoundMode> wardRoundModeResult) {
                        mRootView.showWardRoundMode(wardRoundModeResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询护士可见的巡视项目（包括患者信息）
     */
    public void loadRoomPatrolStyles(String roomNo, boolean silent, boolean shouShowToast) {
        ((NursingRoundModelContract) mModel).queryRoomPatrolStyles(roomNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The model adds the nurse id from AppConstants, so the result depends on the
                    // current nurse as well as on roomNo. The silent flag works here as it does in
                    // loadRecordsByRoom.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!silent) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!silent) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<RoomPatrolStyleBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<List<RoomPatrolStyleBean>> wardRoundModeResult) {
                        // shouShowToast is passed through unchanged, leaving the view to decide
                        // whether to show a toast.
                        mRootView.showRoomPatrolStyles(wardRoundModeResult, shouShowToast);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
