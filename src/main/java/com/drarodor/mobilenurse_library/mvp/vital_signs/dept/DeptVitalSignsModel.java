/*
 * Turns VitalSignsApi calls, made through the repository manager's Retrofit service, into
 * Observables and adjusts two of the three responses before they reach the presenter. Patient
 * lists come back with the first patient already checked, which is what the presenter's
 * getCheckedPatientVitalSigns looks for. Dictionary-and-value responses have their dictionary list
 * rewritten through TalmeDorUtils.removeEmptyGroups. Save calls pass the server response through
 * unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.dept;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsViewAndDataBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsViewAndDataQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.api.VitalSignsApi;
import app.vitalsigns2.VitalSignsDataModel;
import talmedor.TalmeDorUtils;

import java.util.List;

/**
 * 体温单数据管理Model
 */
@ActivityScope
public class DeptVitalSignsModel extends BaseModel implements VitalSignsDataModel {

    /**
     * The repository manager goes to BaseModel, which exposes it as the mRepositoryManager field
     * used by each query below.
     */
    public DeptVitalSignsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 整理返回结果中的体征字典列表
     */
    private static Result convertVitalSignsDict(Result result) throws Exception {
        // Only successful responses that carry data are touched; failures and empty payloads pass
        // through as the same Result object.
        if (result.isSuccessful() && result.getData() != null) {
            // The cast expects a VitalSignsViewAndDataBean payload, and the reworked list is
            // written back into that same bean, so the Result returned is the original object
            // changed in place.
            List<VitalSignsViewItem> secondDictItems = TalmeDorUtils.removeEmptyGroups(((VitalSignsViewAndDataBean) result.getData()).getMnVitalSignsDictVTOList());
            ((VitalSignsViewAndDataBean) result.getData()).setMnVitalSignsDictVTOList(secondDictItems);
        }
        return result;
    }

    /**
     * 查询病人及体征基本信息
     *
     * @param groupId 科室id
     * @param date    查询日期（毫秒）
     */
    @Override
    public Observable<Result<List<PatientVitalSigns>>> queryPatientVitalSigns(String groupId, Long date) {
        return mRepositoryManager.obtainRetrofitService(VitalSignsApi.class)
                .queryPatientVitalSigns(groupId, date)
                .map(new Function<Result<List<PatientVitalSigns>>, Result<List<PatientVitalSigns>>>() {
                    @Override
                    public Result<List<PatientVitalSigns>> apply(Result<List<PatientVitalSigns>> listResult) throws Exception {
                        // A null or unsuccessful result is returned as it is, with no patient
                        // marked.
                        if (listResult != null && listResult.isSuccessful()) {
                            List<PatientVitalSigns> items = listResult.getData();
                            // 标记第一个病人为选中
                            if (items != null && !items.isEmpty()) {
                                // Only index 0 is set and other patients keep the flag the server
                                // sent, so getCheckedPatientVitalSigns, which returns the first
                                // checked entry, yields this patient.
                                items.get(0).setChecked(true);
                            }
                        }
                        return listResult;
                    }
                });
    }

    /**
     * 根据日期、病人id和体征分组编码查询某日、某分组的体征数据项。
     */
    @Override
    public Observable<Result<VitalSignsViewAndDataBean>> queryVitalSignsViewAndData(VitalSignsViewAndDataQuery query) {
        // A request to the same service as the patient query, but the map step runs
        // convertVitalSignsDict, and any exception thrown there reaches subscribers as onError.
        return mRepositoryManager.obtainRetrofitService(VitalSignsApi.class)
                .getDefaultVitalSignsDictAndValue(query)
                .map(result -> convertVitalSignsDict(result));
    }

    @Override
    public Observable<Result> saveVitalSigns(List<VitalSignsItem> list) {
        return mRepositoryManager.obtainRetrofitService(VitalSignsApi.class)
                .batchEnterVitalSigns(list);
    }
}
