/*
 * View contract for specimen delivery, paired with SyviMexModelContract: one callback per model
 * call, each taking that call's Result type.
 */
package syvimex;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.UserInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexParam;
import com.drarodor.mobilenurse_library.criteria.enums.SyviMexStatusEnum;

/**
 * showDeliverResult also gets the same SyviMexParam and SyviMexStatusEnum types that the delivery
 * call takes.
 */
public interface SyviMexViewContract extends IView {
    /**
     * 显示用户信息
     * @param result 用户信息查询结果
     */
    void showUserInfo(Result<UserInfoBean> result);

    /**
     * 显示送检结果
     * @param result 送检结果
     */
    void showDeliverResult(Result<SyviMexItem> result, SyviMexParam syviMexParam, SyviMexStatusEnum syviMexStatus);
}
