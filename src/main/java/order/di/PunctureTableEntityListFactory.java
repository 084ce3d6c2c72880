/*
 * Supplies a new empty PunctureTableEntity list from PunctureOrderModule per call, through a
 * singleton factory that holds no list itself.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.PunctureTableEntity;

import java.util.List;

public final class PunctureTableEntityListFactory implements dagger.internal.Factory<List<PunctureTableEntity>> {

    @Override
    public List<PunctureTableEntity> get() {
        return providePunctureTableEntityList();
    }

    public static PunctureTableEntityListFactory getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The holder class defers creating the shared factory until getInstance() is first called, and
     * class initialisation makes that happen once.
     */
    private static final class InstanceHolder {
        private static final PunctureTableEntityListFactory instance = new PunctureTableEntityListFactory();
    }

    public static List<PunctureTableEntity> providePunctureTableEntityList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PunctureOrderModule.providePunctureTableEntityList());
    }
}
