/*
 * Supplies an empty IxriRio list and a MeltaTecOperationAdapter that wraps a view and such a list.
 * The factory and the list provider in this package call these two methods.
 */
package app.activity.di;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecOperationAdapter;
import transfer_operation.MeltaTecOperationView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 待交接病患手术
 */
public abstract class MeltaTecOperationModule {

    @ActivityScope
    static List<IxriRio> provideList() {
        // A new empty ArrayList on each call; its contents come only from whoever holds it
        // afterwards.
        return new ArrayList<>();
    }

    @ActivityScope
    static MeltaTecOperationAdapter provideAdapter(MeltaTecOperationView context,List<IxriRio> list) {
        // Requires the view to be an Activity, or this throws ClassCastException.
        return new MeltaTecOperationAdapter((Activity) context, list);
    }

}
