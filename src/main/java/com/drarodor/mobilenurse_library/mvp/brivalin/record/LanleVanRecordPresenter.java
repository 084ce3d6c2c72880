/*
 * Drives the record screen: loadRecords queries the model and hands the grouped data to the view,
 * and submitRecords sends edited entries and reports the outcome. Both run the network call on the
 * io scheduler and run the loading hooks and result callbacks on the main thread. Each stream is
 * tied to the view's lifecycle, so it stops when the view goes away. Unsuccessful results reach
 * the view through showError, while thrown errors go to the injected RxErrorHandler, which must be
 * set before either method is called.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.record;

import android.app.Application;

import androidx.annotation.NonNull;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LanleVanRecordQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.LanleVanGroupBean;

import app.lanlevan.LanleVanRecordRepository;
import app.lanlevan.LanleVanRecordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 类说明：入量接管查询界面业务逻辑
 *
 */
@ActivityScope
public class LanleVanRecordPresenter extends BasePresenter<LanleVanRecordRepository, LanleVanRecordView> {

    /**
     * Set after construction through package access and passed to every ErrorHandleSubscriber, so
     * it must be in place before loading or submitting.
     */
    RxErrorHandler rxErrorHandler;
    Application application;

    LanleVanRecordPresenter(LanleVanRecordRepository model, LanleVanRecordView rootView) {
        super(model, rootView);
    }


    /**
     *  查询泵液记录
     *
     * @param lanleVanRecordQuery 查询条件
     * @param silent 为 true 时不显示进度条
     */
    public void loadRecords(final LanleVanRecordQuery lanleVanRecordQuery,final boolean silent) {
        // The first subscribeOn(io) decides where the query runs; the later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook above it, so showLoading
        // touches the view on the main thread.
        mModel.queryLanleVanRecord(lanleVanRecordQuery)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示进度条
                        if (!silent) mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    // doFinally fires once when the stream completes, errors or is disposed, so a
                    // shown indicator is hidden on every path; with silent true both hooks skip
                    // and the indicator is left alone.
                    @Override
                    public void run() throws Exception {
                        //隐藏进度条
                        if (!silent) mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<LanleVanGroupBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(Result<LanleVanGroupBean> lanleVanGroupBeanResult) {
                        if (lanleVanGroupBeanResult.isSuccessful()) {
                            // The type value is taken from the captured query, not from the
                            // response, and is forwarded along with the data.
                            mRootView.showLanleVanRecord(lanleVanGroupBeanResult.getData(), lanleVanRecordQuery.getType());
                        } else {
                            //提示异常结果
                            mRootView.showError(lanleVanGroupBeanResult.getMessage());
                        }

                    }

                    // Delegates to ErrorHandleSubscriber, which routes the error to the injected
                    // rxErrorHandler.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }

                });
    }

    /**
     *  提交入量记录修改
     *
     */
    public void submitRecords(final List<Order> orderList,final List<SelsaTixItem> selsaTixItemList) {
        // Uses the same threading as loadRecords, but the indicator is always shown. Only
        // selsaTixItemList is sent.
        mModel.submitLanleVanItems(selsaTixItemList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(rxErrorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // A non-successful result still arrives through onNext, not as an error,
                        // so it is reported with its message instead of going through
                        // rxErrorHandler.
                        if (result.isSuccessful()) {
                            mRootView.showSubmitResult(result);
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Ignores the disposable and only shows the indicator; it runs on the main thread because of
     * the subscribeOn that follows doOnSubscribe.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
}
