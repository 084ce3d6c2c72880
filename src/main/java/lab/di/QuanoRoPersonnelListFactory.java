/*
 * Dagger factory with a single shared instance. get() forwards to the static proxy, which returns
 * a new empty personnel list from QuanoRoPersonnelModule. The class holds no state.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuanoRoPersonnelListFactory implements Factory<List<QuanoRoPersonnelBean>> {
    public static QuanoRoPersonnelListFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public List<QuanoRoPersonnelBean> get() {
        return proxyProvideQuanoRoPersonnelList();
    }

    /**
     * Each call returns a new empty list from the module, checked by Preconditions.checkNotNull.
     */
    public static List<QuanoRoPersonnelBean> proxyProvideQuanoRoPersonnelList() {
        return Preconditions.checkNotNull(QuanoRoPersonnelModule.provideQuanoRoPersonnelList());
    }

    /**
     * The holder idiom creates the instance on the first getInstance() call. Class initialization
     * makes sure it is created only once, even across threads.
     */
    private static final class SingletonHolder {
        private static final QuanoRoPersonnelListFactory INSTANCE = new QuanoRoPersonnelListFactory();
    }
}
