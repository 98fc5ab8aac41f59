/*
 * Adapts a SignUpRemoteSource to the SignUpHandlerFactory interface: create(SignUpData) hands the
 * data to the remote source, which builds the view model. The static create wraps a single new
 * instance in a Dagger InstanceFactory, so that provider returns the same object on each get().
 */
package auth.signup.factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.model.SignUpData;

import registration.searchgender.navigation.RegistrationSelectSearchGenderViewModelImpl;
import registration.searchgender.navigation.SignUpRemoteSource;

public final class SignUpRepositoryImpl implements SignUpHandlerFactory {
  private final SignUpRemoteSource remoteSource;

  SignUpRepositoryImpl(SignUpRemoteSource remoteSource) {
    this.remoteSource = remoteSource;
  }

  public static Provider<SignUpHandlerFactory> create(SignUpRemoteSource remoteSource) {
    return InstanceFactory.create(new SignUpRepositoryImpl(remoteSource));
  }

  @Override
  public RegistrationSelectSearchGenderViewModelImpl create(SignUpData signUpData) {
    return remoteSource.createViewModel(signUpData);
  }
}
