/*
 * Loads a patient's visitor booking info and confirms a set of visitors, both through load, and
 * passes each Result whole to the view. load runs the request on the io scheduler, delivers on the
 * main thread and binds to the view's lifecycle. When asked, it brackets the request in a loading
 * dialog. confirmVisit sends only the visitors' zjid values plus the separate zjid argument, not
 * the visitor objects.
 */
package com.drarodor.mobilenurse_library.mvp.visitor_reception;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ConfirmVisitParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VisitReceptionInfoQuery;
import com.drarodor.mobilenurse_library.criteria.entity.VisitReceptionInfoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import visitor.VisitorReceptionContractModel;
import visitor.VisitorReceptionContractView;

/**
 * 探视接待: a patient's booked visitors, and the confirmation of the ones who came; a pull-to-refresh load shows no
 * loading dialog.
 */
public class VisitorReceptionPresenter extends BasePresenter<VisitorReceptionContractModel, VisitorReceptionContractView> {

    /**
     * Each ErrorHandleSubscriber reports to this handler, so request failures go here instead of
     * to onNext.
     */
    RxErrorHandler errorHandler;

    public VisitorReceptionPresenter(VisitorReceptionContractModel model, VisitorReceptionContractView rootView) {
        super(model, rootView);
    }

    public void queryVisitInfo(VisitReceptionInfoQuery query, boolean fromRefresh) {
        // fromRefresh true gives showLoading false, so a refresh shows no dialog.
        load(mModel.queryVisitReceptionInfo(query), !fromRefresh)
                .subscribe(new ErrorHandleSubscriber<Result<VisitReceptionInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<VisitReceptionInfoBean> result) {
                        mRootView.showVisitReceptionInfo(result);
                    }
                });
    }

    public void confirmVisit(List<VisitReceptionInfoBean.VisitorEntity> visitors, String zjid) {
        // Collects each visitor's zjid in list order, keeping duplicates. visitors must not be
        // null, or the loop throws. An empty list sends an empty id list.
        List<String> visitorZjid = new ArrayList<>();
        for (VisitReceptionInfoBean.VisitorEntity visitor : visitors) {
            visitorZjid.add(visitor.getZjid());
        }
        ConfirmVisitParam param = new ConfirmVisitParam();
        param.setVisitorZjid(visitorZjid);
        param.setZjid(zjid);
        // Confirmation always shows the dialog.
        load(mModel.confirmVisit(param), true).subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
            @Override
            public void onNext(Result result) {
                mRootView.showConfirmVisitResult(result);
            }
        });
    }

    /**
     * One flag guards showLoading and hideLoading, so the dialog is only hidden if it was shown.
     * The second subscribeOn puts showLoading on the main thread while the request runs on io.
     */
    private <T> Observable<T> load(Observable<T> request, boolean showLoading) {
        return request.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    // Runs after success, after failure, or when the lifecycle binding ends the
                    // stream.
                    if (showLoading) mRootView.hideLoading();
                });
    }
}
