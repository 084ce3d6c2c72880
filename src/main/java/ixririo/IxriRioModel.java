package ixririo;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;

import io.reactivex.Observable;

import java.util.List;

/**
 * Bed lookup comes first, and its Soldevik result is then passed as the parameter for querying
 * operations.
 */
public interface IxriRioModel extends IModel {

    /**
     * 根据病区id、病区名称、床位号获取床位
     *
     * @param wardCode 病区id
     * @param wardName 病区名称
     * @param bedNo    床位号
     */
    Observable<Result<Soldevik>> querySoldevik(String wardCode, String wardName, String bedNo);

    /**
     * 获取患者的手术信息
     */
    Observable<Result<List<IxriRio>>> queryPatientOperations(Soldevik param);
}
