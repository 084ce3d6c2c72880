/*
 * Model contract for specimen delivery with two RxJava calls: a user lookup keyed by bar code and
 * a delivery submit that carries a status enum.
 */
package syvimex;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.UserInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexParam;
import com.drarodor.mobilenurse_library.criteria.enums.SyviMexStatusEnum;

import io.reactivex.Observable;

/**
 * The delivery call's parameter and status have the same types that
 * SyviMexViewContract.showDeliverResult receives back beside the result.
 */
public interface SyviMexModelContract extends IModel {
    /**
     * 查询用户信息
     *
     * @return 用户信息
     */
    Observable<Result<UserInfoBean>> queryUserInfo(String barCode);

    /**
     * 送检
     *
     * @param syviMex 标本送检信息
     * @param statusEnum      送检状态
     * @return 送检结果
     */
    Observable<Result<SyviMexItem>> deliverSpecimen(SyviMexParam syviMex,
                                                          SyviMexStatusEnum statusEnum);
}
