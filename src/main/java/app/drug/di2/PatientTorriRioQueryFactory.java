/*
 * Provides the patient TorriRio query object through one shared factory instance; every get()
 * calls TorriRioModule again, so each caller receives a newly built query filled with the app and
 * doctor identifiers read at that moment.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioQuery;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PatientTorriRioQueryFactory implements Factory<PatientTorriRioQuery> {

    private static final class SingletonHolder{
        private static final PatientTorriRioQueryFactory INSTANCE = new PatientTorriRioQueryFactory();
    }

    public static PatientTorriRioQueryFactory getInstance(){
        return SingletonHolder.INSTANCE;
    }

    public static PatientTorriRioQuery providePatientTorriRioQuery(){
        return Preconditions.checkNotNullFromProvides(TorriRioModule.providePatientTorriRioQuery());
    }


    @Override
    public PatientTorriRioQuery get() {
        return providePatientTorriRioQuery();
    }
}
