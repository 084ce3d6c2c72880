package cylano;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

/**
 * 出/加库
 */

public interface TakeOutBloodView extends IView {

    /**
     * 展示提交血袋结果
     */
    void showSubmitResult(Result result, Long executeTime);


    /**
     * 展示查询血袋结果
     */
    void showBloodBags(Result<List<CalveRel>> result, String barcode);

}
