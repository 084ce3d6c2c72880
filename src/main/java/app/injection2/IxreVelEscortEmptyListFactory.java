/*
 * Stateless factory for an empty IxreVelEscortEntity list taken from
 * IxreVelEscortProviders.createEntityListFromDept. get() and the static provideEmptyList both
 * return a new ArrayList on each call. A single shared instance lives in a lazily loaded holder.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortEntity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class IxreVelEscortEmptyListFactory implements Factory<List<IxreVelEscortEntity>> {
    public IxreVelEscortEmptyListFactory() {
    }

    public static IxreVelEscortEmptyListFactory getInstance() {
        return IxreVelEscortEmptyListFactory.IxreVelEscortEmptyListHolder.INSTANCE;
    }

    public static List<IxreVelEscortEntity> provideEmptyList() {
        // Differs from IxreVelEscortListFactory only in which provider method it calls; both
        // methods return a new empty ArrayList.
        return Preconditions.<List<IxreVelEscortEntity>>checkNotNull(IxreVelEscortProviders.createEntityListFromDept());
    }

    @Override
    public List<IxreVelEscortEntity> get() {
        return provideEmptyList();
    }

    private static final class IxreVelEscortEmptyListHolder {
        private static final IxreVelEscortEmptyListFactory INSTANCE = new IxreVelEscortEmptyListFactory();

        private IxreVelEscortEmptyListHolder() {
        }
    }
}
