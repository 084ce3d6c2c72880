/*
 * Callbacks through which the blood transfusion screen receives the CalveRel list, the transfusion
 * dictionary and the outcome of an executed-record submission.
 */
package app.blood.mvp;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRelExecutedRecord;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

public interface BloodTransfusionView2 extends IView {
    void showBloodBags(Result<List<CalveRel>> result);

    /**
     * The dictionary arrives unwrapped, with isDictQuerySuccess telling whether the query
     * succeeded.
     */
    void showTransfusionDict(BloodTransfusionDict dict, boolean isDictQuerySuccess);

    /**
     * Both the server Result and the recordBean that was sent are passed in.
     */
    void showExecutedRecordResult(Result<CalveRelExecutedRecord> result, CalveRelExecutedRecord recordBean);
}
