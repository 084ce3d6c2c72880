/*
 * Each create call constructs a new l_2 from the ContextProvider that the container resolves. Only
 * the factory object itself is shared, through its static instance field.
 */
package mlkit.support;

import app.util.DependencyContainer;

import app.util.InstanceFactory;

import com.google.mlkit.vision.text.internal.l_2;

import app.task.ContextProvider;

/**
 * 创建文字识别实现的单例工厂
 */
public final class TextRecognitionComponent implements InstanceFactory {

    public static final TextRecognitionComponent instance = new TextRecognitionComponent();

    @Override
    public final Object create(DependencyContainer container) {
        return new l_2(container.get(ContextProvider.class));
    }

    private TextRecognitionComponent() {}
}
