package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneTixQuery;

import rn.b_2;
import rn.d_2;

public final class QuaneTixQueryFactory implements b_2<QuaneTixQuery> {


    /**
     * Returns a single shared factory instance.
     */
    public static QuaneTixQueryFactory create() {
        return Holder.INSTANCE;
    }

    public static QuaneTixQuery provideQuaneTixQuery() {
        return d_2.e(OrdersQueryModule.provideQuaneTixQuery());
    }

    @Override
    public QuaneTixQuery get() {
        // Each call creates a new query reset to page 1 with today's range.
        return provideQuaneTixQuery();
    }

    private static final class Holder {
        private static final QuaneTixQueryFactory INSTANCE = new QuaneTixQueryFactory();
    }
}
