/*
 * Builds SelectWardAdapter<CommonWardEntity> instances. get() reads the dialog view and the ward
 * list from its providers and passes them to WardModule.provideWardAdapter, which makes a new
 * adapter on each call. It has the same shape as BranchHospAdapterFactory and differs only in the
 * entity type and the module method.
 */
package app.di.provider2;

import contract.SelectWardDialogModule;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonWardEntity;
import com.drarodor.mobilenurse_library.custom.adapter.common.SelectWardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class WardAdapterFactory implements Factory<SelectWardAdapter<CommonWardEntity>> {
    private final Provider<SelectWardDialogModule> activityProvider;
    private final Provider<List<CommonWardEntity>> wardListProvider;

    public WardAdapterFactory(Provider<SelectWardDialogModule> activityProvider, Provider<List<CommonWardEntity>> wardListProvider) {
        this.activityProvider = activityProvider;
        this.wardListProvider = wardListProvider;
    }

    @Override
    public SelectWardAdapter<CommonWardEntity> get() {
        return provideWardAdapter(activityProvider.get(), wardListProvider.get());
    }

    public static WardAdapterFactory create(Provider<SelectWardDialogModule> activityProvider, Provider<List<CommonWardEntity>> wardListProvider) {

        return new WardAdapterFactory(activityProvider, wardListProvider);
    }

    /**
     * The module casts the dialog view to Context, so a non-Context view throws
     * ClassCastException; a null adapter from the module throws NullPointerException.
     */
    public static SelectWardAdapter<CommonWardEntity> provideWardAdapter(SelectWardDialogModule selectWardDialogModule, List<CommonWardEntity> commonWardList) {

        return Preconditions.checkNotNullFromProvides(WardModule.provideWardAdapter(selectWardDialogModule, commonWardList));
    }

}
