package app.commontext;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonTextTemplateEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FunctionGroupUserParam;

import io.reactivex.Observable;

import java.util.List;

/**
 * 常用语查询、新增、删除、修改
 */
public interface CommonTextModel extends IModel {

    /**
     * 常用语查询
     * @param functionGroupUserParam 请求参数
     */
    Observable<Result<List<CommonTextTemplateEntity>>> queryTemplates(FunctionGroupUserParam functionGroupUserParam);

    /**
     * 添加常用语
     * @param commonTextTemplateEntity 添加常用语实体
     */
    Observable<Result> addTemplate(CommonTextTemplateEntity commonTextTemplateEntity);

    /**
     * 常用语更新
     * @param commonTextTemplateEntity 需要更新的常用语内容
     */
    Observable<Result> updateTemplate(CommonTextTemplateEntity commonTextTemplateEntity);

    /**
     * 删除常用语
     */
    Observable<Result> deleteTemplate(CommonTextTemplateEntity entity);
}
