/*
 * Model contract for specimens: it submits a batch of SpecimenItem for an untyped Result and
 * fetches one SpecimenItem by a string code.
 */
package app.raldatec;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import io.reactivex.Observable;

import java.util.List;

public interface SpecimenModel extends IModel {

    /**
     * 提交多个标本信息
     */
    Observable<Result> submitSpecimens(List<SpecimenItem> specimens);


    Observable<Result<SpecimenItem>> fetchSpecimen(String code);
}
