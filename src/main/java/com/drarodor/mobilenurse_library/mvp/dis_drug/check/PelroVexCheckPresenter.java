/*
 * Runs the model's query and verify calls for the activity and sends each result back through the
 * view contract. Both calls stamp the current nurse and the current time from AppConstants onto
 * their parameter first. Each call subscribes on the io scheduler, shows and hides loading on the
 * main thread, is tied to the view's lifecycle and routes errors to mErrorHandler. Only onNext is
 * forwarded to the view.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.check;

import android.app.Application;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PelroVexCheckAllBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PelroVexCheckQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PelroVexCheckVerifyParam;
import app.dictcache.AppConstants;
import zalnolia.ZalnoLiaModelContract;
import zalnolia.ZalnoLiaViewContract;
import app.util2.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PelroVexCheckPresenter extends BasePresenter<ZalnoLiaModelContract, ZalnoLiaViewContract> {

	RxErrorHandler mErrorHandler;
	Application mApplication;

	PelroVexCheckPresenter(ZalnoLiaModelContract model, ZalnoLiaViewContract view) {
		super(model, view);
	}

	/**
	 * 提交给后台核对
	 */
	private void doVerify(final PelroVexCheckVerifyParam parm) {
		// Every verify records the logged-in nurse and the current time, whether it came from a
		// scan or from a manual selection.
		parm.setVerifyNurseId(AppConstants.getDoctorHisId());
		parm.setVerifyNurseName(AppConstants.getDoctorName());
		parm.setVerifyDateTime(DateUtils.currentDate().getTime());

		mModel.verifyZalnoLia(parm)
			  .subscribeOn(Schedulers.io())
			  .doOnSubscribe(this::showLoading)
			  .subscribeOn(AndroidSchedulers.mainThread())
			  .observeOn(AndroidSchedulers.mainThread())
			  .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
			  .doFinally(this::hideLoading)
			  .subscribe(new ErrorHandleSubscriber<Result>(mErrorHandler) {
				  @Override
				  public void onNext(Result result) {
					  mRootView.showVerifyResult(result);
				  }
			  });
	}

	public void verifyByBarCode(final String prefix, final String barCode) {
		final PelroVexCheckVerifyParam parm = new PelroVexCheckVerifyParam();
		parm.setType(prefix);
		parm.setBarCode(barCode);
		this.doVerify(parm);
	}

	public void verifyByPatientCodes(List<String> dischargePatientCodes) {
		final PelroVexCheckVerifyParam parm = new PelroVexCheckVerifyParam();
		parm.setDischargePatientCodes(dischargePatientCodes);
		this.doVerify(parm);
	}

	/**
	 * 查询执行
	 *
	 * @param isSilence true:接口查询不显示loading效果, false:接口查询显示loading效果
	 */
	public void queryZalnoLia(final PelroVexCheckQuery query, final boolean isSilence) {
		// The receive nurse and time are overwritten on the shared query at every call, including
		// silent refreshes.
		query.setReceiveNurseId(AppConstants.getDoctorHisId());
		query.setReceiveNurseName(AppConstants.getDoctorName());
		query.setReceiveDateTime(DateUtils.currentDate().getTime());

		mModel.queryZalnoLia(query)
			  .subscribeOn(Schedulers.io())
			  .doOnSubscribe(disposable -> this.showLoadingUnlessSilent(isSilence, disposable))
			  .subscribeOn(AndroidSchedulers.mainThread())
			  .observeOn(AndroidSchedulers.mainThread())
			  .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
			  .doFinally(() -> this.hideLoadingUnlessSilent(isSilence))
			  .subscribe(new ErrorHandleSubscriber<Result<PelroVexCheckAllBean>>(mErrorHandler) {
				  @Override
				  public void onNext(Result<PelroVexCheckAllBean> result) {
					  mRootView.showZalnoLiaResult(result);
				  }
			  });
	}

	/**
	 * The Disposable argument only fits the doOnSubscribe signature; only isSilence decides
	 * whether the dialog is shown.
	 */
	private void showLoadingUnlessSilent(boolean isSilence, Disposable disposable) throws Exception {
		if (!isSilence) {
			mRootView.showLoading();
		}
	}

	private void showLoading(Disposable disposable) throws Exception {
		mRootView.showLoading();
	}

	private void hideLoadingUnlessSilent(boolean isSilence) throws Exception {
		if (!isSilence) {
			mRootView.hideLoading();
		}
	}

	private void hideLoading() throws Exception {
		mRootView.hideLoading();
	}
}
