/*
 * Names a field and carries annotation instances that describe it, keyed by annotation type, for
 * use when that field is encoded. A descriptor comes either from of, which gives no properties, or
 * from a Builder that collects annotations and freezes them in build. Descriptors compare and hash
 * by name and properties.
 */
package app.encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final public class FieldDescriptor {
    private final String name;
    /**
     * Read-only map from annotation type to the annotation instance of that type.
     */
    private final Map<Class<?>, Object> properties;

    @NonNull
    public static Builder builder(@NonNull String name) {
        return new Builder(name);
    }

    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @NonNull
    public String getName() {
        return this.name;
    }

    @Nullable
    public <T extends Annotation> T getProperty(@NonNull Class<T> annotationType) {
        // The unchecked cast holds because addProperty stores each annotation under its own
        // annotationType(). A type that was never added returns null.
        return (T) this.properties.get(annotationType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FieldDescriptor)) {
            return false;
        } else {
            FieldDescriptor that = (FieldDescriptor) o;
            // Equal names are not enough: the annotations must be equal too. of(name) and a
            // builder-built descriptor with no properties are equal, because both maps are empty.
            return this.name.equals(that.name) && this.properties.equals(that.properties);
        }
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.properties.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    final public static class Builder {
        private final String name;
        private Map<Class<?>, Object> properties = null;

        Builder(String name) {
            this.name = name;
        }

        @NonNull
        public FieldDescriptor build() {
            // The map is copied into an unmodifiable one, so later addProperty calls on this
            // builder leave descriptors already built unchanged.
            return new FieldDescriptor(this.name, this.properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(this.properties)));
        }

        @NonNull
        public <T extends Annotation> Builder addProperty(@NonNull T property) {
            if (this.properties == null) {
                this.properties = new HashMap<>();
            }

            // A second annotation of the same type replaces the first.
            this.properties.put(property.annotationType(), property);
            return this;
        }
    }
}
