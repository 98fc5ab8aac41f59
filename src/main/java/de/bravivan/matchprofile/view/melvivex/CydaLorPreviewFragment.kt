/*
 * Displays a full-screen dialog that shows one preview item built with Compose and closes when
 * that content asks it to. onAttach fills the lateinit blurrer from a component on the application
 * context, and onCreate picks the dialog style. onCreateDialog then links the blurrer to the new
 * dialog and sets its window animation. onCreateView registers the blurrer with the view
 * lifecycle, maps the parcelable argument to an item, and renders it.
 */
package de.bravivan.matchprofile.view.melvivex

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.android.ext.fragmentArgument
import app.fragment.compose.createComposeView
import app.matchprofile.CydaLorPreviewComponentProvider
import de.bravivan.ui.dialog.DialogWindowBlurrer
import de.bravivan.matchprofile.view.melvivex.model.CydaLorPreviewParam
import melvivex.CydaLorPreviewContent
import javax.inject.Inject
import matchprofile.lifestyle.mapping.CydaLorPreviewMappers

class CydaLorPreviewFragment : DialogFragment() {

    @Inject
    lateinit var dialogWindowBlurrer: DialogWindowBlurrer

    private val previewParam: CydaLorPreviewParam by fragmentArgument("param")

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val applicationContext = requireContext().applicationContext
        val appContext = applicationContext.applicationContext
        // Fails fast with an IllegalStateException naming both classes when the application
        // context does not implement the provider, rather than crashing later on the uninitialized
        // field.
        check(appContext is CydaLorPreviewComponentProvider) {
            "${appContext.javaClass.simpleName} does not implement ${CydaLorPreviewComponentProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        // Injection has to finish here, because onCreateDialog and onCreateView read
        // dialogWindowBlurrer, and reading an unset lateinit throws.
        appContext.cydaLorPreviewComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds the dialog, so it must be set before
        // onCreateDialog runs.
        setStyle(DialogFragment.STYLE_NORMAL, de.bravivan.notification.strings.R.style.FullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialogWindowBlurrer.attach(dialog, requireActivity())
        // The window can be null, and the safe call then skips the animation without failing.
        dialog.window?.setWindowAnimations(de.bravivan.resources2.R.style.STYLE_SINGLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Ties the blurrer to the view's lifecycle events rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(dialogWindowBlurrer)
        val item = CydaLorPreviewMappers.toCydaLorItem(previewParam)
        return createComposeView {
            // Passing ::dismiss lets the Compose content close the dialog.
            CydaLorPreviewContent(item, ::dismiss)
        }
    }
}
