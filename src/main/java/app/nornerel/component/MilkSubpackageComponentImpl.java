/*
 * Wires the dependencies of MilkSubpackageActivity. The builder gathers an AppComponent and a
 * NorneRelView, and the constructor runs initialize once. initialize links a cached model and
 * presenter, a tour record list with its adapter, and a CommonKeyValue list with a horizontal
 * single choice adapter. inject reads each provider and stores the results on the activity through
 * its members injectors. Apart from the view and the two AppComponent wrappers, every provider is
 * a DoubleCheck, so all inject calls on one component receive identical objects.
 */
package app.nornerel.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.HorizontalSingleChoiceAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage.MilkSubpackageActivity;
import com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage.MilkSubpackageActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage.MilkSubpackageModel;
import com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage.MilkSubpackagePresenter;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.nornerel.NorneRelView;
import app.nornerel.MilkSubpackageModelFactory;
import app.nornerel.MilkSubpackagePresenterFactory;
import app.nornerel.di.CommonKeyValueAdapterProvider;
import app.nornerel.di.CommonKeyValueListProvider;
import app.nornerel.di.TourRecordAdapterProvider2;
import app.nornerel.di.TourRecordViewItemsProvider;

public final class MilkSubpackageComponentImpl implements MilkSubpackageComponent {
    private Provider<NorneRelView> view;

    private Provider<MilkSubpackagePresenter> presenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<MilkSubpackageModel> modelProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Shared between the activity's tour record field and tourRecordAdapterProvider, which is
     * created from this provider.
     */
    private Provider<List<TourRecordViewItem>> tourRecordListProvider;

    private Provider<TourRecordAdapter> tourRecordAdapterProvider;

    /**
     * Shared in the same way between the activity's CommonKeyValue field and
     * choiceAdapterProvider.
     */
    private Provider<List<CommonKeyValue>> commonKeyValueListProvider;

    private Provider<HorizontalSingleChoiceAdapter<CommonKeyValue>> choiceAdapterProvider;

    private final MilkSubpackageComponentImpl milkSubpackageComponentImpl = this;

    private MilkSubpackageComponentImpl(AppComponent appComponent, NorneRelView viewParam) {

        initialize(appComponent, viewParam);

    }

    /**
     * appComponent and view must both be set before build. Their order is free.
     */
    public static MilkSubpackageComponentBuilder builder() {
        return new MilkSubpackageComponentBuilderImpl();
    }

    private static final class MilkSubpackageComponentBuilderImpl implements MilkSubpackageComponentBuilder {
        private NorneRelView view;

        private AppComponent appComponent;

        @Override
        public MilkSubpackageComponent build() {
            // The check on view runs before the one on appComponent. A missing value throws
            // IllegalStateException and stops construction.
            Preconditions.checkBuilderRequirement(view, NorneRelView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MilkSubpackageComponentImpl(appComponent, view);
        }

        @Override
        public MilkSubpackageComponentBuilder appComponent(AppComponent appComponent) {
            // Null is rejected here with NullPointerException. Calling the setter twice keeps the
            // second value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


        @Override
        public MilkSubpackageComponentBuilder view(NorneRelView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

    }

    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponent, NorneRelView viewParam) {

        // Assignment order follows the dependencies, because each later factory captures the
        // provider fields read at that moment. Moving a line above the provider it uses would pass
        // null into that factory.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.modelProvider = DoubleCheck.provider(MilkSubpackageModelFactory.create(this.repositoryManagerProvider));
        this.view = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        // The raw cast on modelProvider drops its type argument so the presenter factory accepts
        // it. The unchecked warning from the cast is suppressed on initialize.
        this.presenterProvider =
                DoubleCheck.provider(
                        MilkSubpackagePresenterFactory.create(
                                (Provider) modelProvider, view, rxErrorHandlerProvider));
        // Suppliers with no inputs come from getInstance. Adapters are created from the view plus
        // the matching list's provider.
        this.tourRecordListProvider =
                DoubleCheck.provider(TourRecordViewItemsProvider.getInstance());
        // This needs tourRecordListProvider assigned on the line above.
        this.tourRecordAdapterProvider =
                DoubleCheck.provider(TourRecordAdapterProvider2.create(view, tourRecordListProvider));
        this.commonKeyValueListProvider =
                DoubleCheck.provider(CommonKeyValueListProvider.getInstance());
        // This depends on commonKeyValueListProvider from the previous line, just as the tour
        // record adapter depends on its list.
        this.choiceAdapterProvider =
                DoubleCheck.provider(CommonKeyValueAdapterProvider.create(view, commonKeyValueListProvider));
    }

    private MilkSubpackageActivity injectActivity(MilkSubpackageActivity instance) {
        // The presenter is set first through the base activity injector, followed by each list and
        // then its adapter. Every provider here is cached, so the list set on the activity is the
        // same object that the adapter's provider was built on.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        MilkSubpackageActivityMembersInjector.injectTourRecords(instance, tourRecordListProvider.get());
        MilkSubpackageActivityMembersInjector.injectTourRecordAdapter(instance, tourRecordAdapterProvider.get());
        MilkSubpackageActivityMembersInjector.injectCommonKeyValues(instance, commonKeyValueListProvider.get());
        MilkSubpackageActivityMembersInjector.injectChoiceAdapter(instance, choiceAdapterProvider.get());
        return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // This wrapper does not cache. Each get queries AppComponent again, and a null answer
            // throws NullPointerException.
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Like the repository wrapper, this does a fresh lookup on AppComponent each time and
            // throws NullPointerException on null.
            return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
        }
    }

    @Override
    public void inject(MilkSubpackageActivity activity) {
        injectActivity(activity);
    }
}
