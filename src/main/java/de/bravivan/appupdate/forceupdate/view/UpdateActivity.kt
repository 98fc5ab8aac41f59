/*
 * Shows an update dialog as soon as the screen is created, and finishes the app's activities
 * whichever way the user leaves it. onCreate first injects its dependencies from the application's
 * component and only then builds the dialog through the injected factory, wiring three callbacks.
 * Accepting opens the store listing for the app's id before finishing, while declining or
 * cancelling only finishes.
 */
package de.bravivan.appupdate.forceupdate.view

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import appcomponent.ApplicationComponentProvider

import buildconfig.BuildConfigWrapper

import javax.inject.Inject

import updatedialog.UpdateDialogFactory

/** Forces the user to update the app. */
class UpdateActivity : AppCompatActivity() {
    @Inject lateinit var updateDialogFactory: UpdateDialogFactory

    @Inject lateinit var buildConfigWrapper: BuildConfigWrapper

    private fun closeAllActivities() {
        // finishAffinity finishes this activity and every activity below it in the task that
        // shares its affinity.
        finishAffinity()
    }

    private fun openPlayStore(dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The store URL is built from the application id returned by the build config wrapper.
        intent.data = Uri.parse(
            "https://play.google.com/store/apps/details?id=${buildConfigWrapper.getApplicationId()}"
        )
        startActivity(intent)
        closeAllActivities()
    }

    private fun dismissUpdate(dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        closeAllActivities()
    }

    private fun onUpdateDialogCancelled(dialog: DialogInterface) {
        closeAllActivities()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The application must implement ApplicationComponentProvider; otherwise this throws
        // IllegalStateException naming both classes and this activity.
        val applicationComponentProvider = application as? ApplicationComponentProvider
            ?: throw IllegalStateException(
                "${application::class.java.simpleName} does not implement " +
                    "${ApplicationComponentProvider::class.java.simpleName} required by ${UpdateActivity::class.java.simpleName}"
            )
        // Injection must come before the factory is used below, because reading a lateinit field
        // before it is set throws.
        applicationComponentProvider.getApplicationComponent().inject(this)

        val dialog = updateDialogFactory.create(
            context = this,
            updateCallback = { dialog, which -> openPlayStore(dialog, which) },
            dismissUpdateCallback = { dialog, which -> dismissUpdate(dialog, which) },
            onCancelled = { dialog -> onUpdateDialogCancelled(dialog) },
        )
        dialog.show()
    }
}
