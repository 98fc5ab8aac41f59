/*
 * Hosts a debug screen of buttons, most of which open one dialog, bottom sheet, flow, activity or
 * snackbar filled with hard-coded sample data. Dependencies are injected in onAttach, the view
 * binding is created in onCreateView and released in onDestroyView, and onViewCreated wires the
 * buttons to their handlers. Most buttons hand a `() -> Unit` action object to runSafely, which
 * turns any exception into a toast and a log entry; the remaining buttons call factories, flows or
 * navigation directly. A companion object exposes static entry points to the private show methods,
 * and one GuidanceListener instance serves as the click listener for the guidance and push dialog
 * actions.
 */
package de.bravivan.preview

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import b40.PersonalityWheelMapper
import de.bravivan.auth.model.LoginRequest
import de.bravivan.auth.model.LoginResponse
import de.bravivan.contract.messaging.quality.model.BelteRiaError
import de.bravivan.contract.paywall.model.SytaRoFlowParams
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.domain.model.EditProfileElementOrigin
import de.bravivan.elementvalues.data.model.ProfileElementId
import de.bravivan.messenger.app.login.deviceverification.blocked.DeviceVerificationBlockedDialogFragment
import de.bravivan.messenger.app.login.deviceverification.help.DeviceVerificationHelpDialogFragment
import de.bravivan.messenger.app.login.deviceverification.help.renew.DeviceVerificationResendCodeConfirmationDialogFragment
import de.bravivan.messenger.app.profile.data.model.ProfileElement
import de.bravivan.messenger.downtime.model.DowntimeType
import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.contract.domain.model.DiscountInfo
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PremiumDiscountInfo
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.photoupload.domain.model.Photo
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import f80.ErrorMessageDialogFragment
import f80.NoConnectionDialogFragment
import fh.PushDialogFactory
import gz.ChooseImageSourceDialogFragment
import gz.MissingCameraPermissionDialogFactory
import hd0.CustomDialogBuilderProvider
import i30.DiscountDialogFactory
import i30.DiscountDialogFlow
import java.util.Date
import javax.inject.Inject
import mv.DialogPreviewBinding
import mw.CancelIceBreakerDialogFactory
import mw.IcebreakerErrorDialogFactory
import ns.BaseDorsaNoDialogFactory
import rv.MessengerDependencies
import sr.RememberMeHintDialogFragment
import tr.UnconfirmedValueCompensationLoginResponseHandler
import tv.Onboarding
import uv.OnboardingCommunicationSendMessageViewController
import zk.EventEngine
import zr.ProfileElementValueSubmissionErrorDialogFactory
import zy.PhotoDialogListener
import zy.DeleteUserPhotoDialogFragment
import ec0.TranslationKeys
import zp.ViewIds
import ji.DiscountDialogFactoryProvider
import fa0.CountryRepository
import at.EditProfileApprovalDialogFactory
import jt.QuestionnaireMenuNavigator
import yq.DeviceVerificationErrorDialogFactory
import iy.AuthenticationErrorDialogFactory
import z90.BaseSearchSettingsDialogFactory
import cd0.DlsAlertDialogBuilderProvider
import nf.ForceUpdateManager
import su.NotificationPermissionDialogFactory
import w80.RatingDebugContract
import iv.AppUpdateDialogFragmentFactory
import ph.SytaRoFlow
import rh.FreeUnlocksLayerFlow
import wv.DowntimeAlertActivityIntentFactory
import jn.MatchRequestOnboardingManager
import mh.BelteRiaManager
import sv.CysaLioGuidanceDialogFactory
import sv.IncompleteProfileGuidanceDialogFactory
import td0.SnackbarFactory
import w40.PaywallBrimeLioPreviewFlow
import v60.UserProfileDialogFactory
import timber.log.Timber as Logger
import zi.PreviewActions
import cj.R
import app.android.ext.NavigationHelper
import bt.FirstNameAndClearPhotoConsentDialogFragment
import ga0.RegionSelectDialog
import ha0.CountrySearchOptionsDialogFactory
import de.bravivan.searchsettings.country.view.CountryOptionsView
import nz.PartnerChiffreDialogFragment
import u80.ChiffreOverviewChiffre
import de.bravivan.contacts.view.RemoveContactDialogFragment
import iq.DalnoVelFragment
import so.SimpleDialogFactory
import `as`.ErrorDialogFactory
import sa0.AlertDialogFactory
import su.PermissionRationaleDialogFactory
import dt.HeadlineDialogFactory
import de.bravivan.messenger.app.login.sensitivedatausagedenied.view.SensitiveDataUsageDeniedDialogFragment
import de.bravivan.messenger.sortingoptions.domain.model.SortingOption
import de.bravivan.searchsettings.core.domain.model.ChildDesire
import de.bravivan.searchsettings.core.domain.model.Children
import de.bravivan.searchsettings.core.domain.model.EducationSetting
import de.bravivan.searchsettings.core.domain.model.Income
import nd0.SectorHitTester
import s50.RingSegment
import w00.TrackingPreferenceConfigDialogFragment
import w70.InfoDialogLauncher
import w70.NewDialogLauncher
import zr.ProfileElementClickListener

/**
 * Implements PhotoDialogListener so that the delete-photo dialog can call back into this fragment;
 * showDeleteUserPhotoDialog registers it through setCallback, and the two callbacks are
 * onPhotoSelected and onErrorOccurred.
 */
class DialogPreviewFragment : Fragment(), PhotoDialogListener {
    @Inject
    lateinit var pushDialogFactory: PushDialogFactory

    @Inject
    lateinit var cysaLioGuidanceDialogFactory: CysaLioGuidanceDialogFactory

    @Inject
    lateinit var incompleteProfileGuidanceDialogFactory: IncompleteProfileGuidanceDialogFactory

    @Inject
    lateinit var onboarding: Onboarding

    @Inject
    lateinit var cancelDialogFactory: CancelDialogFactory

