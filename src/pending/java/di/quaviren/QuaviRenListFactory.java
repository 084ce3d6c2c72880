package di.quaviren;

import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;

import java.util.List;

/**
 * Stateless, so one shared instance is returned by create().
 */
public final class QuaviRenListFactory implements rn.b_2<List<NurResBedGroup>>{

    @Override public List<NurResBedGroup> get() {
        return provideInstance();
    }

    public static List<NurResBedGroup> provideInstance() {
        // Every call returns a new empty ArrayList.
        return rn.d_2.e(QuaviRenModule.provideQuaviRenList());
    }

    public static QuaviRenListFactory create() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        private static final QuaviRenListFactory INSTANCE = new QuaviRenListFactory();
    }
}
