/*
 * Dagger factory with no dependencies for IcebreakerImagePairToEntityMapper: get() and
 * newInstance() both return a fresh mapper per call, while getInstance() gives one factory created
 * lazily by the holder class.
 */
package app.icebreaker.mapping;

import dagger.internal.Factory;

public final class TimeFormatterFactory implements Factory<IcebreakerImagePairToEntityMapper> {

    @Override
    public IcebreakerImagePairToEntityMapper get() {
        return newInstance();
    }

    public static TimeFormatterFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static IcebreakerImagePairToEntityMapper newInstance() {
        return new IcebreakerImagePairToEntityMapper();
    }
    private static final class Holder {
        static final TimeFormatterFactory INSTANCE = new TimeFormatterFactory();
    }
}
