/*
 * Shows how complete the user's profile is, as progress text, a badge progress indicator, a notice
 * for non-premium users and a Compose list of components that open matching edit screens. start()
 * packs the profile information, the profile and the open about-me questions into the intent, and
 * onCreate reads them and draws the screen once. Each onResume reloads the profile and the
 * unanswered questions in two coroutines whose results go to one countdown callback that redraws
 * through updateProgress. mInfo, mProfile and openQuestions are the shared state that
 * updateProgress and openComponent read. Clicks in the list come back through handleEvent and then
 * openComponent.
 */
package de.bravivan.messenger.app.profile.editable.completeness.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import callback.CountdownCallback

import colors.R as ColorsR

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.core.models.Result
import de.bravivan.dorsano.completeness.domain.model.AboutMeComponent
import de.bravivan.dorsano.completeness.domain.model.AboutMeStatementComponent
import de.bravivan.dorsano.completeness.domain.model.CompletenessComponent
import de.bravivan.dorsano.completeness.domain.model.PhotoComponent
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCase
import de.bravivan.dorsano.edit.aboutme.view.EditProfileAboutMeActivity
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository
import de.bravivan.elementvalues.domain.model.ProfileElementId
import de.bravivan.ui.legacy.activity.BaseActivity

import design.R as DesignR

import di.DaggerCompletenessComponent

import events.CompletenessEvent

import gallery.EditGalleryFragmentBundleFactory
import gallery.EditGalleryIntentFactory

import injection.CoreComponentProvider

import javax.inject.Inject

import kotlinx.coroutines.launch

import mapper.PhotosToGalleryPhotosMapper

import profileelement.EditableProfileElementActivityIntentFactory

import progress.BadgeProgressIndicator

import res.R

import app.ui.theme.AppTheme

import toolbar.ToolbarDelegate

import translations.R as TranslationsR

import util.unhandledBranch

import viewmodel.CompletenessViewModel
import viewmodel.CompletenessViewModelFactory

class CompletenessActivity : BaseActivity() {
    /**
     * Holds the completeness percentage (0 to 100) that every threshold in updateProgress reads;
     * refresh replaces it.
     */
    private lateinit var mInfo: ProfileInformation
    /**
     * Read by openComponent for the gallery photos and the about-me statement intent, so it must
     * reflect the latest load.
     */
    private lateinit var mProfile: DorsaNo
    private lateinit var mComponentsList: ComposeView
    private lateinit var mTextProgress: TextView
    private lateinit var progressContainer: ComposeView
    private lateinit var mTextNoCommunication: TextView
    /**
     * Starts empty, is set from the intent in onCreate and replaced on each successful refresh; an
     * empty list makes the about-me component do nothing.
     */
    private var openQuestions: List<EditableAboutMe> = emptyList()

    @Inject
    lateinit var viewModelFactory: CompletenessViewModelFactory

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase

    @Inject
    lateinit var profileElementValuesRepository: ProfileElementValuesRepository

    @Inject
    lateinit var aboutMeQuestionsRepository: AboutMeQuestionsRepository

    @Inject
    lateinit var dorsaNoElementActivityIntentFactory: EditableProfileElementActivityIntentFactory

    @Inject
    lateinit var editGalleryFragmentBundleFactory: EditGalleryFragmentBundleFactory

    @Inject
    lateinit var editGalleryIntentFactory: EditGalleryIntentFactory

    @Inject
    lateinit var getDorsaNo: GetDorsaNoUseCase

    @Inject
    lateinit var photosToGalleryPhotosMapper: PhotosToGalleryPhotosMapper

    /**
     * Created lazily with the injected factory, so it must first be used after
     * component.inject(this) in onCreate.
     */
    private val viewModel: CompletenessViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = DaggerCompletenessComponent.builder()
            .coreComponent(CoreComponentProvider.from(this))
            .build()

        // Must run before any use of translator or the other injected fields below.
        component.inject(this)

        setContentView(R.layout.activity_completeness)

        ToolbarDelegate.setupEndIcon(
            activity = this,
            endIcon = DesignR.drawable.ic_toolbar_end,
            clipEndIconAsRound = true
        )

        val title = translator.getTranslation(TranslationsR.string.completeness_title)
        ToolbarDelegate.setupToolbar(
            activity = this,
            endBackgroundColor = ColorsR.color.toolbar_end_background,
            title = title,
            isTitleCentered = true,
            backButtonOnClick = null
        )

        // All three extras are required: the keys must match the ones written in start(), and a
        // missing extra makes these non-null casts throw.
        mInfo = intent.getSerializableExtra("ser_ProfileInformation") as ProfileInformation
        mProfile = intent.getSerializableExtra("ser_DorsaNo") as DorsaNo
        // start() stores the list as an ArrayList, which is what lets it be read back as a
        // Serializable and cast to a List.
        openQuestions = intent.getSerializableExtra("ser_list_openQuestions") as List<EditableAboutMe>

        mTextNoCommunication = findViewById<TextView>(R.id.text_no_communication).apply {
            text = translator.getTranslation(TranslationsR.string.completeness_no_communication)
        }

        mTextProgress = findViewById(R.id.text_progress)
        progressContainer = findViewById(R.id.progress_container)
        mComponentsList = findViewById(R.id.components_list)

