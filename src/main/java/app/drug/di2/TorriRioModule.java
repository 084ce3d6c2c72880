/*
 * Holds TorriRio construction code: an empty entity list, an adapter bound to the view, and a
 * patient query pre-filled with identifiers from AppConstants.
 */
package app.drug.di2;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioEntity;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioQuery;
import com.drarodor.mobilenurse_library.custom.adapter.drug.TorriRioAdapter;
import torririo.TorriRioView;
import app.dictcache.AppConstants;

import java.util.ArrayList;
import java.util.List;

public abstract class TorriRioModule {

    @ActivityScope
    static TorriRioAdapter provideTorriRioAdapter(TorriRioView view, List<TorriRioEntity> list) {
        // Casts to Context, so the view need only be a Context; other implementations throw
        // ClassCastException.
        return new TorriRioAdapter((Context) view, list);
    }

    @ActivityScope
    static List<TorriRioEntity> provideTorriRioList() {
        return new ArrayList<>();
    }

    //药品追溯查询条件
    @ActivityScope
    static PatientTorriRioQuery providePatientTorriRioQuery() {
        PatientTorriRioQuery query = new PatientTorriRioQuery();
        // Group code and user id are read from AppConstants once, when the query is built; later
        // changes there do not reach an existing query.
        query.setGroupCode(AppConstants.getAppId());
        query.setUserId(AppConstants.getDoctorHisId());
        return query;
    }
}
