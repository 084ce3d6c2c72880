/*
 * Creates the EvlaZa check adapter from an EvlaZaOrderItemBean list and an EvlaZaView, both taken
 * from providers, with construction delegated to EvlaZaCheckModule. Unlike most adapter factories
 * here, the list comes first and the view second in every signature.
 */
package app.drug.di2;

import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaOrderItemBean;
import com.drarodor.mobilenurse_library.custom.adapter.drug.EvlaZaCheckAdapter;
import evlaza.EvlaZaView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import java.util.List;

public final class EvlaZaCheckAdapterFactory implements Factory<EvlaZaCheckAdapter> {

    private final Provider<List<EvlaZaOrderItemBean>> listProvider;
    private final Provider<EvlaZaView> contextProvider;

    /**
     * The list provider comes first here, matching create and provideEvlaZaCheckAdapter; callers
     * passing providers must follow that order.
     */
    public EvlaZaCheckAdapterFactory(Provider<List<EvlaZaOrderItemBean>> listProvider, Provider<EvlaZaView> contextProvider) {
        this.listProvider = listProvider;
        this.contextProvider = contextProvider;
    }

    public static EvlaZaCheckAdapterFactory create(Provider<List<EvlaZaOrderItemBean>> listProvider, Provider<EvlaZaView> contextProvider) {
        return new EvlaZaCheckAdapterFactory(listProvider, contextProvider);
    }

    public static EvlaZaCheckAdapter provideEvlaZaCheckAdapter(List<EvlaZaOrderItemBean> list, EvlaZaView view) {
        return Preconditions.checkNotNullFromProvides(EvlaZaCheckModule.provideEvlaZaCheckAdapter(list, view));
    }

    @Override
    public EvlaZaCheckAdapter get() {
        return provideEvlaZaCheckAdapter(listProvider.get(), contextProvider.get());
    }
}
