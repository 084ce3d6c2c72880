/*
 * Stateless Dagger Factory for the transfusion style list; get() and the static
 * provideTransfusionStyles() both return a new empty ArrayList from TransfusionModule.
 */
package app.di.blood;

import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionStyle;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransfusionStyleListProvider implements Factory<List<BloodTransfusionStyle>> {
    @Override
    public List<BloodTransfusionStyle> get() {
       return provideTransfusionStyles();
    }

    public static TransfusionStyleListProvider create(){
        // Returns one shared instance, which the JVM creates the first time Holder is loaded.
        return Holder.INSTANCE;
    }

    public static List<BloodTransfusionStyle> provideTransfusionStyles(){
        return Preconditions.checkNotNull(TransfusionModule.provideTransfusionStyles());
    }
    private static final class Holder {
        private static final TransfusionStyleListProvider INSTANCE = new TransfusionStyleListProvider();
    }
}
