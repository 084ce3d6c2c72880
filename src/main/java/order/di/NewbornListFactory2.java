/*
 * Stateless Dagger factory for a list of Newborn objects taken from PatientChildrenPeModule,
 * null-checked on every call. create() returns a single instance kept in a lazily initialized
 * holder class.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.Newborn;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 创建新生儿对象列表
 */
public final class NewbornListFactory2 implements Factory<List<Newborn>> {


    public static NewbornListFactory2 create() {
        return NewbornListFactory2.Holder.INSTANCE;
    }

    public static List<Newborn> provideNewborns() {
        return Preconditions.checkNotNullFromProvides(PatientChildrenPeModule.provideNewbornListPe());
    }

    @Override
    public List<Newborn> get() {
        return provideNewborns();
    }

    private static final class Holder {
        private static final NewbornListFactory2 INSTANCE = new NewbornListFactory2();
    }
}
