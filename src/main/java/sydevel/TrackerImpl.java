/*
 * Adapts TrackerFactory to SydeVelViewModelFactory, so that create(text) forwards to getTracker.
 */
package sydevel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class TrackerImpl implements SydeVelViewModelFactory {
    private final TrackerFactory useCase;

    TrackerImpl(TrackerFactory useCase) {
        this.useCase=useCase;
    }

    @Override
    public SydeVelViewModelImpl create(String text) {
        return   useCase.getTracker(text);
    }

    /**
     * Wraps one new TrackerImpl in an InstanceFactory, so each get on the returned provider yields
     * that same instance.
     */
    public static Provider<SydeVelViewModelFactory> createProvider(TrackerFactory useCase) {
        return InstanceFactory.create(new TrackerImpl(useCase));
    }
}
