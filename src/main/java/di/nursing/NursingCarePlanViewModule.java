/*
 * Provides an empty care plan list and a MeasureRecordAdapter over it for a FenveNexView host that
 * is expected to be an Activity.
 */
package di.nursing;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;

import java.util.ArrayList;
import java.util.List;

import careplan.FenveNexView;
import nursing.careplan.ui.MeasureRecordAdapter;

public abstract class NursingCarePlanViewModule {
    @ActivityScope
    static List<NursingCarePlanEntity> provideCarePlanViews(){
        return new ArrayList<>();
    }
    @ActivityScope
    static MeasureRecordAdapter provideCarePlanViewAdapter(FenveNexView mActView,
                                                           List<NursingCarePlanEntity> list) {
        // A host that is not an Activity makes this cast throw ClassCastException.
        return new MeasureRecordAdapter((Activity) mActView, list);
    }
}
