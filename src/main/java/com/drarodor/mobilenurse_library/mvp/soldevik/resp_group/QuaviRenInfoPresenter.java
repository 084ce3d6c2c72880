/*
 * Validates the bed-group screen's input, turns the checked beds into a stored bed list and a
 * readable description, and sends them through the model. The save paths read bedEntities, the
 * ordered bed list whose checked flags mark the selection. From it they build the group's
 * bed-number string and labels, and they stop with an error message when the name or the selection
 * is empty. Each model call runs on an io thread, shows the loading indicator on the main thread,
 * is bound to the view's lifecycle and hands its reply to one view method; errors go to
 * errorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik.resp_group;

import android.app.Application;
import android.text.TextUtils;

import lf.QuaviRenBedModel;
import lf.QuaviRenBedView;
import app.dictcache.AppConstants;
import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class QuaviRenInfoPresenter extends BasePresenter<QuaviRenBedModel, QuaviRenBedView> {
    RxErrorHandler errorHandler;
    /**
     * Kept in display order, since runs of consecutive checked entries here become ranges in the
     * description; it must be set before createNewGroup or saveEditedGroup runs.
     */
    List<QuaviRenBedEntity> bedEntities;
    /**
     * Used only to look up the error message strings.
     */
    Application application;

    public QuaviRenInfoPresenter(QuaviRenBedModel model, QuaviRenBedView rootView) {
        super(model, rootView);
    }

    /**
     * Writes bedList and description onto the given group from the checked entries of bedEntities.
     * Example: with beds at indexes 0 to 4 labelled L0 to L4 and indexes 0, 1, 2 and 4 checked,
     * bedList becomes those four bed numbers joined by "|". The runs [0,1,2] and [4] give
     * "L0~L2，L4". With nothing checked, both are set to empty strings, which is what the callers
     * test for.
     */
    private void buildBedListAndDescription(NurResBedGroup group) {
        if(group == null) {
            return;
        }

        StringBuilder bedNoList = new StringBuilder();
        StringBuilder description = new StringBuilder();
        List<List<QuaviRenBedEntity>> bedSeries = new ArrayList<>();
        List<QuaviRenBedEntity> beds = null;
        //选中床位按连续床位分段
        for(int index = 0; index < bedEntities.size(); index++) {
            QuaviRenBedEntity bedEntity = bedEntities.get(index);
            if(bedEntity.isChecked()) {
                bedNoList.append(bedEntity.getBedNo());
                bedNoList.append("|");

                // A checked first bed always opens a new run, since there is no previous bed to
                // extend.
                if(index == 0) {
                    beds = new ArrayList<>();
                    beds.add(bedEntity);
                    bedSeries.add(beds);
                } else {
                    QuaviRenBedEntity preBed = bedEntities.get(index-1);
                    // A checked bed extends the current run only when the bed right before it is
                    // also checked; after a gap it opens a new run.
                    if(preBed.isChecked()) {
                        if(beds != null) {
                            beds.add(bedEntity);
                        }
                    } else {
                        beds = new ArrayList<>();
                        beds.add(bedEntity);
                        bedSeries.add(beds);
                    }
                }
            }
        }
        //依据分段后的床位列表生成床位描述信息
        for(List<QuaviRenBedEntity> series : bedSeries) {
            // A run of two or more beds is written as first~last by label; a single bed is written
            // as its own label.
            if(series.size() > 1) {
                description.append(series.get(0).getBedLabel());
                description.append("~");
                description.append(series.get(series.size()-1).getBedLabel());
                description.append("，");
            } else {
                description.append(series.get(0).getBedLabel());
                description.append("，");
            }
        }

        String bedList = bedNoList.toString();
        // Each number and label was followed by a separator, so the last one is cut off.
        if(!TextUtils.isEmpty(bedList) && bedList.endsWith("|")) {
            bedList = bedList.substring(0, bedList.length() - 1);
        }
        group.setBedList(bedList);

        String desc = description.toString();
        if(!TextUtils.isEmpty(desc) && desc.endsWith("，")) {
            desc = desc.substring(0, desc.length() - 1);
        }
        group.setDescription(desc);
    }

    /**
     * 创建新的病区分组
     */
    public void createNewGroup(String groupName, final boolean useAfterSave) {
        // The name is checked before any group is built, so an empty name never reaches the bed
        // checks.
        if(TextUtils.isEmpty(groupName)) {
            mRootView.showError(ArmsUtils.getString(application, R.string.message_pleaseInputQuaviRenName));
            return;
        }

        NurResBedGroup group = new NurResBedGroup();
        group.setBedGroupName(groupName);
        group.setWardCode(AppConstants.getDeptCode());
        group.setCreateNurseId(AppConstants.getDoctorHisId());
        group.setCreateNurseName(AppConstants.getDoctorName());
        // Creator, ward and time come from the current AppConstants values and the clock, not from
        // the screen.
        group.setCreateDateTime(DateUtils.now().getTime());

        // Must run before the empty-selection check below, which reads the bed list it writes.
        buildBedListAndDescription(group);

        if(TextUtils.isEmpty(group.getBedList())) {
            mRootView.showError(ArmsUtils.getString(application, R.string.message_pleaseSelectQuaviRenBed));
            return;
        }

        // The first subscribeOn sets the io thread for the request, while the later mainThread one
        // makes doOnSubscribe show the loading indicator on the main thread. doFinally hides it
        // after success, error or disposal by the lifecycle binding.
        mModel.updateQuaviRen(group).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                }).subscribe(
                new ErrorHandleSubscriber<Result<NurResBedGroup>>(errorHandler) {
                    @Override
                    public void onNext(Result<NurResBedGroup> result) {
                        // useAfterSave is passed through untouched for the view to act on.
                        mRootView.showUpdateResult(result, useAfterSave);
                    }
                }
        );
    }

    /**
     * Sends the group through the model's deleteQuaviRen call and shows the returned group through
     * showQuaviRen; a null group does nothing.
     */
    public void useBedGroup(NurResBedGroup group) {
        if(group == null) {
            return;
        }
        mModel.deleteQuaviRen(group).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                }).subscribe(
                new ErrorHandleSubscriber<Result<NurResBedGroup>>(errorHandler) {
                    @Override
                    public void onNext(Result<NurResBedGroup> result) {
                        mRootView.showQuaviRen(result);
                    }
                }
        );
    }

    /**
     * 加载分组下的床位列表
     */
    public void loadGroupBeds(NurResBedGroup group) {
        // A null group is passed on, and the model then queries without a bed group code; the beds
        // arrive already marked as checked against the group's stored list.
        mModel.fetchQuaviRenBeds(group).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                }).subscribe(
                new ErrorHandleSubscriber<Result<List<QuaviRenBedEntity>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<QuaviRenBedEntity>> result) {
                        mRootView.showQuaviRenBeds(result);
                    }
                }
        );
    }

    /**
     * 编辑分组
     */
    public void saveEditedGroup(NurResBedGroup group, String name, final boolean autoUse) {
        // The name and bed list are written into the caller's group object in place before it is
        // sent through chooseQuaviRen. That call's reply carries the same object back to
        // showDeleteResult.
        if(group == null) {
            return;
        }

        if(TextUtils.isEmpty(name)) {
            mRootView.showError(ArmsUtils.getString(application, R.string.message_pleaseInputQuaviRenName));
            return;
        }

        group.setBedGroupName(name);

        buildBedListAndDescription(group);

        if(TextUtils.isEmpty(group.getBedList())) {
            mRootView.showError(ArmsUtils.getString(application, R.string.message_pleaseSelectQuaviRenBed));
            return;
        }
        mModel.chooseQuaviRen(group).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                }).subscribe(
                new ErrorHandleSubscriber<Result<NurResBedGroup>>(errorHandler) {
                    @Override
                    public void onNext(Result<NurResBedGroup> result) {
                        mRootView.showDeleteResult(result, autoUse);
                    }
                }
        );
    }
}
