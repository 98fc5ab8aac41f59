/*
 * On reset, starts the share directory cleansing task in the given scope without waiting, so reset
 * returns before the clear finishes.
 */
package share.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reset.Resettable

internal class ShareDirectoryUserStateResettable(
    private val coroutineScope: CoroutineScope,
    private val shareDirectoryCleansingTask: ShareDirectoryCleansingTask,
) : Resettable {
    override fun reset() {
        coroutineScope.launch {
            shareDirectoryCleansingTask.launch()
        }
    }
}
