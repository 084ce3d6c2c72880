/*
 * Serves the all-ward patrol query from NursingPatrolModule through Dagger's Factory interface,
 * null-checked by checkNotNullFromProvides. get() builds a new query each call, reading the app id
 * and department code from AppConstants at that moment.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaAllWardQuery;

public final class QuaneNiaAllWardQueryProvider implements dagger.internal.Factory<QuaneNiaAllWardQuery> {
    public static QuaneNiaAllWardQueryProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static QuaneNiaAllWardQuery provideQuaneNiaAllWardQuery() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NursingPatrolModule.provideQuaneNiaAllWardQuery());
    }

    @Override
    public QuaneNiaAllWardQuery get() {
        return provideQuaneNiaAllWardQuery();
    }

    private static final class InstanceHolder {
        private static final QuaneNiaAllWardQueryProvider INSTANCE = new QuaneNiaAllWardQueryProvider();
    }
}
