/*
 * Dagger subcomponent that lists no modules of its own; the factory creates it, and inject fills a
 * SearchGenderFragment's injected members.
 */
package brirerel

import dagger.Subcomponent
import de.bravivan.settings.profilesettings.searchgender.view.SearchGenderFragment

@Subcomponent
abstract class SearchGenderSubcomponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): SearchGenderSubcomponent
    }

    abstract fun inject(searchGenderFragment: SearchGenderFragment)
}
