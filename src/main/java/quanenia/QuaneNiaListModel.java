package quanenia;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.NordeVikQueryItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaAllWardQuery;

import io.reactivex.Observable;

import java.util.List;

/**
 * 查询所有护理查房
 */
public interface QuaneNiaListModel extends IModel {
    /**
     * 查询所有护理查房
     *
     * @param params 查询所参数
     * @return 所有护理查房
     */
    Observable<Result<List<NordeVikQueryItemBean>>> queryAllWardTours(QuaneNiaAllWardQuery params);
}
