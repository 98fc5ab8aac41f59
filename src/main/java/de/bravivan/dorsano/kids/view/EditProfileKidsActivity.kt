/*
 * Hosts a Compose screen for editing a kids profile element, backed by an EditProfileKidsViewModel
 * that is built from four serializable intent extras through an injected factory. onCreate must
 * inject dependencies before anything reads viewModel, because the lazy delegate uses the lateinit
 * factory on first access. The screen sends UI events to the view model. The view model emits
 * navigation events, which the activity forwards to a navigator that can pass results back as UI
 * events. Back presses become a submit event instead of closing the screen directly.
 */
package de.bravivan.dorsano.kids.view

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import buildversion.BuildVersionChecker
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.kids.view.model.EditProfileKidsUiEvent
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import di.EditProfileKidsComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.EditProfileKidsNavigatorFactory
import kids.view.compose.EditProfileKidsScreen
import toolbar.ToolbarDelegate

class EditProfileKidsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: EditProfileKidsViewModel.EditProfileKidsViewModelFactory

    @Inject
    lateinit var navigatorFactory: EditProfileKidsNavigatorFactory

    /**
     * Created lazily on first access, which happens inside setContent after injection; reading it
     * earlier would hit an uninitialized viewModelFactory.
     */
    private val viewModel: EditProfileKidsViewModel by viewModels {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                with(intent) {
                    // Every extra is mandatory; a missing or mistyped one fails fast.
                    val profileElement = extras?.let {
                        // The class-typed getSerializable overload exists only from API 33. Older
                        // versions use the deprecated untyped call plus a cast, where a value of
                        // the wrong type throws ClassCastException instead of becoming null.
                        if (BuildVersionChecker().isAtLeastTiramisu()) {
                            it.getSerializable("ser_profile_element", ProfileElement::class.java)
                        } else {
                            it.getSerializable("ser_profile_element") as ProfileElement?
                        }
                    } ?: error("Intent requires 'ser_profile_element' extra")
                    val profileElementValue = extras?.let {
                        if (BuildVersionChecker().isAtLeastTiramisu()) {
                            it.getSerializable("ser_profile_element_value", ProfileElementValue::class.java)
                        } else {
                            it.getSerializable("ser_profile_element_value") as ProfileElementValue?
                        }
                    } ?: error("Intent requires 'ser_profile_element_value' extra")
                    val profileElementAtHome = extras?.let {
                        if (BuildVersionChecker().isAtLeastTiramisu()) {
                            it.getSerializable("ser_profile_element_at_home", ProfileElement::class.java)
                        } else {
                            it.getSerializable("ser_profile_element_at_home") as ProfileElement?
                        }
                    } ?: error("Intent requires 'ser_profile_element_at_home' extra")
                    val profileElementValueAtHome = extras?.let {
                        if (BuildVersionChecker().isAtLeastTiramisu()) {
                            it.getSerializable("ser_profile_element_value_at_home", ProfileElementValue::class.java)
                        } else {
                            it.getSerializable("ser_profile_element_value_at_home") as ProfileElementValue?
                        }
                    } ?: error("Intent requires 'ser_profile_element_value_at_home' extra")
                    // Argument order matters: the two current values come first, then the two
                    // at-home values.
                    viewModelFactory.create(profileElement, profileElementValue, profileElementAtHome, profileElementValueAtHome)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val applicationContext = application.applicationContext
        // Throws IllegalStateException naming the application class when the application context
        // does not provide the component, since the injection below has no other source.
        check(applicationContext is EditProfileKidsComponentProvider) {
            "${applicationContext::class.java.simpleName} does not implement " +
                "${EditProfileKidsComponentProvider::class.java.simpleName} required by ${application::class.java.simpleName}"
        }

        applicationContext.editProfileKidsComponent().inject(this)
        ToolbarDelegate.setUp(this)

        setContent {
            // State is collected on the main dispatcher without re-dispatching, and collection
            // pauses while the activity is below STARTED.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle(context = Dispatchers.Main.immediate)
            EditProfileKidsScreen(uiState) {
                viewModel.handleUiEvent(it)
            }
        }

        val navigator = navigatorFactory.create(this@EditProfileKidsActivity)

        lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, so navigation never runs
            // while the activity is in the background. Passing handleUiEvent lets the navigator
            // report outcomes back to the view model.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect {
                    navigator.navigate(it, viewModel::handleUiEvent)
                }
            }
        }

        // The callback is tied to this activity's lifecycle and is enabled, so it replaces the
        // default back handling; closing the screen depends on how the submit event is handled.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.handleUiEvent(EditProfileKidsUiEvent.SubmitDataClicked)
        }
    }

    companion object
}
