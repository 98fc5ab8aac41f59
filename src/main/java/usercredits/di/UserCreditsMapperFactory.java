/*
 * Dagger factory for the Mapper from UserConsumablesResponse to UserCredits. It has no
 * dependencies, so get() simply calls UserCreditsModule.userCreditsMapper and throws a
 * NullPointerException if that returns null.
 */
package usercredits.di;

import de.bravivan.contract.usercredits.domain.model.UserCredits;
import de.bravivan.usercredits.data.api.model.UserConsumablesResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.mapping.Mapper;

public final class UserCreditsMapperFactory implements Factory<Mapper<UserConsumablesResponse, UserCredits>> {
  private final UserCreditsModule module;

  public UserCreditsMapperFactory(UserCreditsModule module) {
    this.module = module;
  }

  public static UserCreditsMapperFactory create(UserCreditsModule module) {
    return new UserCreditsMapperFactory(module);
  }

  public static Mapper<UserConsumablesResponse, UserCredits> provideUserCreditsMapper(
      UserCreditsModule module) {
    return Preconditions.checkNotNullFromProvides(module.userCreditsMapper());
  }

  @Override
  public Mapper<UserConsumablesResponse, UserCredits> get() {
    // Calls the module on every get(), and no mapper is cached here.
    return provideUserCreditsMapper(module);
  }
}
