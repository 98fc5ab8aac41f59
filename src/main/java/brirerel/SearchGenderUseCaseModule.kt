/*
 * Dagger module that binds the get and update search-gender use cases, both built around a
 * SearchGendersRepository taken from the component graph, such as the binding in
 * SearchGenderModule. Neither provider is scoped, so each injection receives a new use case, and
 * each use case gets whatever repository instance that binding yields.
 */
package brirerel

import dagger.Module
import dagger.Provides
import de.bravivan.settings.profilesettings.searchgender.domain.repository.SearchGendersRepository
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.GetSearchGendersUseCase
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.GetSearchGendersUseCaseImpl
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.UpdateSearchGendersUseCase
import de.bravivan.settings.profilesettings.searchgender.domain.usecase.UpdateSearchGendersUseCaseImpl

@Module
object SearchGenderUseCaseModule {

    @Provides
    fun provideGetSearchGendersUseCase(searchGendersRepository: SearchGendersRepository): GetSearchGendersUseCase {
        return GetSearchGendersUseCaseImpl(searchGendersRepository)
    }

    @Provides
    fun provideUpdateSearchGendersUseCase(searchGendersRepository: SearchGendersRepository): UpdateSearchGendersUseCase {
        return UpdateSearchGendersUseCaseImpl(searchGendersRepository)
    }
}
