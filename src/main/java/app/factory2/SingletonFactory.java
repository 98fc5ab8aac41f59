/*
 * Builds a new ProductDetailsCache on each get() call; the single factory object that instance()
 * returns is created on first use through the nested holder class.
 */
package app.factory2;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ProductDetailsCache> {

    private static final class InstanceHolder {
        static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    public static SingletonFactory instance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProductDetailsCache create() {
        return new ProductDetailsCache();
    }

    @Override
    public ProductDetailsCache get() {
        return create();
    }
}
