/*
 * Builds InvalidateUserStateUseCase objects: get() asks the stored provider for the current Set of
 * Resettable entries and hands it to newInstance, which calls the constructor. The set is resolved
 * on each get(), not when the factory is built, so each call yields a new use case over whatever
 * set the provider returns at that moment.
 */
package de.bravivan.messenger.user.state.domain.usecase;

import reset.Resettable;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class InvalidateUserStateUseCase_Factory implements Factory<InvalidateUserStateUseCase> {
  private final Provider<Set<Resettable>> userStateResettableSetProvider;

  public InvalidateUserStateUseCase_Factory(
      Provider<Set<Resettable>> userStateResettableSetProvider) {
    this.userStateResettableSetProvider = userStateResettableSetProvider;
  }

  @Override
  public InvalidateUserStateUseCase get() {
    return newInstance(userStateResettableSetProvider.get());
  }

  public static InvalidateUserStateUseCase_Factory create(
      Provider<Set<Resettable>> userStateResettableSetProvider) {
    return new InvalidateUserStateUseCase_Factory(userStateResettableSetProvider);
  }

  public static InvalidateUserStateUseCase newInstance(
      Set<Resettable> userStateResettableSet) {
    return new InvalidateUserStateUseCase(userStateResettableSet);
  }
}
