/*
 * Dagger subcomponent for the update-suggestion dialog: callers get the factory, call create with
 * a Context that is bound into the graph, then inject the fragment.
 */
package app.di.providers2

import android.content.Context
import dagger.BindsInstance
import dagger.Subcomponent
import de.bravivan.appupdate.updatesuggestion.view.UpdateSuggestionDialogFragment

@Subcomponent
abstract class UpdateSuggestionDialogComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): UpdateSuggestionDialogComponent
    }

    abstract fun inject(updateDialog: UpdateSuggestionDialogFragment)

}
