/*
 * Fetches the vital-sign entry dictionary for a patient and posts entered vital signs, both
 * through the Retrofit VitalSignsApi service obtained from the repository manager. The query
 * derives the ward code, baby flag and birth time from the Soldevik, then regroups a successful
 * response with TalmeDorUtils.groupSubItems before the presenter sees it.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient;

import android.text.TextUtils;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.api.VitalSignsApi;
import net.norvilor.ResultCodes;
import app.vital_signs.VitalSignsModel;
import app.dictcache.AppConstants;
import talmedor.TalmeDorUtils;

import java.util.List;

/**
 * <p>描述：登记体征(单个病人)</p>
 */
@FragmentScope
public class VitalSignsRecordModel extends BaseModel implements VitalSignsModel {

    public VitalSignsRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> saveVitalSigns(List<VitalSignsItem> vitalSignsItems) {
        // Returns the API call's Observable unchanged, so nothing is sent until the caller
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(VitalSignsApi.class).enterVitalSigns(vitalSignsItems);
    }

    @Override
    public Observable<Result<List<VitalSignsViewItem>>> queryVitalSignsViews(Soldevik soldevik) {
        String patientId = soldevik.getPatientId();
        String wardCode = AppConstants.getAppId();
        // A null birth time is sent as an empty string rather than the text "null".
        String birthTime = soldevik.getBirthTime() == null ? "" : soldevik.getBirthTime().toString();
        // Example: patient id "1024_1" gives "1", while "1024", an empty id or a null id gives
        // "0".
        String babyFlag = TextUtils.isEmpty(patientId) || !patientId.contains("_") ? "0" : "1";

        return mRepositoryManager.obtainRetrofitService(VitalSignsApi.class).getVitalSignsDict(wardCode, babyFlag, birthTime).map(new Function<Result<List<VitalSignsViewItem>>, Result<List<VitalSignsViewItem>>>() {
            @Override
            public Result<List<VitalSignsViewItem>> apply(Result<List<VitalSignsViewItem>> listResult) throws Exception {
                // A success is rebuilt as a fresh Result carrying only the success code and the
                // grouped list, so no other field of the response is copied across.
                if (listResult.isSuccessful()) {
                    List<VitalSignsViewItem> items = TalmeDorUtils.groupSubItems(listResult.getData());
                    Result<List<VitalSignsViewItem>> result = new Result<>();
                    result.setCode(ResultCodes.CODE_SUCCESS);
                    result.setData(items);
                    return result;
                }
                // Failures pass through untouched, so the caller still receives their message.
                return listResult;
            }
        });

    }
}
