/*
 * Dagger factory for a CommonNameCodeFlowAdapter bound to an AssignTransferView, the counterpart
 * of ActivityFlowLineAdapterFactory for that view type. get() pulls the view and the node list
 * from its providers. provideAdapter passes them to FlowLineAdapterProviders.createAdapter and
 * throws NullPointerException if that returns null.
 */
package app.injection2;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;

import app.flowline.CommonNameCodeFlowAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;
import escort.transfer.AssignTransferView;

import java.util.List;

public final class FragmentFlowLineAdapterFactory implements Factory<CommonNameCodeFlowAdapter> {
    private final Provider<AssignTransferView> contextProvider;
    private final Provider<List<BaseFlowLineNode<CommonNameCode>>> listProvider;

    public FragmentFlowLineAdapterFactory(Provider<AssignTransferView> contextProvider,
                                          Provider<List<BaseFlowLineNode<CommonNameCode>>> listProvider) {

        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    public static FragmentFlowLineAdapterFactory create(
            Provider<AssignTransferView> contextProvider,
            Provider<List<BaseFlowLineNode<CommonNameCode>>> listProvider) {

        return new FragmentFlowLineAdapterFactory(contextProvider, listProvider);
    }

    public static CommonNameCodeFlowAdapter provideAdapter(AssignTransferView context,
                                                           List<BaseFlowLineNode<CommonNameCode>> list) {

        // Static, so callers that hold a view and a list can build an adapter without providers.
        // It goes through the same null check as get().
        return Preconditions.<CommonNameCodeFlowAdapter>checkNotNull(
                FlowLineAdapterProviders.createAdapter(context, list));
    }

    @Override
    public CommonNameCodeFlowAdapter get() {
        // Each get() calls both providers again, view first, and builds a new adapter from what
        // they return.
        return provideAdapter(contextProvider.get(),
                listProvider.get());
    }
}
