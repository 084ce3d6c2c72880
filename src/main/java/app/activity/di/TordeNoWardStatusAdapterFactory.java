/*
 * Builds the ward-status adapter as a Factory. The constructor and create only store the two
 * providers, and nothing is built until get() runs. get() then asks the providers for the host
 * view and the choice list and passes both to the static provideInstance. provideInstance hands
 * them to TordeNoLandWardModule.provideWardStatusAdapter.
 */
package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoWardStatusAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tordeno.TordeNoLandView;
import javax.inject.Provider;

public final class TordeNoWardStatusAdapterFactory implements Factory<TordeNoWardStatusAdapter> {
    private final Provider<TordeNoLandView> hostProvider;
    private final Provider<List<CommonItemChoiceBean>> choicesProvider;

    public TordeNoWardStatusAdapterFactory(Provider<TordeNoLandView> hostProvider,
                                                  Provider<List<CommonItemChoiceBean>> choicesProvider) {
        this.hostProvider = hostProvider;
        this.choicesProvider = choicesProvider;
    }

    /**
     * Static alternative to the constructor with the same two providers; it builds nothing until
     * get() is called.
     */
    public static TordeNoWardStatusAdapterFactory create(
            Provider<TordeNoLandView> hostProvider,
            Provider<List<CommonItemChoiceBean>> choicesProvider) {
        return new TordeNoWardStatusAdapterFactory(hostProvider, choicesProvider);
    }

    /**
     * The module's result is passed through Preconditions.checkNotNullFromProvides, so the module method must not return null.
     */
    public static TordeNoWardStatusAdapter provideInstance(
            TordeNoLandView host,
            List<CommonItemChoiceBean> choices) {
        // rejects a null result from the module
        return Preconditions.checkNotNullFromProvides(
                TordeNoLandWardModule.provideWardStatusAdapter(host, choices));
    }

    @Override
    public TordeNoWardStatusAdapter get() {
        // The host is fetched before the choices, and both providers and the module are called
        // again on every get(), so nothing is cached in this factory.
        return provideInstance(hostProvider.get(), choicesProvider.get());
    }
}
