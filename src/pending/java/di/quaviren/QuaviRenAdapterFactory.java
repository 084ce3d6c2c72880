package di.quaviren;

import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenAdapter;

import java.util.List;

import lf.QuaviRenListView;

/**
 * Each get() makes a new adapter; the view and list come fresh from the providers on that call.
 */
public final class QuaviRenAdapterFactory implements rn.b_2<QuaviRenAdapter>{

    private final xn.a_2<QuaviRenListView> contextProvider;
    private final xn.a_2<List<NurResBedGroup>> listProvider;

    public QuaviRenAdapterFactory(
            xn.a_2<QuaviRenListView> contextProvider,
            xn.a_2<List<NurResBedGroup>> listProvider) {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
    }

    @Override public QuaviRenAdapter get() {
        // Both providers are queried on every call, so the values are those current at the time of
        // get().
        return provideInstance(contextProvider.get(), listProvider.get());
    }

    public static QuaviRenAdapterFactory create(
            xn.a_2<QuaviRenListView> contextProvider,
            xn.a_2<List<NurResBedGroup>> listProvider) {
        // Each call yields a new factory; the providers are held, not copied.
        return new QuaviRenAdapterFactory(contextProvider, listProvider);
    }

    public static QuaviRenAdapter provideInstance(
            QuaviRenListView context, List<NurResBedGroup> list) {
        // The view given must also be a Context, because the module method casts it to one.
        return rn.d_2.e(QuaviRenModule.provideQuaviRenAdapter(context, list));
    }
}
