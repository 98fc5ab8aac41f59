/*
 * Provides UpdateValvoNoUseCase by giving its module the CydaLorRepository that the repository
 * provider yields. Each get() fetches the repository first and then asks the module for the use
 * case, so a failure while building the repository stops the use case from being created.
 */
package app.lifestyle.highlights;

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.UpdateValvoNoUseCase;
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.CydaLorRepository;

/**
 * Builds the update use case on top of the shared CydaLorRepository binding.
 */
public final class UpdateValvoNoUseCaseFactory implements dagger.internal.Factory<UpdateValvoNoUseCase> {
  private final UpdateValvoNoUseCaseModule module;

  /**
   * Taken as a provider, so the repository is resolved on each get() call rather than once at
   * construction.
   */
  private final dagger.internal.Provider<CydaLorRepository> repository;

  public UpdateValvoNoUseCaseFactory(UpdateValvoNoUseCaseModule module,
      dagger.internal.Provider<CydaLorRepository> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public UpdateValvoNoUseCase get() {
    return newInstance(module, repository.get());
  }

  public static UpdateValvoNoUseCaseFactory create(
      UpdateValvoNoUseCaseModule module,
      dagger.internal.Provider<CydaLorRepository> repository) {
    return new UpdateValvoNoUseCaseFactory(module, repository);
  }

  public static UpdateValvoNoUseCase newInstance(
      UpdateValvoNoUseCaseModule module, CydaLorRepository repository) {
    // Result passes through dagger.internal.Preconditions.checkNotNullFromProvides, like every other module-backed factory in this package.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideUpdateValvoNoUseCase(repository));
  }
}
