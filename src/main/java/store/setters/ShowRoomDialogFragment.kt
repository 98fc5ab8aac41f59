/*
 * Shows a dialog whose content is the Compose ShowRoomDialogScreen and sends every state the view
 * model emits to the injected navigator. Injection happens in onAttach through a component from
 * the application context. The view model is created lazily from the injected factory, so it must
 * not be touched before onAttach has run. onCreateView first reads it when it builds the screen,
 * and onViewCreated reads it again when it starts observing.
 */
package store.setters

import showroom.di.ShowRoomComponentProvider
import showroom.navigation.RepositoryStore
import HB.ShowRoomDialogScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.ui.theme.ProvideDlsTheme
import javax.inject.Inject

class ShowRoomDialogFragment: DialogFragment() {

    @Inject
    internal lateinit var viewModelFactory: ShowRoomViewModelFactory

    @Inject
    internal lateinit var navigator: RepositoryStore

    /**
     * The lambda runs on first access, which is after injection has filled viewModelFactory.
     */
    private val viewModel: ShowRoomDialogViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        val activity = requireContext().applicationContext
        val application = activity.applicationContext

        // The application provides the component that injects this fragment
        if (application is ShowRoomComponentProvider) {
            // The component is created for this fragment and injects both lateinit fields; an
            // application without the provider fails fast here.
            application.showRoomComponentFactory().create(this).inject(this)
        } else {
            throw IllegalStateException(
                "${application::class.java.simpleName} does not implement ${ShowRoomComponentProvider::class.java.simpleName} required by ${activity::class.java.simpleName}"
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title is removed before the content view is returned; the `!!` requires that a
        // dialog exists.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val context = requireContext()

        return ComposeView(context).apply {
            setContent {
                ProvideDlsTheme(
                    content = {
                        ShowRoomDialogScreen(viewModel = viewModel)
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            navigator.navigate(uiState)
        }
    }

}
