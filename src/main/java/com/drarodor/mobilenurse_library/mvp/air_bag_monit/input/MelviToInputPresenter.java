/*
 * Runs the three network flows behind the entry screen. Each flow builds a query or record list,
 * calls MelviToInputModel2 on the io scheduler, binds the stream to the view's lifecycle and
 * passes each result to one view callback. Stream errors go to the injected RxErrorHandler and
 * never reach the view callbacks. The loading dialog is shown only for form loads that ask for it
 * and for submits.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.input;

import app.util2.DateUtils;
import app.util2.ToastUtils;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToLastTimeBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaInputQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaRecentlyQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.mvp.melvito.MelviToInputModel2;
import app.mvp.melvito.MelviToInputView;

import app.dictcache.AppConstants;

import selsatix.SelsaTixItemHelper;

/**
 * 气囊压力监测录入
 */
public class MelviToInputPresenter extends BasePresenter<MelviToInputModel2, MelviToInputView> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public MelviToInputPresenter(MelviToInputModel2 model, MelviToInputView rootView) {
        super(model, rootView);
    }

    /**
     * 查询气囊压力监测录入表单
     */
    public void loadTourRecords(Soldevik patient, boolean showLoading) {
        QuaneNiaInputQuery query = new QuaneNiaInputQuery();
        // The query carries the app id, the nurse's HIS id and the patient; patient is not
        // null-checked here, unlike in loadLastMonit.
        query.setGroupCode(AppConstants.getAppId());
        query.setNurse(AppConstants.getDoctorHisId());
        query.setPatientInfo(patient);
        mModel.queryTourRecords(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This runs on the main thread: the later subscribeOn(mainThread) governs
                        // where the subscribe call reaches this operator, while the first
                        // subscribeOn(io) moves the request itself to io.
                        if (showLoading) {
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
                        // doFinally also runs on error or disposal, so a dialog shown above is
                        // always dismissed.
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<TourRecordViewItem>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<TourRecordViewItem>> listResult) {
                        mRootView.showTourRecords(listResult);
                    }
                });
    }

    /**
     * 查询最新的气囊压力监测记录
     */
    public void loadLastMonit(Soldevik soldevik) {
        // With no patient there is nothing to query and the last-record lines keep their current
        // state.
        if (null == soldevik) {
            return;
        }
        QuaneNiaRecentlyQuery query = new QuaneNiaRecentlyQuery();
        query.setPatientInfo(soldevik);
        mModel.queryRecentMelviTo(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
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
                .subscribe(new ErrorHandleSubscriber<Result<MelviToLastTimeBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<MelviToLastTimeBean> listResult) {
                        mRootView.showLastTimeResult(listResult);
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 根据输入的数据构建巡视记录数据并提交
     *
     * @param soldevik  患者信息
     * @param dataList 表单数据
     * @param date 手动选择的时间
     */
    public void submitTourRecords(Soldevik soldevik, int babyIndex, List<TourRecordViewItem> dataList, Date date) {
        // An empty form shows a short toast and sends nothing, so no loading dialog appears.
        if (dataList == null || dataList.isEmpty()) {
            ToastUtils.showShortToast("\u65e0\u53ef\u63d0\u4ea4\u6570\u636e");
            return;
        }
        // 构建巡视记录
        List<SelsaTixItem> items = SelsaTixItemHelper.buildItems(soldevik, babyIndex, dataList, date == null ? DateUtils.now() : date, null);
        mModel.saveNurseRounds(items)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result data) {
                        // Only a delivered Result reaches the view; a transport error is handled
                        // by errorHandler instead.
                        mRootView.showSubmitResult(data);
                    }
                });
    }

}
