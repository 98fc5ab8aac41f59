/*
 * Hosts a Compose screen for editing one free-text profile element. onCreate injects the
 * view-model factory, then sets Compose content. The first read of viewModel in that content
 * builds it from the approval status, the inherited element and its definition's maximum
 * characters. Typed text goes to the view model as UpdateAnswer events, and the rendered state
 * comes back through uiState. On save, the current answer is trimmed into a ProfileElement and
 * passed to the inherited handler and to saveElement.
 */
package de.bravivan.messenger.app.profile

import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import app.R

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.core.data.model.ProfileElement
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.messenger.app.profile.editable.view.model.uievents.EditProfileFreeTextUiEvent

import di.ChatMessengerAppInjector

import extensions.intentExtras
import extensions.serializableExtra
import extensions.setUpWindow

import freetext.EditProfileFreeTextViewModel
import freetext.EditProfileFreeTextViewModelImpl

import freetextui.EditProfileFreetextRebrandedView

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class EditProfileFreetextActivity : EditProfileBaseActivity() {
    /**
     * Read from the launching intent under the upper-case key "APPROVAL_STATUS", on first use
     * rather than at construction.
     */
    private val approvalStatus: ApprovalStatus by intentExtras("APPROVAL_STATUS")
    @Inject
    lateinit var freeTextViewModelFactory: EditProfileFreeTextViewModel.Factory
    /**
     * The initializer runs only when no view model exists yet for this activity. It reads
     * freeTextViewModelFactory, so injection must finish before viewModel is first touched.
     */
    private val viewModel: EditProfileFreeTextViewModel by viewModels<EditProfileFreeTextViewModelImpl> {
        viewModelFactory {
            initializer {
                // Enables SavedStateHandle support for the created view model
                createSavedStateHandle()
                freeTextViewModelFactory.create(approvalStatus, element, elementDefinition.maxChars)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_edit_profile_freetext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application.applicationContext as? ChatMessengerAppInjector)?.let { injector ->
            injector.injectEditProfileFreeTextActivity().inject(this)
        } ?: throw IllegalStateException(
            "${application.applicationContext.javaClass.simpleName} does not implement ${ChatMessengerAppInjector::class.java.simpleName} required by ${application.javaClass.simpleName}"
        )
        setUpWindow(this)
        findViewById<ComposeView>(R.id.editprofile_freetext_compose_view).setContent {
            val state = viewModel.uiState.collectAsStateWithLifecycle(
                context = Dispatchers.Main.immediate
            )
            EditProfileFreetextRebrandedView(
                state = state.value,
                headlineTxt = null,
                placeHolderTxt = elementDefinition.topic,
                onAnswerChange = { viewModel.dispatchEvent(EditProfileFreeTextUiEvent.UpdateAnswer(it)) },
                onSaveClick = { saveAnswer(state.value.answer) },
                onCloseClick = { finish() }
            )
        }
        profileElementHandler.onElementShown(element)
    }

    private fun saveAnswer(answer: String) {
        // Trimming means "  hello " is saved as "hello".
        val profileElement = ProfileElement(elementDefinition.identifier).apply {
            valueFreetext = answer.trim()
        }
        // The cast is to a nullable type, so a missing extra gives a null tracking origin instead
        // of a failure.
        val trackingOrigin = serializableExtra(this, "editable_profile_origin") as EditProfileElementTrackingOrigin?
        profileElementHandler.onElementEdited(profileElement, element)
        saveElement(profileElement, trackingOrigin)
    }
}
