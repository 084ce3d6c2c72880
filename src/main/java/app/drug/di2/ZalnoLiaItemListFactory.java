/*
 * Hands out empty DrugItem lists for the ZalnoLia screen, each made by ZalnoLiaModule, via a
 * single shared factory created on first use.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ZalnoLiaItemListFactory implements Factory<List<DrugItem>> {

    private static final class SingletonHolder {
        private static final ZalnoLiaItemListFactory INSTANCE = new ZalnoLiaItemListFactory();
    }


    public static ZalnoLiaItemListFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Static and null-checked: a null module result throws NullPointerException immediately.
     */
    public static List<DrugItem> provideZalnoLiaItemList() {
        return Preconditions.checkNotNullFromProvides(ZalnoLiaModule.provideZalnoLiaItemList());
    }

    @Override
    public List<DrugItem> get() {
        return provideZalnoLiaItemList();
    }
}
