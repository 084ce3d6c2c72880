package alnetix;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

import java.util.List;

/**
 * 母乳查询-数据请求接口
 *
 */
public interface NorneRelQueryModelContract extends IModel {
    /**
     * 查询母乳信息
     *
     * @return 母乳信息表
     */
    Observable<Result<List<NorneRelBean>>> queryNorneRel(NorneRelQuery norneRelQuery);

    /**
     * 查询状态字典
     *
     * @return 状态字典表
     */
    Observable<Result<List<NorneRelQueryStatusDict>>> queryStatusDicts();
}
