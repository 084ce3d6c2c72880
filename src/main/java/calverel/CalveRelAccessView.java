package calverel;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

public interface CalveRelAccessView extends IView {


    /**
     * bagNumber, the blood bag number that was queried, is passed back with the result.
     */
    void showBloodBags(Result<List<CalveRel>> result, String bagNumber);
    /**
     * 清除数据
     */
    void clearCalveRelInput();



    /**
     * 显示血液相关字典信息
     */
    void showBloodTransfusionDict(Result<BloodTransfusionDict> result);
}
