/*
 * package app.di; serves a PersonalityResultDirectionsFactory obtained by calling createDelegate
 * on InstanceProvider.INSTANCE, behind a single shared factory object.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.personality.navigation.PersonalityResultDirectionsFactory;

public final class PersonalityResultDirectionsProviderFactory implements Factory<PersonalityResultDirectionsFactory> {
    public static PersonalityResultDirectionsProviderFactory create() {
        // The JVM initialises the holder class on first use, so the one factory instance is
        // created lazily and needs no locking.
        return InstanceHolder.INSTANCE;
    }

    public static PersonalityResultDirectionsFactory provide() {
        return Preconditions.checkNotNullFromProvides(InstanceProvider.INSTANCE.createDelegate());
    }

    @Override
    public PersonalityResultDirectionsFactory get() {
        return provide();
    }

    private static final class InstanceHolder {
        private static final PersonalityResultDirectionsProviderFactory INSTANCE = new PersonalityResultDirectionsProviderFactory();
    }
}
