/*
 * Stateless Dagger factory for the initial QuaneTixQuery. Each get() asks OrdersQueryModule for a
 * newly built query dated to the current day, and create() returns one lazily held shared
 * instance.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneTixQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuaneTixQueryFactory implements Factory<QuaneTixQuery> {


    public static QuaneTixQueryFactory create() {
        return Holder.INSTANCE;
    }

    public static QuaneTixQuery provideQuaneTixQuery() {
        return Preconditions.checkNotNullFromProvides(OrdersQueryModule.provideQuaneTixQuery());
    }

    @Override
    public QuaneTixQuery get() {
        return provideQuaneTixQuery();
    }

    private static final class Holder {
        private static final QuaneTixQueryFactory INSTANCE = new QuaneTixQueryFactory();
    }
}
