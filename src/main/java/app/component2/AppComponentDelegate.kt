/*
 * Serves as the single implementation of a long list of screen-level provider interfaces, and
 * answers each one by forwarding to an accessor of the AppComponent that initDependencies stores
 * in the inherited applicationScopeComponent. There are three kinds of answer: the accessor's
 * factory is handed out as is and the screen calls create() with its own arguments; a new
 * component is built here with create() on each call; or, for names that several interfaces share,
 * an anonymous object implements all of them and routes each inject() or create() overload to the
 * right factory. Nothing is cached, so every provider method reads applicationScopeComponent again
 * and throws until initDependencies has run. The interfaces at the end give those anonymous
 * objects their combined types.
 */
package app.component2

/**
 * Some supertypes declare members with the same name, such as getComponentFactory(),
 * componentFactory() and getBinderFactory(). Kotlin lets one override serve them all only if its
 * return type is a subtype of each declared return, which is why those overrides return the Shared
 * types declared after this class.
 */
class AppComponentDelegate : ApplicationScopeBase(),
    consents.injection.InjectorFactoryProvider,
    shared.SearchResultsComponentProvider,
    app.di.providers2.UpdateSuggestionComponentProvider,
    component.ProfileSettingsEssexFragmentComponentFactoryProvider,
    di.FraudDetectionComponentProvider,
    di.SoldaFenComponentProvider,
    di.SelreLiaComponentHolder,
    app.profile.consent.ComponentProvider,
    app.profile.consent.ApplicationComponentProvider,
    quametra.SelectQuameTraComponentProvider,
    shared.InboxComponentProvider,
    shared.SubscriptionComponentProvider,
    shared.PsapOptInHintComponentProvider,
    shared.SearchComponentProvider,
    shared.MatchesComponentProvider,
    shared.WelcomeComponentProvider,
    shared.ProfileViewComponentProvider,
    shared.HelpComponentProvider,
    shared.ProfilePhotosComponentProvider,
    shared.InterestsComponentProvider,
    shared.ExitLayerDialogComponentProvider,
    shared.AboutMeComponentProvider,
    shared.PersonalityComponentProvider,
    de.bravivan.app.di.component.MatchingResultFragmentComponentFactoryProvider,
    component.FragmentComponentProvider,
    shared.PhotoGalleryComponentProvider,
    shared.ChatListComponentProvider,
    shared.PremiumComponentProvider,
    shared.LogoutComponentProvider,
    shared.PushNotificationsComponentProvider,
    shared.LifestylePickerComponentProvider,
    shared.AccountSettingsComponentProvider,
    shared.SettingsMoreComponentProvider,
    shared.EditProfileKidsComponentProvider,
    shared.EditableProfileComponentProvider,
    app.profile.consent.EditProfileFreetextFragmentComponentFactoryProvider,
    app.profile.consent.EditPhotoFragmentComponentFactoryProvider,
    de.bravivan.app.di.component.ProfileQuestionPickerFragmentComponentFactoryProvider,
    de.bravivan.app.di.component.EditProfileQuestionFragmentComponentFactoryProvider,
    app.profile.consent.EditProfileEducationFragmentComponentFactoryProvider,
    component.EditProfileSingleChoiceFragmentComponentFactoryProvider,
    component.EditProfileMultiChoiceFragmentComponentFactoryProvider,
    shared.AccountDeletionComponentProvider,
    shared.ContactSupportComponentProvider,
    shared.PhotoUploadHintComponentProvider,
    shared.PrivacyComponentProvider,
    shared.LikesComponentProvider,
    shared.PasswordChangeComponentProvider,
    shared.EmailChangeComponentProvider,
    forceupdate.ForceUpdateComponentProvider,
    reportprofile.ReportProfileComponentProvider,
    app.rating.AppRatingComponentProvider,
    deeplink.DeeplinkComponentProvider,
    app.visitor.api.SettingsProvider,
    logincredentials.LoginCredentialsInfoComponentProvider,
    app.searchsettings.LocationSettingsComponentProvider,
    showroom.ShowRoomComponentProvider,
    showroom.di.ShowRoomComponentProvider,
    questionnaire.QuestionnaireComponentProvider,
    quiz.QuizComponentProvider,
    ralvarel.RalvaRelOverviewComponentProvider,
    app.lifestyle.highlights.ValvoNoPickerComponentProvider,
    ralvarel.RalvaRelResultComponentProvider,
    app.matchprofile.MatchProfileComponentProvider,
    icebreaker.IcebreakerEntryComponentProvider,
    app.compatibility.CompatibilityCheckComponentProvider,
    gallery.GalleryComponentProvider,
    survey.SurveyEntryComponentProvider,
    syrafen.UnlockProfileDialogComponentProvider,
    app.syrafen.refill.SyraFenRefillDialogInjectorProvider,
    de.bravivan.brivetro.sortingoptions.view.SortOptionsDialogFragmentInjector.Provider,
    visitors.VisitorsComponentProvider,
    completeness.CompletenessComponentProvider,
    app.deviceverification.DeviceVerificationComponentProvider,
    app.login.zentevan.SelriLixComponentProvider,
    login.LoginComponentProvider,
    notificationreply.ReplyBroadcastComponentProvider,
    appcomponents.ConversationComponentProvider,
    app.conversation.navigation.AttacherFactoryProvider,
    presenter.PresenterProvider,
    consents.ConsentsComponentProvider,
    legaldocument.LegalDocumentComponentProvider,
    app.legaldocument.LegalDocumentComponentProvider,
    photoupload.PhotoUploadComponentProvider,
    de.bravivan.settings.profilesettings.datasettings.view.DataSettingsComponentProvider,
    messaging.MessagingComponentProvider,
    paywall.PaywallActivityComponentProvider,
    app.profile.consent.PaywallEntryPointFragmentComponentFactoryProvider,
    app.di.CelebrationFragmentComponentFactoryProvider,
    permissionprovider.PermissionUpdateComponentProvider,
    loginregistration.LoginAndRegistrationComponentProvider,
    registration.evretra.SyvaLioComponentProvider,
    sydevel.DalnoVelComponentProvider,
    reaction.ReactionComponentProvider,
    sytaro.UpgradeSubscriptionComponentProvider,
    seltatia.DependencyFactoryProvider,
    searchsettings.SearchSettingsComponentProvider,
    dorvafen.DorvaFenComponentProvider,
    downtime.DowntimeAlertComponentProvider,
    notificationsettings.NotificationSettingsComponentProvider,
    di.matchrequest.OutgoingMatchRequestComponentProvider,
    ralrabex.RalraBexComponentProvider,
    paywall6.GalmeZaComponentProvider,
    mygender.MyGenderComponentProvider,
    registration.searchgender.presenter.SearchGenderPresenterFactoryProvider,
    component.RegistrationZentevanComponentProvider,
    mainentry.MainEntryComponentProvider,
    elrilia.ElriLiaComponentProvider,
    favorites.FavoritesListComponentProvider,
    lifestyleeditor.ValvoNoEditorComponentProvider,
    cydevel.CydeVelComponentProvider,
    services.ValleZoComponentProvider,
    services.NotificationListenerComponentProvider,
    incomingmatchrequest.IncomingMatchRequestComponentProvider,
    searchgender.SearchGenderComponentProvider,
    onboarding.OnboardingComponentProvider,
    discount.DiscountDialogComponentProvider,
    cysalio.CysaLioComponentProvider,
    app.profile.consent.ComponentFactoryProvider,
    profiledialog.ProfileDialogComponentProvider,
    questionnairephoto.QuestionnairePhotoUploadComponentProvider,
    owngallery.OwnGalleryComponentProvider,
    Sd.RegistrationEmailComponentProvider,
    partnergallery.PartnerGalleryComponentProvider,
    appratingintro.AppRatingIntroComponentProvider,
    icebreakerdetail.IcebreakerDetailComponentProvider,
    verificationblocked.DeviceVerificationBlockedComponentProvider,
    verificationhelp.DeviceVerificationHelpComponentProvider,
    resendcode.ResendCodeComponentProvider,
    featuredonboarding.FeaturedOnboardingComponentProvider,
    profilepreview.ProfilePreviewComponentProvider,
    retry.RetryComponentProvider,
    signup.SignupComponentProvider,
    sdkversion.SdkVersionCheckComponentProvider,
    userinteraction.UserInteractionComponentProvider,
    textsettings.TextSettingsComponentProvider,
    servicesettings.ServiceSettingsComponentProvider,
    consentdetails.ConsentDetailsComponentProvider,
    exitsurvey.ExitSurveyComponentProvider,
    suggestions.BriveTroComponentProvider,
    acknowledgment.SuggestionAcknowledgmentComponentProvider,
    injection.UcRatingComponentProvider,
    injection.CallComponentProvider,
    zentevan.ZenteVanComponentProvider,
    reportprofile.CalleVelComponentProvider,
    mailbox.MailboxComponentProvider,
    introduction.IntroductionComponentProvider,
    safetytips.SafetyTipsComponentProvider,
    linkprovider.LinkHandlerProvider,
    helpprovider.HelpCenterProvider,
    blocking.BlockingComponentProvider,
    messaging.MessagingBubbleComponentProvider,
    paywall6.PaywallComponentProvider,
    app.login2.LoginNavigatorProvider,
    elrilia.ElriLiaBinderProvider,
    settings.notification.di.NotificationSettingsInjectorProvider,
    app.settings2.SettingsComponent,
    app.membership.MembershipComponent,
    de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsInjectorProvider,
    brirerel.SearchGenderSubcomponentProvider,
    ui.gallery.navigation.GalleryActionProvider,
    zentevan.ZenteVanBinderProvider,
    app.matchprofile.CydaLorPreviewComponentProvider,
    viewmodel.components.ViewModelComponentProvider,
    appcomponents.ConnectivityComponentProvider,
    de.bravivan.core.android.di.displaymetrics.DisplayMetricsWrapperProvider,
    main.navigation.MainActivityRouterFactoryProvider,
    app.providers.k.BinderFactoryProvider,
    app.auth.provider.RegistrationUserIntentNavigationComponent,
    app.legaldocument.LegalDocumentComponent,
    faq.FaqComponentProvider,
    app.messaging.api.MessagingPresenterFactoryProvider,
    de.bravivan.verification.impl.otp.viewmodel.VerificationOtpFragmentComponentFactoryProvider,
    de.bravivan.verification.impl.activity.view.VerificationActivityComponent.Provider,
    toggles.IsFeatureEnabledUseCaseProvider,
    appupdate2.ForceUpdateComponent,
    app.factory.dj.LifestyleSuggestionAcknowledgmentComponent,
    messaging.bubble.MessagingBubbleProvider,
    app.ellerio.SubcomponentFactoryProvider,
    component.LayoutConfig,
    sytaro.upgrade.NavigatorFactoryProvider,
    app.update.dalrevex.DalreVexComponentProvider,
    app.survey.SurveyEntryProvider {

    /**
     * Hands the delegate the application graph. MessengerApp calls this once in onCreate, right
     * after building the graph and before any provider method here is used.
     */
    fun initDependencies(appComponent: AppComponent) {
        // This is only an assignment, and no provider below keeps what it returns. If
        // initDependencies runs again with another graph, every later request goes to that graph.
        applicationScopeComponent = appComponent
    }

    // Returns the factory without calling it. Compare injector() further down, which asks the
    // graph for a ready NotificationSettingsInjector instead.
    override fun notificationSettingsComponentFactory(): settings.notification.di.NotificationSettingsInjector.Factory {
        return applicationScopeComponent.notificationSettingsFactory()
    }

    // The graph's BindingFactory is passed on unchanged, so the create() step is left to the
    // caller.
    override fun ralraBexComponentFactory(): paywall.hybrid.RalraBexBinder.BindingFactory {
        return applicationScopeComponent.ralraBexFactory()
    }

    // create() takes the screen's arguments, so the factory is handed out. Nothing is
    // cached here.
    override fun ralvaRelResultComponent(): app.garbevex.RalvaRelResultPresenter.PresenterFactory {
        return applicationScopeComponent.ralvaRelResultFactory()
    }

    override fun loginAndRegistrationComponentFactory(): loginregistration.LoginAndRegistrationComponent.Factory {
        return applicationScopeComponent.loginAndRegistrationFactory()
    }

    // Returns the LinkHandler itself from the graph, not a factory for it.
    override fun provideLinkHandler(): links.LinkHandler {
        return applicationScopeComponent.linkHandler()
    }

    override fun upgradeSubscriptionComponentFactory(): sytaro.UpgradeSubscriptionComponent.Factory {
        return applicationScopeComponent.upgradeSubscriptionFactory()
    }

    // A val with a custom getter stores nothing: each read calls yourChoiceDialogFactory() again.
    override val yourChoiceDialogComponentFactory: seltatia.YourChoiceDialogComponent.Factory
        get() = applicationScopeComponent.yourChoiceDialogFactory()

    // Hands out the factory: the dialog builds its component with itself, as create() asks.
    override fun unlockProfileDialogComponentFactory(): app.syrafen.UnlockProfileDialogComponent.Factory {
        return applicationScopeComponent.unlockProfileDialogFactory()
    }

    override fun sortOptionsDialogFragmentInjector(): de.bravivan.brivetro.sortingoptions.view.SortOptionsDialogFragmentInjector {
        // The graph exposes this injector directly, so no factory or create() step is involved.
        return applicationScopeComponent.sortOptionsDialogFragmentInjector()
    }

    override fun syraFenRefillDialogInjector(): app.syrafen.refill.SyraFenRefillDialogInjector {
        return applicationScopeComponent.syraFenRefillDialogInjector()
    }

    override fun incomingMatchRequestComponentFactory(): matchrequest2.IncomingMatchRequestFragmentBinder.Factory {
        return applicationScopeComponent.incomingMatchRequestFactory()
    }

    override fun quizComponentFactory(): app.quiz.presentation.QuizPresenter.Factory {
        return applicationScopeComponent.quizFactory()
    }

    override fun profileDialogComponentFactory(): profiledialog.ProfileDialogComponent.Factory {
        return applicationScopeComponent.profileDialogFactory()
    }

    override fun blockingComponentFactory(): blocking.BlockingComponent.Factory {
        return applicationScopeComponent.blockingFactory()
    }

    override fun icebreakerEntryComponent(): app.icebreaker.IcebreakerEntryComponent {
        // create() runs on every call, so two calls give two separate IcebreakerEntryComponent
        // objects. A screen that needs one component throughout must keep the first.
        return applicationScopeComponent.icebreakerEntryFactory().create()
    }

    override fun resendCodeComponentFactory(): app.deviceverification.DeviceVerificationDialogComponent.Factory {
        // Has the same DeviceVerificationDialogComponent.Factory type as the help and blocked
        // providers, but each of the three reads its own accessor. getComponentFactory() below
        // uses deviceVerificationFactory() for these dialogs instead.
        return applicationScopeComponent.resendCodeFactory()
    }

    override fun questionnairePhotoUploadComponent(): questionnaire.photoupload.inject.QuestionnairePhotoUploadInjector.Factory {
        // The name says component, but the value is the injector's Factory, as the overridden
        // signature requires.
        return applicationScopeComponent.questionnairePhotoUploadFactory()
    }

    override fun deeplinkComponentFactory(): app.deeplinking.DeeplinkComponent.Factory {
        return applicationScopeComponent.deeplinkFactory()
    }

    override fun provideCallComponent(): injection.CallComponent {
        // Builds a new CallComponent on each call through the factory's no-argument create().
        return applicationScopeComponent.callFactory().create()
    }

    override fun favoritesListComponent(): favorites3.FavoritesListPresenter.FavoritesListPresenterFactory {
        // Hands out the presenter factory of the favorites list under the provider's component
        // name.
        return applicationScopeComponent.favoritesListFactory()
    }

    override fun safetyTipsComponentFactory(): safetytips.SafetyTipsComponent.Factory {
        return applicationScopeComponent.safetyTipsFactory()
    }

    override fun consentsComponent(): consents.injection.ConsentsActivityInjector.Factory {
        // consentsComponent() and provideFactory() below serve two provider interfaces. Both
        // return what consentsFactory() gives.
        return applicationScopeComponent.consentsFactory()
    }

    // What ConsentsActivity asks the Application for: the same consents factory.
    override fun provideFactory(): consents.injection.ConsentsActivityInjector.Factory {
        return applicationScopeComponent.consentsFactory()
    }

    override fun featuredOnboardingComponentFactory(): featuredonboarding.FeaturedOnboardingComponent.Factory {
        return applicationScopeComponent.featuredOnboardingFactory()
    }

    // Implements the provider from the paywall6 package with a new injector from its factory.
    override fun getGalmeZaInjector(): paywall6.GalmeZaInjector {
        return applicationScopeComponent.galmeZaFactory().create()
    }

    override fun notificationListenerComponent(): notification4.NotificationListenerInjector {
        // Builds the injector here instead of handing out notificationListenerFactory(), so each
        // call gives a new NotificationListenerInjector.
        return applicationScopeComponent.notificationListenerFactory().create()
    }

    override fun messagingBubbleComponentFactory(): messaging.bubble.MessagingBubbleInjector.Factory {
        // Returns the factory itself. The injector property near the end builds an injector from
        // this same accessor on every read.
        return applicationScopeComponent.messagingBubbleFactory()
    }

    override fun cysaLioComponent(): cysalio.CysaLioComponent {
        // A new CysaLioComponent on each call. cysaLioLayerFragmentComponentFactory() further down
        // hands out the factory this calls.
        return applicationScopeComponent.cysaLioFactory().create()
    }

    override fun loginComponent(): app.login.di.LoginFragmentInjector.LoginFragmentInjectorFactory {
        return applicationScopeComponent.loginFactory()
    }

    // The getter builds a new AppRatingInjector on every read. appRatingIntroComponentFactory()
    // gives the same Factory type, but from the separate appRatingIntroFactory() accessor.
    override val appRatingInjector: app.rating.AppRatingInjector
        get() = applicationScopeComponent.appRatingFactory().create()

    override fun sdkVersionCheckComponentFactory(): sdkversion.SdkVersionCheckComponent.Factory {
        return applicationScopeComponent.sdkVersionCheckFactory()
    }

    override fun completenessComponent(): app.profile.completeness.CompletenessComponent {
        // completenessFactory() already returns a CompletenessComponent, so no create() is needed,
        // even though the accessor's name says factory.
        return applicationScopeComponent.completenessFactory()
    }

    override fun dorvaFenComponent(): searchsettings.di.DorvaFenComponent {
        // Built with the factory's no-argument create(), a new component on every call.
        return applicationScopeComponent.dorvaFenFactory().create()
    }

    override fun onboardingComponentFactory(): onboarding2.OnboardingComponent.Factory {
        return applicationScopeComponent.onboardingFactory()
    }

    // The module this factory once took holds no state and is not in the tree, so create() takes
    // no arguments; each call builds a new component.
    override fun deviceVerificationHelpComponent(): app.deviceverification.DeviceVerificationDialogComponent {
        return applicationScopeComponent.deviceVerificationHelpFactory().create()
    }

    override fun faqComponentFactory(): faq.FaqComponent.Factory {
        return applicationScopeComponent.faqFactory()
    }

    // This is a getter and not a stored val: each read of component builds a new
    // OutgoingMatchRequestComponent, so reading it twice gives two components.
    override val component: di.matchrequest.OutgoingMatchRequestComponent
        get() = applicationScopeComponent.outgoingMatchRequestFactory().create()

    override fun ralvaRelOverviewComponent(): ralvarel.RalvaRelOverviewComponent {
        // A new RalvaRelOverviewComponent on every call.
        return applicationScopeComponent.ralvaRelOverviewFactory().create()
    }

    // Built anew on each call from brirerel.SearchGenderSubcomponent.Factory, whose create() takes
    // no arguments; the same subcomponent serves searchGenderSubcomponent below.
    override fun searchGenderComponent(): brirerel.SearchGenderSubcomponent {
        return applicationScopeComponent.searchGenderFactory().create()
    }

    override fun getPresenterFactory(): app.compatibility.CompatibilityCheckPresenter.Factory {
        // Answers the compatibility check's provider with its presenter factory. The method name
        // comes from the overridden interface.
        return applicationScopeComponent.compatibilityCheckFactory()
    }

    override fun paywallActivityComponentFactory(): paywall.funnel.PaywallActivityComponent.PaywallActivityComponentFactory {
        return applicationScopeComponent.paywallActivityFactory()
    }

    override fun paywallEntryPointFragmentComponentFactory(): app.profile.consent.PaywallEntryPointFragmentComponent.Factory {
        return applicationScopeComponent.paywallEntryPointFactory()
    }

    override fun zenteVanComponentFactory(): zentevan.ZenteVanBinder.Factory {
        return applicationScopeComponent.zenteVanFactory()
    }

    override fun forceUpdateComponent(): appupdate2.ForceUpdateComponent {
        // forceUpdateFactory() returns the component itself. forceUpdateSubcomponent() near the
        // end asks that same accessor's component for its subcomponent.
        return applicationScopeComponent.forceUpdateFactory()
    }

    override fun suggestionAcknowledgmentComponentFactory(): app.factory.dj.LifestyleSuggestionAcknowledgmentBinder.BinderFactory {
        // The single-NavController create() of the object built in getBinderFactory() below also
        // goes to this accessor's factory.
        return applicationScopeComponent.suggestionAcknowledgmentFactory()
    }

    override fun mainEntryComponentFactory(): mainentry.MainEntryComponent.Factory {
        return applicationScopeComponent.mainEntryFactory()
    }

    override fun messagingComponentFactory(): messaging.MessagingComponent.Factory {
        // messagingComponent() near the end calls create() on this same accessor's factory.
        return applicationScopeComponent.messagingFactory()
    }

    override fun userInteractionComponentFactory(): userinteraction.UserInteractionComponent.Factory {
        return applicationScopeComponent.userInteractionFactory()
    }

    override fun partnerGalleryComponentFactory(): partnergallery.PartnerGalleryComponent.Factory {
        return applicationScopeComponent.partnerGalleryFactory()
    }

    override fun getEmailComponentFactory(): Sd.RegistrationEmailComponent.Factory {
        return applicationScopeComponent.registrationEmailFactory()
    }

    override fun getEvreTraComponent(): registration.evretra.SyvaLioComponent {
        // syvaLioFactory() returns the SyvaLioComponent itself, so it is passed on without
        // create().
        return applicationScopeComponent.syvaLioFactory()
    }

    override fun getCalleVelComponentFactory(): reportprofile.CalleVelComponent.CalleVelComponentFactory {
        return applicationScopeComponent.calleVelFactory()
    }

    override fun selriLixComponent(): app.login.zentevan.SelriLixComponent {
        // A new SelriLixComponent on every call.
        return applicationScopeComponent.selriLixFactory().create()
    }

    override fun galleryComponentFactory(): gallery.GalleryComponent.Factory {
        return applicationScopeComponent.galleryFactory()
    }

    override fun downtimeAlertComponentFactory(): downtime.DowntimeAlertActivityInjector.Factory {
        return applicationScopeComponent.downtimeAlertFactory()
    }

    override fun getReportProfileComponentFactory(): reportprofile.ReportProfileComponent.ReportProfileComponentFactory {
        return applicationScopeComponent.reportProfileFactory()
    }

    override fun getLocationSettingsComponentFactory(): app.searchsettings.LocationSettingsFragmentInjector.Factory {
        return applicationScopeComponent.locationSettingsFactory()
    }

    override fun provideHelpCenter(): helpcenter.HelpCenter {
        // Returns the HelpCenter object from the graph, not a factory for it.
        return applicationScopeComponent.helpCenter()
    }

    override fun appRatingIntroComponentFactory(): app.rating.AppRatingInjector.Factory {
        // Same AppRatingInjector.Factory type as behind appRatingInjector, but taken from its own
        // accessor.
        return applicationScopeComponent.appRatingIntroFactory()
    }

    override fun dordeRiaComponentBuilder(): injection.DordeRiaComponent.Builder {
        // Passes on the graph's Builder as returned; nothing is set on it here.
        return applicationScopeComponent.dordeRiaFactory()
    }

    override fun mailboxComponentFactory(): mailbox.MailboxComponent.Factory {
        return applicationScopeComponent.mailboxFactory()
    }

    // evretra.ValleZoComponent has no factory; the graph hands out the component itself.
    override fun valleZoComponent(): evretra.ValleZoComponent {
        return applicationScopeComponent.valleZoFactory()
    }

    override fun discountDialogComponent(): contract.injection.DiscountDialogInjector.DiscountDialogInjectorFactory {
        // Returns the discount dialog's injector factory under the provider's component name.
        return applicationScopeComponent.discountDialogFactory()
    }

    override fun searchSettingsComponent(): searchsettings.di.SearchSettingsComponent {
        // searchSettingsFactory() returns the component itself, which is handed out unchanged.
        return applicationScopeComponent.searchSettingsFactory()
    }

    override fun icebreakerDetailComponentFactory(): icebreakerdetail.IcebreakerDetailComponent.Factory {
        return applicationScopeComponent.icebreakerDetailFactory()
    }

    override fun dataSettingsComponentFactory(): de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsFragmentInjector.Factory {
        return applicationScopeComponent.dataSettingsFactory()
    }

    override fun questionnaireComponent(): app.questionnaire.view.QuestionnairePresenter.Factory {
        return applicationScopeComponent.questionnaireFactory()
    }

    override fun reactionComponent(): reaction.ReactionComponent {
        // A new ReactionComponent on every call.
        return applicationScopeComponent.reactionFactory().create()
    }

    override fun briveTroComponentFactory(): suggestions.BriveTroComponent.Factory {
        return applicationScopeComponent.briveTroFactory()
    }

    override fun surveyEntryComponent(): app.survey.SurveyEntryBinder.SurveyEntryFactory {
        // createEntryFactory() near the end returns this same accessor's factory for a second
        // provider interface.
        return applicationScopeComponent.surveyEntryFactory()
    }

    override fun photoUploadComponent(): app.photoupload.PhotoUploadComponent {
        // photoUploadFactory() returns the PhotoUploadComponent itself, with no create() step.
        return applicationScopeComponent.photoUploadFactory()
    }

    override fun legalDocumentComponent(): app.legaldocument.LegalDocumentComponent {
        // Builds a new LegalDocumentComponent on each call. provideLegalDocumentComponent(),
        // presenterFactory and the two inject() methods below all start from the same
        // legalDocumentFactory() accessor.
        return applicationScopeComponent.legalDocumentFactory().create()
    }

    // The legal document fragment asks the Application for the factory under this name.
    override fun provideLegalDocumentComponent(): app.legaldocument.LegalDocumentComponent.Factory {
        return applicationScopeComponent.legalDocumentFactory()
    }

    override fun visitorsComponent(): app.visitors.ScreenPresenter.ScreenPresenterFactory {
        // Hands out the visitors screen's presenter factory under the provider's component name.
        return applicationScopeComponent.visitorsFactory()
    }

    // The type comes from the lifestyle3 package, matching valvoNoEditorFactory().
    override fun valvoNoEditorComponent(): lifestyle3.ValvoNoEditorComponent {
        return applicationScopeComponent.valvoNoEditorFactory()
    }

    override fun textSettingsComponentFactory(): textsettings.TextSettingsComponent.Factory {
        return applicationScopeComponent.textSettingsFactory()
    }

    override fun showRoomComponent(): app.paywall.showroom.ShowRoomComponent {
        // Two interfaces named ShowRoomComponentProvider, from different packages, are served here
        // and just below. This one returns ShowRoomComponent directly; the next returns
        // ShowRoomDialogComponent.Factory from its own accessor.
        return applicationScopeComponent.showRoomFactory()
    }

    override fun showRoomComponentFactory(): showroom.di.ShowRoomDialogComponent.Factory {
        return applicationScopeComponent.showRoomDialogFactory()
    }

    override fun loginCredentialsInfoComponentFactory(): app.ellerio.LoginCredentialsInfoDialogSubcomponent.Factory {
        // getSubcomponentFactory() near the end returns this same accessor's factory for a second
        // provider interface.
        return applicationScopeComponent.loginCredentialsInfoFactory()
    }

    override fun conversationComponentFactory(): app.conversation.navigation.ConversationFragmentAttacher.Factory {
        // getAttacherFactory() just below returns the same accessor's factory for the conversation
        // navigation provider.
        return applicationScopeComponent.conversationFactory()
    }

    override fun getAttacherFactory(): app.conversation.navigation.ConversationFragmentAttacher.Factory {
        return applicationScopeComponent.conversationFactory()
    }

    override fun providePresenter(): presenter.BasePresenter {
        // Each call fetches the presenter factory again and asks it for a new BasePresenter.
        return applicationScopeComponent.matchRequestOnboardingPresenterFactory().create()
    }

    override fun consentDetailsComponentFactory(): consentdetails.ConsentDetailsComponent.Factory {
        return applicationScopeComponent.consentDetailsFactory()
    }

    override fun ownGalleryComponentFactory(): owngallery.OwnGalleryComponent.Factory {
        return applicationScopeComponent.ownGalleryFactory()
    }

    override fun myGenderComponentFactory(): registration.gender.MyGenderInjector.MyGenderInjectorFactory {
        return applicationScopeComponent.myGenderFactory()
    }

    override fun getFactory(): registration.searchgender.presenter.SearchGenderPresenter.SearchGenderPresenterFactory {
        // Serves the registration search gender presenter. searchGenderComponent() and
        // searchGenderSubcomponent() use the separate searchGenderFactory() accessor.
        return applicationScopeComponent.registrationSearchGenderFactory()
    }

    override fun registrationZentevanComponentFactory(): component.RegistrationZentevanComponent.Factory {
        return applicationScopeComponent.registrationZentevanFactory()
    }

    override fun replyBroadcastComponentFactory(): app.notification.reply.ReplyBroadcastInjector.ReplyInjectorFactory {
        return applicationScopeComponent.replyBroadcastFactory()
    }

    // Each read of pickerComponent builds a new ValvoNoPickerComponent through the factory's
    // create().
    override val pickerComponent: app.lifestyle.highlights.ValvoNoPickerComponent
        get() = applicationScopeComponent.valvoNoPickerFactory().create()

    override fun exitSurveyComponentFactory(): exitsurvey.ExitSurveyComponent.Factory {
        return applicationScopeComponent.exitSurveyFactory()
    }

    // No provider interface for this method appears in the supertype list shown here. It only
    // compiles if one of the listed providers declares cydaLorPreviewComponentFactory.
    override fun cydaLorPreviewComponent(): app.matchprofile.CydaLorPreviewComponent {
        return applicationScopeComponent.cydaLorPreviewFactory().create()
    }

    override fun dalnoVelComponent(): dalnovel.DalnoVelInjector.DalnoVelInjectorFactory {
        // Returns the DalnoVel injector factory under the provider's component name.
        return applicationScopeComponent.dalnoVelFactory()
    }

    /**
     * Three provider interfaces ask for getComponentFactory(): the device verification dialogs, the
     * about me question picker and the about me answer editor; one factory answers all three (each
     * screen's inject() goes to its own component).
     */
    override fun getComponentFactory(): SharedDialogComponentFactory {
        // The three factories are fetched once, when getComponentFactory() runs, and are captured
        // by the object below. A factory object that was already handed out keeps using them even
        // if applicationScopeComponent is assigned again later.
        val deviceVerificationFactory = applicationScopeComponent.deviceVerificationFactory()
        val profileQuestionPickerFactory = applicationScopeComponent.profileQuestionPickerFactory()
        val editProfileQuestionFactory = applicationScopeComponent.editProfileQuestionFragmentFactory()
        // Each create() call returns a new SharedDialogComponent. It holds no state of its own,
        // because every inject() builds a fresh component from a captured factory and injects
        // through it.
        return object : SharedDialogComponentFactory {
            override fun create(): SharedDialogComponent = object : SharedDialogComponent() {
                // All four device verification fragments (blocked, help, resend code and the
                // verification screen) go through deviceVerificationFactory. For example,
                // inject(helpDialog) calls deviceVerificationFactory.create() and then
                // inject(helpDialog) on that new component.
                override fun inject(fragment: de.bravivan.authentication.dialog.blocked.view.DeviceVerificationBlockedDialogFragment) =
                    deviceVerificationFactory.create().inject(fragment)

                override fun inject(fragment: de.bravivan.authentication.dialog.help.view.DeviceVerificationHelpDialogFragment) =
                    deviceVerificationFactory.create().inject(fragment)

                override fun inject(fragment: de.bravivan.authentication.dialog.resend.view.DeviceVerificationResendCodeDialogFragment) =
                    deviceVerificationFactory.create().inject(fragment)

                override fun inject(fragment: de.bravivan.authentication.verification.view.DeviceVerificationFragment) =
                    deviceVerificationFactory.create().inject(fragment)

                // The about me picker and the answer editor each get a new component from their
                // own captured factory on every injection.
                override fun inject(fragment: de.bravivan.dorsano.edit.aboutme.picker.view.ProfileQuestionPickerFragment) =
                    profileQuestionPickerFactory.create().inject(fragment)

                override fun inject(fragment: de.bravivan.dorsano.edit.aboutme.editor.view.EditProfileQuestionFragment) =
                    editProfileQuestionFactory.create().inject(fragment)
            }
        }
    }

    // Builds a new binder from elriLiaFactory(). getBinder() further down returns an ElriLiaBinder
    // from the separate elriLiaBinder() accessor instead.
    override fun elriLiaComponent(): elrilia.ElriLiaBinder {
        return applicationScopeComponent.elriLiaFactory().create()
    }

    override fun profilePreviewComponentFactory(): profilepreview.ProfilePreviewComponent.Factory {
        return applicationScopeComponent.profilePreviewFactory()
    }

    override fun signupComponentFactory(): signup.SignupComponent.Factory {
        return applicationScopeComponent.signupFactory()
    }

    override fun matchProfileComponent(): app.matchprofile.MatchProfileComponent {
        // The DialogNavigator passed to create() is the one the graph's dialogNavigator() gives at
        // this call, and each call builds a new MatchProfileComponent.
        return applicationScopeComponent.matchProfileFactory().create(applicationScopeComponent.dialogNavigator())
    }

    override fun cydeVelComponent(): cydevel.CydeVelComponent {
        // cydeVelFactory() returns the component itself, which is passed on without create().
        return applicationScopeComponent.cydeVelFactory()
    }

    override fun retryComponentFactory(): app.obsanex.ObsaNexInjector.ObsaNexInjectorFactory {
        return applicationScopeComponent.retryFactory()
    }

    override fun permissionUpdateComponentFactory(): permissions.PermissionUpdateComponent.Factory {
        return applicationScopeComponent.permissionUpdateFactory()
    }

    override fun serviceSettingsComponentFactory(): servicesettings.ServiceSettingsComponent.Factory {
        return applicationScopeComponent.serviceSettingsFactory()
    }

    override fun introductionComponentFactory(): introduction.IntroductionComponent.Factory {
        return applicationScopeComponent.introductionFactory()
    }

    // Under the name settings, this hands out the splash activity's injector factory; each read
    // calls splashFactory() again.
    override val settings: app.launch.SplashActivityInjector.SplashActivityInjectorFactory
        get() = applicationScopeComponent.splashFactory()

    override fun deviceVerificationBlockedComponentFactory(): app.deviceverification.DeviceVerificationDialogComponent.Factory {
        return applicationScopeComponent.deviceVerificationBlockedFactory()
    }

    // The providers below are the ones screens check the Application for directly (the connectivity
    // base activity, the Compose display metrics, the main activity, the view model factory and a
    // few dialogs and fragments). Each forwards to one accessor of the application graph.
    override fun getConnectivityInjector(): connectivityinjection.ConnectivityInjector {
        return applicationScopeComponent.connectivityInjector()
    }

    // imageProcessingDependencies is read as a property and not called. Its declared type must be
    // DisplayMetricsWrapper or a subtype for this return to compile.
    override fun getComponent(): display.metrics.DisplayMetricsWrapper {
        return applicationScopeComponent.imageProcessingDependencies
    }

    override fun routerFactory(): main.navigation.MainActivityRouter.RouterFactory {
        return applicationScopeComponent.mainActivityRouterFactory()
    }

    override fun registrationUserIntentComponentFactory(): app.auth.provider.RegistrationUserIntentNavigation.RegistrationUserIntentNavigationCreator {
        return applicationScopeComponent.registrationUserIntentComponentFactory()
    }

    // Hands out the view model component's Builder as the graph returns it.
    override fun getBuilder(): viewmodel.components.ViewModelComponent.Builder {
        return applicationScopeComponent.viewModelComponentBuilder()
    }

    override fun getPaywallComponent(): paywall6.PaywallComponent {
        return applicationScopeComponent.paywallComponent()
    }

    override val factory: app.login2.LoginNavigator.Factory
        get() = applicationScopeComponent.loginNavigatorFactory()

    // Returns the binder the graph exposes, not one built from elriLiaFactory() as in
    // elriLiaComponent().
    override fun getBinder(): elrilia.ElriLiaBinder {
        return applicationScopeComponent.elriLiaBinder()
    }

    // A ready injector from the graph, where notificationSettingsComponentFactory() hands out its
    // factory.
    override fun injector(): settings.notification.di.NotificationSettingsInjector {
        return applicationScopeComponent.notificationSettingsInjector()
    }

    // The settings overview builds its injector with its own context and nav controller.
    override val settingsFactory: app.settings2.SettingsInjector.SettingsInjectorFactory
        get() = applicationScopeComponent.settingsFactory()

    // The membership screen builds its injector with its own context and nav controller.
    override val membershipFactory: app.membership.MembershipInjector.MembershipInjectorFactory
        get() = applicationScopeComponent.membershipFactory()

    override fun getInjectorFactory(): de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsFragmentInjector.Factory {
        // Same ProfileSettingsFragmentInjector.Factory type as dataSettingsComponentFactory(), but
        // read from the separate profileSettingsInjectorFactory() accessor.
        return applicationScopeComponent.profileSettingsInjectorFactory()
    }

    override fun searchGenderSubcomponent(): brirerel.SearchGenderSubcomponent {
        return applicationScopeComponent.searchGenderFactory().create()
    }

    override fun provideAction(): ui.gallery.navigation.GalleryAction {
        // Returns the gallery's GalleryAction straight from the graph.
        return applicationScopeComponent.galleryAction()
    }

    // zenteVanComponentFactory() returns the same type from zenteVanFactory(). This property reads
    // zenteVanBinderFactory() instead, once per read.
    override val binderFactory: zentevan.ZenteVanBinder.Factory
        get() = applicationScopeComponent.zenteVanBinderFactory()

    // The legal document activity checks the Application for the component itself and builds a
    // new one from presenterFactory; the injections here do the same.
    override val presenterFactory: app.legaldocument.LegalDocumentComponent.Factory
        get() = applicationScopeComponent.legalDocumentFactory()

    override fun inject(activity: de.bravivan.legaldocument.view.LegalDocumentActivity) {
        // Reading presenterFactory fetches the factory, and create() builds a separate component
        // for this one injection. The activity and its fragment therefore never share a
        // LegalDocumentComponent.
        presenterFactory.create().inject(activity)
    }

    override fun inject(fragment: app.legaldocument.view.LegalDocumentFragment) {
        presenterFactory.create().inject(fragment)
    }

    // The names the feature screens ask the Application for; each is the same factory or a new
    // component from it.
    override fun brimeLioDialogFragmentComponentFactory(): shared.ExitLayerDialogComponent.Factory {
        // The inherited brimeLioDialogComponentFactory() returns this same accessor's factory for
        // the other exit layer provider name.
        return applicationScopeComponent.brimeLioDialogFactory()
    }

    override fun editProfileKidsFragmentComponentFactory(): shared.EditProfileKidsComponent.Factory {
        return applicationScopeComponent.editProfileKidsFactory()
    }

    override fun editProfileKidsComponent(): shared.EditProfileKidsComponent {
        // Builds a new component. editProfileKidsFragmentComponentFactory() above and the
        // inherited editProfileKidsComponentFactory() both hand out the factory this calls.
        return applicationScopeComponent.editProfileKidsFactory().create()
    }

    override fun provideLifestylePickerFragmentComponentFactory(): shared.LifestylePickerComponent.Factory {
        // The inherited lifestylePickerComponentFactory() gives the same accessor's factory under
        // the other provider name.
        return applicationScopeComponent.lifestylePickerFactory()
    }

    override fun cysaLioLayerFragmentComponentFactory(): cysalio.CysaLioComponent.Factory {
        return applicationScopeComponent.cysaLioFactory()
    }

    override fun brabeTorCelebrationFragmentComponentFactory(): app.profile.consent.BrabeTorCelebrationFragmentComponent.Factory {
        return applicationScopeComponent.brabeTorCelebrationFactory()
    }

    override fun celebrationFragmentComponentFactory(): celebration.paywall.CelebrationFragmentComponent.Factory {
        return applicationScopeComponent.celebrationFactory()
    }

    override fun settingsMoreFragmentComponentFactory(): shared.SettingsMoreComponent.Factory {
        // The inherited settingsMoreComponentFactory() returns this same accessor's factory as
        // well.
        return applicationScopeComponent.settingsMoreFactory()
    }

    // The MyGalvoRaComponent comes straight from the graph, with no factory step.
    override fun component(): de.bravivan.settings.profilesettings.view.MyGalvoRaComponent =
        applicationScopeComponent.myGalvoRaComponent()

    // A getter, so selectQuameTraComponentFactory() on the graph runs on every read.
    override val selectQuameTraComponentFactory: quametra.SelectQuameTraComponent.Factory
        get() = applicationScopeComponent.selectQuameTraComponentFactory()

    // Kotlin allows a property and a no-argument function with one name. The property gives the
    // factory, as the inherited dorsaNoComponentFactory() does, and the function below builds a
    // new component from it.
    override val dorsaNoComponent: shared.EditableProfileComponent.Factory
        get() = applicationScopeComponent.dorsaNoFactory()

    override fun dorsaNoComponent(): shared.EditableProfileComponent {
        return applicationScopeComponent.dorsaNoFactory().create()
    }

    override fun editProfileFreetextFragmentComponentFactory(): shared.EditProfileFreetextFragmentComponent.Factory {
        return applicationScopeComponent.editProfileFreetextFragmentFactory()
    }

    override fun editPhotoFragmentComponentFactory(): photoeditor.EditPhotoFragmentComponent.Factory {
        return applicationScopeComponent.editPhotoFragmentFactory()
    }

    override fun getEditProfileEducationFragmentComponentFactory(): shared.EditProfileEducationFragmentComponent.Factory {
        return applicationScopeComponent.editProfileEducationFragmentFactory()
    }

    override fun editProfileMultiChoiceFragmentComponentFactory(): shared.EditProfileMultiChoiceFragmentComponent.Factory {
        return applicationScopeComponent.editProfileMultiChoiceFragmentFactory()
    }

    /**
     * Five provider interfaces ask for componentFactory(): the personality result, the matching result,
     * the incomplete profile layer, the opt-in dialog and the lifestyle suggestion form; one factory answers all five (each screen's
     * inject() goes to its own component).
     */
    override fun componentFactory(): SharedComponentFactory {
        // All five factories are read once per componentFactory() call and captured. The returned
        // object keeps using those instances for every create() and inject().
        val personalityFactory = applicationScopeComponent.personalityFactory()
        val matchingResultFactory = applicationScopeComponent.matchingResultFactory()
        val incompleteProfileLayerFactory = applicationScopeComponent.incompleteProfileLayerFactory()
        val optInDialogFactory = applicationScopeComponent.optInDialogFactory()
        val lifestyleSuggestionFactory = applicationScopeComponent.lifestyleSuggestionFactory()
        return object : SharedComponentFactory {
            // Each inject() builds a fresh component from its captured factory, and the
            // SharedComponent itself holds nothing. For example, inject(MatchingResultFragment)
            // runs matchingResultFactory.create().inject(fragment) and leaves the other four
            // factories untouched.
            override fun create(): SharedComponent = object : SharedComponent {
                override fun inject(fragment: de.bravivan.soldafen.user.view.PersonalityResultFragment) =
                    personalityFactory.create().inject(fragment)

                override fun inject(fragment: de.bravivan.soldafen.partner.view.MatchingResultFragment) =
                    matchingResultFactory.create().inject(fragment)

                override fun inject(fragment: de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileLayerFragment) =
                    incompleteProfileLayerFactory.create().inject(fragment)

                override fun inject(fragment: de.bravivan.dorsano.optin.view.OptInDialogFragment) =
                    optInDialogFactory.create().inject(fragment)

                override fun inject(fragment: de.bravivan.dorsano.lifestyle.suggestion.view.LifestyleSuggestionFragment) =
                    lifestyleSuggestionFactory.create().inject(fragment)
            }
        }
    }

    override fun messagingComponent(): messaging.MessagingComponent {
        // A new MessagingComponent on every call, from the same accessor as
        // messagingComponentFactory().
        return applicationScopeComponent.messagingFactory().create()
    }

    override fun getSdkVersionChecker(): app.platform.version.SdkVersionGate {
        // imageLoadingDependencies is read as a property. Its declared type must be SdkVersionGate
        // or a subtype for this return to compile.
        return applicationScopeComponent.imageLoadingDependencies
    }

    override val messagingPresenterFactory: app.messaging.api.MessagingPresenter.MessagingPresenterFactory
        get() = applicationScopeComponent.messagingPresenterFactory()

    override fun verificationOtpFragmentComponentFactory(): de.bravivan.verification.impl.otp.viewmodel.VerificationOtpFragmentComponent.Factory {
        return applicationScopeComponent.verificationOtpFragmentComponentFactory()
    }

    override fun verificationActivityComponent(): de.bravivan.verification.impl.activity.view.VerificationActivityComponent {
        return applicationScopeComponent.verificationActivityComponent()
    }

    override fun isFeatureEnabledUseCase(): de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase {
        return applicationScopeComponent.isFeatureEnabledUseCase()
    }

    override fun forceUpdateSubcomponent(): appupdate2.ForceUpdateSubcomponent {
        // forceUpdateFactory() returns a ForceUpdateComponent, and its forceUpdateSubcomponent()
        // supplies the value here.
        return applicationScopeComponent.forceUpdateFactory().forceUpdateSubcomponent()
    }

    /**
     * Two provider interfaces ask for getBinderFactory(): the lifestyle suggestion acknowledgment
     * and the consents fragment; one factory answers both (their create() differ in parameters).
     */
    override fun getBinderFactory(): SharedBinderFactory {
        // Both factories are fetched when getBinderFactory() runs and captured. The returned
        // object dispatches by parameter list: one NavController goes to the lifestyle
        // acknowledgment factory, and three arguments go to the consents factory.
        val lifestyleFactory = applicationScopeComponent.suggestionAcknowledgmentFactory()
        val consentsFactory = applicationScopeComponent.consentsBinderFactory()
        return object : SharedBinderFactory {
            override fun create(navController: androidx.navigation.NavController) =
                lifestyleFactory.create(navController)

            // Kotlin picks this overload whenever the three arguments are passed. A null
            // navController is handed to consentsFactory unchanged.
            override fun create(
                context: android.content.Context,
                navController: androidx.navigation.NavController?,
                childFragmentManager: androidx.fragment.app.FragmentManager
            ) = consentsFactory.create(context, navController, childFragmentManager)
        }
    }

    // Each read builds a new MessagingBubbleInjector from the factory that
    // messagingBubbleComponentFactory() hands out.
    override val injector: messaging.bubble.MessagingBubbleInjector
        get() = applicationScopeComponent.messagingBubbleFactory().create()

    override fun getSubcomponentFactory(): app.ellerio.LoginCredentialsInfoDialogSubcomponent.Factory {
        // Same accessor as loginCredentialsInfoComponentFactory(), serving a second provider
        // interface.
        return applicationScopeComponent.loginCredentialsInfoFactory()
    }

    override fun componentFactoryProvider(): removepartner.di.RemovePartnerDialogComponent.Factory {
        // Despite the name, this returns the remove-partner dialog's component Factory.
        return applicationScopeComponent.removePartnerDialogFactory()
    }

    override fun getNavigatorFactory(): sytaro.upgrade.UpgradeSubscriptionNavigator.Factory {
        return applicationScopeComponent.upgradeSubscriptionNavigatorFactory()
    }

    override fun dalreVexComponentFactory(): app.update.dalrevex.DalreVexDialogComponent.Factory {
        return applicationScopeComponent.dalreVexDialogFactory()
    }

    override fun createEntryFactory(): app.survey.SurveyEntryBinder.SurveyEntryFactory {
        // Same accessor as surveyEntryComponent(), serving a second provider interface.
        return applicationScopeComponent.surveyEntryFactory()
    }

    /**
     * Two provider interfaces ask for the componentFactory property: the update suggestion dialog
     * (create(context)) and the own profile's single choice editor (create()); one factory answers both.
     */
    override val componentFactory: SharedPropertyComponentFactory
        get() {
            // This is a property, unlike the componentFactory() function above. Its getter fetches
            // both factories and builds a new SharedPropertyComponentFactory object on every read,
            // so two reads never give the same object.
            val updateSuggestionFactory = applicationScopeComponent.updateSuggestionDialogFactory()
            val singleChoiceFactory = applicationScopeComponent.editProfileSingleChoiceFragmentFactory()
            return object : SharedPropertyComponentFactory {
                // The overloads differ by parameter count: create(context) builds the update
                // suggestion dialog's component, and create() builds the single choice editor's.
                override fun create(context: android.content.Context): app.di.providers2.UpdateSuggestionDialogComponent =
                    updateSuggestionFactory.create(context)

                override fun create(): shared.EditProfileSingleChoiceFragmentComponent = singleChoiceFactory.create()
            }
        }

    override fun navGraphComponentFactory(): component.ProfileSettingsEssexFragmentComponent.Factory {
        // The profile settings' nav graph provider gets the essex fragment component factory.
        return applicationScopeComponent.profileSettingsEssexFactory()
    }

    override fun fraudDetectionComponent(): shared.FraudDetectionComponent {
        // Returns the FraudDetectionComponent directly; there is no factory step.
        return applicationScopeComponent.fraudDetectionComponent()
    }

    // The SelreLia and SoldaFen components come straight from the graph as well.
    override fun selreLiaComponent(): di.SelreLiaComponent = applicationScopeComponent.selreLiaComponent()

    override fun soldaFenComponent(): di.SoldaFenComponent = applicationScopeComponent.soldaFenComponent()

    override fun dialogComponentFactory(): app.profile.consent.SensitiveDataUsageDeniedDialogComponent.Factory {
        // Hands out the sensitive data usage denied dialog's component factory.
        return applicationScopeComponent.sensitiveDataUsageDeniedDialogFactory()
    }
}

