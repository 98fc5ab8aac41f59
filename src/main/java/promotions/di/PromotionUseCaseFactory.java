/*
 * Lets Dagger build a MemberGetsMemberPromotionProvider: get pulls a PromotionRepository, the type
 * PromotionRepositoryFactory produces, and hands it with the stored PromotionsUseCaseModule to
 * provideGetMembersPromotionsUseCase.
 */
package promotions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.promotions.domain.repository.PromotionRepository;

import promotion.model.MemberGetsMemberPromotionProvider;

public final class PromotionUseCaseFactory implements Factory<MemberGetsMemberPromotionProvider> {
  private final PromotionsUseCaseModule domainModule;

  private final Provider<PromotionRepository> repositoryProvider;

  public PromotionUseCaseFactory(PromotionsUseCaseModule domainModule,
      Provider<PromotionRepository> repositoryProvider) {
    this.domainModule = domainModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberGetsMemberPromotionProvider get() {
    // The repository is fetched anew on every call, before the module method runs.
    return provideInstance(domainModule, repositoryProvider.get());
  }

  public static PromotionUseCaseFactory create(PromotionsUseCaseModule domainModule,
      Provider<PromotionRepository> repositoryProvider) {
    return new PromotionUseCaseFactory(domainModule, repositoryProvider);
  }

  public static MemberGetsMemberPromotionProvider provideInstance(
      PromotionsUseCaseModule domainModule, PromotionRepository repository) {
    // A null result from the module raises an exception here instead of reaching the code that
    // receives the injection.
    return Preconditions.checkNotNullFromProvides(domainModule.provideGetMembersPromotionsUseCase(repository));
  }
}
