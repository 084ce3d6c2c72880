/*
 * Singleton factory that returns a new empty branch-hospital list from WardModule on each get();
 * it caches nothing and never returns null, because a null from the module raises
 * NullPointerException.
 */
package app.di.provider2;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonBranchHospEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BranchHospListFactory implements Factory<List<CommonBranchHospEntity>> {

    public static BranchHospListFactory getInstance(){
        return BranchHospListFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public List<CommonBranchHospEntity> get() {
        return provideBranchHospList();
    }

    public static List<CommonBranchHospEntity> provideBranchHospList() {
        return Preconditions.checkNotNullFromProvides(WardModule.provideBranchHospList());
    }

    /**
     * Holder class: the shared factory is created on the first getInstance() call, and class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final BranchHospListFactory INSTANCE = new BranchHospListFactory();
    }

}
