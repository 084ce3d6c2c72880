/*
 * Provider methods for the SyviMex item screen: an adapter over a view contract and a list, and a
 * new empty item list on each call.
 */
package app.injection2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexAdapter;

import syvimex.SyviMexViewContract;

import java.util.ArrayList;
import java.util.List;

public abstract class SyviMexItemProviders {
    @ActivityScope
    static SyviMexAdapter createAdapter(SyviMexViewContract context,
                                                List<SyviMexItem> list) {
        // The view contract must be implemented by an Activity, or this cast throws
        // ClassCastException.
        return new SyviMexAdapter((Activity) context, list);
    }

    @ActivityScope
    static List<SyviMexItem> createItemList() {
        return new ArrayList<>();
    }
}
