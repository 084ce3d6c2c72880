/*
 * Declares the objects the needle query screen needs: an item list with its adapter, a status
 * dictionary list with a name-code adapter, and a preset query. The factories in this package call
 * these static methods.
 */
package app.di.nursing;

import android.app.Activity;
import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleItem;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleQuery;
import com.drarodor.mobilenurse_library.custom.adapter.catheter.CatheterNeedleAdapter;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NameCodeAdapter;
import app.dictcache.AppConstants;
import app.ui.activity.NeedleQueryView;

public abstract class NeedleProvidersModule  {
    @ActivityScope
    static List<CatheterNeedleItem> provideNeedleList(){
        return new ArrayList<>();
    }

    @ActivityScope
    static CatheterNeedleAdapter provideNeedleAdapter(NeedleQueryView activity, List<CatheterNeedleItem> list){
        // Both adapter methods cast the view, to Context here and to Activity below. The
        // implementing class must therefore be an Activity, or the cast throws ClassCastException.
        return new CatheterNeedleAdapter((Context) activity, list);
    }

    @ActivityScope
    static List<NorneRelQueryStatusDict> provideStatusList(){
        return new ArrayList<>();
    }

    @ActivityScope
    static NameCodeAdapter<NorneRelQueryStatusDict> provideStatusAdapter(NeedleQueryView activity, List<NorneRelQueryStatusDict> list){
        return new NameCodeAdapter<>((Activity) activity, list);
    }

    @ActivityScope
    static CatheterNeedleQuery provideNeedleQuery(){
        // The group code is filled in here, so every query built by this method already carries
        // the app id.
        CatheterNeedleQuery query = new CatheterNeedleQuery();
        query.setGroupCode(AppConstants.getAppId());
        return query;
    }
}
