/*
 * Drives the department vital-signs screen. It loads the department's patients for a date, loads
 * one patient's dictionary and values, sends every patient's entries in one batch, and copies
 * fetched values into the displayed item tree. Each network call uses the same chain: subscription
 * starts on the main thread so showLoading runs there, the request runs on the io scheduler, and
 * results reach the view on the main thread. The chain is also bound to the view's lifecycle and
 * hides loading in doFinally. The lists and adapters are fields set after construction, so the
 * methods that read them depend on injection having happened.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.dept;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsViewAndDataBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsViewAndDataQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.HorizontalSelectorAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.DeptVitalSignsItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.dictcache.AppConstants;
import app.vitalsigns2.DeptVitalSignsView;
import app.vitalsigns2.VitalSignsDataModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeptVitalSignsPresenter extends BasePresenter<VitalSignsDataModel, DeptVitalSignsView> {

    /**
     * Passed to every ErrorHandleSubscriber below, so failed requests are reported through this
     * shared handler.
     */
    RxErrorHandler errorHandler;

    Application application;

    /**
     * Two-level tree of display items whose values refreshItemValues fills in.
     */
    List<VitalSignsViewItem> viewItems;

    DeptVitalSignsItemAdapter vitalSignsItemAdapter;

    /**
     * The patients whose entries saveVitalSigns gathers and whose checked flag
     * getCheckedPatientVitalSigns reads.
     */
    List<PatientVitalSigns> patientVitalSignsList;

    HorizontalSelectorAdapter horizontalSelectorAdapter;

    DeptVitalSignsPresenter(VitalSignsDataModel model, DeptVitalSignsView rootView) {
        super(model, rootView);
    }

    /**
     * 根据服务端返回的体征项目，设置页面对应的体征值显示结果
     */
    private void fillItemValue(VitalSignsViewItem item, List<VitalSignsItem> signsItems) {
        // Cleared first, so an item with no matching entry in the response shows no value instead
        // of a stale one from an earlier refresh.
        item.setValue(null);
        if (signsItems != null && !signsItems.isEmpty()) {
            for (VitalSignsItem signsItem : signsItems) {
                // The loop scans every entry and does not stop on a match, so with duplicates the
                // last match wins: entries T=36.5 then T=37.0 leave 37.0 on item T.
                if (signsItem.getItemCode().equals(item.getItemCode())) {
                    item.setValue(signsItem.getItemValue());
                }
            }
        }
    }

    /**
     * 获取当前选中的病人体征信息
     */
    public PatientVitalSigns getCheckedPatientVitalSigns() {
        if (patientVitalSignsList == null) {
            return null;
        }
        // Returns the first patient whose flag is checked, or null when none is checked or the
        // list is absent.
        for (PatientVitalSigns item : patientVitalSignsList) {
            if (item.isChecked()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 查询病人和体征基本信息
     */
    public void loadPatientVitalSigns(Date queryDate) {
        // The app id from AppConstants is sent as the group id, and the date is sent as epoch
        // milliseconds.
        mModel.queryPatientVitalSigns(AppConstants.getAppId(), queryDate.getTime())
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
                .subscribe(new ErrorHandleSubscriber<Result<List<PatientVitalSigns>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<PatientVitalSigns>> patientSignsListResult) {
                        // The whole Result, unsuccessful ones included, goes to the view
                        // unfiltered, so success checks are left to it.
                        mRootView.showVitalSignsList(patientSignsListResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the error handler reports, the view's progress is hidden as well;
                        // hideLoading still follows from doFinally.
                        mRootView.hideProgress();
                    }
                });
    }

    /**
     * 根据指定的病人和日期，查询指定科室的体征数据和体征分组信息
     */
    public void loadVitalSignsData(PatientVitalSigns patientSigns, Date date) {
        // Returns without a request or a loading indicator when the patient or the date is
        // missing.
        if (patientSigns == null || date == null) {
            return;
        }
        VitalSignsViewAndDataQuery query = new VitalSignsViewAndDataQuery();
        query.setVisitNo(patientSigns.getVisitNo());
        query.setPatientId(patientSigns.getPatientId());
        query.setVisitId(patientSigns.getVisitId());
        query.setGroupCode(AppConstants.getAppId());
        // Start and stop are the same value, so the queried range is the single date passed in.
        query.setStartDateTime(date);
        query.setStopDateTime(date);
        query.setBirthTime(patientSigns.getBirthTime() == null ? "" : patientSigns.getBirthTime().toString());

        mModel.queryVitalSignsViewAndData(query)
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
                .subscribe(new ErrorHandleSubscriber<Result<VitalSignsViewAndDataBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<VitalSignsViewAndDataBean> signsResult) {
                        mRootView.showVitalSignsData(signsResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 保存当前科室下的所有病人体征信息。
     */
    public void saveVitalSigns(Date date) {
        // Nothing is sent and no loading is shown when there are no patients or none of them
        // produce entries.
        if (patientVitalSignsList == null || patientVitalSignsList.isEmpty()) {
            return;
        }
        List<VitalSignsItem> allItems = new ArrayList<>();
        for (PatientVitalSigns patient : patientVitalSignsList) {
            // Each patient builds its own entries for the date, and a null list is skipped; all
            // collected entries go to the server in one request.
            List<VitalSignsItem> signsItems = patient.buildSaveItemList(date);
            if (signsItems != null) {
                allItems.addAll(signsItems);
            }
        }
        if (allItems.isEmpty()) {
            return;
        }
        mModel.saveVitalSigns(allItems)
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
                    public void onNext(Result r) {
                        // Only onNext is overridden here, so errors go just to the error handler,
                        // with loading still hidden by doFinally.
                        mRootView.showSaveResult(r);
                    }
                });
    }

    /**
     * 更新已有体征数据
     */
    public void refreshItemValues(List<VitalSignsItem> signsItems) {
        if (viewItems == null || viewItems.isEmpty()) {
            return;
        }
        // Walks two levels. A second-level item with no children gets its own value; otherwise
        // only its children are filled and the parent keeps its value. Example: group BP with
        // children SBP and DBP fills both children and leaves BP untouched, while a lone Pulse
        // item is filled directly.
        for (VitalSignsViewItem secondItem : viewItems) {
            List<VitalSignsViewItem> thirdItems = secondItem.getSonNodeList();

            if (thirdItems == null || thirdItems.isEmpty()) {
                fillItemValue(secondItem, signsItems);
            } else {
                for (VitalSignsViewItem thirdItem : thirdItems) {
                    fillItemValue(thirdItem, signsItems);
                }
            }
        }
        // Redraws the whole list once all values are set, which requires the adapter to have been
        // injected.
        vitalSignsItemAdapter.notifyDataSetChanged();
    }
}
