/*
 * Supplies a ChildbirthTreatmentOrderQuery by delegating to ChildbirthTreatmentModule, with get()
 * and the static provide method sharing one path. The factory holds no state, so one lazily
 * created shared instance serves every caller.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.submit.ChildbirthTreatmentOrderQuery;

public final class ChildbirthTreatmentOrderQueryFactory implements dagger.internal.Factory<ChildbirthTreatmentOrderQuery> {

    @Override
    public ChildbirthTreatmentOrderQuery get() {
        return provideChildbirthTreatmentOrderQuery();
    }

    public static ChildbirthTreatmentOrderQueryFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final ChildbirthTreatmentOrderQueryFactory instance = new ChildbirthTreatmentOrderQueryFactory();
    }

    /**
     * Throws NullPointerException if the module returns null, so a null query is never handed out.
     */
    public static ChildbirthTreatmentOrderQuery provideChildbirthTreatmentOrderQuery() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                ChildbirthTreatmentModule.provideChildbirthTreatmentOrderQuery());
    }
}
