package app.nursing.measures;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NursingMeasureParam;

import io.reactivex.Observable;

import java.util.List;

/**
 **描述：护理措施模型接口
 */
public interface NursingMeasuresModel extends IModel {

    /**
     * 查询护理措施
     * @param param
     * @return
     */
    Observable<Result<List<NursingMeasuresEntity>>> queryNursingMeasures(NursingMeasureParam param);

}
