/*
 * Creates empty DrugItem lists for the QuariTro screen via QuariTroModule, exposing one shared,
 * lazily created factory through getInstance().
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class QuariTroItemListFactory implements Factory<List<DrugItem>> {

    private static final class SingletonHolder {
        private static final QuariTroItemListFactory INSTANCE = new QuariTroItemListFactory();
    }


    public static QuariTroItemListFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The null check turns a null module result into an immediate NullPointerException instead of
     * a later failure in the adapter.
     */
    public static List<DrugItem> provideQuariTroItemList() {
        return Preconditions.checkNotNullFromProvides(QuariTroModule.provideQuariTroItemList());
    }

    @Override
    public List<DrugItem> get() {
        return provideQuariTroItemList();
    }
}
