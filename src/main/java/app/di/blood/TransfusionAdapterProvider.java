/*
 * Dagger Factory that builds a BloodTransfusionNodeAdapter. get() reads a BloodTransfusionView2
 * and a list of BloodTransfusionStyle from its providers and passes both to TransfusionModule,
 * which casts the view to Activity. create() builds the factory from providers, while
 * provideAdapter() skips the providers and takes the values directly.
 */
package app.di.blood;

import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionStyle;
import com.drarodor.mobilenurse_library.custom.adapter.blood.BloodTransfusionNodeAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.blood.mvp.BloodTransfusionView2;
import javax.inject.Provider;

public final class TransfusionAdapterProvider implements Factory<BloodTransfusionNodeAdapter> {
    private final Provider<BloodTransfusionView2> contextProvider;
    private final Provider<List<BloodTransfusionStyle>> stylesProvider;

    public TransfusionAdapterProvider(Provider<BloodTransfusionView2> contextProvider, Provider<List<BloodTransfusionStyle>> stylesProvider) {
        this.contextProvider = contextProvider;
        this.stylesProvider = stylesProvider;
    }

    @Override
    public BloodTransfusionNodeAdapter get() {
        // Each call asks both providers again and builds a new adapter.
        return provideAdapter(contextProvider.get(),stylesProvider.get());
    }

    public static TransfusionAdapterProvider create(Provider<BloodTransfusionView2> contextProvider, Provider<List<BloodTransfusionStyle>> stylesProvider){
        return new TransfusionAdapterProvider(contextProvider,stylesProvider);
    }

    public static BloodTransfusionNodeAdapter provideAdapter(BloodTransfusionView2 context, List<BloodTransfusionStyle> styles){
        // checkNotNull throws NullPointerException if the module returns null.
        return Preconditions.checkNotNull(TransfusionModule.provideTransfusionAdapter(context,styles));
    }
}
