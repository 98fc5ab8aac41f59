/*
 * Dagger module that binds LifestyleFactory to a LifestyleFactoryImpl created with no arguments on
 * each request.
 */
package app.lifestyle.highlights

import dagger.Module
import dagger.Provides
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleFactory
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleFactoryImpl

@Module
class LifestyleFactoryModule {

    @Provides
    fun provideLifestyleFactory(): LifestyleFactory = LifestyleFactoryImpl()

}
