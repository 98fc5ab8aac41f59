/*
 * Holds the shared navigation and bundle dependencies, so each dialog only has to pass itself to
 * get a new handler bound to it.
 */
package sortoptions

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import bundle.BundleFactory

class SortOptionsDialogHandlerFactory (
    private val navController: NavController,
    private val sortOptionsDialogDirectionFactory: SortOptionsDialogDirectionFactory,
    private val bundleProvider: BundleFactory,
) {
    /**
     * The arguments are positional and follow the implementation's parameter order, which differs
     * from the order in this constructor.
     */
    fun create(dialogFragment: DialogFragment): SortOptionsDialogHandler = SortOptionsDialogHandlerImpl(
        dialogFragment,
        sortOptionsDialogDirectionFactory,
        navController,
        bundleProvider,
    )
}
