/*
 * Provides MessageGroupViewHolderFactory instances. get() resolves a MessageGroupHeaderFactory and
 * a TrackingDispatcher and passes them, in that order, to newInstance, which constructs a new one
 * on each call.
 */
package messaging.messagegroup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import features.MessageGroupHeaderFactory;

import tracking.TrackingDispatcher;

public final class TrackingRepositoryFactory implements Factory<MessageGroupViewHolderFactory> {
    /**
     * Holds the TrackingDispatcher provider, the second constructor argument, even though it is
     * declared first.
     */
    private final Provider<TrackingDispatcher> dependencyProvider;
    private final Provider<MessageGroupHeaderFactory> sourceProvider;

    public TrackingRepositoryFactory(Provider<MessageGroupHeaderFactory> provider, Provider<TrackingDispatcher> provider2) {
        this.sourceProvider = provider;
        this.dependencyProvider = provider2;
    }

    public static TrackingRepositoryFactory create(Provider<MessageGroupHeaderFactory> provider, Provider<TrackingDispatcher> provider2) {
        return new TrackingRepositoryFactory(provider, provider2);
    }

    public static MessageGroupViewHolderFactory newInstance(MessageGroupHeaderFactory messageGroupHeaderFactory, TrackingDispatcher trackingDispatcher) {
        return new MessageGroupViewHolderFactory(messageGroupHeaderFactory, trackingDispatcher);
    }

    @Override
    public MessageGroupViewHolderFactory get() {
        return newInstance(this.sourceProvider.get(), this.dependencyProvider.get());
    }
}
