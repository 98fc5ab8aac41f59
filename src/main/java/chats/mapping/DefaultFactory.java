/*
 * Hands out new EmptyChatListMapper objects, which need no dependencies, through one shared
 * factory instance.
 */
package chats.mapping;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<EmptyChatListMapper> {
    public static DefaultFactory create() {
        // The instance is created lazily on the first call, through the holder class.
        return InstanceHolder.INSTANCE;
    }

    public static EmptyChatListMapper provide() {
        return new EmptyChatListMapper();
    }

    @Override
    public EmptyChatListMapper get() {
        return provide();
    }

    private static final class InstanceHolder {
        private static final DefaultFactory INSTANCE = new DefaultFactory();
    }
}
