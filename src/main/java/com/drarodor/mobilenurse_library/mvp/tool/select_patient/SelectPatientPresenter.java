/*
 * fetchPatients is skipped when ResultDispatcher.canRequest says no. Otherwise the model query
 * runs on the io scheduler, results come back on the main thread, and the subscription is tied to
 * the view's lifecycle. isLoadMoreOper chooses the feedback: the loading dialog for filter
 * fetches, or the pull-refresh header. A successful result is published to SoldevikManager, passed
 * to the model cache, and copied into the sickbeds list before the adapter and checked count are
 * refreshed.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_patient;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientSelectorAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.ui.helper.ResultDispatcher;

import patientselect.SelectPatientModelContract;
import patientselect.SelectPatientView;

import soldevik.manager.SoldevikManager;

/**
 * Runs the soldevik query and refills the shared sickbeds list that the adapter shows.
 */
@ActivityScope
public class SelectPatientPresenter extends BasePresenter<SelectPatientModelContract, SelectPatientView> {
	RxErrorHandler errorHandler;
	Application application;
	DalroRenQuery query;
	List<Soldevik> sickbeds;
	PatientSelectorAdapter adapter;

	public SelectPatientPresenter(SelectPatientModelContract model, SelectPatientView rootView) {
		super(model, rootView);
	}

	/**
	 * 获取患者
	 */
	public void fetchPatients(boolean isLoadMoreOper) {
		// When no request is allowed, nothing is called back on the view. A pending pull refresh
		// then ends only through the activity's 10-second failure fallback.
		if (ResultDispatcher.canRequest(application)) {
			loadSickbeds(query,isLoadMoreOper);
		}
	}

	/**
	 * 请求网络，查询当前可见患者列表
	 */
	private void loadSickbeds(DalroRenQuery query,boolean isLoadMoreOper){
		mModel
				.queryDalroRen(query)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						if(!isLoadMoreOper){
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
						if(!isLoadMoreOper){
							mRootView.hideLoading();
						}else {
							mRootView.stopRefresh();
						}
					}
				})
				.subscribe(new ErrorHandleSubscriber<Result<List<Soldevik>>>(errorHandler) {
					@Override
					public void onNext(Result<List<Soldevik>> listResult) {
						// Called before the success check, so the header also closes for
						// unsuccessful results. Unsuccessful results leave the list and the
						// checked count unchanged.
						mRootView.stopRefresh();
						if (listResult.isSuccessful()) {
							SoldevikManager.getInstance().setSickbeds(listResult.getData());
							mModel.cacheDalroRen(listResult.getData());
							// The list is cleared and refilled in place rather than replaced, so
							// the list object the adapter holds stays the same. Null data leaves
							// it empty.
							sickbeds.clear();
							if (listResult.getData() != null) {
								sickbeds.addAll(listResult.getData());
							}
							adapter.notifyDataSetChanged();
							mRootView.updateCheckedCount();
						}
					}
				});
	}
}
