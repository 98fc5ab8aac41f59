/*
 * Shows a blocking update dialog where every outcome closes the app. onCreate first injects
 * dependencies through the subcomponent on the application context, then builds the dialog through
 * the factory with exit, update and dismiss callbacks. The update path opens the store listing for
 * the package before finishing. Injection has to come first because the lateinit fields are unset
 * until then, and reading them earlier throws.
 */
package de.bravivan.appupdate.forceupdate.view

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.callbacks.ContextStringCallback
import settings.ConsentStatus
import appupdate2.ForceUpdateComponent
import app.update2.ForceUpdateDialogFactory
import javax.inject.Inject

class ForceUpdateActivity : AppCompatActivity() {

    @Inject
    lateinit var forceUpdateDialogFactory: ForceUpdateDialogFactory

    @Inject
    lateinit var buildConfigWrapper: ConsentStatus
    @Inject
    lateinit var webBrowserLauncher: ContextStringCallback

    /**
     * Opens the store before finishing, so the browser launch still has this activity as its
     * context.
     */
    private fun onUpdateButtonClicked(dialog: DialogInterface, which: Int) {
        openStore()
        finishApp()
    }

    private fun onExitButtonClicked(dialog: DialogInterface, which: Int) {
        finishApp()
    }

    /**
     * Dismissing the dialog also ends the app, the same as the exit button.
     */
    private fun onExitDismissed(dialog: DialogInterface) {
        finishApp()
    }

    private fun openStore() {
        // The value of code is used as the application id in the store URL query.
        val packageName = buildConfigWrapper.code
        val url = "https://play.google.com/store/apps/details?id=$packageName"

        webBrowserLauncher(url, this)
    }

    private fun finishApp() {
        // This closes this activity and every activity below it in the task that shares its
        // affinity.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = this.application
        val applicationContext = application.applicationContext

        // Injects the dependencies from the application's component
        if (applicationContext is ForceUpdateComponent) {
            applicationContext.forceUpdateSubcomponent().inject(this)
        } else {
            // Fails fast and names the context class, the missing interface and the application
            // class.
            throw IllegalStateException("${applicationContext::class.java.simpleName} does not implement ${ForceUpdateComponent::class.java.simpleName} required by ${application::class.java.simpleName}")
        }

        // The factory puts the skip label on the positive button and the update label on the
        // negative one.
        forceUpdateDialogFactory.create(
            this,
            ::onExitButtonClicked,
            ::onUpdateButtonClicked,
            ::onExitDismissed
        ).show()
    }
}
