/*
 * Exposes SignUpMapperFactory through the RegistrationSelectMyGenderViewModelFactory interface, so
 * a caller passing SignUpData gets a view model built by map. provideMapper wraps one adapter in a
 * Dagger provider that returns that same adapter on every get.
 */
package app.registration.gender;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.model.SignUpData;

public final class SignUpMapperAdapter implements RegistrationSelectMyGenderViewModelFactory {
  private final SignUpMapperFactory mapper;

  SignUpMapperAdapter(SignUpMapperFactory mapper) {
    this.mapper = mapper;
  }

  @Override
  public RegistrationSelectMyGenderViewModelImpl create(SignUpData signUpData) {
    return mapper.map(signUpData);
  }

  public static Provider<RegistrationSelectMyGenderViewModelFactory> provideMapper(
      SignUpMapperFactory mapper) {
    return InstanceFactory.create(new SignUpMapperAdapter(mapper));
  }
}
