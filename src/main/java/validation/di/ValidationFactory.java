/*
 * Dagger factory with no dependencies: get() and newInstance() each create a new UserIntentMapper,
 * and getInstance() returns one factory object made lazily.
 */
package validation.di;

import dagger.internal.Factory;

public final class ValidationFactory implements Factory<UserIntentMapper> {

    @Override
    public UserIntentMapper get() {
        return newInstance();
    }

    public static ValidationFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static UserIntentMapper newInstance() {
        return new UserIntentMapper();
    }
    private static final class Holder {
        static final ValidationFactory INSTANCE = new ValidationFactory();
    }
}
