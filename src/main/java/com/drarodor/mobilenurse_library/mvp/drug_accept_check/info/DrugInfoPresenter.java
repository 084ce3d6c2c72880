/*
 * Runs the drug-info screen: it loads patient details through querySoldevik and submits the drug
 * list for verification through queryBillDrugInfo, reporting back to DrugInfoView. Both requests
 * run on the io scheduler, deliver on the main thread, are bound to the view's lifecycle, and send
 * transport errors to the injected RxErrorHandler. A Result whose isSuccessful is false goes to
 * the view's showError instead. verifyDrugs first checks the list, then stamps every item, then
 * sends it.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.info;

import android.app.Application;
import android.text.TextUtils;

import app.dictcache.AppConstants;
import app.mvp.renmedor.DrugInfoModelContract;
import app.mvp.renmedor.DrugInfoView;
import app.ui.helper.ViewUtils;
import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DrugInfoPresenter
        extends BasePresenter<DrugInfoModelContract, DrugInfoView> {


    /**
     * Set by the members injector after construction; passed to each ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * Set after construction; used to look up dialog title strings.
     */
    @Inject
    Application application;

    @Inject
    DrugInfoPresenter(DrugInfoModelContract modelContract, DrugInfoView view) {
        super(modelContract, view);
    }

    private void fetchSoldevik(String patientId, String visitId, boolean silentRefresh) {
        requestSoldevik(patientId, visitId, silentRefresh);
    }

    private void requestSoldevik(String patientId, String visitId, boolean silent) {
        // An empty id sends no request and shows no loading dialog.
        if (TextUtils.isEmpty(patientId)) {
            return;
        }
        mModel.querySoldevik(patientId, visitId, AppConstants.getAppId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The later subscribeOn(mainThread) makes this callback run on the main
                    // thread, while the request itself runs on io.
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
                    // doFinally runs after success, error or disposal, so the dialog always
                    // closes; silent skips both showing and hiding, which keeps them paired.
                    @Override
                    public void run() throws Exception {
                        if (!silent) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<Soldevik>>(errorHandler) {
                    @Override
                    public void onNext(Result<Soldevik> value) {
                        // A response that arrived but reports failure gets a toast error;
                        // transport failures go through onError.
                        if (value.isSuccessful()) {
                            mRootView.showSoldevik(value.getData());
                        } else {
                            mRootView.showError(value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Delegates to ErrorHandleSubscriber, which passes the error to the
                        // RxErrorHandler.
                        super.onError(t);
                    }
                });
    }

    /**
     * 校对前验证
     */
    private boolean checkDrugsValid(List<DrugItem> drugItems) {
        // Returns false without any message when the list is empty.
        if (drugItems == null || drugItems.isEmpty()) {
            return false;
        }
        // Checks each item for verified, then disused, then withdrawn, and stops at the first
        // failure. Example: item 1 passes and item 2 is disused, so a long toast names item 2 and
        // nothing is sent.
        for (DrugItem item : drugItems) {
            if (item.isVerified()) {
                mRootView.showError("当前药品 " + item.getNameAndSpec() + " 已被扫描");
                return false;
            }

            if (item.isDisused()) {
                // A plain toast, with no sound and no dialog.
                ViewUtils.showLongErrorToast("当前药品 " + item.getNameAndSpec() + " 已被废弃");
                return false;
            }

            if (item.isDrugWithdrawal()) {
                mRootView.showError(ArmsUtils.getString(application, R.string.title_dialog_warning),
                        "当前药品 " + item.getNameAndSpec() + " 已退药！");
                // The withdrawal case opens the dialog and then also calls showErrorVoice.
                mRootView.showErrorVoice();
                return false;
            }
        }
        return true;
    }

    public void verifyDrugs(List<DrugItem> drugItems) {
        // Does nothing, with no feedback, on a null or empty list.
        if (drugItems == null || drugItems.isEmpty()) {
            return;
        }

        //校验药品的验证信息
        if (!checkDrugsValid(drugItems)) {
            return;
        }

        //为配药单赋值
        for (DrugItem item : drugItems) {
            // Items are changed in place, so the activity's list, which is later returned, carries
            // these values; a failed request leaves them set, and a retry overwrites them.
            item.setVerifyNurseId(AppConstants.getDoctorHisId());
            item.setVerifyNurseName(AppConstants.getDoctorName());
            item.setVerifyDateTime(DateUtils.now().getTime());
            item.setGroupCode(AppConstants.getAppId());
        }

        // On success the activity closes and returns the list; on failure the verify-error dialog
        // shows the server message.
        mModel.queryBillDrugInfo(drugItems)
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
                .subscribe(new ErrorHandleSubscriber<Result<BillDrugInfo>>(errorHandler) {
                    @Override
                    public void onNext(Result<BillDrugInfo> value) {
                        if (value.isSuccessful()) {
                            mRootView.showEmptyState();
                        } else {
                            mRootView.showError(ArmsUtils.getString(application, R.string.title_dialog_verifyError), value.getMessage());
                        }
                    }
                });
    }

    /**
     * Public entry point: silent true is used by pull-to-refresh, and false on first load so the
     * loading dialog shows.
     */
    public void loadPatientInfo(String patientId, String visitId, boolean silent) {
        fetchSoldevik(patientId, visitId, silent);
    }


}
