/*
 * Supplies the SyviMexItem list for SyviMexAdapterProvider through one shared factory, created on
 * the first getInstance call.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyviMexItemListProvider implements Factory<List<SyviMexItem>> {
    public static SyviMexItemListProvider getInstance() {
        return SyviMexItemListProviderHolder.instance;
    }

    private static final class SyviMexItemListProviderHolder {
        private static final SyviMexItemListProvider instance = new SyviMexItemListProvider();
    }

    /**
     * SyviMexModule.provideSpecimenItems returns a new empty ArrayList, so every get gives an
     * independent list and the null check never fires.
     */
    public static List<SyviMexItem> provideItems() {
        return Preconditions.checkNotNullFromProvides(SyviMexModule.provideSpecimenItems());
    }

    @Override
    public List<SyviMexItem> get() {
        return provideItems();
    }
}
