/*
 * Android Application class that builds the app-wide Dagger component at startup and is the place
 * feature code gets its injectors and factories from. Most provider interfaces are forwarded by
 * Kotlin delegation to one AppComponentDelegate, which is handed the built AppComponent only
 * during initDependencies. Explicit overrides at the end answer members that delegation doesn't
 * settle, and expose the compose component and the image request factory. onCreate runs a fixed
 * sequence: logging, component build and field injection, bootstrap, data binding default, compose
 * component, and finally the process lifecycle observer.
 */
package de.bravivan.app.core.view

import sydevel.DalnoVelComponentProvider as DalnoVelInjectorProvider
import shared.EmailChangeComponentProvider as AddressComponentProvider
import cysalio.CysaLioComponentProvider as AnalyticsComponentProvider
import android.app.Application
import android.content.res.Configuration
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ProcessLifecycleOwner
import appcomponents.ActionComponentProvider
import appcomponents.BlockComponentProvider
import appcomponents.BrowseComponentProvider
import appcomponents.ButtonSettingsComponentProvider
import appcomponents.ChatComponentProvider
import appcomponents.CompositionLocalMapFactoryProvider
import appcomponents.ConnectionComponentProvider
import appcomponents.ConnectivityComponentProvider
import appcomponents.ControllerComponentProvider
import appcomponents.ConversationComponentProvider
import appcomponents.DiscountComponentProvider
import appcomponents.FeedComponentProvider
import appcomponents.ForceUpdateSubcomponentProvider
import appcomponents.IntroComponentProvider
import appcomponents.IntroFactoryProvider
import appcomponents.LifestylePickerComponentFactoryProvider
import appcomponents.MatchUnlockDiscountRequestProvider
import appcomponents.ProfileComponentProvider
import appcomponents.ProfileHeaderComponentProvider
import appcomponents.ReplyComponentProvider
import appcomponents.SecurityComponentProvider
import appcomponents.ServiceSettingsFactoryProvider
import appcomponents.SettingsMoreComponentProvider
import appcomponents.ShareComponentProvider
import appcomponents.SupportComponentProvider
import appcomponents.SwitchComponentProvider
import appcomponents.TrackingComponentProvider
import appcomponents.UnlockProfileDialogComponentProvider
import appcomponents.UserInteractionComponentProvider
import appcomponents.ViewComponentProvider
import appcomponents.WebViewComponentProvider
import core.android.lifecycle.ApplicationLifecycleObserver
import app.rating.AppRatingComponentProvider as AppRatingInjectorProvider
import shared.PersonalityComponentProvider as BasePresenterProvider
import app.bootstrap.ApplicationBootstrapService
import app.compatibility.CompatibilityCheckComponentProvider as CompatibilityCheckPresenterProvider
import completeness.CompletenessComponentProvider as CompletenessBinderProvider
import compose.ComposeComponent
import compose.ComposeComponentBuilder
import compose.ComposeComponentProvider
import shared.SearchComponentProvider as ComposeNodeFactoryProvider
import shared.AboutMeComponentProvider as ComposerProvider
import consents.ConsentsComponentProvider as ConsentsActivityInjectorProvider
import consentdetails.ConsentDetailsComponentProvider as ConsentsBinderProvider
import icebreakerdetail.IcebreakerDetailComponentProvider as ConversationFragmentAttacherProvider
import de.bravivan.imageloading.domain.ImageRequestCreatorFactory
import de.bravivan.imageloading.domain.ImageRequestCreatorFactoryProvider
import de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsInjectorProvider
import deeplink.DeeplinkComponentProvider
import app.deviceverification.DeviceVerificationComponentProvider as DeviceVerificationDialogComponentProvider
import app.component2.AndroidServices
import app.component2.AppComponent
import app.profile.consent.AppComponentBuilder
import app.component2.AppComponentDelegate
import app.component2.AppModule
import discount.DiscountDialogComponentProvider as DiscountDialogInjectorProvider
import de.bravivan.core.android.di.displaymetrics.DisplayMetricsWrapperProvider
import downtime.DowntimeAlertComponentProvider as DowntimeAlertActivityInjectorProvider
import shared.EditProfileKidsComponentProvider as EditProfileComponentProvider
import shared.ExitLayerDialogComponentProvider as BrimeLioComponentProvider
import favorites.FavoritesListComponentProvider as FavoritesListPresenterFactoryProvider
import featuredonboarding.FeaturedOnboardingComponentProvider as FeatureComponentProvider
import ui.gallery.navigation.GalleryActionProvider
import gallery.GalleryComponentProvider as GalleryNavigatorProvider
import signup.SignupComponentProvider as SelectQuameTraComponentProvider
import suggestions.BriveTroComponentProvider as QuameTraSuggestionInjectorProvider
import shared.InterestsComponentProvider as HybridComponentFactoryProvider
import ralrabex.RalraBexComponentProvider as RalraBexBinderProvider
import icebreaker.IcebreakerEntryComponentProvider
import incomingmatchrequest.IncomingMatchRequestComponentProvider as IncomingMatchRequestFragmentBinderProvider
import javax.inject.Inject
import app.legaldocument.LegalDocumentComponent
import lifestyleeditor.ValvoNoEditorComponentProvider as ValvoNoEditorInjectorProvider
import acknowledgment.SuggestionAcknowledgmentComponentProvider as LifestyleSuggestionAcknowledgmentBinderProvider
import app.searchsettings.LocationSettingsComponentProvider as LocationSettingsFragmentInjectorFactoryProvider
import app.logging2.ErrorReportingLogBackend
import app.logging2.Logger
import logincredentials.LoginCredentialsInfoComponentProvider as LoginCredentialsInfoDialogSubcomponentProvider
import login.LoginComponentProvider as LoginFragmentInjectorFactoryProvider
import app.login2.LoginNavigatorProvider
import app.login.zentevan.SelriLixComponentProvider
import main.navigation.MainActivityRouterFactoryProvider as MainActivityRouterProvider
import verificationhelp.DeviceVerificationHelpComponentProvider as DeviceVerificationNavigatorProvider
import mainentry.MainEntryComponentProvider as MainEntryRouterProvider
import cydevel.CydeVelComponentProvider as CydeVelInjectorProvider
import app.matchprofile.CydaLorPreviewComponentProvider
import app.matchprofile.MatchProfileComponentProvider
import profiledialog.ProfileDialogComponentProvider as MatchProfileHeaderFactoryProvider
import mailbox.MailboxComponentProvider as MessageComponentProvider
import messaging.MessagingComponentProvider as MessagingPresenterProvider
import messaging.MessagingBubbleComponentProvider as MessagingBubbleInjectorProvider
import ralvarel.RalvaRelResultComponentProvider as RalvaRelResultPresenterProvider
import mygender.MyGenderComponentProvider as MyGenderInjectorFactoryProvider
import linkprovider.LinkHandlerProvider as NavigationComponentProvider
import services.NotificationListenerComponentProvider as NotificationListenerInjectorProvider
import settings.notification.di.NotificationSettingsInjectorProvider
import onboarding.OnboardingComponentProvider
import di.matchrequest.OutgoingMatchRequestComponentProvider
import paywall6.GalmeZaComponentProvider as GalmeZaInjectorProvider
import paywall6.PaywallComponentProvider
import paywall.PaywallActivityComponentProvider as PaywallActivityComponentFactoryProvider
import permissionprovider.PermissionUpdateComponentProvider
import shared.ProfilePhotosComponentProvider as PhotoPickerFactoryProvider
import photoupload.PhotoUploadComponentProvider as PhotoUploadPresenterProvider
import app.lifestyle.highlights.ValvoNoPickerComponentProvider as PickerComponentProvider
import zentevan.ZenteVanBinderProvider
import faq.FaqComponentProvider as PresenterProvider
import services.ValleZoComponentProvider as ValleZoFragmentInjectorProvider
import shared.AccountSettingsComponentProvider as ProfileSettingsComponentProvider
import questionnaire.QuestionnaireComponentProvider as QuestionnairePresenterProvider
import questionnairephoto.QuestionnairePhotoUploadComponentProvider as QuestionnairePhotoUploadInjectorProvider
import quiz.QuizComponentProvider as QuizPresenterProvider
import reaction.ReactionComponentProvider as ReactionActionProvider
import reportprofile.CalleVelComponentProvider
import Sd.RegistrationEmailComponentProvider
import registration.evretra.SyvaLioComponentProvider
import notificationreply.ReplyBroadcastComponentProvider as ReplyBroadcastInjectorProvider
import exitsurvey.ExitSurveyComponentProvider as PresenterComponentProvider
import reportprofile.ReportProfileComponentProvider as ReportProfileComponentFactoryProvider
import retry.RetryComponentProvider
import de.bravivan.settings.profilesettings.datasettings.view.DataSettingsComponentProvider as ScreenPresenterFactoryProvider
import sdkversion.SdkVersionCheckComponentProvider as SdkVersionGateProvider
import brirerel.SearchGenderSubcomponentProvider
import searchgender.SearchGenderComponentProvider as SearchGenderPresenterProvider
import searchsettings.SearchSettingsComponentProvider
import notificationsettings.NotificationSettingsComponentProvider as SettingsInjectorFactoryProvider
import showroom.ShowRoomComponentProvider as ShowRoomPresenterFactoryProvider
import app.visitor.api.SettingsProvider as SplashActivityInjectorProvider
import survey.SurveyEntryComponentProvider as SurveyEntryBinderProvider
import elrilia.ElriLiaBinderProvider
import sytaro.UpgradeSubscriptionComponentProvider as UpgradeSubscriptionNavigatorProvider
import safetytips.SafetyTipsComponentProvider as UxFactoryProvider
import viewmodel.components.ViewModelComponentProvider

