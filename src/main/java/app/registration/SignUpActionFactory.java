/*
 * Implements RegistrationEmailDirectionsFactory by forwarding each SignUpData to
 * SignUpActionProvider.createSignUpAction, which combines it with injected dependencies into a new
 * RegistrationEmailViewModelImpl; create wraps one instance in an InstanceFactory provider.
 */
package app.registration;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.model.SignUpData;

public final class SignUpActionFactory implements RegistrationEmailDirectionsFactory {

    private final SignUpActionProvider useCaseFactory;

    SignUpActionFactory(SignUpActionProvider useCaseFactory) {
        this.useCaseFactory = useCaseFactory;
    }

    @Override
    public RegistrationEmailViewModelImpl createDirections(SignUpData signUpData) {
        return useCaseFactory.createSignUpAction(signUpData);
    }

    public static Provider<RegistrationEmailDirectionsFactory> create(SignUpActionProvider delegate) {
        // The returned provider always yields this same adapter object.
        return InstanceFactory.create(new SignUpActionFactory(delegate));
    }
}
