/*
 * Provides a new empty item list and a BatchBeldeVexAdapter built from a given list and a
 * ValriRaView. Both are created fresh on every call, and the static methods are called directly by
 * the Alt sampling label factories.
 */
package lab.di;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.ArrayList;
import java.util.List;

import app.mvp.lab.ValriRaView;
import specimen.submit.adapter.BatchBeldeVexAdapter;

/**
 * Sampling label providers that take ValriRaView instead of the submit view.
 */
public abstract class SamplingLabelAltModule {

    @ActivityScope
    static List<SpecimenItem> provideSamplingLabelItemsAlt(){
        return new ArrayList<>();
    }
    @ActivityScope
    static BatchBeldeVexAdapter provideSamplingLabelAlt(List<SpecimenItem> items,
                                    ValriRaView view){
        // The ValriRaView is cast to Context, so a view that is not a Context throws
        // ClassCastException here.
        return new BatchBeldeVexAdapter((Context)view,items);
    }


}
