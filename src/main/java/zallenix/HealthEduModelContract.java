/*
 * Model contract with two calls, one named load and one named query, that each take a Soldevik and
 * return an Observable Result of HealthEduMode.
 */
package zallenix;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;

import io.reactivex.Observable;

public interface HealthEduModelContract extends IModel {

    Observable<Result<HealthEduMode>> loadHealthEduMode(Soldevik soldevik);
    Observable<Result<HealthEduMode>> queryHealthEduMode(Soldevik soldevik);
}
