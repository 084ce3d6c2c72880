/*
 * Runs one list load for the activity. It asks the model for the Observable, moves the request off
 * the main thread, and delivers the Result to the view on the main thread. A successful Result
 * goes to showCytaNex with true; a failed one shows its message and then calls showCytaNex with
 * null and false.
 */
package com.drarodor.mobilenurse_library.mvp.assess.list;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.CytaNexInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CytaNexParam;

import app.cytanex.CytaNexModel2;
import app.cytanex.CytaNexView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CytaNexPresenter extends BasePresenter<CytaNexModel2, CytaNexView> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    CytaNexPresenter(CytaNexModel2 model, CytaNexView view) {
        super(model, view);
    }

    /**
     * silent skips the loading dialog; pull refresh uses it because the refresh indicator shows
     * progress instead.
     */
    public void loadCytaNex(String functionCode, CytaNexParam param, boolean silent) {
        // The io subscribeOn nearest the source runs the request off the main thread. The later
        // mainThread subscribeOn moves only the doOnSubscribe step, so showLoading runs on the
        // main thread. The lifecycle binding ends the stream along with the view.
        mModel.fetchCytaNex(functionCode, param)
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
                    // doFinally runs after completion, error or disposal, so a dialog shown at
                    // subscribe is hidden in each case.
                    @Override
                    public void run() throws Exception {
                        if (!silent) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<CytaNexInfoBean>>(errorHandler) {
                    // Stream errors go to errorHandler instead and showCytaNex is not called, so a
                    // pull refresh then ends through the activity's delayed finishRefresh.
                    @Override
                    public void onNext(Result<CytaNexInfoBean> result) {
                        if (result.isSuccessful()) {
                            mRootView.showCytaNex(result.getData(), true);
                        } else {
                            mRootView.showError(result.getMessage());
                            mRootView.showCytaNex(null, false);
                        }
                    }
                });
    }
}
