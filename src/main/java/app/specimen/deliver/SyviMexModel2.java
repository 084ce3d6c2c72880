package app.specimen.deliver;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexInfo;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexParam;

import io.reactivex.Observable;

/**
 **描述：标本核对
 */
public interface SyviMexModel2 extends IModel {

    /**
     * 标本条码扫描查询标本送检信息
     *
     * @param syviMexParam
     * @return
     */
    Observable<Result<SyviMexInfo>> querySyviMexInfo(SyviMexParam syviMexParam);


}