    @Inject
    lateinit var unconfirmedValueCompensationLoginResponseHandler: UnconfirmedValueCompensationLoginResponseHandler

    @Inject
    lateinit var baseSearchSettingsDialogFactory: BaseSearchSettingsDialogFactory

    @Inject
    lateinit var dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider

    @Inject
    lateinit var translator: Translator

    @Inject
    protected lateinit var authenticationErrorDialogFactory: AuthenticationErrorDialogFactory

    @Inject
    lateinit var customDialogBuilderProvider: CustomDialogBuilderProvider

    @Inject
    lateinit var profileElementValueSubmissionErrorDialogFactory: ProfileElementValueSubmissionErrorDialogFactory

    @Inject
    lateinit var icebreakerErrorDialogFactory: IcebreakerErrorDialogFactory

    @Inject
    lateinit var missingCameraPermissionDialogFactory: MissingCameraPermissionDialogFactory

    @Inject
    lateinit var forceUpdateManager: ForceUpdateManager

    @Inject
    lateinit var notificationPermissionDialogFactory: NotificationPermissionDialogFactory

    @Inject
    protected lateinit var searchOptionsRepository: SearchOptionsRepository

    @Inject
    lateinit var ratingDebugContract: RatingDebugContract

    @Inject
    protected lateinit var discountDialogFlow: DiscountDialogFlow

    @Inject
    lateinit var appUpdateDialogFragmentFactory: AppUpdateDialogFragmentFactory

    @Inject
    lateinit var sytaRoFlow: SytaRoFlow

    @Inject
    lateinit var freeUnlocksLayerFlow: FreeUnlocksLayerFlow

    @Inject
    lateinit var downtimeAlertActivityIntentFactory: DowntimeAlertActivityIntentFactory

    @Inject
    lateinit var matchRequestOnboardingManager: MatchRequestOnboardingManager

    @Inject
    lateinit var belteRiaManager: BelteRiaManager

    @Inject
    lateinit var snackbarFactory: SnackbarFactory

    /**
     * Holds the view binding only between onCreateView and onDestroyView; outside that window it
     * is null.
     */
    private var binding: DialogPreviewBinding? = null

    @Inject
    lateinit var paywallBrimeLioPreviewFlow: PaywallBrimeLioPreviewFlow

    @Inject
    protected lateinit var userProfileDialogFactory: UserProfileDialogFactory

    @Inject
    protected lateinit var getMyUserUseCase: GetMyUserUseCase

    @Inject
    protected lateinit var countryRepository: CountryRepository

    @Inject
    protected lateinit var onboardingCommunicationSendMessageViewController: OnboardingCommunicationSendMessageViewController

    @Inject
    lateinit var editProfileApprovalDialogFactory: EditProfileApprovalDialogFactory

    @Inject
    lateinit var questionnaireMenuNavigator: QuestionnaireMenuNavigator

    @Inject
    protected lateinit var deviceVerificationErrorDialogFactory: DeviceVerificationErrorDialogFactory

    @Inject
    lateinit var baseDorsaNoDialogFactory: BaseDorsaNoDialogFactory

    /**
     * The field's type is b40.PersonalityWheelMapper, which is not the h00.PersonalityWheelMapper
     * built inline in ShowSortingOptionDialogAction; the two share a simple name, so the second
     * one is always written fully qualified.
     */
    @Inject
    lateinit var purchaseAcknowledgementErrorDialogFactory: PersonalityWheelMapper

    @Inject
    protected lateinit var discountDialogFactoryProvider: DiscountDialogFactoryProvider

    @Inject
    protected lateinit var discountDialogFactory: DiscountDialogFactory

