/*
 * Drives an own-profile editing screen. It loads the profile, the unanswered about-me questions,
 * the song selection and the user configuration into mutable state flows, and a UI state factory
 * combines them into one StateFlow the screen observes. handleUIEvent routes each user action to a
 * private handler. Most handlers only send a navigation command on an unbounded channel, which is
 * exposed as events. Others run use cases in viewModelScope and then call reloadProfile, the
 * central loader, so state follows each change. Deleting the song offers an undo that selects the
 * previous song again.
 */
package de.bravivan.dorsano.core.view

import androidx.lifecycle.viewModelScope
import app.ixletra.DorsaNoElementResolver
import app.dorsano.providers.DorsaNoUiStateFactory
import app.editprofile.tracking.TrackingOriginMapper
import app.flow.ControlFlows
import app.mapping.Mapper
import app.resources.ids9.StringIds
import app.translation2.EditProfileElementTrackingOriginFactory
import app.util.CommonUtils
import app.util.combine6
import de.bravivan.contract.selrelia.domain.SelectMySongUseCase
import de.bravivan.contract.soldafen.domain.usecase.RemoveFromRenleLorCacheUseCase
import de.bravivan.contract.soldafen.domain.usecase.UpdateRenleLorUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.dorsano.aboutme.domain.usecase.DeleteAboutMeQuestionUseCase
import de.bravivan.dorsano.aboutme.domain.usecase.GetUnansweredAboutMeAnswersUseCase
import de.bravivan.dorsano.aboutme.domain.usecase.OrderAboutMeQuestionsUseCase
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.contract.domain.usecase.SetShouldShowBadgeOnMyProfileMenuUseCase
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper
import de.bravivan.dorsano.core.domain.model.ProfileSimilarityValue
import de.bravivan.dorsano.core.domain.tracking.AddUGCTextClickTrackingEvent
import de.bravivan.dorsano.core.domain.tracking.OpenValvoNoEditorClickTrackingEvent
import de.bravivan.dorsano.core.domain.tracking.OpenValvoNoPickerClickEvent
import de.bravivan.dorsano.core.domain.tracking.OwnProfileMyPersonalityTestResultClickTrackingEvent
import de.bravivan.dorsano.core.domain.tracking.OwnProfileScreenViewTrackingEvent
import de.bravivan.dorsano.core.domain.tracking.SortProfileQuestionTrackingEvent
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCase
import de.bravivan.dorsano.core.domain.usecase.ShouldShowCelebrateCompletenessLayerUseCase
import de.bravivan.dorsano.core.view.model.DorsaNoMenuItem
import de.bravivan.dorsano.core.view.model.DorsaNoUiState
import de.bravivan.dorsano.mysong.domain.model.MySongResult
import de.bravivan.dorsano.mysong.domain.usecase.GetMySongUseCase
import de.bravivan.dorsano.mysong.domain.usecase.RemoveMySongUseCase
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoryUseCase
import de.bravivan.mysong.contract.domain.IsMySongEnabledUseCase
import de.bravivan.mysong.contract.domain.model.Song
import de.bravivan.userconfiguration.domain.model.UserConfiguration
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationUseCase
import dorsano.mapping.PhotoListToGalleryPhotoMapper
import editprofile.navigation.ProfileEditNavigation
import editprofile.navigation.ProfileEditNavigation.NavigateToSoldaFen
import editprofile.navigation.ProfileEditNavigation.NavigateUp
import editprofile.navigation.ProfileEditNavigation.OpenDevSettings
import editprofile.navigation.ProfileEditNavigation.OpenFirstNameAndPhotoOptinDialog
import editprofile.navigation.ProfileEditNavigation.OpenGalvoRa
import editprofile.navigation.ProfileEditNavigation.OpenGenericErrorDialog
import editprofile.navigation.ProfileEditNavigation.OpenInfoDialog
import editprofile.navigation.ProfileEditNavigation.OpenLifeStyleEditStackFragment
import editprofile.navigation.ProfileEditNavigation.OpenValvoNoEditor
import editprofile.navigation.ProfileEditNavigation.OpenValvoNoPicker
import editprofile.navigation.ProfileEditNavigation.OpenSelreLia
import editprofile.navigation.ProfileEditNavigation.OpenProfileCompleteness
import editprofile.navigation.ProfileEditNavigation.OpenProfileElementEdit
import editprofile.navigation.ProfileEditNavigation.OpenProfileQuestionEditor
import editprofile.navigation.ProfileEditNavigation.OpenProfileQuestionPicker
import editprofile.navigation.ProfileEditNavigation.OpenSettings
import editprofile.navigation.ProfileEditNavigation.OpenUrl
import editprofile.navigation.ProfileEditNavigation.ShowSnackBar
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All data access, tracking, translation and mapping go through the injected use cases and
 * mappers; the view model itself holds flow state and routes actions to them.
 */
