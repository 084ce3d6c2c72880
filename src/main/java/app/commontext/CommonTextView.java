/*
 * Callbacks through which the common-phrase screen receives the results of adding, updating,
 * loading and deleting templates, each wrapped in a Result.
 */
package app.commontext;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonTextTemplateEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

/**
 * 常用语View
 */
public interface CommonTextView extends IView {

    void onAddResult(Result result);

    /**
     * 常用语更新回调
     */
    void onUpdateResult(Result result);

    /**
     * 查询回调
     */
    void onTemplatesLoaded(Result<List<CommonTextTemplateEntity>> result);

    void onDeleteResult(Result result);
}
