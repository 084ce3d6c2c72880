/*
 * Declares two reactive model calls: a history query that emits a Result wrapping a list of
 * history beans, and an upload of a list of monitor items.
 */
package app.melvito.di;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MelviToHistoryQuery;

import io.reactivex.Observable;

import java.util.List;

/**
 * 气垫床监测历史使用数据接口
 */
public interface MelviToHistoryModelApi extends IModel {
    Observable<Result<List<MelviToHistoryBean>>> queryHistory(MelviToHistoryQuery query);

    /**
     * The Result type is raw here, so callers get no typed payload back from the upload.
     */
    Observable<Result> uploadMonitItems(List<MelviToItem> items);
}
