package quanoro;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 混合采样订单人员 model 层接口
 */

public interface QuanoRoPersonnelModel extends IModel{

    /**
     * 根据采集号获取混合采样订单人员信息
     *
     * @param sampleId 采集号
     */
    Observable<Result<List<QuanoRoPersonnelBean>>> queryQuanoRoPersonnel(String sampleId);
}
