/*
 * Dagger factory with no dependencies: get() and newInstance() each create a new
 * UserIntentTrackingEventMapper, while getInstance() returns a single factory built on first
 * access.
 */
package validation.di;

import dagger.internal.Factory;

public final class ValidatorFactory implements Factory<UserIntentTrackingEventMapper> {

    @Override
    public UserIntentTrackingEventMapper get() {
        return newInstance();
    }

    public static ValidatorFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static UserIntentTrackingEventMapper newInstance() {
        return new UserIntentTrackingEventMapper();
    }
    private static final class Holder {
        static final ValidatorFactory INSTANCE = new ValidatorFactory();
    }
}
