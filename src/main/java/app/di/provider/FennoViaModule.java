/*
 * Creates the objects for the FennoVia list screen: a first-page request parameter, an empty bean
 * list, and an adapter that wraps a bean list using the view as its Context.
 */
package app.di.provider;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.FennoViaBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FennoViaListParam;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.FennoViaAdapter;
import app.dictcache.AppConstants;
import app.fennoVia.FennoViaListView;

import java.util.ArrayList;
import java.util.List;

public abstract class FennoViaModule {

    @ActivityScope
    static FennoViaListParam provideListParam() {
        // Group code comes from the app id, and paging starts at index 1 with 20 entries per page.
        FennoViaListParam param = new FennoViaListParam();
        param.setGroupCode(AppConstants.getAppId());
        param.setPageIndex(1);
        param.setPageSize(20);

        return param;
    }

    @ActivityScope
    static FennoViaAdapter provideAdapter(FennoViaListView view, List<FennoViaBean> beans) {
        // The view is cast to Context, so the FennoViaListView implementation must also be a
        // Context, or ClassCastException is thrown.
        return new FennoViaAdapter((Context) view, beans);
    }

    @ActivityScope
    static List<FennoViaBean> provideBeans() {
        // The list starts empty; the adapter receives a list as its data source.
        return new ArrayList<>();
    }

}
