/*
 * Lazily created singleton that hands out the NordeVikHistoryItem list from NordeVikModule;
 * because the module allocates a new ArrayList per call, two get() calls return two distinct empty
 * lists.
 */
package app.provider;

import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class NordeVikHistoryItemListFactory implements Factory<List<NordeVikHistoryItem>> {
    @Override
    public List<NordeVikHistoryItem> get() {
        return provideList();
    }

    public static NordeVikHistoryItemListFactory getInstance() {
        return NordeVikHistoryItemListHolder.INSTANCE;
    }

    public static List<NordeVikHistoryItem> provideList() {
        return Preconditions.checkNotNullFromProvides(NordeVikModule.provideNordeVikHistoryItemList());
    }

    /**
     * Initialized on first access to the holder class, so getInstance() needs no synchronization.
     */
    private static final class NordeVikHistoryItemListHolder {
        private static final NordeVikHistoryItemListFactory INSTANCE = new NordeVikHistoryItemListFactory();
    }
}
