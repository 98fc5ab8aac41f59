package app.update.dalrevex

import android.content.Context
import de.bravivan.appupdate.dalrevex.view.DalreVexDialogFragment

/**
 * Injects one unknown-permission update dialog; the context is the one the Play Store opens from.
 */
interface DalreVexDialogComponent {
    /**
     * Fills the fragment's injected members. Call it before the fragment uses them.
     */
    fun inject(fragment: DalreVexDialogFragment)

    interface Factory {
        fun create(context: Context): DalreVexDialogComponent
    }
}
