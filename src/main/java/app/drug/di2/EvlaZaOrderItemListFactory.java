/*
 * Hands out empty EvlaZaOrderItemBean lists through a lazily created, single shared factory; each
 * get() yields a new list from EvlaZaCheckModule.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaOrderItemBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class EvlaZaOrderItemListFactory implements Factory<List<EvlaZaOrderItemBean>> {

    private static final class SingletonHolder {
        private static final EvlaZaOrderItemListFactory INSTANCE = new EvlaZaOrderItemListFactory();
    }


    public static EvlaZaOrderItemListFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Wraps the module call in a null check, so a null list from the module fails immediately with
     * a NullPointerException.
     */
    public static List<EvlaZaOrderItemBean> provideEvlaZaOrderItemList() {
        return Preconditions.checkNotNullFromProvides(EvlaZaCheckModule.provideEvlaZaOrderItemList());
    }

    @Override
    public List<EvlaZaOrderItemBean> get() {
        return provideEvlaZaOrderItemList();
    }
}
