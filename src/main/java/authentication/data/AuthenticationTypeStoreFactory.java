/*
 * Builds an AuthenticationTypeStore over a PreferenceStore. get() asks the held provider for the
 * preference store at call time and passes it to provide, which constructs a new store on each
 * call.
 */
package authentication.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.preferences.PreferenceStore;

public final class AuthenticationTypeStoreFactory implements Factory<AuthenticationTypeStore> {
    private final Provider<PreferenceStore> provider;

    public AuthenticationTypeStoreFactory(Provider<PreferenceStore> provider) {
        this.provider = provider;
    }

    public static AuthenticationTypeStoreFactory create(Provider<PreferenceStore> provider) {
        return new AuthenticationTypeStoreFactory(provider);
    }

    public static AuthenticationTypeStore provide(PreferenceStore preferenceStore) {
        return new AuthenticationTypeStore(preferenceStore);
    }

    @Override
    public AuthenticationTypeStore get() {
        return provide(provider.get());
    }
}
