/*
 * Blurs and dims the area behind a dialog. attach must be called first: on Android 12 or later it
 * defers setup to the dialog's show listener, which registers for cross-window blur changes and
 * sets a blur radius, while older versions get a fixed dim. Lifecycle callbacks then stretch the
 * dialog window full-screen on start, and on destroy they unregister the listener and drop both
 * references.
 */
package de.bravivan.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.platform.version.SdkVersionGate as SdkVersionChecker
import java.util.function.Consumer
import app.android.ext.disableFitsSystemWindows

@SuppressLint("NewApi")
class DialogWindowBlurrer(
    private val sdkVersionChecker: SdkVersionChecker,
) : DefaultLifecycleObserver {

    private var dialog: Dialog? = null
    private var windowManager: WindowManager? = null

    private val crossWindowBlurListener =
        Consumer { isEnabled: Boolean -> onBlurEnabledChanged(isEnabled) }

    private fun onBlurEnabledChanged(isEnabled: Boolean) {
        // A lighter dim (0.7) is used while cross-window blur is enabled; otherwise 0.85 is used,
        // the same value attach applies below Android 12.
        val dimAmount = if (isEnabled) 0.7f else 0.85f

        dialog?.applyDimAmount(dimAmount)
    }

    private fun Dialog.applyDimAmount(dimAmount: Float) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setDimAmount(dimAmount)
    }

    private fun onDialogShown(
        activity: Activity,
        dialog: Dialog,
        dialogInterface: DialogInterface?
    ) {
        val windowManager = activity.getSystemService(WindowManager::class.java)

        windowManager.addCrossWindowBlurEnabledListener(crossWindowBlurListener)
        // The manager is kept so onDestroy can remove this same listener.
        this.windowManager = windowManager

        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        // Reassigning attributes pushes the changed blurBehindRadius to the window.
        dialog.window?.let { window -> window.attributes = window.attributes.apply { blurBehindRadius = BLUR_RADIUS_PIXEL } }
    }

    fun attach(dialog: Dialog, activity: Activity) {
        this.dialog = dialog

        if (sdkVersionChecker.isAtLeastAndroid12()) {
            dialog.setOnShowListener { dialogInterface: DialogInterface? ->
                onDialogShown(
                    activity,
                    dialog,
                    dialogInterface
                )
            }
        } else {
            dialog.applyDimAmount(0.85f)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        // The cross-window blur listener API exists only on Android 12 and later, so removal is
        // gated the same way as registration.
        if (sdkVersionChecker.isAtLeastAndroid12()) {
            windowManager?.removeCrossWindowBlurEnabledListener(crossWindowBlurListener)
        }
        windowManager = null
        dialog = null
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // There is nothing to do if attach has not run or onDestroy already cleared the dialog.
        val window = dialog?.window ?: return

        window.setLayout(MATCH_PARENT, MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.disableFitsSystemWindows()
    }

    private companion object {
        private const val BLUR_RADIUS_PIXEL = 90
    }
}
