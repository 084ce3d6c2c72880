/*
 * Runs the two requests behind the menu screen and reports their outcome to the view. Each load
 * fetches on the io scheduler, shows and hides the loading dialog on the main thread, and is tied
 * to the view's lifecycle. A failure that arrives as a Result goes through showError and then
 * reaches the view with success false. Thrown errors go to the injected RxErrorHandler instead.
 */
package com.drarodor.mobilenurse_library.mvp.assess.menu;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.CytaNexInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMenuBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CytaNexParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import nursing.CytaNexModel2;
import nursing.CytaNexView;

@ActivityScope
public class NursingMenuPresenter extends BasePresenter<CytaNexModel2, CytaNexView> {
    /**
     * Set after construction by NursingMenuPresenter_MembersInjector; both subscribers are built
     * with it.
     */
    RxErrorHandler errorHandler;

    NursingMenuPresenter(CytaNexModel2 model, CytaNexView rootView) {
        super(model, rootView);
    }


    // A pull-to-refresh load skips the loading dialog
    public void loadNursingMenus(String moduleId, Soldevik soldevik, boolean isRefresh) {
        // With no patient there is no request and no callback, so a pull-to-refresh started
        // without a patient ends only through the activity's 10-second finish.
        if (soldevik == null) return;

        mModel.fetchNursingMenus(moduleId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!isRefresh) {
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
                        if (!isRefresh) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<NursingMenuBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<NursingMenuBean>> result) {
                        // On failure, the message is shown first, then showNursingMenus with false
                        // keeps the old menus and closes the refresh header.
                        if (result.isSuccessful()) {
                            mRootView.showNursingMenus(result.getData(), true);
                        } else {
                            mRootView.showError(result.getMessage());
                            mRootView.showNursingMenus(null, false);
                        }
                    }

                });

    }

    /**
     * No patient check here, because the activity checks before building params. The dialog is
     * always shown, unlike for menu loads.
     */
    public void loadCytaNex(String moduleId, CytaNexParam params) {
        mModel.fetchCytaNexInfo(moduleId, params)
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
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<CytaNexInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<CytaNexInfoBean> result) {
                        if (result.isSuccessful()) {
                            mRootView.showCytaNexInfo(result.getData(), true);
                        } else {
                            mRootView.showError(result.getMessage());
                            // null together with false makes showCytaNexInfo return at once.
                            mRootView.showCytaNexInfo(null, false);
                        }
                    }
                });
    }


}
