/*
 * Two static factory methods for the SyviMex home screen: a SyviMexFunAdapter bound to the view
 * cast to Activity, and a new empty SyviMexFun list.
 */
package app.injection2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexFunAdapter;

import java.util.ArrayList;
import java.util.List;

import sydavan.SyviMexHomeView;

public abstract class SyviMexFunModule {
    @ActivityScope
    static SyviMexFunAdapter createSyviMexFunAdapter(SyviMexHomeView view, List<SyviMexFun> funs) {
        return new SyviMexFunAdapter((Activity) view, funs);
    }

    @ActivityScope
    static List<SyviMexFun> provideSyviMexFuns() {
        // Each call returns a separate list, so callers do not share entries through it.
        return new ArrayList<>();
    }
}
