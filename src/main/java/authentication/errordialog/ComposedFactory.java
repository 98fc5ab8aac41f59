/*
 * Builds an AuthenticationErrorDialogFactory for a Dagger graph from three providers: a dialog
 * builder factory, a web-login error click listener factory and a dialog configuration factory.
 * The graph calls create once to store the providers, then calls get whenever it needs a dialog
 * factory. get resolves all three providers and passes the results to newInstance, which holds the
 * only constructor call. Callers that already hold built dependencies can call newInstance
 * directly and skip the providers.
 */
package authentication.errordialog;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.injection.factories2.DialogBuilderFactory;

public final class ComposedFactory implements Factory<AuthenticationErrorDialogFactory> {

    /**
     * No provider is resolved until get runs, so wiring this factory builds none of its
     * dependencies.
     */
    private final Provider<DialogBuilderFactory> dialogBuilderFactoryProvider;
    private final Provider<WebLoginErrorClickListenerFactory> webLoginErrorClickListenerFactoryProvider;
    private final Provider<AuthenticationErrorDialogConfigurationFactory> configurationFactoryProvider;

    public ComposedFactory(Provider<DialogBuilderFactory> dialogBuilderFactoryProvider, Provider<WebLoginErrorClickListenerFactory> webLoginErrorClickListenerFactoryProvider, Provider<AuthenticationErrorDialogConfigurationFactory> configurationFactoryProvider) {
        this.dialogBuilderFactoryProvider = dialogBuilderFactoryProvider;
        this.webLoginErrorClickListenerFactoryProvider = webLoginErrorClickListenerFactoryProvider;
        this.configurationFactoryProvider = configurationFactoryProvider;
    }

    public static ComposedFactory create(Provider<DialogBuilderFactory> dialogBuilderFactoryProvider, Provider<WebLoginErrorClickListenerFactory> webLoginErrorClickListenerFactoryProvider, Provider<AuthenticationErrorDialogConfigurationFactory> configurationFactoryProvider) {
        return new ComposedFactory(dialogBuilderFactoryProvider, webLoginErrorClickListenerFactoryProvider, configurationFactoryProvider);
    }

    /**
     * Each call runs new, so the result is always a fresh AuthenticationErrorDialogFactory,
     * whatever the dependencies passed in are.
     */
    public static AuthenticationErrorDialogFactory newInstance(DialogBuilderFactory dialogBuilderFactory, WebLoginErrorClickListenerFactory webLoginErrorClickListenerFactory, AuthenticationErrorDialogConfigurationFactory authenticationErrorDialogConfigurationFactory) {
        return new AuthenticationErrorDialogFactory(dialogBuilderFactory, webLoginErrorClickListenerFactory, authenticationErrorDialogConfigurationFactory);
    }

    @Override
    public AuthenticationErrorDialogFactory get() {
        // The providers are asked left to right, once each, on every call; whether they return
        // shared or new objects depends on how the graph binds them.
        return newInstance(dialogBuilderFactoryProvider.get(), webLoginErrorClickListenerFactoryProvider.get(), configurationFactoryProvider.get());
    }
}
