/*
 * Drives the single-patient vital-signs history screen. It loads the selectable vital-sign item
 * dictionary, turns the checked items into the shared query, and fetches history rows with that
 * query into a list that the adapter is told to redraw. It also sends single-row updates and
 * deletes, and each success reloads the history. Every request uses the same chain: the model call
 * runs on an IO thread, the view's loading indicator is shown and hidden on the main thread,
 * results arrive on the main thread, and the subscription ends with the view's lifecycle. Because
 * the fields are set only after construction, no method may run before injection, and
 * buildQueryItems must run before loadHistory for a new selection to take effect.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;

import app.vitalsigns.VitalSignsHistoryAdapter;
import vitalsigns.VitalSignsHistoryModelContract;
import vitalsigns.VitalSignsHistoryModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 生命体征
 *
 * ================================================
 */
@ActivityScope
public class VitalSignsHistoryPresenter extends BasePresenter<VitalSignsHistoryModelContract, VitalSignsHistoryModule> {
    /**
     * Handed to each ErrorHandleSubscriber, so thrown errors from all four requests go here while
     * onNext only sees responses that actually arrived.
     */
    RxErrorHandler errorHandler;
    /**
     * Read only by buildQueryItems, where each bean's checked flag decides whether its code and
     * name enter the query.
     */
    List<CommonItemChoiceBean> itemChoices;
    /**
     * Used only to resolve the delete and update success message strings.
     */
    Application application;
    /**
     * Shared request state: buildQueryItems replaces only its item id list, and loadHistory sends
     * the whole object, so any other criteria on it carry over from load to load.
     */
    VitalSignsHistoryQuery query;
    /**
     * The presenter only notifies this adapter after vitalSignsItems changes and never hands it
     * data.
     */
    VitalSignsHistoryAdapter adapter;

    /**
     * Refilled in place by loadHistory (cleared, then added to) rather than replaced, so every
     * holder of this same reference sees the new rows.
     */
    List<VitalSignsItem> vitalSignsItems;

    /**
     * Package-private and called by the factory, which sets the remaining fields afterwards; until
     * then they are null.
     */
    VitalSignsHistoryPresenter(VitalSignsHistoryModelContract model, VitalSignsHistoryModule rootView) {
        super(model, rootView);
    }

    /**
     * 删除生命体征项目
     */
    public void deleteItem(VitalSignsItem item) {
        // A null item returns at once, with no request and no loading indicator.
        if (null == item) {
            return;
        }
        // The model takes a list, so the single item is wrapped in a one-element list.
        List<VitalSignsItem> list = new ArrayList<>();
        list.add(item);
        // The subscribeOn(io) nearest the source decides where the request runs, while the later
        // subscribeOn(mainThread) only moves the doOnSubscribe above it, so showLoading runs on
        // the main thread; doFinally then hides the indicator on success, on error, and on
        // disposal by the lifecycle binding.
        mModel.deleteVitalSigns(list)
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
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // On success the message is shown and the history is reloaded with its own
                        // loading indicator, so the deleted row disappears from the list.
                        if (result.isSuccessful()) {
                            mRootView.showMessage(ArmsUtils.getString(application, R.string.message_dataDeleteSuccess));
                            loadHistory(false);
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 加载体征项目
     */
    public void loadVitalItems() {
        // No success check is made here: the whole Result, failures included, goes to
        // onVitalItemsLoaded, and this method does not fill itemChoices itself.
        mModel.selectVitalSignsDict()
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
                .subscribe(new ErrorHandleSubscriber<Result<List<CommonItemChoiceBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<CommonItemChoiceBean>> result) {
                        mRootView.onVitalItemsLoaded(result);
                    }
                });
    }

    /**
     * 加载数据
     *
     * @param silent 为true时不显示加载框，返回后结束刷新
     */
    public void loadHistory(final boolean silent) {
        // Sends query exactly as it stands, so after the user changes the item selection,
        // buildQueryItems has to run first.
        mModel.getVitalSigns(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Silent mode skips the loading dialog and relies on the refresh indicator
                        // stopped in doFinally.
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
                        } else {
                            // In silent mode the pull-to-refresh indicator is stopped however the
                            // request ends, including a server failure or an error.
                            mRootView.finishRefresh();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<VitalSignsItem>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<VitalSignsItem>> result) {
                        if (result.isSuccessful()) {
                            // The list is cleared before the emptiness check so that an empty
                            // result empties the screen: with 5 rows shown and 0 returned, the
                            // list ends empty and the adapter redraws with no rows.
                            vitalSignsItems.clear();
                            if (!result.getData().isEmpty()) {
                                vitalSignsItems.addAll(result.getData());
                            }
                            // The adapter is notified even when nothing was added, so the cleared
                            // state is drawn.
                            adapter.notifyDataSetChanged();
                        } else {
                            // On a refused request the earlier rows stay in the list untouched.
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 根据勾选的体征项目设置查询条件
     */
    public void buildQueryItems() {
        // A fresh list replaces the query's old one on each call, so unchecked items drop out. For
        // example, choices A, B and C with A and C checked give the ids [A, C] in choice order,
        // and with none checked the query gets an empty list rather than null.
        List<VitalSignsHistoryQuery.VitalItemID> vitalItemIdList = new ArrayList<>();
        for (CommonItemChoiceBean bean : itemChoices) {
            if (bean.isChecked()) {
                // Takes the bean's code as the first argument and its name as the third, and
                // always passes null as the second.
                vitalItemIdList.add(new VitalSignsHistoryQuery.VitalItemID(bean.getCode(), null, bean.getName()));
            }
        }
        query.setVitalItemIdList(vitalItemIdList);
    }

    /**
     * 更新生命体征项
     */
    public void updateItem(VitalSignsItem item) {
        // A null item returns at once, with no request and no loading indicator, as in deleteItem.
        if (null == item) {
            return;
        }
        // Wrapped in a one-element list because updateVitalSigns takes a list.
        List<VitalSignsItem> list = new ArrayList<>();
        list.add(item);
        mModel.updateVitalSigns(list)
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
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // On success the update message is shown and the history is reloaded with
                        // the loading indicator so the edited values appear.
                        if (result.isSuccessful()) {
                            mRootView.showMessage(ArmsUtils.getString(application, R.string.message_dataUpdateSuccess));
                            loadHistory(false);
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }
}
