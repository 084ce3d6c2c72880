/*
 * Supplies a new empty ImageText list from OrdersInfoModule on each call, behind a lazily created
 * singleton factory that stores no list.
 */
package order.di;

import com.drarodor.mobilenurse_library.criteria.entity.view.ImageText;

import java.util.List;

public final class ImageTextListFactory implements dagger.internal.Factory<List<ImageText>> {

    @Override
    public List<ImageText> get() {
        return provideImageTextList();
    }

    public static ImageTextListFactory getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final ImageTextListFactory instance = new ImageTextListFactory();
    }

    /**
     * A null from the module becomes a NullPointerException here rather than reaching the caller.
     */
    public static List<ImageText> provideImageTextList() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OrdersInfoModule.provideImageTextList());
    }
}
