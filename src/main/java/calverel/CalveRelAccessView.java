package calverel;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

public interface CalveRelAccessView extends IView {


    /**
     * clickMode is passed back with the result so the view can tell which action started the
     * query.
     */
    void showBloodBags(Result<List<CalveRel>> result, String clickMode);
    /**
     * 清除数据
     */
    void clearCalveRelInput();



    /**
     * 显示血液相关字典信息
     */
    void showBloodTransfusionDict(Result<BloodTransfusionDict> result);
}
