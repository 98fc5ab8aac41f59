/*
 * Dagger module that provides the freetext-not-allowed strategy use case. Because the binding has
 * no scope, it creates a new implementation on each injection.
 */
package app.messaging.api

import dagger.Module
import dagger.Provides
import de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCase
import de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCaseImpl

@Module
class FreetextNotAllowedStrategyModule {
    @Provides
    fun provideFreetextNotAllowedStrategy(): GetFreetextNotAllowedStrategyUseCase = GetFreetextNotAllowedStrategyUseCaseImpl()
}
