package di.quaviren;

import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenAdapter;

import java.util.List;

import lf.QuaviRenListView;

/**
 * Builds the second adapter; it is kept apart from QuaviRenAdapterFactory so that two adapters of
 * the same type can be bound.
 */
public final class SecondQuaviRenAdapterFactory implements rn.b_2<QuaviRenAdapter>{

    private final xn.a_2<QuaviRenListView> contextProvider;
    private final xn.a_2<List<NurResBedGroup>> listProvider;

    public SecondQuaviRenAdapterFactory(
            xn.a_2<QuaviRenListView> contextProvider,
            xn.a_2<List<NurResBedGroup>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override
    public QuaviRenAdapter get() {
        // Both providers are read on every call, so each adapter gets the view and list of that
        // moment.
        return provideInstance(contextProvider.get(), listProvider.get());
    }

    public static SecondQuaviRenAdapterFactory create(
            xn.a_2<QuaviRenListView> contextProvider,
            xn.a_2<List<NurResBedGroup>> listProvider) {
        // A new factory is made on every call; it keeps only references to the providers.
        return new SecondQuaviRenAdapterFactory(contextProvider, listProvider);
    }

    public static QuaviRenAdapter provideInstance(
            QuaviRenListView context, List<NurResBedGroup> list) {
        // The view must also be a Context, or the cast in the module method fails.
        return rn.d_2.e(QuaviRenModule.provideSecondQuaviRenAdapter(context, list));
    }
}
