/*
 * Dagger factory that builds a FlowLineAdapter. Each get() takes one BrimeVoView and one node list
 * from its two providers and passes them to FlowLineAdapterModule.provideAdapter, which returns a
 * new anonymous adapter subclass. The static create and provide methods let generated component
 * code build the factory, or the adapter itself, without holding an instance.
 */
package app.activity.di;

import app.flowline.FlowLineAdapter;
import app.transferform.BrimeVoView;

import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

public final class FlowLineAdapterFactory implements Factory<FlowLineAdapter> {
    private final Provider<BrimeVoView> contextProvider;

    private final Provider<List<BaseFlowLineNode>> listProvider;

    public FlowLineAdapterFactory(Provider<BrimeVoView> contextProvider,
                                  Provider<List<BaseFlowLineNode>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override
    public FlowLineAdapter get() {
        // Both providers are asked again on every call, so each get() constructs a new adapter.
        return provide(contextProvider.get(), listProvider.get());
    }

    public static FlowLineAdapterFactory create(Provider<BrimeVoView> contextProvider,
                                                Provider<List<BaseFlowLineNode>> listProvider) {
        return new FlowLineAdapterFactory(contextProvider, listProvider);
    }

    public static FlowLineAdapter provide(BrimeVoView context, List<BaseFlowLineNode> list) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so null
        // never reaches the injection site.
        return Preconditions.checkNotNullFromProvides(FlowLineAdapterModule.provideAdapter(context, list));
    }
}
