/*
 * Wraps one fixed reference so it can serve as both an InstanceSupplier and a Dagger Lazy; get
 * hands back that stored reference on every call.
 */
package di.providers;

import dagger.Lazy;
import dagger.internal.Preconditions;

/**
 * Provider that always returns the same non-null instance.
 */
public final class NonNullInstanceFactory<T> implements InstanceSupplier<T>, Lazy<T> {

    private static final NonNullInstanceFactory<Object> NULL_INSTANCE = new NonNullInstanceFactory<Object>(null);

    private final T instance;

    private NonNullInstanceFactory(T instance) {
        this.instance = instance;
    }

    /**
     * The only public way to build one: checkNotNull throws with the message "instance cannot be
     * null" when given null.
     */
    public static <T> InstanceSupplier<T> of(T instance) {
        return new NonNullInstanceFactory<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return instance;
    }
}
