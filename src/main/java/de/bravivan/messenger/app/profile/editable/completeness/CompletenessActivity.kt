/*
 * Shows how complete the user's profile is, with a progress text, a progress image drawn by level,
 * a warning for non-premium users below 50, and a clickable list of completeness items. start
 * packs the profile information, the profile and the unanswered about-me questions into intent
 * extras. onCreate injects dependencies, reads those extras and renders once. Each onResume then
 * reloads the profile and the questions in two coroutines, and both report to one RefreshCallback
 * whose onFinished redraws the views. Clicking a photo, about-me or personal-quote item opens the
 * matching editor, and the next onResume reloads the data.
 */
package de.bravivan.messenger.app.profile.editable.completeness

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import uicomponents.SnackbarHelper

import designresources.ColorIds
import designresources.DrawableIds

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.models.Result
import de.bravivan.dorsano.domain.model.EditProfileElementOrigin
import de.bravivan.elementvalues.data.model.ProfileElementId
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.app.profile.aboutme.EditProfileAboutMeActivity
import de.bravivan.messenger.app.profile.aboutme.domain.repository.AboutMeQuestionsRepository
import de.bravivan.messenger.app.profile.editable.domain.usecase.GetDorsaNoUseCase
import de.bravivan.messenger.model.EditableAboutMe
import de.bravivan.messenger.model.DorsaNo
import de.bravivan.messenger.widget.layout.LinearAdapterLayout
import de.bravivan.user.data.remote.model.ProfileInformationResponse

import translationkeys.TranslationKeys

import base.BaseActivity

import javax.inject.Inject

import kotlinx.coroutines.launch

import java.io.Serializable
import java.util.ArrayList

import profilestatus.ProfileStatusMapper

import elementintent.DorsaNoElementActivityIntentFactory

import adapter.AdapterBase

import completenessviewmodel.CompletenessViewModel
import completenessviewmodel.CompletenessViewModelFactory

import textresources.TextResources

import editgallery.EditGalleryFragmentBundleFactory
import editgallery.EditGalleryIntentFactory

import photomapping.PhotosToUserUserPhotosMapper

import extensions.NOTHING

import appresources.LayoutIds
import appresources.ViewIds

import callback.RefreshCallback

class CompletenessActivity : BaseActivity() {
    @Inject
    lateinit var translator: Translator
    @Inject
    lateinit var isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase
    @Inject
    lateinit var profileStatusMapper: ProfileStatusMapper
    @Inject
    lateinit var profileElementValuesRepository: ProfileElementValuesRepository
    @Inject
    lateinit var aboutMeQuestionsRepository: AboutMeQuestionsRepository
    @Inject
    lateinit var dorsaNoElementActivityIntentFactory: DorsaNoElementActivityIntentFactory
    @Inject
    lateinit var editGalleryFragmentBundleFactory: EditGalleryFragmentBundleFactory
    @Inject
    lateinit var editGalleryIntentFactory: EditGalleryIntentFactory
    @Inject
    lateinit var getDorsaNo: GetDorsaNoUseCase
    @Inject
    lateinit var photosToUserUserPhotosMapper: PhotosToUserUserPhotosMapper
    @Inject
    lateinit var viewModelFactory: CompletenessViewModelFactory

    /**
     * mInfo and mProfile are first set from the intent extras and are replaced only when a refresh
     * load succeeds. updateViews treats mInfo.completeness as a number compared against 50, 70, 90
     * and 100.
     */
    private lateinit var mInfo: ProfileInformationResponse
    private lateinit var mProfile: DorsaNo
    private lateinit var layout: LinearAdapterLayout
    private lateinit var mComponentsAdapter: ComponentsAdapter
    private lateinit var mTextProgress: TextView
    private lateinit var mImageProgress: ImageView
    private lateinit var mTextNoCommunication: TextView

    private val viewModel: CompletenessViewModel by viewModels { viewModelFactory }
    /**
     * The unanswered about-me questions. While this list is empty, clicking the about-me item does
     * nothing.
     */
    private var openQuestions: List<EditableAboutMe> = listOf()

    private fun onItemClicked(listView: LinearAdapterLayout, view: View, position: Int, id: Long) {
        // Picks the action by the runtime type of the clicked adapter item. Item types not matched
        // here are ignored.
        when (mComponentsAdapter.getItem(position)) {
            is PhotosCompletenessItem -> {
                val photos = mProfile.photos
                val userPhotos = photosToUserUserPhotosMapper.map(photos)
                // The gallery editor receives the current profile photos, mapped to the user photo
                // model, together with the selected background image URL.
                startActivity(editGalleryIntentFactory.create(context, editGalleryFragmentBundleFactory.create(userPhotos, mProfile.selectedBackgroundImageUrl)))
            }
            is AboutMeCompletenessItem -> {
                if (openQuestions.isNotEmpty()) {
                    EditProfileAboutMeActivity.start(context, openQuestions)
                }
            }
            is PersonalQuoteCompletenessItem -> {
                val profileElementValues = profileElementValuesRepository.getProfileElementValues()
                // createIntent can return null, and in that case no activity is started.
                dorsaNoElementActivityIntentFactory.createIntent(
                        context,
                        mProfile,
                        ProfileElementId.ABOUT_ME_STATEMENT,
                        profileElementValues,
                        editProfileElementOrigin = EditProfileElementOrigin.PersonalQuote)?.let { intent ->
                    startActivity(intent)
                }
            }
            else -> NOTHING
        }
    }

