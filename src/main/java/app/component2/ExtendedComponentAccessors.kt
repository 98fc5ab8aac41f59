package app.component2

/**
 * Adds the feature factories that AppComponentDelegate uses on top of the shared ones. Each method
 * matches one call in that class, except sessionFactory.
 */
interface ExtendedComponentAccessors : ComponentAccessors {

    fun valvoNoPickerFactory(): app.lifestyle.highlights.ValvoNoPickerComponent.ValvoNoPickerComponentFactory

    fun userInteractionFactory(): userinteraction.UserInteractionComponent.Factory

    fun serviceSettingsFactory(): servicesettings.ServiceSettingsComponent.Factory

    fun dalnoVelFactory(): dalnovel.DalnoVelInjector.DalnoVelInjectorFactory

    fun suggestionAcknowledgmentFactory(): app.factory.dj.LifestyleSuggestionAcknowledgmentBinder.BinderFactory

    /**
     * No code shown here calls sessionFactory.
     */
    fun sessionFactory(): SessionComponent.Factory

    fun showRoomFactory(): app.paywall.showroom.ShowRoomComponent

    /**
     * The factory of the show-room dialog's component (store.setters.ShowRoomDialogFragment).
     */
    fun showRoomDialogFactory(): showroom.di.ShowRoomDialogComponent.Factory

    /**
     * The factory of the own profile's free text editor fragment component.
     */
    fun editProfileFreetextFragmentFactory(): shared.EditProfileFreetextFragmentComponent.Factory

    /**
     * The factory of the own gallery's photo editor fragment component.
     */
    fun editPhotoFragmentFactory(): photoeditor.EditPhotoFragmentComponent.Factory

    /**
     * The background image picker's view model factory (BackgroundImageFragment).
     */
    fun backgroundImageViewModelFactory(): de.bravivan.messenger.photo.background.view.BackgroundImageViewModel.Factory

    /**
     * The app's translator, which the base of the older activities (base.BaseActivity) hands its screens.
     */
    fun translator(): de.bravivan.contract.translation.domain.Translator

    /**
     * The factories of the own profile's about me question picker and answer editor fragment components.
     */
    fun profileQuestionPickerFactory(): shared.ProfileQuestionPickerComponent.Factory

    fun editProfileQuestionFragmentFactory(): shared.EditProfileQuestionFragmentComponent.Factory

    /**
     * The factories of the own profile's education, single choice and multi choice editor fragment components.
     */
    fun editProfileEducationFragmentFactory(): shared.EditProfileEducationFragmentComponent.Factory

    fun editProfileSingleChoiceFragmentFactory(): shared.EditProfileSingleChoiceFragmentComponent.Factory

    fun editProfileMultiChoiceFragmentFactory(): shared.EditProfileMultiChoiceFragmentComponent.Factory

    fun dataSettingsFactory(): de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsFragmentInjector.Factory

    fun partnerGalleryFactory(): partnergallery.PartnerGalleryComponent.Factory

    fun cydeVelFactory(): cydevel.CydeVelComponent

    fun ralvaRelOverviewFactory(): ralvarel.RalvaRelOverviewComponent.Factory

    fun textSettingsFactory(): textsettings.TextSettingsComponent.Factory

    fun questionnairePhotoUploadFactory(): questionnaire.photoupload.inject.QuestionnairePhotoUploadInjector.Factory

    fun surveyEntryFactory(): app.survey.SurveyEntryBinder.SurveyEntryFactory

    fun safetyTipsFactory(): safetytips.SafetyTipsComponent.Factory

    fun loginAndRegistrationFactory(): loginregistration.LoginAndRegistrationComponent.Factory

    fun loginCredentialsInfoFactory(): app.ellerio.LoginCredentialsInfoDialogSubcomponent.Factory

    fun downtimeAlertFactory(): downtime.DowntimeAlertActivityInjector.Factory

    /**
     * Sd is used as a package name, as in the delegate.
     */
    fun registrationEmailFactory(): Sd.RegistrationEmailComponent.Factory

    fun unlockProfileDialogFactory(): app.syrafen.UnlockProfileDialogComponent.Factory

