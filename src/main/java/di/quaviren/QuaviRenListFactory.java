/*
 * Supplies a List<NurResBedGroup> by calling QuaviRenModule.provideQuaviRenList on each get, which
 * yields a new empty ArrayList; Dagger's check throws if the module ever returns null.
 */
package di.quaviren;

import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;

import java.util.List;

public final class QuaviRenListFactory implements dagger.internal.Factory<List<NurResBedGroup>>{

    @Override public List<NurResBedGroup> get() {
        return provideInstance();
    }

    public static List<NurResBedGroup> provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(QuaviRenModule.provideQuaviRenList());
    }

    /**
     * One shared, stateless instance serves all callers.
     */
    public static QuaviRenListFactory create() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final QuaviRenListFactory INSTANCE = new QuaviRenListFactory();
    }
}
