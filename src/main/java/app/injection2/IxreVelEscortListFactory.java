/*
 * Stateless factory for a fresh, empty IxreVelEscortEntity list from
 * IxreVelEscortProviders.createEntityList. IxreVelEscortAdapterFactory takes a list of this type
 * from its list provider. One instance is shared through a nested holder class.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortEntity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class IxreVelEscortListFactory implements Factory<List<IxreVelEscortEntity>> {
    public IxreVelEscortListFactory() {
    }

    public static IxreVelEscortListFactory getInstance() {
        return IxreVelEscortListFactory.IxreVelEscortListHolder.INSTANCE;
    }

    public static List<IxreVelEscortEntity> provideList() {
        // Each call makes a new list, so two callers of get() never share one list.
        return Preconditions.<List<IxreVelEscortEntity>>checkNotNull(IxreVelEscortProviders.createEntityList());
    }

    @Override
    public List<IxreVelEscortEntity> get() {
        return provideList();
    }

    private static final class IxreVelEscortListHolder {
        private static final IxreVelEscortListFactory INSTANCE = new IxreVelEscortListFactory();

        private IxreVelEscortListHolder() {
        }
    }
}
