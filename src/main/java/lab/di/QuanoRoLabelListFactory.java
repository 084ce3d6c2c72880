/*
 * Dagger factory for the label list. It takes no inputs, so every create() returns the same lazily
 * built factory instance.
 */
package lab.di;

import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class QuanoRoLabelListFactory implements Factory<List<QuanoRoLabelBean>> {
    public static QuanoRoLabelListFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Goes to the module on every call, so the one shared factory can still hand out a different
     * list each time.
     */
    public static List<QuanoRoLabelBean> provideLabels() {
        return Preconditions.checkNotNull(QuanoRoHistoryModule.provideQuanoRoLabels());
    }

    @Override
    public List<QuanoRoLabelBean> get() {
        return provideLabels();
    }

    /**
     * The holder class defers creating INSTANCE until create() first touches it, and class loading
     * makes that creation happen once.
     */
    private static final class SingletonHolder {
        private static final QuanoRoLabelListFactory INSTANCE = new QuanoRoLabelListFactory();
    }
}
