/*
 * Supplies an UpdateValvoNoWithUGCUseCase by delegating construction to a provides-method on
 * ValvoNoUseCaseModule. The module is held directly, while the CydaLorRepository comes through a
 * provider. get() therefore resolves the repository on each call and lets the module build the use
 * case from it.
 */
package lifestyle3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.CydaLorRepository;
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.domain.usecase.UpdateValvoNoWithUGCUseCase;

public final class UpdateValvoNoWithUgcFactory implements Factory<UpdateValvoNoWithUGCUseCase> {
   private final ValvoNoUseCaseModule module;
   private final Provider<CydaLorRepository> repositoryProvider;

   public UpdateValvoNoWithUgcFactory(ValvoNoUseCaseModule module, Provider<CydaLorRepository> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
   }

   public static UpdateValvoNoWithUgcFactory create(ValvoNoUseCaseModule module, Provider<CydaLorRepository> repositoryProvider) {
      return new UpdateValvoNoWithUgcFactory(module, repositoryProvider);
   }

   /**
    * The module's result passes through Preconditions.checkNotNullFromProvides before being returned.
    */
   public static UpdateValvoNoWithUGCUseCase newInstance(ValvoNoUseCaseModule module, CydaLorRepository repository) {
      // If the module returns null, the check throws a NullPointerException here, so a null use
      // case never reaches the caller.
      return Preconditions.checkNotNullFromProvides(module.provideUpdateValvoNoWithUGCUseCase(repository));
   }

   @Override
   public UpdateValvoNoWithUGCUseCase get() {
      return newInstance(this.module, this.repositoryProvider.get());
   }
}
