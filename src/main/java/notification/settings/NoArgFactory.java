/*
 * Supplies Dagger with UserNotificationOptionsResponseMapper objects, which need no dependencies.
 * One factory, created lazily through the nested holder class, is shared via getInstance, and
 * every get builds a new mapper.
 */
package notification.settings;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<UserNotificationOptionsResponseMapper> {
    private static final class InstanceHolder {
        static final NoArgFactory INSTANCE = new NoArgFactory();
    }

    public static NoArgFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static UserNotificationOptionsResponseMapper newInstance() {
        return new UserNotificationOptionsResponseMapper();
    }

    @Override
    public UserNotificationOptionsResponseMapper get() {
        return newInstance();
    }
}
