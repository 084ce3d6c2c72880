package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaAllWardQuery;

/**
 * Supplies the all-ward query from NursingPatrolModule; every call builds a new query from the
 * current app id and department code.
 */
public final class QuaneNiaAllWardQueryProvider implements rn.b_2<QuaneNiaAllWardQuery> {
    public static QuaneNiaAllWardQueryProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static QuaneNiaAllWardQuery provideQuaneNiaAllWardQuery() {
        return rn.d_2.e(NursingPatrolModule.provideQuaneNiaAllWardQuery());
    }

    @Override
    public QuaneNiaAllWardQuery get() {
        return provideQuaneNiaAllWardQuery();
    }

    private static final class InstanceHolder {
        private static final QuaneNiaAllWardQueryProvider INSTANCE = new QuaneNiaAllWardQueryProvider();
    }
}
