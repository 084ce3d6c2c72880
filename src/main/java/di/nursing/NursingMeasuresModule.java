/*
 * Provides an empty list of nursing measures and a multiple-choice text adapter over it, built on
 * the ImportNurRecView host used as an Activity.
 */
package di.nursing;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.custom.adapter.common.MultipleChoiceTextAdapter;

import java.util.ArrayList;
import java.util.List;

import app.velteza.ImportNurRecView;

public abstract class NursingMeasuresModule {
    @ActivityScope
    static List<NursingMeasuresEntity> provideMeasures(){
        return new ArrayList<>();
    }
    @ActivityScope
    static MultipleChoiceTextAdapter<NursingMeasuresEntity> provideMeasuresAdapter(ImportNurRecView mActView,
                                                                                   List<NursingMeasuresEntity> list) {
        // Throws ClassCastException unless the host is an Activity; the adapter's type argument is
        // inferred as NursingMeasuresEntity from the return type.
        return new MultipleChoiceTextAdapter<>((Activity) mActView, list);
    }

}
