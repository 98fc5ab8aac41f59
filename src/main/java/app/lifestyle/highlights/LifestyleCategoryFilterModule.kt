/*
 * Dagger module that binds LifestyleCategoryFilter to a ContainsLifestyleCategoryFilter, which is
 * created without dependencies on each request.
 */
package app.lifestyle.highlights

import dagger.Module
import dagger.Provides
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.ContainsLifestyleCategoryFilter
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleCategoryFilter

@Module
class LifestyleCategoryFilterModule {

    @Provides
    fun provideLifestyleCategoryFilter(): LifestyleCategoryFilter = ContainsLifestyleCategoryFilter()

}
