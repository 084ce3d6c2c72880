/*
 * Provides an empty mutable ZalviTroEntity list and a ZalviTroAdapter over a given list; each is
 * newly created on every call.
 */
package app.di.provider2;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.intl_med_code.ZalviTroEntity;
import com.drarodor.mobilenurse_library.custom.adapter.ZalviTroAdapter;

import zalvitro.ZalviTroContractView;

import java.util.ArrayList;
import java.util.List;

public abstract class ZalviTroModule {

    @ActivityScope
    static List<ZalviTroEntity> provideZalviTroList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static ZalviTroAdapter provideZalviTroAdapter(ZalviTroContractView view, List<ZalviTroEntity> zalviTroList) {
        // The view must also be a Context, since it is cast here; otherwise ClassCastException is
        // thrown.
        return new ZalviTroAdapter((Context) view, zalviTroList);
    }
}
