/*
 * Builds BlockedDialogTimerTextFormatterImpl objects for Dagger. The factory keeps a
 * LocaleProvider provider, and each get() reads one LocaleProvider from it and passes it to
 * newInstance, which calls the constructor.
 */
package app.authentication.timer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.screen.LocaleProvider;

public final class BlockedDialogTimerTextFormatterImplFactory implements Factory<BlockedDialogTimerTextFormatterImpl> {
  private final Provider<LocaleProvider> localeProviderProvider;

  public BlockedDialogTimerTextFormatterImplFactory(Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  public static BlockedDialogTimerTextFormatterImplFactory create(Provider<LocaleProvider> localeProviderProvider) {
    return new BlockedDialogTimerTextFormatterImplFactory(localeProviderProvider);
  }

  public static BlockedDialogTimerTextFormatterImpl newInstance(LocaleProvider localeProvider) {
    return new BlockedDialogTimerTextFormatterImpl(localeProvider);
  }

  @Override
  public BlockedDialogTimerTextFormatterImpl get() {
    // The locale provider is fetched on every call and never when the factory is constructed, so
    // each formatter gets whatever the binding yields at that moment.
    return newInstance(localeProviderProvider.get());
  }
}
