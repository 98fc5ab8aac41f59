package norravel;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Immutable name plus a map from annotation type to annotation; equality, hashing and lookup all
 * use both parts.
 */
public final class FieldDescriptor {
    private final String name;

    private final Map<Class<?>, Object> properties;

    /** Creates and returns a new {@link FieldDescriptorBuilder} with the given name. */
    public static FieldDescriptorBuilder builder(String name) {
        return new FieldDescriptorBuilder(name);
    }

    /** Creates and returns a new {@code FieldDescriptor} with the given name and no properties. */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    /** Returns the name of the represented field. */
    public String getName() {
        return name;
    }

    /**
     * Returns the {@code AnnotationType} annotation associated with this field, or null if no such
     * annotation exists.
     */
    public <T extends Annotation> T getAnnotation(Class<T> annotationType) {
        // Unchecked cast; it holds because addAnnotation keys each annotation by its own
        // annotationType(). Returns null when the type was never added.
        return (T) properties.get(annotationType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }

        FieldDescriptor other = (FieldDescriptor) obj;
        // Two descriptors with the same name but different annotations are not equal.
        return name.equals(other.name) && properties.equals(other.properties);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public String toString() {
        // Only the annotation values are printed, not their type keys.
        return "FieldDescriptor{"
                + "name="
                + name
                + ", properties="
                + properties.values()
                + '}';
    }

    private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /** A builder for producing {@code FieldDescriptor} instances. */
    public static final class FieldDescriptorBuilder {
        /**
         * Stays null until the first annotation is added, so a builder with no annotations
         * allocates no map.
         */
        private Map<Class<?>, Object> properties;
        private final String name;

        FieldDescriptorBuilder(String name) {
            properties = null;
            this.name = name;
        }

        /** Builds the field descriptor from the configured properties. */
        public FieldDescriptor build() {
            return new FieldDescriptor(
                    name,
                    properties == null
                            ? Collections.<Class<?>, Object>emptyMap()
                            : Collections.unmodifiableMap(new HashMap<>(properties)));
        }

        /** Adds a property. */
        public <T extends Annotation> FieldDescriptorBuilder addAnnotation(T annotation) {
            if (properties == null) {
                properties = new HashMap<>();
            }
            // A second annotation of the same type replaces the first.
            properties.put(annotation.annotationType(), annotation);
            return this;
        }
    }
}
