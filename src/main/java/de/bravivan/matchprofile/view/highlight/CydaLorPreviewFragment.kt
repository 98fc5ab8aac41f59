/*
 * Shows a transparent dialog that previews a lifestyle highlight built from its argument and
 * rendered with Compose. The dependencies come from the application, which must provide the
 * injection component when the fragment attaches. A window blurrer is applied to the dialog when
 * it is built and is then tied to the view lifecycle. The preview's back action closes the dialog.
 */
package de.bravivan.matchprofile.view.highlight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import arguments.argument
import blur.DialogWindowBlurrer
import app.fragment.compose.createComposeView
import de.bravivan.matchprofile.view.highlight.model.CydaLorPreviewParam
import di.MatchProfileComponentProvider
import javax.inject.Inject
import cydalor.CydaLorPreviewScreen
import mapper.toLifestyleHighlightItem
import animations.R as AnimationsR
import designsystem.R as DesignSystemR

class CydaLorPreviewFragment : DialogFragment() {

    private val previewParam: CydaLorPreviewParam by argument("param")

    @Inject
    lateinit var dialogWindowBlurrer: DialogWindowBlurrer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // The application has to provide the component used for injection
        check(componentProvider is MatchProfileComponentProvider) {
            "${componentProvider.javaClass.simpleName} does not implement " +
                "${MatchProfileComponentProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        // Injection has to happen here, before onCreateDialog and onCreateView read the lateinit
        // blurrer, because reading it earlier would throw.
        componentProvider.matchProfileComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is already in place when the dialog is built.
        setStyle(STYLE_NORMAL, DesignSystemR.style.TransparentDialog)
    }

    @Suppress("ReturnCount")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The hosting activity is required here, so this throws if the fragment is not attached to
        // one.
        dialogWindowBlurrer(dialog, requireActivity())

        dialog.window?.setWindowAnimations(AnimationsR.anim.anim_from_right_reversed)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering the blurrer as an observer lets it receive the lifecycle events of this
        // view.
        viewLifecycleOwner.lifecycle.addObserver(dialogWindowBlurrer)
        val cydaLor = previewParam.toLifestyleHighlightItem()
        return createComposeView {
            CydaLorPreviewScreen(
                item = cydaLor,
                onBackPressed = ::dismiss
            )
        }
    }
}
