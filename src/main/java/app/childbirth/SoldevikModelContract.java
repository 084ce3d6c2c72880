package app.childbirth;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

/**
 * 床卡信息查询 Model 契约。
 *
 */
public interface SoldevikModelContract extends IModel {

    /**
     * All three codes together identify the bed card; each request fetches one soldevik.
     */
    Observable<Result<Soldevik>> querySoldevik(String hospitalCode, String departmentCode, String soldevikNo);
}
