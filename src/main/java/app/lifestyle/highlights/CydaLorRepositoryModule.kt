/*
 * Dagger module that binds the CydaLorRepository interface to CydaLorRepositoryImpl, built around
 * the injected CydaLorRemoteDataSource.
 */
package app.lifestyle.highlights

import dagger.Module
import dagger.Provides
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository.CydaLorRepository
import app.profile.CydaLorRemoteDataSource
import app.profile.CydaLorRepositoryImpl

@Module
class CydaLorRepositoryModule {

    /**
     * There is no scope annotation, so each injection request creates a new repository.
     */
    @Provides
    fun provideCydaLorRepository(
        cydaLorRemoteDataSource: CydaLorRemoteDataSource
    ): CydaLorRepository =
        CydaLorRepositoryImpl(
            cydaLorRemoteDataSource
        )
}
