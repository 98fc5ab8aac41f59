/*
 * Dagger factory whose get() returns a new RatingState on every call, while the factory itself is
 * one shared instance.
 */
package app.rating.providers;

import dagger.internal.Factory;

public final class RatingStateFactory implements Factory<RatingState> {

    public static RatingStateFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static RatingState createInstance() {
        return new RatingState();
    }

    @Override
    public RatingState get() {
        return createInstance();
    }

    private static final class InstanceHolder {

        /**
         * Created once, when getInstance() first touches InstanceHolder and triggers its class
         * initialization.
         */
        static final RatingStateFactory instance = new RatingStateFactory();
    }
}
