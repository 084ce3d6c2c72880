package app.nursing.measures;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;

import java.util.List;

/**
 **描述：护理措施视图接口
 */
public interface NursingMeasuresView extends IView {

    /**
     * 显示护理措施信息
     * @param result
     */
    void showNursingMeasures(Result<List<NursingMeasuresEntity>> result);

}