    /**
     * Injects the SyraFen refill dialog (its view model factory and navigator).
     */
    fun syraFenRefillDialogInjector(): app.syrafen.refill.SyraFenRefillDialogInjector

    /** Injects the matches list's sort options dialog. */
    fun sortOptionsDialogFragmentInjector(): de.bravivan.brivetro.sortingoptions.view.SortOptionsDialogFragmentInjector

    fun notificationListenerFactory(): notification4.NotificationListenerInjector.Factory

    fun consentDetailsFactory(): consentdetails.ConsentDetailsComponent.Factory

    fun deviceVerificationBlockedFactory(): app.deviceverification.DeviceVerificationDialogComponent.Factory

    fun splashFactory(): app.launch.SplashActivityInjector.SplashActivityInjectorFactory

    fun sdkVersionCheckFactory(): sdkversion.SdkVersionCheckComponent.Factory

    fun paywallActivityFactory(): paywall.funnel.PaywallActivityComponent.PaywallActivityComponentFactory

    fun paywallEntryPointFactory(): app.profile.consent.PaywallEntryPointFragmentComponent.Factory

    fun appRatingFactory(): app.rating.AppRatingInjector.Factory

    fun myGenderFactory(): registration.gender.MyGenderInjector.MyGenderInjectorFactory

    fun registrationSearchGenderFactory(): registration.searchgender.presenter.SearchGenderPresenter.SearchGenderPresenterFactory

    fun registrationZentevanFactory(): component.RegistrationZentevanComponent.Factory

    fun photoUploadFactory(): app.photoupload.PhotoUploadComponent

    fun resendCodeFactory(): app.deviceverification.DeviceVerificationDialogComponent.Factory

    fun deviceVerificationFactory(): app.deviceverification.DeviceVerificationDialogComponent.Factory

    fun dorvaFenFactory(): searchsettings.di.DorvaFenComponent.DorvaFenComponentFactory

    fun elriLiaFactory(): elrilia.ElriLiaBinder.ElriLiaBinderFactory

    fun matchProfileFactory(): app.matchprofile.MatchProfileComponent.MatchProfileComponentFactory

    fun profilePreviewFactory(): profilepreview.ProfilePreviewComponent.Factory

    fun deeplinkFactory(): app.deeplinking.DeeplinkComponent.Factory

    fun callFactory(): injection.CallComponent.Factory

    fun forceUpdateFactory(): appupdate2.ForceUpdateComponent

    fun loginFactory(): app.login.di.LoginFragmentInjector.LoginFragmentInjectorFactory

    fun ownGalleryFactory(): owngallery.OwnGalleryComponent.Factory

    fun galleryFactory(): gallery.GalleryComponent.Factory

    fun featuredOnboardingFactory(): featuredonboarding.FeaturedOnboardingComponent.Factory

    fun reportProfileFactory(): reportprofile.ReportProfileComponent.ReportProfileComponentFactory

    fun syvaLioFactory(): registration.evretra.SyvaLioComponent

    fun searchSettingsFactory(): searchsettings.di.SearchSettingsComponent

    fun visitorsFactory(): app.visitors.ScreenPresenter.ScreenPresenterFactory

    fun discountDialogFactory(): contract.injection.DiscountDialogInjector.DiscountDialogInjectorFactory

    fun compatibilityCheckFactory(): app.compatibility.CompatibilityCheckPresenter.Factory

    fun signupFactory(): signup.SignupComponent.Factory

    fun selriLixFactory(): app.login.zentevan.SelriLixComponent.Factory

    fun cydaLorPreviewFactory(): app.matchprofile.CydaLorPreviewComponent.CydaLorPreviewComponentFactory

    fun quizFactory(): app.quiz.presentation.QuizPresenter.Factory

    fun favoritesListFactory(): favorites3.FavoritesListPresenter.FavoritesListPresenterFactory

    fun introductionFactory(): introduction.IntroductionComponent.Factory

    fun valvoNoEditorFactory(): lifestyle3.ValvoNoEditorComponent

    fun briveTroFactory(): suggestions.BriveTroComponent.Factory

    fun valleZoFactory(): evretra.ValleZoComponent

    fun reactionFactory(): reaction.ReactionComponent.Factory

