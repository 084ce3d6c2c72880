/*
 * Dagger factory that turns a view provider and a node-list provider into a
 * CommonNameCodeFlowAdapter. The constructor and create() only store the two providers. get()
 * pulls one value from each and passes them to the static provideAdapter, which delegates to
 * FlowLineProviders.provideAdapter.
 */
package app.injection2;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import app.flowline.CommonNameCodeFlowAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.specimen.deliver.SyviMexView;

import java.util.List;

/**
 * Builds a CommonNameCodeFlowAdapter for a SyviMexView by way of FlowLineProviders. A new
 * adapter is made on each get().
 */
public final class ActivityFlowLineAdapterFactory implements Factory<CommonNameCodeFlowAdapter> {
    private final Provider<SyviMexView> contextProvider;
    private final Provider<List<BaseFlowLineNode<CommonNameCode>>> listProvider;

    public ActivityFlowLineAdapterFactory(Provider<SyviMexView> contextProvider,
                                          Provider<List<BaseFlowLineNode<CommonNameCode>>> listProvider) {

        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    public static ActivityFlowLineAdapterFactory create(
            Provider<SyviMexView> contextProvider,
            Provider<List<BaseFlowLineNode<CommonNameCode>>> listProvider) {

        return new ActivityFlowLineAdapterFactory(contextProvider, listProvider);
    }

    /**
     * Static, so a caller that already holds a view and a list can build the adapter without
     * providers. A null from FlowLineProviders.provideAdapter makes checkNotNull throw
     * NullPointerException instead of returning null.
     */
    public static CommonNameCodeFlowAdapter provideAdapter(SyviMexView context,
                                                           List<BaseFlowLineNode<CommonNameCode>> list) {

        return Preconditions.<CommonNameCodeFlowAdapter>checkNotNull(
                FlowLineProviders.provideAdapter(context, list));
    }

    @Override
    public CommonNameCodeFlowAdapter get() {
        // The view is fetched before the list, and both providers are called again on every get().
        return provideAdapter(contextProvider.get(),
                listProvider.get());
    }
}
