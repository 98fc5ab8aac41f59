/*
 * Dagger factory with no dependencies for IcebreakerSelectionRequestMapper: get() and
 * newInstance() return a new mapper on every call, and getInstance() hands out a single factory
 * created on first use.
 */
package app.icebreaker.mapping;

import dagger.internal.Factory;

public final class ResourceMapperFactory implements Factory<IcebreakerSelectionRequestMapper> {

    @Override
    public IcebreakerSelectionRequestMapper get() {
        return newInstance();
    }

    public static ResourceMapperFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static IcebreakerSelectionRequestMapper newInstance() {
        return new IcebreakerSelectionRequestMapper();
    }
    private static final class Holder {
        static final ResourceMapperFactory INSTANCE = new ResourceMapperFactory();
    }
}
