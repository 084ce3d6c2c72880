package order.di;

import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the order execute query's the repeat-indicator (long-term/temporary) conditions (OrdersQueryModule), rebuilt from the dictionary
 * cache on each get(), as OrderClassConditionListFactory does for the order classes.
 */
public final class SecondConditionsListFactory implements Factory<List<ConditionItem>> {

    public static SecondConditionsListFactory create() {
        return Holder.INSTANCE;
    }

    @Override
    public List<ConditionItem> get() {
        return Preconditions.checkNotNullFromProvides(OrdersQueryModule.provideRepeatIndicatorConditions());
    }

    private static final class Holder {
        private static final SecondConditionsListFactory INSTANCE = new SecondConditionsListFactory();
    }
}
