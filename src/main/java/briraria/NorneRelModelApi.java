package briraria;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelOperationDict;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusUpdateParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

import java.util.List;

/**
 * 母乳详情
 */

public interface NorneRelModelApi extends IModel {

    /**
     * 查询操作字典表
     */
    Observable<Result<List<NorneRelOperationDict>>> queryOperationDicts();

    /**
     * 查询母乳及患者信息
     *
     * @param norneRelQuery 查询条件
     */
    Observable<Result<NorneRelAndPatientBean>> queryNorneRel(NorneRelQuery norneRelQuery);

    /**
     * 母乳使用状态变更
     * @param norneRelStatusUpdateParam 入参
     * @return 只返回执行状态
     */
    Observable<Result> updateNorneRelStatus(NorneRelStatusUpdateParam norneRelStatusUpdateParam);
}
