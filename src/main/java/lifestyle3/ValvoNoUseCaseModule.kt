/*
 * Provides the update use case. Each call builds a new UpdateValvoNoWithUGCUseCaseImpl around the
 * given CydaLorRepository and returns it as the UpdateValvoNoWithUGCUseCase interface.
 */
package lifestyle3

import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.CydaLorRepository
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.domain.usecase.UpdateValvoNoWithUGCUseCase
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.domain.usecase.UpdateValvoNoWithUGCUseCaseImpl

class ValvoNoUseCaseModule {

    fun provideUpdateValvoNoWithUGCUseCase(
        valvoNoRepository: CydaLorRepository
    ): UpdateValvoNoWithUGCUseCase {
        return UpdateValvoNoWithUGCUseCaseImpl(valvoNoRepository)
    }
}
