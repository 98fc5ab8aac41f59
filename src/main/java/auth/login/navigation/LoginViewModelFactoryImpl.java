/*
 * Implements LoginViewModelFactory by delegating to a LoginViewModelDependencies holder, exposed
 * to the injector as a fixed-instance provider.
 */
package auth.login.navigation;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class LoginViewModelFactoryImpl implements LoginViewModelFactory {

    private final LoginViewModelDependencies dependencies;

    public static Provider<LoginViewModelFactory> provideFactory(LoginViewModelDependencies dependencies2) {
        // Builds one factory and wraps it, so every get() on the result returns that same factory.
        return InstanceFactory.create(new LoginViewModelFactoryImpl(dependencies2));
    }

    LoginViewModelFactoryImpl(LoginViewModelDependencies dependencies2) {
        dependencies = dependencies2;
    }

    @Override
    public LoginViewModel create() {
        return this.dependencies.createViewModel();
    }

}
