/*
 * Provides an empty menu list and a NursingMenuAdapter over it, built with the CytaNexView host
 * used as a Context. Unlike the other modules here, the cast is to Context rather than to Activity
 * or Fragment.
 */
package di.nursing;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMenuBean;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.NursingMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import nursing.CytaNexView;

public abstract class NursingMenuModule {
    @ActivityScope
    static List<NursingMenuBean> provideMenus(){
        return new ArrayList<>();
    }
    @ActivityScope
    static NursingMenuAdapter provideMenuAdapter(CytaNexView mActView, List<NursingMenuBean> list) {
        // Throws ClassCastException if the CytaNexView is not a Context.
        return new NursingMenuAdapter((Context) mActView, list);
    }
}
