/*
 * Supplies the list from QuaviRenModule.provideEmptyQuaviRenList on each get, with Dagger's
 * provides-null check turning a null result into an immediate exception.
 */
package di.quaviren;

import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;

import java.util.List;

public final class EmptyQuaviRenListFactory implements dagger.internal.Factory<List<NurResBedGroup>>{

    @Override public List<NurResBedGroup> get() {
        return provideInstance();
    }

    public static List<NurResBedGroup> provideInstance() {
        // Every call returns a new empty ArrayList, separate from the one QuaviRenListFactory
        // returns.
        return dagger.internal.Preconditions.checkNotNullFromProvides(QuaviRenModule.provideEmptyQuaviRenList());
    }

    /**
     * The factory holds no state, so one shared instance, created when InstanceHolder is first
     * loaded, serves every caller.
     */
    public static EmptyQuaviRenListFactory create() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final EmptyQuaviRenListFactory INSTANCE = new EmptyQuaviRenListFactory();
    }
}
