/*
 * Dagger module that binds LifestyleIdentifierFilter to LifestyleContainsIdentifierFilter; nothing
 * is injected, and each request builds a new instance.
 */
package app.lifestyle.highlights

import dagger.Module
import dagger.Provides
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleContainsIdentifierFilter
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleIdentifierFilter

@Module
class LifestyleIdentifierFilterModule {

    @Provides
    fun provideLifestyleIdentifierFilter(): LifestyleIdentifierFilter = LifestyleContainsIdentifierFilter()

}
