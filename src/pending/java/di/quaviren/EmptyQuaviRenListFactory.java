package di.quaviren;

import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;

import java.util.List;

/**
 * Stateless like the other list factory; it shares one instance across callers.
 */
public final class EmptyQuaviRenListFactory implements rn.b_2<List<NurResBedGroup>>{

    @Override public List<NurResBedGroup> get() {
        return provideInstance();
    }

    public static List<NurResBedGroup> provideInstance() {
        // Every call returns a new empty ArrayList, separate from the one QuaviRenListFactory
        // returns.
        return rn.d_2.e(QuaviRenModule.provideEmptyQuaviRenList());
    }

    public static EmptyQuaviRenListFactory create() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final EmptyQuaviRenListFactory INSTANCE = new EmptyQuaviRenListFactory();
    }
}
