/*
 * Provides an empty nursing measures list and a multiple-choice text adapter over it for a
 * NursingMeasuresView host, which is cast to Activity.
 */
package di.nursing;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.custom.adapter.common.MultipleChoiceTextAdapter;

import java.util.ArrayList;
import java.util.List;

import app.nursing.measures.NursingMeasuresView;

public abstract class NursingMeasuresViewModule {
    @ActivityScope
    static List<NursingMeasuresEntity> provideMeasuresViews(){
        return new ArrayList<>();
    }
    @ActivityScope
    static MultipleChoiceTextAdapter<NursingMeasuresEntity> provideMeasuresViewAdapter(NursingMeasuresView mActView,
                                                                                   List<NursingMeasuresEntity> list) {
        // A host that is not an Activity throws ClassCastException here; the list reference goes
        // to the adapter without a copy.
        return new MultipleChoiceTextAdapter<>((Activity) mActView, list);
    }

}
