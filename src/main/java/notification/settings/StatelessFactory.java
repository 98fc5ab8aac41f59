/*
 * Supplies Dagger with UserNotificationOptionsRequestMapper objects, which need no dependencies.
 * getInstance returns one factory created lazily by the holder class, and each get call constructs
 * a new mapper.
 */
package notification.settings;

import dagger.internal.Factory;

public final class StatelessFactory implements Factory<UserNotificationOptionsRequestMapper> {
    private static final class InstanceHolder {
        static final StatelessFactory INSTANCE = new StatelessFactory();
    }

    public static StatelessFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static UserNotificationOptionsRequestMapper newInstance() {
        return new UserNotificationOptionsRequestMapper();
    }

    @Override
    public UserNotificationOptionsRequestMapper get() {
        return newInstance();
    }
}