/**
 * The binder factory the Application hands out to both screens that ask for getBinderFactory().
 */
interface SharedBinderFactory :
    app.factory.dj.LifestyleSuggestionAcknowledgmentBinder.BinderFactory,
    app.providers.k.ConsentsBinder.BinderFactory

/**
 * The component factory the Application hands out to the five screens that ask for componentFactory().
 */
interface SharedComponentFactory :
    shared.PersonalityComponent.Factory,
    shared.MatchingResultComponent.Factory,
    shared.IncompleteProfileLayerComponent.Factory,
    shared.OptInDialogComponent.Factory,
    shared.LifestyleSuggestionFragmentComponent.Factory {
    /**
     * Narrowing create()'s return to SharedComponent overrides the no-argument create() of all
     * five parent factories at once. Kotlin accepts this because SharedComponent is a subtype of
     * each of their component types.
     */
    override fun create(): SharedComponent
}

/**
 * Injects each screen of [SharedComponentFactory].
 */
interface SharedComponent : shared.PersonalityComponent, shared.MatchingResultComponent, shared.IncompleteProfileLayerComponent,
    shared.OptInDialogComponent, shared.LifestyleSuggestionFragmentComponent

/**
 * The component factory the Application hands out to the three screens that ask for
 * getComponentFactory().
 */
interface SharedDialogComponentFactory :
    app.deviceverification.DeviceVerificationDialogComponent.Factory,
    shared.ProfileQuestionPickerComponent.Factory,
    shared.EditProfileQuestionFragmentComponent.Factory {
    /**
     * One create() returning SharedDialogComponent satisfies all three parent factories.
     * SharedDialogComponent is an abstract class because it extends the class
     * DeviceVerificationDialogComponent through its constructor.
     */
    override fun create(): SharedDialogComponent
}

/**
 * Injects any screen of [SharedDialogComponentFactory].
 */
abstract class SharedDialogComponent :
    app.deviceverification.DeviceVerificationDialogComponent(),
    shared.ProfileQuestionPickerComponent,
    shared.EditProfileQuestionFragmentComponent

/**
 * The factory behind the componentFactory property: the update suggestion dialog's and the single
 * choice editor's.
 */
interface SharedPropertyComponentFactory :
    app.di.providers2.UpdateSuggestionDialogComponent.Factory,
    shared.EditProfileSingleChoiceFragmentComponent.Factory
