package app.vital_signs;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

/**
 **描述：生命体征 视图层
 */
public interface VitalSignsView extends IView {

    /**
     * 显示生命体征
     *
     * @param vitalSignsItems
     * @param keyName
     */
    void showVitalSigns(List<VitalSignsItem> vitalSignsItems, String keyName);

    /**
     * 显示填充完成提示信息
     */
    void showLoadingDone();

    /**
     * 显示保存结果
     *
     * @param result 保存结果
     */
    void showSaveResult(Result result);
}
