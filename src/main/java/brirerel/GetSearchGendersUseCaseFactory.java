/*
 * Exposes the GetSearchGendersUseCase binding. get resolves a SearchGendersRepository, and
 * provideGetSearchGendersUseCase hands it to SearchGenderUseCaseModule, whose result is checked
 * for null before being returned.
 */
package brirerel;

import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository;
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.GetSearchGendersUseCase;

public final class GetSearchGendersUseCaseFactory implements dagger.internal.Factory<GetSearchGendersUseCase> {
  private final dagger.internal.Provider<SearchGendersRepository> searchGendersRepositoryProvider;

  public GetSearchGendersUseCaseFactory(dagger.internal.Provider<SearchGendersRepository> searchGendersRepositoryProvider) {
    this.searchGendersRepositoryProvider = searchGendersRepositoryProvider;
  }

  @Override
  public GetSearchGendersUseCase get() {
    // The repository is resolved only here, at call time, not when the factory is created.
    return provideGetSearchGendersUseCase(searchGendersRepositoryProvider.get());
  }

  public static GetSearchGendersUseCaseFactory create(dagger.internal.Provider<SearchGendersRepository> searchGendersRepositoryProvider) {
    return new GetSearchGendersUseCaseFactory(searchGendersRepositoryProvider);
  }

  public static GetSearchGendersUseCase provideGetSearchGendersUseCase(
      SearchGendersRepository searchGendersRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case fails here rather than at its first use.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchGenderUseCaseModule.INSTANCE.provideGetSearchGendersUseCase(searchGendersRepository));
  }
}
