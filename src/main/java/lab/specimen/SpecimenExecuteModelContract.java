package lab.specimen;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BaseSpecimenQueryParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCollectionParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenDistributeParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenPackParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BeldeVexParam;

import io.reactivex.Observable;

/**
 * 标本采集Mode具体业务实现接口
 */
public interface SpecimenExecuteModelContract extends IModel {

    /**
     * 采集标本
     */
    Observable<Result> collectSpecimen(SpecimenCollectionParam param);

    /**
     * 分发标本
     */
    Observable<Result> distributeSpecimen(SpecimenDistributeParam param);

    /**
     * 提交标本
     */
    Observable<Result> submitSpecimen(BeldeVexParam param);

    /**
     * 包装标本
     */
    Observable<Result> packSpecimen(SpecimenPackParam param);

    /**
     * 查询标本过程信息
     */
    Observable<Result<SpecimenProcessBean>> querySpecimenProcess(BaseSpecimenQueryParam param);
}
