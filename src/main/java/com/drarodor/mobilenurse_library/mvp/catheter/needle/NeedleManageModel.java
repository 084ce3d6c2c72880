/*
 * Model for the needle screen. Each call obtains the CatheterApi Retrofit service from the
 * repository manager and post-processes the response in map before subscribers see it. The status
 * dictionary gets a default checked entry, and the needle list can move one exam to the front.
 * Both helpers change the response objects in place and return the same Result.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.needle;

import android.text.TextUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleItem;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleQuery;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.api.CatheterApi;
import app.ui.activity.NeedleQueryModel;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class NeedleManageModel extends BaseModel implements NeedleQueryModel {

    public NeedleManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<NorneRelQueryStatusDict>>> getNorneRelQueryStatuses() {
        return mRepositoryManager.obtainRetrofitService(CatheterApi.class).getNeedleStatusDict()
                .map(NeedleManageModel::ensureStatusChecked);
    }

    @Override
    public Observable<Result<CatheterNeedleAndPatientBean>> queryCatheterNeedle(CatheterNeedleQuery query, String examId) {
        return mRepositoryManager.obtainRetrofitService(CatheterApi.class).queryNeedleList(query)
                .map(result -> moveExamToFront(examId, result));
    }


    /**
     * Passes through null results, failed results and null or empty lists; otherwise, if no entry
     * is checked the first one becomes checked, so [A, B] with none checked yields A checked,
     * while [A, B checked] is unchanged.
     */
    private static Result ensureStatusChecked(Result result) throws Exception {
        if (null == result) {
            return result;
        }

        if (!result.isSuccessful()) {
            return result;
        }

        List<NorneRelQueryStatusDict> data = (List<NorneRelQueryStatusDict>) result.getData();
        if (null == data) {
            return result;
        }

        if (data.isEmpty()) {
            return result;
        }

        boolean exsited = false;
        for (NorneRelQueryStatusDict status : data) {
            if (status.getChecked()) {
                exsited = true;
                break;
            }
        }

        if (!exsited) {
            NorneRelQueryStatusDict status = data.get(0);
            status.setChecked(true);
        }

        return result;
    }

    /**
     * Passes the result through when examId is empty, the call failed or the list is null or
     * empty; otherwise the first item whose exam id equals examId moves to index 0 and is flagged
     * new.
     */
    private static Result moveExamToFront(String examId, Result result) throws Exception {

        if(TextUtils.isEmpty(examId)) {
            return result;
        }

        if (!result.isSuccessful()) {
            return result;
        }

        CatheterNeedleAndPatientBean data = (CatheterNeedleAndPatientBean) result.getData();
        if (null == data) {
            return result;
        }

        if (null == data.getExamIVCatheterPOJOList()) {
            return result;
        }

        if (data.getExamIVCatheterPOJOList().isEmpty()) {
            return result;
        }

        List<CatheterNeedleItem> itemList = data.getExamIVCatheterPOJOList();
        int itemPosition = -1;
        for(int index = 0; index < itemList.size(); index++) {
            CatheterNeedleItem item = itemList.get(index);
            // examId is known non-empty here, so items with a null exam id never match.
            if(examId.equals(item.getExamId())) {
                itemPosition = index;
                break;
            }
        }

        // Example: [x, y, z] with z's exam id becomes [z, x, y] with z flagged new; with no match,
        // the order stays and nothing is flagged.
        if(itemPosition >= 0) {
            CatheterNeedleItem item = itemList.remove(itemPosition);
            item.setNew(true);
            itemList.add(0, item);
        }

        return result;
    }
}
