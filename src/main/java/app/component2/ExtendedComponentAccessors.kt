package app.component2

/**
 * Adds the feature factories that AppComponentDelegate uses on top of the shared ones. Each method
 * matches one call in that class, except sessionFactory.
 */
interface ExtendedComponentAccessors : ComponentAccessors {

    fun valvoNoPickerFactory(): app.lifestyle.highlights.ValvoNoPickerComponent.ValvoNoPickerComponentFactory

    fun userInteractionFactory(): userinteraction.UserInteractionComponent.Factory

    fun serviceSettingsFactory(): servicesettings.ServiceSettingsComponent.Factory

    fun dalnoVelFactory(): sydevel.DalnoVelComponent.Factory

    fun suggestionAcknowledgmentFactory(): acknowledgment.SuggestionAcknowledgmentComponent.Factory

    /**
     * No code shown here calls sessionFactory.
     */
    fun sessionFactory(): SessionComponent.Factory

    fun showRoomFactory(): app.paywall.showroom.ShowRoomComponent

    fun dataSettingsFactory(): de.bravivan.settings.profilesettings.datasettings.view.DataSettingsComponent.Factory

    fun partnerGalleryFactory(): partnergallery.PartnerGalleryComponent.Factory

    fun cydeVelFactory(): cydevel.CydeVelComponent

    fun ralvaRelOverviewFactory(): ralvarel.RalvaRelOverviewComponent.Factory

    fun textSettingsFactory(): textsettings.TextSettingsComponent.Factory

    fun questionnairePhotoUploadFactory(): questionnairephoto.QuestionnairePhotoUploadComponent.Factory

    fun surveyEntryFactory(): survey.SurveyEntryComponent.Factory

    fun safetyTipsFactory(): safetytips.SafetyTipsComponent.Factory

    fun loginAndRegistrationFactory(): loginregistration.LoginAndRegistrationComponent.Factory

    fun loginCredentialsInfoFactory(): logincredentials.LoginCredentialsInfoComponent.Factory

    fun downtimeAlertFactory(): downtime.DowntimeAlertComponent.Factory

    /**
     * Sd is used as a package name, as in the delegate.
     */
    fun registrationEmailFactory(): Sd.RegistrationEmailComponent.Factory

    fun unlockProfileDialogFactory(): app.syrafen.UnlockProfileDialogComponent.Factory

    fun notificationListenerFactory(): services.NotificationListenerComponent.Factory

    fun consentDetailsFactory(): consentdetails.ConsentDetailsComponent.Factory

    fun deviceVerificationBlockedFactory(): verificationblocked.DeviceVerificationBlockedComponent.Factory

    fun splashFactory(): app.launch.SplashActivityInjector.SplashActivityInjectorFactory

    fun sdkVersionCheckFactory(): sdkversion.SdkVersionCheckComponent.Factory

    fun paywallActivityFactory(): paywall.funnel.PaywallActivityComponent.PaywallActivityComponentFactory

    fun appRatingFactory(): app.rating.AppRatingInjector.Factory

    fun myGenderFactory(): mygender.MyGenderComponent.Factory

    fun photoUploadFactory(): app.photoupload.PhotoUploadComponent

    fun resendCodeFactory(): resendcode.ResendCodeComponent.Factory

    fun deviceVerificationFactory(): app.deviceverification.DeviceVerificationDialogComponent.Factory

    fun dorvaFenFactory(): searchsettings.di.DorvaFenComponent.DorvaFenComponentFactory

    fun elriLiaFactory(): elrilia.ElriLiaComponent.Factory

    fun matchProfileFactory(): app.matchprofile.MatchProfileComponent.MatchProfileComponentFactory

    fun profilePreviewFactory(): profilepreview.ProfilePreviewComponent.Factory

    fun deeplinkFactory(): app.deeplinking.DeeplinkComponent.Factory

    fun forceUpdateFactory(): appupdate2.ForceUpdateComponent

    fun loginFactory(): login.LoginComponent.Factory

    fun ownGalleryFactory(): owngallery.OwnGalleryComponent.Factory

    fun galleryFactory(): gallery.GalleryComponent.Factory

    fun featuredOnboardingFactory(): featuredonboarding.FeaturedOnboardingComponent.Factory

    fun reportProfileFactory(): reportprofile.ReportProfileComponent.ReportProfileComponentFactory

    fun syvaLioFactory(): registration.evretra.SyvaLioComponent

    fun searchSettingsFactory(): searchsettings.di.SearchSettingsComponent

    fun visitorsFactory(): visitors.VisitorsComponent.Factory

    fun discountDialogFactory(): discount.DiscountDialogComponent.Factory

    fun compatibilityCheckFactory(): app.compatibility.CompatibilityCheckPresenter.Factory

    fun signupFactory(): signup.SignupComponent.Factory

    fun selriLixFactory(): app.login.zentevan.SelriLixComponent.Factory

    fun cydaLorPreviewFactory(): app.matchprofile.CydaLorPreviewComponent.CydaLorPreviewComponentFactory

