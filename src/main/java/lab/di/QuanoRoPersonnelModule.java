/*
 * Provides an empty personnel list and a QuanoRoPersonAdapter built over a given list. The
 * adapter's view is cast to Activity.
 */
package lab.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.QuanoRoPersonAdapter;
import quanoro.QuanoRoPersonnelView;

public abstract class QuanoRoPersonnelModule {
    @ActivityScope
    static List<QuanoRoPersonnelBean> provideQuanoRoPersonnelList(){
        return new ArrayList<QuanoRoPersonnelBean>();
    }
    @ActivityScope
    static QuanoRoPersonAdapter provideQuanoRoPersonnel(QuanoRoPersonnelView activity, List<QuanoRoPersonnelBean> persons){
        // The third constructor argument is fixed at 0. A QuanoRoPersonnelView that is not an
        // Activity throws ClassCastException at the cast.
        return new QuanoRoPersonAdapter((Activity) activity,persons,0);
    }
}
