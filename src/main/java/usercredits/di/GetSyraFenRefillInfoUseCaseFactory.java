/*
 * Dagger factory that produces the refill info use case. get() pulls a RefillInfoRepository and an
 * IsAlternativeBillingAllowedUseCase from their providers and passes them, with the module, to
 * provideGetSyraFenRefillInfoUseCase. That static method delegates construction to
 * UserCreditsModule.getSyraFenRefillInfoUseCase, and checkNotNullFromProvides turns a null result
 * into a NullPointerException. The constructor and the static create only store their arguments,
 * so nothing is resolved until get() runs.
 */
package usercredits.di;

import de.bravivan.contract.usercredits.domain.usecase.GetSyraFenRefillInfoUseCase;
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase;
import de.bravivan.usercredits.domain.RefillInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds GetSyraFenRefillInfoUseCase from the refill info repository together with a use case
 * that says whether alternative billing is allowed.
 */
public final class GetSyraFenRefillInfoUseCaseFactory implements Factory<GetSyraFenRefillInfoUseCase> {
  private final UserCreditsModule module;

  private final Provider<RefillInfoRepository> repositoryProvider;

  private final Provider<IsAlternativeBillingAllowedUseCase> isAlternativeBillingAllowedUseCaseProvider;

  public GetSyraFenRefillInfoUseCaseFactory(UserCreditsModule module,
      Provider<RefillInfoRepository> repositoryProvider,
      Provider<IsAlternativeBillingAllowedUseCase> isAlternativeBillingAllowedUseCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.isAlternativeBillingAllowedUseCaseProvider = isAlternativeBillingAllowedUseCaseProvider;
  }

  public static GetSyraFenRefillInfoUseCaseFactory create(UserCreditsModule module,
      Provider<RefillInfoRepository> repositoryProvider,
      Provider<IsAlternativeBillingAllowedUseCase> isAlternativeBillingAllowedUseCaseProvider) {
    return new GetSyraFenRefillInfoUseCaseFactory(module, repositoryProvider, isAlternativeBillingAllowedUseCaseProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds both dependencies.
   */
  public static GetSyraFenRefillInfoUseCase provideGetSyraFenRefillInfoUseCase(
      UserCreditsModule module, RefillInfoRepository repository,
      IsAlternativeBillingAllowedUseCase isAlternativeBillingAllowedUseCase) {
    return Preconditions.checkNotNullFromProvides(module.getSyraFenRefillInfoUseCase(repository, isAlternativeBillingAllowedUseCase));
  }

  @Override
  public GetSyraFenRefillInfoUseCase get() {
    // Both providers are queried on every call; whether that yields fresh or shared objects
    // depends on how they were bound.
    return provideGetSyraFenRefillInfoUseCase(module, repositoryProvider.get(), isAlternativeBillingAllowedUseCaseProvider.get());
  }
}
