/*
 * Builds IxreVelEscortAdapter instances from a list provider and an AideEscortView provider,
 * storing both and calling them only in get(). The static provideAdapter delegates to
 * IxreVelEscortProviders.createAdapterFromList. That method has the same body as createAdapter, so
 * the adapter type and the Context cast match the other escort factory.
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
 * Dept variant of the escort adapter factory. It goes through createAdapterFromList and is
 * otherwise the same as IxreVelEscortAdapterFactory.
 */
public final class IxreVelEscortDeptAdapterFactory implements Factory<IxreVelEscortAdapter> {
    /**
     * The list provider is declared first, like the constructor arguments. Swapping the two when
     * wiring would not compile, because their generic types differ.
     */
    private final Provider<List<IxreVelEscortEntity>> listProvider;
    private final Provider<AideEscortView> contextProvider;

    public IxreVelEscortDeptAdapterFactory(
            Provider<List<IxreVelEscortEntity>> listProvider,
            Provider<AideEscortView> contextProvider) {

        this.listProvider = listProvider;
        this.contextProvider = contextProvider;
    }

    public static IxreVelEscortDeptAdapterFactory create(
            Provider<List<IxreVelEscortEntity>> listProvider,
            Provider<AideEscortView> contextProvider) {

        return new IxreVelEscortDeptAdapterFactory(listProvider, contextProvider);
    }

    public static IxreVelEscortAdapter provideAdapter(List<IxreVelEscortEntity> list,
                                                        AideEscortView context) {

        // A null adapter makes checkNotNull throw NullPointerException rather than reach the
        // caller.
        return Preconditions.<IxreVelEscortAdapter>checkNotNull(IxreVelEscortProviders.createAdapterFromList(list, context));
    }

    @Override
    public IxreVelEscortAdapter get() {
        return provideAdapter(listProvider.get(),
                 contextProvider.get());
    }
}