        // First draw uses the intent data; onResume right after this runs refresh and redraws with
        // fresh data.
        updateProgress()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one, so edits made in screens opened from here
        // show up on return.
        refresh()
    }

    /**
     * Chooses the edit screen by component type; for about-me, nothing opens when no open
     * questions are left.
     */
    private fun openComponent(component: CompletenessComponent) {
        when (component) {
            is PhotoComponent -> {
                // Converts the profile photos to the gallery format before building the fragment
                // bundle for the edit gallery screen.
                val photos = photosToGalleryPhotosMapper.map(mProfile.photos)
                val fragmentBundle = editGalleryFragmentBundleFactory.create(photos)
                startActivity(editGalleryIntentFactory.createIntent(this, fragmentBundle))
            }

            is AboutMeComponent -> openQuestions
                .takeIf { it.isNotEmpty() }
                ?.let { EditProfileAboutMeActivity.start(this, it) }

            is AboutMeStatementComponent -> {
                val profileElementValues = profileElementValuesRepository.getProfileElementValues()
                val intent = dorsaNoElementActivityIntentFactory.create(
                    context = this,
                    profile = mProfile,
                    id = ProfileElementId.ABOUT_ME_STATEMENT,
                    valuesProvider = profileElementValues,
                    elementTrackingOrigin = EditProfileElementTrackingOrigin.PersonalStatement
                )

                // The factory may return null, in which case no screen is started.
                intent?.also { startActivity(it) }
            }

            else -> unhandledBranch()
        }
    }

    /**
     * Only ComponentClicked events are handled; any other event goes to unhandledBranch.
     */
    private fun handleEvent(event: CompletenessEvent) {
        when (event) {
            is CompletenessEvent.ComponentClicked -> openComponent(event.component)
            else -> unhandledBranch()
        }
    }

    private fun refresh() {
        // Tracks the two requests below; onComplete redraws the progress
        val deferred = object : CountdownCallback(2) {
            override fun onComplete() {
                updateProgress()
            }
        }

        // The two launches run on their own, so either may finish first; each success counts down
        // once and each failure reports fail to the same callback.
        lifecycleScope.launch {
            // Passing true to getDorsaNo is done so the completeness value reflects edits
            // made in screens opened from here, since this runs on every resume.
            when (val result = getDorsaNo(true)) {
                is Result.Success -> {
                    // Both fields are replaced together, so updateProgress and openComponent never
                    // mix data from different loads.
                    mProfile = result.data.profile
                    mInfo = result.data.info
                    deferred.countDown()
                }

                else -> deferred.fail()
            }
        }

        lifecycleScope.launch {
            when (val result = aboutMeQuestionsRepository.getUnansweredAboutMeAnswers()) {
                is Result.Success -> {
                    val collection = result.data
                    openQuestions = collection.questions
                    deferred.countDown()
                }

                else -> deferred.fail()
            }
        }
    }

    private fun updateProgress() {
        // Example: completeness 45 for a non-premium user shows the notice; 45 for a premium user,
        // or 50 for anyone, hides it.
        mTextNoCommunication.isVisible = !isUserPremiumMemberUseCase() && mInfo.completeness < 50f

        val progressText = translator.getTranslation(
            when {
                // Checked from the lowest threshold up, so the first match wins: 49.9 gives low,
                // 69.9 medium, 70 high, 90 and above very high.
                mInfo.completeness < 50f -> TranslationsR.string.completeness_progress_low
                mInfo.completeness < 70f -> TranslationsR.string.completeness_progress_medium
                mInfo.completeness < 90f -> TranslationsR.string.completeness_progress_high
                else -> TranslationsR.string.completeness_progress_very_high
            }
        )

        mTextProgress.apply {
            text = progressText
        }

        // Each call to setContent replaces the earlier composition; the percentage is scaled to a
        // 0..1 fraction, for example 75 becomes 0.75.
        progressContainer.apply {
            // Ties disposal of the composition to this activity's lifecycle instead of to the
            // view's window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@CompletenessActivity))

            setContent {
                BadgeProgressIndicator(
                    progress = mInfo.completeness / 100f
                )
            }
        }

        // The view model gets the current info before the list composes, so uiState is built from
        // the same values as the progress text.
        viewModel.setProfile(mInfo)

        mComponentsList.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@CompletenessActivity))

            setContent {
                // Collects uiState only while the lifecycle is at least started, so recomposition
                // stops while the screen is in the background.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                AppTheme {
                    CompletenessUiContent(
                        uiState = uiState,
                        onEvent = { handleEvent(it) }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The intended entry point, since it writes all three extras that onCreate requires under
         * the matching keys.
         */
        fun start(
            context: Context,
            info: ProfileInformation,
            profile: DorsaNo,
            openQuestions: List<EditableAboutMe>
        ) {
            val intent = Intent(context, CompletenessActivity::class.java)
                .apply {
                    putExtra("ser_ProfileInformation", info)
                    putExtra("ser_DorsaNo", profile)
                    // The list is copied into an ArrayList so it can be passed as a Serializable
                    // extra, whatever List type the caller passed in.
                    putExtra("ser_list_openQuestions", ArrayList<EditableAboutMe>().apply { addAll(openQuestions) })
                }

            context.startActivity(intent)
        }
    }
}
