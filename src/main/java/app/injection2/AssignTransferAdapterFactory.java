/*
 * Dagger factory for AssignTransferAdapter. get() reads an EscortTransferView and a list of
 * AssignTransferInfoBean from the two stored providers and hands them to
 * AssignTransferProviders.createAdapter through the static provideAdapter. That method builds a
 * new adapter per call, so each get() yields a new adapter.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoBean;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.AssignTransferAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import escort.EscortTransferView;

import java.util.List;

public final class AssignTransferAdapterFactory implements Factory<AssignTransferAdapter> {
    private final Provider<EscortTransferView> contextProvider;
    private final Provider<List<AssignTransferInfoBean>> listProvider;

    public AssignTransferAdapterFactory(Provider<EscortTransferView> contextProvider,
                                        Provider<List<AssignTransferInfoBean>> listProvider) {

        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    public static AssignTransferAdapterFactory create(
            Provider<EscortTransferView> contextProvider,
            Provider<List<AssignTransferInfoBean>> listProvider) {

        return new AssignTransferAdapterFactory(contextProvider, listProvider);
    }

    public static AssignTransferAdapter provideAdapter(EscortTransferView context,
                                                       List<AssignTransferInfoBean> list) {

        // createAdapter casts the view to Context, so a view that is not a Context fails there
        // with ClassCastException. A null result makes checkNotNull throw NullPointerException.
        return Preconditions.<AssignTransferAdapter>checkNotNull(
                AssignTransferProviders.createAdapter(context, list));
    }

    @Override
    public AssignTransferAdapter get() {
        return provideAdapter(contextProvider.get(),
                listProvider.get());
    }
}
