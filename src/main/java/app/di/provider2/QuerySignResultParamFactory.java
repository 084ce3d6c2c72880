/*
 * Singleton factory that returns a new, unfilled QuerySignResultParam from QuerySignResultModule
 * on each get(). A null result raises NullPointerException, and getInstance() creates the shared
 * factory lazily through the holder class.
 */
package app.di.provider2;

import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuerySignResultParamFactory implements Factory<QuerySignResultParam> {

    public static QuerySignResultParamFactory getInstance(){
        return InstanceHolder.INSTANCE;
    }

    @Override
    public QuerySignResultParam get() {
        return provideQuerySignResultParam();
    }

    public static QuerySignResultParam provideQuerySignResultParam(){
        return Preconditions.checkNotNullFromProvides(QuerySignResultModule.provideQuerySignResultParam());
    }

    private static final class InstanceHolder {
        private static final QuerySignResultParamFactory INSTANCE = new QuerySignResultParamFactory();
    }
}