    fun cysaLioFactory(): cysalio.CysaLioComponent.Factory

    fun brabeTorCelebrationFactory(): app.profile.consent.BrabeTorCelebrationFragmentComponent.Factory

    fun celebrationFactory(): celebration.paywall.CelebrationFragmentComponent.Factory

    fun galmeZaFactory(): paywall6.GalmeZaInjector.Factory

    fun permissionUpdateFactory(): permissions.PermissionUpdateComponent.Factory

    fun zenteVanFactory(): zentevan.ZenteVanBinder.Factory

    /**
     * This returns a subcomponent factory from brirerel. Its create() takes no arguments, as
     * searchGenderComponent shows.
     */
    fun searchGenderFactory(): brirerel.SearchGenderSubcomponent.Factory

    fun messagingBubbleFactory(): messaging.bubble.MessagingBubbleInjector.Factory

    fun ralraBexFactory(): paywall.hybrid.RalraBexBinder.BindingFactory

    fun icebreakerEntryFactory(): app.icebreaker.IcebreakerEntryComponent.Factory

    fun profileDialogFactory(): profiledialog.ProfileDialogComponent.Factory

    fun retryFactory(): app.obsanex.ObsaNexInjector.ObsaNexInjectorFactory

    fun mailboxFactory(): mailbox.MailboxComponent.Factory

    fun appRatingIntroFactory(): app.rating.AppRatingInjector.Factory

    fun dordeRiaFactory(): injection.DordeRiaComponent.Builder

    fun blockingFactory(): blocking.BlockingComponent.Factory

    fun locationSettingsFactory(): app.searchsettings.LocationSettingsFragmentInjector.Factory

    fun conversationFactory(): app.conversation.navigation.ConversationFragmentAttacher.Factory

    fun outgoingMatchRequestFactory(): di.matchrequest.OutgoingMatchRequestComponent.Factory

    fun legalDocumentFactory(): app.legaldocument.LegalDocumentComponent.Factory

    fun exitSurveyFactory(): exitsurvey.ExitSurveyComponent.Factory

    fun questionnaireFactory(): app.questionnaire.view.QuestionnairePresenter.Factory

    fun icebreakerDetailFactory(): icebreakerdetail.IcebreakerDetailComponent.Factory

    fun completenessFactory(): app.profile.completeness.CompletenessComponent

    fun upgradeSubscriptionFactory(): sytaro.UpgradeSubscriptionComponent.Factory

    fun yourChoiceDialogFactory(): seltatia.YourChoiceDialogComponent.Factory

    fun messagingFactory(): messaging.MessagingComponent.Factory

    /**
     * The subcomponent factory comes from verificationhelpdi; its create() takes no arguments (the
     * module it once took is not in the tree).
     */
    fun deviceVerificationHelpFactory(): app.deviceverification.DeviceVerificationDialogComponent.Factory

    fun calleVelFactory(): reportprofile.CalleVelComponent.CalleVelComponentFactory

    fun mainEntryFactory(): mainentry.MainEntryComponent.Factory

    fun notificationSettingsFactory(): settings.notification.di.NotificationSettingsInjector.Factory

    fun settingsFactory(): app.settings2.SettingsInjector.SettingsInjectorFactory

    fun membershipFactory(): app.membership.MembershipInjector.MembershipInjectorFactory

    fun consentsFactory(): consents.injection.ConsentsActivityInjector.Factory

    fun faqFactory(): faq.FaqComponent.Factory

    fun incomingMatchRequestFactory(): matchrequest2.IncomingMatchRequestFragmentBinder.Factory

    fun ralvaRelResultFactory(): app.garbevex.RalvaRelResultPresenter.PresenterFactory

    /**
     * The type comes from onboarding2, the same as the one returned by onboardingComponentFactory.
     */
    fun onboardingFactory(): onboarding2.OnboardingComponent.Factory

    fun replyBroadcastFactory(): app.notification.reply.ReplyBroadcastInjector.ReplyInjectorFactory

    /**
     * The accessors below serve the provider interfaces that the Application implements for
     * screens outside the feature components: the connectivity base activity, the display metrics
     * of the Compose screens, the main activity's router and the view model factory.
     */
    fun connectivityInjector(): connectivityinjection.ConnectivityInjector

