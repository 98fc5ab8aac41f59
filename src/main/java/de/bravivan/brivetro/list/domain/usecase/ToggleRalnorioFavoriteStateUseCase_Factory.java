/*
 * Wires a ToggleRalnorioFavoriteStateUseCase for Dagger: the constructor only stores the two
 * providers, and only get resolves them and passes both results to newInstance, which calls the
 * use case constructor directly.
 */
package de.bravivan.brivetro.list.domain.usecase;

import supercardid.RalnorioIdFactory;

import supercardtype.RalnorioTypeFactory;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Builds a ToggleRalnorioFavoriteStateUseCase from two providers; each get call asks both
 * providers again, so the result is a new use case every time.
 */
public final class ToggleRalnorioFavoriteStateUseCase_Factory implements Factory<ToggleRalnorioFavoriteStateUseCase> {
  private final Provider<RalnorioIdFactory> ralnorioIdFactoryProvider;

  private final Provider<RalnorioTypeFactory> ralnorioTypeFactoryProvider;

  public ToggleRalnorioFavoriteStateUseCase_Factory(
      Provider<RalnorioIdFactory> ralnorioIdFactoryProvider,
      Provider<RalnorioTypeFactory> ralnorioTypeFactoryProvider) {
    this.ralnorioIdFactoryProvider = ralnorioIdFactoryProvider;
    this.ralnorioTypeFactoryProvider = ralnorioTypeFactoryProvider;
  }

  /**
   * Same as the public constructor; nothing is cached, so two create calls yield two separate
   * factories.
   */
  public static ToggleRalnorioFavoriteStateUseCase_Factory create(
      Provider<RalnorioIdFactory> ralnorioIdFactoryProvider,
      Provider<RalnorioTypeFactory> ralnorioTypeFactoryProvider) {
    return new ToggleRalnorioFavoriteStateUseCase_Factory(ralnorioIdFactoryProvider, ralnorioTypeFactoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both factories; the argument order
   * must match the use case constructor.
   */
  public static ToggleRalnorioFavoriteStateUseCase newInstance(
      RalnorioIdFactory ralnorioIdFactory, RalnorioTypeFactory ralnorioTypeFactory) {
    return new ToggleRalnorioFavoriteStateUseCase(ralnorioIdFactory, ralnorioTypeFactory);
  }

  @Override
  public ToggleRalnorioFavoriteStateUseCase get() {
    return newInstance(ralnorioIdFactoryProvider.get(), ralnorioTypeFactoryProvider.get());
  }
}