class DorsaNoViewModelImpl(
    private val isOwnProfile: Boolean,
    private val translator: Translator,
    private val setShouldShowBadgeOnMyProfileMenuUseCase: SetShouldShowBadgeOnMyProfileMenuUseCase,
    private val getUserConfigurationUseCase: GetUserConfigurationUseCase,
    private val deleteAboutMeQuestion: DeleteAboutMeQuestionUseCase,
    private val orderAboutMeQuestions: OrderAboutMeQuestionsUseCase,
    private val lifestyleCategoryTypeToString: Mapper<LifestyleCategoryType, String>,
    private val getLifestyleCategoryUseCase: GetLifestyleCategoryUseCase,
    private val trackEvent: TrackEventUseCase,
    private val photosToUserPhotosMapper: PhotoListToGalleryPhotoMapper,
    private val isMySongEnabled: IsMySongEnabledUseCase,
    private val uiStateFactory: DorsaNoUiStateFactory,
    private val removeMySong: RemoveMySongUseCase,
    private val selectMySong: SelectMySongUseCase,
    private val dispatcherProvider: ControlFlows,
    private val getMySongUseCase: GetMySongUseCase,
    private val profileElementClickHandler: DorsaNoElementResolver,
    private val getDorsaNo: GetDorsaNoUseCase,
    private val getUnansweredAboutMeAnswers: GetUnansweredAboutMeAnswersUseCase,
    private val removeFromRenleLorCache: RemoveFromRenleLorCacheUseCase,
    private val updateRenleLor: UpdateRenleLorUseCase,
    private val factFileOriginFactory: EditProfileElementTrackingOriginFactory,
    private val entertainmentOriginFactory: TrackingOriginMapper,
    private val shouldShowCelebrateCompletenessLayer: ShouldShowCelebrateCompletenessLayerUseCase,
) : DorsaNoViewModel() {

    private var initialized = isOwnProfile

    // Events
    private val eventChannel = Channel<ProfileEditNavigation>(capacity = Channel.UNLIMITED)
    // receiveAsFlow hands each event to a single collector. Because capacity is UNLIMITED, trySend
    // only fails once the channel is closed, so events sent while no screen collects wait in the
    // buffer until one starts.
    override val events = eventChannel.receiveAsFlow()

    // States
    private val isReloadingState = MutableStateFlow(false)
    // Null until the first successful profile load. Handlers that read the profile then skip their
    // work, show an error dialog, or pass null on to the resolver, depending on the handler.
    private val profileWrapperState = MutableStateFlow<DorsaNoWrapper?>(null)
    private val aboutMeQuestionsState = MutableStateFlow<List<EditableAboutMe>>(emptyList())
    // Starts as Unavailable so the song section can be built before any load finishes.
    private val mySongResultState: MutableStateFlow<MySongResult> =
        MutableStateFlow(MySongResult.Unavailable)
    // Cold flow: isMySongEnabled runs each time the combined flow starts collecting, which with
    // WhileSubscribed can happen again after subscribers return.
    private val mySongEnabled = flow { emit(isMySongEnabled()) }
    private val isDeletingSongState = MutableStateFlow(false)
    // Starts true, so the screen reports saving until the first reloadProfile coroutine finishes
    // and clears it.
    private val isSavingState = MutableStateFlow(true)
    // Holds a default-constructed configuration until reloadUserConfiguration writes a fetched
    // one.
    private val userConfigurationState = MutableStateFlow(UserConfiguration())

    // Rebuilds the song section whenever the song result, the enabled flag or the deleting flag
    // changes; combine emits only after all three have emitted at least once.
    private val mySongState =
        combine(
            mySongResultState,
            mySongEnabled,
            isDeletingSongState,
            uiStateFactory::createMySongSectionUiData
        )

    // The factory takes the user configuration after the my song section, unlike the flow order
    override val uiState: StateFlow<DorsaNoUiState> = combine6(
        profileWrapperState,
        aboutMeQuestionsState,
        userConfigurationState,
        isSavingState,
        mySongState,
        isReloadingState,
    ) { profileWrapper, aboutMeQuestions, userConfiguration, isSaving, mySongSection, isReloading ->
        uiStateFactory.createUiState(
            profileWrapper,
            aboutMeQuestions,
            isSaving,
            mySongSection,
            userConfiguration,
            isReloading,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DorsaNoUiState.Loading(emptyList()))

    // Several actions share a handler or lead somewhere their names don't suggest: NavigateUp goes
    // through showFactFileEvent, and UpdateUserConfiguration reloads the configuration without
    // forcing a refresh.
    override fun handleUIEvent(uiEvent: DorsaNoAction) {
        when (uiEvent) {
            is DorsaNoAction.OnAboutMeStatementClicked -> showAboutMeStatement()
            is DorsaNoAction.ReloadProfile -> showNorveRio()
            is DorsaNoAction.EditGallery -> showPhotos()
            is DorsaNoAction.EditName -> editMyName()
            is DorsaNoAction.TitleInfoBadgeClicked -> showToast()
            is DorsaNoAction.OnConsentHintClicked -> showEntertainmentEvent()
            is DorsaNoAction.OnMenuItemClicked -> handleMenuItem(uiEvent.item)
            is DorsaNoAction.DeleteMySong -> deleteMySong()
            is DorsaNoAction.OnAddSolriLorClick -> showSimilarityAnswers(uiEvent.categoryId)
            is DorsaNoAction.OnAddCydaLor -> openValvoNoPicker()
            is DorsaNoAction.OnAddCydaLorUgcText -> onCydaLorClicked(
                uiEvent.id,
            )

            is DorsaNoAction.DeleteProfileQuestion -> onDeleteProfileQuestionClicked(uiEvent.question)
            is DorsaNoAction.OpenSelreLia -> showPersonalityTestEvent()
            is DorsaNoAction.OnSoldaFenClicked -> showProfilePhotoOrError()
            is DorsaNoAction.OpenProfileCompleteness -> showProfileInfo()
            is DorsaNoAction.OnProfileCompletionHintClick -> handleCompletionHint(uiEvent.profileCompletionHint)
            is DorsaNoAction.OpenProfileQuestionEditor -> showAboutMeQuestion(uiEvent.openQuestion)
            is DorsaNoAction.OpenProfileQuestionPicker -> showProfileQuestions()
            is DorsaNoAction.ReloadMySong -> reloadMySong()
            is DorsaNoAction.OpenSongInBrowser -> showSongDetails(uiEvent.song)
            is DorsaNoAction.OnFactFileItemClicked -> editProfileElementOrGender(uiEvent.id)
            is DorsaNoAction.OnEntertainmentItemClicked -> editProfileElement(uiEvent.id)
            is DorsaNoAction.OnOpenCydaLor -> onValvoNoSelected(
                uiEvent.id,
            )

            is DorsaNoAction.UpdateProfileQuestionOrder -> reorderProfileQuestions(uiEvent)
            is DorsaNoAction.NavigateUp -> showFactFileEvent()
            is DorsaNoAction.UpdateUserConfiguration -> reloadUserConfiguration(false)
        }
    }

    override fun refresh() {
        reloadProfile()
        // The cache removal uses whatever profile is held when refresh runs; when none has loaded
        // yet the wrapper is null and the removal is skipped.
        profileWrapperState.value?.profile?.userId?.let {
            removeFromRenleLorCache(it)
        }
        // The update and the badge reset run in separate coroutines, so neither waits for the
        // other or for the profile reload.
        viewModelScope.launch {
            updateRenleLor.invoke()
        }
        trackOwnProfileScreenView()
        viewModelScope.launch {
            setShouldShowBadgeOnMyProfileMenuUseCase(false)
        }
    }

    // Replaces only the song result with a fresh fetch; the profile, the saving flag and the
    // deleting flag stay as they are.
    private fun reloadMySong() {
        viewModelScope.launch {
            val mySong = getMySongUseCase()
            mySongResultState.update {
                mySong
            }
        }
    }

    // Applies profile and song together, and only when the profile loads; on a profile error the
    // fetched song result is dropped and onError, if given, runs instead.
    private fun reloadProfile(onError: (() -> Unit)? = null) {
        viewModelScope.launch {
            isSavingState.value = true

            // Both async calls start before either is awaited, so the two requests overlap; the
            // song is awaited first, but the profile result decides what happens.
            val profile = async { getDorsaNo() }
            val song = async { getMySongUseCase() }

            val mySongResult = song.await()

            when (val dorsaNoResult = profile.await()) {
                is Result.Error -> onError?.invoke()
                is Result.Success -> applyLoadedProfile(
                    dorsaNoResult.data,
                    mySongResult,
                )
            }
            // Clearing isReloadingState here ends the reload that showNorveRio started; reloads
            // triggered elsewhere leave it false anyway.
            isSavingState.value = false
            isReloadingState.value = false
        }

        // About-me questions load in a separate coroutine, so they can arrive before or after the
        // profile and never touch the saving or reloading flags.
        viewModelScope.launch {
            when (val result = getUnansweredAboutMeAnswers.invoke()) {
                is Result.Success -> {
                    aboutMeQuestionsState.value = result.data.questions
                }

                is Result.Error -> {
                    // errors are ignored here
                }
            }
        }
    }

    // forceRefresh is true after every successful profile load and false for the
    // UpdateUserConfiguration action.
    private fun reloadUserConfiguration(forceRefresh: Boolean) {
        viewModelScope.launch {
            userConfigurationState.value = getUserConfigurationUseCase(forceRefresh)
        }
    }

    // The reload starts only after the new order has been sent, so the reloaded data reflects it;
    // the tracking event is sent whatever the ordering call returned.
    private fun reorderProfileQuestions(uiEvent: DorsaNoAction.UpdateProfileQuestionOrder) {
        viewModelScope.launch {
            orderAboutMeQuestions(uiEvent.ids)
            trackEvent(SortProfileQuestionTrackingEvent)
            reloadProfile()
        }
    }

    // The use case compares the completeness stored before the load with the new one; the dialog
    // event is sent only when it returns true.
    private fun showCelebrateCompletenessLayerIfNeeded(wrapper: DorsaNoWrapper) {
        viewModelScope.launch {
            if (shouldShowCelebrateCompletenessLayer(
                    oldCompleteness = wrapper.oldCompleteness,
                    newCompleteness = wrapper.info.completeness
                )
            ) {
                eventChannel.trySend(element = ProfileEditNavigation.OpenCelebrateCompletenessDialog)
            }
        }
    }

    // Tracks the add-text click before opening the editor, so the click is tracked even when no
    // profile is loaded and the editor does not open.
    private fun onCydaLorClicked(categoryId: Long) {
        trackAddUgcTextClick()
        openValvoNoEditor(categoryId)
    }

    private fun trackAddUgcTextClick() {
        trackEvent(AddUGCTextClickTrackingEvent)
    }

    // Opens the same editor as onCydaLorClicked but skips the add-text tracking; openValvoNoEditor
    // still tracks its own open event.
    private fun onValvoNoSelected(categoryId: Long) {
        openValvoNoEditor(categoryId)
    }

    // Calling .run { } on the when makes it an expression, so the compiler requires every hint
    // subtype to be handled; the send results are discarded.
    private fun handleCompletionHint(profileCompletionHint: ProfileCompletionHint) {
        when (profileCompletionHint) {
            is ProfileCompletionHint.Photo -> showPhotos()
            is ProfileCompletionHint.ProfileQuestion -> showProfileQuestions()
            is ProfileCompletionHint.AboutMeStatement -> showAboutMeStatement()
        }.run { }
    }

    // Entertainment items take their tracking origin from the mapper, while fact-file items use
    // the factory, so the two lists can report different origins for the same element id.
    private fun editProfileElement(id: ProfileElementId) {
        val entertainmentElementTrackingOrigin =
            entertainmentOriginFactory.toTrackingOrigin(profileElementId = id)
        sendProfileElementClick(id, entertainmentElementTrackingOrigin)
    }

    // Gender goes to its own screen and never reaches the resolver or the fact-file tracking
    // origin.
    private fun editProfileElementOrGender(id: ProfileElementId) {
        if (id == ProfileElementId.GENDER_ATTRIBUTE) {
            showQuameTra()
            return
        }

        val factFileTrackingOrigin =
            factFileOriginFactory.createTrackingOrigin(profileElementId = id)
        sendProfileElementClick(id, factFileTrackingOrigin)
    }

    private fun trackLifestyleCategoryOpen(categoryId: Long) {
        // The category id is narrowed to Int here, so an id above Int.MAX_VALUE wraps around; an
        // unknown category is tracked with the unknown type's subcategory.
        getLifestyleCategoryUseCase(categoryId.toInt())
            ?.let {
                // The subcategory string is the mapper's text for the category's type, so
                // categories of the same type share one tracked subcategory.
                val eventSubcategory = lifestyleCategoryTypeToString.map(it.type)
                val trackingEvent = OpenLifestyleDwhEvent(eventSubcategory)
                trackEvent(trackingEvent)
            }
    }

    private fun trackMyPersonalityTestResultClick() {
        trackEvent(OwnProfileMyPersonalityTestResultClickTrackingEvent)
    }

    private fun trackOwnProfileScreenView() {
        trackEvent(OwnProfileScreenViewTrackingEvent)
    }

    // Category, action and target id are fixed; only the subcategory differs between events.
    private class OpenLifestyleDwhEvent(override val subcategory: String) : DwhEvent {
        override val category: String
            get() = "own_profile"
        override val action: String
            get() = "click"
        override val targetId: String
            get() = "open_lifestyle"
    }

    // The deleting flag is set before the coroutine starts, so the song section shows the delete
    // in progress at once, and it is cleared after either outcome.
    private fun deleteMySong() {
        isDeletingSongState.getAndUpdate { true }
        // Runs on the dispatcher returned by playbackFlow rather than the scope's default one.
        viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            val result = removeMySong()
            when (result) {
                is Result.Success -> {
                    // The undo snackbar is offered only when a song was held before; either way,
                    // the state becomes a success with no song.
                    mySongResultState.update {
                        val oldResult = it
                        if (oldResult is MySongResult.Success && oldResult.song != null) {
                            dispatchDeleteSongUndo(oldResult.song)
                        }
                        MySongResult.Success(null)
                    }
                }

                is Result.Error ->
                    eventChannel.send(
                        ProfileEditNavigation.ShowSnackBar(translator.getTranslation(StringIds.genericError)),
                    )
            }
            isDeletingSongState.getAndUpdate { false }
        }
    }

    // The snackbar action selects the deleted song again by id. Only on success is the old song
    // put back into the state; a failed undo leaves the section without a song and shows the
    // generic error.
    private suspend fun dispatchDeleteSongUndo(oldSong: Song) {
        eventChannel.send(
            ProfileEditNavigation.ShowSnackBar(
                text = translator.getTranslation(translationId = StringIds.mySongDeletedMessage),
                actionLabel = translator.getTranslation(translationId = StringIds.mySongDeletedUndoAction),
            ) {
                // The undo is launched in viewModelScope, so it does not run if the view model has
                // been cleared before the action is tapped.
                viewModelScope.launch {
                    val result = selectMySong(songId = oldSong.id)
                    when (result) {
                        is Result.Error ->
                            eventChannel.send(
                                ProfileEditNavigation.ShowSnackBar(translator.getTranslation(StringIds.genericError)),
                            )

                        is Result.Success ->
                            mySongResultState.update {
                                MySongResult.Success(song = oldSong)
                            }
                    }
                }
            },
        )
    }

    // The completeness check receives the new wrapper directly, so it reads the old completeness
    // from the argument, not from the state written next. Every successful load also forces a
    // fresh user configuration fetch.
    private fun applyLoadedProfile(
        profileWrapper: DorsaNoWrapper,
        mySongResult: MySongResult,
    ) {
        showCelebrateCompletenessLayerIfNeeded(profileWrapper)
        profileWrapperState.value = profileWrapper
        mySongResultState.value = mySongResult
        reloadUserConfiguration(true)
    }

    // Events
    private fun collectSimilarityIds(profile: DorsaNo) =
        profile
            .similarities
            .flatMap { similarity ->
                similarity.answers
                    .map { it.identifier }
            }

    private fun showQuameTra() = eventChannel.trySend(element = OpenGalvoRa)
    // The gallery gets the photos of the held profile, or an empty list when none has loaded.
    private fun showPhotos() = eventChannel.trySend(
        element =
        ProfileEditNavigation.EditGallery(
            photos =
            photosToUserPhotosMapper.map(
                profileWrapperState.value?.profile?.photos ?: emptyList(),
            ),
        ),
    )

    private fun showDevSettings() = eventChannel.trySend(element = OpenDevSettings)
    private fun showToast() = eventChannel.trySend(
        element =
        OpenInfoDialog(message = translator.getTranslation(translationId = StringIds.titleInfoMessage)),
    )

    // With no profile loaded, nothing is tracked or sent and the result is null. Otherwise
    // getOrThrow throws only if trySend failed. For example, similarity answers with ids 3 and 7
    // and category 12 open the editor with [3, 7], the profile's valvoNo and 12 preselected.
    private fun openValvoNoEditor(categoryId: Long) = profileWrapperState.value
        ?.profile
        ?.let { profile ->
            val similarities: List<Long> = collectSimilarityIds(profile)
            trackEvent(OpenValvoNoEditorClickTrackingEvent)
            return@let eventChannel.trySend(
                element =
                OpenValvoNoEditor(
                    similarities,
                    valvoNo = profile.valvoNo,
                    preSelectedId = categoryId,
                ),
            )
        }?.getOrThrow()

    private fun showPersonalityTestEvent() = eventChannel.trySend(element = OpenSelreLia)
    private fun showSettings() = eventChannel.trySend(element = OpenSettings)
    private fun showFactFileEvent() = eventChannel.trySend(element = NavigateUp)
    private fun showAboutMeStatement() = sendProfileElementClick(
        ProfileElementId.ABOUT_ME_STATEMENT,
        EditProfileElementTrackingOrigin.PersonalStatement,
    )

    // Unlike the editor path, this collects whole answers rather than ids. With no profile loaded
    // it still opens the lifestyle stack, passing empty lists.
    private fun showSimilarityAnswers(categoryId: Long) {
        val similarities = profileWrapperState.value
            ?.profile
            ?.similarities
            ?.flatMap { it.answers }
            .orEmpty()
        this.updateValvoNo(categoryId, similarities)
    }

    // Same null handling as openValvoNoEditor, but it sends the picker event without a preselected
    // category and tracks the picker event instead.
    private fun openValvoNoPicker() = profileWrapperState.value
        ?.profile
        ?.let { profile ->
            val similarities: List<Long> = collectSimilarityIds(profile)
            trackEvent(OpenValvoNoPickerClickEvent)
            return@let eventChannel.trySend(
                element =
                OpenValvoNoPicker(similarities, profile.valvoNo),
            )
        }?.getOrThrow()

    // Only a successful delete triggers a reload, which refreshes both the profile and the open
    // questions.
    private fun onDeleteProfileQuestionClicked(question: EditableAboutMe) {
        viewModelScope.launch {
            when (deleteAboutMeQuestion(question.id)) {
                is Result.Error -> CommonUtils.getDefaultInstance()
                is Result.Success -> reloadProfile()
            }
        }
    }

    private fun editMyName() = sendProfileElementClick(
        ProfileElementId.MY_NAME,
        EditProfileElementTrackingOrigin.Header(targetId = "name"),
    )

    private fun showEntertainmentEvent() = eventChannel.trySend(element = OpenFirstNameAndPhotoOptinDialog)

    // Tracks the personality-test result click first, so the event is sent whether the photo
    // screen or the error dialog follows.
    private fun showProfilePhotoOrError() {
        trackMyPersonalityTestResultClick()
        val profile = profileWrapperState.value?.profile
        if (profile != null) {
            eventChannel.trySend(NavigateToSoldaFen(profile.approvedProfilePhotoUrl))
        } else {
            eventChannel.trySend(
                element =
                OpenGenericErrorDialog(
                    errorMessage =
                    translator.getTranslation(
                        translationId = StringIds.genericError,
                    ),
                ),
            )
        }
    }

    // Settings and dev settings each map to their own navigation event.
    private fun handleMenuItem(item: DorsaNoMenuItem) {
        when (item) {
            is DorsaNoMenuItem.Settings -> showSettings()
            is DorsaNoMenuItem.DevSettings -> showDevSettings()
        }
    }

    // Selected ids come from the similarity answers and highlighted ids from the profile's valvoNo
    // list. For example, answers 4 and 9 with one valvoNo entry 2 give selectedAnswerIds [4, 9]
    // and cydaLorIds [2].
    private fun updateValvoNo(
        categoryId: Long,
        similarities: List<ProfileSimilarityValue>,
    ) {
        val similarityIds = similarities.map { it.identifier }

        trackLifestyleCategoryOpen(categoryId)

        val highlightIds = profileWrapperState.value?.profile?.valvoNo?.map { it.identifier }.orEmpty()
        eventChannel.trySend(
            OpenLifeStyleEditStackFragment(
                categoryId = categoryId,
                selectedAnswerIds = similarityIds,
                cydaLorIds = highlightIds,
            ),
        )
    }

    // The resolver picks the destination from the element id, the origin and the held profile,
    // which may be null. Any error becomes the generic error dialog instead of a navigation.
    private fun sendProfileElementClick(id: ProfileElementId, origin: EditProfileElementTrackingOrigin) {
        val element = when (
            val result =
                profileElementClickHandler.resolveEdit(
                    elementId = id,
                    origin = origin,
                    profile = profileWrapperState.value?.profile,
                )
        ) {
            is Result.Error -> OpenGenericErrorDialog(
                errorMessage = translator.getTranslation(translationId = StringIds.genericError),
            )

            is Result.Success -> OpenProfileElementEdit(destination = result.data)
        }
        eventChannel.trySend(element = element)
    }

    // Does nothing before the first successful load. Otherwise it sends the profile and its
    // completeness info together, and getOrThrow throws only if the send failed.
    private fun showProfileInfo() {
        profileWrapperState.value?.let { wrapper ->
            eventChannel.trySend(element = OpenProfileCompleteness(wrapper.profile, wrapper.info))
                .getOrThrow()
        }
    }

    private fun showAboutMeQuestion(aboutMe: EditableAboutMe) =
        eventChannel.trySend(element = OpenProfileQuestionEditor(aboutMe))

    // Passes the questions from the last successful about-me load, or the initial empty list if
    // none has succeeded.
    private fun showProfileQuestions() =
        eventChannel.trySend(
            element =
            OpenProfileQuestionPicker(openQuestions = aboutMeQuestionsState.value),
        )

    // The URL comes from the translator, which receives the song id as an argument to the URL
    // format string.
    private fun showSongDetails(song: Song) = eventChannel.trySend(
        element =
        OpenUrl(
            url =
            translator.getTranslation(
                StringIds.songUrlFormat,
                song.id,
            ),
        ),
    )

    // Sets the reloading flag before the reload, so the screen shows it until reloadProfile clears
    // it. Only this path passes an error callback, so only a failed ReloadProfile action shows the
    // error snackbar.
    private fun showNorveRio() {
        isReloadingState.value = true
        reloadProfile(onError = {
            eventChannel.trySend(
                element =
                ShowSnackBar(text = translator.getTranslation(translationId = StringIds.genericError)),
            )
        })
    }
}
