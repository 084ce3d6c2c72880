/*
 * Presenter that runs three model queries and passes each result to the view: the NorneRel list,
 * the RendaNex order list and the status dictionary. All three use one chain. The request
 * subscribes on the io scheduler, while loading is shown on the main thread. Results and the final
 * hide are delivered on the main thread. The stream is bound to the view's lifecycle, and stream
 * errors go to errorHandler. errorHandler is set through MilkQueryPresenter_MembersInjector and
 * must be in place before any query runs, because each subscriber receives it when it is
 * constructed.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query;

import nornerel.NorneRelContractModel;
import nornerel.NorneRelContractView;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.MilkQueryStatusDictBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MilkQueryPresenter extends BasePresenter<NorneRelContractModel, NorneRelContractView> {
    /**
     * Package-private so the injector can assign it, and null until it does.
     */
    RxErrorHandler errorHandler;

    public MilkQueryPresenter(NorneRelContractModel model, NorneRelContractView rootView) {
        super(model, rootView);
    }

    // 母乳列表：非刷新时展示正在加载
    private void showNorneRelLoading(boolean isRefresh, Disposable disposable) throws Exception {
        // A refresh has its own pull-down indicator, so the dialog is shown only when isRefresh is
        // false. The matching hide method checks the same flag, so show and hide stay paired for
        // one call.
        if (!isRefresh) {
            mRootView.showLoading();
        }
    }

    private void hideNorneRelLoading(boolean isRefresh) throws Exception {
        if (!isRefresh) {
            mRootView.hideLoading();
        }
    }

    // 喂奶记录：非刷新时展示正在加载
    private void showFeedOrderLoading(boolean isRefresh, Disposable disposable) throws Exception {
        if (!isRefresh) {
            mRootView.showLoading();
        }
    }

    private void hideFeedOrderLoading(boolean isRefresh) throws Exception {
        if (!isRefresh) {
            mRootView.hideLoading();
        }
    }

    // 状态字典：查询时展示正在加载
    private void showStatusDictLoading(Disposable disposable) throws Exception {
        // Unlike the list queries there is no refresh flag, so the dictionary query always shows
        // the loading dialog.
        mRootView.showLoading();
    }

    private void hideStatusDictLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void queryBreastMilks(NorneRelQuery milkQuery, boolean isRefresh) {
        mModel.queryNorneRel(milkQuery)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showNorneRelLoading(isRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideNorneRelLoading(isRefresh))
                .subscribe(new ErrorHandleSubscriber<Result<List<NorneRelBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<NorneRelBean>> norneRelResult) {
                        // The whole Result goes to the view whether or not its code reports
                        // success. Only stream errors reach errorHandler, and the view decides
                        // what a failed code means.
                        mRootView.showNorneRel(norneRelResult);
                    }
                });
    }

    public void queryFeedOrders(NorneRelQuery milkQuery, boolean isRefresh) {
        // Same chain as queryBreastMilks, except that the result is passed to showRendaNexOrders.
        mModel.queryRendaNexOrders(milkQuery)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showFeedOrderLoading(isRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideFeedOrderLoading(isRefresh))
                .subscribe(new ErrorHandleSubscriber<Result<List<RendaNexOrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<RendaNexOrderBean>> milkResult) {
                        mRootView.showRendaNexOrders(milkResult);
                    }
                });
    }

    public void queryStatusDicts() {
        mModel.queryMilkStatusDict()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showStatusDictLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideStatusDictLoading)
                .subscribe(new ErrorHandleSubscriber<Result<MilkQueryStatusDictBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<MilkQueryStatusDictBean> milkResult) {
                        mRootView.showMilkStatusDict(milkResult);
                    }
                });
    }
}
