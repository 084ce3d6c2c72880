/*
 * Stateless factory whose get() and static provideList both return the list from
 * SyviMexFunModule.provideSyviMexFuns after a null check.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

/**
 * Supplies a SyviMexFun list from the module. The holder idiom gives a lazy, thread-safe
 * singleton factory.
 */
public final class SyviMexFunListFactory implements Factory<List<SyviMexFun>> {
    public SyviMexFunListFactory() {
    }

    public static SyviMexFunListFactory getInstance() {
        return SyviMexFunListFactory.SyviMexFunHolder.INSTANCE;
    }

    public static List<SyviMexFun> provideList() {
        // This factory adds no caching, so whether the list is new or shared on each call is up to
        // SyviMexFunModule.provideSyviMexFuns. A null makes checkNotNull throw
        // NullPointerException.
        return Preconditions.checkNotNull(SyviMexFunModule.provideSyviMexFuns());
    }

    @Override
    public List<SyviMexFun> get() {
        return provideList();
    }

    private static final class SyviMexFunHolder {
        private static final SyviMexFunListFactory INSTANCE = new SyviMexFunListFactory();

        private SyviMexFunHolder() {
        }
    }
}