    fun mainActivityRouterFactory(): main.navigation.MainActivityRouter.RouterFactory

    fun consentsBinderFactory(): app.providers.k.ConsentsBinder.BinderFactory

    fun registrationUserIntentComponentFactory(): app.auth.provider.RegistrationUserIntentNavigation.RegistrationUserIntentNavigationCreator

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

    /**
     * The presenter factory that fills a conversation's MessagingFragment.
     */
    fun messagingPresenterFactory(): app.messaging.api.MessagingPresenter.MessagingPresenterFactory

    /**
     * The presenter factory of the match request onboarding dialog.
     */
    fun matchRequestOnboardingPresenterFactory(): presenter.BasePresenter.PresenterFactory

    /**
     * The factory of the OTP verification screen's component, one component per hosting activity.
     */
    fun verificationOtpFragmentComponentFactory(): de.bravivan.verification.impl.otp.viewmodel.VerificationOtpFragmentComponent.Factory

    /**
     * The component of the verification activity that the verification blocker opens.
     */
    fun verificationActivityComponent(): de.bravivan.verification.impl.activity.view.VerificationActivityComponent

    /**
     * The check of feature and debug toggles; stable toggles keep their first value for the session.
     */
    fun isFeatureEnabledUseCase(): de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase

    /**
     * The factory of the update suggestion dialog's component, one component per dialog context.
     */
    fun updateSuggestionDialogFactory(): app.di.providers2.UpdateSuggestionDialogComponent.Factory

    /**
     * The factory of the unknown-permission update dialog's component, one component per dialog context.
     */
    fun dalreVexDialogFactory(): app.update.dalrevex.DalreVexDialogComponent.Factory

    /**
     * The factory of the profile settings' gender (essex) picker component, one per nav controller.
     */
    fun profileSettingsEssexFactory(): component.ProfileSettingsEssexFragmentComponent.Factory

    /**
     * The component that injects the fraud detection base activity.
     */
    fun fraudDetectionComponent(): shared.FraudDetectionComponent

    /**
     * The component that injects the personality analysis screen (SoldaFenActivity).
     */
    fun soldaFenComponent(): di.SoldaFenComponent

    /**
     * The component that injects the own profile's my-song picker (SelreLiaFragment).
     */
    fun selreLiaComponent(): di.SelreLiaComponent

    /**
     * The factory of the login's "sensitive data usage denied" dialog component.
     */
    fun sensitiveDataUsageDeniedDialogFactory(): app.profile.consent.SensitiveDataUsageDeniedDialogComponent.Factory

    /**
     * The factory of the incomplete profile layer's component (the bottom sheet the match list opens).
     */
    fun incompleteProfileLayerFactory(): shared.IncompleteProfileLayerComponent.Factory

    /**
     * The factory of the own profile's first-name/photo opt-in dialog component (OptInDialogFragment).
     */
    fun optInDialogFactory(): shared.OptInDialogComponent.Factory

    /**
     * The my-gender settings screen's component (MyGalvoRaFragment).
     */
    fun myGalvoRaComponent(): de.bravivan.settings.profilesettings.view.MyGalvoRaComponent

    /**
     * The factory of the lifestyle suggestion form's component (LifestyleSuggestionFragment).
     */
    fun lifestyleSuggestionFactory(): shared.LifestyleSuggestionFragmentComponent.Factory

    /**
     * The factory of the gender attribute selection's component (SelectQuameTraFragment).
     */
    fun selectQuameTraComponentFactory(): quametra.SelectQuameTraComponent.Factory

    /**
     * The factory of the matching result screen's component (MatchingResultFragment).
     */
    fun matchingResultFactory(): shared.MatchingResultComponent.Factory

    /**
     * The factory of the remove-partner dialog's component (RemovePartnerDialogFragment).
     */
    fun removePartnerDialogFactory(): removepartner.di.RemovePartnerDialogComponent.Factory

    /**
     * The factory of the upgrade subscription dialog's navigator (UpgradeSubscriptionDialogFragment).
     */
    fun upgradeSubscriptionNavigatorFactory(): sytaro.upgrade.UpgradeSubscriptionNavigator.Factory
}