/**
 * Each "X by provider" clause forwards every member of X to the one provider object, so that
 * single delegate backs all delegated interfaces and replacing it through the primary constructor
 * changes all of them at once. Interfaces listed without "by provider" must be satisfied by
 * members of this class. When two delegated interfaces declare the same member, Kotlin demands an
 * explicit override here, which is why the shared factory getters below are written out; adding an
 * interface whose member clashes with one already listed needs the same treatment.
 */
class MessengerApp(

    private val provider: AppComponentDelegate
) : Application(), ForceUpdateSubcomponentProvider by provider,
    SettingsMoreComponentProvider by provider,
    syrafen.UnlockProfileDialogComponentProvider by provider,
    app.syrafen.refill.SyraFenRefillDialogInjectorProvider by provider,
    de.bravivan.brivetro.sortingoptions.view.SortOptionsDialogFragmentInjector.Provider by provider,
    ServiceSettingsFactoryProvider by provider,
    TrackingComponentProvider by provider,
    ReplyComponentProvider by provider,
    ConnectionComponentProvider by provider,
    IntroComponentProvider by provider,
    SwitchComponentProvider by provider,
    ButtonSettingsComponentProvider by provider,
    FeedComponentProvider by provider,
    ProfileHeaderComponentProvider by provider,
    MatchUnlockDiscountRequestProvider by provider,
    WebViewComponentProvider by provider,
    IntroFactoryProvider by provider,
    LifestylePickerComponentFactoryProvider by provider,
    BlockComponentProvider by provider,
    SupportComponentProvider by provider,
    ConversationComponentProvider by provider,
    app.conversation.navigation.AttacherFactoryProvider by provider,
    presenter.PresenterProvider by provider,
    ProfileComponentProvider by provider,
    CompositionLocalMapFactoryProvider by provider,
    ChatComponentProvider by provider,
    SecurityComponentProvider by provider,
    UserInteractionComponentProvider by provider,
    ShareComponentProvider by provider,
    DiscountComponentProvider by provider,
    ViewComponentProvider by provider,
    ActionComponentProvider by provider,
    BrowseComponentProvider by provider,
    ControllerComponentProvider by provider,
    ConnectivityComponentProvider by provider,
    PaywallActivityComponentFactoryProvider by provider,
    app.profile.consent.PaywallEntryPointFragmentComponentFactoryProvider by provider,
    ReportProfileComponentFactoryProvider by provider,
    AppRatingInjectorProvider by provider,
    app.profile.consent.ComponentFactoryProvider by provider,
    app.di.CelebrationFragmentComponentFactoryProvider by provider,
    app.profile.consent.ApplicationComponentProvider by provider,
    quametra.SelectQuameTraComponentProvider by provider,
    app.profile.consent.LifestyleSuggestionFragmentComponentFactoryProvider,
    ComposeNodeFactoryProvider by provider,
    PhotoUploadPresenterProvider by provider,
    LegalDocumentComponent by provider,
    app.legaldocument.LegalDocumentComponentProvider by provider,
    ReactionActionProvider by provider,
    RalraBexBinderProvider by provider,
    RetryComponentProvider by provider,
    ShowRoomPresenterFactoryProvider by provider,
    showroom.di.ShowRoomComponentProvider by provider,
    GalmeZaInjectorProvider by provider,
    IncomingMatchRequestFragmentBinderProvider by provider,
    PaywallComponentProvider by provider,
    SearchSettingsComponentProvider by provider,
    OutgoingMatchRequestComponentProvider by provider,
    PhotoPickerFactoryProvider by provider,
    HybridComponentFactoryProvider by provider,
    BasePresenterProvider by provider,
    app.profile.consent.PsapOptInHintFactory,
    de.bravivan.app.di.component.MatchingResultFragmentComponentFactoryProvider by provider,
    component.FragmentComponentProvider,
    PresenterProvider by provider,
    MessagingPresenterProvider by provider,
    EditProfileComponentProvider by provider,
    app.profile.consent.EditProfileFreetextFragmentComponentFactoryProvider by provider,
    app.profile.consent.EditPhotoFragmentComponentFactoryProvider by provider,
    de.bravivan.app.di.component.ProfileQuestionPickerFragmentComponentFactoryProvider by provider,
    de.bravivan.app.di.component.EditProfileQuestionFragmentComponentFactoryProvider by provider,
    app.profile.consent.EditProfileEducationFragmentComponentFactoryProvider by provider,
    component.EditProfileSingleChoiceFragmentComponentFactoryProvider by provider,
    component.EditProfileMultiChoiceFragmentComponentFactoryProvider by provider,
    ConversationFragmentAttacherProvider by provider,
    FeatureComponentProvider by provider,
    SearchGenderSubcomponentProvider by provider,
    DiscountDialogInjectorProvider by provider,
    SelectQuameTraComponentProvider by provider,
    MatchProfileHeaderFactoryProvider by provider,
    QuameTraSuggestionInjectorProvider by provider,
    NotificationListenerInjectorProvider by provider,
    ProfileSettingsInjectorProvider by provider,
    DeviceVerificationNavigatorProvider by provider,
    ProfileSettingsComponentProvider by provider,
    SplashActivityInjectorProvider by provider,
    LoginNavigatorProvider by provider,
    CalleVelComponentProvider by provider,
    ValvoNoEditorInjectorProvider by provider,
    CydeVelInjectorProvider by provider,
    LifestyleSuggestionAcknowledgmentBinderProvider by provider,
    PickerComponentProvider by provider,
    IcebreakerEntryComponentProvider by provider,
    ScreenPresenterFactoryProvider by provider,
    FavoritesListPresenterFactoryProvider by provider,
    ElriLiaBinderProvider by provider,
    LocationSettingsFragmentInjectorFactoryProvider by provider,
    SettingsInjectorFactoryProvider by provider,
    SearchGenderPresenterProvider by provider,
    registration.searchgender.presenter.SearchGenderPresenterFactoryProvider by provider,
    component.RegistrationZentevanComponentProvider by provider,
    MainActivityRouterProvider by provider,
    consents.injection.InjectorFactoryProvider by provider,
    app.providers.k.BinderFactoryProvider by provider,
    app.auth.provider.RegistrationUserIntentNavigationComponent by provider,
    ReplyBroadcastInjectorProvider by provider,
    NotificationSettingsInjectorProvider by provider,
    app.settings2.SettingsComponent by provider,
    app.membership.MembershipComponent by provider,
    MessagingBubbleInjectorProvider by provider,
    GalleryNavigatorProvider by provider,
    MatchProfileComponentProvider by provider,
    CydaLorPreviewComponentProvider by provider,
    MyGenderInjectorFactoryProvider by provider,
    SyvaLioComponentProvider by provider,
    QuestionnairePhotoUploadInjectorProvider by provider,
    CompletenessBinderProvider by provider,
    DeeplinkComponentProvider by provider,
    QuestionnairePresenterProvider by provider,
    GalleryActionProvider by provider,
    AddressComponentProvider by provider,
    BrimeLioComponentProvider by provider,
    RegistrationEmailComponentProvider by provider,
    SelriLixComponentProvider by provider,
    ZenteVanBinderProvider by provider,
    LoginFragmentInjectorFactoryProvider by provider,
    ValleZoFragmentInjectorProvider by provider,
    LoginCredentialsInfoDialogSubcomponentProvider by provider,
    UxFactoryProvider by provider,
    ConsentsBinderProvider by provider,
    PermissionUpdateComponentProvider by provider,
    ConsentsActivityInjectorProvider by provider,
    DowntimeAlertActivityInjectorProvider by provider,
    OnboardingComponentProvider by provider,
    DeviceVerificationDialogComponentProvider by provider,
    NavigationComponentProvider by provider,
    SurveyEntryBinderProvider by provider,
    AnalyticsComponentProvider by provider,
    MessageComponentProvider by provider,
    ComposerProvider by provider,
    UpgradeSubscriptionNavigatorProvider by provider,
    seltatia.DependencyFactoryProvider by provider,
    PresenterComponentProvider by provider,
    DalnoVelInjectorProvider by provider,
    CompatibilityCheckPresenterProvider by provider,
    RalvaRelResultPresenterProvider by provider,
    DisplayMetricsWrapperProvider by provider,
    SdkVersionGateProvider by provider,
    QuizPresenterProvider by provider,
    MainEntryRouterProvider by provider,
    ViewModelComponentProvider by provider,
    app.messaging.api.MessagingPresenterFactoryProvider by provider,
    de.bravivan.verification.impl.otp.viewmodel.VerificationOtpFragmentComponentFactoryProvider by provider,
    de.bravivan.verification.impl.activity.view.VerificationActivityComponent.Provider by provider,
    toggles.IsFeatureEnabledUseCaseProvider by provider,
    appupdate2.ForceUpdateComponent by provider,
    app.factory.dj.LifestyleSuggestionAcknowledgmentComponent by provider,
    messaging.bubble.MessagingBubbleProvider by provider,
    app.ellerio.SubcomponentFactoryProvider by provider,
    component.LayoutConfig by provider,
    sytaro.upgrade.NavigatorFactoryProvider by provider,
    app.update.dalrevex.DalreVexComponentProvider by provider,
    app.survey.SurveyEntryProvider by provider,
    app.di.providers2.UpdateSuggestionComponentProvider by provider,
    injection.UcRatingComponentProvider by provider,
    injection.CallComponentProvider by provider,
    component.ProfileSettingsEssexFragmentComponentFactoryProvider by provider,
    di.FraudDetectionComponentProvider by provider,
    di.SoldaFenComponentProvider by provider,
    di.SelreLiaComponentHolder by provider,
    app.profile.consent.ComponentProvider by provider,
    ComposeComponentProvider,
    ImageRequestCreatorFactoryProvider {

    // Filled by applicationScopeComponent.inject(this) inside initDependencies; reading it before
    // that step throws UninitializedPropertyAccessException, so onCreate uses it only after
    // initDependencies has run.
    @Inject
    lateinit var appBootstrapService: ApplicationBootstrapService

    // Also set by the inject(this) call in initDependencies, and registered with
    // ProcessLifecycleOwner as the last step of onCreate, once injection has set it.
    @Inject
    lateinit var applicationLifecycleObserver: ApplicationLifecycleObserver

    // Assigned once in initDependencies and not reassigned anywhere in this class. It is public,
    // so any holder of the MessengerApp instance can read it. initDataBinding,
    // initComposeComponent and provideImageRequestCreatorFactory all read it, so each of them
    // fails with UninitializedPropertyAccessException if reached before initDependencies.
    lateinit var applicationScopeComponent: AppComponent

    // Exists only after initComposeComponent has run, which in turn needs
    // applicationScopeComponent to be set first.
    private lateinit var composeComponent: ComposeComponent


    // No-argument constructor, the form the Android framework uses to instantiate an Application
    // subclass; it passes a fresh AppComponentDelegate to the primary constructor, which itself
    // accepts any delegate.
    constructor() : this(AppComponentDelegate())

    // Builds the app-wide component, injects this Application's @Inject fields from it and hands
    // it to the delegate. The three steps must stay in this order because both the injection and
    // the delegate need the finished component.
    private fun initDependencies() {
        // AndroidServices receives the Application itself as its context, so whatever the
        // component builds from that context holds the application rather than an Activity.
        applicationScopeComponent = AppComponentBuilder.create()
            .androidServices(
                AndroidServices(
                    context = this
                )
            )
            .build()
        // Field injection: sets appBootstrapService and applicationLifecycleObserver from the
        // component just built; both are lateinit and stay unset until this line runs.
        applicationScopeComponent.inject(this)
        // Only after this call does provider hold the component. Every interface forwarded to
        // provider therefore works from this point on; a delegated call that arrives before
        // onCreate reaches this line meets a delegate that has not yet been given the component.
        provider.initDependencies(applicationScopeComponent)
    }


    // Reads applicationScopeComponent, so it has to run after initDependencies; onCreate calls it
    // after initDataBinding as well.
    private fun initComposeComponent() {
        composeComponent = ComposeComponentBuilder.create()
            .appComponent(applicationScopeComponent)
            .build()
    }

    // Installs a process-wide default for data binding, so it has to run before any layout that
    // relies on that default is inflated.
    private fun initDataBinding() {
        // DataBindingUtil.setDefaultComponent makes the given object the DataBindingComponent for
        // every binding inflated later without an explicit component; bindings created before
        // onCreate reaches this step don't get it. The object is whatever
        // displayMetricsWrapper.provideButtonFactory returns when given AppModule.
        DataBindingUtil.setDefaultComponent(
            applicationScopeComponent.displayMetricsWrapper.provideButtonFactory(AppModule)
        )
    }

    // Runs first in onCreate, before any dependency exists, so it uses only fixed arguments.
    private fun initLogging() {
        // Arguments are the ErrorReportingLogBackend object, this Application as context, and
        // hard-coded environment, app name and isDebug values that don't vary between builds of
        // this class.
        Logger.initialize(
            backend = ErrorReportingLogBackend,
            context = this,
            environment = "release",
            app = "exampleapp",
            isDebug = false
        )
    }

    // Called by the framework on configuration changes such as rotation or locale change.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Forwards each change to the bootstrap service after the framework's own handling; this
        // relies on appBootstrapService having been injected during onCreate.
        appBootstrapService.onConfigChanged(this)
    }

    // The order of the steps below matters, because each later step reads state that an earlier
    // one sets.
    override fun onCreate() {
        super.onCreate()
        // Logging is configured before anything else, so every later step runs with it already set
        // up.
        initLogging()
        // Must precede every line below: it sets applicationScopeComponent, appBootstrapService
        // and applicationLifecycleObserver, which the following steps read.
        initDependencies()
        // Bootstrap work runs with the injected graph available but before the data binding
        // default and the compose component exist, so it must not depend on either of them.
        appBootstrapService.onApplicationStart(this)
        initDataBinding()
        // Built after initDependencies because it takes applicationScopeComponent as its parent
        // component.
        initComposeComponent()
        // Registered last, so process lifecycle events reach an app whose setup is finished. A
        // LifecycleRegistry brings a newly added observer up to the current state right away, so
        // the observer still receives the earlier events it missed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(applicationLifecycleObserver)
    }

    // Throws if called before onCreate has built the compose component.
    // Two provider interfaces (lifestyle suggestion acknowledgment, consents) ask for
    // getBinderFactory(); the delegate's one factory answers both.
    override fun getBinderFactory(): app.component2.SharedBinderFactory = provider.getBinderFactory()

    // Four provider interfaces (personality result, matching result, incomplete profile layer, opt-in
    // dialog) ask for componentFactory(); the delegate's one factory answers all four.
    override fun componentFactory(): app.component2.SharedComponentFactory = provider.componentFactory()

    // Three provider interfaces (device verification dialogs, about me question picker and answer
    // editor) ask for getComponentFactory(); the delegate's one factory answers all three.
    override fun getComponentFactory(): app.component2.SharedDialogComponentFactory = provider.getComponentFactory()

    // Two provider interfaces (update suggestion, single choice editor) ask for the componentFactory
    // property; the delegate's one factory answers both.
    override val componentFactory: app.component2.SharedPropertyComponentFactory
        get() = provider.componentFactory

    // Returns the one ComposeComponent that initComposeComponent stored, the same instance on
    // every call. Because the field is lateinit, a call before onCreate reaches that step throws
    // UninitializedPropertyAccessException.
    override fun getComposeComponent(): ComposeComponent {
        return composeComponent
    }

    // Reads the factory from applicationScopeComponent on every call instead of caching it, so it
    // works only after initDependencies. Whether repeated calls return the same factory depends on
    // how the component scopes that binding.
    override fun provideImageRequestCreatorFactory(): ImageRequestCreatorFactory {
        return applicationScopeComponent.imageRequestCreatorFactory
    }
}
