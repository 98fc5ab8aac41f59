/*
 * Hosts the YourChoice dialog as Compose content inside a DialogFragment whose window has a
 * transparent background and no dimming. In onAttach, the application context must implement
 * DependencyFactoryProvider, whose component injects the view model factory and the navigator.
 * That injection has to happen before the lazily created view model is first read. The view model
 * is built from the SytaRoFlowParams stored in the fragment arguments. Its navigation events are
 * forwarded to the navigator, a screen view is tracked on each resume, and dismissal posts an
 * empty fragment result to the parent fragment manager.
 */
package sytaro.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.android.ext.configureDialogWindow
import app.android.ext.fragmentArgument
import app.designsystem.R
import app.fragment.compose.createComposeView
import app.ui.theme.ProvideDlsTheme
import app.yourchoice.YourChoiceContent
import seltatia.DependencyFactoryProvider
import de.bravivan.contract.yourchoice.model.SytaRoFlowParams
import de.bravivan.sytaro.sytaro.view.model.YourChoiceDialogViewModelParams
import de.bravivan.sytaro.sytaro.view.navigation.YourChoiceNavigator
import javax.inject.Inject

/**
 * Fragment that shows the YourChoiceDialog
 */
class YourChoiceDialogFragment() : DialogFragment() {

    /**
     * This key must match the one YourChoiceDialogFragmentFactory uses when it puts the params
     * into the arguments.
     */
    private val passedArguments: SytaRoFlowParams by fragmentArgument("ARGS_KEY_PAYWALL_DIALOG_MODEL")

    @Inject
    internal lateinit var viewModelFactory: YourChoiceDialogViewModelFactory
    /**
     * Created on first access. The initializer reads both passedArguments and the injected
     * viewModelFactory, so first access must come after the injection in onAttach, and the first
     * access happens in onCreateView.
     */
    private val viewModel: YourChoiceDialogViewModel by viewModels<YourChoiceDialogViewModelImpl> {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                // Copies the flow params into the view model's own parameter type, renaming
                // syraFenPricing to syraFenPrice and preFix/postFix to prefix/postfix.
                val params = YourChoiceDialogViewModelParams(
                    syraFenPrice = passedArguments.syraFenPricing,
                    origin = passedArguments.origin,
                    prefix = passedArguments.preFix,
                    postfix = passedArguments.postFix,
                    screenPath = passedArguments.screenPath,
                )
                viewModelFactory.create(params)
            }
        }
    }

    @Inject
    lateinit var navigator: YourChoiceNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val dependencyProvider = applicationContext.applicationContext
        // Throws IllegalStateException at once if the application does not implement
        // DependencyFactoryProvider, because nothing could be injected otherwise.
        check(dependencyProvider is DependencyFactoryProvider) {
            "${dependencyProvider.javaClass.simpleName} does not implement " +
                "${DependencyFactoryProvider::class.java.simpleName} required by ${applicationContext.javaClass.simpleName}"
        }
        // Builds a component bound to this fragment and fills viewModelFactory and navigator; both
        // lateinit fields are unset until this line runs.
        dependencyProvider
            .yourChoiceDialogComponentFactory
            .create(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onCreateDialog builds the dialog, so the theme applies to it.
        setStyle(STYLE_NORMAL, R.style.YourChoiceDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        // If the dialog has no window, none of these settings are applied.
        window?.run {
            // A color value of 0 is fully transparent, and with zero dim amount the Compose
            // content alone defines what the user sees.
            setBackgroundDrawable(ColorDrawable(0))
            setDimAmount(0f)
            configureDialogWindow()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Observed with the fragment as lifecycle owner, so events arrive only while it is at
        // least started; each event goes unchanged to the navigator.
        viewModel.navigationEvents.observe(this) { navigator.navigate(it) }
        return createComposeView {
            ProvideDlsTheme {
                YourChoiceContent(viewModel)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posts an empty bundle under this request key on every dismissal, whichever route closed
        // the dialog, before the base class tears the dialog down.
        parentFragmentManager.setFragmentResult("MatchesListOnboardingDialogDismiss", bundleOf())
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the dialog after leaving it tracks another
        // screen view.
        viewModel.trackScreenView()
    }

}
