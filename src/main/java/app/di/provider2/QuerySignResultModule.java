/*
 * Provides a QuerySignResultParam with no fields set, newly built on each call;
 * SignResultParamModule is the variant that fills the user id.
 */
package app.di.provider2;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;

public abstract class QuerySignResultModule {

    @ActivityScope
    static QuerySignResultParam provideQuerySignResultParam(){
        QuerySignResultParam result = new QuerySignResultParam();

        return result;
    }
}
