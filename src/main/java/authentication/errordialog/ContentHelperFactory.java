/*
 * Produces AuthenticationErrorDialogConfigurationFactory, the type ComposedFactory takes as its
 * third input, from an error message factory and a translator. get resolves both providers and
 * passes them to newInstance, which holds the only constructor call. SingletonFactory2 in this
 * package builds the error message factory type without dependencies.
 */
package authentication.errordialog;

import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.contract.translation.domain.Translator;

public final class ContentHelperFactory implements Factory<AuthenticationErrorDialogConfigurationFactory> {

    private final Provider<AuthenticationErrorMessageFactory> authenticationErrorMessageFactoryProvider;
    private final Provider<Translator> translatorProvider;

    public ContentHelperFactory(Provider<AuthenticationErrorMessageFactory> authenticationErrorMessageFactoryProvider, Provider<Translator> translatorProvider) {
        this.authenticationErrorMessageFactoryProvider = authenticationErrorMessageFactoryProvider;
        this.translatorProvider = translatorProvider;
    }

    public static ContentHelperFactory create(Provider<AuthenticationErrorMessageFactory> authenticationErrorMessageFactoryProvider, Provider<Translator> translatorProvider) {
        return new ContentHelperFactory(authenticationErrorMessageFactoryProvider, translatorProvider);
    }

    /**
     * The message factory comes first and the translator second, as the constructor expects.
     */
    public static AuthenticationErrorDialogConfigurationFactory newInstance(AuthenticationErrorMessageFactory authenticationErrorMessageFactory, Translator translator) {
        return new AuthenticationErrorDialogConfigurationFactory(authenticationErrorMessageFactory, translator);
    }

    @Override
    public AuthenticationErrorDialogConfigurationFactory get() {
        // Both providers are resolved on every call, message factory first.
        return newInstance(authenticationErrorMessageFactoryProvider.get(), translatorProvider.get());
    }
}
