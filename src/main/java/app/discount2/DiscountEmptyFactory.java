/*
 * A Dagger factory with no dependencies that hands out a new EmptyListMapper on each get or
 * provide call. instance() returns one shared factory object, held by the nested Holder class.
 */
package app.discount2;

import dagger.internal.Factory;

public final class DiscountEmptyFactory implements Factory<EmptyListMapper> {
    public static DiscountEmptyFactory instance() {
        return Holder.INSTANCE;
    }

    public static EmptyListMapper provide() {
        return new EmptyListMapper();
    }

    @Override
    public EmptyListMapper get() {
        return provide();
    }

    private static final class Holder {
        static final DiscountEmptyFactory INSTANCE = new DiscountEmptyFactory();
    }
}
