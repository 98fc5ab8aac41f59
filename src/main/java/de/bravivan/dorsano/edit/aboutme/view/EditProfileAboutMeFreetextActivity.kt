/*
 * Hosts a Compose screen for editing a free-text about-me answer, starting from the current
 * answer, its approval status and a character limit passed in as activity arguments. On create,
 * the layout is bound first, then the app component injects the fields, and only then are the
 * Compose content and the save-result observer set up. Text edits and save requests go to the view
 * model as events, and saving shows the progress bar before the request is sent. Save results come
 * back through LiveData and are handed to a SaveCallback that holds weak references to this
 * activity and the progress bar.
 */
package de.bravivan.dorsano.edit.aboutme.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import app.config.BuildConfigWrapper
import composables.EditProfileAboutMeFreetextContent
import databinding.EditProfileAboutMeFreetextBinding
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.contract.domain.model.AboutMe
import de.bravivan.dorsano.edit.aboutme.view.model.EditProfileAboutMeFreetextUiEvent
import de.bravivan.dorsano.freetext.view.model.EditProfileFreetextUiState
import de.bravivan.dorsano.shared.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.ui.legacy.activity.LegacyActivity
import di.DorsaNoComponentProvider
import dialog.SaveAboutMeErrorDialogFactory
import drawable.ProgressIndicatorDrawable
import dorsano.R
import app.android.ext.activityArgument as extra
import extensions.setUpActivity
import extensions.stringExtra
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import metrics.MetricUtils
import savecallback.SaveCallback
import saveresult.SaveResult
import strings.GalleryStrings
import theme.R as ThemeR
import app.toast.ToastFactory

class EditProfileAboutMeFreetextActivity : LegacyActivity() {

    /**
     * Supplied through activityArgument under these keys; all three are passed to the view model
     * factory.
     */
    private val approvalStatus: ApprovalStatus by extra("approval_status")
    private val aboutMe: AboutMe by extra("ser_aboutMe")
    private val maxChars: Int by extra("int_maxChars")

    private lateinit var binding: EditProfileAboutMeFreetextBinding

    @Inject lateinit var viewModelFactory: EditProfileAboutMeFreetextViewModel.Factory
    @Inject lateinit var saveAboutMeErrorDialogFactory: SaveAboutMeErrorDialogFactory
    @Inject lateinit var trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase
    @Inject lateinit var buildConfigWrapper: BuildConfigWrapper
    @Inject lateinit var metricUtils: MetricUtils
    @Inject lateinit var toastFactory: ToastFactory
    @Inject override lateinit var translator: Translator

    /**
     * Created on first access, and its initializer calls the injected factory, so viewModel must
     * not be read before injectDependencies has run.
     */
    private val viewModel: EditProfileAboutMeFreetextViewModel by viewModels<EditProfileAboutMeFreetextViewModelImpl> {
        androidx.lifecycle.viewmodel.viewModelFactory {
            initializer {
                createSavedStateHandle()
                viewModelFactory.create(aboutMe, approvalStatus, maxChars)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setupContent and observeViewModel run, because both use
        // its progress container and compose view.
        binding = DataBindingUtil.setContentView(this, R.layout.edit_profile_about_me_freetext)

        // Injection must come before both setup steps, which read metricUtils, the SaveCallback
        // dependencies and the view model factory; reading those lateinit fields any earlier would
        // throw.
        injectDependencies()
        setupContent()
        observeViewModel()
    }

    private fun injectDependencies() {
        val app: Context = application
        val applicationContext = app.applicationContext
        // Fails fast, naming both classes, when the application context cannot provide the
        // component; otherwise every injected field would stay uninitialised.
        if (applicationContext !is DorsaNoComponentProvider) {
            throw IllegalStateException(
                applicationContext.javaClass.simpleName + " does not implement " +
                    DorsaNoComponentProvider::class.java.simpleName + " required by " +
                    app.javaClass.simpleName
            )
        }
        applicationContext.dorsaNoComponent().inject(this)
    }

    private fun setupContent() {
        val drawableColor = resources.getColor(ThemeR.color.progress_indicator, null)
        val progressBar =
            ProgressIndicatorDrawable(drawableColor, metricUtils.dpToPx(3))
        binding.progressContainer.progressBar.indeterminateDrawable = progressBar
        setUpActivity(this)

        binding.composeView.setContent {
            // Collecting on Dispatchers.Main.immediate avoids an extra dispatch for state emitted
            // on the main thread, and collection pauses while the lifecycle is below STARTED.
            val uiState = viewModel.state.collectAsStateWithLifecycle(
                context = Dispatchers.Main.immediate
            )
            // Save goes through showLoading, so the progress bar is visible before the save event
            // is sent; close finishes the activity without saving.
            EditProfileAboutMeFreetextContent(
                state = uiState.value,
                topic = aboutMe.topic,
                title = stringExtra(this, "string_title"),
                onAnswerChanged = {
                    viewModel.onEvent(EditProfileAboutMeFreetextUiEvent.UpdateAnswer(it))
                },
                onSave = { showLoading() },
                onClose = { finish() }
            )
        }
    }

    private fun observeViewModel() {
        val saveCallback = SaveCallback(
            buildConfigWrapper = buildConfigWrapper,
            toastFactory = toastFactory,
            trackProfileElementEditedUseCase = trackProfileElementEditedUseCase,
            saveAboutMeErrorDialogFactory = saveAboutMeErrorDialogFactory,
            activityWeak = WeakReference(this),
            progressBarWeak = WeakReference(binding.progressContainer.progressBar)
        )

        // Results are delivered only while this activity is active. A failure passes its status
        // code, a message that is never blank and its debug message to the callback.
        viewModel.saveResult.observe(this) {
            when (it) {
                SaveResult.Success -> saveCallback.onSuccess()
                is SaveResult.Failure ->
                    saveCallback.onFailure(
                        it.error.statusCode,
                        getErrorMessage(it.error),
                        it.error.debugMessage
                    )
            }
        }
    }

    private fun getErrorMessage(it: Throwable): String {
        // A null, empty or whitespace-only message falls back to the translated generic error; for
        // example, a message of "  " shows the generic text.
        return if (it.message.isNullOrBlank()) {
            translator.getTranslation(GalleryStrings.genericError)
        } else {
            // The blank check above already rules out null here, so the elvis only satisfies the
            // nullable type.
            it.message ?: ""
        }
    }

    private fun showLoading() {
        // The bar is shown before the save event is dispatched, and the SaveCallback holds a weak
        // reference to this same bar.
        binding.progressContainer.progressBar.visibility = View.VISIBLE
        saveAboutMe()
    }

    /**
     * Calling this directly sends the save event without showing the progress bar; the UI reaches
     * it only through showLoading.
     */
    fun saveAboutMe() {
        viewModel.onEvent(EditProfileAboutMeFreetextUiEvent.SaveAboutMeAnswer)
    }
}
