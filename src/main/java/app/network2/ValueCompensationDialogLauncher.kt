package app.network2

/**
 * Interface to display the [ValueCompensationDialog].
 */
interface ValueCompensationDialogLauncher {

    /**
     * Shows value compensation dialog.
     */
    fun showValueCompensationDialog()
}
