/*
 * Dagger factory that builds RenewVerificationCodeRepositoryImpl from a
 * RenewVerificationCodeRepository2 and a RenewVerificationCodeResponseToResultMapper.
 * NoArgsFactory produces the mapper type this factory takes.
 */
package dialog.resend.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import authentication.resend.data.RenewVerificationCodeRepository2;

public final class SettingsFactory implements Factory<RenewVerificationCodeRepositoryImpl> {
  private final Provider<RenewVerificationCodeRepository2> settingsProvider;

  /**
   * Yields the response-to-result mapper, which becomes the second constructor argument.
   */
  private final Provider<RenewVerificationCodeResponseToResultMapper> navigatorProvider;

  public SettingsFactory(Provider<RenewVerificationCodeRepository2> settingsProvider,
      Provider<RenewVerificationCodeResponseToResultMapper> navigatorProvider) {
    this.settingsProvider = settingsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static SettingsFactory create(
      Provider<RenewVerificationCodeRepository2> settingsProvider,
      Provider<RenewVerificationCodeResponseToResultMapper> navigatorProvider) {
    return new SettingsFactory(settingsProvider, navigatorProvider);
  }

  /**
   * Static path that takes resolved values in constructor order: repository first, then mapper.
   */
  public static RenewVerificationCodeRepositoryImpl newInstance(RenewVerificationCodeRepository2 settings, RenewVerificationCodeResponseToResultMapper navigator) {
    return new RenewVerificationCodeRepositoryImpl(settings, navigator);
  }

  @Override
  public RenewVerificationCodeRepositoryImpl get() {
    // Each get resolves both providers and builds a new repository object; nothing is cached here.
    return newInstance(settingsProvider.get(), navigatorProvider.get());
  }
}
