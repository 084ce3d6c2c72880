/*
 * Dagger factory that pairs an escort entity list with an AideEscortView to make an
 * IxreVelEscortAdapter. Unlike most adapter factories here, the list provider comes first in the
 * constructor, create() and provideAdapter. get() keeps that order when it calls the providers.
 */
package app.injection2;

import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortEntity;
import com.drarodor.mobilenurse_library.custom.adapter.escort.IxreVelEscortAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import ixrevel.escort.AideEscortView;

import java.util.List;

/**
 * Makes an escort adapter with IxreVelEscortProviders.createAdapter. A new adapter is built on
 * each get().
 */
public final class IxreVelEscortAdapterFactory implements Factory<IxreVelEscortAdapter> {
    private final Provider<List<IxreVelEscortEntity>> listProvider;
    private final Provider<AideEscortView> contextProvider;

    public IxreVelEscortAdapterFactory(Provider<List<IxreVelEscortEntity>> listProvider,
                                         Provider<AideEscortView> contextProvider) {

        this.listProvider = listProvider;
        this.contextProvider = contextProvider;
    }

    public static IxreVelEscortAdapterFactory create(
            Provider<List<IxreVelEscortEntity>> listProvider,
            Provider<AideEscortView> contextProvider) {

        return new IxreVelEscortAdapterFactory(listProvider, contextProvider);
    }

    public static IxreVelEscortAdapter provideAdapter(List<IxreVelEscortEntity> list,
                                                        AideEscortView context) {

        // createAdapter casts the view to Context, so an AideEscortView that is not a Context
        // fails there with ClassCastException. A null result makes checkNotNull throw
        // NullPointerException.
        return Preconditions.<IxreVelEscortAdapter>checkNotNull(IxreVelEscortProviders.createAdapter(list,
                context));
    }

    @Override
    public IxreVelEscortAdapter get() {
        // The list is fetched before the view, matching the parameter order of provideAdapter.
        return provideAdapter(listProvider.get(),
                contextProvider.get());
    }
}
