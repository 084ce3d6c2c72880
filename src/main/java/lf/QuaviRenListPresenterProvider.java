/*
 * Dagger factory that builds a QuaviRenListPresenter from a QuaviRenListApi model and a
 * QuaviRenListView, then uses QuaviRenListPresenterInjector to set the error handler and two
 * list-and-adapter pairs: one pair goes to the injector's My methods, the other to its All
 * methods. Each get() asks every provider for a value and returns a new presenter.
 */
package lf;

import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenAdapter;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenListPresenter;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenListPresenterInjector;

import java.util.List;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class QuaviRenListPresenterProvider implements Factory<QuaviRenListPresenter> {
    private final Provider<QuaviRenListApi> modelProvider;
    private final Provider<QuaviRenListView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * groupListProvider and groupList2Provider share the type Provider<List<NurResBedGroup>>, as
     * do the two adapter providers, so the compiler cannot catch swapped arguments; the
     * constructor and create keep the order list, adapter, list2, adapter2, and get() routes the
     * first pair to the My injectors and the second to the All injectors.
     */
    private final Provider<List<NurResBedGroup>> groupListProvider;
    private final Provider<QuaviRenAdapter> adapterProvider;
    private final Provider<List<NurResBedGroup>> groupList2Provider;
    private final Provider<QuaviRenAdapter> adapter2Provider;

    public QuaviRenListPresenterProvider(Provider<QuaviRenListApi> modelProvider, Provider<QuaviRenListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<List<NurResBedGroup>> groupListProvider, Provider<QuaviRenAdapter> adapterProvider, Provider<List<NurResBedGroup>> groupList2Provider, Provider<QuaviRenAdapter> adapter2Provider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.groupListProvider = groupListProvider;
        this.adapterProvider = adapterProvider;
        this.groupList2Provider = groupList2Provider;
        this.adapter2Provider = adapter2Provider;
    }

    @Override
    public QuaviRenListPresenter get() {
        QuaviRenListPresenter instance = newQuaviRenListPresenter(modelProvider.get(), viewProvider.get());
        // The presenter already exists here, so its constructor runs without the error handler,
        // lists or adapters; the five injections follow in a fixed order after it.
        QuaviRenListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        QuaviRenListPresenterInjector.injectMyBedGroups(instance, groupListProvider.get());
        QuaviRenListPresenterInjector.injectMyAdapter(instance, adapterProvider.get());
        QuaviRenListPresenterInjector.injectAllBedGroups(instance, groupList2Provider.get());
        QuaviRenListPresenterInjector.injectAllAdapter(instance, adapter2Provider.get());
        return instance;
    }

    public static QuaviRenListPresenterProvider create(Provider<QuaviRenListApi> modelProvider,
                                                        Provider<QuaviRenListView> viewProvider,
                                                        Provider<RxErrorHandler> errorHandlerProvider,
                                                        Provider<List<NurResBedGroup>> groupListProvider,
                                                        Provider<QuaviRenAdapter> adapterProvider,
                                                        Provider<List<NurResBedGroup>> groupList2Provider,
                                                        Provider<QuaviRenAdapter> adapter2Provider) {
        // Arguments are forwarded in the same positions they arrive in.
        return new QuaviRenListPresenterProvider(modelProvider, viewProvider, errorHandlerProvider, groupListProvider,adapterProvider, groupList2Provider, adapter2Provider);
    }

    public static QuaviRenListPresenter newQuaviRenListPresenter(QuaviRenListApi model,QuaviRenListView view) {
        return new QuaviRenListPresenter(model,view);
    }
}
