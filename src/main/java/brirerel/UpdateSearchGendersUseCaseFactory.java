/*
 * Supplies UpdateSearchGendersUseCase by resolving a SearchGendersRepository and passing it to
 * SearchGenderUseCaseModule. It uses the same module and input type as
 * GetSearchGendersUseCaseFactory.
 */
package brirerel;

import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository;
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.UpdateSearchGendersUseCase;

public final class UpdateSearchGendersUseCaseFactory implements dagger.internal.Factory<UpdateSearchGendersUseCase> {
  private final dagger.internal.Provider<SearchGendersRepository> searchGendersRepositoryProvider;

  public UpdateSearchGendersUseCaseFactory(dagger.internal.Provider<SearchGendersRepository> searchGendersRepositoryProvider) {
    this.searchGendersRepositoryProvider = searchGendersRepositoryProvider;
  }

  @Override
  public UpdateSearchGendersUseCase get() {
    // Because the factory holds a provider and resolves it inside get, the repository is not
    // needed when the factory itself is built.
    return provideUpdateSearchGendersUseCase(searchGendersRepositoryProvider.get());
  }

  public static UpdateSearchGendersUseCaseFactory create(dagger.internal.Provider<SearchGendersRepository> searchGendersRepositoryProvider) {
    return new UpdateSearchGendersUseCaseFactory(searchGendersRepositoryProvider);
  }

  public static UpdateSearchGendersUseCase provideUpdateSearchGendersUseCase(
      SearchGendersRepository searchGendersRepository) {
    // A null from the module triggers a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchGenderUseCaseModule.INSTANCE.provideUpdateSearchGendersUseCase(searchGendersRepository));
  }
}
