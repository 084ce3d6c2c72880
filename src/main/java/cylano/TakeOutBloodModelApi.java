package cylano;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelAccessParam;

import io.reactivex.Observable;

import java.util.List;

/**
 * 出/加库接口
 */

public interface TakeOutBloodModelApi extends IModel {

    /**
     * 提交血袋操作
     */
    Observable<Result> submitBloodBags(List<CalveRelAccessParam> calveRelAccessParamList);


    /**
     * 查询血袋
     */
    Observable<Result<List<CalveRel>>> queryBloodBags(String barcode);
}