    private fun refresh() {
        // Shared by the two loads below
        val refreshCallback = object : RefreshCallback(2) {
            override fun onFinished() {
                updateViews()
            }
        }

        // The two launches run independently in lifecycleScope, so either load may finish first.
        lifecycleScope.launch {
            when (val getDorsaNoResult = getDorsaNo(forceRefresh = true)) {
                is Result.Success -> {
                    mProfile = getDorsaNoResult.data.profile
                    mInfo = getDorsaNoResult.data.info
                    // onSuccess is reported only after both fields are assigned, so a redraw
                    // triggered by onFinished reads the new data.
                    refreshCallback.onSuccess()
                }
                else -> refreshCallback.onError()
            }
        }

        lifecycleScope.launch {
            when (val result = aboutMeQuestionsRepository.getUnansweredAboutMeAnswers()) {
                is Result.Success -> {
                    openQuestions = result.data.questions
                    refreshCallback.onSuccess()
                }
                else -> refreshCallback.onError()
            }
        }
    }

    private fun updateViews() {
        val isPremiumMember = isUserPremiumMemberUseCase()
        // Example: a completeness of 40 shows the warning for a non-premium user and hides it for
        // a premium one. At 50 or above it is always hidden.
        if (!isPremiumMember && mInfo.completeness < 50) {
            mTextNoCommunication.visibility = View.VISIBLE
        } else {
            mTextNoCommunication.visibility = View.GONE
        }
        // Checked in order, so each branch covers a band. For example, 49 gives low, 65 gives
        // medium, 85 gives high, and 90 or more gives complete.
        mTextProgress.text = when {
            mInfo.completeness < 50 -> translator.getTranslation(TranslationKeys.completenessProgressLow)
            mInfo.completeness < 70 -> translator.getTranslation(TranslationKeys.completenessProgressMedium)
            mInfo.completeness < 90 -> translator.getTranslation(TranslationKeys.completenessProgressHigh)
            else -> translator.getTranslation(TranslationKeys.completenessProgressComplete)
        }

        // Image levels run from 0 to 10000, and the multiplication comes before the integer
        // division to keep precision. For example, 50 gives 500000 / 105 = 4761 and 99 gives 9428.
        // Only exactly 100 reaches the full 10000.
        mImageProgress.setImageLevel(if (mInfo.completeness != 100) 10000 * mInfo.completeness / 105 else 10000)

        // The item list is derived by the view model from mInfo on every redraw, so it follows the
        // latest completeness data.
        val components = viewModel.getComponents(mInfo)
        mComponentsAdapter.setItems(components)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any injected field is used. The translator is needed two lines
        // below.
        DaggerCompletenessComponent.builder().applicationScopeComponent((application as MessengerApp).applicationScopeComponent).build().inject(this)
        setContentView(LayoutIds.activity_completeness)
        SnackbarHelper.setStatusBarColor(this, ColorIds.status_bar, true)
        SnackbarHelper.setupToolbar(this, TextResources.toolbar, translator.getTranslation(TranslationKeys.completenessTitle), true, null)

        // The keys must match those written by start. A missing extra gives null, which fails the
        // cast to these non-null types.
        mInfo = intent.getSerializableExtra("ser_ProfileInformation") as ProfileInformationResponse
        mProfile = intent.getSerializableExtra("ser_DorsaNo") as DorsaNo
        openQuestions = intent.getSerializableExtra("ser_list_openQuestions") as List<EditableAboutMe>

        mTextNoCommunication = findViewById(ViewIds.text_completeness_no_communication)
        mTextNoCommunication.text = translator.getTranslation(TranslationKeys.completenessNoCommunication)
        mTextProgress = findViewById(ViewIds.text_completeness_progress)
        mImageProgress = findViewById(ViewIds.image_progress_completeness)

        // The adapter starts with no data, and the updateViews call below fills it.
        mComponentsAdapter = ComponentsAdapter(context, null)
        layout = findViewById<LinearAdapterLayout>(ViewIds.layout_completeness_components).apply {
            setAdapter(mComponentsAdapter)
            setOnItemClickListener(::onItemClicked)
        }

        // The first render uses the data passed in the intent, before the reload started in
        // onResume has finished.
        updateViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so changes made in the editors opened from
        // this screen appear when the user returns.
        refresh()
    }

    private class ComponentsAdapter(
        context: Context,
        dataSet: List<CompletenessItem>?
    ) : AdapterBase<CompletenessItem>(context, dataSet) {

        override fun bindView(view: View, position: Int) {
            // Shows each item's title, with a done or open icon at the start of the text. The
            // three zeros leave the top, right and bottom drawables empty.
            val item = getItem(position)
            with(view.findViewById<TextView>(ViewIds.text_completeness_component)) {
                text = item!!.title
                setCompoundDrawablesWithIntrinsicBounds(if (item.isCompleted) DrawableIds.ic_completeness_done else DrawableIds.ic_completeness_open, 0, 0, 0)
            }
        }

        override fun createView(inflater: LayoutInflater, position: Int, parent: ViewGroup): View {
            return inflater.inflate(LayoutIds.item_completeness_component, parent, false)
        }
    }

    companion object {
        /**
         * Passes the data through intent extras under the keys that onCreate reads.
         */
        fun start(context: Context, info: ProfileInformationResponse, profile: DorsaNo, openQuestions: List<EditableAboutMe>) {
            Intent(context, CompletenessActivity::class.java).apply {
                putExtra("ser_ProfileInformation", info as Serializable)
                putExtra("ser_DorsaNo", profile as Serializable)

                // The questions are copied into an ArrayList because putExtra needs a Serializable
                // value here, and ArrayList implements Serializable while the List interface does
                // not.
                val questions = ArrayList<EditableAboutMe>()
                questions.addAll(openQuestions)
                putExtra("ser_list_openQuestions", questions)
            }.let {
                context.startActivity(it)
            }
        }
    }
}
