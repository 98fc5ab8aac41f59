/*
 * Hosts the photo upload screen. In onAttach the application component injects the view model
 * factory and navigator. The fragment then builds its view model with a saved-state handle and
 * renders the Compose screen. It passes the view model's navigation events to the navigator along
 * with the gallery and camera launchers, and returns the launcher results to the view model as UI
 * events, so the fragment only relays in both directions.
 */
package de.bravivan.photoupload.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import app.fragment.compose.createComposeView
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import photoupload.PhotoUploadComponentProvider as PhotoUploadComponent
import app.android.ext.setNavigationBarAppearanceFragment
import app.android.ext.setStatusBarAppearanceFragment
import app.photoupload.navigation.PhotoUploadNavigationHandler
import app.photoupload.compose.PhotoUploadScreen
import app.notification.strings.DrawableIds
import photoupload.tracking2.PhotoUploadInRegistrationScreenView as PhotoUploadScreen1ViewEvent
import photoupload.view.PhotoUploadViewModel
import photoupload.view.PhotoUploadViewModelFactory
import photoupload.view.PhotoUploadViewModelImpl

class PhotoUploadFragment : Fragment() {

    /**
     * This is read only inside the view model initializer. That initializer first runs when
     * viewModel is accessed in onCreateView, so this field must already be set in onAttach.
     */
    lateinit var viewModelFactory: PhotoUploadViewModelFactory

    /**
     * The initializer runs only when the view model store has no instance yet, so a recreated
     * fragment reuses the existing view model. createSavedStateHandle hands it the state saved for
     * this fragment.
     */
    private val viewModelLazy = viewModels<PhotoUploadViewModelImpl> {
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                viewModelFactory.create(createSavedStateHandle())
            }
        }
    }

    private val viewModel: PhotoUploadViewModel by viewModelLazy

    lateinit var photoUploadNavigator: PhotoUploadNavigationHandler

    /**
     * The launcher is registered in a field initializer because launchers must be registered
     * before the fragment is created. GetContent takes a MIME type and yields null when the picker
     * is dismissed.
     */
    private val galleryLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        ::onPhotoSelected
    )

    /**
     * TakePicture writes into the Uri given at launch and reports only whether the capture
     * succeeded.
     */
    private val cameraLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        ::onPhotoCaptured
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // The application has to provide the component that injects this fragment.
        check(componentProvider is PhotoUploadComponent) {
            componentProvider.javaClass.simpleName + " does not implement " +
                PhotoUploadComponent::class.java.simpleName + " required by " +
                applicationContext.javaClass.simpleName
        }
        // The smart cast from check lets this call compile. Injection has to finish before
        // onCreateView reads the lateinit fields.
        componentProvider.photoUploadComponent().presenterFactory.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observer is bound to the view lifecycle, so it is removed with the old view and each
        // recreated view registers exactly one.
        viewModel.events.observe(viewLifecycleOwner) { handleNavigation(it) }

        setStatusBarAppearanceFragment(DrawableIds.STATUS_BAR_BACKGROUND, false)
        setNavigationBarAppearanceFragment(DrawableIds.NAVIGATION_BAR_BACKGROUND, false, false)

        return createComposeView {
            PhotoUploadScreen(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including returns from the gallery or camera, so the screen
        // view is tracked each time.
        viewModel.handleUiEvent(PhotoUploadUiEvent.OnTrackableEvent(PhotoUploadScreen1ViewEvent))
    }

    private fun handleNavigation(navigationEvent: PhotoUploadNavigationHandler.NavigationEvent2) {
        photoUploadNavigator.handleNavigationEvent(
            navigationEvent,
            requireActivity(),
            galleryLauncher,
            cameraLauncher
        )
    }

    private fun onPhotoSelected(uri: Uri?) {
        // A null Uri means nothing was chosen, so no event is sent.
        uri?.let {
            viewModel.handleUiEvent(PhotoUploadUiEvent.OnPhotoSelected(it))
        }
    }

    private fun onPhotoCaptured(isSuccess: Boolean) {
        viewModel.handleUiEvent(PhotoUploadUiEvent.OnPhotoCaptured(isSuccess))
    }
}
