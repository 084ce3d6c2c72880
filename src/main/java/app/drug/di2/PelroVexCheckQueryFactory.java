/*
 * Provides PelroVexCheckQuery objects through one lazily created factory instance; each get()
 * delegates to PelroVexCheckModule, so every caller receives its own query rather than a shared
 * one.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.submit.PelroVexCheckQuery;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PelroVexCheckQueryFactory implements Factory<PelroVexCheckQuery> {

    private static final class SingletonHolder{
        private static final PelroVexCheckQueryFactory INSTANCE=new PelroVexCheckQueryFactory();
    }

    public static PelroVexCheckQueryFactory getInstance(){
        return SingletonHolder.INSTANCE;
    }

    public static PelroVexCheckQuery providePelroVexCheckQuery(){
        // A null from the module is turned into an immediate NullPointerException.
        return Preconditions.checkNotNullFromProvides(PelroVexCheckModule.providePelroVexCheckQuery());
    }


    @Override
    public PelroVexCheckQuery get() {
        return providePelroVexCheckQuery();
    }
}
