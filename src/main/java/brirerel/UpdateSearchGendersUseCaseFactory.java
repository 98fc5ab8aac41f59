package brirerel;

import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository;
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.UpdateSearchGendersUseCase;

public final class UpdateSearchGendersUseCaseFactory implements Ya.e_2<UpdateSearchGendersUseCase> {
  public static UpdateSearchGendersUseCase provideUpdateSearchGendersUseCase(
      SearchGendersRepository searchGendersRepository) {
    // Takes the same repository input as the get use case, so changing the repository binding
    // affects both.
    return Ya.i_2.e(SearchGenderUseCaseModule.INSTANCE.provideUpdateSearchGendersUseCase(searchGendersRepository));
  }
}