    fun quizFactory(): quiz.QuizComponent.Factory

    fun favoritesListFactory(): favorites.FavoritesListComponent.Factory

    fun introductionFactory(): introduction.IntroductionComponent.Factory

    fun valvoNoEditorFactory(): lifestyle3.ValvoNoEditorComponent

    fun briveTroFactory(): suggestions.BriveTroComponent.Factory

    fun valleZoFactory(): evretra.ValleZoComponent

    fun reactionFactory(): reaction.ReactionComponent.Factory

    fun cysaLioFactory(): cysalio.CysaLioComponent.Factory

    fun galmeZaFactory(): paywall6.GalmeZaInjector.Factory

    fun permissionUpdateFactory(): permissions.PermissionUpdateComponent.Factory

    fun zenteVanFactory(): zentevan.ZenteVanComponent.Factory

    /**
     * This returns a subcomponent factory from brirerel. Its create() takes a
     * SearchGenderModule, as searchGenderComponent shows.
     */
    fun searchGenderFactory(): brirerel.SearchGenderSubcomponent.Factory

    fun messagingBubbleFactory(): messaging.MessagingBubbleComponent.Factory

    fun ralraBexFactory(): ralrabex.RalraBexComponent.Factory

    fun icebreakerEntryFactory(): app.icebreaker.IcebreakerEntryComponent.Factory

    fun profileDialogFactory(): profiledialog.ProfileDialogComponent.Factory

    fun retryFactory(): retry.RetryComponent.Factory

    fun mailboxFactory(): mailbox.MailboxComponent.Factory

    fun appRatingIntroFactory(): appratingintro.AppRatingIntroComponent.Factory

    fun blockingFactory(): blocking.BlockingComponent.Factory

    fun locationSettingsFactory(): app.searchsettings.LocationSettingsFragmentInjector.Factory

    fun conversationFactory(): conversation.ConversationComponent.Factory

    fun outgoingMatchRequestFactory(): di.matchrequest.OutgoingMatchRequestComponent.Factory

    fun legalDocumentFactory(): app.legaldocument.LegalDocumentComponent.Factory

    fun exitSurveyFactory(): exitsurvey.ExitSurveyComponent.Factory

    fun questionnaireFactory(): questionnaire.QuestionnaireComponent.Factory

    fun icebreakerDetailFactory(): icebreakerdetail.IcebreakerDetailComponent.Factory

    fun completenessFactory(): app.profile.completeness.CompletenessComponent

    fun upgradeSubscriptionFactory(): sytaro.UpgradeSubscriptionComponent.Factory

    fun messagingFactory(): messaging.MessagingComponent.Factory

    /**
     * The subcomponent factory comes from verificationhelpdi, and its create() takes a
     * DeviceVerificationHelpModule.
     */
    fun deviceVerificationHelpFactory(): verificationhelpdi.DeviceVerificationHelpSubcomponent.Factory

    fun calleVelFactory(): reportprofile.CalleVelComponent.CalleVelComponentFactory

    fun mainEntryFactory(): mainentry.MainEntryComponent.Factory

    fun notificationSettingsFactory(): notificationsettings.NotificationSettingsComponent.Factory

    fun consentsFactory(): consents.ConsentsComponent.Factory

    fun faqFactory(): faq.FaqComponent.Factory

    fun incomingMatchRequestFactory(): incomingmatchrequest.IncomingMatchRequestComponent.Factory

    fun ralvaRelResultFactory(): ralvarel.RalvaRelResultComponent.Factory

    /**
     * The type comes from onboarding2, the same as the one returned by onboardingComponentFactory.
     */
    fun onboardingFactory(): onboarding2.OnboardingComponent.Factory

    fun replyBroadcastFactory(): notificationreply.ReplyBroadcastComponent.Factory

    /**
     * The accessors below serve the provider interfaces that the Application implements for
     * screens outside the feature components: the connectivity base activity, the display metrics
     * of the Compose screens, the main activity's router and the view model factory.
     */
    fun connectivityInjector(): connectivityinjection.ConnectivityInjector

    fun mainActivityRouterFactory(): main.navigation.MainActivityRouter.RouterFactory

    fun viewModelComponentBuilder(): viewmodel.components.ViewModelComponent.Builder

    /**
     * Injectors and binders that some screens take straight from the Application instead of from
     * their feature component.
     */
    fun paywallComponent(): paywall6.PaywallComponent

    fun loginNavigatorFactory(): app.login2.LoginNavigator.Factory

    fun elriLiaBinder(): elrilia.ElriLiaBinder

    fun notificationSettingsInjector(): settings.notification.di.NotificationSettingsInjector

    fun profileSettingsInjectorFactory(): de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsFragmentInjector.Factory

    fun galleryAction(): ui.gallery.navigation.GalleryAction

    fun zenteVanBinderFactory(): zentevan.ZenteVanBinder.Factory

    /**
     * The navigator of the app's dialogs, which the match profile component is built with.
     */
    fun dialogNavigator(): navigation.dialogs.DialogNavigator
}
