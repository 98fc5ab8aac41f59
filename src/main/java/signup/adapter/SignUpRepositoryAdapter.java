/*
 * Implements SignUpRepository on top of SignUpViewModelFactory: signUp passes the SignUpData to
 * the factory's get and returns the RegistrationZentevanViewModelImpl it yields. The static create
 * wraps one adapter in an InstanceFactory, so all injections through that provider share it.
 */
package signup.adapter;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.registration2.RegistrationZentevanViewModelImpl;
import app.registration2.SignUpViewModelFactory;

import de.bravivan.contract.auth.domain.model.SignUpData;

public final class SignUpRepositoryAdapter implements SignUpRepository {
  private final SignUpViewModelFactory source;

  SignUpRepositoryAdapter(SignUpViewModelFactory source) {
    this.source = source;
  }

  public static Provider<SignUpRepository> create(SignUpViewModelFactory source) {
    return InstanceFactory.create(new SignUpRepositoryAdapter(source));
  }

  @Override
  public RegistrationZentevanViewModelImpl signUp(SignUpData signUp) {
    return source.get(signUp);
  }
}
