/*
 * Runs the add screen's two requests, one loading the item list and one saving the filled items,
 * on an IO thread and reports back to the view on the main thread. Each request shows a loading
 * dialog when subscribed and hides it when it ends or is disposed. Each request also stops with
 * the view's lifecycle and sends transport errors to the injected RxErrorHandler. Saving converts
 * recordItems, together with the given soldevik and the current time, through SelsaTixItemHelper
 * before calling the model.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.add;

import app.util2.DateUtils;
import app.util2.ToastUtils;

import nornerel.add.NorneRelAddModel2;
import nornerel.add.NorneRelAddView;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import selsatix.SelsaTixItemHelper;

@ActivityScope
public class NorneRelAddPresenter extends BasePresenter<NorneRelAddModel2, NorneRelAddView> {

    /**
     * Only saveRecords reads this list, and nothing in this class fills it.
     */
    @Inject
    List<TourRecordViewItem> recordItems;
    /**
     * Passed to each ErrorHandleSubscriber, which routes request errors to it instead of to the
     * view.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public NorneRelAddPresenter(NorneRelAddModel2 model, NorneRelAddView rootView) {
        super(model, rootView);
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Same as showLoadingOnSubscribe. The load and save paths each have their own pair of helpers.
     */
    private void showLoadingOnLoad(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnLoadFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 提交记录
     *
     * @param soldevik 婴儿信息
     */
    public void saveRecords(Soldevik soldevik) {
        // A null or empty list stops the save with a toast, and no request is made.
        if (null == recordItems || recordItems.isEmpty()) {
            ToastUtils.showShortToast("无可提交数据");
            return;
        }

        // The current time is read once here and passed in for the whole list.
        List<SelsaTixItem> selsaTixItems = SelsaTixItemHelper.buildItems(
                soldevik, -1, recordItems, DateUtils.getNowTime(), null);

        // The subscribeOn nearest the source wins, so the request runs on IO. The later
        // subscribeOn(mainThread) makes doOnSubscribe, which sits between the two, show the dialog
        // on the main thread. doFinally comes after the lifecycle binding, so the dialog is also
        // hidden when the screen ends and the request is disposed.
        mModel.saveNurseRounds(selsaTixItems)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                //显示加载框需在主线程执行
                .subscribeOn(AndroidSchedulers.mainThread())
                //回调线程，绑定处理结果中的Observer 在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //RxLifecycle，使 RxJava 与 Activity/Fragment 的生命周期同步
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingOnFinally())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    // Every Result, successful or not, is passed to the view, which decides how to
                    // report it. Only transport errors go to errorHandler.
                    @Override
                    public void onNext(Result result) {
                        mRootView.showSaveResult(result);
                    }
                });

    }

    /**
     * 读取母乳录入项目
     */
    public void loadTourRecords() {
        //Datafrom integration interface,return a Obserable stream
        mModel.queryTourRecords()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingOnLoad(disposable))
                //显示加载框需在主线程执行
                .subscribeOn(AndroidSchedulers.mainThread())
                //回调线程，绑定处理结果中的Observer 在主线程
                .observeOn(AndroidSchedulers.mainThread())
                //RxLifecycle，使 RxJava 与 Activity/Fragment 的生命周期同步
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingOnLoadFinally())
                .subscribe(new ErrorHandleSubscriber<Result<List<TourRecordViewItem>>>(errorHandler) {
                    // Failed results are also passed on here, and showTourRecords shows their
                    // message without touching the current items.
                    @Override
                    public void onNext(Result<List<TourRecordViewItem>> listResult) {
                        mRootView.showTourRecords(listResult);
                    }
                });

    }
}
