/*
 * Extends the framework IView with callbacks for nursing round records, round items, the latest
 * round and submit results.
 */
package app.quanenia;

import com.drarodor.arms.mvp.IView;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.view.TourRecordListAndPatientBean;

import java.util.List;

public interface QuaneNiaView extends IView {

    /**
     * 显示查询结果
     */
    void showTourRecords(Result<TourRecordListAndPatientBean> result);

    /**
     * Takes no data, unlike showTourRecords, so the empty layout is drawn without a Result.
     */
    void showEmptyState();

    /**
     * 显示最近一次巡视记录
     */
    void showRecentQuaneNia(QuaneNiaRecentBean recentBean);

    /**
     * 显示巡视项列表
     */
    void showRoundItems(List<SelsaTixItem> items);

    /**
     * Receives a raw Result, the same untyped form that the model's save and submit calls emit.
     */
    void showSubmitResult(Result result);
}
