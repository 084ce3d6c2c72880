/*
 * Stateless factory for SyviMexItem lists, the list type SyviMexItemAdapterFactory takes,
 * delegating to SyviMexItemProviders.createItemList. A single shared instance is held in a lazily
 * loaded nested class.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.List;

public final class SyviMexItemListFactory implements Factory<List<SyviMexItem>> {
    public SyviMexItemListFactory() {
    }

    public static SyviMexItemListFactory getInstance() {
        return SyviMexItemListFactory.SyviMexItemListHolder.INSTANCE;
    }

    public static List<SyviMexItem> provideItemList() {
        // Returns a new empty ArrayList on each call; a null from the provider makes checkNotNull
        // throw NullPointerException.
        return Preconditions.<List<SyviMexItem>>checkNotNull(
                SyviMexItemProviders.createItemList());
    }

    @Override
    public List<SyviMexItem> get() {
        return provideItemList();
    }

    private static final class SyviMexItemListHolder {
        private static final SyviMexItemListFactory INSTANCE = new SyviMexItemListFactory();

        private SyviMexItemListHolder() {
        }
    }
}
