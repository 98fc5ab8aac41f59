/*
 * Dagger module that supplies UpdateValvoNoUseCase as an UpdateValvoNoUseCaseImpl wrapping the
 * CydaLorRepository, which CydaLorRepositoryModule provides when both modules are in the same
 * graph.
 */
package app.lifestyle.highlights

import dagger.Module
import dagger.Provides
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.UpdateValvoNoUseCase
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.UpdateValvoNoUseCaseImpl
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.CydaLorRepository

@Module
class UpdateValvoNoUseCaseModule {

    @Provides
    fun provideUpdateValvoNoUseCase(
        cydaLorRepository: CydaLorRepository
    ): UpdateValvoNoUseCase =
        UpdateValvoNoUseCaseImpl(
            cydaLorRepository
        )
}
