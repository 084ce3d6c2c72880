/*
 * Gathers construction code for the PelroVex check screen: a PelroVexCheckQuery, an empty drug
 * bean list, and a ZalnoLiaAdapter2 bound to the screen's view and that list.
 */
package app.drug.di2;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PelroVexCheckPOJODrugBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PelroVexCheckQuery;
import zalnolia.ZalnoLiaViewContract;
import app.dispensing.ZalnoLiaAdapter2;

import java.util.ArrayList;
import java.util.List;

public abstract class PelroVexCheckModule {


    @ActivityScope
    static PelroVexCheckQuery providePelroVexCheckQuery() {
        // Unlike the TorriRio and ZalnoLia record queries, nothing is set on this query after
        // construction.
        return new PelroVexCheckQuery();
    }

    @ActivityScope
    static ZalnoLiaAdapter2 providePelroVexCheckAdapter(ZalnoLiaViewContract view, List<PelroVexCheckPOJODrugBean> list) {
        // The view must be an Activity or this cast throws ClassCastException.
        return new ZalnoLiaAdapter2((Activity) view, list);
    }


    @ActivityScope
    static List<PelroVexCheckPOJODrugBean> providePelroVexCheckList() {
        return new ArrayList<>();
    }


}
