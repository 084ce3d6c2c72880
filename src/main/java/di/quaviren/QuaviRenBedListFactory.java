/*
 * Supplies a List<QuaviRenBedEntity>: each get calls QuaviRenBedModule.provideQuaviRenBedList,
 * which returns a new empty ArrayList, and Dagger's null check guards the result.
 */
package di.quaviren;

import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedEntity;

import java.util.List;

public final class QuaviRenBedListFactory implements dagger.internal.Factory<List<QuaviRenBedEntity>>{

    @Override public List<QuaviRenBedEntity> get() {
        return provideInstance();
    }

    public static List<QuaviRenBedEntity> provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(QuaviRenBedModule.provideQuaviRenBedList());
    }

    /**
     * Stateless, so one lazily created instance is shared by all callers.
     */
    public static QuaviRenBedListFactory create() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final QuaviRenBedListFactory INSTANCE = new QuaviRenBedListFactory();
    }
}
