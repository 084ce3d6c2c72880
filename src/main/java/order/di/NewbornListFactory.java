/*
 * Gives out a new empty Newborn list from PatientChildrenModule for each get() call. The factory
 * itself is a stateless singleton reached via getInstance().
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.Newborn;

import java.util.List;

/**
 * 新生儿的列表
 */
public final class NewbornListFactory implements dagger.internal.Factory<List<Newborn>> {

    @Override
    public List<Newborn> get() {
        return provideNewbornList();
    }

    public static NewbornListFactory getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: the shared instance is built once, on the first getInstance() call, without
     * explicit locking.
     */
    private static final class InstanceHolder {
        private static final NewbornListFactory instance = new NewbornListFactory();
    }

    public static List<Newborn> provideNewbornList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PatientChildrenModule.provideNewbornList());
    }
}
