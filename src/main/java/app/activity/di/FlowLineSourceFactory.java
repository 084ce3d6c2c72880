/*
 * Produces the CommonNameCode-typed flow adapter for screens driven by the BrimeVoView from
 * app.brimevo, a different type from the one FlowLineAdapterFactory takes. get() reads one view
 * and one typed node list from the injected providers, then provide hands both to the module and
 * null-checks the result. The list dependency has the same type that FlowLineNodeListProvider
 * supplies.
 */
package app.activity.di;

import app.flowline.CommonNameCodeFlowAdapter;
import app.brimevo.BrimeVoView;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

/**
 * Builds the flow-line adapter from an BrimeVoView and a node list, delegating to
 * TordeNoFlowModule.
 */
public final class FlowLineSourceFactory implements Factory<CommonNameCodeFlowAdapter> {
    /**
     * Asked on every get(), and its value goes to the module unchanged.
     */
    private final Provider<BrimeVoView> sourceProvider;

    private final Provider<List<BaseFlowLineNode<CommonNameCode>>> listProvider;

    public FlowLineSourceFactory(Provider<BrimeVoView> sourceProvider,
                                 Provider<List<BaseFlowLineNode<CommonNameCode>>> listProvider) {
        this.sourceProvider = sourceProvider;
        this.listProvider = listProvider;
    }

    @Override
    public CommonNameCodeFlowAdapter get() {
        // Each call fetches fresh values from both providers and builds a new adapter.
        return provide(sourceProvider.get(), listProvider.get());
    }

    public static FlowLineSourceFactory create(
            Provider<BrimeVoView> sourceProvider,
            Provider<List<BaseFlowLineNode<CommonNameCode>>> listProvider) {
        return new FlowLineSourceFactory(sourceProvider, listProvider);
    }

    public static CommonNameCodeFlowAdapter provide(BrimeVoView source, List<BaseFlowLineNode<CommonNameCode>> list) {
        // A null from provideFlowAdapter raises NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(TordeNoFlowModule.provideFlowAdapter(source, list));
    }
}
