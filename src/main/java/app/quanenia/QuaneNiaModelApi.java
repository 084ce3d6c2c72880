/*
 * Model contract for nursing round records, each call returning an RxJava Observable of Result.
 * Saving a record and submitting round items return a raw Result with no typed payload. The two
 * queries return either the most recent round for a bed or the record list together with patient
 * data. submitRoundItems and queryQuaneNiaRecords take an isOffline flag, which the caller sets on
 * each call.
 */
package app.quanenia;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaInputQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaRecentlyQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.TourRecordListAndPatientBean;

import io.reactivex.Observable;

import java.util.List;

public interface QuaneNiaModelApi extends IModel {

    /**
     * 保存巡视记录
     */
    Observable<Result> saveQuaneNia(QuaneNiaInputQuery query);

    /**
     * 巡视的时候提交巡视项
     */
    Observable<Result> submitRoundItems(List<SelsaTixItem> items, boolean isOffline);

    /**
     * 获取当前床位最近一次的巡视记录
     */
    Observable<Result<QuaneNiaRecentBean>> queryRecentQuaneNia(QuaneNiaRecentlyQuery query);

    /**
     * 查询巡视历记录
     */
    Observable<Result<TourRecordListAndPatientBean>> queryQuaneNiaRecords(QuaneNiaInputQuery query, boolean isOffline);
}
