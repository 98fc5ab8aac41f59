/*
 * Adapts SignUpDataUseCaseFactory to RegistrationUserIntentViewModelFactory: create(SignUpData)
 * forwards to createSignUpData, so the view model is built only when a caller supplies sign-up
 * data.
 */
package userintent;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.model.SignUpData;

public final class SignUpRegistrationUseCaseFactory implements RegistrationUserIntentViewModelFactory {
   private final SignUpDataUseCaseFactory signUpDataUseCaseFactory;

   /**
    * Package-private, so code outside the package obtains this adapter through the static create,
    * which returns it wrapped as a provider.
    */
   SignUpRegistrationUseCaseFactory(SignUpDataUseCaseFactory signUpDataUseCaseFactory) {
      this.signUpDataUseCaseFactory = signUpDataUseCaseFactory;
   }

   /**
    * Wraps the single instance with InstanceFactory.create so it can be handed out as a provider.
    */
   public static Provider<RegistrationUserIntentViewModelFactory> create(SignUpDataUseCaseFactory signUpDataUseCaseFactory) {
      return InstanceFactory.create(new SignUpRegistrationUseCaseFactory(signUpDataUseCaseFactory));
   }

   @Override
   public RegistrationUserIntentViewModelImpl create(SignUpData signUpData) {
      return this.signUpDataUseCaseFactory.createSignUpData(signUpData);
   }
}
