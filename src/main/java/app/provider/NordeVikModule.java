/*
 * Supplies an empty NordeVikHistoryItem list and a QuaneNiaDetailAdapter over such a list for the
 * NordeVik history screen.
 */
package app.provider;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import app.adapter.QuaneNiaDetailAdapter;
import nordevik.NordeVikHistoryView;

import java.util.ArrayList;
import java.util.List;

public abstract class NordeVikModule {
    @ActivityScope
    static List<NordeVikHistoryItem> provideNordeVikHistoryItemList()
    {
        return new ArrayList<>();
    }

    @ActivityScope
    static QuaneNiaDetailAdapter provideNordeVikAdapter (NordeVikHistoryView view, List<NordeVikHistoryItem> list)
    {
        // The cast to Activity throws ClassCastException unless the view object is an Activity.
        return new QuaneNiaDetailAdapter((Activity) view, list);
    }
}
