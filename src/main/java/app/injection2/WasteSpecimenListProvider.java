/*
 * Supplies the WasteSpecimenBean list for WasteDeliverAdapterProvider through a single factory
 * instance, which its holder class creates lazily.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.lab.WasteSpecimenBean;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WasteSpecimenListProvider implements Factory<List<WasteSpecimenBean>> {
    public static WasteSpecimenListProvider getInstance() {
        return WasteSpecimenListProviderHolder.instance;
    }

    private static final class WasteSpecimenListProviderHolder {
        private static final WasteSpecimenListProvider instance = new WasteSpecimenListProvider();
    }

    /**
     * WasteDeliverModule.provideWasteList returns a new empty ArrayList each time, so every get
     * yields its own list and the null check never throws.
     */
    public static List<WasteSpecimenBean> provideSpecimens() {
        return Preconditions.checkNotNullFromProvides(WasteDeliverModule.provideWasteList());
    }

    @Override
    public List<WasteSpecimenBean> get() {
        return provideSpecimens();
    }
}
