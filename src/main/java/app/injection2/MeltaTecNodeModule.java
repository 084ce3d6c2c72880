/*
 * Static factory methods for the MeltaTec detail screen: a MeltaTecFlowAdapter bound to the view
 * cast to Activity, and a new empty node list on each call.
 */
package app.injection2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecNodeBean;

import app.flowline.MeltaTecFlowAdapter;
import app.meltatec.MeltaTecDetailView;

import java.util.ArrayList;
import java.util.List;

public abstract class MeltaTecNodeModule {
    @ActivityScope
    static MeltaTecFlowAdapter createNodeAdapter(MeltaTecDetailView view, List<MeltaTecNodeBean> nodes) {
        // Throws ClassCastException here if the view is not an Activity.
        return new MeltaTecFlowAdapter((Activity) view, nodes);
    }

    @ActivityScope
    static List<MeltaTecNodeBean> provideNodeList() {
        return new ArrayList<>();
    }
}