    @Inject
    protected lateinit var eventEngine: EventEngine

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The value returned by MessengerDependencies.push(context) is passed into the component
        // builder as publicDependencies.
        MessengerDependencies.push(
            context
        ).let {
            // Both fragmentManager and childFragmentManager are set to this fragment's
            // childFragmentManager, so any injected object that takes either manager receives the
            // child one. inject(this) runs here, after super.onAttach, so the fields are ready
            // before onCreateView and onViewCreated read them.
            WheelSegment.builder().publicDependencies(it)
                .fragmentManager(childFragmentManager).childFragmentManager(childFragmentManager)
                .build().inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself; attaching here as well would add the view twice.
        val viewBinding = DialogPreviewBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance itself lives on, for example on the back stack; any later access through
        // binding sees null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // apply makes the binding the receiver, so button properties are read directly and
        // this@DialogPreviewFragment is needed wherever the fragment itself is passed. If binding
        // were null at this point, no button would be wired.
        binding?.apply {
            // Each action object is built inside the click lambda, so it is created fresh on every
            // press rather than once during wiring.
            backupDialogBtn.setOnClickListener { runSafely(ShowBackupDialogAction(this@DialogPreviewFragment)) }
            filterDialogBtn.setOnClickListener { runSafely(ShowFilterDialogAction(this@DialogPreviewFragment)) }
            // Calls onboarding.applyConfig with the view's context; it opens no dialog itself.
            applyConfigAction.setOnClickListener { runSafely(ApplyConfigAction()) }
            warningDialogBtn.setOnClickListener { runSafely(ShowWarningDialogAction(this@DialogPreviewFragment)) }
            // The package-level ShowInfoDialogAction is written fully qualified because the
            // private inner class of the same name would otherwise be chosen within this class's
            // scope.
            infoDialogBtn.setOnClickListener { runSafely(de.bravivan.preview.ShowInfoDialogAction(this@DialogPreviewFragment)) }
            applyConfigBtn.setOnClickListener { runSafely(ApplyConfigButtonAction(this@DialogPreviewFragment)) }
            confirmDialogBtn.setOnClickListener { runSafely(ShowConfirmDialogAction(this@DialogPreviewFragment)) }
            choiceDialogBtn.setOnClickListener { runSafely(ShowChoiceDialogAction(this@DialogPreviewFragment)) }
            ratingDialogBtn.setOnClickListener { runSafely(ShowRatingDialogAction(this@DialogPreviewFragment)) }
            paymentDialogBtn.setOnClickListener { runSafely(PaymentDialogAction(this@DialogPreviewFragment)) }
            userDialogBtn.setOnClickListener { runSafely(UserDialogAction(this@DialogPreviewFragment)) }
            directDialogBtn.setOnClickListener { runSafely(DirectOfferAction(this@DialogPreviewFragment)) }
            welcomeBackDialogBtn.setOnClickListener { runSafely(WelcomeBackOfferAction(this@DialogPreviewFragment)) }
            iapDiscountDialogBtn.setOnClickListener { runSafely(IapDiscountOfferAction(this@DialogPreviewFragment)) }

            // Not wrapped in runSafely: the flow receives the fragment and a MuPaywallAction, and
            // any exception thrown by show leaves the click handler.
            paywallBrimeLioBtn.setOnClickListener {
                paywallBrimeLioPreviewFlow.show(
                    this@DialogPreviewFragment,
                    MuPaywallAction(this@DialogPreviewFragment)
                )
            }

            showLoginDialogBtn.setOnClickListener { runSafely(ShowLoginAction(this@DialogPreviewFragment)) }
            showPremiumBtn.setOnClickListener { runSafely(ShowPremiumAction(this@DialogPreviewFragment)) }
            showRewardBtn.setOnClickListener { runSafely(ShowRewardAction(this@DialogPreviewFragment)) }
            showMatchBtn.setOnClickListener { runSafely(ShowMatchAction(this@DialogPreviewFragment)) }
            showSettingsBtn.setOnClickListener { runSafely(ShowSettingsAction(this@DialogPreviewFragment)) }
            showHelpBtn.setOnClickListener { runSafely(ShowHelpAction(this@DialogPreviewFragment)) }

            showFragmentBtn.setOnClickListener { runSafely(ShowFragmentAction(this@DialogPreviewFragment)) }
            showContactDialogBtn.setOnClickListener { runSafely(ShowContactDialogAction(this@DialogPreviewFragment)) }
            showTpmDialogBtn.setOnClickListener { runSafely(ShowTpmDialogAction(this@DialogPreviewFragment)) }
            showYouParadeDialogBtn.setOnClickListener { runSafely(ShowYouParadeDialogAction(this@DialogPreviewFragment)) }
            trackingPreferenceBtn.setOnClickListener { runSafely(ShowTrackingPreferenceDialogAction()) }
            purchaseInformationBtn.setOnClickListener { runSafely(ShowPurchaseInformationDialogAction()) }
            showFragmentBtn2.setOnClickListener { runSafely(ShowSecondFragmentAction(this@DialogPreviewFragment)) }
            showNewDialogBtn.setOnClickListener { runSafely(ShowNewDialogAction()) }
            showContactDialogBtn2.setOnClickListener { runSafely(ShowSecondContactDialogAction(this@DialogPreviewFragment)) }
            dismissibleDialogBtn.setOnClickListener { runSafely(DismissibleDialogAction()) }
            sdSortOptionsBtn.setOnClickListener { runSafely(SortOptionsAction(this@DialogPreviewFragment)) }
            appUpdateDialogBtn.setOnClickListener { runSafely(AppUpdateDialogAction(this@DialogPreviewFragment)) }
            urlPickerDialogBtn.setOnClickListener { runSafely(UrlPickerDialogAction(this@DialogPreviewFragment)) }
            iceBreakerDialogBtn.setOnClickListener { runSafely(IceBreakerDialogAction(this@DialogPreviewFragment)) }

            // A new CancelIceBreakerDialogFactory is built on each click from the injected builder
            // provider and translator; both button callbacks are empty lambdas.
            cancelicebreakerbtn.setOnClickListener {
                CancelIceBreakerDialogFactory(dlsAlertDialogBuilderProvider, translator).createDialog(
                    requireView().context,
                    { _, _ -> },
                    { _, _ -> }
                ).show()
            }

            offerdialogBtn.setOnClickListener { runSafely(OfferDialogAction(this@DialogPreviewFragment)) }
            // Uses the injected b40.PersonalityWheelMapper field, with an empty callback lambda,
            // outside runSafely.
            purchaseacknowledgementerrordialogBtn.setOnClickListener {
                purchaseAcknowledgementErrorDialogFactory.createDialog(requireContext()) {}.show()
            }

            questionnaireMenuBtn.setOnClickListener {
                // Starts the questionnaire menu from the hosting activity instead of showing a
                // dialog; requireActivity throws IllegalStateException if the fragment is
                // detached.
                questionnaireMenuNavigator.start(requireActivity())
            }

            showSnackbarBtn.setOnClickListener {
                // The snackbar is created with a message, the fragment's root view, null and an
                // action label, then shown at once.
                snackbarFactory.create(
                    "Network no good",
                    requireView(),
                    null,
                    "Try again"
                ).show()
            }
            showDeviceVerificationErrorDialogBtn.setOnClickListener {
                // The listener dismisses the dialog explicitly when its button is pressed.
                deviceVerificationErrorDialogFactory.createDialog(requireContext()) { dialog, _ -> dialog.dismiss() }.show()
            }
            showDeviceVerificationHelpDialogBtn.setOnClickListener {
                // bundleOf builds the arguments before show; the key "emailAddress" has to match
                // the key the dialog fragment reads, or it will find no value.
                DeviceVerificationHelpDialogFragment().apply {
                    arguments = bundleOf("emailAddress" to "test@test.de")
                }.show(childFragmentManager, "DeviceVerificationHelpDialog")
            }

            confirmDialogBtn2.setOnClickListener { runSafely(ConfirmDialogAction(this@DialogPreviewFragment)) }
            choiceDialogBtn2.setOnClickListener { runSafely(ChoiceDialogAction(this@DialogPreviewFragment)) }
            ratingDialogBtn2.setOnClickListener { runSafely(RatingDialogAction(this@DialogPreviewFragment)) }
            // SimpleDialogFactory is built inline with the shared builder provider and translator,
            // and its only click listener does nothing.
            simpleDialogBtn.setOnClickListener { SimpleDialogFactory(dlsAlertDialogBuilderProvider, translator).create(requireView().context, DialogInterface.OnClickListener { _, _ -> }).show() }
            // createAuthenticationErrorDialog wraps the status code in a LoginResponse.Error and
            // goes through createLoginDialog, so 429 and 403 here take that path.
            rateLimitedErrorAlertDialogBtn.setOnClickListener { createAuthenticationErrorDialog(429).show() }
            blockedErrorAlertDialogBtn.setOnClickListener { createAuthenticationErrorDialog(403).show() }
            // Unlike the blocked button above, this calls createDialog with the bare code 403 and
            // an empty ApiError, so the two 403 paths can be compared side by side.
            login403ErrorAlertDialogBtn.setOnClickListener { authenticationErrorDialogFactory.createDialog(requireView().context, 403, ApiError()).show() }
            bottomSheetBtn.setOnClickListener { runSafely(BottomSheetAction(this@DialogPreviewFragment)) }
            bottomSheetWithCloseBtn.setOnClickListener { runSafely(BottomSheetWithCloseAction(this@DialogPreviewFragment)) }
            smfBtn.setOnClickListener { runSafely(SmokerFilterDialogAction(this@DialogPreviewFragment)) }
            showChildrenFilterBtn.setOnClickListener { runSafely(ShowChildrenDialogAction()) }
            showChildDesireFilterBtn.setOnClickListener { runSafely(ShowChildDesireDialogAction()) }
            showIncomeFilterBtn.setOnClickListener { runSafely(ShowIncomeDialogAction()) }
            showEducationFilterBtn.setOnClickListener { runSafely(ShowEducationSettingDialogAction()) }
            customSimpleErrorAlertDialogBtn.setOnClickListener {
                // ErrorDialogFactory receives the status code 403, a fixed message string and two
                // empty click listeners.
                ErrorDialogFactory(dlsAlertDialogBuilderProvider, translator).create(
                    requireView().context,
                    403,
                    "Error string",
                    DialogInterface.OnClickListener { _, _ -> },
                    DialogInterface.OnClickListener { _, _ -> }
                ).show()
            }
            simpleEditableErrorAlertDialogBtn.setOnClickListener {
                // Sample inputs: an empty ApiError, status 422, a ProfileElement for BODY_TYPE,
                // the do-nothing ProfileElementNoOpListener and the NotNeeded origin.
                profileElementValueSubmissionErrorDialogFactory.create(
                    error = ApiError(),
                    code = 422,
                    context = requireView().context,
                    profileElement = ProfileElement(ProfileElementId.BODY_TYPE),
                    dorsaNoListener = ProfileElementNoOpListener,
                    origin = EditProfileElementOrigin.NotNeeded
                ).show()
            }
            editableErrorAlertDialogBtn.setOnClickListener {
                // The message is looked up through
                // translator.getTranslation(TranslationKeys.editableErrorMessage) on each click,
                // not cached.
                AlertDialogFactory(
                    dlsAlertDialogBuilderProvider,
                    translator
                ).create(
                    requireView().context,
                    translator.getTranslation(TranslationKeys.editableErrorMessage),
                    DialogInterface.OnClickListener { _, _ -> }
                ).show()
            }
            dlsPermissionRationaleDialogBtn.setOnClickListener {
                PermissionRationaleDialogFactory(
                    dlsAlertDialogBuilderProvider,
                    translator
                ).create(
                    requireView().context
                ) { _, _ -> }.show()
            }
            dlsDialogHeadlineBtn.setOnClickListener {
                HeadlineDialogFactory(
                    dlsAlertDialogBuilderProvider,
                    translator
                ).create(
                    headline = "my very long headline",
                    message = "fasd f aökdnf    asdjfklasdf lkajdfasdkjf ölaksdjf löaskdfj",
                    context = requireView().context
                ).show()
            }
            showMatchRequestOnboardingDialogBtn.setOnClickListener {
                // The manager is handed childFragmentManager, tying what it shows to this
                // fragment's lifecycle.
                matchRequestOnboardingManager.show(childFragmentManager)
            }
            showErrorMessageDialog.setOnClickListener {
                // Shown on the activity's supportFragmentManager rather than childFragmentManager,
                // so the dialog belongs to the activity. getString is qualified with
                // this@DialogPreviewFragment because inside apply the receiver is the new, not yet
                // attached dialog fragment, whose getString would throw IllegalStateException.
                ErrorMessageDialogFragment().apply {
                    arguments = bundleOf("error_message" to this@DialogPreviewFragment.getString(R.string.error_message_default))
                }.show(requireActivity().supportFragmentManager, "")
            }
            showNoConnection.setOnClickListener {
                NoConnectionDialogFragment().show(
                    requireActivity().supportFragmentManager,
                    ""
                )
            }
            showSortingOptionBtn.setOnClickListener { runSafely(ShowSortingOptionDialogAction()) }
            showOptionsDialogBtn.setOnClickListener { runSafely(ShowOptionsDialogAction()) }
            showSensitiveDataDeniedDialogBtn.setOnClickListener { runSafely(ShowSensitiveDataUsageDeniedDialogAction()) }
            showCountryOptionsBtn.setOnClickListener {
                // The CountryOptionsView is built on each click from this fragment's
                // layoutInflater and the repository's current country options; the positive
                // callback does nothing.
                CountrySearchOptionsDialogFactory(customDialogBuilderProvider, translator).createDialog(
                    countryOptionsView = CountryOptionsView(
                        layoutInflater,
                        searchOptionsRepository.getCountryOptions()
                    ),
                    context = requireView().context,
                    positiveCallback = { _, _ -> },
                ).show()
            }
            showPartnerChiffreViewBtn.setOnClickListener {
                PartnerChiffreDialogFragment().apply {
                    // bundleOf accepts only Bundle-storable types and throws
                    // IllegalArgumentException for any other value, so ChiffreOverviewChiffre must
                    // be storable in a Bundle for this call to succeed.
                    arguments = bundleOf(
                        "KEY_PARTNER_CHIFFRE" to ChiffreOverviewChiffre(
                            chiffre = "partnerChiffre",
                            displayName = "displayName",
                            designPreview = "designPreview",
                            designId = "design_preview"
                        )
                    )
                }.show(childFragmentManager, "TAG")
            }
            showBelteRiaErrorNotEnoughWordsBtn.setOnClickListener {
                // This and the next three buttons call the same manager; each passes a different
                // BelteRiaError subtype carrying its own message text, and all show on
                // childFragmentManager.
                belteRiaManager.show(
                    BelteRiaError.NotEnoughWordsError("Du liest doch auch gern mehr in der ersten Nachricht, oder?\n\nSchreib mindestens 7 Wörter."),
                    childFragmentManager
                )
            }
            showBelteRiaErrorContactDataBtn.setOnClickListener {
                belteRiaManager.show(
                    BelteRiaError.InitialMessageContainsContactData("Direkt Nummern austauschen - das geht vielen zu schnell.\n\nDeshalb: Bitte keine Kontaktdaten in der ersten Nachricht."),
                    childFragmentManager
                )
            }
            showBelteRiaErrorPastingBtn.setOnClickListener {
                belteRiaManager.show(
                    BelteRiaError.InitialMessagePasteNotAllowed("Dein Match freut sich auch über einzigartige Nachrichten!\n\nCopy-Paste ist deshalb für Erstnachrichten deaktiviert."),
                    childFragmentManager
                )
            }
            showBelteRiaErrorMessageCapHoursBtn.setOnClickListener {
                belteRiaManager.show(
                    BelteRiaError.MessageCapReachedHour("Du bist ja voll aktiv und hast dein Limit an Erstnachrichten pro [Stunde/Tag] erreicht.\n\nMach kurz Pause und freu dich auf erste Antworten."),
                    childFragmentManager
                )
            }

            showSytaRoBtn.setOnClickListener {
                // Params carry an already formatted price string and PaywallOrigin.Unknown; show
                // receives no fragment or fragment manager from this class.
                sytaRoFlow.show(
                    params = SytaRoFlowParams(
                        titlePrefix = "ab",
                        price = "1,39€",
                        title = "pro Unlock",
                        paywallOrigin = PaywallOrigin.Unknown,
                    ),
                )
            }

            showFreeUnlocksLayer.setOnClickListener {
                freeUnlocksLayerFlow.show("design_preview")
            }

            showDowntimeAlertUnplannedBtn.setOnClickListener {
                // The four downtime buttons differ only in the DowntimeType they pass; each starts
                // an activity instead of showing a dialog.
                openDowntimeAlert(DowntimeType.UNPLANNED)
            }
            showDowntimeAlertUnplannedTwitterFeedBtn.setOnClickListener {
                openDowntimeAlert(DowntimeType.UNPLANNED_WITH_TWITTER_FEED)
            }
            showDowntimeAlertPlannedBtn.setOnClickListener {
                openDowntimeAlert(DowntimeType.PLANNED)
            }
            showDowntimeAlertApiDownBtn.setOnClickListener {
                openDowntimeAlert(DowntimeType.API_DOWN)
            }
            showAclLayer.setOnClickListener {
                // Navigates with the nav controller that NavigationHelper finds for this fragment
                // to the ViewIds.aclLayer destination.
                NavigationHelper.findNavController(this@DialogPreviewFragment)
                    .navigate(ViewIds.aclLayer)
            }

        }
        // The superclass call comes after all listeners are set.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Expression body; shows the dialog on childFragmentManager, which is the fragment's own child
     * manager.
     */
    private fun showChooseImageSourceDialog() =
        ChooseImageSourceDialogFragment().show(childFragmentManager, "ChooseImageSourceDialog")

    private fun showDeleteUserPhotoDialog() {
        // Uses a default Photo and an empty list as inputs; setCallback registers this fragment so
        // that the dialog's results arrive in onPhotoSelected or onErrorOccurred.
        DeleteUserPhotoDialogFragment.newInstance(Photo(), emptyList()).apply {
            setCallback(this@DialogPreviewFragment)
        }.show(childFragmentManager, "DeleteUserPhotoDialog")
    }

    @Suppress("MagicNumber")
    private fun showDeviceVerificationBlockedDialog() {
        // MagicNumber is suppressed for the 6000 stored below.
        val alert = DeviceVerificationBlockedDialogFragment()
        val bundle = Bundle().apply {
            // Stores 6000 as a Long under "blockedTime"; the dialog fragment has to read the same
            // key and type to get it.
            putLong("blockedTime", 6000)
        }

        // Arguments are set before show so the dialog fragment has them when it is created.
        alert.arguments = bundle
        alert.show(childFragmentManager, "DeviceVerificationBlocked")
    }

    private fun showDeviceVerificationResendCodeDialog() {
        DeviceVerificationResendCodeConfirmationDialogFragment().apply {
            arguments = bundleOf("emailAddress" to "test@test.de")
        }.show(childFragmentManager, "DeviceVerificationResendCode")
    }

    /**
     * Builds a showroom offer with a -15 discount in "%" that expires in two days, turns it into a
     * dialog model for the given type and shows it inside a tracking bracket.
     */
    private fun showDiscountDialog(type: OfferType) {
        val expiryDate = getDiscountExpiryDate()
        val discountInfo = DiscountInfo(
            type = type,
            discountAmount = -15F,
            currency = "%",
            expiry = expiryDate,
            offerId = "dialogPreviewFragment",
            description = "auf ausgewählte Mitgliedschaften in den ersten drei Monaten"
        )
        val productOffer = ProductOffer.ShowRoom(
            bannerText = "Preisvorteil",
            discountInfo = discountInfo,
            promotion = null
        )
        // createModel returns a nullable model; !! throws NullPointerException when it yields null
        // for this offer and type, so in that case nothing is tracked or shown.
        val model = discountDialogFactory.createModel(PaywallOffer.ShowRoom(productOffer), type)!!

        // The source name pairs the offer type's enum name with a fixed suffix, e.g.
        // OfferType.DIRECT gives "DIRECT_dialogPreviewFragment"; the same string opens and closes
        // tracking.
        val sourceName = "${type.name}_dialogPreviewFragment"
        // startTracking and stopTracking enclose only the show call; they run back to back on the
        // calling thread, so anything show schedules for later falls outside the bracket.
        eventEngine.startTracking(sourceName)
        discountDialogFlow.show(model, childFragmentManager)
        eventEngine.stopTracking(sourceName)
    }

    private fun showFirstNameAndClearPhotoConsentDialog() {
        FirstNameAndClearPhotoConsentDialogFragment()
            .show(childFragmentManager, "FirstNameAndClearPhotoConsentDialog")
    }

    private fun showSpecialOfferDialog(type: OfferType) {
        // The type passed in is used for the model, while the offer built by
        // createRalraBexOffer always carries OfferType.DIRECT as its experiment, whatever
        // type is given.
        val model = discountDialogFactory.createModel(createRalraBexOffer(), type)
        // Same naming scheme as showDiscountDialog with a different suffix, e.g. OfferType.DIRECT
        // gives "DIRECT_special_offer".
        val sourceName = "${type.name}_special_offer"
        eventEngine.startTracking(sourceName)
        discountDialogFlow.show(model!!, childFragmentManager)
        eventEngine.stopTracking(sourceName)
    }

    private fun showMissingCameraPermissionDialog() {
        missingCameraPermissionDialogFactory
            .createDialog(requireContext())
            .show()
    }

    private fun showRegionSelectDialog() {
        // Takes the first country currently held by the repository; first() throws
        // NoSuchElementException when that value is empty.
        RegionSelectDialog.newInstance(countryRepository.countries.value.first())
            .show(childFragmentManager, "RegionSelectDialog")
    }

    private fun showRememberMeHintDialog() {
        RememberMeHintDialogFragment()
            .show(childFragmentManager, "RememberMeHintDialog")
    }

    private fun showRemoveContactDialog() {
        // The contact to remove is passed under the "chiffre" key before the dialog is shown.
        RemoveContactDialogFragment()
            .apply { arguments = bundleOf("chiffre" to "chiffreToDelete") }
            .show(childFragmentManager, "RemoveContactDialog")
    }

    private fun showToast(text: String) {
        // Uses the hosting activity as the context and a short duration.
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }

    private fun showRatingDebugDialog() {
        // Delegates to the injected ratingDebugContract, which shows on this fragment's child
        // manager.
        ratingDebugContract.show(childFragmentManager)
    }

    private fun showDalnoVel() {
        DalnoVelFragment().show(childFragmentManager, "DalnoVel")
    }

    /**
     * Both PhotoDialogListener callbacks ignore their arguments and run PreviewActions.perform().
     */
    override fun onPhotoSelected(photo: Photo) = PreviewActions.perform()

    override fun onErrorOccurred(errorMessage: String, code: Int) = PreviewActions.perform()

    /**
     * Builds a LoginResponse.Error whose only varying input is the HTTP status code, e.g. 429 or
     * 403, paired with an empty ApiError, a fixed email-and-password request and an empty url, and
     * lets the factory create the matching login dialog.
     */
    private fun createAuthenticationErrorDialog(httpStatusCode: Int): Dialog {
        return authenticationErrorDialogFactory.createLoginDialog(
            context = requireView().context,
            loginResponse = LoginResponse.Error(
                body = ApiError(),
                errorCode = httpStatusCode,
                loginRequest = LoginRequest.WithEmailAndPassword(
                    emailConfirmed = true,
                    email = "tester@mail.example",
                    password = "<password>"
                ),
                url = ""
            )
        )
    }

    private fun openDowntimeAlert(downtimeType: DowntimeType) {
        // The intent comes from the factory for the given type; requireContext throws
        // IllegalStateException if the fragment is detached.
        startActivity(downtimeAlertActivityIntentFactory.createIntent(requireContext(), downtimeType))
    }

    /**
     * Builds a hybrid offer whose experiment is always OfferType.DIRECT. Its expiry is Date(), the
     * moment of construction, so the offer's expiry time has already arrived by the time the
     * dialog shows. discountDuration and billingCountryCode are null, and the dialog text asks for
     * 120 days.
     */
    private fun createRalraBexOffer(): PaywallOffer {
        val offerType = OfferType.DIRECT
        return PaywallOffer.Hybrid(
            productOffer = ProductOffer.Hybrid(
                bannerText = "Banner Text",
                discountInfo = PremiumDiscountInfo(
                    discountAmount = 10F,
                    discountTotalPrice = "EUR",
                    experiment = offerType,
                    signature = "signature",
                    expiry = Date(),
                    finalDiscountPriceFormatted = "Hint Text",
                    discountDuration = null,
                    dialogTextProductKeys = DialogText(
                        main = "Dialog Text",
                        preText = "Prefix",
                        suffix = "postfix",
                        additionalText = "Additional Text",
                        numberOfDays = 120L
                    ),
                    billingCountryCode = null,
                ),
                promotion = null
            )
        )
    }

    // Dialogs may depend on a logged-in session; failures are shown as a toast instead of crashing.
    private fun runSafely(action: () -> Unit) {
        // The action runs synchronously inside the try, so only exceptions thrown while building
        // or showing are caught; failures that happen later, e.g. in a dialog's lifecycle or its
        // button callbacks, are not.
        try {
            action()
        } catch (exception: Exception) {
            // Only Exception is caught; Errors such as OutOfMemoryError still propagate.
            showToast("Dialog couldn't be displayed. Are you logged in within the main app?")
            // Logged at debug level with the "DialogPreview" tag, so the stack trace appears only
            // where a Timber tree that accepts debug logs is planted.
            Logger.tag("DialogPreview").d(exception)
        }
    }

    private fun getDiscountExpiryDate(): Date {
        // The expiry is always two days after the current time.
        val discountDurationDays = 2
        // Starting from 1000L makes the product Long: 1000 * 60 * 60 * 24 * 2 = 172,800,000 ms,
        // computed without Int overflow.
        val estimatedDaysMillis: Long = 1000L * 60 * 60 * 24 * discountDurationDays
        return Date(System.currentTimeMillis() + estimatedDaysMillis)
    }

    /**
     * The action classes are inner so they can reach injected fields, requireContext and
     * childFragmentManager; implementing () -> Unit lets an instance be passed straight to
     * runSafely. This one opens the children dialog with NOT_LIVE_BY_PARTNER preselected.
     */
    private inner class ShowChildrenDialogAction : () -> Unit {
        override operator fun invoke() = baseSearchSettingsDialogFactory.createChildrenDialog(
            requireContext(),
            Children.NOT_LIVE_BY_PARTNER,
            ChildrenNoOpCallback,
        ).show()
    }

    /**
     * Singleton callback that accepts the selected Children value and discards it.
     */
    private object ChildrenNoOpCallback : (Children) -> Unit {
        override fun invoke(it: Children) = onChildrenSelected(it)

        private fun onChildrenSelected(it: Children) { }
    }

    private inner class ShowCysaLioGuidanceDialogAction : () -> Unit {
        /**
         * Passes the fragment-wide clickListener, so this dialog's clicks reach the same
         * GuidanceListener as the push and incomplete-profile dialogs.
         */
        override operator fun invoke() = cysaLioGuidanceDialogFactory.createDialog(
            requireView().context,
            clickListener,
        ).show()
    }

    private inner class ShowInfoDialogAction : () -> Unit {
        /**
         * Creates a new InfoDialogLauncher on every call and shows through childFragmentManager.
         */
        override operator fun invoke() = InfoDialogLauncher().show(childFragmentManager)
    }

    private inner class ShowIncompleteProfileGuidanceDialogAction : () -> Unit {
        override operator fun invoke() = incompleteProfileGuidanceDialogFactory.createDialog(
            requireView().context,
            clickListener,
        ).show()
    }

    private inner class ShowPushDialogAction : () -> Unit {
        override operator fun invoke() = pushDialogFactory.createDialog(
            requireView().context,
            clickListener,
        ).show()
    }

    private inner class ApplyDefaultConfigAction : () -> Unit {
        /**
         * Applies the onboarding default configuration with the view's context; no dialog is
         * shown.
         */
        override operator fun invoke() = onboarding.applyDefaultConfig(
            requireView().context,
        )
    }

    private inner class ApplyConfigAction : () -> Unit {
        override operator fun invoke() = onboarding.applyConfig(
            requireView().context,
        )
    }

    private inner class DismissibleDialogAction() : () -> Unit {
        override operator fun invoke() {
            // The message text is resolved through SectorHitTester with cj.Onboarding.DIALOG_TEXT;
            // that name is qualified because tv.Onboarding is already imported.
            // this::dismissDialog is bound to this action instance, and dismissDialog dismisses
            // whichever dialog it receives.
            cancelDialogFactory.showDialog(
                requireView().context,
                SectorHitTester(requireView().context).resolveText(
                    requireView().context,
                    cj.Onboarding.DIALOG_TEXT,
                ),
                this::dismissDialog,
            )
        }

        private fun dismissDialog(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    private inner class ShowMissingCameraPermissionDialogAction : () -> Unit {
        /**
         * This and the next three actions forward to the companion entry points, which call the
         * fragment's private show methods.
         */
        override operator fun invoke() = invokeMissingCameraPermissionDialog(this@DialogPreviewFragment)
    }

    private inner class ShowDeviceVerificationBlockedDialogAction : () -> Unit {
        override operator fun invoke() = invokeDeviceVerificationBlockedDialog(this@DialogPreviewFragment)
    }

    private inner class ShowDeviceVerificationResendCodeDialogAction : () -> Unit {
        override operator fun invoke() = invokeDeviceVerificationResendCodeDialog(this@DialogPreviewFragment)
    }

    private inner class ShowRemoveContactDialogAction : () -> Unit {
        override operator fun invoke() = invokeRemoveContactDialog(this@DialogPreviewFragment)
    }

    private inner class ShowTrackingPreferenceDialogAction : () -> Unit {
        /**
         * Creates a TrackingPreferenceConfigDialogFragment only to call newInstance(true) on it,
         * then shows the instance that newInstance returns.
         */
        override operator fun invoke() = TrackingPreferenceConfigDialogFragment()
            .newInstance(true)
            .show(childFragmentManager, "TrackingPreferenceConfig")
    }

    private inner class ShowNewDialogAction : () -> Unit {
        override operator fun invoke() = NewDialogLauncher().show(childFragmentManager)
    }

    /**
     * Listener whose three callbacks are all empty; simpleEditableErrorAlertDialogBtn passes it as
     * the dorsaNoListener.
     */
    private object ProfileElementNoOpListener : ProfileElementClickListener {
        override fun onEditClicked(element: ProfileElement, origin: EditProfileElementOrigin) { }

        override fun onPrimaryClicked() { }

        override fun onSecondaryClicked() { }
    }

    private inner class ShowSortingOptionDialogAction : () -> Unit {
        /**
         * h00.PersonalityWheelMapper is written in full because the imported b40 class has the
         * same simple name. The sample SortingOption takes a description, a label and two
         * booleans.
         */
        override operator fun invoke() =
            h00.PersonalityWheelMapper(dlsAlertDialogBuilderProvider, translator)
                .createDialog(requireContext(), SortingOption("Test Info Description", "label", true, false))
                .show()
    }

    private inner class ShowRegionSelectDialogAction : () -> Unit {
        override operator fun invoke() = invokeRegionSelectDialog(this@DialogPreviewFragment)
    }

    private inner class ShowOptionsDialogAction : () -> Unit {
        /**
         * Both outcomes go to the same empty doNothing, so success and error look the same on this
         * screen.
         */
        override operator fun invoke() = unconfirmedValueCompensationLoginResponseHandler.showDialog(
            requireContext(),
            onSuccess = this::doNothing,
            onError = this::doNothing,
        )

        private fun doNothing() { }
    }

    private inner class ShowEducationSettingDialogAction : () -> Unit {
        /**
         * Opens the education dialog with ALL_DEGREES preselected; the choice goes to a callback
         * that discards it.
         */
        override operator fun invoke() = baseSearchSettingsDialogFactory.createEducationDialog(
            requireContext(),
            EducationSetting.ALL_DEGREES,
            EducationSettingNoOpCallback,
        ).show()
    }

    private object EducationSettingNoOpCallback : (EducationSetting) -> Unit {
        override fun invoke(it: EducationSetting) = onEducationSettingSelected(it)

        private fun onEducationSettingSelected(it: EducationSetting) { }
    }

    private inner class ShowChildDesireDialogAction : () -> Unit {
        /**
         * Opens the child-desire dialog with YES preselected; as with the other search-setting
         * dialogs, the choice is discarded.
         */
        override operator fun invoke() = baseSearchSettingsDialogFactory.createChildDesireDialog(
            requireContext(),
            ChildDesire.YES,
            ChildDesireNoOpCallback,
        ).show()
    }

    private object ChildDesireNoOpCallback : (ChildDesire) -> Unit {
        override fun invoke(it: ChildDesire) = onChildDesireSelected(it)

        private fun onChildDesireSelected(it: ChildDesire) { }
    }

    private inner class ShowIncomeDialogAction : () -> Unit {
        /**
         * Opens the income dialog with PARSHIP_SUGGESTION preselected and a discarding callback.
         */
        override operator fun invoke() = baseSearchSettingsDialogFactory.createIncomeDialog(
            requireContext(),
            Income.PARSHIP_SUGGESTION,
            IncomeNoOpCallback,
        ).show()
    }

    private object IncomeNoOpCallback : (Income) -> Unit {
        override fun invoke(it: Income) = onIncomeSelected(it)

        private fun onIncomeSelected(it: Income) { }
    }

    private inner class ShowPurchaseInformationDialogAction : () -> Unit {
        /**
         * Shows a new RingSegment on childFragmentManager under the "PurchaseInformation" tag.
         */
        override operator fun invoke() =
            RingSegment().show(childFragmentManager, "PurchaseInformation")
    }

    private inner class ShowSensitiveDataUsageDeniedDialogAction : () -> Unit {
        override operator fun invoke() {
            val fragment = SensitiveDataUsageDeniedDialogFragment()
            // The text is passed under the "message" key before show, so the dialog fragment finds
            // it in its arguments.
            fragment.arguments = bundleOf(
                "message" to "You denied the usage of your sensitive data. Please agree or otherwise use our website."
            )
            fragment.show(childFragmentManager, "telbeLor")
        }
    }

    companion object {
        /**
         * Exposes the private clickListener, the same instance used by the guidance and push
         * actions.
         */
        @JvmStatic
        fun getClickListener(fragment: DialogPreviewFragment) = fragment.clickListener

        @JvmStatic
        fun invokeChooseImageSourceDialog(fragment: DialogPreviewFragment) =
            fragment.showChooseImageSourceDialog()

        @JvmStatic
        fun invokeDeleteUserPhotoDialog(fragment: DialogPreviewFragment) =
            fragment.showDeleteUserPhotoDialog()

        @JvmStatic
        fun invokeDeviceVerificationBlockedDialog(fragment: DialogPreviewFragment) {
            fragment.showDeviceVerificationBlockedDialog()
        }

        @JvmStatic
        fun invokeDeviceVerificationResendCodeDialog(fragment: DialogPreviewFragment) {
            fragment.showDeviceVerificationResendCodeDialog()
        }

        @JvmStatic
        fun invokeDiscountDialog(fragment: DialogPreviewFragment, type: OfferType) {
            fragment.showDiscountDialog(type)
        }

        @JvmStatic
        fun invokeFirstNameAndClearPhotoConsentDialog(fragment: DialogPreviewFragment) =
            fragment.showFirstNameAndClearPhotoConsentDialog()

        @JvmStatic
        fun invokeSpecialOfferDialog(fragment: DialogPreviewFragment, type: OfferType) {
            fragment.showSpecialOfferDialog(type)
        }

        @JvmStatic
        fun invokeMissingCameraPermissionDialog(fragment: DialogPreviewFragment) =
            fragment.showMissingCameraPermissionDialog()

        @JvmStatic
        fun invokeRegionSelectDialog(fragment: DialogPreviewFragment) =
            fragment.showRegionSelectDialog()

        @JvmStatic
        fun invokeRememberMeHintDialog(fragment: DialogPreviewFragment) =
            fragment.showRememberMeHintDialog()

        @JvmStatic
        fun invokeRemoveContactDialog(fragment: DialogPreviewFragment) =
            fragment.showRemoveContactDialog()

        @JvmStatic
        fun invokeToast(fragment: DialogPreviewFragment, text: String) =
            fragment.showToast(text)

        @JvmStatic
        fun invokeRatingDebugDialog(fragment: DialogPreviewFragment) =
            fragment.showRatingDebugDialog()

        @JvmStatic
        fun invokeDalnoVel(fragment: DialogPreviewFragment) =
            fragment.showDalnoVel()
    }

    /**
     * Created once per fragment instance when it is constructed; every action that passes
     * clickListener, and getClickListener, hands out this same GuidanceListener.
     */
    private val clickListener = GuidanceListener(this)
}
