package app.activity.di;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoWardStatusAdapter;

import java.util.List;

import rn.b_2;
import rn.d_2;
import tordeno.TordeNoLandView;
import xn.a_2;

/**
 * Builds the ward status adapter from a host view and a choice list, both fetched from their
 * providers on every get call.
 */
public final class TordeNoWardStatusAdapterFactory implements b_2<TordeNoWardStatusAdapter> {
    private final a_2<TordeNoLandView> hostProvider;
    private final a_2<List<CommonItemChoiceBean>> choicesProvider;

    public TordeNoWardStatusAdapterFactory(a_2<TordeNoLandView> hostProvider,
                                                  a_2<List<CommonItemChoiceBean>> choicesProvider) {
        this.hostProvider = hostProvider;
        this.choicesProvider = choicesProvider;
    }

    public static TordeNoWardStatusAdapterFactory create(
            a_2<TordeNoLandView> hostProvider,
            a_2<List<CommonItemChoiceBean>> choicesProvider) {
        return new TordeNoWardStatusAdapterFactory(hostProvider, choicesProvider);
    }

    /**
     * The module's result is passed through d_2.e, so the module method must not return null.
     */
    public static TordeNoWardStatusAdapter provideInstance(
            TordeNoLandView host,
            List<CommonItemChoiceBean> choices) {
        // rejects a null result from the module
        return d_2.e(
                TordeNoLandWardModule.provideWardStatusAdapter(host, choices));
    }

    @Override
    public TordeNoWardStatusAdapter get() {
        // Each call asks both providers again, so one adapter comes out per call unless a wrapping
        // provider caches it.
        return provideInstance(hostProvider.get(), choicesProvider.get());
    }
}
