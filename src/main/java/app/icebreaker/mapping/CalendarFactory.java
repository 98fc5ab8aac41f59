/*
 * Dagger factory with no dependencies: get() and newInstance() each build a new
 * IcebreakerImagePairEntityMapper, while getInstance() returns one factory object created lazily
 * through a holder class.
 */
package app.icebreaker.mapping;

import dagger.internal.Factory;

public final class CalendarFactory implements Factory<IcebreakerImagePairEntityMapper> {

    @Override
    public IcebreakerImagePairEntityMapper get() {
        return newInstance();
    }

    public static CalendarFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static IcebreakerImagePairEntityMapper newInstance() {
        return new IcebreakerImagePairEntityMapper();
    }
    private static final class Holder {
        static final CalendarFactory INSTANCE = new CalendarFactory();
    }
}
