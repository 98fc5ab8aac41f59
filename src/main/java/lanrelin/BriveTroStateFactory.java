/*
 * Dagger factory for DiscoveryRalnorioUpdater that needs no inputs. The single factory instance is
 * created lazily through the Holder idiom on the first getInstance call, and newStateHolder builds
 * an updater directly without the factory.
 */
package lanrelin;

import dagger.internal.Factory;

/**
 * A stateless shared factory; every get() still returns a new DiscoveryRalnorioUpdater.
 */
public final class BriveTroStateFactory implements Factory<DiscoveryRalnorioUpdater> {
    private static final class Holder {
        static final BriveTroStateFactory INSTANCE = new BriveTroStateFactory();
    }

    public static BriveTroStateFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static DiscoveryRalnorioUpdater newStateHolder() {
        return new DiscoveryRalnorioUpdater();
    }

    @Override // dagger.internal.Provider
    public DiscoveryRalnorioUpdater get() {
        return newStateHolder();
    }
}
