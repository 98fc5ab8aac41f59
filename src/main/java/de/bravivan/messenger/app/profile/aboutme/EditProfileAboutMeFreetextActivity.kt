/*
 * Hosts a Compose screen for editing the about-me text, inside a data-bound layout that also holds
 * a progress spinner. onCreate binds the layout, injects through a component built on the core
 * component, renders the editor and starts observing the view model's saveState. Typed text
 * reaches the view model as UpdateAnswer events. The save button only shows the spinner and sends
 * Submit, and the resulting Success or Error is handed to a SaveAboutMeCallback.
 */
package de.bravivan.messenger.app.profile.aboutme

import aboutmemodel.EditProfileAboutMeUiEvent
import aboutmemodel.SaveAboutMeState

import aboutmesave.SaveAboutMeCallback
import aboutmesave.SaveAboutMeErrorDialogFactory

import aboutmeviewmodel.EditProfileAboutMeViewModel
import aboutmeviewmodel.EditProfileAboutMeViewModelImpl

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory as initializerViewModelFactory

import app.R

import base.BaseActivity

import buildconfig.BuildConfigWrapper

import databinding.ActivityEditProfileFreetextBinding

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.contract.domain.model.AboutMe
import de.bravivan.dorsano.shared.domain.usecase.TrackProfileElementEditedUseCase

import designsystem.R as DesignSystemR

import extensions.intentExtras
import extensions.setUpWindow
import extensions.stringExtra

import freetextui.EditProfileFreetextRebrandedView

import injection.coreComponent

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import metrics.MetricUtils

import progress.ProgressSpinnerDrawable

import toast.ToastFactory

import translations.R as TranslationsR

class EditProfileAboutMeFreetextActivity : BaseActivity() {

    /**
     * These three extras are read lazily from the launching intent under these keys, on their
     * first use.
     */
    private val approvalStatus: ApprovalStatus by intentExtras("approval_status")
    private val aboutMe: AboutMe by intentExtras("ser_aboutMe")
    private val maxChars: Int by intentExtras("int_maxChars")
    @Inject
    lateinit var metricUtils: MetricUtils
    /**
     * Built on first access from the injected viewModelFactory, so injectDependencies must run
     * before initContent or observeSaveState touch viewModel. Because the delegate is lazy,
     * declaring the factory further down does no harm.
     */
    private val viewModel: EditProfileAboutMeViewModel by viewModels<EditProfileAboutMeViewModelImpl> {
        initializerViewModelFactory {
            initializer {
                // Enables SavedStateHandle support for the created view model
                createSavedStateHandle()
                viewModelFactory.create(aboutMe, approvalStatus, maxChars)
            }
        }
    }
    @Inject
    lateinit var viewModelFactory: EditProfileAboutMeViewModel.Factory
    @Inject
    lateinit var buildConfigWrapper: BuildConfigWrapper
    @Inject
    lateinit var toastFactory: ToastFactory
    @Inject
    lateinit var trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase
    private lateinit var binding: ActivityEditProfileFreetextBinding
    @Inject
    lateinit var saveAboutMeErrorDialogFactory: SaveAboutMeErrorDialogFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters. The binding must exist before initContent and observeSaveState use
        // its views. Injection must come before both, because metricUtils and the view-model
        // factory are read there.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile_freetext)
        injectDependencies()
        initContent()
        observeSaveState()
    }

    private fun initContent() {
        // The spinner is tinted with the design-system orange and sized from 3 dp converted to
        // pixels.
        val circularProgressDrawable = ProgressSpinnerDrawable(
            resources.getColor(DesignSystemR.color.desi_orange, null),
            metricUtils.dpToPx(3)
        )
        binding.progressContainer.progressBar.indeterminateDrawable = circularProgressDrawable
        setUpWindow(this)
        binding.composeView.setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle(
                context = Dispatchers.Main.immediate
            )
            EditProfileFreetextRebrandedView(
                state = uiState,
                headlineTxt = aboutMe.topic,
                placeHolderTxt = stringExtra(this, "string_title"),
                onAnswerChange = { viewModel.onEvent(EditProfileAboutMeUiEvent.UpdateAnswer(it)) },
                onSaveClick = { showProgress() },
                onCloseClick = { finish() }
            )
        }
    }

    private fun showProgress() {
        binding.progressContainer.progressBar.visibility = View.VISIBLE
        resetState()
    }

    private fun injectDependencies() {
        EditProfileAboutMeComponent
            .builder()
            .coreComponent(coreComponent(this))
            .build()
            .inject(this)
    }

    private fun observeSaveState() {
        // The activity and the progress bar are held weakly, so the callback does not keep them
        // alive after the activity is destroyed.
        val saveCallback = SaveAboutMeCallback(
            buildConfigWrapper = buildConfigWrapper,
            toastFactory = toastFactory,
            trackEditProfileElementEdit = trackProfileElementEditedUseCase,
            saveAboutMeErrorDialogFactory = saveAboutMeErrorDialogFactory,
            baseActivity = WeakReference(this),
            progressView = WeakReference(binding.progressContainer.progressBar)
        )
        // With this activity as owner, states are delivered only while it is active. Each Error
        // passes the exception's status code, display message and debug message to the callback.
        viewModel.saveState.observe(this) {
            when (it) {
                SaveAboutMeState.Success -> saveCallback.onSuccess()
                is SaveAboutMeState.Error -> saveCallback.onError(
                    it.exception.statusCode,
                    getErrorMessage(it.exception),
                    it.exception.debugMessage
                )
            }
        }
    }

    private fun getErrorMessage(exception: Throwable): String {
        // A null or blank message, such as "  ", falls back to the generic error translation. Any
        // other message is shown as it is.
        return if (exception.message.isNullOrBlank()) {
            translator.getTranslation(TranslationsR.string.error_generic)
        } else {
            exception.message ?: ""
        }
    }

    /**
     * A public entry that sends Submit to the view model; showProgress calls it right after
     * revealing the spinner.
     */
    fun resetState() {
        viewModel.onEvent(EditProfileAboutMeUiEvent.Submit)
    }
}
