/*
 * Hosts the freetext profile-element editor as a Compose screen inside the base activity's layout.
 * After the base onCreate, the app component injects the view-model factory, and only then is the
 * view model built, from the approval status argument and the base class's profileElement and
 * elementDefinition. Text edits go to the view model as UpdateAnswer events, while saving bypasses
 * it: the activity trims the current answer, tracks the save and hands the new element to the base
 * class's saveElement.
 */
package de.bravivan.dorsano.edit.core.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.core.data.model.ProfileElement
import de.bravivan.dorsano.edit.core.view.model.EditProfileFreeTextUiEvent
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import app.android.ext.activityArgument as getParcelable
import extensions.getSerializableExtra
import extensions.setAppBar
import injection.EditableProfileComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import resources.R
import ui.EditProfileFreetextScreen

class EditProfileFreetextActivity : EditProfileBaseActivity() {
    private val approvalStatus: ApprovalStatus by getParcelable("APPROVAL_STATUS")

    @Inject
    lateinit var freeTextViewModelFactory: EditProfileFreetextViewModel.Factory

    private val viewModel: EditProfileFreetextViewModel by viewModels {
        viewModelFactory {
            initializer {
                createSavedStateHandle()
                freeTextViewModelFactory.create(
                    approvalStatus = approvalStatus,
                    profileElement = profileElement,
                    maxChars = elementDefinition.maxChars,
                )
            }
        }
    }

    override val layoutResId: Int
        get() = R.layout.d_edit_freetext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = application.applicationContext
        // Injection must come before setContent, because the first composition reads viewModel,
        // whose initializer needs freeTextViewModelFactory; without the provider, error() throws
        // an IllegalStateException naming both classes.
        if (context is EditableProfileComponentProvider) {
            context.dorsaNoComponent().inject(this)
        } else {
            error(
                "${context::class.java.simpleName} does not implement ${EditableProfileComponentProvider::class.java.simpleName} required by ${application::class.java.simpleName}",
            )
        }

        setAppBar()

        findViewById<ComposeView>(R.id.composeView).setContent {
            // Collects on Dispatchers.Main.immediate, and only while the lifecycle is at least
            // STARTED.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle(context = Dispatchers.Main.immediate)

            EditProfileFreetextScreen(
                uiState = uiState,
                null,
                topic = elementDefinition.topic,
                onTextChanged = { viewModel.onEvent(EditProfileFreeTextUiEvent.UpdateAnswer(it)) },
                saveAnswer = { saveAnswer(answer = uiState.answer) },
                navigateBack = { finish() },
            )
        }

        editProfileTracker.trackElementOpened(profileElement)
    }

    private fun saveAnswer(answer: String) {
        val profileElement = ProfileElement(elementDefinition.identifier).apply {
            // Trimmed before saving, so "  hi " is saved as "hi".
            valueFreetext = answer.trim()
        }
        val trackingOrigin = getSerializableExtra<EditProfileElementTrackingOrigin>("editable_profile_origin")
        // The new element is passed first and this.profileElement, the element being edited,
        // second, because the local val shadows the property.
        editProfileTracker.trackElementSaved(profileElement, this.profileElement)
        saveElement(profileElement, trackingOrigin)
    }
}
