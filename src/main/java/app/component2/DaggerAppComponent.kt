package app.component2

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import app.analytics.impl.FirebaseAnalyticsAppInstanceIdProvider
import app.android.util.HandlerProvider
import de.bravivan.userconfiguration.data.api.UserConfigurationApi
import de.bravivan.userconfiguration.data.repository.UserConfigurationRepositoryImpl
import de.bravivan.userconfiguration.domain.usecase.UpdateUserConfigurationUseCaseImpl
import userconfiguration.factory.UserConfigurationDaoMapper
import userconfiguration.factory.UserConfigurationLocalDataSource
import My.AdjustAttributionProvider
import My.AdjustPromotionCodeProvider
import bundle.BundleFactory
import com.adjust.sdk.Adjust
import de.bravivan.tracking.firebase.domain.FirebaseTrackingEventFactory
import app.elementvalues.mapping.LifestyleCategoryMapper
import app.elementvalues.mapping.ProfileElementTranslationMapper
import app.elementvalues.mapping.ProfileElementValueResponseMapper
import app.elementvalues.mapping.ProfileElementValuesDaoMapper
import app.elementvalues.mapping.ProfileElementValuesResponseMapper
import app.elementvalues.mapping.ProfileElementValuesToDaoMapper
import app.elementvalues.mapping.SimilarityElementKeyToLifestyleCategoryTypeMapper
import app.elementvalues.mapping.SimilarityElementValuesResponseMapper
import app.elementvalues.mapping.SimilarityValueKeyToLifestyleMapper
import app.elementvalues.mapping.SimilarityValueResponseMapper
import de.bravivan.elementvalues.data.api.ElementValuesApi
import elementvalues.ProfileElementValuesLocalDataSource
import elementvalues.ProfileElementValuesRemoteDataSource
import elementvalues.ProfileElementValuesRepositoryImpl
import app.feature.singleton2.ConfigurationStatusMapper
import app.featuretoggle.RemoteConfigurationDataSourceImpl
import de.bravivan.featuretoggle.data.api.ConfigurationApi
import de.bravivan.featuretoggle.domain.PreLoadConfigurationsUseCaseImpl
import factories.ConfigurationRepositoryImpl
import renrotro.LocalConfigurationDataSourceImpl
import app.chat.shortcuts.LogoutNotificationCanceller
import app.chat.shortcuts.ShortcutsOnLogoutListener
import app.logout.LogoutServiceFactory
import app.payment.mapper.RecentTaskGuardImpl
import de.bravivan.auth.domain.usecase.IsUserAuthenticatedUseCaseImpl
import de.bravivan.logout.domain.usecase.LogoutUseCaseImpl
import app.view.extensions.TextColorSetter
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.ui.buttons.core.TranslatedTextBinder
import imageloading.display.RemoteImageLoader
import screen.ScreenViewModel
import app.dependency.factory2.PaymentSubscriptionStatusRepositoryImpl
import app.factory.onboarding.OnboardingFeaturesLocalDataSource
import app.onboarding.data.OnboardingFeaturesRemoteSource
import app.payment.status.PaymentStatusStore
import app.profile.provider.OnboardingFeaturesRepositoryImpl
import app.rating2.RatingParamsStoreFactory
import app.remote.RemoteStore
import de.bravivan.apprating.domain.usecase.StoreAppInstallTimestampUseCaseImpl
import de.bravivan.onboardingfeatures.data.remote.api.OnboardingFeaturesApi
import de.bravivan.onboardingfeatures.domain.mapper.OnboardingFeaturesToLocalKeyMapper
import de.bravivan.onboardingfeatures.domain.usecase.LoadOnboardingFeaturesUseCaseImpl
import de.bravivan.payment.status.domain.usecase.usecase.LoadPaymentSubscriptionStatusUseCaseImpl
import payment.subscription.status.PaymentSubscriptionResponseMapper
import rating.local.RatingParamsLocalDataSource
import subscriptionstatus.PaymentSubscriptionStatusRemoteDataSource
import app.auth.factory.AcceptedLanguageHeaderProvider
import app.auth.factory.AuthHeaderProvider
import app.auth.factory.BearerAuthHeaderBuilder
import app.auth.factory.CommonHeadersProvider
import app.auth.factory.CompositeFactory
import app.auth.factory.TrackingFactory
import app.config.AdvertisingIdProvider
import app.config.AppConfig
import app.config.BuildConfigWrapper
import app.crypto2.Base64Encoder
import app.instance.VerificationTypeMapper
import app.network.settings.BaseUrlProvider
import app.paywall.factory.AuthorizationBearerHeaderInterceptor
import app.paywall.factory.BasicAuthInterceptor
import app.paywall.factory.CacheControlInterceptor
import app.paywall.factory.UnrestrictedRequestHeaderInterceptor
import app.paywall.factory.VerificationBlockerInterceptor
import app.profile.factory2.AppInstanceIdSourceImpl
import app.providers.auth.RefreshTokenAuthenticator
import app.screen.BuildInfo
import app.screen.ScreenInfo
import app.verificationintent.VerificationActivityIntentFactory
import collection.CallAdapterFactory
import collection.CallbackInvocationStrategy
import de.bravivan.auth.data.repository.SkipLogoutFlagRepositoryImpl
import de.bravivan.auth.domain.usecase.GetAccessTokenUseCaseImpl
import de.bravivan.auth.domain.usecase.ShouldSkipLogoutUseCaseImpl
import de.bravivan.messenger.user.state.domain.usecase.InvalidateUserStateUseCase
import de.bravivan.translation.api.TranslationApi
import de.bravivan.translation.data.TranslationRepositoryImpl
import di.factories.ApiServiceFactory
import di.factories.BasicAuthRetrofitModule
import di.factories.BuilderFactory
import di.factories.ConfigFactory
import di.factories.DispatcherFactory
import di.factories.OkHttpClientModule
import di.factories.RepositoryFactory
import di.factories.RetrofitModule
import downtime.DowntimeAlertActivityIntentFactory
import downtime.DowntimeAlertPresenter
import downtime.DowntimeTypeMapper
import downtime3.DowntimeCallInterceptor
import locale.provider.DefaultLocaleProvider
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory
import share.data.ShareDirectoryUserStateResettable
import strings.NetworkStatusProvider
import verification.VerificationBlockerStarter
import app.appinstaller.AppInstallerDataSourceRemote
import app.auth.CloudFlareAuthHeaderFactory
import app.auth.LoginResultMapper
import app.auth.mapping.OAuthResponseMapper
import app.auth.token.OAuthServiceFactory
import app.auth.token.OAuthTokenRemoteDataSource
import app.bootstrap.ApplicationBootstrapService
import app.bootstrap.ApplicationBootstrapTask
import app.bootstrap.BootstrapTaskProvider
import app.bootstrap.ItemsFactory
import app.bootstrap2.BootstrapLauncher
import app.cache.JsonPreferenceCache
import app.cache.SharedPreferencesFactory
import app.cache.SharedPreferencesManager
import app.consent.tracking.ConsentTrackingPreferencesExtractor
import app.consents.ConsentPairFactory
import app.consents.ConsentRepositoryImpl
import app.consents.TrackingPreferencesProviderImpl
import app.consents.UsercentricsManager
import app.consents.navigation.ConsentsLauncher
import app.core.time.ProviderSingletonFactory
import app.crypto.SingletonFactory
import app.crypto2.ComposedObjectFactory
import app.crypto2.EmptyObjectFactory
import app.crypto2.HmacSigner
import app.di.factories.ContextApiClientFactory
import app.di.factories.EventEngineModule
import app.feature.model.CrashManagerTokenObserver
import app.feature.simple.ConsentMapperImpl
import app.flow.ControlFlows
import app.injection.LoginResponseToBootstrapNavigationEventMapper
import app.injection.SplashInjector
import app.injection.SplashViewModelFactory
import app.injection.StartBootstrapUseCase
import app.injection2.MessengerAppInjector
import app.install.registration.AppInstallerRegistrationStore
import app.launch.FirstOpenTracker
import app.launch.MainIntentFactory
import app.launch.MainIntentFactoryImpl
import app.launch.SplashActivityInjector
import app.launch.SplashNavigatorFactory
import app.marketing.push.MelvarelGateway
import app.marketing.push.MelvarelSettingsFactory
import app.messaging.module.DispatcherProvider
import app.messenger.appinstaller.AppInstallerService
import app.navigation6.AppNavigator
import app.notification.intent.IntentProvider
import app.notification.intent.IntentUtils
import app.platform.version.SdkVersionGate
import app.platform.version.SdkVersionGateImpl
import app.preferences.DataStorePreferenceStoreFactory
import app.preferences.PreferenceStore
import app.profile.factory2.AppInstanceIdBootstrapTask
import app.providers.auth.AuthSessionFactory
import app.providers.auth.ComponentFactory
import app.providers.auth.OAuthAuthenticatorImpl
import app.providers.auth.OAuthTokenRepositoryImpl
import app.providers.k.ClientFactory
import app.providers.k.CoordinatorFactory
import app.pubnub.PubNubLocalDataSource
import app.pubnub.PubNubNotificationCallback
import app.pubnub.PubNubSubscriptionUpdater
import app.pubnub.PubNubWrapper
import app.pubnub.PushAppIdConfigFactory
import app.pubnub.PushServiceFactory
import app.push.fcm.FcmPushTokenRepository
import app.repositories.ChatRepositoryFactory
import app.repositories.RepositoryModule
import app.rtm.appid.FirebaseDataSource
import app.rtm.appid.PushAppIdRepositoryImpl
import app.screen.AndroidIdProvider
import app.screen.LocaleProviderImpl
import app.serialization.MoshiJsonConverter
import app.settings.di.MelvarelMarketingPushRepository
import app.startup.AppInstallTimestampInitializer
import app.startup.CrashManagerInitializer
import app.startup.FirstOpenInitializer
import app.startup.FraudDetectionInitializer
import app.startup.InitializeConsentsTask
import app.startup.MarketingPushInitializer
import app.startup.TokenObserverInitializer
import app.time2.TimeSource
import app.tracking.factory.InAppMessageHandler
import app.tracking.factory.PendingInAppMessageStore
import app.tracking2.PushNotificationTrackingRepository2
import appinstaller.AppInstallerRepository
import auth.di.OAuthApiFactory
import auth.di.OAuthModule
import auth.oauth.OAuthResponseStore
import auth.session.LoginResultProvider
import auth.session.OAuthTokenChangeObserver
import authentication.LoginNavigationIntentFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.melvarel.sdk.SMManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import core.android.lifecycle.AppLifecycleListener
import core.android.lifecycle.ApplicationLifecycleObserver
import crash.reporting.Logger
import crashlytics.CrashlyticsLogger
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import data.factory.RemoteBackedPushNotificationTrackingRepository
import de.bravivan.app.core.view.MessengerApp
import de.bravivan.auth.domain.usecase.AddTokenObserverUseCaseImpl
import de.bravivan.auth.domain.usecase.GetTokenUseCaseImpl
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.core.android.google.domain.IsPlayServicesAvailableUseCase
import de.bravivan.crashmanager.domain.CrashManagerDelegator
import de.bravivan.elementvalues.domain.ProfileElementValuesBootstrapTask_Factory
import de.bravivan.elementvalues.domain.usecase.AreElementValuesAvailableUseCase_Factory
import de.bravivan.elementvalues.domain.usecase.UpdateProfileElementValuesUseCase_Factory
import de.bravivan.imageloading.domain.ImageRequestCreatorFactory
import de.bravivan.imageloading.domain.ImageRequestCreatorFactory_Factory
import de.bravivan.imageloading.domain.ImageFromDataLoader_Factory
import de.bravivan.imageloading.domain.model.factory.CacheKeyConfigFactory
import de.bravivan.imageloading.domain.model.factory.ErrorImageFactory
import de.bravivan.imageloading.domain.model.factory.PlaceHolderImageFactory
import de.bravivan.imageloading.domain.processing.CacheKeyBuilder
import de.bravivan.imageloading.domain.processing.CoilDisposableContainer
import de.bravivan.imageloading.domain.processing.CoilImageLoader_Factory
import de.bravivan.imageloading.domain.processing.factory.CenterCropAndCircleCropImageProcessingRequestFactory
import de.bravivan.imageloading.domain.processing.factory.CenterCropAndSquareCropImageProcessingRequestFactory
import de.bravivan.imageloading.domain.processing.factory.CenterCropRoundedCornersImageProcessingRequestFactoryProvider
import coil.Coil
import coil.request.ImageRequest
import de.bravivan.impl.consents.domain.usecase.HasUserConsentUseCaseImpl
import de.bravivan.marketingpush.domain.MelvarelDeviceIdUpdater
import de.bravivan.marketingpush.domain.usecase.AssignMarketingPushDeviceIdUseCaseImpl
import de.bravivan.messenger.app.settings.datasettings.domain.PaywallSubscriptionStatusUpdater
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import de.bravivan.notification.tracking.data.remote.model.PushNotificationModelToRequestMapper
import de.bravivan.notification.tracking.domain.usecase.LegacyTrackPushNotificationUseCase
import de.bravivan.notification.tracking.domain.usecase.TrackPushNotificationUseCaseImpl
import de.bravivan.notification.tracking.domain.usecase.TrackSystemNotificationSettingUseCase
import de.bravivan.payment.inapppurchase.domain.usecase.PremiumPurchaseStatusCalculator
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService
import app.payment.inapppurchase.PremiumPurchaseStatusServiceFactory
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import de.bravivan.user.domain.IsUserPremiumMemberUseCaseImpl
import app.billing3.GooglePlayBillingClient
import app.billing4.BillingFlowParamsFactory
import app.billing4.QueryProductDetailsParamsFactory
import app.dalvilix.GooglePlayProductsRepository
import app.factory.billing.BillingDataSource
import app.factory.billing.BillingSession
import app.factory.billing.PurchaseDataSource
import app.factory2.ProductDetailsCache
import app.purchase.remote.GooglePlayPostPurchaseRemoteDataSource
import app.telraria.BillingAnalyticsTrackerFactory
import app.telraria.BillingClientFactory
import app.telraria.BillingResultHandlerFactory
import app.telraria.GooglePlayPurchasesRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import de.bravivan.payment.inapppurchase.purchase.data.api.GooglePlayPurchaseApi
import googleplay.purchase.ConsumePurchaseUseCase
import googleplay.purchase.LoadPurchasesUseCase
import googleplay.purchase.PostSubscriptionUseCase
import My.AdjustEventIdProviderImpl
import payment.GooglePlayProductsRemoteDataSource
import price.mapping.ProductPriceMapper
import purchase.mapping.GooglePurchaseMapper
import purchase.mapping.PurchaseDataMapper
import de.bravivan.rtm.appid.domain.PushIdBootstrapTask
import de.bravivan.toggles.domain.TogglesWithoutLoginTask
import de.bravivan.tracking.core.domain.TrackEventUseCaseImpl
import de.bravivan.tracking.core.domain.TrackingConfigManagerImpl
import de.bravivan.tracking.privacysettings.domain.GetTrackingPreferencesUseCaseImpl
import de.bravivan.translation.domain.TranslationBootstrapTask
import de.bravivan.user.domain.GetUserChiffreUseCaseImpl
import de.bravivan.userconfiguration.domain.UserConfigurationUpdater
import display.metrics.DisplayMetricsWrapper
import display.metrics.DisplayMetricsWrapperImpl
import app.di.data.ForceSmallScreenRatioRepository
import connectivity.ConnectivityActivity
import connectivity.ConnectivitySnackbarStore
import connectivityinjection.ConnectivityInjector
import de.bravivan.messenger.screenratio.domain.usecase.GetForceSmallScreenRatioUseCaseImpl
import debug.DebugSmallScreenRatioStorage
import fraud.detection.FraudDetectionManager
import kotlinx.coroutines.CoroutineScope
import notification.AppNotificationManager
import rtm.push.fcm.FcmRemoteDataSource
import session.SessionStorage
import share.data.ShareDirectory
import share.data.ShareDirectoryCleansingTask
import tracking.CompositeTrackingDispatcher
import tracking.config.TrackingConfigFactory

/**
 * The application graph, written in the form Dagger generates for a component: the bindings that
 * live as long as the process are memoized providers set up in initialize(), the others are built
 * afresh by the private getters below each time something asks for them. Dagger's factories are
 * used wherever the tree has one (XFactory.newInstance / provideX); the other classes are built
 * through their constructors, as Dagger inlines them in its fast-init mode.
 *
 * Only AppComponentBuilder creates it.
 */
class DaggerAppComponent private constructor(androidServicesParam: AndroidServices) : AppComponent {
    private val androidServices: AndroidServices = androidServicesParam

    private lateinit var applicationScopeProvider: Provider<CoroutineScope>
    private lateinit var controlFlowsProvider: Provider<ControlFlows>
    private lateinit var timeSourceProvider: Provider<TimeSource>
    private lateinit var crashManagerProvider: Provider<Logger>
    private lateinit var sharedPreferencesManagerProvider: Provider<SharedPreferencesManager>
    private lateinit var preferenceStoreProvider: Provider<PreferenceStore>
    private lateinit var fraudDetectionManagerProvider: Provider<FraudDetectionManager>
    private lateinit var oAuthResponseStoreProvider: Provider<OAuthResponseStore>
    private lateinit var oAuthTokenRepositoryImplProvider: Provider<OAuthTokenRepositoryImpl>
    private lateinit var oAuthAuthenticatorImplProvider: Provider<OAuthAuthenticatorImpl>
    private lateinit var usercentricsManagerProvider: Provider<UsercentricsManager>
    private lateinit var consentRepositoryImplProvider: Provider<ConsentRepositoryImpl>
    private lateinit var pubNubLocalDataSourceProvider: Provider<PubNubLocalDataSource>
    private lateinit var pubNubWrapperProvider: Provider<PubNubWrapper>
    private lateinit var melvarelGatewayProvider: Provider<MelvarelGateway>
    private lateinit var appNavigatorProvider: Provider<AppNavigator>
    private lateinit var trackEventUseCaseProvider: Provider<TrackEventUseCase>
    private lateinit var applicationBootstrapServiceProvider: Provider<ApplicationBootstrapService>
    private lateinit var applicationLifecycleObserverProvider: Provider<ApplicationLifecycleObserver>
    private lateinit var sdkVersionGateProvider: Provider<SdkVersionGate>
    private lateinit var moshiProvider: Provider<Moshi>
    private lateinit var okHttpCacheProvider: Provider<okhttp3.Cache>
    private lateinit var downtimeAlertPresenterProvider: Provider<DowntimeAlertPresenter>
    private lateinit var retrofitProvider: Provider<retrofit2.Retrofit>
    private lateinit var basicAuthRetrofitProvider: Provider<retrofit2.Retrofit>
    private lateinit var skipLogoutFlagRepositoryProvider: Provider<SkipLogoutFlagRepositoryImpl>
    private lateinit var translationRepositoryProvider: Provider<TranslationRepositoryImpl>
    private lateinit var paymentStatusStoreProvider: Provider<PaymentStatusStore>
    private lateinit var localConfigurationDataSourceProvider: Provider<LocalConfigurationDataSourceImpl>
    private lateinit var profileElementValuesRepositoryProvider: Provider<ProfileElementValuesRepositoryImpl>
    private lateinit var adjustAttributionProviderProvider: Provider<AdjustAttributionProvider>
    private lateinit var userConfigurationRepositoryProvider: Provider<UserConfigurationRepositoryImpl>
    private lateinit var displayMetricsWrapperProvider: Provider<DisplayMetricsWrapper>
    private lateinit var connectivitySnackbarStoreProvider: Provider<ConnectivitySnackbarStore>
    private lateinit var premiumPurchaseStatusServiceProvider: Provider<PremiumPurchaseStatusService>
    private lateinit var purchaseServiceProvider: Provider<PurchaseService>
    private lateinit var googlePlayBillingClientProvider: Provider<GooglePlayBillingClient>
    private lateinit var googlePlayPurchasesRepositoryProvider: Provider<GooglePlayPurchasesRepository>
    private lateinit var googlePlayProductsRepositoryProvider: Provider<GooglePlayProductsRepository>
    private lateinit var imageLoaderProvider: Provider<de.bravivan.imageloading.domain.ImageLoader>
    private lateinit var toggleSessionRepositoryProvider: Provider<de.bravivan.toggles.domain.ToggleSessionRepository>
    private lateinit var countryStateCodesStoreProvider: Provider<app.searchsettings.state.CountryStateCodesStore>
    private lateinit var searchOptionsRepositoryProvider: Provider<de.bravivan.searchsettings.core.domain.SearchOptionsRepository>
    private lateinit var editProfileRepositoryProvider: Provider<de.bravivan.dorsano.core.domain.EditProfileRepository>
    private lateinit var reloadMatchesListTimestampStoreProvider: Provider<app.providers.brivetro.ReloadMatchesListTimestampStore>
    private lateinit var deviceVerificationBlockedRepositoryProvider: Provider<de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository>

    // The link handler and the help center declare no members yet; the graph hands out one
    // instance of each for the whole process.
    private val linkHandlerInstance: links.LinkHandler = object : links.LinkHandler {}
    private val helpCenterInstance: helpcenter.HelpCenter = object : helpcenter.HelpCenter {}

    // Whether the incoming match request screen is on show: the screen sets it, the push handler
    // reads it, so both get this one holder.
    private val incomingMatchRequestScreenFlagInstance: app.controller.FlagHolder = app.controller.FlagHolder()

    /**
     * The owner's location (country for legal documents and registration): one repository per app,
     * so that its cache (the server's answer and a temporary choice) is shared.
     */
    private val ownerLocationCacheInstance: app.billing.factory.OwnerLocationCache by lazy { app.billing.factory.OwnerLocationCache() }

    private val ownerLocationRepositoryInstance: de.bravivan.ownerlocation.domain.OwnerLocationRepository by lazy {
        ownerlocation.OwnerLocationRepositoryImpl(
            app.ownerlocation.remote.OwnerLocationRemoteDataSource(
                ownerlocation2.OwnerLocationApiProvider().createOwnerLocationApi(retrofit()),
                app.providers3.OwnerLocationResponseMapper()
            ),
            ownerLocationCacheInstance,
            app.providers3.OwnerLocationResponseMapper(),
            app.providers3.OwnerLocationToResponseMapper()
        )
    }

    // ---------------------------------------------------------------------------------------------
    // Messages: the caching database (one per app; Room finds CachingDatabase_Impl by name), the
    // communication rights per chiffre (one repository per app) and sending a text message.

    private val cachingDatabaseInstance: de.bravivan.app.caching.data.local.CachingDatabase by lazy {
        androidx.room.Room.databaseBuilder(
            applicationContext(),
            de.bravivan.app.caching.data.local.CachingDatabase::class.java,
            "caching_database"
        )
            .fallbackToDestructiveMigration(true)
            .build()
    }

    private fun communicationRightsMapper(): app.communication.rights.CommunicationRightsMapper =
        app.communication.rights2.CommunicationRightsDomainMapper(
            app.communication.rights2.FreeTextMitigationDomainMapper(crashManagerProvider.get()),
            de.bravivan.communication.rights.domain.mapper.NotAllowedReasonCodeDomainMapperImpl(),
            app.communication.rights2.FavoriteRightStatusDomainMapper(),
            app.communication.rights2.IceBreakerRightStatusDomainMapper(),
            app.communication.rights2.PictureReleaseRightStatusDomainMapper(),
        )

    private val communicationRightsRepositoryInstance: ue.di.CommunicationRightsRepositoryImpl by lazy {
        ue.di.CommunicationRightsRepositoryImpl(
            communication.rights.CommunicationRightsRemoteDataSourceImpl(
                retrofit().create(de.bravivan.communication.rights.data.remote.CommunicationRightsApi::class.java),
                communicationRightsMapper()
            )
        )
    }

    private fun messagesLocalDataSource(): chiffre.MessagesLocalDataSource =
        chiffre.MessagesLocalDataSource(getUserChiffreUseCase(), preferenceStoreProvider.get(), cachingDatabaseInstance.messagesDao)

    private fun sendMessageRepository(): app.scarcity.SendMessageRepository =
        app.scarcity.SendMessageRepository(
            app.messaging.send.PostMessageRemoteDataSource(retrofit().create(de.bravivan.messaging.base.data.remote.api.PostMessageApi::class.java)),
            messagesLocalDataSource(),
            app.consent.LegacyMessageMapper(),
            communicationRightsMapper(),
        )

    /**
     * The listeners told of a sent message: the chat list's (its repository), the incoming match
     * requests' (drops that partner's request from the incoming list) and the matches list's snapshot
     * (marks that partner contacted).
     */
    private fun setOfOnMessageSentListener(): Set<de.bravivan.contract.messaging.base.domain.OnMessageSentListener> =
        setOf(
            chatlist2.ChatListMessageSentModule.provideMessageSentListener(chatListRepositoryInstance),
            de.bravivan.matchrequest.incoming.domain.listeners.IncomingMatchRequestOnMessageSentListener(
                applicationScopeProvider.get(),
                de.bravivan.matchrequest.incoming.domain.usecase.FlagIncomingMatchRequestForRemovalUseCaseImpl(incomingMatchRequestListRepositoryInstance)
            ),
            snapshotListRepositoryInstance,
        )

    private fun sendTextMessageUseCase(): de.bravivan.contract.messaging.base.domain.usecase.SendTextMessageUseCase =
        de.bravivan.messaging.base.domain.usecase.SendTextMessageUseCaseImpl(
            sendMessageRepository(),
            setOfOnMessageSentListener(),
            de.bravivan.communication.rights.domain.usecase.StoreCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance),
        )

    /**
     * The own user: one repository per app, it keeps the loaded user for getMyUserFromCache().
     */
    private val myUserRepositoryInstance: de.bravivan.user.domain.repository.MyUserRepository by lazy {
        de.bravivan.user.data.repository.MyUserRepositoryImpl(retrofit().create(de.bravivan.user.data.remote.MyUserApi::class.java))
    }

    /**
     * The outgoing match requests: one repository per app, the list and the removal flows share
     * its store (kept in the caching database).
     */
    private val outgoingMatchRequestRepositoryInstance: matchrequest.outgoing.repository.OutgoingMatchRequestRepositoryImpl by lazy {
        matchrequest.outgoing.repository.OutgoingMatchRequestRepositoryImpl(
            app.matchrequest.outgoing.OutgoingMatchRequestRemoteDataSource(
                retrofit().create(de.bravivan.matchrequest.outgoing.data.remote.OutgoingMatchRequestApi::class.java)
            ),
            outgoing.matchrequest.local.OutgoingMatchRequestLocalDataSource(cachingDatabaseInstance.outgoingMatchRequestDao, applicationScopeProvider.get()),
        )
    }

    // Pages are keyed by the timestamp of the last request loaded (the remote source asks for
    // those before it).
    private val outgoingMatchRequestNextPageKeyStrategy =
        object : de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy<de.bravivan.matchrequest.outgoing.domain.model.OutgoingMatchRequest> {
            override fun invoke(items: List<de.bravivan.matchrequest.outgoing.domain.model.OutgoingMatchRequest>): Long? =
                items.lastOrNull()?.lastMessageTimestamp
        }

    private fun getOwnerLocationUseCase(): de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase =
        de.bravivan.ownerlocation.domain.usecases.GetOwnerLocationUseCaseImpl(ownerLocationRepositoryInstance)

    init {
        initialize()
    }

    /**
     * Order matters only for readability here: every provider reads the others lazily through the
     * SwitchingProvider, so a binding may be declared before the bindings it depends on. Each
     * DoubleCheck makes its binding a singleton of this graph, created on the first get() and
     * shared across threads from then on.
     */
    private fun initialize() {
        this.applicationScopeProvider = DoubleCheck.provider(SwitchingProvider<CoroutineScope>(this, 0))
        this.controlFlowsProvider = DoubleCheck.provider(SwitchingProvider<ControlFlows>(this, 1))
        this.timeSourceProvider = DoubleCheck.provider(SwitchingProvider<TimeSource>(this, 2))
        this.crashManagerProvider = DoubleCheck.provider(SwitchingProvider<Logger>(this, 3))
        this.sharedPreferencesManagerProvider = DoubleCheck.provider(SwitchingProvider<SharedPreferencesManager>(this, 4))
        this.preferenceStoreProvider = DoubleCheck.provider(SwitchingProvider<PreferenceStore>(this, 5))
        this.fraudDetectionManagerProvider = DoubleCheck.provider(SwitchingProvider<FraudDetectionManager>(this, 6))
        this.oAuthResponseStoreProvider = DoubleCheck.provider(SwitchingProvider<OAuthResponseStore>(this, 7))
        this.oAuthTokenRepositoryImplProvider = DoubleCheck.provider(SwitchingProvider<OAuthTokenRepositoryImpl>(this, 8))
        this.oAuthAuthenticatorImplProvider = DoubleCheck.provider(SwitchingProvider<OAuthAuthenticatorImpl>(this, 9))
        this.consentRepositoryImplProvider = DoubleCheck.provider(SwitchingProvider<ConsentRepositoryImpl>(this, 10))
        this.pubNubLocalDataSourceProvider = DoubleCheck.provider(SwitchingProvider<PubNubLocalDataSource>(this, 11))
        this.pubNubWrapperProvider = DoubleCheck.provider(SwitchingProvider<PubNubWrapper>(this, 12))
        this.melvarelGatewayProvider = DoubleCheck.provider(SwitchingProvider<MelvarelGateway>(this, 13))
        this.appNavigatorProvider = DoubleCheck.provider(SwitchingProvider<AppNavigator>(this, 14))
        this.trackEventUseCaseProvider = DoubleCheck.provider(SwitchingProvider<TrackEventUseCase>(this, 15))
        this.applicationBootstrapServiceProvider = DoubleCheck.provider(SwitchingProvider<ApplicationBootstrapService>(this, 16))
        this.applicationLifecycleObserverProvider = DoubleCheck.provider(SwitchingProvider<ApplicationLifecycleObserver>(this, 17))
        this.sdkVersionGateProvider = DoubleCheck.provider(SwitchingProvider<SdkVersionGate>(this, 18))
        this.usercentricsManagerProvider = DoubleCheck.provider(SwitchingProvider<UsercentricsManager>(this, 20))
        this.moshiProvider = DoubleCheck.provider(SwitchingProvider<Moshi>(this, 21))
        this.okHttpCacheProvider = DoubleCheck.provider(SwitchingProvider<okhttp3.Cache>(this, 22))
        this.downtimeAlertPresenterProvider = DoubleCheck.provider(SwitchingProvider<DowntimeAlertPresenter>(this, 23))
        this.retrofitProvider = DoubleCheck.provider(SwitchingProvider<retrofit2.Retrofit>(this, 24))
        this.basicAuthRetrofitProvider = DoubleCheck.provider(SwitchingProvider<retrofit2.Retrofit>(this, 25))
        this.skipLogoutFlagRepositoryProvider = DoubleCheck.provider(SwitchingProvider<SkipLogoutFlagRepositoryImpl>(this, 26))
        this.translationRepositoryProvider = DoubleCheck.provider(SwitchingProvider<TranslationRepositoryImpl>(this, 27))
        this.paymentStatusStoreProvider = DoubleCheck.provider(SwitchingProvider<PaymentStatusStore>(this, 28))
        this.localConfigurationDataSourceProvider = DoubleCheck.provider(SwitchingProvider<LocalConfigurationDataSourceImpl>(this, 29))
        this.profileElementValuesRepositoryProvider = DoubleCheck.provider(SwitchingProvider<ProfileElementValuesRepositoryImpl>(this, 30))
        this.adjustAttributionProviderProvider = DoubleCheck.provider(SwitchingProvider<AdjustAttributionProvider>(this, 31))
        this.userConfigurationRepositoryProvider = DoubleCheck.provider(SwitchingProvider<UserConfigurationRepositoryImpl>(this, 32))
        this.displayMetricsWrapperProvider = DoubleCheck.provider(SwitchingProvider<DisplayMetricsWrapper>(this, 33))
        this.connectivitySnackbarStoreProvider = DoubleCheck.provider(SwitchingProvider<ConnectivitySnackbarStore>(this, 34))
        this.premiumPurchaseStatusServiceProvider = DoubleCheck.provider(SwitchingProvider<PremiumPurchaseStatusService>(this, 35))
        this.purchaseServiceProvider = DoubleCheck.provider(SwitchingProvider<PurchaseService>(this, 36))
        this.googlePlayBillingClientProvider = DoubleCheck.provider(SwitchingProvider<GooglePlayBillingClient>(this, 37))
        this.googlePlayPurchasesRepositoryProvider = DoubleCheck.provider(SwitchingProvider<GooglePlayPurchasesRepository>(this, 38))
        this.googlePlayProductsRepositoryProvider = DoubleCheck.provider(SwitchingProvider<GooglePlayProductsRepository>(this, 39))
        this.imageLoaderProvider = DoubleCheck.provider(SwitchingProvider<de.bravivan.imageloading.domain.ImageLoader>(this, 40))
        this.toggleSessionRepositoryProvider = DoubleCheck.provider(SwitchingProvider<de.bravivan.toggles.domain.ToggleSessionRepository>(this, 41))
        this.countryStateCodesStoreProvider = DoubleCheck.provider(SwitchingProvider<app.searchsettings.state.CountryStateCodesStore>(this, 42))
        this.searchOptionsRepositoryProvider = DoubleCheck.provider(SwitchingProvider<de.bravivan.searchsettings.core.domain.SearchOptionsRepository>(this, 43))
        this.editProfileRepositoryProvider = DoubleCheck.provider(SwitchingProvider<de.bravivan.dorsano.core.domain.EditProfileRepository>(this, 44))
        this.reloadMatchesListTimestampStoreProvider = DoubleCheck.provider(SwitchingProvider<app.providers.brivetro.ReloadMatchesListTimestampStore>(this, 45))
        this.deviceVerificationBlockedRepositoryProvider = DoubleCheck.provider(
            SwitchingProvider<de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository>(this, 46)
        )
    }

    // ---------------------------------------------------------------------------------------------
    // Android services, taken from the one AndroidServices module the builder was given.

    private fun applicationContext(): Context = androidServices.provideApplicationContext()

    private fun resources(): Resources = androidServices.provideResources()

    private fun contentResolver(): ContentResolver = androidServices.provideContentResolver()

    private fun sharedPreferences(): SharedPreferences = androidServices.provideSharedPreferences()

    // ---------------------------------------------------------------------------------------------
    // Unscoped bindings: a new instance on every call.

    private fun intentProvider(): IntentProvider = IntentProvider()

    private fun intentUtils(): IntentUtils = IntentUtils()

    private fun legalDocumentNavigator(): feature.legaldocument.LegalDocumentNavigator =
        app.legaldocument.view.LegalDocumentPresenterFactory.newPresenter(
            app.gallery.factory.LegalDocumentIntentFactoryImpl(intentProvider(), intentUtils())
        )

    private fun viewIntentNavigator(): app.notification.intent.ViewIntentNavigator =
        app.notification.intent.ViewIntentNavigator(intentProvider(), intentUtils())

    private fun ratingParamsRepository(): de.bravivan.rating.domain.RatingParamsRepository =
        RemoteStore(RatingParamsLocalDataSource(preferenceStoreProvider.get(), RatingParamsStoreFactory().createRatingParamsStore()))

    private fun trackAppRatingDialogScreenViewUseCase(): de.bravivan.apprating.domain.usecase.TrackAppRatingDialogScreenViewUseCase =
        de.bravivan.apprating.domain.usecase.TrackAppRatingDialogScreenViewUseCase(
            ratingParamsRepository(),
            timeSourceProvider.get(),
            trackEventUseCaseProvider.get()
        )

    private fun appRatingTrackingEventCategoryProvider(): de.bravivan.apprating.domain.AppRatingTrackingEventCategoryProvider =
        de.bravivan.apprating.domain.AppRatingTrackingEventCategoryProvider(IsUserPremiumMemberUseCaseImpl(getTokenUseCase()))

    private fun storeAppRatingLaterEventUseCase(): de.bravivan.apprating.contract.domain.StoreAppRatingLaterEventUseCase =
        de.bravivan.apprating.domain.usecase.StoreAppRatingLaterEventUseCaseImpl(
            ratingParamsRepository(),
            timeSourceProvider.get(),
            applicationScopeProvider.get()
        )

    /**
     * Opens links in a browser; without one a toast says so.
     */
    private fun webBrowserLauncher(): app.ui.callbacks.ContextStringCallback =
        app.browser.link.BrowserLinkOpener(
            viewIntentNavigator(),
            app.toast.ToastFactory(translator()),
            translator(),
            app.diversity.provider.UriFactory(app.diversity.provider.UriBuilderFactory())
        )

    /**
     * A provider that builds its binding anew on every get(), for the generated factories that
     * take providers.
     */
    private fun <T> provider(create: () -> T): Provider<T> = object : Provider<T> {
        override fun get(): T = create()
    }

    /**
     * Opens the SyraFen refill dialog ("all unlocks redeemed"), shown in the manager the caller
     * passes: the refill ChoiceListener of the chat screen's action handler, the incoming match
     * request presenter, the match profile, the partner gallery and the reactions.
     */
    private fun refillChoiceListener(): app.ui.choice.ChoiceListener =
        app.syrafen.refill.RefillFactory.create(BundleFactory())

    private fun getSyraFenRefillInfoUseCase(): de.bravivan.contract.usercredits.domain.usecase.GetSyraFenRefillInfoUseCase {
        val userCreditsModule = usercredits.di.UserCreditsModule()
        return usercredits.di.GetSyraFenRefillInfoUseCaseFactory.provideGetSyraFenRefillInfoUseCase(
            userCreditsModule,
            usercredits.di.RefillInfoRepositoryFactory.provideRefillInfoRepository(
                userCreditsModule,
                usercredits.data.UserConsumablesRefillInfoRemoteDataSource(
                    usercredits.di.UserConsumablesRefillInfoApiFactory.provideRefillInfoApi(usercredits.di.RefillInfoApiModule(), retrofit())
                )
            ),
            isAlternativeBillingAllowedUseCase()
        )
    }

    // Asks Google Play Billing (or the force toggle) whether alternative billing may be offered.
    private fun isAlternativeBillingAllowedUseCase(): de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase =
        app.payment.inapppurchase.AlternativeBillingAllowedUseCaseFactory.provide(
            googlePlayBillingRepository(),
            isFeatureEnabledUseCaseImpl()
        )

    /**
     * The matches list's sort options dialog: its view model over the sort options repository, and
     * its handler, which navigates with the nav controller of the list that shows it.
     */
    override fun sortOptionsDialogFragmentInjector(): de.bravivan.brivetro.sortingoptions.view.SortOptionsDialogFragmentInjector =
        object : de.bravivan.brivetro.sortingoptions.view.SortOptionsDialogFragmentInjector {
            override fun inject(fragment: de.bravivan.brivetro.sortingoptions.view.SortOptionsDialogFragment) {
                de.bravivan.brivetro.sortingoptions.view.SortOptionsDialogFragmentMembersInjector.injectPresenter(
                    fragment,
                    de.bravivan.brivetro.sortingoptions.view.SortOptionsPresenterFactory.createProvider(
                        app.brivetro.sorting.SortingOptionsPresenterFactory(
                            provider { de.bravivan.brivetro.sortingoptions.domain.usecase.ObserveSortOptionsUseCaseImpl(sortOptionsRepositoryInstance) },
                            provider { de.bravivan.brivetro.sortingoptions.domain.usecase.LoadSortOptionsUseCaseImpl(sortOptionsRepositoryInstance) },
                            provider { de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSelectedSortOptionUseCaseImpl(sortOptionsRepositoryInstance) },
                            provider { app.brivetro.sorting.SortOptionsUiMapper() },
                            trackEventUseCaseProvider
                        )
                    ).get()
                )
                de.bravivan.brivetro.sortingoptions.view.SortOptionsDialogFragmentMembersInjector.injectAnalyticsTracker(
                    fragment,
                    sortoptions.SortOptionsDialogHandlerFactory(
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment),
                        app.navigation7.PaywallScreenFactory(),
                        BundleFactory()
                    )
                )
            }
        }

    override fun syraFenRefillDialogInjector(): app.syrafen.refill.SyraFenRefillDialogInjector =
        app.syrafen.refill.SyraFenRefillDialogInjector { fragment ->
            app.syrafen.refill.RefillInjector.injectPresenter(
                fragment,
                app.syrafen.refill.RefillPresenterAdapter.provideRefill(
                    app.syrafen.refill.RefillPresenterFactory.of(provider { getSyraFenRefillInfoUseCase() }, trackEventUseCaseProvider)
                ).get()
            )
            // The dialog is no destination: its nav controller is the one of the fragments it is
            // shown over.
            app.syrafen.refill.RefillInjector.injectTracker(
                fragment,
                syrafen.refill.navigation.SyraFenRefillDialogEventHandler(
                    fragment,
                    app.syrafen.provider.SyraFenRefillDirectionFactoryProvider.provide(),
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                )
            )
        }

    private fun dialogWindowBlurrer(): de.bravivan.ui.dialog.DialogWindowBlurrer =
        de.bravivan.ui.dialog.DialogWindowBlurrer(sdkVersionGateProvider.get())

    private fun loginNavigationIntentFactory(): LoginNavigationIntentFactory =
        LoginNavigationIntentFactory(intentProvider(), intentUtils())

    private fun mainIntentFactory(): MainIntentFactory = MainIntentFactoryImpl(intentProvider(), intentUtils())

    private fun consentsLauncher(): consents.ConsentsLauncher = ConsentsLauncher()

    private fun splashNavigatorFactory(): SplashNavigatorFactory =
        SplashNavigatorFactory(loginNavigationIntentFactory(), mainIntentFactory(), consentsLauncher())

    private fun jsonConverter(): app.serialization.JsonConverter = MoshiJsonConverter(moshiProvider.get())

    /**
     * Built directly: the module method that ExportFactory calls is not in DataStoreModule in the
     * form it expects (createSharedPreferencesStore there builds the same cache).
     */
    private fun jsonPreferenceCache(): JsonPreferenceCache =
        JsonPreferenceCache(jsonConverter(), sharedPreferencesManagerProvider.get())

    private fun androidIdProvider(): AndroidIdProvider = AndroidIdProvider(contentResolver())

    private fun hmacSigner(): HmacSigner =
        ComposedObjectFactory.newInstance(EmptyObjectFactory.newInstance(), SingletonFactory.newInstance())

    private fun cloudFlareAuthHeaderFactory(): CloudFlareAuthHeaderFactory =
        CloudFlareAuthHeaderFactory(timeSourceProvider.get(), androidIdProvider(), hmacSigner())

    private fun sessionStorage(): SessionStorage =
        ChatRepositoryFactory.provideRepository(RepositoryModule(), fraudDetectionManagerProvider.get())

    // ---------------------------------------------------------------------------------------------
    // Network. Two Retrofits share one OkHttp setup (cache, common headers, verification blocker,
    // logging): the one for the logged-in APIs (methods tagged NetworkMethodQualifier) sends the
    // bearer token and re-authenticates on a 401, the one for the APIs called before login
    // (methods tagged NetworkMethodMarker) sends Basic auth. Both take the base URL from
    // ServerSettings, which points at this machine unless set otherwise.

    private fun moshiConverterFactory(): MoshiConverterFactory = MoshiConverterFactory.create(moshiProvider.get())

    private fun callAdapterFactory(): CallAdapterFactory = CallAdapterFactory(crashManagerProvider.get())

    private fun invalidateUserStateUseCase(): InvalidateUserStateUseCase =
        InvalidateUserStateUseCase(
            setOf(
                ShareDirectoryUserStateResettable(
                    applicationScopeProvider.get(),
                    ShareDirectoryCleansingTask(ShareDirectory(applicationContext(), controlFlowsProvider.get()), crashManagerProvider.get())
                ),
                valdeToPermissionLocalDataSourceInstance,
                personalityTraitRepositoryInstance,
                messagesRepositoryInstance,
                songLocalDataSourceInstance,
                activeConversationStoreInstance,
                briveTroRepositoryInstance,
                snapshotListRepositoryInstance,
            )
        )

    /**
     * Runs every call; while the server reports downtime (503 with a known body), the callbacks
     * are held back and the downtime screen is shown instead.
     */
    private fun callbackInvocationStrategy(): CallbackInvocationStrategy =
        DowntimeCallInterceptor(
            downtimeAlertPresenterProvider.get(),
            DowntimeTypeMapper(jsonConverter()),
            HandlerProvider()
        )

    private fun commonHeadersProvider(): CommonHeadersProvider =
        CompositeFactory.newInstance(
            AcceptedLanguageHeaderProvider(DefaultLocaleProvider()),
            BuildConfigWrapper(applicationContext()),
            BuildInfo(),
            AppConfig(),
            ScreenInfo(applicationContext(), androidServices.provideWindowManager(applicationContext())),
            androidIdProvider(),
            AppInstanceIdSourceImpl(FirebaseAnalyticsAppInstanceIdProvider(FirebaseAnalytics.getInstance(applicationContext()))),
            AdvertisingIdProvider(applicationContext())
        )

    private fun okHttpClientBuilder(): OkHttpClient.Builder {
        val module = OkHttpClientModule()
        return BuilderFactory.provideBuilder(
            module,
            okHttpCacheProvider.get(),
            CacheControlInterceptor(NetworkStatusProvider(applicationContext())),
            UnrestrictedRequestHeaderInterceptor(commonHeadersProvider()),
            VerificationBlockerInterceptor(
                VerificationBlockerStarter(applicationContext(), VerificationActivityIntentFactory(applicationContext()), VerificationTypeMapper()),
                jsonConverter()
            ),
            DispatcherFactory.provideDispatcher(module),
            emptySet()
        )
    }

    private fun authHeaderProvider(): AuthHeaderProvider =
        AuthHeaderProvider(BearerAuthHeaderBuilder(), GetAccessTokenUseCaseImpl(getTokenUseCase()))

    /**
     * The Retrofit of the logged-in APIs.
     */
    private fun retrofit(): retrofit2.Retrofit = retrofitProvider.get()

    /**
     * The Retrofit of the APIs called before login: OAuth token, app installer, translations.
     */
    private fun basicAuthRetrofit(): retrofit2.Retrofit = basicAuthRetrofitProvider.get()

    private fun oAuthApi(): de.bravivan.auth.data.remote.OAuthApi =
        OAuthApiFactory.provideOAuthApi(OAuthModule(), basicAuthRetrofit())

    private fun oAuthTokenRemoteDataSource(): OAuthTokenRemoteDataSource =
        OAuthServiceFactory.newInstance(oAuthApi(), cloudFlareAuthHeaderFactory(), androidIdProvider(), sessionStorage())

    private fun oAuthResponseMapper(): OAuthResponseMapper = OAuthResponseMapper()

    private fun loginResultMapper(): LoginResultMapper = LoginResultMapper(oAuthResponseMapper())

    private fun getTokenUseCase(): GetTokenUseCase = GetTokenUseCaseImpl(oAuthTokenRepositoryImplProvider.get())

    private fun getUserChiffreUseCase(): GetUserChiffreUseCase = GetUserChiffreUseCaseImpl(getTokenUseCase())

    private fun loginResultProvider(): LoginResultProvider =
        LoginResultProvider(oAuthTokenRepositoryImplProvider.get(), oAuthAuthenticatorImplProvider.get())

    private fun hasUserConsentUseCase(): HasUserConsentUseCase =
        HasUserConsentUseCaseImpl(consentRepositoryImplProvider.get())

    private fun pushTokenRepository(): FcmPushTokenRepository =
        FcmPushTokenRepository(
            FcmRemoteDataSource(
                FirebaseMessaging.getInstance(),
                IsPlayServicesAvailableUseCase(applicationContext(), androidServices.provideGoogleApiAvailability())
            )
        )

    private fun pushAppIdRepository(): PushAppIdRepositoryImpl =
        PushAppIdRepositoryImpl(FirebaseDataSource(FirebaseInstallations.getInstance()))

    private fun appInstallerService(): AppInstallerService =
        AppInstallerService(
            AppInstallerRepository(
                AppInstallerDataSourceRemote(
                    basicAuthRetrofit().create(de.bravivan.messenger.appinstaller.data.api.AppInstallerApi::class.java),
                    applicationScopeProvider.get()
                ),
                AppInstallerRegistrationStore(preferenceStoreProvider.get())
            ),
            pushTokenRepository(),
            pubNubLocalDataSourceProvider.get(),
            pubNubWrapperProvider.get()
        )

    private fun trackPushNotificationUseCase(): TrackPushNotificationUseCase =
        TrackPushNotificationUseCaseImpl(
            trackEventUseCaseProvider.get(),
            LegacyTrackPushNotificationUseCase(
                RemoteBackedPushNotificationTrackingRepository(
                    PushNotificationTrackingRepository2(
                        retrofit().create(de.bravivan.notification.tracking.data.remote.api.PushNotificationTrackingApi::class.java),
                        basicAuthRetrofit().create(de.bravivan.notification.tracking.data.remote.api.AppInstallerPushNotificationTrackingApi::class.java),
                        PushNotificationModelToRequestMapper()
                    )
                )
            )
        )

    private fun translationRepository(): de.bravivan.translation.domain.repository.TranslationRepository =
        translationRepositoryProvider.get()

    private fun profileElementValuesRepository(): de.bravivan.elementvalues.domain.ProfileElementValuesRepository =
        profileElementValuesRepositoryProvider.get()

    /**
     * Every feature toggle of the app, the set Dagger once collected from the feature modules;
     * the debug toggles are not in it (they are never loaded from the server).
     */
    private fun setOfToggle(): Set<de.bravivan.contract.featuretoggle.domain.model.Toggle> =
        setOf(
            de.bravivan.photoupload.domain.model.NewPhotoUploadInRegistrationEnabledToggle,
            de.bravivan.syvalio.domain.model.SyvaLioEnabledToggle,
            de.bravivan.syvalio.domain.model.SyvaLioBlurredPictureToggle,
            de.bravivan.brivetro.list.domain.model.OccupationTagOnDiscoveryCardToggle,
            de.bravivan.brivetro.list.domain.model.featuretoggle.HealthyDatingRalnorioToggle,
            de.bravivan.brivetro.list.domain.model.LifestyleTagsOnDiscoveryCardToggle,
            de.bravivan.searchsettings.core.domain.model.featuretoggle.SearchSettingsPremiumToggle,
            de.bravivan.diversity.contract.domain.model.IsDiversityEnabledToggle,
            de.bravivan.diversity.domain.model.GenderInfoOnPersonDataEnabledToggle,
            de.bravivan.diversity.domain.model.DiversityRegistrationToggle,
            de.bravivan.feturetoggles.toggles.domain.LikesListPremiumToggle,
            de.bravivan.feturetoggles.toggles.domain.HideFavoritesToggle,
            de.bravivan.feturetoggles.toggles.domain.HealthyDatingBrandingToggle,
            de.bravivan.feturetoggles.toggles.domain.MatchRequestToggle,
            de.bravivan.paywall.brimelio.domain.SyraFenOptimizationToggle,
            de.bravivan.paywall.brimelio.domain.PaywallBrimeLioToggle,
            de.bravivan.brabetor.domain.BrabeTorToggle,
            de.bravivan.contract.compatibility.domain.model.CompatibilityInsightsToggle,
            de.bravivan.messaging.base.domain.model.PasteForbiddenToggle,
            de.bravivan.dorsano.guidance.domain.NewNudgesToggle,
            de.bravivan.mysong.domain.MySongToggle,
            de.bravivan.authentication.registration.common.domain.toggle.RegistrationWithGoogleToggle,
            de.bravivan.vallezo.domain.model.ValleZoToggle,
            de.bravivan.testfinishpaywall.domain.model.ShowShowroomInTestFinishPaywallFlow,
            de.bravivan.testfinishpaywall.domain.model.TestFinishPaywallFlowToggle,
            de.bravivan.compatibilitycheck.contract.domain.model.CompatibilityCheckToggle,
            app.featuretoggle2.FvvCancellationToggle,
            featuretoggle.UserIntentFeatureToggle,
            featuretoggle2.GoogleLoginFeatureToggle
        )

    private fun configurationRepository(): ConfigurationRepositoryImpl =
        ConfigurationRepositoryImpl(
            RemoteConfigurationDataSourceImpl(basicAuthRetrofit().create(ConfigurationApi::class.java), ConfigurationStatusMapper()),
            localConfigurationDataSourceProvider.get()
        )

    private fun debugToggleRepository(): de.bravivan.debugtoogle.domain.DebugToggleRepository =
        app.di.debugtoggle.DebugToggleModule().provideDebugToggleRepository(
            app.feature.factory.LocalStorageBooleanStore(preferenceStoreProvider.get())
        )

    /**
     * Feature toggles read the configuration cached at start and the user's configuration; the
     * debug overrides count only in builds where BuildConfigWrapper says they are active.
     */
    private fun isFeatureEnabledUseCaseImpl(): de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase =
        de.bravivan.toggles.domain.IsFeatureEnabledUseCaseImpl(
            de.bravivan.toggles.domain.GetCurrentDebugToggleValueUseCase(debugToggleRepository()),
            de.bravivan.toggles.domain.GetCurrentFeatureToggleValueUseCase(
                debugToggleRepository(),
                de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCaseImpl(userConfigurationRepositoryProvider.get()),
                BuildConfigWrapper(applicationContext()),
                de.bravivan.featuretoggle.domain.GetConfigurationStatusFromCacheUseCase(configurationRepository())
            ),
            toggleSessionRepositoryProvider.get()
        )

    private fun preLoadConfigurationsUseCase(): app.async.PreLoadConfigurationsUseCase =
        PreLoadConfigurationsUseCaseImpl(configurationRepository(), setOfToggle())

    /**
     * The launchers the splash screen waits for before it decides where to go. They run in
     * parallel; StartBootstrapUseCase gives them ten seconds together.
     */
    private fun setOfBootstrapLauncher(): Set<BootstrapLauncher> =
        setOf(
            TranslationBootstrapTask(translationRepository()),
            ProfileElementValuesBootstrapTask_Factory.newInstance(
                UpdateProfileElementValuesUseCase_Factory.newInstance(profileElementValuesRepository()),
                AreElementValuesAvailableUseCase_Factory.newInstance(profileElementValuesRepository())
            ),
            PushIdBootstrapTask(pushAppIdRepository()),
            TogglesWithoutLoginTask(preLoadConfigurationsUseCase()),
            AppInstanceIdBootstrapTask(FirebaseAnalyticsAppInstanceIdProvider(FirebaseAnalytics.getInstance(applicationContext()))),
            ShareDirectoryCleansingTask(ShareDirectory(applicationContext(), controlFlowsProvider.get()), crashManagerProvider.get()),
        )

    /**
     * Texts from the server's translations (loaded at start), falling back to the app's resources.
     */
    override fun translator(): Translator = TranslatorImpl(translationRepository(), crashManagerProvider.get(), resources())

    override fun backgroundImageViewModelFactory(): de.bravivan.messenger.photo.background.view.BackgroundImageViewModel.Factory {
        val repository = de.bravivan.messenger.photo.background.data.repository.BackgroundImageRepositoryImpl(
            retrofit().create(de.bravivan.messenger.photo.background.data.remote.api.BackgroundImageApi::class.java)
        )
        return de.bravivan.messenger.photo.background.view.BackgroundImageViewModel.Factory(
            de.bravivan.messenger.photo.background.domain.usecase.GetBackgroundImagesUseCase(repository),
            de.bravivan.messenger.photo.background.domain.usecase.SetBackgroundImageUseCase(repository),
        )
    }

    private fun splashViewModelFactory(): SplashViewModelFactory =
        SplashViewModelFactory(
            StartBootstrapUseCase(setOfBootstrapLauncher()),
            loginResultProvider(),
            LoginResponseToBootstrapNavigationEventMapper(),
            appInstallerService(),
            trackPushNotificationUseCase(),
            hasUserConsentUseCase(),
            sessionStorage()
        )

    private fun crashManagerInitializer(): CrashManagerInitializer =
        CrashManagerInitializer(crashManagerProvider.get(), getUserChiffreUseCase())

    private fun assignMarketingPushDeviceIdUseCase(): AssignMarketingPushDeviceIdUseCaseImpl =
        AssignMarketingPushDeviceIdUseCaseImpl(
            MelvarelMarketingPushRepository(resources(), melvarelGatewayProvider.get(), getUserChiffreUseCase(), trackEventUseCaseProvider.get())
        )

    /**
     * The observers told about every OAuth token change; OAuthTokenChangeObserver restarts the app
     * into onboarding when the premium state of the token changes.
     */
    private fun setOfOAuthTokenObserver(): Set<OAuthTokenObserver> =
        setOf<OAuthTokenObserver>(
            OAuthTokenChangeObserver(applicationContext(), mainIntentFactory()),
            MelvarelDeviceIdUpdater(assignMarketingPushDeviceIdUseCase()),
            UserConfigurationUpdater(UpdateUserConfigurationUseCaseImpl(userConfigurationRepositoryProvider.get())),
            // The module hands out PremiumPurchaseStatusServiceImpl, which also watches the token.
            premiumPurchaseStatusServiceProvider.get() as OAuthTokenObserver,
            loadOnboardingFeaturesUseCase(),
            PaywallSubscriptionStatusUpdater(
                loadPaymentSubscriptionStatusUseCase()
            ),
            CrashManagerTokenObserver(crashManagerProvider.get()),
            PubNubSubscriptionUpdater(pushTokenRepository(), pubNubWrapperProvider.get(), pubNubLocalDataSourceProvider.get()),
        )

    /**
     * Premium membership comes from the OAuth token; a purchase still waiting for its entitlement,
     * or Play services being unavailable, changes the status the paywall shows.
     */
    private fun premiumPurchaseStatusCalculator(): PremiumPurchaseStatusCalculator =
        PremiumPurchaseStatusCalculator(
            getUserChiffreUseCase(),
            BillingClientFactory.newInstance(applicationContext(), androidServices.provideGoogleApiAvailability()),
            IsUserPremiumMemberUseCaseImpl(getTokenUseCase())
        )

    private fun tokenObserverInitializer(): TokenObserverInitializer =
        TokenObserverInitializer(AddTokenObserverUseCaseImpl(oAuthTokenRepositoryImplProvider.get()), setOfOAuthTokenObserver())

    /**
     * The tasks that run on application start after the crash manager and the token observers,
     * in no particular order.
     */
    private fun setOfApplicationBootstrapTask(): Set<ApplicationBootstrapTask> =
        setOf(
            AppInstallTimestampInitializer(
                StoreAppInstallTimestampUseCaseImpl(
                    RemoteStore(RatingParamsLocalDataSource(preferenceStoreProvider.get(), RatingParamsStoreFactory().createRatingParamsStore())),
                    timeSourceProvider.get()
                )
            ),
            InitializeConsentsTask(
                usercentricsManagerProvider.get(),
                hasUserConsentUseCase(),
                getTrackingPreferencesUseCase(),
                TrackingConfigManagerImpl(setOfEventTracker(), TrackingConfigFactory())
            ),
            MarketingPushInitializer(assignMarketingPushDeviceIdUseCase(), appNavigatorProvider.get()),
            FraudDetectionInitializer(fraudDetectionManagerProvider.get()),
            FirstOpenInitializer(FirstOpenTracker(preferenceStoreProvider.get(), trackEventUseCaseProvider.get())),
        )

    private fun resourceReader(): app.android.util.ResourceReader =
        app.android.util.ResourceConfigFactory.newInstance(resources())

    private fun bootstrapTaskProvider(): BootstrapTaskProvider =
        ItemsFactory.newInstance(crashManagerInitializer(), tokenObserverInitializer(), setOfApplicationBootstrapTask())

    /**
     * Every tracker an event goes to. Each decides for itself, from the tracking preferences
     * TrackingConfigManagerImpl hands it, whether it sends anything. The Adjust tracker
     * (AdjustTracker) belongs in this set too; it joins it once its parts compile.
     */
    private fun setOfEventTracker(): Set<tracking.adjust4.EventTracker> =
        setOf(
            dwhEventTracker,
            tracking.adjust4.FirebaseEventTracker(
                app.analytics.impl.FirebaseEventTracker(
                    AdjustPromotionCodeProvider(adjustAttributionProviderProvider.get()),
                    BundleFactory(),
                    FirebaseAnalytics.getInstance(applicationContext()),
                    FirebaseTrackingEventFactory(),
                    getUserChiffreUseCase()
                ),
                FirebaseAnalytics.getInstance(applicationContext())
            )
        )

    /**
     * The data-warehouse tracker, one per app: it sends an event at once or keeps it in its own
     * database (Room finds DwhTrackingEventsDatabase_Impl by name) and sends the kept ones every
     * minute. The app-set id injector waits for its repository (AppSetRepositoryImpl), whose App Set
     * ID client the build doesn't have.
     */
    private val dwhEventTracker: tracking.adjust4.EventTracker by lazy {
        val database = androidx.room.Room.databaseBuilder(
            applicationContext(),
            de.bravivan.tracking.dwh.db.DwhTrackingEventsDatabase::class.java,
            "dwh_tracking_events"
        ).build()
        tracking.dwh.provider.DwhTrackingProvider.provideDwhTracking(
            tracking3.DwhTrackingRepository(
                tracking3.DwhTrackingRemoteDataSource(basicAuthRetrofit().create(de.bravivan.tracking.dwh.api.DwhTrackingApi::class.java)),
                tracking3.DwhTrackingEventLocalDataSource(database.getDao(), crashManagerProvider.get())
            ),
            setOf(
                injectors.AppVersionInjector(BuildConfigWrapper(applicationContext())),
                injectors.BrandInjector(de.bravivan.messenger.tracking.dwh.domain.BrandCodeProviderImpl(resourceReader())),
                injectors.ChiffreInjector(getUserChiffreUseCase()),
                injectors.ClientTimestampInjector(timeSourceProvider.get()),
                injectors.DeviceLocaleInjector(DefaultLocaleProvider()),
                injectors.DeviceModelInjector(BuildInfo()),
                injectors.DeviceOperatingSystemInjector(BuildInfo()),
                injectors.DisplaySizeInjector(ScreenInfo(applicationContext(), androidServices.provideWindowManager(applicationContext()))),
                injectors.DomainInjector(),
                injectors.GrossPriceInjector(),
                injectors.PsCodeInjector(AdjustPromotionCodeProvider(adjustAttributionProviderProvider.get())),
                injectors.TimezoneInjector(app.core.time.TimeZoneProvider()),
                injectors.UidInjector(app.mapping.UuidGenerator()),
                injectors.UserAgentInjector(),
                injectors.WkzInjector(),
            ),
            tracking3.DwhTrackingEventMapper(app.mapping.UuidGenerator()),
            controlFlowsProvider.get(),
            crashManagerProvider.get()
        )
    }

    private fun setOfAppLifecycleListener(): Set<AppLifecycleListener> =
        setOf(
            TrackSystemNotificationSettingUseCase(
                CompositeTrackingDispatcher(setOfEventTracker()),
                AppNotificationManager(applicationContext())
            )
        )

    // ---------------------------------------------------------------------------------------------
    // Push notifications.

    private fun notificationManagerCompat(): androidx.core.app.NotificationManagerCompat =
        androidServices.provideNotificationManagerCompat(applicationContext())

    /**
     * Posts the notifications the push handlers build; large icons are loaded through the app's
     * image loader.
     */
    private fun notificationPoster(): app.imageloading2.NotificationPoster =
        app.imageloading2.NotificationPoster(
            notificationsWrapper(),
            trackPushNotificationUseCase(),
            applicationScopeProvider.get(),
            app.imageloading2.NotificationChannelFactory(androidServices.provideNotificationManager(applicationContext())),
            translator(),
            notificationManagerCompat()
        )

    /**
     * The user's notification switches: read from the preference store, refreshed from the server
     * in the background on each read.
     */
    private fun userNotificationOptionsRepository(): notification.settings.UserNotificationOptionsRepositoryImpl =
        notification.settings.UserNotificationOptionsRepositoryImpl(
            app.network.provider.UserNotificationOptionsLocalDataSource(preferenceStoreProvider.get()),
            di.notification.settings.UserNotificationOptionsRemoteDataSource(
                retrofit().create(de.bravivan.notification.data.settings.remote.api.UserNotificationOptionsApi::class.java),
                notification.settings.UserNotificationOptionsRequestMapper(),
                notification.settings.UserNotificationOptionsResponseMapper()
            ),
            applicationScopeProvider.get()
        )

    /**
     * The push types with a handler of their own; the others get the default notification.
     */
    private fun setOfPushNotificationHandler(): Set<pushhandler.PushNotificationHandler> =
        setOf(
            newMessageNotificationHandlerInstance,
            // A new visitor: the visitor's picture, and the tap opens the visitors list.
            visitor.notification.SyvaNiaHandler(
                getSeldeTiaUseCase(),
                syvania.VisitorPushNotificationFactory(
                    translator(),
                    deeplinkbuilder.NavDeepLinkBuilderFactory(),
                    androidServices.provideMainActivityClass(),
                    zp.NavigationIds.mainGraph,
                    de.bravivan.aldarex.visitor.domain.usecase.IsVisitorListScreenVisibleUseCaseImpl(visitorListScreenVisibleStore)
                )
            ),
            // A reminder to finish the registration: the tap opens login and registration.
            app.messaging.ZenraVikNotificationHandler(
                zenravik.ZenraVikNotificationFactory(intentProvider(), work.scheduler.WorkManagerFactory())
            ),
            notification.messenger.IncomingMatchRequestNotificationHandler(
                notification5.IncomingMatchRequestNotificationFactory(
                    translator(),
                    deeplinkbuilder.NavDeepLinkBuilderFactory(),
                    de.bravivan.matchrequest.contract.incoming.domain.usecase.IsIncomingMatchRequestScreenVisibleUseCase(
                        incomingMatchRequestScreenFlagInstance
                    ),
                    androidServices.provideMainActivityClass(),
                    // The graph the notification's deep link opens in: the main navigation graph.
                    zp.NavigationIds.mainGraph
                )
            ),
            app.notification.handler.MutualMatchNotificationHandler(
                notification2.PushNotificationRequestFactory(
                    deeplinkbuilder.NavDeepLinkBuilderFactory(),
                    androidServices.provideMainActivityClass(),
                    // Used by the factory as the graph id of the deep link: the main navigation graph.
                    zp.NavigationIds.mainGraph,
                    translator()
                )
            )
        )

    /**
     * New messages: a preview of the message when the user is premium or has unlocked the sender,
     * else the translated default text; tapping opens the conversation. One per app, as it keeps the
     * ids of the last messages it showed (a repeated push is dropped).
     */
    private val newMessageNotificationHandlerInstance: app.notification.handler.NewMessageNotificationHandler by lazy {
        val notificationIconFactory = notification2.NotificationIconFactory(
            ImageFromDataLoader_Factory.newInstance(imageLoaderProvider.get(), imageRequestCreatorFactory)
        )
        app.notification.handler.NewMessageNotificationHandler(
            notification2.ConversationNotificationRequestFactory(
                de.bravivan.messaging.base.domain.usecase.IsConversationActiveWithUseCaseImpl(activeConversationStoreInstance),
                deeplinkbuilder.NavDeepLinkBuilderFactory(),
                androidServices.provideMainActivityClass(),
                zp.NavigationIds.mainGraph,
                app.chat.shortcuts.ConversationShortcutPublisher(
                    app.chat.shortcuts.ChatLocusIdFactory(getUserChiffreUseCase()),
                    app.chat.shortcuts.ShortcutBuilderProvider(),
                    de.bravivan.messaging.screen.domain.factory.ConversationDeeplinkUriFactory(uriFactory()),
                    app.intent.uri.ViewUriIntentFactory(intentProvider())
                ),
                notification2.ReplyActionFactory(translator()),
                notificationManagerCompat(),
                translator(),
                notification2.PersonFactory(notificationIconFactory),
                intentProvider(),
                app.notification.intent.PendingIntentProvider(),
                notificationIconFactory
            ),
            notification2.ConversationNotificationContentFactory(
                getSeldeTiaUseCase(),
                de.bravivan.communication.messaging.domain.usecase.LoadMessageUseCase(messagesRepositoryInstance),
                getApprovedUserPhotoUseCase(),
                translator(),
                IsUserPremiumMemberUseCaseImpl(getTokenUseCase())
            )
        )
    }

    private fun notificationDelegator(): app.imageloading2.NotificationDelegator =
        app.imageloading2.NotificationDelegator(
            notificationPoster(),
            de.bravivan.marketingpush.domain.usecase.IsMelvarelPushUseCaseImpl(),
            appNavigatorProvider.get(),
            de.bravivan.notification.view.model.mapper.FcmPushNotificationMapper(),
            trackPushNotificationUseCase(),
            app.imageloading2.UserNotificationDecider(
                de.bravivan.notification.domain.usecase.GetLocalUserNotificationOptionsAndReloadUseCaseImpl(userNotificationOptionsRepository())
            ),
            notification.messenger2.MessengerPushNotificationRequestFactory(
                pushnotification.PushNotificationRequestFactory(
                    translator(),
                    intentProvider(),
                    work.scheduler.WorkManagerFactory(),
                    androidServices.provideMainActivityClass()
                )
            ),
            setOfPushNotificationHandler()
        )

    // ---------------------------------------------------------------------------------------------
    // The own profile.

    /**
     * Maps the own profile as the server sends it. Lifestyle highlights whose value the element
     * values don't know are left out: the mapper answers null for them, and DorsaNoMapper drops the
     * nulls (mapNotNull), so its non-null type parameter is only nominal here, as in the Java graph.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dorsaNoMapper(): app.dorsano.mapping.DorsaNoMapper =
        app.dorsano.mapping.DorsaNoMapper(
            app.aboutme.mapping.AboutMeResponseMapper(crashManagerProvider.get()),
            app.lifestyle2.CydaLorResponseMapper(
                de.bravivan.elementvalues.domain.usecase.GetLifestyleUseCaseImpl(profileElementValuesRepository())
            ) as app.mapping.Mapper<
                de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.CydaLorResponse,
                de.bravivan.elementvalues.contract.domain.model.CydaLor
            >,
            app.dorsano.mapping.LocationResponseMapper(),
            app.dorsano.mapping.PhotoResponseMapper(),
            app.dorsano.mapping.ProfileElementResponseMapper(),
            app.dorsano.mapping.ProfileSimilarityResponseMapper(app.dorsano.mapping.ProfileSimilarityValueResponseMapper())
        )

    private fun saveProfileElementUseCase(): de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase =
        de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCaseImpl(editProfileRepositoryProvider.get())

    private fun trackProfileElementEditedUseCase(): de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase =
        de.bravivan.dorsano.shared.domain.usecase.TrackProfileElementEditedUseCaseImpl(trackEventUseCaseProvider.get())

    private fun getDorsaNoUseCase(): de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCase =
        de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCaseImpl(
            editProfileRepositoryProvider.get(),
            de.bravivan.brivetro.list.domain.usecase.RefreshBriveTroUseCaseImpl(
                timeSourceProvider.get(),
                reloadMatchesListTimestampStoreProvider.get()
            )
        )

    private fun getProfileElementValuesUseCase(): de.bravivan.elementvalues.domain.usecase.GetProfileElementValuesUseCaseImpl =
        de.bravivan.elementvalues.domain.usecase.GetProfileElementValuesUseCaseImpl(profileElementValuesRepository())

    private fun kidsEditViewFactory(): de.bravivan.dorsano.kids.view.EditProfileKidsViewModel.EditProfileKidsViewModelFactory {
        val factory = dorsano.kids.navigation.KidsEditViewFactory.create(
            provider { saveProfileElementUseCase() },
            provider { trackProfileElementEditedUseCase() },
            provider { translator() }
        )
        return de.bravivan.dorsano.kids.view.EditProfileKidsViewModel.EditProfileKidsViewModelFactory { kidsTotalElement, kidsTotalValue, kidsAtHomeElement, kidsAtHomeValue ->
            factory.createView(kidsTotalElement, kidsTotalValue, kidsAtHomeElement, kidsAtHomeValue)
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Deeplinks.

    private fun uriFactory(): app.diversity.provider.UriFactory =
        app.diversity.provider.UriFactory(app.diversity.provider.UriBuilderFactory())

    /**
     * The links the app can open, each resolver recognising its own; a personality result link
     * opens the personality graph (solda_fen_graph) with the user's approved photo.
     */
    private fun setOfDeepLinkResolver(): Set<de.bravivan.contract.deeplinking.domain.DeepLinkResolver> =
        setOf(
            de.bravivan.chats.domain.ChatListDeepLinkResolver(uriFactory()),
            de.bravivan.searchsettings.core.domain.SearchSettingsDeepLinkResolver(uriFactory()),
            de.bravivan.messaging.screen.domain.ConversationDeepLinkResolver(uriFactory()),
            de.bravivan.matchprofile.domain.PartnerProfileDeepLinkResolver(
                uriFactory(),
                getSeldeTiaUseCase(),
                matchprofile.mapper.MatchProfileParamsMapper()
            ),
            de.bravivan.dorsano.edit.gallery.domain.EditGalleryDeepLinkResolver(uriFactory()),
            de.bravivan.dorsano.core.domain.DorsaNoDeepLinkResolver(uriFactory()),
            de.bravivan.messenger.deeplink.domain.resolver.PayconiqDeepLinkResolver(uriFactory()),
            de.bravivan.messenger.deeplink.domain.resolver.EmailConfirmationDeepLinkResolver(uriFactory()),
            de.bravivan.messenger.deeplink.domain.resolver.IncomingMatchRequestDeepLinkResolver(uriFactory()),
            deeplink.legal.LegalDeepLinkResolver(
                app.android.util.SchemeResolver(),
                uriFactory(),
                de.bravivan.legaldocument.core.domain.mapper.UrlToLegalDocumentTypeMapper()
            ),
            de.bravivan.soldafen.domain.SoldaFenDeepLinkResolver(uriFactory(), getApprovedUserPhotoUseCase()),
        )

    private fun deeplinkViewModelFactory(): app.deeplinking2.DeeplinkViewModelFactory =
        app.deeplinking2.DeeplinkViewModelFactory(
            translator(),
            de.bravivan.deeplinking.domain.usecase.SendDeeplinkRequestUseCase(
                de.bravivan.deeplinking.data.DeeplinkRepositoryImpl(
                    app.deeplinking.DeeplinkApiProvider.provideDeeplinkApi(basicAuthRetrofit())
                )
            ),
            de.bravivan.core.android.util.config.domain.usecase.OnlyInternalBuildsUseCase(BuildConfigWrapper(applicationContext())),
            getTokenUseCase(),
            de.bravivan.auth.domain.usecase.InvalidateTokenUseCaseImpl(oAuthTokenRepositoryImplProvider.get()),
            applicationScopeProvider.get(),
            de.bravivan.deeplinking.domain.usecase.ResolveDeepLinkUseCase(
                de.bravivan.deeplinking.domain.DeepLinkManagerImpl(setOfDeepLinkResolver())
            ),
            sessionStorage()
        )

    /**
     * Resolved links open their screen in the main activity's graph through a pending intent; the
     * legal documents open in their own screen.
     */
    /**
     * Opens the gallery editor from outside the profile: a pending intent into the main activity's
     * graph, at the profile editing graph, with nothing preselected (as the photo upload deeplink
     * does).
     */
    private fun editGalleryIntentFactory(): notification3.NotificationIntentFactory =
        object : notification3.NotificationIntentFactory {
            override fun createPendingIntent(context: Context): android.app.PendingIntent =
                deeplinkbuilder.NavDeepLinkBuilderFactory().createNavDeepLinkBuilder(context)
                    .setGraph(zp.NavigationIds.mainGraph)
                    .setDestination(editprofile.R.id.edit_profile_graph_nav)
                    .setArguments(
                        app.usergallery.EditGalleryFragmentArgs(
                            de.bravivan.dorsano.edit.gallery.view.model.EditGalleryParams(emptyList())
                        ).toBundle()
                    )
                    .setComponentName(androidServices.provideMainActivityClass())
                    .createPendingIntent()
        }

    private fun dralaVanHandler(): dralavan.DralaVanHandler =
        dralavan.DralaVanHandler(
            applicationContext(),
            dralavan.SplashActivityIntentLauncher(intentProvider()),
            app.toast.ToastFactory(translator()),
            dralavan.DeeplinkPendingIntentFactoryImpl(
                deeplinkbuilder.NavDeepLinkBuilderFactory(),
                androidServices.provideMainActivityClass(),
                zp.NavigationIds.mainGraph
            ),
            BundleFactory(),
            setOf(deeplink.legal.LegalDeepLinkHandler(legalDocumentNavigator()))
        )

    // ---------------------------------------------------------------------------------------------
    // Login and registration.

    /**
     * The version check of the login screen: the server's list of supported versions is fetched
     * once (before login, with Basic auth) and kept for the process.
     */
    private val supportedAppVersionsLocalDataSourceInstance: appversion.SupportedAppVersionsLocalDataSource =
        appversion.SupportedAppVersionsLocalDataSource()

    private fun forceUpdateNavigator(): forceupdate.ForceUpdateNavigator =
        forceupdate.ForceUpdateNavigator(
            app.update2.ForceUpdateIntentFactory(intentProvider(), intentUtils()),
            de.bravivan.appupdate.forceupdate.domain.IsAppVersionNotSupportedUseCase(
                app.appupdate.UserGalleryDependenciesFactory.newInstance(
                    supportedAppVersionsLocalDataSourceInstance,
                    forceupdate.di.SupportedAppVersionsRepositoryFactory.provide(
                        basicAuthRetrofit().create(de.bravivan.appupdate.forceupdate.data.remote.SupportedAppVersionsApi::class.java)
                    )
                ),
                de.bravivan.appupdate.forceupdate.domain.AppVersionChecker(
                    BuildConfigWrapper(applicationContext()),
                    BuildInfo(),
                    de.bravivan.appupdate.forceupdate.domain.VersionNumberParser()
                )
            )
        )

    private fun isSocialLoginAvailableUseCase(): de.bravivan.authentication.zentevan.domain.IsSocialLoginAvailableUseCase =
        de.bravivan.authentication.zentevan.domain.IsSocialLoginAvailableUseCase_Factory.newInstance(isFeatureEnabledUseCaseImpl())

    private fun loginActionProvider(): authentication.LoginActionProvider =
        authentication.ZentevanViewModelFactory.newInstance(
            authentication.data.AuthenticationTypeStoreFactory.provide(preferenceStoreProvider.get()),
            isSocialLoginAvailableUseCase(),
            de.bravivan.authentication.common.domain.usecase.GetLastUsernameUseCaseImpl_Factory.newInstance(
                authentication.data.WrapperFactory.provide(di.mapper.LastUserNameStore(preferenceStoreProvider.get()))
            )
        )

    /**
     * Registration runs before login: its calls go through the Basic-auth Retrofit, each sign-up
     * signed with the Cloudflare header.
     */
    private fun registrationRepository(): de.bravivan.authentication.registration.common.domain.RegistrationRepository =
        app.registration.data.TranslatedModelFactory.newInstance(
            app.registration.remote.RegistrationFactory.newRegistration(
                cloudFlareAuthHeaderFactory(),
                controlFlowsProvider.get(),
                basicAuthRetrofit().create(de.bravivan.authentication.registration.common.data.remote.RegistrationApi::class.java),
                app.registration.mapper.EmailSignUpRequestMapper(app.registration.mapper.UserIntentMapper()),
                app.registration.mapper.GoogleSignUpRequestMapper(app.registration.mapper.UserIntentMapper())
            ),
            translator()
        )

    /**
     * Country-dependent features read the configuration cached at start; debug overrides count
     * only where BuildConfigWrapper allows them.
     */
    private fun isFeatureByCountryEnabledUseCase(): de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase =
        de.bravivan.toggles.domain.IsFeatureByCountryEnabledUseCaseImpl(
            configurationRepository(),
            debugToggleRepository(),
            BuildConfigWrapper(applicationContext())
        )

    private fun registrationAllowedUseCase(): de.bravivan.authentication.registration.email.domain.usecase.RegistrationAllowedUseCase =
        de.bravivan.authentication.registration.email.domain.usecase.RegistrationAllowedUseCase_Factory.newInstance(
            registrationRepository(),
            trackEventUseCaseProvider.get()
        )

    /**
     * The event engine counts how often things happened (screens seen, dialogs shown); its state
     * lives in the same preference store as the rest of the app's flags.
     */
    private fun eventOccurrenceTracker(): event.occurrence.EventOccurrenceTracker =
        de.bravivan.eventengine.domain.EventEngineImpl_Factory.newInstance(
            resources(),
            timeSourceProvider.get(),
            EventEngineModule().let { module ->
                module.createEventRepository(module.createLocalDataSource(preferenceStoreProvider.get()))
            }
        )

    private fun lastUsernameRepository(): de.bravivan.authentication.common.domain.LastUsernameRepository =
        authentication.data.WrapperFactory.provide(di.mapper.LastUserNameStore(preferenceStoreProvider.get()))

    private fun storeLastUsernameUseCase(): de.bravivan.contract.authentication.common.domain.StoreLastUsernameUseCase =
        de.bravivan.authentication.common.domain.usecase.StoreLastUsernameUseCaseImpl(lastUsernameRepository())

    /**
     * The main screen, for the navigators that leave the login flow.
     */
    private fun mainActivityIntentFactory(): app.navigation2.ActivityIntentFactory =
        object : app.navigation2.ActivityIntentFactory {
            override fun createIntent(context: Context): android.content.Intent = mainIntentFactory().createIntent(context)
        }

    private fun authenticationErrorDialogFactory(): authentication.errordialog.AuthenticationErrorDialogFactory =
        authentication.errordialog.AuthenticationErrorDialogFactory(
            app.injection.factories2.DialogBuilderFactory(),
            authentication.errordialog.WebLoginErrorClickListenerFactory(
                authentication.errordialog.AuthenticationTypeTrackingEventFactory(),
                authentication.errordialog.PromotionEntryPointUrlFactory(
                    AdjustPromotionCodeProvider(adjustAttributionProviderProvider.get()),
                    applicationContext()
                ),
                trackEventUseCaseProvider.get(),
                webBrowserLauncher()
            ),
            authentication.errordialog.AuthenticationErrorDialogConfigurationFactory(
                authentication.errordialog.AuthenticationErrorMessageFactory(),
                translator()
            )
        )

    /**
     * What follows a login answer, for the login screen and the registration steps that log in: a
     * success stores the user name and opens the next screen, errors show their dialog or toast, an
     * account on hold opens the account-hold dialog with the server's message.
     */
    private fun loginResponseHandler(): app.login.LoginResponseHandlerImpl =
        app.login.LoginResponseHandlerImpl(
            authenticationErrorDialogFactory(),
            BuildConfigWrapper(applicationContext()),
            authentication.errordialog.DeviceVerificationBlockedHandler(trackEventUseCaseProvider.get()),
            storeLastUsernameUseCase(),
            authentication.errordialog.LoginErrorTrackingEventFactory(),
            authentication.errordialog.LoginRequestEmailExtractor(),
            authentication.errordialog.LoginForHadoopTracker(CompositeTrackingDispatcher(setOfEventTracker())),
            app.questionnaire.SurveyEntryIntentFactory(intentProvider(), intentUtils()),
            app.toast.ToastFactory(translator()),
            CompositeTrackingDispatcher(setOfEventTracker()),
            trackEventUseCaseProvider.get(),
            valueCompensationDialog(),
            object : app.login.NavigationActionProvider {
                override fun createAction(message: String): androidx.navigation.NavDirections =
                    app.navigation3.GlobalNavDirections.dalnoVel(message)
            }
        )

    // ---------------------------------------------------------------------------------------------
    // AppComponent

    override val imageRequestCreatorFactory: ImageRequestCreatorFactory
        get() = ImageRequestCreatorFactory_Factory.newInstance(imageLoaderProvider.get(), CacheKeyConfigFactory())

    override val imageLoadingDependencies: SdkVersionGate
        get() = sdkVersionGateProvider.get()

    override val imageProcessingDependencies: DisplayMetricsWrapper
        get() = displayMetricsWrapperProvider.get()

    override val displayMetricsWrapper: BindingComponent.Factory
        get() = BindingComponentFactory()

    override fun inject(messengerApp: MessengerApp) {
        injectMessengerApp(messengerApp)
    }

    private fun injectMessengerApp(instance: MessengerApp): MessengerApp {
        MessengerAppInjector.injectCoreDependency(instance, applicationBootstrapServiceProvider.get())
        MessengerAppInjector.injectUiDependency(instance, applicationLifecycleObserverProvider.get())
        return instance
    }

    override fun splashFactory(): SplashActivityInjector.SplashActivityInjectorFactory = SplashActivityInjectorFactory()

    // Pieces that several bindings build the same way.

    private fun googlePlayBillingRepository(): payment2.GooglePlayBillingRepositoryImpl =
        payment2.GooglePlayBillingRepositoryImpl(
            payment.GooglePlayBillingRemoteDataSource(
                googlePlayBillingClientProvider.get(),
                BillingResponseCodeToBillingErrorTypeMapper()
            )
        )

    private fun loadOnboardingFeaturesUseCase(): LoadOnboardingFeaturesUseCaseImpl =
        LoadOnboardingFeaturesUseCaseImpl(onboardingFeaturesRepositoryInstance)

    private fun loadPaymentSubscriptionStatusUseCase(): LoadPaymentSubscriptionStatusUseCaseImpl =
        LoadPaymentSubscriptionStatusUseCaseImpl(
            PaymentSubscriptionStatusRepositoryImpl(
                paymentStatusStoreProvider.get(),
                PaymentSubscriptionStatusRemoteDataSource(
                    PaymentSubscriptionResponseMapper(),
                    retrofit().create(de.bravivan.payment.status.data.api.PaymentSubscriptionsApi::class.java)
                )
            )
        )

    private fun getTrackingPreferencesUseCase(): GetTrackingPreferencesUseCaseImpl =
        GetTrackingPreferencesUseCaseImpl(
            TrackingPreferencesProviderImpl(
                consentRepositoryImplProvider.get(),
                ConsentTrackingPreferencesExtractor(resourceReader())
            )
        )

    private fun notificationsWrapper(): app.imageloading2.NotificationsWrapperImpl =
        app.imageloading2.NotificationsWrapperImpl(
            applicationContext(),
            notificationManagerCompat(),
            app.android.util.DrawableLoader(),
            ImageFromDataLoader_Factory.newInstance(imageLoaderProvider.get(), imageRequestCreatorFactory)
        )

    private fun valueCompensationDialog(): authentication.errordialog.ValueCompensationDialog =
        authentication.errordialog.ValueCompensationDialog(
            translator(),
            CompositeTrackingDispatcher(setOfEventTracker()),
            app.injection.factories2.DialogBuilderFactory()
        )

    private fun completePendingPurchasesUseCase(): de.bravivan.payment.inapppurchase.purchase.domain.CompletePendingPurchasesUseCaseImpl =
        de.bravivan.payment.inapppurchase.purchase.domain.CompletePendingPurchasesUseCaseImpl(
            purchaseServiceProvider.get(),
            googlePlayPurchasesRepositoryProvider.get(),
            emptySet(),
            de.bravivan.payment.inapppurchase.purchase.domain.TrackBillingErrorUseCaseImpl(
                de.bravivan.payment.inapppurchase.purchase.domain.mapper.BillingErrorTypeToTrackingEventMapper(),
                trackEventUseCaseProvider.get()
            )
        )

    // ---------------------------------------------------------------------------------------------
    // Feature factories.

    override fun settingsMoreFactory(): shared.SettingsMoreComponent.Factory = SettingsMoreComponentFactory()

    override fun settingsFactory(): app.settings2.SettingsInjector.SettingsInjectorFactory = SettingsInjectorFactoryImpl()

    override fun membershipFactory(): app.membership.MembershipInjector.MembershipInjectorFactory = MembershipInjectorFactoryImpl()

    override fun lifestylePickerFactory(): shared.LifestylePickerComponent.Factory = LifestylePickerComponentFactory()

    override fun welcomeFactory(): shared.WelcomeComponent.Factory = WelcomeComponentFactory()

    override fun likesFactory(): shared.LikesComponent.Factory = LikesComponentFactory()

    override fun chatListFactory(): shared.ChatListComponent.Factory = ChatListComponentFactory()

    override fun photoUploadHintFactory(): shared.PhotoUploadHintComponent.Factory = PhotoUploadHintComponentFactory()

    override fun emailChangeFactory(): shared.EmailChangeComponent.Factory = EmailChangeComponentFactory()

    override fun aboutMeFactory(): shared.AboutMeComponent.Factory = AboutMeComponentFactory()

    override fun accountSettingsFactory(): shared.AccountSettingsComponent.Factory = AccountSettingsComponentFactory()

    override fun photoGalleryFactory(): shared.PhotoGalleryComponent.Factory = PhotoGalleryComponentFactory()

    override fun dorsaNoFactory(): shared.EditableProfileComponent.Factory = EditableProfileComponentFactory()

    override fun editProfileFreetextFragmentFactory(): shared.EditProfileFreetextFragmentComponent.Factory = EditProfileFreetextFragmentComponentFactory()
    override fun editPhotoFragmentFactory(): photoeditor.EditPhotoFragmentComponent.Factory = EditPhotoFragmentComponentFactory()

    override fun profileQuestionPickerFactory(): shared.ProfileQuestionPickerComponent.Factory = ProfileQuestionPickerComponentFactory()

    override fun editProfileQuestionFragmentFactory(): shared.EditProfileQuestionFragmentComponent.Factory = EditProfileQuestionFragmentComponentFactory()

    override fun editProfileEducationFragmentFactory(): shared.EditProfileEducationFragmentComponent.Factory = EditProfileEducationFragmentComponentFactory()

    override fun editProfileSingleChoiceFragmentFactory(): shared.EditProfileSingleChoiceFragmentComponent.Factory = EditProfileSingleChoiceFragmentComponentFactory()

    override fun editProfileMultiChoiceFragmentFactory(): shared.EditProfileMultiChoiceFragmentComponent.Factory = EditProfileMultiChoiceFragmentComponentFactory()

    override fun searchFactory(): shared.SearchComponent.Factory = SearchComponentFactory()

    override fun premiumFactory(): shared.PremiumComponent.Factory = PremiumComponentFactory()

    override fun pushNotificationsFactory(): shared.PushNotificationsComponent.Factory = PushNotificationsComponentFactory()

    override fun subscriptionFactory(): shared.SubscriptionComponent.Factory = SubscriptionComponentFactory()

    override fun searchResultsFactory(): shared.SearchResultsComponent.Factory = SearchResultsComponentFactory()

    override fun logoutFactory(): shared.LogoutComponent.Factory = LogoutComponentFactory()

    override fun helpFactory(): shared.HelpComponent.Factory = HelpComponentFactory()

    override fun psapOptInHintFactory(): shared.PsapOptInHintComponent.Factory = PsapOptInHintComponentFactory()

    override fun matchesFactory(): shared.MatchesComponent.Factory = MatchesComponentFactory()

    override fun contactSupportFactory(): shared.ContactSupportComponent.Factory = ContactSupportComponentFactory()

    override fun inboxFactory(): shared.InboxComponent.Factory = InboxComponentFactory()

    override fun profileViewFactory(): shared.ProfileViewComponent.Factory = ProfileViewComponentFactory()

    override fun passwordChangeFactory(): shared.PasswordChangeComponent.Factory = PasswordChangeComponentFactory()

    override fun accountDeletionFactory(): shared.AccountDeletionComponent.Factory = AccountDeletionComponentFactory()

    override fun brimeLioDialogFactory(): shared.ExitLayerDialogComponent.Factory = ExitLayerDialogComponentFactory()

    override fun privacyFactory(): shared.PrivacyComponent.Factory = PrivacyComponentFactory()

    override fun personalityFactory(): shared.PersonalityComponent.Factory = PersonalityComponentFactory()

    override fun matchingResultFactory(): shared.MatchingResultComponent.Factory = MatchingResultComponentFactory()

    private inner class MatchingResultComponentFactory : shared.MatchingResultComponent.Factory {
        override fun create(): shared.MatchingResultComponent = MatchingResultComponentImpl()
    }

    /**
     * The matching result with a partner: the result comes from its own API, the like goes through
     * the like repository and the like scarcity (BrabeTor) status, and the screen's navigation
     * through the global directions.
     */
    private inner class MatchingResultComponentImpl : shared.MatchingResultComponent {
        override fun inject(fragment: de.bravivan.soldafen.partner.view.MatchingResultFragment) {
            matchingresult2.MatchingResultFragmentInjector.injectNavigatorFactory(
                fragment,
                object : matching.navigation.MatchingNavigatorFactory {
                    override fun create(
                        navController: androidx.navigation.NavController,
                        view: android.view.View,
                        activity: androidx.fragment.app.FragmentActivity,
                        fragmentManager: androidx.fragment.app.FragmentManager
                    ): matching.navigation.MatchingNavigator = matching.navigation.MatchingNavigator(
                        navController,
                        view,
                        activity,
                        fragmentManager,
                        matchingDirectionsFactory(),
                        communicationRightNotAllowedHandler(),
                        app.brabetor.popup.BrabeTorPopupFactory(app.popup.PopupFactory(), trackEventUseCaseProvider.get())
                    )
                }
            )
            matchingresult2.MatchingResultFragmentInjector.injectViewModelFactory(
                fragment,
                matchingresult2.AnalysisFlowFactory.create(
                    matchingresult2.PartnerAnalysisDependencies.create(
                        provider { trackEventUseCaseProvider.get() },
                        provider<payment.discount.pricing.MatchingResultTrackingEvents> {
                            payment.discount.pricing.MatchingResultTrackingMapper(personality.category.mapping.PersonalityCategoryKeyMapper())
                        },
                        provider<payment.discount.pricing.MatchingResultUiStateProvider> {
                            payment.discount.pricing.MatchingResultUiStateMapper(
                                personality.mapping.PersonalityCategoryItemMapper(app.factories2.PersonalityTraitMapperImpl())
                            )
                        },
                        provider { shouldDisplayDordeRiaDialogUseCase() },
                        provider { sendLikeMessageUseCase() },
                        provider<de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase> {
                            de.bravivan.matchprofile.domain.usecase.UpdateContactStateUseCaseImpl(matchProfileRepositoryInstance)
                        },
                        provider { translator() },
                        provider<de.bravivan.communication.contract.rights.domain.usecase.FetchAndStoreCommunicationRightsUseCase> {
                            de.bravivan.communication.rights.domain.usecase.FetchAndStoreCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance)
                        },
                        provider<de.bravivan.communication.contract.rights.domain.usecase.ObserveCommunicationRightsUseCase> {
                            de.bravivan.communication.rights.domain.usecase.ObserveCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance)
                        },
                        provider { matchingResultUseCase() },
                        provider<de.bravivan.contract.messaging.base.domain.usecase.ObserveLikeUseCase> {
                            de.bravivan.messaging.base.domain.usecase.ObserveLikeUseCaseImpl(matchProfileLikesCounter(), getUserChiffreUseCase())
                        },
                        provider {
                            de.bravivan.soldafen.partner.domain.usecase.DetermineEldeLinActionUseCase(
                                de.bravivan.brabetor.domain.GetBrabeTorStatusUseCaseImpl(brabeTorRepositoryInstance),
                                de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategyResultProvider(
                                    de.bravivan.soldafen.partner.domain.strategy.eldelin.BrabeTorPopupStrategy(),
                                    de.bravivan.soldafen.partner.domain.strategy.eldelin.BrabeTorCelebrationDialogStrategy(),
                                    de.bravivan.soldafen.partner.domain.strategy.eldelin.CysaLioActiveLayerStrategy(
                                        shouldShowCysaLioActiveLayerUseCase()
                                    ),
                                    de.bravivan.soldafen.partner.domain.strategy.eldelin.ConfirmationSnackbarStrategy()
                                )
                            )
                        },
                        provider<app.mapping.Mapper<de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategy.EldeLinLayer, matching.navigation.MatchingEvent>> {
                            app.factories2.EldeLinLayerMapper()
                        },
                        provider {
                            de.bravivan.soldafen.partner.domain.usecase.DetermineAfterMessagingActionUseCase(
                                de.bravivan.brabetor.domain.GetBrabeTorStatusUseCaseImpl(brabeTorRepositoryInstance),
                                de.bravivan.soldafen.partner.domain.strategy.aftermessaging.FenvaTixResultProvider(
                                    de.bravivan.soldafen.partner.domain.strategy.aftermessaging.BrabeTorCelebrationDialogStrategy(),
                                    de.bravivan.soldafen.partner.domain.strategy.aftermessaging.BrabeTorPopupStrategy()
                                )
                            )
                        },
                        provider<app.mapping.Mapper<de.bravivan.soldafen.partner.domain.strategy.aftermessaging.FenvaTix.AfterMessagingAction, matching.navigation.MatchingEvent?>> {
                            app.factories2.AfterMessagingActionMapper()
                        }
                    )
                ).get()
            )
        }
    }

    /**
     * The matching result of one partner, loaded from its API each time it is asked for.
     */
    private fun matchingResultUseCase(): de.bravivan.soldafen.partner.domain.usecase.GetMatchingResultUseCase =
        de.bravivan.soldafen.partner.domain.usecase.GetMatchingResultUseCase(
            app.matchingresult.MatchingResultRepositoryImpl(
                matchingresult.MatchingResultRemoteDataSource(
                    personality.matching.MatchingResultApiHolder.createMatchingResultApi(retrofit())
                ),
                app.matchingresult.MatchingResultMapper(
                    app.soldafen.di.PersonalityCategoryMapper(
                        app.soldafen.di.PersonalityTraitGroupMapper(
                            app.soldafen.di.PersonalityTraitGroupDescriptionMapper(),
                            app.soldafen.di.PersonalityTraitMapper(),
                            app.soldafen.di.PrincipleMapper()
                        )
                    ),
                    app.soldafen.di.MotivationMapper(),
                    communicationRightsMapper()
                )
            )
        )

    /**
     * The matching result screen's destinations, all global actions of the main graph.
     */
    private fun matchingDirectionsFactory(): matching.navigation.MatchingDirectionsFactory =
        object : matching.navigation.MatchingDirectionsFactory {
            override fun messagingSheetDirections(params: de.bravivan.contract.messaging.sheet.model.MessagingSheetParams) =
                app.navigation3.GlobalNavDirections.messagingGraph(params)

            override fun reactionDialogDirections(params: de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams) =
                app.navigation3.GlobalNavDirections.reactionDialog(params)

            override fun dordeRiaDirections(origin: de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin) =
                app.navigation3.GlobalNavDirections.dordeRia(origin)

            override fun cysaLioDirections(params: de.bravivan.dorsano.contract.view.model.CysaLioParams) =
                app.navigation3.GlobalNavDirections.cysaLioLayer(params)

            override fun brabeTorCelebrationDirections(path: de.bravivan.contract.tracking.core.model.TrackingPath) =
                app.navigation3.GlobalNavDirections.brabeTorCelebrationLayer(path)
        }

    override fun editProfileKidsFactory(): shared.EditProfileKidsComponent.Factory = EditProfileKidsComponentFactory()

    override fun profilePhotosFactory(): shared.ProfilePhotosComponent.Factory = ProfilePhotosComponentFactory()

    override fun interestsFactory(): shared.InterestsComponent.Factory = InterestsComponentFactory()

    override fun valvoNoPickerFactory(): app.lifestyle.highlights.ValvoNoPickerComponent.ValvoNoPickerComponentFactory = ValvoNoPickerComponentFactory()

    override fun userInteractionFactory(): userinteraction.UserInteractionComponent.Factory = UserInteractionComponentFactory()

    override fun serviceSettingsFactory(): servicesettings.ServiceSettingsComponent.Factory = ServiceSettingsComponentFactory()

    override fun dalnoVelFactory(): dalnovel.DalnoVelInjector.DalnoVelInjectorFactory = DalnoVelInjectorFactory()

    override fun suggestionAcknowledgmentFactory(): app.factory.dj.LifestyleSuggestionAcknowledgmentBinder.BinderFactory = LifestyleSuggestionAcknowledgmentBinderFactory()

    override fun sessionFactory(): SessionComponent.Factory = SessionComponentFactory()

    override fun showRoomFactory(): app.paywall.showroom.ShowRoomComponent = ShowRoomComponentImpl()

    override fun showRoomDialogFactory(): showroom.di.ShowRoomDialogComponent.Factory = ShowRoomDialogComponentFactory()

    override fun dataSettingsFactory(): de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsFragmentInjector.Factory = ProfileSettingsFragmentInjectorFactory()

    override fun partnerGalleryFactory(): partnergallery.PartnerGalleryComponent.Factory = PartnerGalleryComponentFactory()

    override fun cydeVelFactory(): cydevel.CydeVelComponent = CydeVelComponentImpl()

    override fun ralvaRelOverviewFactory(): ralvarel.RalvaRelOverviewComponent.Factory = RalvaRelOverviewComponentFactory()

    override fun textSettingsFactory(): textsettings.TextSettingsComponent.Factory = TextSettingsComponentFactory()

    override fun questionnairePhotoUploadFactory(): questionnaire.photoupload.inject.QuestionnairePhotoUploadInjector.Factory = QuestionnairePhotoUploadInjectorFactory()

    override fun surveyEntryFactory(): app.survey.SurveyEntryBinder.SurveyEntryFactory = SurveyEntryFactoryImpl()

    override fun safetyTipsFactory(): safetytips.SafetyTipsComponent.Factory = SafetyTipsComponentFactory()

    override fun loginAndRegistrationFactory(): loginregistration.LoginAndRegistrationComponent.Factory = LoginAndRegistrationComponentFactory()

    override fun loginCredentialsInfoFactory(): app.ellerio.LoginCredentialsInfoDialogSubcomponent.Factory = LoginCredentialsInfoDialogSubcomponentFactory()
    override fun removePartnerDialogFactory(): removepartner.di.RemovePartnerDialogComponent.Factory = RemovePartnerDialogComponentFactory()

    override fun downtimeAlertFactory(): downtime.DowntimeAlertActivityInjector.Factory = DowntimeAlertActivityInjectorFactory()

    override fun registrationEmailFactory(): Sd.RegistrationEmailComponent.Factory = RegistrationEmailComponentFactory()

    override fun registrationZentevanFactory(): component.RegistrationZentevanComponent.Factory = RegistrationZentevanComponentFactory()

    override fun unlockProfileDialogFactory(): app.syrafen.UnlockProfileDialogComponent.Factory = UnlockProfileDialogComponentFactory()

    override fun notificationListenerFactory(): notification4.NotificationListenerInjector.Factory = NotificationListenerInjectorFactory()

    override fun consentDetailsFactory(): consentdetails.ConsentDetailsComponent.Factory = ConsentDetailsComponentFactory()

    override fun deviceVerificationBlockedFactory(): app.deviceverification.DeviceVerificationDialogComponent.Factory = DeviceVerificationDialogComponentFactory()

    override fun sdkVersionCheckFactory(): sdkversion.SdkVersionCheckComponent.Factory = SdkVersionCheckComponentFactory()

    override fun paywallActivityFactory(): paywall.funnel.PaywallActivityComponent.PaywallActivityComponentFactory = PaywallActivityComponentFactory()

    override fun paywallEntryPointFactory(): app.profile.consent.PaywallEntryPointFragmentComponent.Factory =
        object : app.profile.consent.PaywallEntryPointFragmentComponent.Factory {
            override fun create(navController: androidx.navigation.NavController): app.profile.consent.PaywallEntryPointFragmentComponent =
                PaywallEntryPointFragmentComponentImpl(navController)
        }

    override fun appRatingFactory(): app.rating.AppRatingInjector.Factory = AppRatingInjectorFactory()

    override fun myGenderFactory(): registration.gender.MyGenderInjector.MyGenderInjectorFactory = MyGenderInjectorFactory()

    override fun registrationSearchGenderFactory(): registration.searchgender.presenter.SearchGenderPresenter.SearchGenderPresenterFactory =
        SearchGenderPresenterFactory()

    override fun photoUploadFactory(): app.photoupload.PhotoUploadComponent = PhotoUploadComponentImpl()

    override fun resendCodeFactory(): app.deviceverification.DeviceVerificationDialogComponent.Factory = DeviceVerificationDialogComponentFactory()

    override fun deviceVerificationFactory(): app.deviceverification.DeviceVerificationDialogComponent.Factory = DeviceVerificationDialogComponentFactory()

    override fun dorvaFenFactory(): searchsettings.di.DorvaFenComponent.DorvaFenComponentFactory = DorvaFenComponentFactory()

    override fun elriLiaFactory(): elrilia.ElriLiaBinder.ElriLiaBinderFactory = elrilia.ElriLiaBinder.ElriLiaBinderFactory { elriLiaBinder() }

    override fun matchProfileFactory(): app.matchprofile.MatchProfileComponent.MatchProfileComponentFactory = MatchProfileComponentFactory()

    override fun profilePreviewFactory(): profilepreview.ProfilePreviewComponent.Factory = ProfilePreviewComponentFactory()

    override fun deeplinkFactory(): app.deeplinking.DeeplinkComponent.Factory = DeeplinkComponentFactory()

    override fun callFactory(): injection.CallComponent.Factory = CallComponentFactory()

    override fun forceUpdateFactory(): appupdate2.ForceUpdateComponent = ForceUpdateComponentImpl()

    override fun loginFactory(): app.login.di.LoginFragmentInjector.LoginFragmentInjectorFactory = LoginFragmentInjectorFactoryImpl()

    override fun ownGalleryFactory(): owngallery.OwnGalleryComponent.Factory = OwnGalleryComponentFactory()

    override fun galleryFactory(): gallery.GalleryComponent.Factory = GalleryComponentFactory()

    override fun featuredOnboardingFactory(): featuredonboarding.FeaturedOnboardingComponent.Factory = FeaturedOnboardingComponentFactory()

    override fun reportProfileFactory(): reportprofile.ReportProfileComponent.ReportProfileComponentFactory = ReportProfileComponentFactory()

    override fun syvaLioFactory(): registration.evretra.SyvaLioComponent = SyvaLioComponentImpl()

    override fun searchSettingsFactory(): searchsettings.di.SearchSettingsComponent = SearchSettingsComponentImpl()

    override fun visitorsFactory(): app.visitors.ScreenPresenter.ScreenPresenterFactory = VisitorsScreenPresenterFactory()

    override fun discountDialogFactory(): contract.injection.DiscountDialogInjector.DiscountDialogInjectorFactory =
        object : contract.injection.DiscountDialogInjector.DiscountDialogInjectorFactory {
            override fun create(dialogFragment: androidx.fragment.app.DialogFragment): contract.injection.DiscountDialogInjector =
                object : contract.injection.DiscountDialogInjector() {
                    override fun inject(discountDialogFragment: de.bravivan.discountdialog.view.DiscountDialogFragment) {
                        discountDialogFragment.viewModelFactory = object : de.bravivan.discountdialog.view.DiscountDialogViewModel.DiscountDialogViewModelFactory {
                            override fun create(discountDialogModel: de.bravivan.contract.discountdialog.view.model.DiscountDialogModel): de.bravivan.discountdialog.view.DiscountDialogViewModel =
                                de.bravivan.discountdialog.view.DiscountDialogViewModel(
                                    discountDialogModel,
                                    de.bravivan.user.domain.GetMyUserUseCaseImpl(myUserRepositoryInstance),
                                    app.translation.DiscountDialogUiStateMapper(timeSourceProvider.get(), translator()),
                                    trackEventUseCaseProvider.get(),
                                    discountdialog.DiscountDialogTrackingEventFactory(),
                                    discountdialog.ViewTrackingEventFactory(),
                                    discountdialog.DiscountTrackingEventFactory(),
                                )
                        }
                        discountDialogFragment.navigator = contract.injection.FragmentDependencyProvider.provideFragmentDependency(
                            dialogFragment,
                            navigation.AppNavigator(paywallIntentBuilder(), mainIntentFactory())
                        )
                        discountDialogFragment.dialogWindowBlurrer = dialogWindowBlurrer()
                    }
                }
        }

    override fun compatibilityCheckFactory(): app.compatibility.CompatibilityCheckPresenter.Factory = CompatibilityCheckPresenterFactory()

    override fun signupFactory(): signup.SignupComponent.Factory = SignupComponentFactory()

    override fun selriLixFactory(): app.login.zentevan.SelriLixComponent.Factory = SelriLixComponentFactory()

    override fun cydaLorPreviewFactory(): app.matchprofile.CydaLorPreviewComponent.CydaLorPreviewComponentFactory = CydaLorPreviewComponentFactory()

    override fun quizFactory(): app.quiz.presentation.QuizPresenter.Factory = QuizPresenterFactory()

    override fun favoritesListFactory(): favorites3.FavoritesListPresenter.FavoritesListPresenterFactory = FavoritesListPresenterFactory()

    override fun introductionFactory(): introduction.IntroductionComponent.Factory = IntroductionComponentFactory()

    override fun valvoNoEditorFactory(): lifestyle3.ValvoNoEditorComponent = ValvoNoEditorComponentImpl()

    override fun briveTroFactory(): suggestions.BriveTroComponent.Factory = BriveTroComponentFactory()

    override fun valleZoFactory(): evretra.ValleZoComponent = object : evretra.ValleZoComponent {
        override val injector: evretra.ValleZoFragmentInjector = ValleZoFragmentInjectorImpl()
    }

    override fun reactionFactory(): reaction.ReactionComponent.Factory = ReactionComponentFactory()

    override fun cysaLioFactory(): cysalio.CysaLioComponent.Factory = CysaLioComponentFactory()

    override fun galmeZaFactory(): paywall6.GalmeZaInjector.Factory = GalmeZaInjectorFactory()

    override fun permissionUpdateFactory(): permissions.PermissionUpdateComponent.Factory = PermissionUpdateComponentFactory()

    override fun zenteVanFactory(): zentevan.ZenteVanBinder.Factory = ZenteVanBinderFactory()

    override fun searchGenderFactory(): brirerel.SearchGenderSubcomponent.Factory = SearchGenderSubcomponentFactory()

    override fun messagingBubbleFactory(): messaging.bubble.MessagingBubbleInjector.Factory = MessagingBubbleInjectorFactory()

    override fun ralraBexFactory(): paywall.hybrid.RalraBexBinder.BindingFactory = RalraBexBindingFactory()

    override fun icebreakerEntryFactory(): app.icebreaker.IcebreakerEntryComponent.Factory = IcebreakerEntryComponentFactory()

    override fun profileDialogFactory(): profiledialog.ProfileDialogComponent.Factory = ProfileDialogComponentFactory()

    override fun retryFactory(): app.obsanex.ObsaNexInjector.ObsaNexInjectorFactory = ObsaNexInjectorFactory()

    override fun mailboxFactory(): mailbox.MailboxComponent.Factory = MailboxComponentFactory()

    override fun appRatingIntroFactory(): app.rating.AppRatingInjector.Factory = AppRatingInjectorFactory()

    override fun dordeRiaFactory(): injection.DordeRiaComponent.Builder = DordeRiaComponentBuilder()

    override fun blockingFactory(): blocking.BlockingComponent.Factory = BlockingComponentFactory()

    override fun locationSettingsFactory(): app.searchsettings.LocationSettingsFragmentInjector.Factory = LocationSettingsFragmentInjectorFactory()

    override fun conversationFactory(): app.conversation.navigation.ConversationFragmentAttacher.Factory = ConversationFragmentAttacherFactory()

    override fun outgoingMatchRequestFactory(): di.matchrequest.OutgoingMatchRequestComponent.Factory =
        object : di.matchrequest.OutgoingMatchRequestComponent.Factory {
            override fun create(): di.matchrequest.OutgoingMatchRequestComponent = object : di.matchrequest.OutgoingMatchRequestComponent() {
                override fun inject(outgoingMatchRequestFragment: de.bravivan.matchrequest.outgoing.view.OutgoingMatchRequestFragment) {
                    outgoingMatchRequestFragment.viewModelFactory = object : de.bravivan.matchrequest.outgoing.view.OutgoingMatchRequestViewModel.Factory {
                        // Pages of 20, as the feature's module builds its pager.
                        override fun create(): de.bravivan.matchrequest.outgoing.view.OutgoingMatchRequestViewModelImpl =
                            de.bravivan.matchrequest.outgoing.view.OutgoingMatchRequestViewModelImpl(
                                paging.data.PagerFactoryImpl().create(20, outgoingMatchRequestRepositoryInstance, null, outgoingMatchRequestNextPageKeyStrategy),
                                matchrequest.OutgoingMatchRequestStateMapper(translator()),
                                trackEventUseCaseProvider.get(),
                            )
                    }
                    outgoingMatchRequestFragment.navigatorFactory = object : app.inject.dispatch.MatchProfileNavigatorFactory {
                        override fun createNavigator(navController: androidx.navigation.NavController): app.inject.dispatch.MatchProfileNavigator =
                            app.inject.dispatch.RouteDispatcherProvider.newInstance(navController, app.di.singleton.MatchProfileDestinationFactory())
                    }
                }
            }
        }

    override fun legalDocumentFactory(): app.legaldocument.LegalDocumentComponent.Factory = LegalDocumentComponentFactory()

    override fun exitSurveyFactory(): exitsurvey.ExitSurveyComponent.Factory = ExitSurveyComponentFactory()

    override fun questionnaireFactory(): app.questionnaire.view.QuestionnairePresenter.Factory = QuestionnairePresenterFactory()

    override fun icebreakerDetailFactory(): icebreakerdetail.IcebreakerDetailComponent.Factory = IcebreakerDetailComponentFactory()

    override fun completenessFactory(): app.profile.completeness.CompletenessComponent = CompletenessComponentImpl()

    override fun upgradeSubscriptionFactory(): sytaro.UpgradeSubscriptionComponent.Factory = UpgradeSubscriptionComponentFactory()
    override fun upgradeSubscriptionNavigatorFactory(): sytaro.upgrade.UpgradeSubscriptionNavigator.Factory = UpgradeSubscriptionNavigatorFactory()

    override fun yourChoiceDialogFactory(): seltatia.YourChoiceDialogComponent.Factory = YourChoiceDialogComponentFactory()

    override fun messagingFactory(): messaging.MessagingComponent.Factory = MessagingComponentFactory()

    override fun deviceVerificationHelpFactory(): app.deviceverification.DeviceVerificationDialogComponent.Factory = DeviceVerificationDialogComponentFactory()

    override fun calleVelFactory(): reportprofile.CalleVelComponent.CalleVelComponentFactory = CalleVelComponentFactory()

    override fun mainEntryFactory(): mainentry.MainEntryComponent.Factory = MainEntryComponentFactory()

    override fun notificationSettingsFactory(): settings.notification.di.NotificationSettingsInjector.Factory = NotificationSettingsInjectorFactory()

    /**
     * The consents activity: its fragments are swapped in its own container, its view model keeps
     * the session storage.
     */
    override fun consentsFactory(): consents.injection.ConsentsActivityInjector.Factory =
        object : consents.injection.ConsentsActivityInjector.Factory {
            override fun create(fragmentManager: androidx.fragment.app.FragmentManager): consents.injection.ConsentsActivityInjector =
                object : consents.injection.ConsentsActivityInjector() {
                    override fun inject(consentsActivity: de.bravivan.impl.consents.view.activity.ConsentsActivity) {
                        consentsActivity.navigator =
                            consents.navigation.FragmentConsentsNavigator(fragmentManager, consents.banner.ConsentsBundleFactory())
                        consentsActivity.viewModelFactory =
                            object : de.bravivan.impl.consents.view.activity.ConsentsActivityViewModel.ConsentsActivityViewModelFactory {
                                override fun create() =
                                    de.bravivan.impl.consents.view.activity.ConsentsActivityViewModelImpl(sessionStorage())
                            }
                    }
                }
        }

    /**
     * The consents fragment (shown inside the consents activity, or in a navigation graph, then
     * with its NavController): the Usercentrics banner in the app's colours, saving the choices as
     * tracking preferences.
     */
    override fun consentsBinderFactory(): app.providers.k.ConsentsBinder.BinderFactory =
        object : app.providers.k.ConsentsBinder.BinderFactory {
            override fun create(
                context: Context,
                navController: androidx.navigation.NavController?,
                childFragmentManager: androidx.fragment.app.FragmentManager
            ): app.providers.k.ConsentsBinder =
                object : app.providers.k.ConsentsBinder() {
                    override fun bindView(consentsFragment: de.bravivan.impl.consents.view.ConsentsFragment) {
                        consentsFragment.consentsNavigator = consents.navigation2.ConsentsNavigatorImpl(
                            context,
                            navController,
                            app.consents.navigation2.ConsentsNavigationActionProviderImpl(
                                de.bravivan.authentication.registration.common.domain.usecase.IsSocialRegistrationAvailableUseCase(
                                    isFeatureEnabledUseCase()
                                ),
                                isFeatureEnabledUseCase()
                            ),
                            object : consents.navigation2.MainActivityIntentFactory {
                                override fun createIntent(context: Context): android.content.Intent =
                                    android.content.Intent(context, androidServices.provideMainActivityClass())
                            }
                        )
                        consentsFragment.consentsViewModelFactory =
                            consents.inject.ConsentsViewModelFactory { source, signUpData, skipError ->
                                consents.inject.ConsentsViewModelImpl(
                                    source,
                                    signUpData,
                                    skipError,
                                    de.bravivan.impl.consents.domain.IsRejectAllButtonEnabledImpl(
                                        de.bravivan.impl.consents.domain.usecase.GetIsRejectAllButtonEnabledStatusUseCase(
                                            app.consents.PrivacySettingsRepositoryImpl(
                                                app.inject.privacy.PrivacySettingsDataSource(
                                                    basicAuthRetrofit().create(de.bravivan.impl.consents.data.api.PrivacySettingsApi::class.java)
                                                ),
                                                app.model.IsRejectAllButtonEnabledStatusMapper()
                                            )
                                        )
                                    ),
                                    hasUserConsentUseCase(),
                                    de.bravivan.impl.consents.domain.usecase.SaveUserConsentsUseCase(
                                        app.consent.tracking.ConsentTrackingPreferencesExtractor(resourceReader()),
                                        de.bravivan.tracking.privacysettings.domain.SaveTrackingPreferencesUseCaseImpl(
                                            TrackingConfigManagerImpl(setOfEventTracker(), TrackingConfigFactory()),
                                            trackDMAConsentUseCase(),
                                            trackingInstanceManagerInstance
                                        )
                                    ),
                                    trackEventUseCaseProvider.get()
                                )
                            }
                        consentsFragment.responseToUiEventMapper =
                            app.feature.simple.ConsentEventProcessor(app.feature.simple.ConsentMapperImpl())
                        consentsFragment.screenColorFactory = consents.banner.ConsentsColorsFactory(dls.DlsColorsProvider())
                        val buttonFactory = consents.banner.ButtonFactory(resourceReader(), dls.DlsFontProvider())
                        consentsFragment.userCentricsBannerFactory = consents.banner.ConsentsBannerViewFactory(
                            context,
                            consents.banner.BannerSettingsFactory(
                                consents.banner.GeneralSettingsFactory(consents.banner.ToggleFactory()),
                                consents.banner.FirstLayerFactory(buttonFactory),
                                consents.banner.SecondLayerFactory(buttonFactory)
                            )
                        )
                    }
                }
        }

    /**
     * The registration step that asks what the user is looking for: it goes on to the consents or
     * the next registration step with the NavController it was created with.
     */
    override fun registrationUserIntentComponentFactory(): app.auth.provider.RegistrationUserIntentNavigation.RegistrationUserIntentNavigationCreator =
        object : app.auth.provider.RegistrationUserIntentNavigation.RegistrationUserIntentNavigationCreator {
            override fun create(host: androidx.fragment.app.FragmentActivity, navController: androidx.navigation.NavController): app.auth.provider.RegistrationUserIntentNavigation =
                object : app.auth.provider.RegistrationUserIntentNavigation() {
                    override fun inject(registrationUserIntentFragment: de.bravivan.messenger.app.login.registration.userintent.view.RegistrationUserIntentFragment) {
                        registrationUserIntentFragment.navigator = app.auth.provider.RegistrationUserIntentNavigationModule().provideNavigation(
                            consents.navigation4.SignUpConsentsNavigator(
                                consents.banner.ConsentsBundleFactory(),
                                signup.consents.wiring.ConsentsDirectionProvider()
                            ),
                            navController
                        )
                        registrationUserIntentFragment.viewModelFactory = object : userintent.RegistrationUserIntentViewModelFactory {
                            override fun create(signUpData: de.bravivan.contract.auth.domain.model.SignUpData) =
                                userintent.RegistrationUserIntentViewModelImpl(
                                    signUpData,
                                    hasUserConsentUseCase(),
                                    trackEventUseCaseProvider.get(),
                                    validation.di.UserIntentTrackingEventMapper(),
                                    de.bravivan.authentication.registration.common.domain.usecase.IsSocialRegistrationAvailableUseCase(isFeatureEnabledUseCase()),
                                    validation.di.UserIntentMapper(),
                                )
                        }
                    }
                }
        }

    // ---------------------------------------------------------------------------------------------
    // The paywall offer: the repository caches the offer in memory, the use case serialises loads;
    // one of each per app, created on first use. When the product offer or the discount request
    // fails, the use case answers the ShowRoom fallback offer.

    private val paywallOfferRepository: de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository by lazy {
        app.dalvilix.PaywallOfferRepositoryImpl(
            app.dalvilix.PaywallOfferLocalDataSource(
                timeSourceProvider.get(),
                app.billing4.CacheTimeProvider(isFeatureEnabledUseCaseImpl()),
            ),
        )
    }

    private fun productOfferRepository(): de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository {
        val logger = crashManagerProvider.get()
        val discountTypeMapper = productoffer.mapper.DiscountTypeMapper(logger)
        val dialogTextMapper = productoffer.mapper.DiscountTextMapper(logger)
        val offerTypeMapper = productoffer.mapper.OfferTypeMapper()
        val legalInfoMapper = productoffer.mapper.LegalInfoMapper()
        return productoffer.data.ProductOfferRepositoryImpl(
            app.di.productoffer.ProductOfferRemoteDataSourceImpl(
                retrofit().create(de.bravivan.payment.productoffer.data.remote.api.ProductOfferApi::class.java),
                productoffer.mapper.ProductOfferMapper(
                    logger,
                    productoffer.mapper.DiscountInfoMapper(offerTypeMapper),
                    productoffer.mapper.PremiumDiscountInfoMapper(
                        logger,
                        productoffer.mapper.DiscountTextInfoMapper(logger),
                        dialogTextMapper,
                        productoffer.mapper.DiscountRalnoRioInfoMapper(logger),
                        offerTypeMapper,
                    ),
                    productoffer.mapper.HybridSyraFenDiscountMapper(logger, dialogTextMapper),
                    productoffer.mapper.PremiumOfferMapper(
                        logger,
                        productoffer.mapper.IapDiscountInfoMapper(discountTypeMapper),
                        legalInfoMapper,
                        productoffer.mapper.ProductPairLegacyMapper(),
                        productoffer.mapper.ProductPairNewMapper(productoffer.mapper.PolicyResponseListMapper(logger)),
                    ),
                    productoffer.mapper.InAppSyraFenOfferMapper(
                        logger,
                        legalInfoMapper,
                        productoffer.mapper.InAppSyraFenDiscountMapper(discountTypeMapper),
                        productoffer.mapper.SyraFenProductPairMapper(logger),
                    ),
                ),
            ),
        )
    }

    private fun getDiscountedInAppPaywallUseCase(): de.bravivan.payment.domain.usecase.GetDiscountedInAppPaywallUseCase =
        de.bravivan.payment.domain.usecase.GetDiscountedInAppPaywallUseCase(
            googlePlayProductsRepositoryProvider.get(),
            de.bravivan.payment.inapppurchase.domain.usecase.CalculateDiscountUseCase(
                payment2.DiscountCalculationRepositoryImpl(
                    payment.DiscountCalculationRemoteDataSourceImpl(
                        retrofit().create(de.bravivan.payment.inapppurchase.data.api.DiscountCalculationApi::class.java),
                        app.discount.mapping.DiscountCalculationMapper(
                            app.discount.mapping.PremiumDiscountTargetMapper(app.discount.mapping.DiscountDataMapper()),
                            app.discount.mapping.SyraFenDiscountTargetMapper(app.discount.mapping.DiscountDataMapper()),
                        ),
                    ),
                    app.discount.mapping.DiscountCalculationRequestMapper(app.discount.mapping.DiscountCalculationInfoMapper()),
                ),
                de.bravivan.payment.inapppurchase.domain.factory.DiscountCalculationRequestFactory(),
            ),
        )

    private val getPaywallOfferUseCase: de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase by lazy {
        app.payment.inapppurchase.CalsaLor.provideGetPaywallOfferUseCase(
            getDiscountedInAppPaywallUseCase(),
            de.bravivan.payment.inapppurchase.domain.factory.PaywallOfferFallbackFactory(),
            paywallOfferRepository,
            productOfferRepository(),
        )
    }

    /**
     * The premium upsell banner of the lists (likes, visitors, favorites) and the main screen.
     */
    private fun galviLioViewModelFactory(): app.resources16.GalviLioViewModelFactory =
        app.resources16.GalviLioViewModelFactory(
            controlFlowsProvider.get(),
            app.resources16.GalviLioViewDataFactoryImpl(
                getPaywallOfferUseCase,
                premiumPurchaseStatusServiceProvider.get(),
                translator(),
                units.UnitFormatter(translator())
            ),
            premiumPurchaseStatusServiceProvider.get(),
        )

    // ---------------------------------------------------------------------------------------------
    // Favorites and visitors: the favourite state of a partner changes through one repository per
    // app; the favorites list and the visitors list are kept in the caching database and paged from
    // the server, and hear of favourites added or removed.

    private val changeFavoriteStateRepositoryInstance: de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository by lazy {
        favorite.data.ChangeFavoriteStateRepositoryImpl(
            communicationRightsMapper(),
            partner.favorite.ChangeFavoriteStateRemoteDataSource(
                retrofit().create(de.bravivan.partner.favorite.data.remote.ChangeFavoriteStateApi::class.java)
            )
        )
    }

    private val favoritesRepositoryInstance: favorites.FavoritesRepositoryImpl by lazy {
        favorites.FavoritesRepositoryImpl(
            favorites2.FavoritesRemoteDataSource(favorites3.FavoritesModule.provideFavoritesApi(retrofit())),
            favorite.local.FavoritesLocalDataSourceImpl(
                applicationScopeProvider.get(),
                cachingDatabaseInstance.favoriteDao,
                app.provider.FavoriteResponseToEntityMapper(),
                app.provider.FavoriteEntityMapper()
            )
        )
    }

    private val visitorsRepositoryInstance: partnerlist.visitor.VisitorsRepositoryImpl by lazy {
        val mitigationMapper = app.visitors.VisitorListModule.provideMitigationMapper(crashManagerProvider.get())
        partnerlist.visitor.VisitorsRepositoryImpl(
            app.aldarex.visitors.VisitorsPageRemoteDataSource(app.visitors.VisitorListModule.provideVisitorsApi(retrofit())),
            aldarex.factory.VisitorListUserSettingsLocalDataSource(applicationScopeProvider.get(), preferenceStoreProvider.get()),
            app.visitors.VisitorListModule.provideVisitorListStore(applicationScopeProvider.get(), preferenceStoreProvider.get(), mitigationMapper),
            aldarex.factory.VisitorsLocalDataSource(
                applicationScopeProvider.get(),
                cachingDatabaseInstance.visitorLocalDataSource,
                app.di.providers.VisitorResponseToEntityMapper(),
                app.di.providers.VisitorEntityToVisitorMapper()
            ),
            app.visitors.VisitorListModule.providePermissionMapper(mitigationMapper)
        )
    }

    /**
     * Whether the visitors list is on screen: one flag per app, set by the list.
     */
    private val visitorListScreenVisibleStore: de.bravivan.aldarex.visitor.domain.usecase.VisitorListScreenVisibleStore by lazy {
        partnerlist.visitor.VisitorListScreenVisibleStoreImpl()
    }

    /**
     * The listeners told of a favourite added or removed: the favorites and visitors lists, the
     * contacts cache of the conversation and the chat list.
     */
    private fun setOfOnFavoriteStateChangedListener(): Set<de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener> =
        setOf(favoritesRepositoryInstance, visitorsRepositoryInstance, contactsRepositoryInstance, chatListRepositoryInstance)

    private fun addFavoriteUseCase(): de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase =
        de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase(
            changeFavoriteStateRepositoryInstance,
            setOfOnFavoriteStateChangedListener(),
            de.bravivan.communication.rights.domain.usecase.StoreCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance),
        )

    private fun removeFavoriteUseCase(): de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase =
        de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase(
            changeFavoriteStateRepositoryInstance,
            setOfOnFavoriteStateChangedListener(),
            de.bravivan.communication.rights.domain.usecase.StoreCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance),
        )

    /**
     * The app rating layer: whether it is due is asked of the server once at a time (one repository
     * per app), after the installation period and the time since the last rating have passed.
     */
    private val dordeRiaRepositoryInstance: de.bravivan.dorderia.domain.DordeRiaRepository by lazy {
        dorderia.data.DordeRiaRepositoryImpl(
            dorderia.DordeRiaRemoteDataSource(
                retrofit().create(de.bravivan.dorderia.data.remote.api.DordeRiaApi::class.java),
                evvebex.DordeRiaLayerOriginMapper()
            ),
            app.rating.timestamp.EarliestRatingRequestTimestampStore(getUserChiffreUseCase(), preferenceStoreProvider.get()),
            timeSourceProvider.get(),
        )
    }

    private fun shouldDisplayDordeRiaDialogUseCase(): de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase {
        val isDebugToggleEnabled = de.bravivan.toggles.domain.IsDebugToggleEnabledUseCaseImpl(
            de.bravivan.toggles.domain.GetCurrentDebugToggleValueUseCase(debugToggleRepository())
        )
        return de.bravivan.dorderia.domain.usecase.ShouldDisplayDordeRiaDialogUseCaseImpl(
            ratingParamsRepository(),
            de.bravivan.dorderia.domain.DordeRiaStrategy(
                de.bravivan.dorderia.domain.usecase.GetShowDordeRiaUseCase(dordeRiaRepositoryInstance),
                setOf(
                    de.bravivan.dorderia.domain.condition.FourDaysInstallationPeriodConditionStrategy(timeSourceProvider.get(), isDebugToggleEnabled),
                    de.bravivan.dorderia.domain.condition.AppRatingTimeGapConditionStrategy(timeSourceProvider.get(), isDebugToggleEnabled),
                )
            ),
        )
    }

    // ---------------------------------------------------------------------------------------------
    // Adjust: the SDK's default instance, started (or not) by the tracking instance manager from the
    // user's tracking preferences; one manager per app, created on first use.

    private val adjustInstance: com.adjust.sdk.AdjustInstance by lazy { tracking.adjust2.AdjustModule.provideDefaultInstance() }

    private fun trackDMAConsentUseCase(): de.bravivan.tracking.core.domain.TrackDMAConsentUseCase =
        de.bravivan.tracking.core.domain.TrackDMAConsentUseCaseImpl(
            de.bravivan.tracking.core.domain.mapper.OwnerLocationToEEAZoneMapper(),
            getOwnerLocationUseCase(),
            de.bravivan.ownerlocation.domain.usecases.GetTemporaryOwnerLocationUseCaseImpl(ownerLocationRepositoryInstance),
            tracking.adjust3.AdjustDmaConsentTracker(adjustInstance, tracking.adjust2.AdjustModule.createThirdPartySharing())
        )

    private val trackingInstanceManagerInstance: de.bravivan.tracking.core.domain.TrackingInstanceManager by lazy {
        tracking.adjust.AdjustTrackingInstanceManagerImpl(
            tracking.adjust2.AdjustModule.createAdjustTracker(
                app.adjust.AdjustConfigFactory(),
                app.config.BuildConfigWrapper(applicationContext()),
                applicationContext(),
                My.AdjustTokenProviderImpl(resourceReader()),
                My.UsDataResidencyProvider(),
                adjustAttributionProviderProvider.get()
            ),
            adjustInstance,
            trackDMAConsentUseCase(),
            getTrackingPreferencesUseCase()
        )
    }

    override fun faqFactory(): faq.FaqComponent.Factory = FaqComponentFactory()

    override fun incomingMatchRequestFactory(): matchrequest2.IncomingMatchRequestFragmentBinder.Factory =
        object : matchrequest2.IncomingMatchRequestFragmentBinder.Factory {
            override fun create(): matchrequest2.IncomingMatchRequestFragmentBinder = IncomingMatchRequestFragmentBinderImpl()
        }

    /**
     * The incoming match request screen's presenter: navigation, the refill dialog once all
     * unlocks are redeemed, the onboarding dialog, the like scarcity popup and the browser.
     */
    private inner class IncomingMatchRequestFragmentBinderImpl : matchrequest2.IncomingMatchRequestFragmentBinder() {
        override fun bind(incomingMatchRequestFragment: de.bravivan.matchrequest.incoming.view.IncomingMatchRequestFragment) {
            matchrequest.di2.IncomingMatchRequestInjector.injectFragmentDependency(
                incomingMatchRequestFragment,
                app.presenter2.PresenterFactory.create(
                    app.presenter2.PresenterDependencies.create(
                        provider { refillChoiceListener() },
                        provider { app.di.singleton.DialogDestinationFactory() },
                        provider { app.providers2.SnackbarFactory() },
                        provider { app.dialog.launch.DialogLauncher() },
                        provider { app.brabetor.popup.BrabeTorPopupFactory(app.popup.PopupFactory(), trackEventUseCaseProvider.get()) },
                        provider { webBrowserLauncher() }
                    )
                ).get()
            )
        }
    }

    override fun ralvaRelResultFactory(): app.garbevex.RalvaRelResultPresenter.PresenterFactory = RalvaRelResultPresenterFactory()

    override fun onboardingFactory(): onboarding2.OnboardingComponent.Factory = OnboardingComponentFactory()

    override fun replyBroadcastFactory(): app.notification.reply.ReplyBroadcastInjector.ReplyInjectorFactory =
        object : app.notification.reply.ReplyBroadcastInjector.ReplyInjectorFactory {
            override fun create(): app.notification.reply.ReplyBroadcastInjector = object : app.notification.reply.ReplyBroadcastInjector() {
                override fun inject(target: de.bravivan.messaging.notification.view.handler.ReplyBroadcastReceiver) {
                    target.sendMessageUseCase = sendTextMessageUseCase()
                    target.translator = translator()
                    target.messagingNotificationUpdater = notification.NotificationSender(notificationManagerCompat())
                    target.trackEvent = trackEventUseCaseProvider.get()
                }
            }
        }

    override fun linkHandler(): links.LinkHandler = linkHandlerInstance

    override fun connectivityInjector(): ConnectivityInjector = ConnectivityInjectorImpl()

    override fun mainActivityRouterFactory(): main.navigation.MainActivityRouter.RouterFactory = MainActivityRouterFactoryImpl()

    private inner class MainActivityRouterFactoryImpl : main.navigation.MainActivityRouter.RouterFactory {
        override fun create(
            fragmentManager: androidx.fragment.app.FragmentManager,
            navController: androidx.navigation.NavController
        ): main.navigation.MainActivityRouter = MainActivityRouterImpl(navController)
    }

    /**
     * The main activity after login: its view model loads the user's data, counts unread
     * messages and new match requests and dispatches the pushes it receives; its navigation
     * events go through the activity's nav controller.
     */
    private inner class MainActivityRouterImpl(
        private val navController: androidx.navigation.NavController
    ) : main.navigation.MainActivityRouter {
        override fun route(mainActivity: de.bravivan.app.main.view.MainActivity) {
            de.bravivan.app.main.view.MainActivityMembersInjector.injectViewModelFactory(
                mainActivity,
                object : de.bravivan.app.main.view.MainActivityViewModel.Factory {
                    override fun create(): de.bravivan.app.main.view.MainActivityViewModel = mainActivityViewModel()
                }
            )
            val notificationMessageMapper = notification.intent.NotificationMessageMapper(jsonConverter())
            de.bravivan.app.main.view.MainActivityMembersInjector.injectNotificationConverter(
                mainActivity,
                app.mapping.Mapper { intent -> notificationMessageMapper.map(intent)!! }
            )
            de.bravivan.app.main.view.MainActivityMembersInjector.injectNavigationHandler(mainActivity, galviLioViewModelFactory())
            de.bravivan.app.main.view.MainActivityMembersInjector.injectNotificationSettings(
                mainActivity,
                navigation5.NavigationEventHandler(forceUpdateNavigator(), navController, app.toast.ToastFactory(translator()))
            )
            de.bravivan.app.main.view.MainActivityMembersInjector.injectFeatureFlags(mainActivity, appNavigatorProvider.get())
            de.bravivan.app.main.view.MainActivityMembersInjector.injectTranslator(mainActivity, translator())
            de.bravivan.app.main.view.MainActivityMembersInjector.injectTrackPushNotification(mainActivity, trackPushNotificationUseCase())
            de.bravivan.app.main.view.MainActivityMembersInjector.injectTrackingInstanceManager(mainActivity, trackingInstanceManagerInstance)
        }
    }

    private fun mainActivityViewModel(): de.bravivan.app.main.view.MainActivityViewModel =
        de.bravivan.app.main.view.MainActivityViewModelImpl(
            userBootstrapUseCase(),
            de.bravivan.messenger.main.domain.TrackSystemThemeUseCase(trackEventUseCaseProvider.get()),
            completePendingPurchasesUseCase(),
            notificationMessageDispatcherInstance,
            triggerLoadUnreadMessageAndNewMatchRequestCountUseCase(),
            de.bravivan.messenger.unreadmessagecount.domain.usecase.ObserveUnreadMessageCountUseCaseImpl(unreadMessageAndNewMatchRequestCountRepositoryInstance),
            de.bravivan.messenger.unreadmessagecount.domain.usecase.ObserveNewMatchRequestsCountUseCaseImpl(unreadMessageAndNewMatchRequestCountRepositoryInstance),
            de.bravivan.dorsano.core.domain.usecase.ShouldShowBadgeOnMyProfileMenuUseCase(
                app.dorsano.ShouldShowBadgeRepository(app.dorsano.ShouldShowBadgeLocalDataSource(preferenceStoreProvider.get()))
            )
        )

    /**
     * What the main screen loads after login: the own user first, then the base settings, the
     * search options, the onboarding features and the subscription status.
     */
    private fun userBootstrapUseCase(): de.bravivan.messenger.user.bootstrap.domain.usecase.UserBootstrapUseCase =
        de.bravivan.messenger.user.bootstrap.domain.usecase.UserBootstrapUseCase(
            de.bravivan.searchsettings.core.domain.RefreshSearchOptionsUseCaseImpl(searchOptionsRepositoryProvider.get()),
            de.bravivan.user.settings.domain.usecase.InitializeBaseSettingsUseCaseImpl(baseSettingsRepositoryInstance),
            de.bravivan.user.domain.RefreshOrInitializeMyUserUseCaseImpl(myUserRepositoryInstance, emptySet()),
            loadOnboardingFeaturesUseCase(),
            loadPaymentSubscriptionStatusUseCase(),
            app.chat.shortcuts.ShortcutsOnLoginListener(
                applicationContext(),
                app.chat.shortcuts.ChatLocusIdFactory(getUserChiffreUseCase()),
                controlFlowsProvider.get()
            )
        )

    /**
     * The user's base settings: the server's, kept in the preferences, with the app's asset copy as
     * fallback; one per app.
     */
    private val baseSettingsRepositoryInstance: de.bravivan.user.settings.domain.BaseSettingsRepository by lazy {
        val settingsMapper = de.bravivan.user.settings.data.remote.model.SettingsResponseToSettingsMapper()
        val settingsResponseMapper = app.mapping.Mapper<de.bravivan.user.settings.data.remote.model.SettingsResponse, de.bravivan.contract.user.settings.domain.model.Settings> {
            settingsMapper.map(it)
        }
        user.settings.data.BaseSettingsRepositoryImpl(
            settings.di.FallbackSettingsDataSource(androidServices.provideAssetManager(), jsonConverter(), settingsResponseMapper),
            settings.di.SettingsLocalDataSource(
                settings.di.SettingsDaoToSettingsMapper(),
                settings.di.SettingsToSettingsDaoMapper(),
                preferenceStoreProvider.get()
            ),
            settings2.SettingsRemoteDataSource(retrofit().create(de.bravivan.user.settings.data.remote.BaseSettingsApi::class.java)),
            settingsResponseMapper,
            applicationScopeProvider.get()
        )
    }

    /**
     * The unread message and new match request counts of the badges: loaded from the chat list
     * API, raised by pushes; one per app, so every screen sees the same counts.
     */
    private val unreadMessageAndNewMatchRequestCountRepositoryInstance: de.bravivan.messenger.unreadmessagecount.data.UnreadMessageAndNewMatchRequestCountRepository by lazy {
        de.bravivan.messenger.unreadmessagecount.data.UnreadMessageAndNewMatchRequestCountRepository(
            retrofit().create(de.bravivan.chats.data.remote.ChatListApi::class.java),
            de.bravivan.matchrequest.contract.incoming.domain.usecase.IsIncomingMatchRequestScreenVisibleUseCase(incomingMatchRequestScreenFlagInstance),
            applicationScopeProvider.get()
        )
    }

    private fun triggerLoadUnreadMessageAndNewMatchRequestCountUseCase(): de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase =
        de.bravivan.messenger.unreadmessagecount.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCaseImpl(unreadMessageAndNewMatchRequestCountRepositoryInstance)

    /**
     * The chats of the chat list, kept in the caching database; one per app.
     */
    private val chatListRepositoryInstance: app.factory.model.ChatListRepositoryImpl by lazy {
        app.factory.model.ChatListRepositoryImpl(
            app.providers.chats.ChatListRemoteDataSource(retrofit().create(de.bravivan.chats.data.remote.ChatListApi::class.java)),
            app.factories.ChatListLocalDataSource(
                cachingDatabaseInstance.profileDao,
                applicationScopeProvider.get(),
                app.factories.ChatListRefreshStoreImpl()
            ),
            app.factory.model.ChatResponseToEntityMapper(timeSourceProvider.get()),
            app.factory.model.ChatWithContactMapper(app.factory.model.ContactEntityToDomainMapper(timeSourceProvider.get())),
            timeSourceProvider.get()
        )
    }

    /**
     * The match profile's events (profile loaded, closed) and actions (after the reaction sheet):
     * one channel each per app, shared by the partner's profile screen and the featured profile
     * cards that host it.
     */
    private val matchProfileEventsRepositoryInstance: app.matchprofile.song.MatchProfileEventsRepositoryImpl by lazy {
        app.matchprofile.song.MatchProfileEventsRepositoryImpl()
    }

    private val matchProfileActionsRepositoryInstance: app.matchprofile.song.MatchProfileActionsRepositoryImpl by lazy {
        app.matchprofile.song.MatchProfileActionsRepositoryImpl()
    }

    /**
     * The registration's featured profiles: each one shown as a match profile card, whose events
     * and actions go through the match profile's shared channels.
     */
    private inner class SyvaLioComponentImpl : registration.evretra.SyvaLioComponent() {
        override fun inject(fragment: de.bravivan.syvalio.view.SyvaLioFragment) {
            fragment.viewModelFactory = de.bravivan.syvalio.view.SyvaLioPresenterFactory.provide(
                dalvorix.EvreTraPresenterDependenciesFactory.create(
                    provider {
                        de.bravivan.syvalio.domain.usecase.GetRegistrationFeaturedProfileUseCaseImpl(
                            syvalio.SyvaLioRepositoryImpl(
                                syvalio.SyvaLioRemoteDataSourceImpl(
                                    registration.evretra.SyvaLioApiProvider.createApi(retrofit()),
                                    app.registration.evretra.EvreTraMapper()
                                )
                            )
                        )
                    },
                    trackEventUseCaseProvider,
                    provider { de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileEventsUseCaseImpl(matchProfileEventsRepositoryInstance) },
                    provider { de.bravivan.matchprofile.domain.usecase.PostMatchProfileActionUseCaseImpl(matchProfileActionsRepositoryInstance) },
                    provider { app.injection.singletons.RegistrationFeaturedProfileParamsFactory() },
                    provider { eventOccurrenceTracker() },
                    provider { getUserChiffreUseCase() }
                )
            ).get()
            fragment.matchProfileViewModelFactory = matchProfileViewModelFactory()
            fragment.matchProfileNavigatorFactory = matchProfileNavigatorFactory(dialogNavigator())
            fragment.navigatorFactory = syvalio.navigation.SyvaLioNavigatorFactory(app.consents2.ConsentsRepositoryProvider())
        }
    }

    /**
     * The timers the screens observe (the product featured profiles' countdown); one per app.
     */
    private val timerRepositoryInstance: timer.TimerRepositoryImpl by lazy {
        timer.TimerRepositoryImpl(applicationScopeProvider.get(), app.common.providers.CoroutineTimerFactory(), timeSourceProvider.get())
    }

    /**
     * The product featured profiles: each one shown as a match profile card, whose events and
     * actions go through the match profile's shared channels.
     */
    private inner class ValleZoFragmentInjectorImpl : evretra.ValleZoFragmentInjector() {
        override fun injectFragment(fragment: de.bravivan.vallezo.view.ValleZoFragment) {
            val valleZoRepository = valleZoRepository()
            fragment.viewModelFactory = de.bravivan.vallezo.view.ValleZoFactory_Impl.createFactory(
                app.dialog2.ValleZoPresenterFactory.create(
                    provider { de.bravivan.vallezo.domain.usecase.GetProductFeaturedProfileUseCase(valleZoRepository) },
                    provider { de.bravivan.vallezo.domain.usecase.GetNewProductFeaturedProfileUseCase(valleZoRepository) },
                    provider { de.bravivan.datetime.timer.domain.usecase.ObserveTimerActionUseCaseImpl(timerRepositoryInstance) },
                    provider { eventOccurrenceTracker() },
                    provider {
                        de.bravivan.brivetro.list.domain.usecase.RefreshBriveTroUseCaseImpl(
                            timeSourceProvider.get(),
                            reloadMatchesListTimestampStoreProvider.get()
                        )
                    },
                    trackEventUseCaseProvider,
                    provider<app.mapping.Mapper<de.bravivan.vallezo.domain.model.ValleZoState, String?>> { singleton.ProfileStateMapper() },
                    provider { factory.ProductFeaturedProfilesParamsFactory() },
                    provider { de.bravivan.matchprofile.domain.usecase.PostMatchProfileActionUseCaseImpl(matchProfileActionsRepositoryInstance) },
                    provider { de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileEventsUseCaseImpl(matchProfileEventsRepositoryInstance) },
                    provider {
                        de.bravivan.vallezo.domain.usecase.DetermineEldeLinActionUseCase(
                            de.bravivan.user.domain.GetMyUserUseCaseImpl(myUserRepositoryInstance),
                            de.bravivan.brabetor.domain.GetBrabeTorStatusUseCaseImpl(brabeTorRepositoryInstance),
                            evretra.EldeLinStrategyResultProviderFactory.createResultProvider(
                                shouldShowCysaLioActiveLayerUseCase()
                            )
                        )
                    },
                    provider {
                        de.bravivan.vallezo.domain.usecase.DetermineAfterMessagingActionUseCase(
                            de.bravivan.user.domain.GetMyUserUseCaseImpl(myUserRepositoryInstance),
                            de.bravivan.brabetor.domain.GetBrabeTorStatusUseCaseImpl(brabeTorRepositoryInstance),
                            evretra.FenvaTixResultProviderFactory.createResultProvider()
                        )
                    }
                )
            ).get()
            fragment.matchProfileViewModelFactory = matchProfileViewModelFactory()
            fragment.navigationHandlerFactory = matchProfileNavigatorFactory(dialogNavigator())
            fragment.evreTraNavigationHandlerFactory = vallezo.view.ValleZoNavigationHandlerFactory(
                dorsano.cysalio.CysaLioNavigationFactory(),
                BundleFactory(),
                app.brabetor.popup.BrabeTorPopupFactory(app.popup.PopupFactory(), trackEventUseCaseProvider.get())
            )
        }
    }

    private inner class MatchProfileComponentFactory : app.matchprofile.MatchProfileComponent.MatchProfileComponentFactory {
        override fun create(dialogNavigator: navigation.dialogs.DialogNavigator): app.matchprofile.MatchProfileComponent =
            MatchProfileComponentImpl(dialogNavigator)
    }

    /**
     * The partner's profile screen: its view model (loaded through the shared match profile
     * repository, so the load reaches the observers) and its navigation handler.
     */
    private inner class MatchProfileComponentImpl(
        private val dialogNavigator: navigation.dialogs.DialogNavigator,
    ) : app.matchprofile.MatchProfileComponent {
        override fun inject(fragment: de.bravivan.matchprofile.view.MatchProfileFragment) {
            matchprofile.view.MatchProfileFragmentInjector.injectViewModelFactory(fragment, matchProfileViewModelFactory())
            matchprofile.view.MatchProfileFragmentInjector.injectAdapterFactory(fragment, matchProfileNavigatorFactory(dialogNavigator))
        }
    }

    private fun matchProfileViewModelFactory(): app.resourceids.MatchProfileViewModelFactory =
        matchprofile.view.ViewModelFactory.provide(matchProfilePresenterFactory()).get() as app.resourceids.MatchProfileViewModelFactory

    private fun matchProfileNavigatorFactory(dialogNavigator: navigation.dialogs.DialogNavigator): app.resourceids.NavigationHandlerFactory =
        matchprofile.view.MatchProfileViewFactoryAdapter.create(
            matchprofile.view.MatchProfileViewFactory.create(
                provider { app.toast.ToastFactory(translator()) },
                provider { refillChoiceListener() },
                provider { communicationRightNotAllowedHandler() },
                provider { dialogNavigator },
                provider { sytaRoFlowLauncher() },
                provider<navigation.dialogs.DialogFactory> {
                    chat.sources.PassiveDialogFactory(
                        app.tracking.TrackedGuidanceDialogLauncher(
                            app.injection.factories2.GuidanceDialogFactory(app.injection.factories2.DlsDialogFactory()),
                            trackEventUseCaseProvider.get()
                        ),
                        guidance.tracking.TrackedGuidanceDialogLauncher(
                            trackEventUseCaseProvider.get(),
                            app.injection.factories2.GuidanceDialogFactory(app.injection.factories2.DlsDialogFactory())
                        )
                    )
                },
                provider { editGalleryIntentFactory() },
                provider { app.injection.factories2.DialogBuilderFactory() },
                provider { app.brabetor.popup.BrabeTorPopupFactory(app.popup.PopupFactory(), trackEventUseCaseProvider.get()) },
                provider { webBrowserLauncher() }
            )
        ).get() as app.resourceids.NavigationHandlerFactory

    private fun matchProfileLikeButtonStateFactory(): matchprofile.mapper.LikeButtonStateFactory =
        matchprofile.mapper.DefaultLikeButtonStateFactory()

    private fun matchProfileUiStateFactory(): matchprofile.mapper.MatchProfileUiStateFactory {
        val likeButtonStateFactory = matchProfileLikeButtonStateFactory()
        return matchprofile.mapper.MatchProfileUiStateFactory(
            app.feature.wrapper.AboutMeStatementMapper(likeButtonStateFactory),
            matchprofile.mapper.MatchProfileHeaderMapper(
                translator(),
                app.picture.MatchProfileHeaderPictureSizeFactory(),
                matchprofile.mapper.ButtonConfigurationFactory(translator())
            ),
            matchprofile.mapper.MatchProfileMenuMapper(translator()),
            app.lifestyle.factory.ValvoNoMapper(
                app.lifestyle.CydaLorMapper(
                    app.lifestyle.icons.LifestyleCategoryColorMapper(),
                    app.lifestyle.icons.LifestyleCategoryIconMapper(),
                    app.lifestyle.icons.LifestyleTypeToIconMapper(),
                    de.bravivan.elementvalues.domain.CydaLorTrackingIdFactoryImpl()
                ),
                de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoriesUseCaseImpl(profileElementValuesRepository()),
                likeButtonStateFactory
            ),
            app.lifestyle.factory.SolriLorGroupMapper(
                de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoryUseCaseImpl(profileElementValuesRepository()),
                app.lifestyle.factory.SolriLorGroupItemFactory(
                    app.lifestyle.PartnerSolriLorMapper(
                        app.lifestyle.icons.LifestyleCategoryColorMapper(),
                        app.lifestyle.icons.LifestyleTypeToIconMapper(),
                        app.lifestyle.icons.LifestyleCategoryIconMapper(),
                        likeButtonStateFactory,
                        de.bravivan.elementvalues.domain.LifestyleCategoryTypeToSimilarityElementKeyMapper()
                    )
                )
            ),
            app.dorsano.stack.MatchProfileEntertainmentBuilder(
                app.dorsano.stack.FavoriteTvShowsAndMoviesInfoItemFactory(),
                app.dorsano.stack.MusicalTasteInfoItemFactory(),
                app.dorsano.stack.FavoriteBookInfoItemFactory()
            ),
            app.wiring.MatchProfileQuestionsFactory(likeButtonStateFactory),
            matchprofile.mapper.PhotoDeckMapper(matchprofile.mapper.ButtonConfigurationFactory(translator())),
            matchprofile.mapper.PsapOptInHintMapper(),
            matchprofile.mapper.MatchProfileFabMapper(),
            app.messaging.teaser.MonetizationTeaserTypeFactory(),
            matchprofile.mapper.MatchProfileElementFactory(
                matchprofile.mapper.MatchingCompatibilityMapper(
                    de.bravivan.imageloading.domain.model.factory.RemoteImageFactory(),
                    // the fallback image of both profile pictures
                    object : app.count.CountProvider {
                        override fun getCount(): Int = app.notification.strings.ViewIds.avatarPlaceholder
                    }
                ),
                likeButtonStateFactory
            ),
            isFeatureEnabledUseCaseImpl(),
            likeButtonStateFactory,
            matchprofile.mapper.PartnerDetailsMapper(
                translator(),
                app.providers6.RelativeDateFormatterImpl(
                    app.providers6.DateTimeUtilsImpl(timeSourceProvider.get()),
                    app.providers6.AndroidDateFormatter(applicationContext()),
                    translator()
                )
            )
        )
    }

    /**
     * The like scarcity status (stored on the device, refreshed from the server); one per app.
     */
    private val brabeTorRepositoryInstance: de.bravivan.brabetor.domain.BrabeTorRepository by lazy {
        app.likes.scarcity.BrabeTorRepositoryImpl(
            dravavia.BrabeTorRepository2(preferenceStoreProvider.get()),
            app.brabetor.remote.BrabeTorRemoteDataSource(retrofit().create(de.bravivan.brabetor.data.remote.BrabeTorApi::class.java)),
            de.bravivan.brabetor.domain.BrabeTorStatusMapper()
        )
    }

    /**
     * Sends likes; its in-memory flag (the cysa lio layer after a like) is read by the reaction
     * strategies, so one per app.
     */
    private val sendLikeRepositoryInstance: de.bravivan.messaging.base.domain.SendLikeRepository by lazy {
        app.scarcity.SendLikeRepositoryImpl(
            app.messaging.send.SendLikeRemoteDataSource(retrofit().create(de.bravivan.messaging.base.data.remote.api.SendLikeApi::class.java)),
            communicationRightsMapper(),
            app.messaging.likes.ToggleState(),
            de.bravivan.brabetor.domain.BrabeTorStatusMapper().let { statusMapper ->
                app.mapping.Mapper<String, de.bravivan.contract.brabetor.domain.model.BrabeTorStatus> { statusMapper.map(it) }
            }
        )
    }

    private fun shouldDisplayRatingDialogUseCase(): de.bravivan.rating.domain.usecase.ShouldDisplayRatingDialogUseCaseImpl {
        val isDebugToggleEnabled = de.bravivan.toggles.domain.IsDebugToggleEnabledUseCaseImpl(
            de.bravivan.toggles.domain.GetCurrentDebugToggleValueUseCase(debugToggleRepository())
        )
        val isUserPremiumMember = IsUserPremiumMemberUseCaseImpl(getTokenUseCase())
        return de.bravivan.rating.domain.usecase.ShouldDisplayRatingDialogUseCaseImpl(
            ratingParamsRepository(),
            app.rating.MemberStrategySet().provideStrategies(
                de.bravivan.apprating.domain.BaseMemberStrategy(
                    app.rating.BaseMemberConditionSet().provideConditions(
                        de.bravivan.apprating.domain.conditions.ContactListConditionStrategy(),
                        de.bravivan.apprating.domain.conditions.RatingButtonClickedConditionStrategy(),
                        de.bravivan.apprating.domain.conditions.ShortInstallationPeriodConditionStrategy(timeSourceProvider.get(), isDebugToggleEnabled),
                        de.bravivan.apprating.domain.conditions.UserIsBaseMemberConditionStrategy(isUserPremiumMember),
                        de.bravivan.apprating.domain.conditions.PaywallVisitsConditionStrategy(),
                        de.bravivan.apprating.domain.conditions.SendFeedbackButtonClickedConditionStrategy(),
                        de.bravivan.apprating.domain.conditions.MaybeLaterButtonClickedConditionStrategy(),
                        de.bravivan.apprating.domain.conditions.TimePassedSinceMaybeLaterClickedConditionStrategy(timeSourceProvider.get(), isDebugToggleEnabled)
                    )
                ),
                de.bravivan.apprating.domain.EarlyPremiumMemberStrategy(
                    app.rating.PremiumMediumConditionSet().provideConditions(
                        de.bravivan.apprating.domain.conditions.LeftConversationConditionStrategy(),
                        de.bravivan.apprating.domain.conditions.UserIsPremiumConditionStrategy(isUserPremiumMember),
                        de.bravivan.apprating.domain.conditions.MediumInstallationPeriodConditionStrategy(timeSourceProvider.get(), isDebugToggleEnabled),
                        de.bravivan.apprating.domain.conditions.MaybeLaterButtonClickedConditionStrategy(),
                        de.bravivan.apprating.domain.conditions.RatingButtonClickedConditionStrategy(),
                        de.bravivan.apprating.domain.conditions.MessageConditionStrategy(),
                        de.bravivan.apprating.domain.conditions.TimePassedSinceMaybeLaterClickedConditionStrategy(timeSourceProvider.get(), isDebugToggleEnabled),
                        de.bravivan.apprating.domain.conditions.SendFeedbackButtonClickedConditionStrategy()
                    )
                ),
                de.bravivan.apprating.domain.LatePremiumMemberStrategy(
                    app.rating.PremiumLongConditionSet().provideConditions(
                        de.bravivan.apprating.domain.conditions.LeftConversationConditionStrategy(),
                        de.bravivan.apprating.domain.conditions.UserIsPremiumConditionStrategy(isUserPremiumMember),
                        de.bravivan.apprating.domain.conditions.LongInstallationPeriodConditionStrategy(timeSourceProvider.get(), isDebugToggleEnabled),
                        de.bravivan.apprating.domain.conditions.MaybeLaterButtonClickedConditionStrategy(),
                        de.bravivan.apprating.domain.conditions.RatingButtonClickedConditionStrategy(),
                        de.bravivan.apprating.domain.conditions.MessageConditionStrategy(),
                        de.bravivan.apprating.domain.conditions.TimePassedSinceMaybeLaterClickedConditionStrategy(timeSourceProvider.get(), isDebugToggleEnabled),
                        de.bravivan.apprating.domain.conditions.SendFeedbackButtonClickedConditionStrategy()
                    )
                )
            ),
            shouldDisplayDordeRiaDialogUseCase(),
            de.bravivan.apprating.domain.usecase.GetAppRatingUseCaseParamsUseCase(messagesRepositoryInstance)
        )
    }

    /**
     * Opens the "your choice" layer: the your-choice dialog, shown on the caller's fragment
     * manager (its result goes back to that fragment).
     */
    private fun sytaRoFlowLauncher(): yourchoice.layer.SytaRoFlowLauncher =
        seltatia.RepositoryFactory.provide(seltatia.YourChoiceModule(), sytaro.view.YourChoiceDialogFragmentFactory(BundleFactory()))

    private fun matchProfileLikesCounter(): app.scarcity.Counter =
        app.scarcity.Counter(app.messaging.likes.LikeResourceRepository(preferenceStoreProvider.get()))

    private fun matchProfilePresenterFactory(): matchprofile.view.MatchProfilePresenterFactory =
        matchprofile.view.MatchProfilePresenterFactory.create(
            provider {
                sharedLoadPartnerProfileUseCase()
            },
            provider { matchProfileUiStateFactory() },
            provider { de.bravivan.communication.rights.domain.usecase.ObserveCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance) },
            provider { translator() },
            controlFlowsProvider,
            provider { addFavoriteUseCase() },
            provider { removeFavoriteUseCase() },
            provider { de.bravivan.messaging.base.domain.usecase.ObserveLikeUseCaseImpl(matchProfileLikesCounter(), getUserChiffreUseCase()) },
            provider { sendLikeMessageUseCase() },
            provider {
                de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileDialogUseCase(
                    de.bravivan.matchprofile.domain.strategy.MatchProfileDiscountDialogDisplayStrategy(conversationDiscountDialogHandler()),
                    de.bravivan.matchprofile.domain.strategy.MatchProfileProfileInfoOnboardingStrategy(
                        de.bravivan.matchprofile.domain.usecase.GetMatchProfileOnboardingUseCase(
                            de.bravivan.user.domain.ShouldShowPictureOnboardingLegacyUseCase(eventOccurrenceTracker(), getProfileInformationUseCase()),
                            de.bravivan.user.domain.ShouldShowPictureOnboardingUseCase(eventOccurrenceTracker(), getProfileInformationUseCase()),
                            de.bravivan.user.domain.ShouldShowCompletenessOnboardingLegacyUseCase(eventOccurrenceTracker(), getProfileInformationUseCase()),
                            de.bravivan.dorsano.guidance.domain.ShouldShowFewAboutMesDialogUseCaseImpl(eventOccurrenceTracker(), getProfileInformationUseCase()),
                            de.bravivan.dorsano.guidance.domain.NewNudgesEnabledUseCaseImpl(isFeatureEnabledUseCaseImpl())
                        )
                    ),
                    de.bravivan.matchprofile.domain.strategy.MatchProfileBrabeTorOnboardingStrategy(
                        de.bravivan.brabetor.domain.GetBrabeTorStatusUseCaseImpl(brabeTorRepositoryInstance),
                        de.bravivan.user.domain.GetMyUserUseCaseImpl(myUserRepositoryInstance),
                        eventOccurrenceTracker()
                    )
                )
            },
            provider { eventOccurrenceTracker() },
            provider { de.bravivan.messenger.matchprofile.domain.usecase.SetMatchProfileVisitedAtUseCase(
                    app.rennetia.data.RenneTiaRepository(retrofit().create(de.bravivan.partner.visits.data.remote.RenneTiaApi::class.java))
                )
            },
            provider {
                matchprofile.factfile.FactFileFactory(
                    matchprofile.factfile.GenderFactFileItemFactory(translator(), isFeatureEnabledUseCaseImpl()),
                    matchprofile.factfile.LocationFactFileItemFactory(
                        IsUserPremiumMemberUseCaseImpl(getTokenUseCase()),
                        app.locationformat.DistanceFormatter(
                            translator(),
                            app.location.DistanceUnitProvider2.provideDistanceUnit(app.location.DistanceUnitProvider())
                        ),
                        translator()
                    ),
                    matchprofile.factfile.EthnicityFactFileItemFactory(translator()),
                    // Imperial, like the distances (DistanceUnitProvider's unit).
                    matchprofile.factfile.BodyHeightAndTypeFactFileItemFactory(measure.MeasureSystem.IMPERIAL, translator()),
                    matchprofile.factfile.EducationFactFileItemFactory(translator()),
                    matchprofile.factfile.UniversityFactFileItemFactory(translator()),
                    matchprofile.factfile.LanguagesFactFileItemFactory(translator()),
                    matchprofile.factfile.SmokerFactFileItemFactory(translator()),
                    matchprofile.factfile.DrinkingHabitsFactFileItemFactory(translator()),
                    matchprofile.factfile.SportivityFactFileItemFactory(translator()),
                    matchprofile.factfile.PetsFactFileItemFactory(translator()),
                    matchprofile.factfile.MaritalStatusFactFileItemFactory(translator()),
                    matchprofile.factfile.KidsFactFileItemFactory(matchprofile.factfile.KidsCountToKidsLabelMapper(translator()), translator()),
                    matchprofile.factfile.ChildDesireFactFileItemFactory(translator()),
                    matchprofile.factfile.ReligionFactFileItemFactory(translator()),
                    matchprofile.factfile.PoliticalViewFactFileItemFactory(translator())
                )
            },
            provider { setOf<app.menu.MenuAction>() },
            trackEventUseCaseProvider,
            provider { matchprofile.mapper.ReactionDialogParamsFactory(app.lifestyle.LikeToReactionDialogParamsMapper()) },
            provider {
                de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingUseCase(
                    app.matchprofile.OnboardingStrategyModule.provideStrategies(
                        de.bravivan.matchprofile.domain.strategy.onboarding.LifestyleLikeOnboardingStrategy(eventOccurrenceTracker()),
                        de.bravivan.matchprofile.domain.strategy.onboarding.LikeOnboardingStrategy(eventOccurrenceTracker()),
                        de.bravivan.matchprofile.domain.strategy.onboarding.AddMessageOnboardingStrategy(eventOccurrenceTracker()),
                        de.bravivan.matchprofile.domain.strategy.onboarding.RealtimePhotoOnboardingStrategy(matchProfileRepositoryInstance)
                    )
                )
            },
            provider { de.bravivan.matchprofile.domain.usecase.SetPhotoBadgeOnboardingSeenUseCase(matchProfileRepositoryInstance) },
            provider { de.bravivan.matchprofile.domain.usecase.UpdateContactStateUseCaseImpl(matchProfileRepositoryInstance) },
            provider { de.bravivan.communication.rights.domain.usecase.FetchAndStoreCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance) },
            provider { belteRiaErrorHandler() },
            provider<app.mapping.Mapper<de.bravivan.contract.matchprofile.domain.model.ProfileParams, de.bravivan.matchprofile.view.model.PartnerProfileConfig>> {
                app.lifestyle.ProfileParamsToConfigMapper()
            },
            provider { de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileUseCase(matchProfileRepositoryInstance) },
            provider { de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileActionsUseCaseImpl(matchProfileActionsRepositoryInstance) },
            provider { de.bravivan.matchprofile.domain.usecase.PostMatchProfileEventUseCaseImpl(matchProfileEventsRepositoryInstance) },
            provider { de.bravivan.user.domain.GetMyUserUseCaseImpl(myUserRepositoryInstance) },
            provider { matchprofile.mapper.CysaLioParamsFactory() },
            provider { isFeatureEnabledUseCaseImpl() },
            provider {
                de.bravivan.matchprofile.domain.usecase.DetermineEldeLinActionUseCase(
                    de.bravivan.user.domain.GetMyUserUseCaseImpl(myUserRepositoryInstance),
                    de.bravivan.brabetor.domain.GetBrabeTorStatusUseCaseImpl(brabeTorRepositoryInstance),
                    app.matchprofile.EldeLinStrategyModule.createResultProvider(
                        shouldShowCysaLioActiveLayerUseCase()
                    )
                )
            },
            provider<app.mapping.Mapper<de.bravivan.matchprofile.domain.strategy.eldelin.EldeLinStrategy.EldeLinLayer, de.bravivan.matchprofile.ui.core.model.NavigationEvent>> {
                app.lifestyle.EldeLinNavigationMapper(matchprofile.mapper.CysaLioParamsFactory())
            },
            provider {
                de.bravivan.matchprofile.domain.usecase.DetermineAfterMessagingActionUseCase(
                    de.bravivan.user.domain.GetMyUserUseCaseImpl(myUserRepositoryInstance),
                    de.bravivan.brabetor.domain.GetBrabeTorStatusUseCaseImpl(brabeTorRepositoryInstance),
                    app.matchprofile.FenvaTixModule.createResultProvider(shouldDisplayRatingDialogUseCase())
                )
            },
            provider<app.mapping.Mapper<de.bravivan.matchprofile.domain.strategy.aftermessaging.FenvaTix.AfterMessagingAction, de.bravivan.matchprofile.ui.core.model.NavigationEvent?>> {
                app.lifestyle.AfterMessagingNavigationMapper()
            }
        )

    /**
     * The partners' profiles as last loaded, with their contact state; one per app.
     */
    private val matchProfileRepositoryInstance: app.matchprofile.song.MatchProfileRepositoryImpl by lazy {
        app.matchprofile.song.MatchProfileRepositoryImpl(
            app.matchprofile.song.MatchProfileRemoteDataSource(retrofit().create(de.bravivan.matchprofile.data.api.MatchProfileApi::class.java)),
            app.matchprofile.song.MatchProfileSongRemoteDataSource(retrofit().create(de.bravivan.matchprofile.data.api.MatchProfileSongApi::class.java)),
            app.matchprofile.mapping.ProfileResponseMapper(app.location.distance.DistanceRangeMapper()),
            communicationRightsMapper(),
            preferenceStoreProvider.get()
        )
    }

    /** Loads a partner's profile into the match profile repository that the screens observe. */
    private fun sharedLoadPartnerProfileUseCase(): de.bravivan.matchprofile.domain.usecase.LoadPartnerProfileUseCaseImpl =
        de.bravivan.matchprofile.domain.usecase.LoadPartnerProfileUseCaseImpl(
            matchProfileRepositoryInstance,
            de.bravivan.mysong.domain.IsMySongEnabledUseCaseImpl(isFeatureEnabledUseCaseImpl()),
            storeCommunicationRightsUseCase()
        )

    /**
     * The profile unlocks the user holds, from the user's consumables; one per app.
     */
    private val profileUnlockRepositoryInstance: de.bravivan.syrafen.core.domain.repository.ProfileUnlockRepository by lazy {
        val userCreditsModule = usercredits.di.UserCreditsModule()
        app.credits.factory.ProfileUnlockRepositoryImpl(
            userCreditsModule.getUserCreditsUseCase(
                userCreditsModule.userConsumablesRepository(
                    userCreditsModule.userConsumablesDataSource(
                        retrofit().create(de.bravivan.usercredits.data.api.UserConsumablesApi::class.java),
                        userCreditsModule.userCreditsMapper()
                    )
                )
            ),
            app.credits.factory.ProfileUnlockRemoteDataSource(retrofit().create(de.bravivan.syrafen.core.data.api.ProfileUnlockApi::class.java))
        )
    }

    // Matches list (suggestions): args 45–65
    // (snapshotListRepositoryInstance and discoveryConfigurationRepositoryInstance: in args 23–44's block)

    /**
     * A partner's seldetia, read from its API.
     */
    private fun getSeldeTiaUseCase(): de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCaseImpl =
        de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCaseImpl(
            app.partner.seldetia.data.SeldeTiaRepository(
                app.partner.seldetia.SeldeTiaRepository(
                    retrofit().create(de.bravivan.partner.seldetia.data.remote.SeldeTiaApi::class.java)
                )
            )
        )

    /**
     * The Google sign-in of the registration and the login pre-selector, through the credential manager.
     */
    private fun googleAuthLauncher(): app.googleauth.GoogleAuthLauncher =
        app.googleauth.GoogleAuthLauncher(
            app.googleauth.AuthRequestFactoryImpl(resourceReader()),
            app.googleauth.AuthResultHandlerImpl(app.googleauth.CredentialFactoryImpl(), crashManagerProvider.get()),
            crashManagerProvider.get(),
            app.googleauth.CredentialManagerWrapper(applicationContext())
        )

    /**
     * The user's first approved photo, read from the user gallery API.
     */
    private fun getApprovedUserPhotoUseCase(): de.bravivan.contract.usergallery.domain.usecase.GetApprovedUserPhotoUseCase =
        de.bravivan.usergallery.domain.usecase.GetApprovedUserPhotoUseCaseImpl(
            de.bravivan.usergallery.data.UserGalleryRepositoryImpl(
                retrofit().create(de.bravivan.usergallery.data.remote.UserGalleryApi::class.java),
                app.usergallery.mapping.PhotoResponseMapper()
            )
        )

    /**
     * The mutual matches from the server, asked for since the timestamp last saved in the
     * preference store.
     */
    private fun mutualMatchesRepository(): de.bravivan.brivetro.list.domain.repository.MutualMatchesRepository =
        app.providers.brivetro.MutualMatchesRepositoryImpl(
            app.brivetro.MutualMatchesRemoteDataSourceImpl(
                retrofit().create(de.bravivan.brivetro.list.data.api.MutualMatchesApi::class.java)
            ),
            matching.storage.LocalMutualMatchTimestampRepository(preferenceStoreProvider.get()),
            brivetro.MutualMatchPhotoMapper()
        )

    private fun getMutualMatchPhotosUseCase(): de.bravivan.brivetro.list.domain.usecase.GetMutualMatchPhotosUseCase =
        de.bravivan.brivetro.list.domain.usecase.GetMutualMatchPhotosUseCaseImpl(mutualMatchesRepository())

    private fun saveMutualMatchTimestampUseCase(): de.bravivan.brivetro.list.domain.usecase.SaveMutualMatchTimestampUseCase =
        de.bravivan.brivetro.list.domain.usecase.SaveMutualMatchTimestampUseCaseImpl(mutualMatchesRepository())

    /**
     * Whether the suggestion list's onboarding dialogs are held back; one per app, so the list and
     * its navigator see the same flag.
     */
    private val onboardingDialogsBlockerRepositoryInstance: de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository by lazy {
        app.providers.brivetro.OnboardingDialogsBlockerRepositoryImpl()
    }

    private fun setDiscoveryConfigurationUseCase(): de.bravivan.brivetro.list.domain.usecase.SetDiscoveryConfigurationUseCase =
        de.bravivan.brivetro.list.domain.usecase.SetDiscoveryConfigurationUseCase(
            isFeatureEnabledUseCaseImpl(),
            discoveryConfigurationRepositoryInstance
        )

    /**
     * Whether the members-get-members card shows: the server's promotion, unless the card was
     * closed in the last 14 days or the shares reached their cap.
     */
    private fun observeMemberGetsMemberRalnoRioPromotionUseCase(): de.bravivan.brivetro.list.domain.usecase.ObserveMemberGetsMemberRalnoRioPromotionUseCase {
        val promotionsModule = promotions.di.PromotionsModule()
        return de.bravivan.brivetro.list.domain.usecase.ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl(
            promotions.di.PromotionsUseCaseModule().provideGetMembersPromotionsUseCase(
                promotionsModule.providePromotionRepository(
                    promotions.PromotionsRemoteDataSource(promotionsModule.providePromotionsApi(retrofit()))
                )
            ),
            eventOccurrenceTracker()
        )
    }

    /**
     * After a reaction on the list: the like scarcity (BrabeTor) celebration, the missing picture
     * layer, the BrabeTor popup or the confirmation, first that applies.
     */
    private fun determineEldeLinActionUseCase2(): lanrelin.DetermineEldeLinActionUseCase2 =
        lanrelin.DetermineEldeLinActionUseCase2(
            de.bravivan.user.domain.GetMyUserUseCaseImpl(myUserRepositoryInstance),
            de.bravivan.brabetor.domain.GetBrabeTorStatusUseCaseImpl(brabeTorRepositoryInstance),
            app.lanrelin.EldeLinStrategyModule().provideEldeLinResultProvider(
                shouldShowCysaLioActiveLayerUseCase()
            )
        )

    /**
     * After a message from the list: the BrabeTor celebration, the BrabeTor popup or the app
     * rating dialog, first that applies.
     */
    private fun determineAfterMessagingActionUseCase2(): lanrelin.DetermineAfterMessagingActionUseCase2 =
        lanrelin.DetermineAfterMessagingActionUseCase2(
            de.bravivan.user.domain.GetMyUserUseCaseImpl(myUserRepositoryInstance),
            de.bravivan.brabetor.domain.GetBrabeTorStatusUseCaseImpl(brabeTorRepositoryInstance),
            app.lanrelin.FenvaTixModule().provideAfterMessagingResultProvider(shouldDisplayRatingDialogUseCase())
        )

    /**
     * The partner suggestions as last loaded, with their location, preview, similarities,
     * communication rights and highlights; one per app, a profile unlock reloads the unlocked
     * partner's suggestion.
     */
    private val briveTroRepositoryInstance: app.providers.brivetro.BriveTroRepositoryImpl by lazy {
        app.providers.brivetro.BriveTroRepositoryImpl(
            app.brivetro.BriveTroRemoteDataSourceImpl(
                retrofit().create(de.bravivan.brivetro.list.data.api.BriveTroApi::class.java),
                brivetro.BriveTroMapper(
                    brivetro.PartnerSuggestionMapper(
                        app.location.distance.SegmentedLocationMapper(app.location.distance.DistanceRangeMapper()),
                        brivetro.PreviewMapper(),
                        brivetro.PartnerProfileSimilarityValueMapper(),
                        communicationRightsMapper(),
                        brivetro.ZalreRenMapper(color.HexStringToColorMapper(), crashManagerProvider.get()),
                        brivetro.CydaLorMapper(crashManagerProvider.get())
                    )
                )
            ),
            matching.storage.InMemoryPartnerSuggestionCache()
        )
    }

    // Matches list (suggestions): args 1–22
    // The matches list's view model (MatchesListViewModelImpl) is built by BriveTroListFactory from
    // providers in the order of its constructor; briveTroListFactory() fills them.

    // Matches list (suggestions): args 23–44, with the app-wide snapshotListRepositoryInstance,
    // sortOptionsRepositoryInstance, discoveryConfigurationRepositoryInstance, onboardingFeaturesRepositoryInstance
    private fun ralnorioIdMapper(): app.payment.support.RalnorioIdMapper = app.payment.support.RalnorioIdMapper()

    private fun ralnorioDeckUpdater(): lanrelin.RalnorioDeckUpdater =
        lanrelin.RalnorioDeckUpdater(
            discoveryRalnorioFactory(
                de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoriesUseCaseImpl(profileElementValuesRepository())
            ),
            ralnorioIdMapper()
        )

    private fun getNavigationEventFromLikeErrorUseCase(): lanrelin.GetNavigationEventFromLikeErrorUseCase =
        lanrelin.GetNavigationEventFromLikeErrorUseCase(
            belteRiaErrorHandler(),
            de.bravivan.dorsano.guidance.domain.NewNudgesEnabledUseCaseImpl(isFeatureEnabledUseCaseImpl()),
            de.bravivan.brivetro.list.domain.usecase.GetCachedPartnerSuggestionUseCaseImpl(briveTroRepositoryInstance)
        )

    /**
     * Merges the loaded match decks with the onboarding and discount decks and the banners (like
     * scarcity, mutual matches, premium, members get members) and the trailing card.
     */
    private fun mergeSupercardsUseCase(): de.bravivan.brivetro.list.domain.usecase.MergeSupercardsUseCase =
        de.bravivan.brivetro.list.domain.usecase.MergeSupercardsUseCase(
            app.lanrelin.RalnorioDeckAdderProvider.createRalnorioDeckAdders(
                di.suggestions.MatchNotificationRalnorioAdder(),
                di.suggestions.BrabeTorBannerRalnorioAdder(de.bravivan.brivetro.list.domain.usecase.ShouldDisplayBrabeTorBannerUseCase()),
                di.suggestions.PremiumBannerDeckAdder(IsUserPremiumMemberUseCaseImpl(getTokenUseCase())),
                app.brivetro.supercards.MembersGetMembersDeckAdder(),
                di.suggestions.DefaultRalnorioDeckAdder()
            ),
            setOf(
                app.brivetro.supercards.OnboardingRalnorioDeckFactory(
                    de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCaseImpl(onboardingFeaturesRepositoryInstance)
                ),
                app.brivetro.supercards.DiscountRalnorioDeckFactory(
                    de.bravivan.payment.inapppurchase.domain.factory.DiscountRalnoRioValidFactoryImpl(timeSourceProvider.get())
                )
            ),
            ralnorioIdMapper()
        )

    private fun observeOnboardingFeatureUseCase(): de.bravivan.onboardingfeatures.domain.usecase.ObserveOnboardingFeatureUseCase =
        de.bravivan.onboardingfeatures.domain.usecase.ObserveOnboardingFeatureUseCaseImpl(onboardingFeaturesRepositoryInstance)

    private fun trackRalnorioDeckImpressionUseCase(): de.bravivan.brivetro.list.domain.usecase.tracking.TrackRalnorioDeckImpressionUseCase =
        de.bravivan.brivetro.list.domain.usecase.tracking.TrackRalnorioDeckImpressionUseCase(
            applicationScopeProvider.get(),
            de.bravivan.brivetro.list.domain.factory.RalnorioDeckImpressionTrackingFactory(
                de.bravivan.brivetro.list.domain.ProductOfferToOfferTypeMapper()
            ),
            timeSourceProvider.get(),
            trackEventUseCaseProvider.get()
        )

    private fun suggestionListEventResetter(): de.bravivan.brivetro.list.domain.SuggestionListEventResetter =
        de.bravivan.brivetro.list.domain.SuggestionListEventResetter(
            eventOccurrenceTracker(),
            de.bravivan.payment.inapppurchase.domain.factory.OfferEventNameFactoryImpl(getUserChiffreUseCase())
        )

    private fun sendLikeMessageUseCase(): de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase =
        de.bravivan.messaging.base.domain.usecase.SendLikeMessageUseCaseImpl(
            sendLikeRepositoryInstance,
            setOfOnMessageSentListener(),
            storeCommunicationRightsUseCase(),
            de.bravivan.messaging.base.domain.usecase.StoreLikeUseCase(matchProfileLikesCounter(), getUserChiffreUseCase()),
            trackEventUseCaseProvider.get(),
            de.bravivan.brabetor.domain.UpdateBrabeTorStatusUseCaseImpl(brabeTorRepositoryInstance)
        )

    /**
     * Whether the missing picture layer follows a like: the match profile's, the matching result's,
     * the featured profiles' and the matches list's reactions ask it.
     */
    private fun shouldShowCysaLioActiveLayerUseCase(): de.bravivan.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCaseImpl =
        de.bravivan.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCaseImpl(
            sendLikeRepositoryInstance,
            de.bravivan.dorsano.guidance.domain.NewNudgesEnabledUseCaseImpl(isFeatureEnabledUseCaseImpl())
        )

    /** The suggestion card of the matches list, for its deck factory and its deck updater. */
    private fun discoveryRalnorioFactory(
        getLifestyleCategories: de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoriesUseCaseImpl
    ): app.brivetro.supercards.DiscoveryRalnorioFactory =
        app.brivetro.supercards.DiscoveryRalnorioFactory(
            app.locationformat.DistanceFormatter(
                translator(),
                app.location.DistanceUnitProvider2.provideDistanceUnit(app.location.DistanceUnitProvider())
            ),
            IsUserPremiumMemberUseCaseImpl(getTokenUseCase()),
            translator(),
            displayMetricsWrapperProvider.get(),
            de.bravivan.brivetro.list.domain.usecase.GetDiscoveryConfigurationUseCase(discoveryConfigurationRepositoryInstance),
            app.brivetro.supercards.LifestyleTagFactory(getLifestyleCategories)
        )

    /** The featured profiles API; the featured profiles screen and the match list's button read it. */
    private fun valleZoRepository(): vallezo.data.ValleZoRepositoryImpl =
        vallezo.data.ValleZoRepositoryImpl(
            vallezo.data.ValleZoRemoteDataSourceImpl(
                retrofit().create(de.bravivan.vallezo.data.ValleZoApi::class.java),
                di.stateless.ProductFeaturedProfileMapper(),
                di.stateless.UnseenValleZoMapper()
            )
        )

    /**
     * The snapshot of the partner suggestions (their ids in the order of the selected sort), kept
     * after the first load; one per app. A sent message or a removed partner marks that partner
     * contacted, which drops them from the matches list.
     */
    private val snapshotListRepositoryInstance: app.providers.brivetro.SnapshotListRepositoryImpl by lazy {
        app.providers.brivetro.SnapshotListRepositoryImpl(
            app.brivetro.SnapshotListRemoteDataSource(retrofit().create(de.bravivan.brivetro.list.data.api.SnapshotListApi::class.java)),
            crashManagerProvider.get()
        )
    }

    /**
     * The sort options of the matches list: loaded from the preferences, else from the server;
     * one per app.
     */
    private val sortOptionsRepositoryInstance: app.session.SortOptionsRepositoryImpl by lazy {
        app.session.SortOptionsRepositoryImpl(
            app.snapshot.SortOptionsDataSourceRemote(
                retrofit().create(de.bravivan.brivetro.list.data.api.SnapshotListApi::class.java),
                sortingoptions.SortingOptionResponseMapper(sortingoptions.PermissionResponseMapper())
            ),
            app.sortoptions.SortOptionsDataSourceLocal(
                preferenceStoreProvider.get(),
                sortingoptions.SortingOptionEntityMapper(),
                sortingoptions.SortingOptionToEntityMapper(),
                timeSourceProvider.get()
            ),
            controlFlowsProvider.get()
        )
    }

    /**
     * Whether the discovery cards show lifestyle tags; kept in memory, one per app.
     */
    private val discoveryConfigurationRepositoryInstance: app.providers.brivetro.DiscoveryConfigurationRepositoryImpl by lazy {
        app.providers.brivetro.DiscoveryConfigurationRepositoryImpl()
    }

    /**
     * The onboarding features the user has disabled, loaded after login and kept in memory; one
     * per app, so what is loaded is what the screens read.
     */
    private val onboardingFeaturesRepositoryInstance: OnboardingFeaturesRepositoryImpl by lazy {
        OnboardingFeaturesRepositoryImpl(
            OnboardingFeaturesRemoteSource(retrofit().create(OnboardingFeaturesApi::class.java)),
            OnboardingFeaturesLocalDataSource(preferenceStoreProvider.get(), OnboardingFeaturesToLocalKeyMapper())
        )
    }

    /**
     * Whether an app update is offered, asked of the server at most once a day.
     */
    private val appUpdateRepositoryInstance: de.bravivan.appupdate.core.domain.AppUpdateRepository by lazy {
        appupdate3.AppUpdateRepositoryImpl(
            app.update.AppUpdateRemoteDataSourceImpl(app.di.providers2.AppUpdateModule.provideAppUpdateApi(basicAuthRetrofit())),
            preferenceStoreProvider.get(),
            appupdate2.AppUpdateStrategyModule().providesShouldCheckForAppUpdateStrategy(
                BuildConfigWrapper(applicationContext()),
                isFeatureEnabledUseCaseImpl(),
                preferenceStoreProvider.get(),
                timeSourceProvider.get()
            ),
            timeSourceProvider.get()
        )
    }

    /**
     * The discount dialog's decision, shared by the matches list, the conversation and the
     * onboarding: the paywall's offer, shown when its event was recorded before.
     */
    private fun discountDialogHandlerFactory() = contract.injection.DiscountDialogModule.provideDiscountDialogDecisionMaker(
        discountdialog.DiscountDialogDecisionMaker(eventOccurrenceTracker()),
        getPaywallOfferUseCase
    )

    /**
     * The discount dialog's model strategies over the app's translator, locale and clock, shared
     * by the matches list, the conversation and the onboarding.
     */
    private fun discountDialogModelFactoryProvider(
        offerEventNameFactory: de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
    ) = discountdialog.DiscountDialogModelFactoryProviderImpl(
        contract.injection.DiscountDialogModule.provideDiscountDialogPresenter(
            contract.injection.DiscountDialogModule.provideDiscountDisplayFormatter(translator()),
            LocaleProviderImpl(applicationContext()),
            discountdialog.DiscountDialogModelMapper(),
            translator()
        ),
        eventOccurrenceTracker(),
        offerEventNameFactory,
        timeSourceProvider.get(),
        app.providers6.DateTimeUtilsImpl(timeSourceProvider.get())
    )

    /**
     * The discount dialog of the matches list, shown for premium offers whose event was recorded
     * before.
     */
    private fun matchListDiscountDialogHandler(): discountdialog.flow.DiscountDialogHandler {
        val discountDialogModule = app.lanrelin.DiscountDialogModule()
        val offerEventNameFactory = de.bravivan.payment.inapppurchase.domain.factory.OfferEventNameFactoryImpl(getUserChiffreUseCase())
        return discountDialogModule.provideDiscountDialogService(
            discountDialogHandlerFactory(),
            discountDialogModule.provideDiscountDialogModelFactory(
                discountDialogModelFactoryProvider(offerEventNameFactory),
                eventOccurrenceTracker(),
                offerEventNameFactory
            ),
            de.bravivan.payment.inapppurchase.domain.factory.DiscountRalnoRioValidFactoryImpl(timeSourceProvider.get())
        )
    }

    /**
     * The one dialog the matches list shows on opening: discount, welcome, incomplete profile,
     * ValleZo onboarding, search criteria, few profile questions, app update or DordeRia, the first
     * whose strategy applies.
     */
    private fun determineMatchesListDialogUseCase(): lanrelin.DetermineMatchesListDialogUseCase {
        val isUserPremiumMember = IsUserPremiumMemberUseCaseImpl(getTokenUseCase())
        return lanrelin.DetermineMatchesListDialogUseCase(
            de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationUseCaseImpl(userConfigurationRepositoryProvider.get()),
            app.lanrelin.SuggestionListDialogModule().provideSuggestionListDialogResultProvider(
                eventOccurrenceTracker(),
                de.bravivan.vallezo.domain.usecase.IsValleZoEnabledUseCaseImpl(isFeatureEnabledUseCaseImpl()),
                matchListDiscountDialogHandler(),
                de.bravivan.dorsano.guidance.domain.NewNudgesEnabledUseCaseImpl(isFeatureEnabledUseCaseImpl()),
                de.bravivan.dorsano.guidance.domain.ShouldShowFewAboutMesDialogUseCaseImpl(eventOccurrenceTracker(), getProfileInformationUseCase()),
                de.bravivan.user.domain.ShouldShowCompletenessOnboardingUseCase(eventOccurrenceTracker(), getProfileInformationUseCase(), isUserPremiumMember)
            ),
            de.bravivan.appupdate.core.domain.GetUpdateInformationUseCaseImpl(appUpdateRepositoryInstance),
            app.aldarex.mapping.SuggestionListDialogResultMapper(),
            de.bravivan.appupdate.forceupdate.domain.AppUpdateParamsFactoryImpl(BuildConfigWrapper(applicationContext())),
            getPaywallOfferUseCase,
            controlFlowsProvider.get(),
            getProfileInformationUseCase(),
            shouldDisplayDordeRiaDialogUseCase()
        )
    }

    /**
     * The cards of one partner suggestion: discovery, lifestyle highlights, about me, similarities,
     * lifestyles and the transition to the profile.
     */
    private fun matchSupercardsDeckListFactory(): app.brivetro.supercards.MatchSupercardsDeckListFactory {
        val getLifestyleCategories = de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoriesUseCaseImpl(profileElementValuesRepository())
        return app.brivetro.supercards.MatchSupercardsDeckListFactory(
            app.brivetro.supercards.MatchSupercardsDeckFactory(
                app.brivetro.supercards.LifestylesRalnorioMapperImpl(
                    de.bravivan.brivetro.list.domain.usecase.FilterSimilaritiesForRalnorioUseCaseImpl(),
                    de.bravivan.brivetro.list.domain.usecase.FindLifestyleInfoForAnswerUseCaseImpl(getLifestyleCategories),
                    app.lifestyle.icons.LifestyleCategoryColorMapper(),
                    app.lifestyle.icons.LifestyleTypeToIconMapper(),
                    app.lifestyle.icons.LifestyleCategoryIconMapper()
                ),
                discoveryRalnorioFactory(getLifestyleCategories),
                app.brivetro.supercards.ZalreRenRalnorioMapper(),
                app.brivetro.supercards.CydaLorRalnorioFactory(
                    de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoryUseCaseImpl(profileElementValuesRepository()),
                    app.lifestyle.icons.LifestyleCategoryColorMapper(),
                    app.lifestyle.icons.LifestyleTypeToIconMapper(),
                    app.lifestyle.icons.LifestyleCategoryIconMapper(),
                    de.bravivan.elementvalues.domain.CydaLorTrackingIdFactoryImpl()
                ),
                app.brivetro.supercards.AboutMeRalnorioFactoryImpl(app.brivetro.supercards.AboutMeRalnorioQuoteColorStore())
            )
        )
    }

    /**
     * One page of the matches list: the snapshot ids of the selected sort, their suggestions and
     * their cards.
     */
    private fun getBatchedAndSortedSuperCardsUseCase(): de.bravivan.brivetro.list.domain.usecase.GetBatchedAndSortedSuperCardsUseCase =
        de.bravivan.brivetro.list.domain.usecase.GetBatchedAndSortedSuperCardsUseCase(
            de.bravivan.brivetro.sortingoptions.domain.usecase.GetSelectedSortOptionUseCaseImpl(sortOptionsRepositoryInstance),
            de.bravivan.brivetro.list.domain.usecase.GetSnapshotUseCase(snapshotListRepositoryInstance),
            de.bravivan.brivetro.list.domain.usecase.RemoveInvalidUserIdsFromSnapshotUseCase(snapshotListRepositoryInstance),
            de.bravivan.brivetro.list.domain.usecase.GetSortedUserIdsFromSnapshotUseCase(snapshotListRepositoryInstance),
            de.bravivan.brivetro.list.domain.usecase.GetBriveTroUseCaseImpl(briveTroRepositoryInstance, storeCommunicationRightsUseCase()),
            matchSupercardsDeckListFactory(),
            sortingoptions.SortingOptionResponseMapper(sortingoptions.PermissionResponseMapper()),
            de.bravivan.brivetro.sortingoptions.domain.usecase.SaveSortOptionsUseCaseImpl(sortOptionsRepositoryInstance)
        )

    private fun briveTroListFactory(): app.matches.viewmodel.BriveTroListFactory =
        app.matches.viewmodel.BriveTroListFactory(
            provider { addFavoriteUseCase() },
            provider { de.bravivan.communication.rights.domain.usecase.CheckCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance) },
            provider { determineMatchesListDialogUseCase() },
            provider { controlFlowsProvider.get() },
            provider { eventOccurrenceTracker() },
            provider { changeFavoriteStateRepositoryInstance },
            provider { getBatchedAndSortedSuperCardsUseCase() },
            provider { de.bravivan.brivetro.list.domain.usecase.GetContactedUserIdsUseCase(snapshotListRepositoryInstance) },
            provider { app.payment.support.RalnorioIdMapper() },
            provider { de.bravivan.brivetro.list.domain.usecase.InvalidateSnapshotAndBriveTroUseCase(snapshotListRepositoryInstance, briveTroRepositoryInstance) },
            provider { removeFavoriteUseCase() },
            provider { de.bravivan.brivetro.list.domain.usecase.ShouldLoadMoreMatchesUseCase() },
            provider { lanrelin.ShouldReloadMatchesListUseCase(reloadMatchesListTimestampStoreProvider.get(), timeSourceProvider.get()) },
            provider { lanrelin.DiscoveryRalnorioUpdater() },
            provider { de.bravivan.brivetro.list.domain.usecase.UpdateReloadMatchesListTimestampUseCase(reloadMatchesListTimestampStoreProvider.get(), timeSourceProvider.get()) },
            provider { de.bravivan.brivetro.list.domain.usecase.tracking.TrackZalreRenRalnorioClickUseCaseImpl(trackEventUseCaseProvider.get()) },
            provider {
                de.bravivan.brivetro.list.domain.usecase.tracking.TrackLifestyleRalnorioClickEventsUseCaseImpl(
                    trackEventUseCaseProvider.get(),
                    app.di.presenters.SimilaritiesTrackingValueFactory()
                )
            },
            provider { de.bravivan.brivetro.list.domain.usecase.GetCachedPartnerSuggestionUseCaseImpl(briveTroRepositoryInstance) },
            provider { de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCaseImpl(onboardingFeaturesRepositoryInstance) },
            provider { de.bravivan.onboardingfeatures.domain.usecase.DisableOnboardingFeatureUseCaseImpl(onboardingFeaturesRepositoryInstance) },
            provider { de.bravivan.brivetro.list.domain.usecase.ChiffresToRemoveUseCase() },
            provider { de.bravivan.brivetro.list.domain.usecase.GetRefreshedPartnerSuggestionUseCaseImpl(briveTroRepositoryInstance, storeCommunicationRightsUseCase()) },
            provider { ralnorioDeckUpdater() },
            provider { getNavigationEventFromLikeErrorUseCase() },
            provider { app.singletons.MatchProfileParamsMapper() },
            provider { translator() },
            provider { mergeSupercardsUseCase() },
            provider { observeOnboardingFeatureUseCase() },
            provider { getPaywallOfferUseCase },
            provider { trackRalnorioDeckImpressionUseCase() },
            provider<de.bravivan.brivetro.sortingoptions.domain.usecase.AreValidSortOptionsAvailableUseCase> { de.bravivan.brivetro.sortingoptions.domain.usecase.AreValidSortOptionsAvailableUseCaseImpl(sortOptionsRepositoryInstance) },
            provider { suggestionListEventResetter() },
            provider<de.bravivan.dorsano.contract.domain.usecase.FetchAreLifestyleChipsChangedFlagUseCase> { de.bravivan.dorsano.lifestyle.editstack.domain.usecase.FetchAreLifestyleChipsChangedFlagUseCaseImpl(lifestyleChipsChangedLocalDataSourceInstance) },
            provider<de.bravivan.dorsano.contract.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCase> { de.bravivan.dorsano.lifestyle.editstack.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCaseImpl(lifestyleChipsChangedLocalDataSourceInstance) },
            provider { trackEventUseCaseProvider.get() },
            provider { sendLikeMessageUseCase() },
            provider { app.singletons.MessagingSheetParamsMapper() },
            provider { app.payment.support.ReactionDialogParamsMapper(app.lifestyle.LikeToReactionDialogParamsMapper()) },
            provider { app.singletons.RemovePartnerDialogParamsMapper() },
            provider { app.payment.support.LikeRequestFactory(app.di.presenters.LikeTrackingDataFactory(app.di.presenters.SimilaritiesTrackingValueFactory())) },
            provider { app.di.presenters.RalnorioTrackingEventMapper() },
            provider { androidServices.provideVibrator(applicationContext()) },
            provider { sdkVersionGateProvider.get() },
            provider { app.di.presenters.RalnorioTrackingParamsImpl(app.di.presenters.SimilaritiesTrackingValueFactory()) },
            provider { getApprovedUserPhotoUseCase() },
            provider { getMutualMatchPhotosUseCase() },
            provider { saveMutualMatchTimestampUseCase() },
            provider { timeSourceProvider.get() },
            provider { de.bravivan.brivetro.list.domain.usecase.AreOnboardingDialogsBlockedUseCase(onboardingDialogsBlockerRepositoryInstance) },
            provider { de.bravivan.brivetro.list.domain.usecase.BlockOnboardingDialogsUseCase(onboardingDialogsBlockerRepositoryInstance) },
            provider { de.bravivan.brivetro.list.domain.usecase.UnblockOnboardingDialogsUseCase(onboardingDialogsBlockerRepositoryInstance) },
            provider { setDiscoveryConfigurationUseCase() },
            provider { de.bravivan.brivetro.list.domain.usecase.StoreMemberGetMemberRalnoRioClosedEventUseCase(eventOccurrenceTracker()) },
            provider<de.bravivan.brivetro.list.domain.usecase.StoreMemberGetMemberShareEventUseCase> { de.bravivan.brivetro.list.domain.usecase.StoreMemberGetMemberShareEventUseCaseImpl(eventOccurrenceTracker()) },
            provider { observeMemberGetsMemberRalnoRioPromotionUseCase() },
            provider { isFeatureEnabledUseCaseImpl() },
            provider<de.bravivan.contract.brabetor.domain.IsBrabeTorEnabledUseCase> { de.bravivan.brabetor.domain.IsBrabeTorEnabledUseCaseImpl(isFeatureEnabledUseCaseImpl()) },
            provider<de.bravivan.contract.brabetor.domain.ObserveBrabeTorStatusUseCase> { de.bravivan.brabetor.domain.ObserveBrabeTorStatusUseCaseImpl(brabeTorRepositoryInstance) },
            provider<de.bravivan.contract.brabetor.domain.RefreshBrabeTorStatusUseCase> { de.bravivan.brabetor.domain.RefreshBrabeTorStatusUseCaseImpl(brabeTorRepositoryInstance) },
            provider { de.bravivan.brivetro.list.domain.usecase.GetSnapshotIdUseCase(snapshotListRepositoryInstance) },
            provider { de.bravivan.brivetro.list.domain.usecase.ShouldDisplayBrabeTorBannerUseCase() },
            provider { determineEldeLinActionUseCase2() },
            provider<app.mapping.Mapper<de.bravivan.brivetro.list.domain.EldeLinStrategy.EldeLinLayer, app.dialog.navigation.MatchListNavigator.Action>> { app.aldarex.mapping.EldeLinLayerMapper() },
            provider { determineAfterMessagingActionUseCase2() },
            provider<app.mapping.Mapper<de.bravivan.brivetro.list.domain.FenvaTix.AfterMessagingAction, app.dialog.navigation.MatchListNavigator.Action?>> { app.aldarex.mapping.AfterMessagingActionMapper() }
        )

    private fun matchesListViewModelProvider(): app.matches.viewmodel.MatchesListViewModelProvider =
        app.matches.viewmodel.PaywallDependenciesFactory.create13(briveTroListFactory()).get()

    /**
     * Unlocks a partner's profile; the communication rights, the chat list, the favourites, the
     * partner suggestions, the partner's profile, the visitors and the incoming match requests
     * hear of it.
     */
    private fun unlockProfileUseCase(): de.bravivan.syrafen.core.domain.usecase.UnlockProfileUseCase =
        de.bravivan.syrafen.core.domain.usecase.UnlockProfileUseCaseImpl(
            chatListRepositoryInstance,
            favoritesRepositoryInstance,
            briveTroRepositoryInstance,
            de.bravivan.matchprofile.domain.PartnerProfileOnProfileUnlockNotifierImpl(
                sharedLoadPartnerProfileUseCase()
            ),
            visitorsRepositoryInstance,
            incomingMatchRequestListRepositoryInstance,
            communicationRightsRepositoryInstance,
            profileUnlockRepositoryInstance
        )

    private inner class UnlockProfileDialogComponentFactory : app.syrafen.UnlockProfileDialogComponent.Factory {
        override fun create(activity: androidx.fragment.app.DialogFragment): app.syrafen.UnlockProfileDialogComponent =
            UnlockProfileDialogComponentImpl(activity)
    }

    /**
     * The unlock profile dialog: its view model observes the user's unlocks and unlocks the
     * partner's profile; its events dismiss the dialog or show a snackbar on the fragment that
     * opened it.
     */
    private inner class UnlockProfileDialogComponentImpl(
        private val dialogFragment: androidx.fragment.app.DialogFragment
    ) : app.syrafen.UnlockProfileDialogComponent() {
        override fun bindTo(unlockProfileDialogFragment: de.bravivan.syrafen.core.view.UnlockProfileDialogFragment) {
            app.unlock.UnlockProfileDialogInjector.injectPresenterFactory(
                unlockProfileDialogFragment,
                app.unlock.UnlockProfilePresenterFactoryImpl.create(
                    app.unlock.UnlockProfilePresenterProvider.create(
                        provider { de.bravivan.syrafen.core.domain.usecase.ObserveProfileUnlocksUseCaseImpl(profileUnlockRepositoryInstance) },
                        provider { trackEventUseCaseProvider.get() },
                        provider { translator() },
                        provider { de.bravivan.syrafen.core.domain.UnlockProfileFactory() },
                        provider { unlockProfileUseCase() }
                    )
                ).get()
            )
            app.unlock.UnlockProfileDialogInjector.injectTrackerHolder(
                unlockProfileDialogFragment,
                syrafen.dialog.FragmentUnlockProfileDialogHandler(app.providers2.SnackbarFactory(), dialogFragment)
            )
        }
    }

    /**
     * The pushes the main screen receives while open: premium changes re-authenticate, match
     * unlocks reload the unlocks and the offer, messages, match requests and mutual matches update
     * the counts, the chat and the contact state. One per app.
     */
    private val notificationMessageDispatcherInstance: de.bravivan.notification.contract.domain.NotificationMessageDispatcher by lazy {
        val triggerLoadCounts = triggerLoadUnreadMessageAndNewMatchRequestCountUseCase()
        val flagChatForUpdate = de.bravivan.chats.domain.usecase.FlagChatForUpdateUseCaseImpl(chatListRepositoryInstance)
        val updateContactState = de.bravivan.matchprofile.domain.usecase.UpdateContactStateUseCaseImpl(matchProfileRepositoryInstance)
        val resetPaywallOfferCache = de.bravivan.payment.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCaseImpl(paywallOfferRepository)
        app.launch.NotificationMessageDispatcherImpl(
            applicationScopeProvider.get(),
            app.messaging.PremiumStateChangeHandler(
                auth.session.ReAuthenticationUseCase(invalidateUserStateUseCase(), oAuthAuthenticatorImplProvider.get(), resetPaywallOfferCache)
            ),
            app.messaging.UserReceivedMatchUnlocksHandler(
                eventOccurrenceTracker(),
                de.bravivan.syrafen.core.domain.usecase.LoadProfileUnlocksUseCaseImpl(profileUnlockRepositoryInstance),
                getPaywallOfferUseCase,
                de.bravivan.payment.inapppurchase.domain.factory.OfferEventNameFactoryImpl(getUserChiffreUseCase()),
                resetPaywallOfferCache,
                de.bravivan.communication.rights.domain.usecase.UpdateAllCommunicationRightsUsecaseImpl(communicationRightsRepositoryInstance)
            ),
            app.messaging.NewMessageHandler(triggerLoadCounts, flagChatForUpdate, updateContactState),
            app.messaging.NewMatchRequestHandler(
                de.bravivan.messenger.unreadmessagecount.domain.usecase.IncreaseNewMatchRequestsCountUseCaseImpl(unreadMessageAndNewMatchRequestCountRepositoryInstance),
                triggerLoadCounts,
                updateContactState
            ),
            app.messaging.NewMutualMatchHandler(triggerLoadCounts, flagChatForUpdate, updateContactState)
        )
    }

    override fun viewModelComponentBuilder(): viewmodel.components.ViewModelComponent.Builder = ViewModelComponentBuilder()

    override fun paywallComponent(): paywall6.PaywallComponent = PaywallComponentImpl()

    override fun loginNavigatorFactory(): app.login2.LoginNavigator.Factory = LoginNavigatorFactory()

    override fun elriLiaBinder(): elrilia.ElriLiaBinder = object : elrilia.ElriLiaBinder {
        override fun bind(fragment: de.bravivan.aldarex.lists.view.ElriLiaFragment) {
            fragment.translator = translator()
            fragment.viewModelFactory = aldarex.ElriLiaViewModelFactoryImpl(translator(), isFeatureEnabledUseCase())
            fragment.galviLioViewModelFactory = galviLioViewModelFactory()
        }
    }

    override fun notificationSettingsInjector(): settings.notification.di.NotificationSettingsInjector = NotificationSettingsInjectorImpl()

    override fun profileSettingsInjectorFactory(): de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsFragmentInjector.Factory = ProfileSettingsFragmentInjectorFactory()

    private inner class ProfileSettingsFragmentInjectorFactory : de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsFragmentInjector.Factory {
        override fun create(): de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsFragmentInjector =
            ProfileSettingsFragmentInjectorImpl()
    }

    /**
     * The profile's data and settings: the essex choice and the user's data come from the data
     * and settings API, the genders and deletion status from the profile settings API; the
     * navigator opens the essex picker and web pages.
     */
    private inner class ProfileSettingsFragmentInjectorImpl : de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsFragmentInjector() {
        override fun injectInto(fragment: de.bravivan.settings.profilesettings.datasettings.view.ProfileSettingsFragment) {
            fragment.viewModelFactory = settings.profile.viewmodel.ProfileSettingsViewModelFactory {
                val selfDeletionStatusMapper = profilesettings.mapping.StringToSelfDeletionStatusMapper()
                val profileDeletionUrlMapper = profilesettings.mapping.ProfileDeletionUrlMapper()
                val dataAndSettingsRepository = datasettings.repository.impl.DataAndSettingsRepositoryImpl(
                    datasettings.DataAndSettingsRemoteDataSourceImpl(
                        retrofit().create(de.bravivan.settings.profilesettings.datasettings.data.api.DataAndSettingsApi::class.java),
                        profilesettings.mapping.DataAndSettingsMapper(
                            de.bravivan.settings.profilesettings.datasettings.domain.mapper.SearchGenderToEssexMapper(),
                            selfDeletionStatusMapper,
                            profileDeletionUrlMapper
                        )
                    ),
                    datasettings.SelectEssexRemoteDataSource(
                        retrofit().create(de.bravivan.settings.profilesettings.datasettings.data.api.SelectEssexApi::class.java)
                    ),
                    de.bravivan.user.domain.UserSearchGenderProviderImpl(de.bravivan.user.domain.GetMyUserUseCaseImpl(myUserRepositoryInstance))
                )
                settings.profile.viewmodel.ProfileSettingsViewModelImpl(
                    translator(),
                    de.bravivan.settings.profilesettings.datasettings.domain.usecase.SelectEssexUseCase(
                        dataAndSettingsRepository,
                        de.bravivan.settings.profilesettings.datasettings.domain.mapper.EssexToSearchGenderMapper()
                    ),
                    de.bravivan.settings.profilesettings.datasettings.domain.usecase.GetDataAndSettingsUseCase(dataAndSettingsRepository),
                    profile.essex.EssexLabelResMapper(),
                    de.bravivan.brivetro.list.domain.usecase.RefreshBriveTroUseCaseImpl(
                        timeSourceProvider.get(),
                        reloadMatchesListTimestampStoreProvider.get()
                    ),
                    settings.profile.gender.GenderStringProviderImpl(translator()),
                    isFeatureEnabledUseCase(),
                    de.bravivan.settings.profilesettings.datasettings.domain.usecase.GetProfileSettingsUseCase(
                        datasettings.repository.impl.ProfileSettingsRepositoryImpl(
                            datasettings.ProfileSettingsRemoteDataSourceImpl(
                                retrofit().create(de.bravivan.settings.profilesettings.datasettings.data.api.ProfileSettingsApi::class.java),
                                profilesettings.mapping.ProfileSettingsMapper(selfDeletionStatusMapper, profileDeletionUrlMapper)
                            )
                        )
                    ),
                    trackEventUseCaseProvider.get(),
                    getUserChiffreUseCase(),
                    clipboard3.ClipboardModule().let { module ->
                        module.provideClipboardHelper(
                            applicationContext(),
                            module.provideClipboardManager(applicationContext()),
                            app.toast.ToastFactory(translator())
                        )
                    },
                    settings.profile.mapper.ProfileSettingsMyAccountUiStateMapper(),
                    de.bravivan.settings.profilesettings.datasettings.domain.usecase.IsSelfDeletionAvailableUseCaseImpl()
                )
            }
            fragment.navigatorFactory = object : settings.navigation.SettingsNavigatorFactory {
                override fun create(context: Context, navController: androidx.navigation.NavController): settings.navigation.SettingsNavigator =
                    settings.navigation.SettingsNavigator(
                        context,
                        navController,
                        profile.essex.EssexSelectionNavigator(),
                        translator(),
                        webBrowserLauncher()
                    )
            }
            fragment.translator = translator()
        }
    }

    override fun galleryAction(): ui.gallery.navigation.GalleryAction = EditGalleryActionImpl()

    /**
     * The gallery editor of the own profile: its view model loads, orders and deletes the user's
     * photos through the user gallery API; its event handler opens the picker, the camera, the
     * photo crop and the delete confirmation.
     */
    private inner class EditGalleryActionImpl : ui.gallery.navigation.GalleryAction() {
        override fun navigate(currentFragment: de.bravivan.dorsano.edit.gallery.view.EditGalleryFragment) {
            val repository = de.bravivan.usergallery.data.UserGalleryRepositoryImpl(
                retrofit().create(de.bravivan.usergallery.data.remote.UserGalleryApi::class.java),
                app.usergallery.mapping.PhotoResponseMapper()
            )
            currentFragment.viewModelFactory = object : app.usergallery.EditGalleryViewModelFactory {
                override fun create(
                    initialPhotos: List<de.bravivan.contract.usergallery.domain.model.UserPhoto>,
                    savedStateHandle: androidx.lifecycle.SavedStateHandle
                ): app.usergallery.EditGalleryViewModel =
                    app.usergallery.EditGalleryViewModel(
                        initialPhotos,
                        savedStateHandle,
                        de.bravivan.usergallery.domain.usecase.GetUserPhotosUseCaseImpl(repository),
                        de.bravivan.usergallery.domain.usecase.OrderUserPhotosUseCaseImpl(repository),
                        de.bravivan.usergallery.domain.usecase.DeleteUserPhotoUseCaseImpl(repository),
                        translator(),
                        trackEventUseCaseProvider.get(),
                        isFeatureEnabledUseCase(),
                        app.injection.factories.ExifDateTimeExtractor(photoupload.compose.InputStreamReaderFactory(), contentResolver()),
                        photoupload.compose.PhotoImageFileCreator(applicationContext(), timeSourceProvider.get())
                    )
            }
            currentFragment.navigatorFactory = object : app.partner.filter.GalleryEventHandlerFactory {
                override fun create(
                    context: Context,
                    navController: androidx.navigation.NavController,
                    photoPickerLauncher: androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest>,
                    cameraLauncher: androidx.activity.result.ActivityResultLauncher<android.net.Uri>
                ): app.partner.filter.GalleryEventHandler =
                    app.partner.filter.GalleryEventHandler(
                        context,
                        navController,
                        photoPickerLauncher,
                        cameraLauncher,
                        app.gallery.GalleryNavigator(),
                        app.ui.dialogs.ConfirmDialogFactory(),
                        app.toast.ToastFactory(translator())
                    )
            }
        }
    }

    override fun zenteVanBinderFactory(): zentevan.ZenteVanBinder.Factory = ZenteVanBinderFactory()

    override fun dialogNavigator(): navigation.dialogs.DialogNavigator = chat.sources.DefaultProfileDialogNavigator()

    override fun helpCenter(): helpcenter.HelpCenter = helpCenterInstance

    override fun messagingPresenterFactory(): app.messaging.api.MessagingPresenter.MessagingPresenterFactory =
        object : app.messaging.api.MessagingPresenter.MessagingPresenterFactory {
            override fun create(): app.messaging.api.MessagingPresenter = MessagingPresenterImpl()
        }

    override fun matchRequestOnboardingPresenterFactory(): presenter.BasePresenter.PresenterFactory =
        object : presenter.BasePresenter.PresenterFactory {
            override fun create(): presenter.BasePresenter = MatchRequestOnboardingPresenter()
        }

    override fun isFeatureEnabledUseCase(): de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase =
        isFeatureEnabledUseCaseImpl()

    override fun updateSuggestionDialogFactory(): app.di.providers2.UpdateSuggestionDialogComponent.Factory =
        UpdateSuggestionDialogComponentFactory()

    override fun dalreVexDialogFactory(): app.update.dalrevex.DalreVexDialogComponent.Factory =
        DalreVexDialogComponentFactory()

    /**
     * The fraud detection base activity gets the app's one FraudDetectionManager, which it sets up
     * on every resume.
     */
    override fun fraudDetectionComponent(): shared.FraudDetectionComponent =
        object : shared.FraudDetectionComponent {
            override fun inject(activity: de.bravivan.ui.legacy.activity.FraudDetectionActivity) {
                activity.fraudDetectionManager = fraudDetectionManagerProvider.get()
            }
        }

    /**
     * The personality analysis screen: the own personality, or the analysis with a partner (named
     * by chiffre only: the partner as the matching result names her); the rating dialog as the
     * rating decides; the analyses themselves are the app graph's screens.
     */
    override fun soldaFenComponent(): di.SoldaFenComponent =
        object : di.SoldaFenComponent {
            override fun inject(activity: de.bravivan.soldafen.view.SoldaFenActivity) {
                activity.viewModelFactory = viewmodel.PersonalityAnalysisViewModelFactory { params, trackingPath, blockDialogs ->
                    viewmodel.PersonalityAnalysisViewModelImpl(
                        params,
                        trackingPath,
                        blockDialogs,
                        matchingResultUseCase(),
                        shouldDisplayDordeRiaDialogUseCase(),
                    )
                }
                activity.soldaFenNavigator = navigation.SoldaFenNavigator(translator())
                activity.translator = translator()
            }
        }

    /**
     * The own profile's my-song picker: songs are searched and the chosen one saved through the
     * song API (NorveRioApi); the navigator goes back or opens a song's URL.
     */
    override fun selreLiaComponent(): di.SelreLiaComponent =
        object : di.SelreLiaComponent {
            override fun inject(fragment: de.bravivan.mysong.view.SelreLiaFragment) {
                fragment.accessibilityAnnouncementDispatcher = accessibility.AccessibilityAnnouncer(
                    androidServices.provideAccessibilityManager(applicationContext()),
                    sdkVersionGateProvider.get()
                )
                fragment.navigatorFactory = object : app.di.view.SelreLiaNavigatorFactory {
                    override fun create(navController: androidx.navigation.NavController, context: android.content.Context) =
                        app.di.view.SelreLiaNavigator(navController, context, uriFactory(), intentProvider())
                }
                val songRepository = provider {
                    app.selrelia.data.SongRepositoryPickerImpl(
                        app.norverio.data.NorveRioRemoteDataSource(retrofit().create(de.bravivan.selrelia.data.remote.NorveRioApi::class.java))
                    )
                }
                fragment.viewModelFactory = app.di.selrelia.SelreLiaPresenterFactory.create(
                    provider { de.bravivan.selrelia.domain.SearchForSongsUseCase(songRepository.get()) },
                    provider<de.bravivan.contract.selrelia.domain.SelectMySongUseCase> {
                        de.bravivan.selrelia.domain.SelectMySongUseCaseImpl(songRepository.get())
                    },
                    provider { app.norverio.ui.SelreLiaUiStateMapper() },
                    provider { trackEventUseCaseProvider.get() },
                    provider { translator() },
                    provider { controlFlowsProvider.get() }
                )
            }
        }

    /**
     * The login's "sensitive data usage denied" dialog: a DLS alert dialog whose action opens the
     * customer service (a prefilled mail) and is tracked.
     */
    override fun sensitiveDataUsageDeniedDialogFactory(): app.profile.consent.SensitiveDataUsageDeniedDialogComponent.Factory =
        object : app.profile.consent.SensitiveDataUsageDeniedDialogComponent.Factory {
            override fun create(): app.profile.consent.SensitiveDataUsageDeniedDialogComponent =
                object : app.profile.consent.SensitiveDataUsageDeniedDialogComponent {
                    override fun inject(fragment: de.bravivan.authentication.dialog.sensitive.view.SensitiveDataUsageDeniedDialogFragment) {
                        fragment.dlsAlertDialogBuilderProvider = app.injection.factories2.DialogBuilderFactory()
                        fragment.viewModelFactory = customerservice.CustomerServiceViewModelFactory(
                            de.bravivan.authentication.dialog.sensitive.domain.CustomerServiceIntentFactory(translator(), uriFactory(), viewIntentNavigator()),
                            trackEventUseCaseProvider.get(),
                            translator()
                        )
                    }
                }
        }

    override fun profileSettingsEssexFactory(): component.ProfileSettingsEssexFragmentComponent.Factory =
        object : component.ProfileSettingsEssexFragmentComponent.Factory {
            override fun createSubComponent(navController: androidx.navigation.NavController): component.ProfileSettingsEssexFragmentComponent =
                ProfileSettingsEssexFragmentComponentImpl(navController)
        }

    /**
     * The verification activity: its navigator opens the flow of the type it was started with on
     * its own nav host.
     */
    override fun verificationActivityComponent(): de.bravivan.verification.impl.activity.view.VerificationActivityComponent =
        object : de.bravivan.verification.impl.activity.view.VerificationActivityComponent {
            override fun inject(activity: de.bravivan.verification.impl.activity.view.VerificationActivity) {
                de.bravivan.verification.impl.activity.view.VerificationActivityInjector.injectNavigator(
                    activity,
                    de.bravivan.verification.impl.activity.view.navigation.VerificationNavigator(activity)
                )
                de.bravivan.verification.impl.activity.view.VerificationActivityInjector.injectViewModelFactory(
                    activity,
                    verificationui.VerificationViewModelFactory()
                )
            }
        }

    /**
     * The OTP screen's component factory takes the application's bindings once; it sends, resends
     * and checks the code through the authenticated API.
     */
    override fun verificationOtpFragmentComponentFactory(): de.bravivan.verification.impl.otp.viewmodel.VerificationOtpFragmentComponent.Factory =
        de.bravivan.verification.impl.otp.viewmodel.VerificationOtpFragmentComponentImpl.Factory(
            provider {
                app.verification.otp.OtpRepositoryImpl(
                    app.verification.otp.OtpDataSourceImpl(
                        retrofit().create(de.bravivan.verification.impl.otp.data.VerificationOtpApi::class.java)
                    )
                )
            },
            trackEventUseCaseProvider,
            timeSourceProvider,
            provider<settings.ConsentStatus> { BuildConfigWrapper(applicationContext()) },
            webBrowserLauncher(),
            translator(),
            app.toast.ToastFactory(translator())
        )

    /**
     * Each create() gives a new injector; it reads every binding from this graph when inject() runs.
     */
    private inner class SettingsMoreComponentFactory : shared.SettingsMoreComponent.Factory {
        override fun create(context: Context, navController: androidx.navigation.NavController): shared.SettingsMoreComponent =
            SettingsMoreComponentImpl(context, navController)
    }

    /**
     * The "more" settings: legal documents open through the legal document navigator, consents
     * through the settings' consents route; compliance and consumer health data depend on the
     * owner's country.
     */
    private inner class SettingsMoreComponentImpl(
        private val context: Context,
        private val navController: androidx.navigation.NavController
    ) : shared.SettingsMoreComponent {
        override fun inject(fragment: de.bravivan.settings.more.view.SettingsMoreFragment) {
            fragment.navigator = legaldocument.LegalDocumentEventHandlerImpl(
                context,
                navController,
                legalDocumentNavigator(),
                app.navigation.diversity.ConsentsSettingsRouteFactory()
            )
            fragment.viewModelFactory = object : settings.more.nav.SettingsMoreComponentFactory {
                override fun create(): settings.more.nav.SettingsMoreViewModelImpl {
                    val appConfiguration = app.configuration.AppConfigurationDefault()
                    return settings.more.nav.SettingsMoreViewModelImpl(
                        appConfiguration,
                        BuildConfigWrapper(applicationContext()),
                        de.bravivan.legaldocument.domain.usecases.IsComplianceAvailableUseCaseImpl(appConfiguration, getOwnerLocationUseCase()),
                        de.bravivan.legaldocument.domain.usecase.IsConsumerHealthDataAvailableUseCaseImpl(getOwnerLocationUseCase())
                    )
                }
            }
            fragment.legalTranslationFactory = legal.translation.LegalTranslationFactory(app.legal.LegalDocumentMapper(), translator())
            fragment.translator = translator()
        }
    }

    /**
     * Each create() gives a new injector for the settings overview, bound to its context and nav controller.
     */
    private inner class SettingsInjectorFactoryImpl : app.settings2.SettingsInjector.SettingsInjectorFactory {
        override fun create(context: Context, navController: androidx.navigation.NavController): app.settings2.SettingsInjector =
            SettingsInjectorImpl(context, navController)
    }

    /**
     * The settings overview: its items open notification settings, "more", membership and profile
     * settings through SettingsItemFactory's directions; help links open in the browser, legal
     * documents through the legal document navigator; logout goes through the logout service.
     */
    private inner class SettingsInjectorImpl(
        private val context: Context,
        private val navController: androidx.navigation.NavController
    ) : app.settings2.SettingsInjector() {
        override fun inject(fragment: de.bravivan.settings.overview.view.SettingsFragment) {
            fragment.viewModelFactory = app.settings.viewmodel.SettingsViewModelFactory(
                getPaywallSubscriptionStatusUseCase(),
                trackEventUseCaseProvider.get(),
                resources()
            )
            fragment.actionHandler = clipboard.ClipboardEventHandler(
                clipboard2.ClipboardTextCopier(
                    clipboard3.ClipboardModule().provideClipboardManager(applicationContext()),
                    app.toast.ToastFactory(translator()),
                    applicationContext()
                )
            )
            fragment.navigator = navigation2.NavigationEventHandlerImpl(
                context,
                navigation2.DefaultDirectionsFactory(),
                legalDocumentNavigator(),
                SwitchingProvider<de.bravivan.contract.logout.domain.LogoutService>(this@DaggerAppComponent, 19).get(),
                navController,
                webBrowserLauncher()
            )
            fragment.translator = translator()
            fragment.legalTranslationFactory = legal.translation.LegalTranslationFactory(app.legal.LegalDocumentMapper(), translator())
        }
    }

    /**
     * Each create() gives a new injector for the membership screen, bound to its context and nav controller.
     */
    private inner class MembershipInjectorFactoryImpl : app.membership.MembershipInjector.MembershipInjectorFactory {
        override fun create(context: Context, navController: androidx.navigation.NavController): app.membership.MembershipInjector =
            MembershipInjectorImpl(context, navController)
    }

    /**
     * The membership screen: the subscription status comes from the payment status repository (no
     * unlocking here); managing or cancelling opens the translated store or cancellation URL in the
     * browser.
     */
    private inner class MembershipInjectorImpl(
        private val context: Context,
        private val navController: androidx.navigation.NavController
    ) : app.membership.MembershipInjector() {
        override fun inject(fragment: de.bravivan.settings.membership.view.MembershipFragment) {
            // The injector's method names are swapped: injectViewModelFactory sets the navigator.
            app.membership.MembershipFragmentInjector.injectViewModelFactory(
                fragment,
                membership.MembershipNavigator(context, navController, webBrowserLauncher(), translator())
            )
            app.membership.MembershipFragmentInjector.injectMembershipTracker(
                fragment,
                app.membership.MembershipViewModelFactory(
                    getPaywallSubscriptionStatusUseCase(),
                    isFeatureEnabledUseCase(),
                    de.bravivan.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCaseImpl(),
                    trackEventUseCaseProvider.get()
                )
            )
        }
    }

    private fun getPaywallSubscriptionStatusUseCase(): de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase =
        de.bravivan.payment.status.domain.usecase.usecase.GetPaymentSubscriptionStatusUseCaseImpl(
            PaymentSubscriptionStatusRepositoryImpl(
                paymentStatusStoreProvider.get(),
                PaymentSubscriptionStatusRemoteDataSource(
                    PaymentSubscriptionResponseMapper(),
                    retrofit().create(de.bravivan.payment.status.data.api.PaymentSubscriptionsApi::class.java)
                )
            )
        )

    /**
     * The gender (essex) picker of the profile settings: it hands the choice back through the nav
     * controller; its view model translates the labels and tracks the selection.
     */
    private inner class ProfileSettingsEssexFragmentComponentImpl(
        private val navController: androidx.navigation.NavController
    ) : component.ProfileSettingsEssexFragmentComponent {
        override fun inject(fragment: de.bravivan.settings.profilesettings.datasettings.view.essex.ProfileSettingsEssexFragment) {
            fragment.navigator = Yx.NavControllerEssexNavigationHandler(navController)
            fragment.viewModelFactory = object : de.bravivan.settings.profilesettings.datasettings.view.essex.ProfileSettingsEssexViewModel.ViewModelFactory {
                override fun create(
                    essexList: List<de.bravivan.contract.user.domain.model.Essex>,
                    essex: de.bravivan.contract.user.domain.model.Essex
                ): de.bravivan.settings.profilesettings.datasettings.view.essex.ProfileSettingsEssexViewModel =
                    de.bravivan.settings.profilesettings.datasettings.view.essex.ProfileSettingsEssexViewModel(
                        essexList,
                        essex,
                        trackEventUseCaseProvider.get(),
                        translator(),
                        profile.essex.EssexLabelResMapper()
                    )
            }
        }
    }

    private inner class UpdateSuggestionDialogComponentFactory : app.di.providers2.UpdateSuggestionDialogComponent.Factory {
        override fun create(context: Context): app.di.providers2.UpdateSuggestionDialogComponent =
            UpdateSuggestionDialogComponentImpl(context)
    }

    /**
     * Sets the dialog's fields directly, as Dagger's members injector would: the view model factory
     * tracks through the app's tracking, the dialog is a DLS dialog, and the Play Store opens from
     * the dialog's context.
     */
    private inner class UpdateSuggestionDialogComponentImpl(
        private val context: Context
    ) : app.di.providers2.UpdateSuggestionDialogComponent() {
        override fun inject(updateDialog: de.bravivan.appupdate.updatesuggestion.view.UpdateSuggestionDialogFragment) {
            updateDialog.viewModelFactory = app.updatesuggestion.injection.UpdateSuggestionViewModelFactory(trackEventUseCaseProvider.get())
            updateDialog.updateSuggestionDialogFactory = app.updatesuggestion.injection.UpdateSuggestionDialogFactory(app.injection.factories2.DlsDialogFactory())
            updateDialog.updateSuggestionDialogNavigator = app.updatesuggestion.navigation.UpdateSuggestionNavigator(context)
        }
    }

    private inner class DalreVexDialogComponentFactory : app.update.dalrevex.DalreVexDialogComponent.Factory {
        override fun create(context: Context): app.update.dalrevex.DalreVexDialogComponent = DalreVexDialogComponentImpl(context)
    }

    /**
     * The unknown-permission update dialog tracks through the app's tracking and opens the Play
     * Store as the update suggestion dialog does, from the dialog's context.
     */
    private inner class DalreVexDialogComponentImpl(
        private val context: Context
    ) : app.update.dalrevex.DalreVexDialogComponent {
        override fun inject(fragment: de.bravivan.appupdate.dalrevex.view.DalreVexDialogFragment) {
            fragment.viewModelFactory = app.update.dalrevex.DalreVexViewModelFactory.create(trackEventUseCaseProvider)
            fragment.playStoreNavigator = app.updatesuggestion.navigation.UpdateSuggestionNavigator(context)
        }
    }

    private inner class SplashActivityInjectorFactory : SplashActivityInjector.SplashActivityInjectorFactory {
        override fun create(): SplashActivityInjector = SplashActivityInjectorImpl()
    }

    private inner class SplashActivityInjectorImpl : SplashActivityInjector {
        override fun inject(splashActivity: SplashActivity) {
            injectSplashActivity(splashActivity)
        }

        private fun injectSplashActivity(instance: SplashActivity): SplashActivity {
            SplashInjector.injectFirstDependency(instance, appNavigatorProvider.get())
            SplashInjector.injectSecondDependency(instance, splashNavigatorFactory())
            SplashInjector.injectThirdDependency(instance, splashViewModelFactory())
            return instance
        }
    }

    /**
     * Fills a ConnectivityActivity: texts come from the translator, the network state from the
     * system's connectivity service, and the snackbar state is one store shared by all activities.
     */
    private inner class ConnectivityInjectorImpl : ConnectivityInjector {
        override fun inject(activity: ConnectivityActivity) {
            activity.translator = translator()
            activity.networkStatusProvider = NetworkStatusProvider(applicationContext())
            activity.connectivitySnackbarStore = connectivitySnackbarStoreProvider.get()
        }
    }

    /**
     * The data binding component hands the binding adapters their collaborators, built from
     * AppModule with this graph's bindings each time a binding asks. A new one is built for every
     * create().
     */
    private inner class BindingComponentFactory : BindingComponent.Factory {
        override fun provideButtonFactory(appModule: AppModule): BindingComponent = BindingComponentImpl(appModule)
    }

    private inner class BindingComponentImpl(val appModule: AppModule) : BindingComponent {
        override fun getScreenViewModel(): ScreenViewModel = appModule.provideTranslationFormatter(translator())

        override fun getTranslatedTextBinder(): TranslatedTextBinder = appModule.provideButtonFactory(translator())

        override fun getTextColorSetter(): TextColorSetter =
            appModule.provideResourceProvider(app.android.util.PermissionChecker(applicationContext()), app.android.util.DrawableLoader())

        override fun getRemoteImageLoader(): RemoteImageLoader =
            appModule.provideImageLoader(
                ErrorImageFactory(),
                ImageFromDataLoader_Factory.newInstance(imageLoaderProvider.get(), imageRequestCreatorFactory),
                CenterCropAndCircleCropImageProcessingRequestFactory(),
                CenterCropAndSquareCropImageProcessingRequestFactory(),
                CenterCropRoundedCornersImageProcessingRequestFactoryProvider(),
                PlaceHolderImageFactory()
            )
    }

    // ---------------------------------------------------------------------------------------------
    // Feature components whose screens read their fields from this graph.

    /**
     * The translation dialogs only need the translator.
     */
    private inner class PaywallComponentImpl : paywall6.PaywallComponent() {
        override fun inject(fragment: app.translation.dialog.ErrorDialogFragment) {
            fragment.translator = translator()
        }

        override fun inject(fragment: app.translation.dialog.InfoDialogFragment) {
            fragment.translator = translator()
        }

        override fun inject(fragment: app.translation.dialog.WarningDialogFragment) {
            fragment.translator = translator()
        }
    }

    private inner class PaywallActivityComponentFactory : paywall.funnel.PaywallActivityComponent.PaywallActivityComponentFactory {
        override fun create(): paywall.funnel.PaywallActivityComponent = PaywallActivityComponentImpl()
    }

    /**
     * The paywall activity only hosts the paywall's navigation graph; its fragments inject
     * themselves, so the activity has no fields of its own to fill.
     */
    private inner class PaywallActivityComponentImpl : paywall.funnel.PaywallActivityComponent() {
        override fun inject(activity: de.bravivan.paywall.funnel.view.PaywallActivity) = Unit
    }

    /**
     * The paywall graph's start: its view model picks the paywall from the offer (storing an in-app
     * offer for the subscription page), its navigator opens that paywall in the graph, and the
     * alternative billing dialog goes through the billing flow.
     */
    private inner class PaywallEntryPointFragmentComponentImpl(
        private val navController: androidx.navigation.NavController
    ) : app.profile.consent.PaywallEntryPointFragmentComponent {
        override fun inject(fragment: de.bravivan.paywall.funnel.view.PaywallEntryPointFragment) {
            paywall5.PaywallFragmentInjector.injectNavigator(fragment, paywall.funnel.CalsaLor.provideNavigator(navController))
            paywall5.PaywallFragmentInjector.injectViewModelFactory(fragment, object : de.bravivan.paywall.funnel.view.PaywallStateMapper {
                override fun map(arguments: de.bravivan.paywall.funnel.view.PaywallFunnelViewModel.PaywallArguments) =
                    de.bravivan.paywall.funnel.view.PaywallViewModelImpl(
                        arguments,
                        premiumPurchaseStatusServiceProvider.get(),
                        app.configuration.AppConfigurationDefault(),
                        getPaywallOfferUseCase,
                        paywall.funnel.CalsaLor.providePaywallOriginTracker(
                            de.bravivan.paywall.funnel.domain.PaywallOriginToTrackingParameterSetMapper(),
                            trackEventUseCaseProvider.get()
                        ),
                        app.payment2.InAppPaywallOfferStore(paywallOfferIapRepository()),
                        trackPushNotificationUseCase(),
                        sessionStorage(),
                        isAlternativeBillingAllowedUseCase(),
                        trackEventUseCaseProvider.get()
                    )
            })
            paywall5.PaywallFragmentInjector.injectTracker(
                fragment,
                app.payment.inapppurchase.CalsaLor.provideBillingDataSource(
                    googlePlayBillingClientProvider.get(),
                    BillingResponseCodeToBillingErrorTypeMapper()
                )
            )
        }
    }

    /**
     * The in-app offer that the paywall funnel stores (InAppPaywallOfferStore) and its subscription
     * pages read: one per app.
     */
    private val paywallOfferHolder: app.factory2.PaywallOfferHolder by lazy { app.factory2.PaywallOfferHolder() }

    private fun paywallOfferIapRepository(): de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferIapRepository =
        payment2.PaywallOfferIapRepositoryImpl(paywallOfferHolder)

    private inner class GalmeZaInjectorFactory : paywall6.GalmeZaInjector.Factory {
        override fun create(): paywall6.GalmeZaInjector = GalmeZaInjectorImpl()
    }

    /**
     * The in-app subscription page: its products are the stored in-app offer's, priced by Google
     * Play; a purchase goes through the billing flow and the purchase service, which answers what
     * the billing client reports.
     */
    private inner class GalmeZaInjectorImpl : paywall6.GalmeZaInjector() {
        override fun inject(target: de.bravivan.paywall.inapppurchase.view.GalmeZaFragment) {
            val brandCodeProvider = de.bravivan.messenger.tracking.dwh.domain.BrandCodeProviderImpl(resourceReader())
            val iapProductMapper = app.brand.IapProductViewDataToProductViewUiStateMapper(
                resourceReader(),
                paywall.view.IapDiscountTagMapper(),
                app.brand.IapProductViewDataToPriceUiStateMapper(),
                app.brand.ProductBenefitsUiStateMapper(),
                app.paywall.PaywallLegalTextMapper(brandCodeProvider)
            )
            val bulletPoints = app.dependency.factory.BulletPointViewDataProviderFactory(translator())
            val legalText = app.paywall.LegalTextFormatter(translator())
            val priceFormatter = contract.translation.PriceFormatter()
            val paywallPriceFactory = app.dependency.factory.PaywallPriceFactory(
                priceFormatter,
                DefaultLocaleProvider(),
                contract.translation.ProductPriceTextFormatter(priceFormatter, translator(), DefaultLocaleProvider(), contract.translation.PriceCalculator())
            )
            val discountFlagFactory = app.dependency.factory.DiscountFlagFactory()
            val paywallDataFactory = app.dependency.factory.PaywallDataFactory(
                app.dependency.factory.PaywallViewDataFactory(
                    app.dependency.factory.LimitedDiscountedProductViewDataFactory(
                        bulletPoints, legalText, paywallPriceFactory, discountFlagFactory, app.dependency.factory.LegalDisclaimerFormatter()
                    ),
                    app.dependency.factory.FullDiscountedProductViewDataFactory(bulletPoints, legalText, paywallPriceFactory, discountFlagFactory),
                    app.dependency.factory.NoDiscountedProductViewDataFactory(bulletPoints, legalText, paywallPriceFactory)
                )
            )
            val presenterFactory = app.galmeza.GalmeZaPresenterFactory.create(
                provider { eventOccurrenceTracker() },
                provider {
                    paywall6.CalsaLor.bindGetPaywallViewDataUseCase(
                        de.bravivan.paywall.inapppurchase.domain.usecase.GetPaywallProductsUseCaseImpl(paywallOfferIapRepository())
                    )
                },
                provider { getPaywallOfferUseCase },
                provider { iapProductMapper },
                provider<de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory> {
                    de.bravivan.payment.inapppurchase.domain.factory.OfferEventNameFactoryImpl(getUserChiffreUseCase())
                },
                provider { app.brand.PaywallLegalTypeToIapTermsUiStateMapper(brandCodeProvider, translator(), resourceReader()) },
                purchaseServiceProvider,
                provider<de.bravivan.apprating.contract.domain.StoreVisitPaywallEventUseCase> {
                    de.bravivan.apprating.domain.usecase.StoreVisitPaywallEventUseCaseImpl(ratingParamsRepository())
                },
                provider { de.bravivan.paywall.inapppurchase.domain.usecase.ResolveURLSchemeTypeUseCase(app.android.util.SchemeResolver()) },
                provider<app.dependency.factory.PaywallUiStateFactory> { app.dependency.factory.DefaultPaywallUiStateFactory(iapProductMapper) },
                provider<de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase> {
                    de.bravivan.payment.inapppurchase.purchase.domain.TrackBillingErrorUseCaseImpl(
                        de.bravivan.payment.inapppurchase.purchase.domain.mapper.BillingErrorTypeToTrackingEventMapper(),
                        trackEventUseCaseProvider.get()
                    )
                },
                provider { paywallDataFactory },
                trackEventUseCaseProvider,
                provider { de.bravivan.paywall.brimelio.domain.usecase.ShouldShowBrimeLioUseCase(eventOccurrenceTracker(), getUserChiffreUseCase()) }
            )
            app.galmeza.GalmeZaFragmentInjector.injectProvider(target, app.galmeza.GalmeZaPresenterProvider.create(presenterFactory).get())
            app.galmeza.GalmeZaFragmentInjector.injectPresenter(
                target,
                paywall.funnel.actions.PaywallActionHandlerFactory(
                    legalDocumentNavigator(),
                    app.dialog.DialogDependencies(translator(), app.injection.factories2.DialogBuilderFactory()),
                    app.billing.factory2.AlertDialogModule.provideAlertDialogFactory(translator(), app.injection.factories2.DialogBuilderFactory()),
                    app.galmeza.OkDialogFactory(app.injection.factories2.DialogBuilderFactory(), translator()),
                    app.payment.inapppurchase.CalsaLor.provideGooglePlayProductOffers(
                        googlePlayBillingClientProvider.get(),
                        googlePlayProductsRepositoryProvider.get(),
                        purchaseServiceProvider.get()
                    ),
                    uriFactory(),
                    viewIntentNavigator()
                )
            )
        }
    }

    private inner class MessagingBubbleInjectorFactory : messaging.bubble.MessagingBubbleInjector.Factory {
        override fun create(): messaging.bubble.MessagingBubbleInjector = MessagingBubbleInjectorImpl()
    }

    private inner class MessagingBubbleInjectorImpl : messaging.bubble.MessagingBubbleInjector {
        override fun inject(activity: de.bravivan.messaging.bubble.view.MessagingBubbleActivity) {
            activity.trackEventUseCase = trackEventUseCaseProvider.get()
        }
    }

    private inner class CydaLorPreviewComponentFactory : app.matchprofile.CydaLorPreviewComponent.CydaLorPreviewComponentFactory {
        override fun create(): app.matchprofile.CydaLorPreviewComponent = CydaLorPreviewComponentImpl()
    }

    private inner class CydaLorPreviewComponentImpl : app.matchprofile.CydaLorPreviewComponent {
        override fun inject(fragment: de.bravivan.matchprofile.view.melvivex.CydaLorPreviewFragment) {
            fragment.dialogWindowBlurrer = dialogWindowBlurrer()
        }
    }

    private inner class RemovePartnerDialogComponentFactory : removepartner.di.RemovePartnerDialogComponent.Factory {
        override fun createFactory(parentFragment: androidx.fragment.app.DialogFragment, navController: androidx.navigation.NavController): removepartner.di.RemovePartnerDialogComponent =
            RemovePartnerDialogComponentImpl(parentFragment, navController)
    }

    /**
     * The dialog's navigator dismisses the dialog it was created for and navigates with its nav controller.
     */
    private inner class RemovePartnerDialogComponentImpl(
        private val parentFragment: androidx.fragment.app.DialogFragment,
        private val navController: androidx.navigation.NavController,
    ) : removepartner.di.RemovePartnerDialogComponent {
        override fun inject(fragment: de.bravivan.removepartner.view.RemovePartnerDialogFragment) {
            val removePartnerUseCase = de.bravivan.removepartner.domain.RemovePartnerUseCase_Factory.newInstance(
                removepartner.data.RemovePartnerRepositoryImpl(
                    removepartner2.RemovePartnerRepositoryFactory.newRepository(
                        removepartner.RemovePartnerModule.provideRemovePartnerApi(retrofit())
                    )
                ),
                setOf(
                    chatlist2.ChatListPartnerRemovedModule.providePartnerRemovedListener(chatListRepositoryInstance),
                    contactsRepositoryInstance,
                    de.bravivan.messaging.base.domain.MessagingOnPartnerRemovedListener(messagesRepositoryInstance),
                    snapshotListRepositoryInstance,
                    de.bravivan.matchrequest.incoming.domain.listeners.IncomingMatchRequestOnPartnerRemovedListener(
                        de.bravivan.matchrequest.incoming.domain.usecase.FlagIncomingMatchRequestForRemovalUseCaseImpl(incomingMatchRequestListRepositoryInstance)
                    ),
                    de.bravivan.matchrequest.outgoing.domain.usecase.OutgoingMatchRequestOnPartnerRemovedListener(outgoingMatchRequestRepositoryInstance),
                    favoritesRepositoryInstance,
                    visitorsRepositoryInstance
                ),
                de.bravivan.notification.domain.usecase.DeleteNotificationsByTagUseCaseImpl(notificationsWrapper())
            )
            fragment.viewModelFactory = de.bravivan.removepartner.view.RemovePartnerPresenterFactory.provide(
                removepartner.di.RemovePartnerViewModelFactory.create(
                    provider { translator() },
                    provider { CompositeTrackingDispatcher(setOfEventTracker()) },
                    provider { removePartnerUseCase },
                    provider { trackEventUseCaseProvider.get() }
                )
            ).get()
            fragment.navigator = de.bravivan.removepartner.view.RemovePartnerNavigator(
                parentFragment,
                app.providers2.SnackbarFactory(),
                app.navigation.di.NavigatorModule.provideNavigator(),
                navController
            )
            fragment.dialogWindowBlurrer = dialogWindowBlurrer()
        }
    }

    private inner class LoginCredentialsInfoDialogSubcomponentFactory : app.ellerio.LoginCredentialsInfoDialogSubcomponent.Factory {
        override fun create(fragment: androidx.fragment.app.DialogFragment): app.ellerio.LoginCredentialsInfoDialogSubcomponent =
            LoginCredentialsInfoDialogSubcomponentImpl(fragment)
    }

    /**
     * The dialog's event handler acts on the dialog it was created for.
     */
    private inner class LoginCredentialsInfoDialogSubcomponentImpl(
        private val fragment: androidx.fragment.app.DialogFragment,
    ) : app.ellerio.LoginCredentialsInfoDialogSubcomponent() {
        override fun inject(fragment: de.bravivan.authentication.dialog.remember.view.LoginCredentialsInfoDialogFragment) {
            injection.dialog.LoginCredentialsInfoInjector.injectDependency(
                fragment,
                app.ellerio.DialogPresenterModule.provideLoginCredentialsInfoPresenter(legalDocumentNavigator(), this.fragment)
            )
        }
    }

    private inner class DowntimeAlertActivityInjectorFactory : downtime.DowntimeAlertActivityInjector.Factory {
        override fun create(): downtime.DowntimeAlertActivityInjector = DowntimeAlertActivityInjectorImpl()
    }

    /**
     * The downtime screen retries the start bootstrap itself, so its view model gets the same
     * launchers and login result as the splash screen.
     */
    private inner class DowntimeAlertActivityInjectorImpl : downtime.DowntimeAlertActivityInjector() {
        override fun injectInto(activity: de.bravivan.messenger.downtime.view.DowntimeAlertActivity) {
            activity.downtimeAlertViewModelFactory = downtime.alert.DowntimeAlertViewModelFactory(
                controlFlowsProvider.get(),
                timeSourceProvider.get(),
                NetworkStatusProvider(applicationContext()),
                downtime.alert.DowntimeAlertUiStateFactory(timeSourceProvider.get(), translator()),
                downtimeAlertPresenterProvider.get(),
                StartBootstrapUseCase(setOfBootstrapLauncher()),
                loginResultProvider(),
                LoginResponseToBootstrapNavigationEventMapper(),
                hasUserConsentUseCase(),
                sessionStorage()
            )
            activity.silentLoginNavigatorFactory = splashNavigatorFactory()
            activity.webBrowserIntentFactory = viewIntentNavigator()
        }
    }

    private inner class NotificationListenerInjectorFactory : notification4.NotificationListenerInjector.Factory {
        override fun create(): notification4.NotificationListenerInjector = NotificationListenerInjectorImpl()
    }

    /**
     * The push service hands every message to the delegator, which tracks it, asks the user's
     * notification options whether to show it and posts what the first matching handler builds;
     * a new push token is registered with PubNub.
     */
    private inner class NotificationListenerInjectorImpl : notification4.NotificationListenerInjector() {
        override fun inject(service: de.bravivan.messenger.notifications.NotificationListenerService) {
            service.notificationDelegator = notificationDelegator()
            service.getToken = getTokenUseCase()
            service.pubNubSubscriptionUpdater =
                PubNubSubscriptionUpdater(pushTokenRepository(), pubNubWrapperProvider.get(), pubNubLocalDataSourceProvider.get())
        }
    }

    private inner class DorvaFenComponentFactory : searchsettings.di.DorvaFenComponent.DorvaFenComponentFactory {
        override fun create(): searchsettings.di.DorvaFenComponent = DorvaFenComponentImpl()
    }

    /**
     * The country picker of the search settings reads the options loaded for the search settings
     * and writes the chosen countries into the store the search settings share.
     */
    private inner class DorvaFenComponentImpl : searchsettings.di.DorvaFenComponent() {
        override fun inject(fragment: de.bravivan.searchsettings.country.view.DorvaFenFragment) {
            fragment.viewModelFactory = object : de.bravivan.searchsettings.country.view.DorvaFenViewModel.ViewModelFactory {
                override fun create(): de.bravivan.searchsettings.country.view.DorvaFenViewModel =
                    de.bravivan.searchsettings.country.view.DorvaFenViewModel(
                        dorvafen.mapper.DorvaFenMapper(translator()),
                        de.bravivan.searchsettings.core.domain.SetSelectedCountriesUseCase(countryStateCodesStoreProvider.get()),
                        de.bravivan.searchsettings.core.domain.UpdateSelectedRegionsUseCase(countryStateCodesStoreProvider.get()),
                        de.bravivan.searchsettings.core.domain.GetSelectedCountriesUseCase(countryStateCodesStoreProvider.get()),
                        de.bravivan.searchsettings.core.domain.GetCountryOptionsUseCase(searchOptionsRepositoryProvider.get())
                    )
            }
        }
    }


    private fun getDistanceRangesUseCase(): de.bravivan.searchsettings.location.domain.GetDistanceRangesUseCase =
        de.bravivan.searchsettings.location.domain.GetDistanceRangesUseCaseImpl(
            de.bravivan.user.settings.domain.usecase.GetSettingsUseCaseImpl(baseSettingsRepositoryInstance),
            searchOptionsRepositoryProvider.get()
        )

    private fun distanceDisplayHelper(): distance.DistanceDisplayHelper {
        val distanceUnit = app.location.DistanceUnitProvider2.provideDistanceUnit(app.location.DistanceUnitProvider())
        return distance.DistanceDisplayHelper(distanceUnit, app.locationformat.DistanceFormatter(translator(), distanceUnit))
    }

    /**
     * The search settings: one repository per app, loaded and saved through the logged-in API; it
     * keeps the distance search permission that the location settings read too.
     */
    private val valdeToPermissionLocalDataSourceInstance: valdeto.ValdeToPermissionLocalDataSource by lazy {
        searchsettings.di.LocalDataSourceModule.provideLocalDataSource(applicationScopeProvider.get(), crashManagerProvider.get(), preferenceStoreProvider.get())
    }

    private val searchSettingsRepositoryInstance: app.searchsettings.data.SearchSettingsRepository by lazy {
        searchsettings.di.SearchSettingsRepositoryModule.provideSearchSettingsRepository(
            crashManagerProvider.get(),
            valdeToPermissionLocalDataSourceInstance,
            search.remote.SearchSettingsRemoteDataSource(searchsettings.di.SearchSettingsApiProvider().provideSearchSettingsApi(retrofit())),
            dependency.factories.SearchSettingsEntityMapper(),
            dependency.factories.SearchSettingsWithPermissionMapper(),
        )
    }

    private fun rangeSearchSettingMapper(): app.factories3.RangeSearchSettingMapper {
        val rangeLabelFormatter = app.searchsettings.format.RangeLabelFormatter()
        return app.factories3.RangeSearchSettingMapper(resources(), app.searchsettings.format.RangeBarFormatter(translator(), resources(), rangeLabelFormatter))
    }

    private fun bodyHeightSearchSettingFactory(): app.factories3.BodyHeightSearchSettingFactory {
        val rangeLabelFormatter = app.searchsettings.format.RangeLabelFormatter()
        val imperialLengthFormatter = measure.ImperialLengthFormatter()
        return app.factories3.BodyHeightSearchSettingFactory(
            resources(),
            imperialLengthFormatter,
            // Imperial, like the distances (DistanceUnitProvider's unit).
            measure.MeasureSystem.IMPERIAL,
            app.searchsettings.format.WeightRangeFormatter(translator(), rangeLabelFormatter, resources()),
            app.searchsettings.format.HeightRangeFormatter(imperialLengthFormatter, rangeLabelFormatter, translator(), resources())
        )
    }

    /**
     * The rows of the search settings screen, in the order of their keys: the sliders (age,
     * height), where (distance, countries and regions), then the partner's details.
     */
    private fun searchSettingsItemsMapper(): app.factories3.SearchSettingsItemsMapper {
        val labelFactory = app.translation.di.IncomeLabelFactory(translator())
        val isUserPremiumMember = IsUserPremiumMemberUseCaseImpl(getTokenUseCase())
        return app.factories3.SearchSettingsItemsMapper(
            mapOf(
                1 to rangeSearchSettingMapper(),
                2 to bodyHeightSearchSettingFactory(),
                3 to app.factories3.ValdeToSettingMapper(
                    de.bravivan.searchsettings.core.domain.GetCountryNameUseCase(searchOptionsRepositoryProvider.get()),
                    getDistanceRangesUseCase(),
                    translator(),
                    distanceDisplayHelper()
                ),
                4 to app.factories3.CountryRegionSearchSettingMapper(searchOptionsRepositoryProvider.get()),
                5 to app.factories3.ChildrenSearchSettingMapper(labelFactory),
                6 to app.factories3.ChildDesireSearchSettingMapper(labelFactory),
                7 to app.factories3.EducationSearchSettingMapper(labelFactory, isUserPremiumMember),
                8 to app.factories3.ReligionSearchSettingMapper(labelFactory, isUserPremiumMember),
                9 to app.factories3.EthnicitySearchSettingMapper(labelFactory, isUserPremiumMember),
                10 to app.factories3.SmokingSearchSettingMapper(isUserPremiumMember, labelFactory, isFeatureEnabledUseCase()),
                11 to app.factories3.IncomeSearchSettingFactory(labelFactory, isUserPremiumMember),
            )
        )
    }

    private inner class SearchSettingsComponentImpl : searchsettings.di.SearchSettingsComponent {
        override fun fragmentComponentFactory(): searchsettings.di.SearchSettingsFragmentComponent.SearchSettingsFragmentComponentFactory =
            object : searchsettings.di.SearchSettingsFragmentComponent.SearchSettingsFragmentComponentFactory {
                override fun create(
                    activity: androidx.fragment.app.FragmentActivity,
                    fragmentManager: androidx.fragment.app.FragmentManager,
                    navController: androidx.navigation.NavController,
                    parentFragmentManager: androidx.fragment.app.FragmentManager
                ): searchsettings.di.SearchSettingsFragmentComponent = SearchSettingsFragmentComponentImpl(activity, navController, parentFragmentManager)
            }

        override fun dorvaFenComponent(): searchsettings.di.DorvaFenComponent = DorvaFenComponentImpl()
    }

    /**
     * The search settings screen: its dialogs and navigation act on the activity, nav controller
     * and fragment manager it was created for; the view model reads and saves through the shared
     * repository and country store.
     */
    private inner class SearchSettingsFragmentComponentImpl(
        private val activity: androidx.fragment.app.FragmentActivity,
        private val navController: androidx.navigation.NavController,
        private val parentFragmentManager: androidx.fragment.app.FragmentManager,
    ) : searchsettings.di.SearchSettingsFragmentComponent() {
        override fun inject(fragment: de.bravivan.searchsettings.core.view.SearchSettingsFragment) {
            val dlsDialogFactory = app.injection.factories2.DlsDialogFactory()
            de.bravivan.searchsettings.core.view.SearchSettingsFragmentInjector.injectPresenter(fragment, eventOccurrenceTracker())
            de.bravivan.searchsettings.core.view.SearchSettingsFragmentInjector.injectTracker(
                fragment,
                searchsettings.di.SearchSettingsNavigatorModule().provideSearchSettingsNavigator(
                    activity,
                    app.translation.di.BaseSearchSettingsDialogFactory(
                        dlsDialogFactory,
                        app.translation.di.MultiChoiceDialogFactory(dlsDialogFactory),
                        app.translation.di.SingleChoiceDialogFactory(dlsDialogFactory)
                    ),
                    BundleFactory(),
                    navController,
                    parentFragmentManager,
                    paywall3.PaywallRouteFactory()
                )
            )
            de.bravivan.searchsettings.core.view.SearchSettingsFragmentInjector.injectPresenterFactory(
                fragment,
                de.bravivan.searchsettings.core.view.SearchSettingsPresenterFactoryImpl.create(
                    distance.SearchSettingsViewModelFactory.create(
                        provider { de.bravivan.searchsettings.core.domain.GetSearchSettingsUseCase(searchSettingsRepositoryInstance) },
                        provider { de.bravivan.searchsettings.core.domain.SaveSearchSettingsUseCase(searchSettingsRepositoryInstance) },
                        provider { countryStateCodesStoreProvider.get() },
                        provider {
                            de.bravivan.searchsettings.core.domain.UpdateSlideableSearchSettingsUseCase(
                                app.translation.di.SearchSettingsMapperProvider(rangeSearchSettingMapper(), bodyHeightSearchSettingFactory())
                            )
                        },
                        provider { app.translation.di.SearchSettingsUiStateMapper(searchSettingsItemsMapper()) },
                        provider { trackEventUseCaseProvider.get() }
                    )
                ).get()
            )
        }
    }

    private inner class LocationSettingsFragmentInjectorFactory : app.searchsettings.LocationSettingsFragmentInjector.Factory {
        override fun create(
            context: Context,
            fragmentManager: androidx.fragment.app.FragmentManager,
            navController: androidx.navigation.NavController,
            activity: android.app.Activity
        ): app.searchsettings.LocationSettingsFragmentInjector = LocationSettingsFragmentInjectorImpl(context, fragmentManager, navController)
    }

    /**
     * The distance search settings: the postal code is checked and the place looked up through
     * the API called before login and the device's geocoder; the search options and the distance
     * permission come from the repositories the search settings share.
     */
    private inner class LocationSettingsFragmentInjectorImpl(
        private val context: Context,
        private val fragmentManager: androidx.fragment.app.FragmentManager,
        private val navController: androidx.navigation.NavController,
    ) : app.searchsettings.LocationSettingsFragmentInjector() {
        override fun inject(fragment: de.bravivan.searchsettings.location.view.LocationSettingsFragment) {
            val locationSettingsRepository = app.search.provider.LocationSettingsRepositoryImpl(
                location.remote.LocationSettingsRemoteDataSource(
                    app.searchsettings.LocationSettingsNetworkModule.provideLocationSettingsApi(basicAuthRetrofit()),
                    validation.mapper.ValidationResultMapper()
                ),
                app.search.provider.GeoLocationService(
                    app.search.provider.CountryNameResolver(),
                    app.search.provider.GeocoderFactory(applicationContext()),
                    searchOptionsRepositoryProvider.get()
                ),
                controlFlowsProvider.get()
            )
            de.bravivan.searchsettings.location.view.LocationSettingsFragmentInjector.injectLocationDependency(
                fragment,
                settings.location.LocationSettingsEventHandler(
                    searchsettings.location.MessageDialogFactory(app.injection.factories2.DialogBuilderFactory(), translator()),
                    BundleFactory(),
                    intentProvider(),
                    uriFactory(),
                    context,
                    fragmentManager,
                    navController,
                    paywall3.PaywallRouteProvider()
                )
            )
            de.bravivan.searchsettings.location.view.LocationSettingsFragmentInjector.injectTranslator(fragment, translator())
            de.bravivan.searchsettings.location.view.LocationSettingsFragmentInjector.injectPresenterFactory(
                fragment,
                de.bravivan.searchsettings.location.view.LocationPresenterFactoryImpl.create(
                    locationsettings.SearchLocationViewModelFactory(
                        provider { de.bravivan.searchsettings.location.domain.ValidateValdeToUseCaseImpl(locationSettingsRepository) },
                        provider { de.bravivan.searchsettings.core.domain.RefreshSearchOptionsUseCaseImpl(searchOptionsRepositoryProvider.get()) },
                        provider { searchsettings.location.LocationSettingsMapper(distanceDisplayHelper()) },
                        provider { distanceDisplayHelper() },
                        provider { de.bravivan.searchsettings.location.domain.GetAddressFromPositionUseCase(locationSettingsRepository) },
                        provider { de.bravivan.searchsettings.location.domain.GetAddressFromPostalAndCountryCodeUseCase(locationSettingsRepository) },
                        provider { translator() },
                        provider {
                            de.bravivan.searchsettings.location.domain.GetCurrentLocationUseCaseImpl(
                                app.search.provider.CurrentLocationRepositoryImpl(
                                    app.searchsettings.LocationSettingsNetworkModule.provideFusedLocationProviderClient(applicationContext())
                                )
                            )
                        },
                        provider { de.bravivan.searchsettings.location.domain.GetValdeToCountriesUseCaseImpl(searchOptionsRepositoryProvider.get()) },
                        provider { mapbounds.BoundsCalculatorImpl(mapbounds.BoundsBuilderProvider(), mapbounds.SphericalGeometry()) },
                        provider { de.bravivan.searchsettings.core.domain.ObserveSearchOptionsUseCase(searchOptionsRepositoryProvider.get()) },
                        provider { getDistanceRangesUseCase() },
                        provider {
                            app.searchsettings.LoadValdeToPermissionUseCaseFactory.provideLoadDistancePermissionUseCase(
                                searchSettingsRepositoryInstance,
                                IsUserPremiumMemberUseCaseImpl(getTokenUseCase())
                            )
                        },
                        provider { trackEventUseCaseProvider.get() }
                    )
                ).get()
            )
        }
    }

    private inner class DeeplinkComponentFactory : app.deeplinking.DeeplinkComponent.Factory {
        override fun create(): app.deeplinking.DeeplinkComponent = DeeplinkComponentImpl()
    }

    private inner class DeeplinkComponentImpl : app.deeplinking.DeeplinkComponent {
        override fun inject(deeplinkActivity: de.bravivan.deeplinking.view.DeeplinkActivity) {
            deeplinkActivity.deepLinkViewModelFactory = deeplinkViewModelFactory()
            deeplinkActivity.navigator = dralaVanHandler()
        }
    }

    // The video call. The Agora app id, the engines (each made for the current app id), the one
    // listener of their events and this user's signalling login are one per app.
    private val agoraAppIdStoreInstance: de.bravivan.messenger.videocall.domain.AgoraAppIdStore by lazy {
        de.bravivan.messenger.videocall.domain.AgoraAppIdStore()
    }

    private val engineEventListenerInstance: engine.EngineEventListener by lazy { engine.EngineEventListener() }

    /** The crash manager as the call's factories take it (CrashManagerDelegator, crashManagerProvider's). */
    private fun videoCallCrashManager(): crash.CrashManager = crashManagerProvider.get() as crash.CrashManager

    private fun rtcEngineFactory(): de.bravivan.messenger.videocall.domain.RtcEngineFactory =
        de.bravivan.messenger.videocall.domain.RtcEngineFactory(
            agora.AgoraConfig(),
            applicationContext(),
            BuildConfigWrapper(applicationContext()),
            videoCallCrashManager(),
            engineEventListenerInstance
        )

    private val rtcEngineProviderInstance: de.bravivan.messenger.videocall.domain.RtcEngineProvider by lazy {
        de.bravivan.messenger.videocall.domain.RtcEngineProvider(agoraAppIdStoreInstance, rtcEngineFactory())
    }

    private val rtmClientProviderInstance: de.bravivan.messenger.videocall.domain.RtmClientProvider by lazy {
        de.bravivan.messenger.videocall.domain.RtmClientProvider(
            agoraAppIdStoreInstance,
            de.bravivan.messenger.videocall.domain.RtmClientFactory(
                agora.AgoraConfig(),
                applicationContext(),
                videoCallCrashManager(),
                engineEventListenerInstance
            )
        )
    }

    private val signalingInformationRepositoryInstance: videocallrepository.SignalingInformationRepository by lazy {
        videocallrepository.SignalingInformationRepository(
            retrofit().create(de.bravivan.videocall.data.remote.api.VideoCallApi::class.java)
        )
    }

    private fun videoCallViewModelFactory(): calling.VideoCallViewModelFactory =
        calling.VideoCallViewModelFactory(
            de.bravivan.videocall.domain.usecase.RefreshVideoCallLoginLoginUseCaseImpl(
                signalingInformationRepositoryInstance,
                videocalllogin.VideoCallLoginService(signalingInformationRepositoryInstance, agoraAppIdStoreInstance, rtmClientProviderInstance)
            ),
            de.bravivan.videocall.domain.usecase.GetRtcChannelInformationUseCase(
                videocallrepository.RtcChannelInformationRepository(
                    retrofit().create(de.bravivan.videocall.data.remote.api.VideocallChannelTokenApi::class.java)
                )
            ),
            rtmClientProviderInstance,
            rtcEngineProviderInstance,
            engineEventListenerInstance,
            de.bravivan.messenger.videocall.domain.CipherNameToEncryptionModeMapper(videoCallCrashManager()),
            kotlinx.coroutines.Dispatchers.IO
        )

    private inner class CallComponentFactory : injection.CallComponent.Factory {
        override fun create(): injection.CallComponent = CallComponentImpl()
    }

    private inner class CallComponentImpl : injection.CallComponent {
        override fun inject(callActivity: de.bravivan.videocall.ui.CallActivity) {
            callActivity.translator = translator()
            callActivity.ringtonePlayer = calling.RingtonePlayer(applicationContext())
            callActivity.videoCallViewModelFactory = videoCallViewModelFactory()
            callActivity.videoCallPermissionService = permission.VideoCallPermissionService()
            callActivity.videoCallPermissionDeniedDialogFactory = dialogs.VideoCallPermissionDeniedDialogFactory()
            callActivity.deviceSettingsIntentFactory = devicesettings.DeviceSettingsIntentFactory(applicationContext())
            callActivity.internalServerErrorDialogFactory = dialogs.InternalServerErrorDialogFactory()
            callActivity.calleeNotAvailableDialogFactory = dialogs.CalleeNotAvailableDialogFactory()
            callActivity.rtcEngineProvider = rtcEngineProviderInstance
            callActivity.videoEngineFactory = rtcEngineFactory()
        }
    }

    /**
     * Whether the lifestyle chips changed since the lifestyle list last loaded: one flag per app,
     * set when the lifestyles are saved.
     */
    private val lifestyleChipsChangedLocalDataSourceInstance: de.bravivan.dorsano.lifestyle.editstack.domain.local.AreLifestyleChipsChangedLocalDataSource by lazy {
        app.feature.singleton.LifestyleChipsChangedLocalDataSourceImpl()
    }

    private fun getSortedHighlightableLifestylesUseCase(): de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetSortedHighlightableLifestylesUseCase {
        val module = app.lifestyle.highlights.ValvoNoUseCaseModule()
        return module.provideGetSortedHighlightableLifestylesUseCase(
            module.provideGetHighlightableLifestylesUseCase(
                de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoriesUseCaseImpl(profileElementValuesRepository()),
                de.bravivan.dorsano.lifestyle.highlights.selection.domain.ContainsLifestyleCategoryFilter(),
                de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleContainsIdentifierFilter(),
                de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleFactoryImpl()
            ),
            de.bravivan.dorsano.lifestyle.highlights.selection.domain.TranslationLifestyleOrder(),
            de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleByIdentifierSorter(),
            crashManagerProvider.get()
        )
    }

    private inner class LifestylePickerComponentFactory : shared.LifestylePickerComponent.Factory {
        override fun create(): shared.LifestylePickerComponent = LifestylePickerComponentImpl()
    }

    /**
     * The lifestyle picker: the categories come from the profile element values, the chosen
     * lifestyles are saved through the logged-in API (which marks the lifestyle chips changed).
     */
    private inner class LifestylePickerComponentImpl : shared.LifestylePickerComponent {
        override fun inject(targetFragment: de.bravivan.dorsano.lifestyle.editstack.view.LifestylePickerFragment) {
            lifestyle.LifestylePickerInjector.injectPresenter(targetFragment, app.lifestyle.navigation.NavigatorFactory())
            lifestyle.LifestylePickerInjector.injectNavigator(targetFragment, app.lifestyle.suggestion.LifestyleSuggestionSubmitResult(BundleFactory()))
            lifestyle.LifestylePickerInjector.injectTracker(
                targetFragment,
                lifestyle.LifestyleQueryAdapter.create(
                    lifestyle.LifestyleUseCaseFactory.create(
                        provider<de.bravivan.elementvalues.contract.domain.usecase.GetSupportedLifestyleCategoriesUseCase> {
                            de.bravivan.elementvalues.domain.usecase.GetSupportedLifestyleCategoriesUseCaseImpl(profileElementValuesRepository())
                        },
                        provider { BuildConfigWrapper(applicationContext()) },
                        provider {
                            lifestyle.LifestyleSectionFactory(
                                lifestyle.EditSolriLorFactory(
                                    app.lifestyle.icons.LifestyleCategoryColorMapper(),
                                    app.lifestyle.icons.LifestyleCategoryIconMapper(),
                                    app.lifestyle.icons.LifestyleTypeToIconMapper()
                                ),
                                app.lifestyle.icons.LifestyleCategoryColorMapper()
                            )
                        },
                        provider<de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackLifestyleChangesUseCase> {
                            de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackLifestyleChangesUseCaseImpl(
                                de.bravivan.dorsano.lifestyle.editstack.domain.mapper.LifestyleCategoryTypeToSimilaritySubCategoryMapper(),
                                trackEventUseCaseProvider.get()
                            )
                        },
                        provider<de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleIdentifierFilter> {
                            de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleContainsIdentifierFilter()
                        },
                        provider {
                            de.bravivan.dorsano.lifestyle.editstack.domain.usecase.UpdateLifestylesUseCase(
                                dorsano.lifestyle.SimilarityRepositoryImpl(
                                    app.dorsano.lifestyle.LifestyleRemoteDataSourceImpl(
                                        retrofit().create(de.bravivan.dorsano.lifestyle.editstack.data.remote.LifestyleApi::class.java)
                                    ),
                                    de.bravivan.dorsano.lifestyle.editstack.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCaseImpl(
                                        lifestyleChipsChangedLocalDataSourceInstance
                                    )
                                )
                            )
                        },
                        provider { de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackLifestyleSearchClickUseCase(trackEventUseCaseProvider.get()) },
                        provider { de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackSuggestionButtonViewedUseCase(trackEventUseCaseProvider.get()) },
                        provider { de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackSuggestionButtonClickedUseCase(trackEventUseCaseProvider.get()) },
                        provider { trackProfileElementEditedUseCase() },
                        provider { trackEventUseCaseProvider.get() }
                    )
                ).get()
            )
        }
    }

    /**
     * The valvo no editor: the user's own highlight texts are sent through the logged-in API for
     * approval; the highlightable lifestyles come from the profile element values.
     */
    private inner class ValvoNoEditorComponentImpl : lifestyle3.ValvoNoEditorComponent {
        override val injector: lifestyle3.ValvoNoEditorInjector = object : lifestyle3.ValvoNoEditorInjector() {
            override fun inject(fragment: de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.ValvoNoEditorFragment) {
                dorsano.lifestyle2.ValvoNoEditorInjector.injectTracker(fragment, app.valvono.picker.ValvoNoPickerRouterFactory())
                dorsano.lifestyle2.ValvoNoEditorInjector.injectEditor(
                    fragment,
                    de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.ValvoNoViewModelFactoryImpl.provider(
                        de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.UserGeneratedValvoNoViewModelFactory.create(
                            provider { getSortedHighlightableLifestylesUseCase() },
                            provider<app.mapping.Mapper<de.bravivan.elementvalues.contract.domain.model.CydaLor, de.bravivan.elementvalues.ui.view.model.CydaLorItem>> {
                                app.lifestyle3.CydaLorMapper(
                                    app.lifestyle.icons.LifestyleCategoryColorMapper(),
                                    app.lifestyle.icons.LifestyleCategoryIconMapper(),
                                    app.lifestyle.icons.LifestyleTypeToIconMapper(),
                                    de.bravivan.elementvalues.domain.CydaLorTrackingIdFactoryImpl()
                                )
                            },
                            provider { getSortedHighlightableLifestylesUseCase() },
                            provider { app.similarity.LifestyleKeyFormatter(de.bravivan.elementvalues.domain.LifestyleCategoryTypeToSimilarityElementKeyMapper()) },
                            provider { trackEventUseCaseProvider.get() },
                            provider {
                                lifestyle3.UpdateValvoNoWithUgcFactory.newInstance(
                                    lifestyle3.ValvoNoUseCaseModule(),
                                    app.profile.CydaLorRepositoryImpl(
                                        app.dorsano.lifestyle2.CydaLorRemoteDataSourceImpl(
                                            retrofit().create(de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.api.CydaLorApi::class.java)
                                        )
                                    )
                                )
                            }
                        )
                    ).get()
                )
            }
        }
    }

    private inner class SearchGenderSubcomponentFactory : brirerel.SearchGenderSubcomponent.Factory {
        override fun create(): brirerel.SearchGenderSubcomponent = SearchGenderSubcomponentImpl()
    }

    /**
     * The search gender screen reads and stores the genders searched for through the logged-in
     * API; both use cases share one repository per screen.
     */
    private inner class SearchGenderSubcomponentImpl : brirerel.SearchGenderSubcomponent() {
        override fun inject(searchGenderFragment: de.bravivan.settings.profilesettings.searchgender.view.SearchGenderFragment) {
            val module = brirerel.SearchGenderModule
            val repository = module.provideSearchGendersRepository(
                module.provideSearchGenderRemoteDataSource(
                    module.provideSearchGenderApi(retrofit()),
                    module.provideSearchGenderResponseMapper(),
                    module.provideSearchGenderRequestMapper()
                )
            )
            searchGenderFragment.navigatorFactory =
                de.bravivan.settings.profilesettings.searchgender.view.SearchGenderNavigator.Factory()
            searchGenderFragment.viewModelFactory = searchsettings.gender.view.SearchGenderViewModelFactory(
                brirerel.SearchGenderUseCaseModule.provideGetSearchGendersUseCase(repository),
                trackEventUseCaseProvider.get(),
                brirerel.SearchGenderUseCaseModule.provideUpdateSearchGendersUseCase(repository),
                module.provideSearchGenderBundleMapper()
            )
        }
    }

    /**
     * The own personality test result: one repository per app, it keeps the loaded result per
     * user (chiffre) until reset.
     */
    private val personalityTraitRepositoryInstance: de.bravivan.soldafen.domain.repository.PersonalityTraitRepository by lazy {
        val motivationMapper = app.soldafen.di.MotivationMapper()
        personality.trait.PersonalityTraitRepositoryImpl(
            personality.datasource.PersonalityTraitDataSource(retrofit().create(de.bravivan.soldafen.data.remote.api.RenleLorApi::class.java)),
            getUserChiffreUseCase(),
            app.soldafen.di.PersonalityMapper(
                app.soldafen.di.PersonalityCategoryMapper(
                    app.soldafen.di.PersonalityTraitGroupMapper(
                        app.soldafen.di.PersonalityTraitGroupDescriptionMapper(),
                        app.soldafen.di.PersonalityTraitMapper(),
                        app.soldafen.di.PrincipleMapper()
                    )
                ),
                app.soldafen.di.PersonalityMotivationMapper(app.soldafen.di.MotivationDescriptionMapper(motivationMapper))
            )
        )
    }

    private inner class PersonalityComponentFactory : shared.PersonalityComponent.Factory {
        override fun create(): shared.PersonalityComponent = PersonalityComponentImpl()
    }

    /**
     * The personality result screen: the result comes from the shared repository, its paywall
     * link goes through the global paywall action.
     */
    private inner class PersonalityComponentImpl : shared.PersonalityComponent {
        override fun inject(fragment: de.bravivan.soldafen.user.view.PersonalityResultFragment) {
            personality.PersonalityResultFragmentInjector2.injectViewModel(
                fragment,
                object : app.personality.navigation.PersonalityResultRouterFactory {
                    override fun create(navController: androidx.navigation.NavController): app.personality.navigation.PersonalityResultRouter =
                        app.personality.navigation.PersonalityResultRouter(navController, paywall2.PaywallRouteFactory())
                }
            )
            personality.PersonalityResultFragmentInjector2.injectPresenter(
                fragment,
                personality.TraitsPresenterDelegate.create(
                    personality.TraitsPresenterFactory.create(
                        provider<de.bravivan.soldafen.domain.usecase.GetMyRenleLorUseCase> {
                            de.bravivan.soldafen.domain.usecase.GetMyRenleLorUseCaseImpl(personalityTraitRepositoryInstance)
                        },
                        provider { trackEventUseCaseProvider.get() },
                        provider<personality.result.PersonalityResultTracker> {
                            personality.result.DwhPersonalityResultTracker(personality.category.mapping.PersonalityCategoryKeyMapper())
                        },
                        provider {
                            personality.result.PersonalityResultUiStateFactory(
                                di.module.PersonalityCategoryPagerMapper(
                                    personality.mapping.PersonalityCategoryItemMapper(app.factories2.PersonalityTraitMapperImpl())
                                )
                            )
                        }
                    )
                ).get()
            )
        }
    }

    private inner class RalraBexBindingFactory : paywall.hybrid.RalraBexBinder.BindingFactory {
        override fun create(
            activity: android.app.Activity,
            fragmentManager: androidx.fragment.app.FragmentManager,
            webView: android.webkit.WebView,
            navController: androidx.navigation.NavController,
        ): paywall.hybrid.RalraBexBinder = RalraBexBinderImpl(activity, webView, navController)
    }

    /**
     * The web paywall: its link comes from the logged-in API, the page's actions (mail, Payconiq,
     * browser links, script calls) are carried out on the activity and WebView it was created for,
     * and the WebView client lets the URL handlers intercept the page's own links.
     */
    private inner class RalraBexBinderImpl(
        private val activity: android.app.Activity,
        private val webView: android.webkit.WebView,
        private val navController: androidx.navigation.NavController,
    ) : paywall.hybrid.RalraBexBinder() {
        override fun bind(fragment: de.bravivan.paywall.hybrid.view.RalraBexFragment) {
            fragment.presenterFactory = de.bravivan.paywall.hybrid.view.RalraBexPresenterFactoryImpl.create(
                de.bravivan.paywall.hybrid.view.RalraBexPresenterDependencies.create(
                    provider<de.bravivan.paywall.hybrid.domain.usecase.GetPaywallLinkUseCase> {
                        de.bravivan.paywall.hybrid.domain.usecase.GetPaywallLinkUseCaseImpl(
                            paywall.link.PaywallLinkRepositoryImpl(
                                paywall.link3.PaywallLinkRemoteDataSourceImpl(
                                    retrofit().create(de.bravivan.paywall.hybrid.data.remote.api.PaywallLinkApi::class.java),
                                    paywall.link2.PaymentLinkResponseToWebLinkMapper(crashManagerProvider.get()),
                                    paywall.link2.ProductLinkTypeMapper()
                                )
                            )
                        )
                    },
                    provider<de.bravivan.apprating.contract.domain.StoreVisitPaywallEventUseCase> {
                        de.bravivan.apprating.domain.usecase.StoreVisitPaywallEventUseCaseImpl(ratingParamsRepository())
                    },
                    provider<de.bravivan.payment.contract.domain.usecase.GetExternalTransactionTokenUseCase> {
                        de.bravivan.payment.domain.usecase.GetExternalTransactionTokenUseCaseImpl(
                            googlePlayBillingRepository()
                        )
                    },
                    provider {
                        de.bravivan.paywall.brimelio.domain.usecase.ShouldShowBrimeLioUseCase(eventOccurrenceTracker(), getUserChiffreUseCase())
                    },
                    trackEventUseCaseProvider
                )
            ).get()
            fragment.actionHandler = paywall.hybrid.PaywallNavigationModule().provideLinkHandler(
                activity,
                navController,
                ralrabex.EmailIntentProvider(intentProvider(), intentUtils()),
                app.deeplink2.DeeplinkIntentFactoryImpl(intentProvider(), uriFactory()),
                webBrowserLauncher(),
                webView
            )
            fragment.webViewClient = ralrabex.RalraBexWebViewClient(
                setOf(
                    ralrabex.MailtoUrlHandler(),
                    ralrabex.PaymentAddressUrlHandler(AdjustEventIdProviderImpl(resourceReader()), trackEventUseCaseProvider.get(), uriFactory()),
                    ralrabex.PayconiqUrlHandler(),
                    ralrabex.CheckoutSuccessUrlHandler(uriFactory()),
                    ralrabex.BackToMobileUrlHandler(),
                )
            )
        }
    }

    private inner class CysaLioComponentFactory : cysalio.CysaLioComponent.Factory {
        override fun create(): cysalio.CysaLioComponent = CysaLioComponentImpl()
    }

    /**
     * The no-photo layer tracks what the user picks and opens the gallery editor from there.
     */
    private inner class CysaLioComponentImpl : cysalio.CysaLioComponent {
        override fun inject(fragment: de.bravivan.dorsano.guidance.view.nophoto.CysaLioLayerFragment) {
            fragment.viewModelFactory =
                dorsano.guidance.nophoto.NoPhotoPresenterFactory.create(
                    dorsano.guidance.nophoto.NoPhotoViewModelFactory.create(trackEventUseCaseProvider)
                ).get()
            fragment.navigatorFactory =
                app.profile.editgallery.FragmentScreenFactory.create(
                    app.profile.editgallery.ScreenFactoryProvider.create(provider { editGalleryIntentFactory() })
                ).get()
        }
    }

    override fun brabeTorCelebrationFactory(): app.profile.consent.BrabeTorCelebrationFragmentComponent.Factory =
        BrabeTorCelebrationFragmentComponentFactory()

    private inner class BrabeTorCelebrationFragmentComponentFactory : app.profile.consent.BrabeTorCelebrationFragmentComponent.Factory {
        override fun create(): app.profile.consent.BrabeTorCelebrationFragmentComponent = BrabeTorCelebrationFragmentComponentImpl()
    }

    /**
     * The BrabeTor celebration layer: its view model greets the own user by first name and tracks
     * view, close and CTA; its presenter sends the layer's result and dismisses it.
     */
    private inner class BrabeTorCelebrationFragmentComponentImpl : app.profile.consent.BrabeTorCelebrationFragmentComponent {
        override fun inject(fragment: de.bravivan.brabetor.celebration.view.BrabeTorCelebrationFragment) {
            fragment.viewModelFactory =
                object : brabetor.celebration.BrabeTorCelebrationViewModelFactory {
                    override fun create(path: de.bravivan.contract.tracking.core.model.TrackingPath) =
                        brabetor.celebration.BrabeTorCelebrationViewModel(
                            path,
                            de.bravivan.user.domain.GetMyUserUseCaseImpl(myUserRepositoryInstance),
                            brabetor.celebration.UiStateFactory(),
                            trackEventUseCaseProvider.get()
                        )
                }
            fragment.navigatorFactory =
                object : brabetor.celebration.BrabeTorDialogPresenterFactory {
                    override fun create(dialogFragment: androidx.fragment.app.DialogFragment) =
                        brabetor.celebration.BrabeTorDialogPresenter(dialogFragment)
                }
            fragment.dlsColorsProvider = dls.DlsColorsProvider()
        }
    }

    override fun celebrationFactory(): celebration.paywall.CelebrationFragmentComponent.Factory =
        object : celebration.paywall.CelebrationFragmentComponent.Factory {
            override fun create(navController: androidx.navigation.NavController): celebration.paywall.CelebrationFragmentComponent =
                CelebrationFragmentComponentImpl(navController)
        }

    /**
     * The test-finish celebration: its navigator leads to the paywall or on to the main screen, its
     * view model opens the gift with the paywall offer's discount and tracks its clicks.
     */
    private inner class CelebrationFragmentComponentImpl(private val navController: androidx.navigation.NavController) :
        celebration.paywall.CelebrationFragmentComponent {
        override fun inject(fragment: de.bravivan.testfinishpaywall.view.CelebrationFragment) {
            celebration.paywall.CelebrationFragmentInjector.injectPresenterFactory(
                fragment, paywall.navigation2.CelebrationNavigator(di2.ServiceFactory.createService(), navController)
            )
            celebration.paywall.CelebrationFragmentInjector.injectPresenterProvider(
                fragment,
                celebration.paywall.PaywallPresenterFactory.provide(
                    celebration.paywall.PaywallDependenciesFactory.create(
                        provider { getPaywallOfferUseCase }, trackEventUseCaseProvider, celebration.paywall.PaywallTrackingFactory.getInstance()
                    )
                ).get()
            )
        }
    }

    override fun incompleteProfileLayerFactory(): shared.IncompleteProfileLayerComponent.Factory =
        IncompleteProfileLayerComponentFactory()

    override fun optInDialogFactory(): shared.OptInDialogComponent.Factory = OptInDialogComponentFactory()

    private inner class OptInDialogComponentFactory : shared.OptInDialogComponent.Factory {
        override fun create(): shared.OptInDialogComponent = OptInDialogComponentImpl()
    }

    /**
     * The own profile's first-name/photo opt-in dialog: its presenter sets the result on the own
     * profile's entry and pops (its view model comes from ViewModelComponentImpl).
     */
    private inner class OptInDialogComponentImpl : shared.OptInDialogComponent {
        override fun inject(fragment: de.bravivan.dorsano.optin.view.OptInDialogFragment) {
            dorsano.optin.OptInDialogInjector.injectDialogPresenter(
                fragment,
                di.action.ActionHandler.provide(di.action.ActionBuilderFactory.getInstance()).get()
            )
        }
    }

    override fun myGalvoRaComponent(): de.bravivan.settings.profilesettings.view.MyGalvoRaComponent = MyGalvoRaComponentImpl()

    /**
     * The my-gender settings screen (own profile's gender attribute, profile settings): the user's
     * gender is read and saved through the settings API; the router opens the gender attribute
     * selection (global action) or leaves with the result.
     */
    private inner class MyGalvoRaComponentImpl : de.bravivan.settings.profilesettings.view.MyGalvoRaComponent {
        override fun inject(fragment: de.bravivan.settings.profilesettings.view.MyGalvoRaFragment) {
            de.bravivan.settings.profilesettings.view.MyGalvoRaFragmentInjector.injectFactory(
                fragment,
                object : de.bravivan.settings.profilesettings.view.MyGalvoRaViewModel.Factory {
                    override fun create(): de.bravivan.settings.profilesettings.view.MyGalvoRaViewModelImpl {
                        val galvoRaRepository = app.galvora.data.RemoteGalvoRaRepository(
                            settings.gender.UserGenderRemoteDataSourceImpl(
                                retrofit().create(de.bravivan.settings.profilesettings.data.api.UserGenderApi::class.java),
                                gender.UserGalvoRaMapper(gender.QuameTraMapper(crashManagerProvider.get())),
                                gender.GenderRequestMapper()
                            )
                        )
                        return de.bravivan.settings.profilesettings.view.MyGalvoRaViewModelImpl(
                            de.bravivan.settings.profilesettings.domain.usecase.GetUserGenderUseCaseImpl(galvoRaRepository),
                            de.bravivan.settings.profilesettings.domain.usecase.UpdateUserGenderUseCaseImpl(galvoRaRepository),
                            settings.profile.gender.GenderStringProviderImpl(translator()),
                            // The same button target ids as the registration's gender step.
                            object : app.mapping.Mapper<de.bravivan.contract.settings.profilesettings.domain.model.Gender, String> {
                                override fun map(from: de.bravivan.contract.settings.profilesettings.domain.model.Gender): String =
                                    de.bravivan.authentication.registration.common.domain.mapper.GenderToTrackingTargetIdMapper()
                                        .map(de.bravivan.diversity.contract.domain.model.Gender.valueOf(from.name))
                            },
                            trackEventUseCaseProvider.get()
                        )
                    }
                }
            )
            de.bravivan.settings.profilesettings.view.MyGalvoRaFragmentInjector.injectPresenter(
                fragment,
                object : gender.selection.GenderSettingsRouter.RouterFactory {
                    override fun create(navController: androidx.navigation.NavController): gender.selection.GenderSettingsRouter =
                        gender.selection.GenderSettingsNavigator(
                            navController,
                            object : gender.selection.GenderDirectionsProvider {
                                override fun toDirections(params: de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments): androidx.navigation.NavDirections =
                                    app.navigation3.GlobalNavDirections.quameTra(params)
                            }
                        )
                }
            )
        }
    }

    override fun selectQuameTraComponentFactory(): quametra.SelectQuameTraComponent.Factory =
        object : quametra.SelectQuameTraComponent.Factory {
            override fun create(navController: androidx.navigation.NavController, activity: android.app.Activity) =
                SelectQuameTraComponentImpl(navController)
        }

    /**
     * The gender attribute selection: attributes are loaded for the gender from the API (basic auth,
     * as its method is marked for registration), and leaving hands the choice back through
     * DiversityNavigator.
     */
    private inner class SelectQuameTraComponentImpl(
        private val navController: androidx.navigation.NavController
    ) : quametra.SelectQuameTraComponent() {
        override fun inject(view: de.bravivan.diversity.view.SelectQuameTraFragment) {
            val module = quametra.GenderAttributesModule()
            val loadGenderAttributes = de.bravivan.diversity.domain.LoadGenderAttributesUseCase(
                app.diversity.gender.GenderAttributesRepositoryImpl(
                    app.diversity.gender.GenderAttributesRemoteDataSourceImpl(
                        module.provideGenderAttributesApi(basicAuthRetrofit()),
                        module.provideGenderAttributesConverter(crashManagerProvider.get())
                    )
                )
            )
            view.viewModelFactory = object : app.quametra.SelectQuameTraViewModelFactory {
                override fun create(argument: de.bravivan.diversity.view.model.SelectQuameTraViewModelArgument) =
                    app.quametra.SelectQuameTraViewModelImpl(
                        argument, loadGenderAttributes, trackEventUseCaseProvider.get(), app.diversity.presenter.OriginCategoryMapper()
                    )
            }
            view.eventHandler = feature.diversity.DiversityNavigator(navController)
        }
    }

    private inner class IncompleteProfileLayerComponentFactory : shared.IncompleteProfileLayerComponent.Factory {
        override fun create(): shared.IncompleteProfileLayerComponent = IncompleteProfileLayerComponentImpl()
    }

    /**
     * The incomplete profile layer: its view model tracks the layer's path and type, and its
     * handler opens the own profile (profile action id) or dismisses the sheet.
     */
    private inner class IncompleteProfileLayerComponentImpl : shared.IncompleteProfileLayerComponent {
        override fun inject(fragment: de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileLayerFragment) {
            fragment.viewModelFactory =
                object : de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileGuidanceViewModel.Factory {
                    override fun create(
                        path: de.bravivan.contract.tracking.core.model.TrackingPath,
                        layerType: de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
                    ) = de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileGuidanceViewModel(
                        path,
                        layerType,
                        trackEventUseCaseProvider.get()
                    )
                }
            fragment.navigatorFactory =
                object : di.fragment.IncompleteProfileDialogHandler.Factory {
                    override fun create(
                        occupiedFragment: androidx.fragment.app.DialogFragment,
                        contextProvider: Context,
                        navController: androidx.navigation.NavController
                    ) = di.fragment.ComponentFactory.newInstance(
                        contextProvider,
                        occupiedFragment,
                        navController,
                        app.gallery.GalleryLayoutProvider(),
                        BundleFactory()
                    )
                }
        }
    }

    private inner class MyGenderInjectorFactory : registration.gender.MyGenderInjector.MyGenderInjectorFactory {
        override fun create(navController: androidx.navigation.NavController): registration.gender.MyGenderInjector =
            MyGenderInjectorImpl(navController)
    }

    /**
     * The registration step where users pick their own gender; the diversity options depend on the
     * sign-up country, and the step goes on to the search gender or the diversity step.
     */
    private inner class MyGenderInjectorImpl(
        private val navController: androidx.navigation.NavController,
    ) : registration.gender.MyGenderInjector() {
        override fun inject(fragment: de.bravivan.authentication.registration.mygender.view.RegistrationSelectMyGenderFragment) {
            fragment.viewModelFactory = app.registration.gender.SignUpMapperAdapter.provideMapper(
                app.registration.gender.SignUpMapperFactory.of(
                    provider<de.bravivan.authentication.registration.mygender.domain.mapper.UserGenderFormatter> {
                        de.bravivan.authentication.registration.mygender.domain.mapper.UserGenderFormatterImpl(translator())
                    },
                    provider { translator() },
                    trackEventUseCaseProvider,
                    provider<app.mapping.Mapper<de.bravivan.diversity.contract.domain.model.Gender, String>> {
                        de.bravivan.authentication.registration.common.domain.mapper.GenderToTrackingTargetIdMapper()
                    },
                    provider<de.bravivan.diversity.contract.domain.IsGenderInfoForPersonDataEnabledUseCase> {
                        de.bravivan.diversity.domain.IsGenderInfoForPersonDataEnabledUseCaseImpl(isFeatureByCountryEnabledUseCase())
                    },
                    provider<de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase> {
                        de.bravivan.diversity.domain.IsDiversityRegistrationForCountryEnabledUseCaseImpl(isFeatureByCountryEnabledUseCase())
                    },
                    provider { de.bravivan.authentication.registration.common.domain.SignUpCountryStringProvider() }
                )
            ).get()
            fragment.registrationGenderNavigator = registration.gender2.GenderNavigationHandler(
                registration.gender2.SearchGenderDirectionProviderImpl(),
                app.navigation.diversity.SelectQuameTraRouteFactory(),
                navController
            )
            fragment.animationFactory = de.bravivan.authentication.common.view.compose.ComponentTransitions()
        }
    }

    private inner class SearchGenderPresenterFactory : registration.searchgender.presenter.SearchGenderPresenter.SearchGenderPresenterFactory {
        override fun create(
            activity: androidx.fragment.app.FragmentActivity,
            navController: androidx.navigation.NavController,
        ): registration.searchgender.presenter.SearchGenderPresenter = SearchGenderPresenterImpl(navController)
    }

    /**
     * The registration step where users pick the genders they search for; it goes on to the user
     * intent (diversity) step, the consents screen or the sign-up (e-mail or social) step.
     */
    private inner class SearchGenderPresenterImpl(
        private val navController: androidx.navigation.NavController,
    ) : registration.searchgender.presenter.SearchGenderPresenter() {
        override fun inject(fragment: de.bravivan.authentication.registration.searchgender.view.RegistrationSelectSearchGenderFragment) {
            fragment.viewModelFactory = object : auth.signup.factory.SignUpHandlerFactory {
                override fun create(signUpData: de.bravivan.contract.auth.domain.model.SignUpData) =
                    registration.searchgender.navigation.RegistrationSelectSearchGenderViewModelImpl(
                        signUpData,
                        registration.searchgender.navigation.SearchGenderStringProviderImpl(translator()),
                        de.bravivan.authentication.registration.common.domain.mapper.GenderToTrackingTargetIdMapper(),
                        trackEventUseCaseProvider.get(),
                        hasUserConsentUseCase(),
                        DispatcherProvider(),
                        isFeatureEnabledUseCase(),
                        de.bravivan.diversity.domain.IsDiversityRegistrationForCountryEnabledUseCaseImpl(isFeatureByCountryEnabledUseCase()),
                        de.bravivan.authentication.registration.common.domain.SignUpCountryStringProvider()
                    )
            }
            fragment.animationFactory = de.bravivan.authentication.common.view.compose.ComponentTransitions()
            fragment.navigator = consents.navigation3.ConsentsNavigator(
                registration2.RegistrationSearchGenderDirectionProvider(
                    de.bravivan.authentication.registration.common.domain.usecase.IsSocialRegistrationAvailableUseCase(isFeatureEnabledUseCase())
                ),
                consents.banner.ConsentsBundleFactory(),
                navController,
                signup.consents.wiring.ConsentsDirectionProvider()
            )
        }
    }

    private inner class NotificationSettingsInjectorFactory : settings.notification.di.NotificationSettingsInjector.Factory {
        override fun create(): settings.notification.di.NotificationSettingsInjector = NotificationSettingsInjectorImpl()
    }

    /**
     * The notification switches are read from and written to the same options the push handling
     * asks before it shows a notification.
     */
    private inner class NotificationSettingsInjectorImpl : settings.notification.di.NotificationSettingsInjector() {
        override fun inject(fragment: de.bravivan.settings.notification.view.NotificationSettingsFragment) {
            val repository = userNotificationOptionsRepository()
            fragment.viewModelFactory = app.settings.NotificationSettingsViewModelFactory(
                trackEventUseCaseProvider.get(),
                de.bravivan.notification.domain.usecase.GetUserNotificationOptionsUseCaseImpl(repository),
                de.bravivan.notification.domain.usecase.UpdateUserNotificationOptionsUseCaseImpl(repository),
                translator(),
                de.bravivan.settings.notification.domain.usecase.TrackAppNotificationSettingUseCase(
                    CompositeTrackingDispatcher(setOfEventTracker())
                )
            )
            fragment.notificationsAreDisabledDialogFactory =
                app.notification.ConfirmationDialogFactory(app.injection.factories2.DialogBuilderFactory(), translator())
            fragment.translator = translator()
        }
    }

    private inner class QuestionnairePresenterFactory : app.questionnaire.view.QuestionnairePresenter.Factory {
        override fun create(context: Context, navController: androidx.navigation.NavController): app.questionnaire.view.QuestionnairePresenter =
            QuestionnairePresenterImpl(context, navController)
    }

    /**
     * The questionnaire is a web page of the server, opened with the app's headers; the session is
     * re-authenticated once less than half of the token's lifetime is left. Finishing it leads to
     * the photo upload (or the main screen when the user has photos).
     */
    private inner class QuestionnairePresenterImpl(
        private val context: Context,
        private val navController: androidx.navigation.NavController,
    ) : app.questionnaire.view.QuestionnairePresenter() {
        override fun bind(fragment: de.bravivan.questionnaire.survey.view.QuestionnaireFragment) {
            fragment.viewModelFactory = navigation.factory.ViewModelFactory { savedStateHandle ->
                app.questionnaire.view2.QuestionnaireViewModelImpl(
                    de.bravivan.user.settings.domain.usecase.InitializeBaseSettingsUseCaseImpl(baseSettingsRepositoryInstance),
                    savedStateHandle,
                    de.bravivan.questionnaire.survey.domain.tracking.QuestionnaireEventTrackingHelper(trackEventUseCaseProvider.get()),
                    app.providers.questionnaire.ReauthenticatorModule.createReauthenticator(
                        loginResultProvider(),
                        crashManagerProvider.get(),
                        CompositeTrackingDispatcher(setOfEventTracker()),
                        controlFlowsProvider.get()
                    ),
                    uriFactory(),
                    app.auth.factory.WebViewHeadersProvider(
                        authHeaderProvider(),
                        app.auth.factory.WebViewHeaderBuilder(
                            AcceptedLanguageHeaderProvider(DefaultLocaleProvider()),
                            BuildConfigWrapper(applicationContext()),
                            AppConfig(),
                            androidIdProvider()
                        )
                    ),
                    trackEventUseCaseProvider.get(),
                    controlFlowsProvider.get(),
                    de.bravivan.dorsano.core.domain.usecase.SetShouldShowBadgeOnMyProfileMenuUseCaseImpl(
                        app.dorsano.ShouldShowBadgeRepository(app.dorsano.ShouldShowBadgeLocalDataSource(preferenceStoreProvider.get()))
                    ),
                    de.bravivan.user.domain.GetUserHasPhotosUseCaseImpl(
                        user.di.ProfileInformationRepository2(retrofit().create(de.bravivan.user.data.remote.ProfileInformationApi::class.java))
                    ),
                    sessionStorage(),
                    BaseUrlProvider(),
                    auth.di.ShouldReAuthenticateUseCaseFactory.provideShouldReAuthenticateUseCase(
                        auth.di.ReAuthModule(),
                        getTokenUseCase(),
                        timeSourceProvider.get()
                    ),
                    AdjustEventIdProviderImpl(resourceReader()),
                    de.bravivan.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCaseImpl(),
                )
            }
            fragment.questionnaireWebViewClientFactory = questionnaire.webview2.QuestionnaireWebViewClientFactory(trackEventUseCaseProvider.get())
            fragment.navigationListener = app.questionnaire.navigation.QuestionnaireNavigationHandler(
                app.questionnaire.auth.ActivityIntentProvider(mainIntentFactory()),
                translator(),
                SwitchingProvider<de.bravivan.contract.logout.domain.LogoutService>(this@DaggerAppComponent, 19).get(),
                app.injection.factories2.DialogBuilderFactory(),
                legalDocumentNavigator(),
                webBrowserLauncher(),
                context,
                navController,
                app.consent.nav.ConsentsNavGraphProvider(),
            )
        }
    }

    private inner class QuestionnairePhotoUploadInjectorFactory : questionnaire.photoupload.inject.QuestionnairePhotoUploadInjector.Factory {
        override fun create(context: Context): questionnaire.photoupload.inject.QuestionnairePhotoUploadInjector =
            QuestionnairePhotoUploadInjectorImpl(context)
    }

    /**
     * The photo step of the questionnaire: its menu opens the legal documents or logs out, links
     * open in the browser, all from the context the injector was created with.
     */
    private inner class QuestionnairePhotoUploadInjectorImpl(
        private val context: Context,
    ) : questionnaire.photoupload.inject.QuestionnairePhotoUploadInjector() {
        override fun inject(fragment: de.bravivan.questionnaire.photoupload.view.QuestionnairePhotoUploadFragment) {
            fragment.menuActionToUiEventMapper = menu.photoupload.MenuItemToUiEventMapper()
            fragment.navigator = questionnaire.QuestionnairePhotoUploadNavigatorImpl(
                legalDocumentNavigator(),
                SwitchingProvider<de.bravivan.contract.logout.domain.LogoutService>(this@DaggerAppComponent, 19).get(),
                webBrowserLauncher(),
                translator(),
                context
            )
            fragment.photoUploadNavigationGraphIdProvider = app.photoupload.navigation.PhotoUploadNavigationGraphIdProviderImpl()
            fragment.questionnaireLegalDocumentMenuUtils = toolbar.menu.ToolbarMenuBinder(translator())
            fragment.viewModelFactory = questionnaire2.QuestionnairePhotoUploadViewModelFactory(
                de.bravivan.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCaseImpl()
            )
        }
    }

    private inner class CompatibilityCheckPresenterFactory : app.compatibility.CompatibilityCheckPresenter.Factory {
        override fun create(navController: androidx.navigation.NavController): app.compatibility.CompatibilityCheckPresenter =
            CompatibilityCheckPresenterImpl(navController)
    }

    /**
     * The compatibility check with one partner: its data comes from the server, item feedback is
     * tracked, and an outdated app is sent to the update dialog through the host's nav controller.
     */
    private inner class CompatibilityCheckPresenterImpl(
        private val navController: androidx.navigation.NavController,
    ) : app.compatibility.CompatibilityCheckPresenter() {
        override fun present(fragment: de.bravivan.compatibilitycheck.view.CompatibilityCheckFragment) {
            compatibilitycheck.view.CompatibilityCheckFragmentInjector.injectTracker(
                fragment,
                accessibility.AccessibilityAnnouncer(
                    androidServices.provideAccessibilityManager(applicationContext()),
                    sdkVersionGateProvider.get()
                )
            )
            compatibilitycheck.view.CompatibilityCheckFragmentInjector.injectViewModelFactory(fragment, connectivitySnackbarStoreProvider.get())
            compatibilitycheck.view.CompatibilityCheckFragmentInjector.injectNavigator(
                fragment,
                jf.CompatibilityCheckNavigatorImpl(navController, appupdate.AppUpdateInformationMapper())
            )
            compatibilitycheck.view.CompatibilityCheckFragmentInjector.injectCreator(
                fragment,
                compatibilitycheck.view.CompatibilityCheckCreatorFactory.provide(
                    compatibilitycheck.view.CompatibilityCheckFactoryProvider.create(
                        Provider {
                            de.bravivan.compatibilitycheck.domain.usecase.LoadCompatibilityCheckDataUseCaseImpl(
                                app.sources.CompatibilityCheckRepositoryImpl(
                                    compatibilitycheck.CompatibilityCheckRemoteDataSourceImpl(
                                        app.compatibility.CompatibilityCheckApiModule.createApi(retrofit())
                                    )
                                ),
                                controlFlowsProvider.get()
                            )
                        },
                        trackEventUseCaseProvider,
                        Provider { translator() },
                        controlFlowsProvider,
                        Provider {
                            de.bravivan.compatibilitycheck.domain.usecase.SendCompatibilityCheckItemFeedbackUseCase(
                                jsonConverter(),
                                trackEventUseCaseProvider.get()
                            )
                        }
                    )
                ).get()
            )
        }
    }

    private inner class CompletenessComponentImpl : app.profile.completeness.CompletenessComponent {
        override fun getBinder(): app.profile.completeness.CompletenessBinder = CompletenessBinderImpl()
    }

    /**
     * The completeness screen lists the hints for what the profile still lacks (photos, about me,
     * statements) and shows the progress, which counts differently for premium members.
     */
    private inner class CompletenessBinderImpl : app.profile.completeness.CompletenessBinder() {
        override fun bind(fragment: de.bravivan.dorsano.completeness.view.CompletenessFragment) {
            fragment.navigatorFactory =
                dorsano.navigation.DelegatingWrapper.create(dorsano.navigation.ResultFactory.create()).get()
            fragment.viewModelFactory = de.bravivan.dorsano.completeness.view.CompletenessCalculatorImpl.createProvider(
                dorsano.completeness.CompletenessViewFactory.create(
                    provider<de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactory> {
                        de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactoryImpl(
                            listOf(
                                de.bravivan.dorsano.completeness.domain.factory.PhotoCompletionHintFactory(translator()),
                                de.bravivan.dorsano.completeness.domain.factory.AboutMeCompletionHintFactory(translator()),
                                de.bravivan.dorsano.completeness.domain.factory.AboutMeStatementCompletionHintFactory(translator()),
                            )
                        )
                    },
                    provider { premium.CompletionProgressMapper(IsUserPremiumMemberUseCaseImpl(getTokenUseCase())) },
                    provider { getDorsaNoUseCase() },
                    provider<de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase> { getProfileElementValuesUseCase() },
                    provider { app.dorsano.ProfileElementResolver(getProfileElementValuesUseCase()) }
                )
            ).get()
        }
    }

    /**
     * The paywall as the dialogs and the photo upload's navigator open it: the offer decides the
     * paywall, Google Play (or the alternative billing, where allowed) takes the purchase.
     */
    private fun paywallIntentBuilder(): paywall.intent.PaywallIntentBuilder =
        paywall5.PaywallBuilderImpl(
            app.payment.inapppurchase.CalsaLor.provideBillingDataSource(
                googlePlayBillingClientProvider.get(),
                BillingResponseCodeToBillingErrorTypeMapper()
            ),
            paywall5.PaywallIntentFactoryImpl(intentProvider(), intentUtils()),
            getPaywallOfferUseCase,
            trackEventUseCaseProvider.get(),
            isAlternativeBillingAllowedUseCase()
        )

    private inner class PhotoUploadComponentImpl : app.photoupload.PhotoUploadComponent {
        override val presenterFactory: app.photoupload.PhotoUploadPresenter
            get() = PhotoUploadPresenterImpl()
    }

    /**
     * The photo step after registration: the focus card shows the own data, the chosen or taken
     * photo is cropped and uploaded with its EXIF date, and success opens the main screen.
     */
    private inner class PhotoUploadPresenterImpl : app.photoupload.PhotoUploadPresenter() {
        override fun inject(view: de.bravivan.photoupload.view.PhotoUploadFragment) {
            photoupload.view.PhotoUploadInjector.injectViewModel(
                view,
                app.photoupload.navigation.PhotoUploadNavigationHandler(
                    navigation.AppNavigator(paywallIntentBuilder(), mainIntentFactory())
                )
            )
            val onboardingFeaturesRepository = onboardingFeaturesRepositoryInstance
            val photoUploadRepository = photoUploadRepository()
            photoupload.view.PhotoUploadInjector.injectTracker(
                view,
                photoupload.view.PhotoUploadViewModelFactoryProvider.create(
                    photoupload.view.PhotoUploadViewModelFactory2.create(
                        Provider { de.bravivan.onboardingfeatures.domain.usecase.DisableOnboardingFeatureUseCaseImpl(onboardingFeaturesRepository) },
                        Provider { de.bravivan.photoupload.domain.usecase.GetPhotoUploadFocusCardContentUseCaseImpl(photoUploadRepository) },
                        Provider { isFeatureEnabledUseCaseImpl() },
                        Provider { de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCaseImpl(onboardingFeaturesRepository) },
                        Provider { loadBitmapFromUriUseCase() },
                        Provider { de.bravivan.photoupload.domain.usecase.UploadUserPhotoUseCaseImpl(photoUploadRepository) },
                        Provider { app.inject.pages.BitmapStreamFactory() },
                        Provider { app.injection.factories.BitmapCropper() },
                        trackEventUseCaseProvider,
                        Provider {
                            app.injection.factories.ExifDateTimeExtractor(
                                photoupload.compose.InputStreamReaderFactory(),
                                contentResolver()
                            )
                        },
                        Provider { photoupload.compose.PhotoImageFileCreator(applicationContext(), timeSourceProvider.get()) }
                    )
                ).get()
            )
        }
    }

    /** The photo upload as the registration's photo step and the own gallery's photo editor send it. */
    private fun photoUploadRepository() = app.di.wrappers.PhotoUploadRepositoryImpl(
        app.photoupload.data.PhotoUploadRemoteDataSource(
            app.photoupload.PhotoUploadApiModule().providePhotoUploadApi(retrofit()),
            app.photo.upload.PhotoPartFactory(),
            photoupload.focus.mapping.PhotoUploadMapper()
        )
    )

    private fun loadBitmapFromUriUseCase() =
        de.bravivan.photoupload.domain.usecase.LoadBitmapFromUriUseCaseImpl(
            bitmap.BitmapDecoder(),
            contentResolver(),
            crashManagerProvider.get()
        )

    private inner class EditPhotoFragmentComponentFactory : photoeditor.EditPhotoFragmentComponent.Factory {
        override fun create(): photoeditor.EditPhotoFragmentComponent = EditPhotoFragmentComponentImpl()
    }

    /**
     * The own gallery's photo editor: the picked photo is rotated, cut to the mask and adjusted,
     * then uploaded as in the photo step; success navigates up with the "photo_uploaded" result.
     */
    private inner class EditPhotoFragmentComponentImpl : photoeditor.EditPhotoFragmentComponent {
        override fun inject(fragment: de.bravivan.photoeditor.view.EditPhotoFragment) {
            fragment.viewModelFactory = object : photoeditor.EditPhotoViewModelFactory {
                override fun create(
                    imageUri: android.net.Uri,
                    imageSource: de.bravivan.contract.photoupload.domain.model.ImageSource,
                    photoUploadSource: de.bravivan.contract.photoupload.domain.model.PhotoUploadSource,
                    creationDate: String?
                ) = photoeditor.EditPhotoViewModel(
                    imageUri,
                    imageSource,
                    photoUploadSource,
                    creationDate,
                    loadBitmapFromUriUseCase(),
                    de.bravivan.photoeditor.domain.usecase.EditAndCropBitmapUseCase(
                        app.auth.factory2.BitmapOps(app.auth.factory2.MatrixFactory()),
                        graphics.CanvasFactory(),
                        graphics.ColorFilterFactory(),
                        de.bravivan.photoeditor.domain.usecase.ComputePositionOfMaskOnImageUseCase(graphics.RectFactory()),
                        graphics.PaintFactory()
                    ),
                    trackEventUseCaseProvider.get(),
                    trackProfileElementEditedUseCase(),
                    de.bravivan.photoupload.domain.usecase.UploadUserPhotoUseCaseImpl(photoUploadRepository()),
                    app.inject.pages.BitmapStreamFactory()
                )
            }
            fragment.navigatorFactory = object : photoedit.navigation.EditPhotoNavigatorFactory {
                override fun create(navController: androidx.navigation.NavController) =
                    photoedit.navigation.EditPhotoNavigator(navController)
            }
        }
    }

    private inner class EditProfileKidsComponentFactory : shared.EditProfileKidsComponent.Factory {
        override fun create(): shared.EditProfileKidsComponent = EditProfileKidsComponentImpl()
    }

    /**
     * The kids editor saves the two kids elements of the own profile; as an activity it closes
     * itself when done, as a fragment it navigates up.
     */
    private inner class EditProfileKidsComponentImpl : shared.EditProfileKidsComponent {
        override fun inject(activity: de.bravivan.dorsano.kids.view.EditProfileKidsActivity) {
            activity.viewModelFactory = kidsEditViewFactory()
            activity.navigatorFactory = navigation.EditProfileKidsNavigatorFactory()
        }

        override fun inject(fragment: de.bravivan.dorsano.kids.view.EditProfileKidsFragment) {
            fragment.viewModelFactory = kidsEditViewFactory()
            fragment.navigatorFactory =
                conversation.ConversationComponentFactoryImpl.create(conversation.ConversationComponentProvider.getInstance()).get()
        }
    }

    private inner class DeviceVerificationDialogComponentFactory : app.deviceverification.DeviceVerificationDialogComponent.Factory {
        override fun create(): app.deviceverification.DeviceVerificationDialogComponent = DeviceVerificationDialogComponentImpl()
    }

    /**
     * The dialogs of the device verification at login: the blocked dialog counts down the time
     * left, the help dialog offers the customer service, the resend dialog asks for a new code
     * through the pre-login API. All three see the same blocked state.
     */
    private inner class DeviceVerificationDialogComponentImpl : app.deviceverification.DeviceVerificationDialogComponent() {
        override fun inject(fragment: de.bravivan.authentication.dialog.blocked.view.DeviceVerificationBlockedDialogFragment) {
            fragment.navigatorFactory =
                app.fragment.helper.FragmentHelperImpl.createFactoryProvider(app.fragment.helper.FragmentHelper.getInstance()).get()
            fragment.viewModelFactory = object : app.verification.DeviceVerificationBlockedDialogViewModelFactory {
                override fun create(blockedTime: Long): app.verification.DeviceVerificationBlockedDialogViewModelImpl =
                    app.verification.DeviceVerificationBlockedDialogViewModelImpl(
                        blockedTime,
                        app.common.providers.CoroutineTimer(),
                        app.authentication.timer.BlockedDialogTimerTextFormatterImpl(LocaleProviderImpl(applicationContext())),
                        controlFlowsProvider.get()
                    )
            }
        }

        override fun inject(fragment: de.bravivan.authentication.dialog.help.view.DeviceVerificationHelpDialogFragment) {
            fragment.viewModelFactory = authentication.dialog.help.DeviceVerificationHelpDialogViewModelFactory { email ->
                authentication.dialog.help.DeviceVerificationHelpDialogViewModelImpl(
                    email,
                    deviceVerificationBlockedRepositoryProvider.get(),
                    trackEventUseCaseProvider.get(),
                    translator()
                )
            }
            fragment.navigatorFactory =
                app.dialog.events.PresenterAdapter.providePresenter(app.dialog.events.PresenterFactory.of(provider { webBrowserLauncher() })).get()
        }

        override fun inject(fragment: de.bravivan.authentication.dialog.resend.view.DeviceVerificationResendCodeDialogFragment) {
            fragment.navigatorFactory = dialogpresenter.DialogPresenterFactory.create(
                dialogpresenter.DialogPresenterProvider.create(
                    provider { ui.dialog.ConfirmationDialogFactory(translator(), app.injection.factories2.DialogBuilderFactory()) },
                    provider { translator() },
                    provider { app.injection.factories2.DialogBuilderFactory() }
                )
            ).get()
            fragment.viewModelFactory = object : jd.DeviceVerificationResendCodeViewModelFactory {
                override fun createViewModel(email: String): jd.DeviceVerificationResendCodeViewModelImpl =
                    jd.DeviceVerificationResendCodeViewModelImpl(
                        email,
                        auth.verification.resend.RenewVerificationCodeResultMapper(),
                        de.bravivan.authentication.dialog.resend.domain.usecase.RenewVerificationCodeUseCase(
                            deviceVerificationBlockedRepositoryProvider.get(),
                            dialog.resend.data.RenewVerificationCodeRepositoryImpl(
                                authentication.resend.data.RenewVerificationCodeRepository2(
                                    basicAuthRetrofit().create(
                                        de.bravivan.authentication.dialog.resend.data.remote.RenewVerificationCodeApi::class.java
                                    )
                                ),
                                dialog.resend.data.RenewVerificationCodeResponseToResultMapper()
                            ),
                            trackEventUseCaseProvider.get()
                        ),
                        trackEventUseCaseProvider.get()
                    )
            }
        }

        /**
         * The verification screen itself: the typed code logs in again through the authenticator,
         * the answer goes through the login response handler, and its events lead to the dialogs
         * above or on to the main screen.
         */
        override fun inject(fragment: de.bravivan.authentication.verification.view.DeviceVerificationFragment) {
            fragment.viewModelFactory = de.bravivan.authentication.verification.view.DeviceVerificationViewModelFactory { params ->
                de.bravivan.authentication.verification.view.DeviceVerificationViewModelImpl(
                    params.userEmail,
                    params.password,
                    params.verificationCodeLength,
                    de.bravivan.authentication.verification.domain.usecase.DeviceVerificationLoginUseCaseImpl(oAuthAuthenticatorImplProvider.get()),
                    trackEventUseCaseProvider.get(),
                    de.bravivan.authentication.verification.domain.usecase.DeviceVerificationResetResendCodeStateUseCase(
                        deviceVerificationBlockedRepositoryProvider.get()
                    )
                )
            }
            fragment.eventHandler = feature.deviceverification.DeviceVerificationEventHandlerImpl(
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment),
                mainActivityIntentFactory(),
                feature.deviceverification.DeviceVerificationActionProviderImpl(),
                fragment.requireActivity()
            )
            fragment.loginResponseHandler = loginResponseHandler()
        }
    }

    private inner class ValvoNoPickerComponentFactory : app.lifestyle.highlights.ValvoNoPickerComponent.ValvoNoPickerComponentFactory {
        override fun create(): app.lifestyle.highlights.ValvoNoPickerComponent = ValvoNoPickerComponentImpl()
    }

    /**
     * The picker of the lifestyle highlights: the lifestyles come from the element values loaded
     * at start (highlightable ones, sorted), the choice is saved through the logged-in API, and
     * whether its info box shows is kept in the preference store.
     */
    private inner class ValvoNoPickerComponentImpl : app.lifestyle.highlights.ValvoNoPickerComponent() {
        override fun inject(fragment: de.bravivan.dorsano.lifestyle.highlights.selection.view.ValvoNoPickerFragment) {
            fragment.viewModelFactory = object : lifestyle.highlights.navigation.ValvoNoPickerFactory {
                override fun create(
                    savedStateHandle: androidx.lifecycle.SavedStateHandle,
                    selectedLifestyleIds: List<Long>,
                    preSelectedHighlightArgs: List<de.bravivan.dorsano.contract.view.model.CydaLorArg>,
                ): lifestyle.highlights.navigation.ValvoNoPickerViewModelImpl {
                    val valvoNoConfigRepository = app.profile.ValvoNoConfigRepositoryImpl(
                        app.gallery.di.LocalInfoBoxVisibilityRepository(preferenceStoreProvider.get())
                    )
                    return lifestyle.highlights.navigation.ValvoNoPickerViewModelImpl(
                        getSortedHighlightableLifestylesUseCase(),
                        cydalor.CydaLorMapper(
                            app.lifestyle.icons.LifestyleCategoryColorMapper(),
                            app.lifestyle.icons.LifestyleCategoryIconMapper(),
                            app.lifestyle.icons.LifestyleTypeToIconMapper()
                        ),
                        savedStateHandle,
                        selectedLifestyleIds,
                        preSelectedHighlightArgs,
                        trackEventUseCaseProvider.get(),
                        de.bravivan.dorsano.lifestyle.highlights.selection.domain.UpdateValvoNoUseCaseImpl(
                            app.profile.CydaLorRepositoryImpl(
                                app.dorsano.lifestyle2.CydaLorRemoteDataSourceImpl(
                                    retrofit().create(
                                        de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.api.CydaLorApi::class.java
                                    )
                                )
                            )
                        ),
                        app.similarity.LifestyleKeyFormatter(de.bravivan.elementvalues.domain.LifestyleCategoryTypeToSimilarityElementKeyMapper()),
                        de.bravivan.dorsano.lifestyle.highlights.selection.domain.UpdateValvoNoInfoBoxVisibilityUseCase(valvoNoConfigRepository),
                        de.bravivan.dorsano.lifestyle.highlights.selection.domain.ObserveValvoNoInfoBoxVisibilityUseCase(valvoNoConfigRepository),
                        crashManagerProvider.get()
                    )
                }
            }
            fragment.navigatorFactory = object : editcontrols.ValvoNoNavigatorFactory {
                override fun create(navController: androidx.navigation.NavController, context: Context): editcontrols.ValvoNoNavigator =
                    editcontrols.ValvoNoNavigator(navController, context, app.injection.factories2.DialogBuilderFactory(), translator())
            }
        }
    }

    private inner class AppRatingInjectorFactory : app.rating.AppRatingInjector.Factory {
        override fun create(): app.rating.AppRatingInjector = AppRatingInjectorImpl()
    }

    /**
     * The rating dialogs store their answers in the rating parameters the start task keeps; the
     * positive one asks Play for the in-app review.
     */
    private inner class AppRatingInjectorImpl : app.rating.AppRatingInjector() {
        override fun inject(dialogFragment: app.rating.dialog.AppRatingNegativeDialogFragment) {
            dialogFragment.appRatingNegativeDialogNavigator = app.rating.dialog.FeedbackNavigator(
                appfeedback.AppRatingIntentFactory(
                    app.diversity.provider.UriFactory(app.diversity.provider.UriBuilderFactory()),
                    getUserChiffreUseCase(),
                    viewIntentNavigator(),
                    appfeedback.AppRatingUrlFactory(BuildConfigWrapper(applicationContext()), BuildInfo(), translator(), resources())
                )
            )
            dialogFragment.viewModelFactory = app.rating.dialog.AppRatingNegativeDialogViewModelFactory(
                translator(),
                trackEventUseCaseProvider.get(),
                trackAppRatingDialogScreenViewUseCase(),
                storeAppRatingLaterEventUseCase(),
                de.bravivan.apprating.domain.usecase.StoreFeedbackSentFlagUseCaseImpl(ratingParamsRepository()),
                appRatingTrackingEventCategoryProvider()
            )
        }

        override fun inject(dialogFragment: de.bravivan.apprating.view.AppRatingIntroDialogFragment) {
            dialogFragment.appRatingIntroDialogViewModelFactory = app.rating.dialog.AppRatingIntroViewModelFactory(
                translator(),
                storeAppRatingLaterEventUseCase(),
                de.bravivan.apprating.domain.usecase.StoreAppRatingShownTimestampUseCaseImpl(ratingParamsRepository(), timeSourceProvider.get()),
                trackAppRatingDialogScreenViewUseCase(),
                appRatingTrackingEventCategoryProvider(),
                trackEventUseCaseProvider.get()
            )
            dialogFragment.appRatingIntroDialogNavigator = de.bravivan.apprating.view.AppRatingIntroDialogNavigator()
        }

        override fun inject(dialogFragment: app.rating.dialog.AppRatingNegativeDialogFragment2) {
            dialogFragment.appRatingPositiveDialogViewModelFactory = app.rating.dialog.AppRatingPositiveViewModelFactory(
                translator(),
                storeAppRatingLaterEventUseCase(),
                de.bravivan.apprating.domain.usecase.StoreAppRatingFlagUseCaseImpl(ratingParamsRepository()),
                appfeedback.InAppReviewWrapper(com.google.android.play.core.review.ReviewManagerFactory.create(applicationContext())),
                trackEventUseCaseProvider.get(),
                trackAppRatingDialogScreenViewUseCase(),
                appRatingTrackingEventCategoryProvider()
            )
        }
    }

    private inner class DordeRiaComponentBuilder : injection.DordeRiaComponent.Builder {
        override fun activity(activity: androidx.fragment.app.FragmentActivity): injection.DordeRiaComponent =
            DordeRiaComponentImpl(activity)
    }

    /**
     * The rating dialog (DordeRia): its answer and cancellation go through the one DordeRia
     * repository; the navigator opens the app rating follow-ups on the activity.
     */
    private inner class DordeRiaComponentImpl(
        private val activity: androidx.fragment.app.FragmentActivity,
    ) : injection.DordeRiaComponent {
        override fun inject(fragment: de.bravivan.dorderia.view.DordeRiaDialogFragment) {
            fragment.dordeRiaDialogNavigator = navigation.DordeRiaDialogNavigator(activity)
            fragment.viewModelFactory = viewmodel.UcRatingViewModelFactory(
                de.bravivan.dorderia.domain.usecase.SendDordeRiaAnswerUseCase(dordeRiaRepositoryInstance),
                de.bravivan.dorderia.domain.usecase.CancelDordeRiaUseCase(dordeRiaRepositoryInstance),
                de.bravivan.dorderia.domain.usecase.DelayDordeRiaUseCaseImpl(dordeRiaRepositoryInstance),
                crashManagerProvider.get(),
                translator()
            )
        }
    }

    private inner class ForceUpdateComponentImpl : appupdate2.ForceUpdateComponent {
        override fun forceUpdateSubcomponent(): appupdate2.ForceUpdateSubcomponent = ForceUpdateSubcomponentImpl()
    }

    /**
     * The force-update screen shows the update dialog and sends the user to the store page.
     */
    private inner class ForceUpdateSubcomponentImpl : appupdate2.ForceUpdateSubcomponent() {
        override fun inject(activity: de.bravivan.appupdate.forceupdate.view.ForceUpdateActivity) {
            activity.forceUpdateDialogFactory =
                app.update2.ForceUpdateDialogFactory(app.injection.factories2.DialogBuilderFactory(), translator())
            activity.buildConfigWrapper = BuildConfigWrapper(applicationContext())
            activity.webBrowserLauncher = webBrowserLauncher()
        }
    }

    override fun lifestyleSuggestionFactory(): shared.LifestyleSuggestionFragmentComponent.Factory =
        object : shared.LifestyleSuggestionFragmentComponent.Factory {
            override fun create(): shared.LifestyleSuggestionFragmentComponent = LifestyleSuggestionFragmentComponentImpl()
        }

    /**
     * The lifestyle suggestion form: submitting only tracks the suggestion; the result goes back
     * to the lifestyle picker, a submitted one on to the acknowledgment.
     */
    private inner class LifestyleSuggestionFragmentComponentImpl : shared.LifestyleSuggestionFragmentComponent {
        override fun inject(fragment: de.bravivan.dorsano.lifestyle.suggestion.view.LifestyleSuggestionFragment) {
            app.lifestyle.suggestion.LifestyleSuggestionFragmentInjector2.injectPresenter(
                fragment,
                app.lifestyle.suggestion.SuggestionResultHandler.Factory(app.lifestyle.suggestion.LifestyleSuggestionSubmitResult(BundleFactory()))
            )
            app.lifestyle.suggestion.LifestyleSuggestionFragmentInjector2.injectTracker(
                fragment,
                object : app.lifestyle.di.SuggestionViewModelFactory {
                    override fun create(
                        initialSuggestion: String,
                        category: de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType,
                        savedStateHandle: androidx.lifecycle.SavedStateHandle,
                    ) = app.lifestyle.di.LifestyleSuggestionViewModelImpl(
                        initialSuggestion,
                        category,
                        savedStateHandle,
                        de.bravivan.dorsano.lifestyle.suggestion.domain.usecase.SubmitLifestyleSuggestionUseCase(
                            trackEventUseCaseProvider.get(),
                            de.bravivan.dorsano.lifestyle.editstack.domain.mapper.LifestyleCategoryTypeToSimilaritySubCategoryMapper()
                        ),
                        translator()
                    )
                }
            )
        }
    }

    private inner class LifestyleSuggestionAcknowledgmentBinderFactory : app.factory.dj.LifestyleSuggestionAcknowledgmentBinder.BinderFactory {
        override fun create(navController: androidx.navigation.NavController): app.factory.dj.LifestyleSuggestionAcknowledgmentBinder =
            LifestyleSuggestionAcknowledgmentBinderImpl(navController)
    }

    private inner class LifestyleSuggestionAcknowledgmentBinderImpl(
        private val navController: androidx.navigation.NavController,
    ) : app.factory.dj.LifestyleSuggestionAcknowledgmentBinder() {
        override fun bind(fragment: de.bravivan.dorsano.lifestyle.suggestion.view.LifestyleSuggestionAcknowledgmentFragment) {
            fragment.viewModelFactory = app.lifestyle.di.AcknowledgmentViewModelFactory()
            fragment.navigator = app.lifestyle.flow.NavControllerFlowHandler(navController)
        }
    }

    private inner class ShowRoomDialogComponentFactory : showroom.di.ShowRoomDialogComponent.Factory {
        override fun create(fragment: store.setters.ShowRoomDialogFragment): showroom.di.ShowRoomDialogComponent =
            ShowRoomDialogComponentImpl(fragment)
    }

    /**
     * The show-room dialog: its view model comes from the dialog's view model factory, and its
     * navigator closes that dialog.
     */
    private inner class ShowRoomDialogComponentImpl(
        private val dialog: store.setters.ShowRoomDialogFragment,
    ) : showroom.di.ShowRoomDialogComponent {
        override fun inject(fragment: store.setters.ShowRoomDialogFragment) {
            fragment.viewModelFactory = store.setters.ShowRoomViewModelFactory()
            fragment.navigator = showroom.navigation.RepositoryStore(dialog)
        }
    }

    private inner class ShowRoomComponentImpl : app.paywall.showroom.ShowRoomComponent {
        override fun getFactory(): app.paywall.showroom.ShowRoomPresenter.Factory = ShowRoomPresenterFactory()
    }

    private inner class ShowRoomPresenterFactory : app.paywall.showroom.ShowRoomPresenter.Factory {
        override fun create(room: de.bravivan.payment.contract.domain.model.PaywallOffer.ShowRoom?): app.paywall.showroom.ShowRoomPresenter =
            ShowRoomPresenterImpl(room)
    }

    /**
     * The show room's discounts are formatted with the translated units.
     */
    private inner class ShowRoomPresenterImpl(
        private val room: de.bravivan.payment.contract.domain.model.PaywallOffer.ShowRoom?,
    ) : app.paywall.showroom.ShowRoomPresenter() {
        override fun bind(view: de.bravivan.paywall.showroom.view.ShowRoomFragment) {
            view.viewModelFactory = app.paywall.showroom.ShowRoomModule().provideShowRoomPresenter(
                room,
                app.payment.inapppurchase.CalsaLor.provideTranslatedTexts(translator()),
                trackEventUseCaseProvider.get()
            )
        }
    }

    private inner class CydeVelComponentImpl : cydevel.CydeVelComponent {
        override fun getInjector(): cydevel.CydeVelInjector = CydeVelInjectorImpl()
    }

    private inner class CydeVelInjectorImpl : cydevel.CydeVelInjector {
        override fun inject(fragment: de.bravivan.messaging.cydevel.view.CydeVelFragment) {
            de.bravivan.messaging.cydevel.view.CydeVelFragmentInjector.injectViewFactory(
                fragment,
                de.bravivan.messaging.cydevel.view.CydeVelViewFactory.create(
                    app.factory.cydevel.CelebrationViewFactory.create(
                        provider { trackEventUseCaseProvider.get() },
                        provider {
                            app.factory.cydevel.CydeVelUiStateMapper(
                                translator(),
                                app.factory.cydevel.RandomCelebrationTextGeneratorImpl(translator(), kotlin.random.Random.Default)
                            )
                        }
                    )
                ).get()
            )
            de.bravivan.messaging.cydevel.view.CydeVelFragmentInjector.injectPresenterFactory(
                fragment,
                de.bravivan.messaging.cydevel.view.CydeVelNavigator.NavigatorFactory { navController ->
                    app.factory.cydevel.CydeVelModule.newInstance(navController)
                }
            )
        }
    }

    private inner class DalnoVelInjectorFactory : dalnovel.DalnoVelInjector.DalnoVelInjectorFactory {
        override fun create(dialogFragment: androidx.fragment.app.DialogFragment): dalnovel.DalnoVelInjector =
            DalnoVelInjectorImpl(dialogFragment)
    }

    /**
     * The account-hold dialog opens its links from the dialog it was created for.
     */
    private inner class DalnoVelInjectorImpl(
        private val dialogFragment: androidx.fragment.app.DialogFragment,
    ) : dalnovel.DalnoVelInjector() {
        override fun inject(instance: de.bravivan.authentication.dialog.hold.view.DalnoVelFragment) {
            instance.viewModelFactory = sydevel.TrackerImpl.createProvider(sydevel.TrackerFactory.create(trackEventUseCaseProvider)).get()
            instance.navigator = dialog.navigation.DialogNavigationHandler(
                translator(),
                intentProvider(),
                app.diversity.provider.UriFactory(app.diversity.provider.UriBuilderFactory()),
                dialogFragment
            )
        }
    }

    private inner class ReportProfileComponentFactory : reportprofile.ReportProfileComponent.ReportProfileComponentFactory {
        override fun create(): reportprofile.ReportProfileComponent = ReportProfileComponentImpl()
    }

    // The violation categories of the report form, loaded once from the server and kept for the
    // app's life.
    private val profileReportStateInstance: profilereport.ProfileReportState by lazy { profilereport.ProfileReportState() }

    /**
     * Reporting a profile: the form sends the report (tracked once it went through), the reason
     * list comes from the server, and leaving an unfinished report asks first.
     */
    private inner class ReportProfileComponentImpl : reportprofile.ReportProfileComponent() {
        private val apiModule = reportprofile.ReportProfileApiModule()

        override fun inject(fragment: de.bravivan.profilereport.view.dsa.ReportProfileFragment) {
            de.bravivan.profilereport.view.dsa.ReportProfileFragment_MembersInjector.injectPresenter(
                fragment,
                reportprofile.ui.ReportProfileNavigatorFactory(
                    app.profilereport.confirmcancel.ConfirmCancelReportDialogFactory(),
                    profilereport.dialog.error.ErrorDialogFactory(BundleFactory()),
                    legalDocumentNavigator()
                )
            )
            de.bravivan.profilereport.view.dsa.ReportProfileFragment_MembersInjector.injectPresenterFactory(
                fragment,
                de.bravivan.profilereport.view.dsa.ReportProfilePresenterFactory_Impl.createFactory(
                    reportprofile.ReportProfilePresenterFactory.create(
                        Provider { de.bravivan.user.domain.GetMyUserUseCaseImpl(myUserRepositoryInstance) },
                        Provider {
                            de.bravivan.profilereport.domain.ReportingProfileUseCase(
                                profilereport.data.ReportProfileRepositoryImpl(
                                    profilereport.data2.ReportProfileRemoteDataSource(apiModule.provideReportProfileApi(retrofit()))
                                ),
                                trackEventUseCaseProvider.get()
                            )
                        },
                        Provider { translator() },
                        Provider { reportprofile.ui.ProfileReportingMapper() }
                    )
                ).get()
            )
        }

        override fun inject(fragment: de.bravivan.profilereport.view.dsa.callevel.CalleVelFragment) {
            fragment.viewModelFactory = de.bravivan.profilereport.view.dsa.callevel.CalleVelPresenter_Factory.createFactory(
                callevel.CalleVelPresenterFactory.create(
                    Provider {
                        de.bravivan.profilereport.domain.GetViolationCategoriesUseCase(
                            profilereport.data.ReportProfileReasonsRepositoryImpl(
                                profilereport.data2.ReportProfileReasonsRemoteDataSource(apiModule.provideReportProfileReasonsApi(retrofit())),
                                profileReportStateInstance,
                                profilereport.data.ViolationCategoryResponseMapper()
                            )
                        )
                    },
                    Provider { callevel.mapping.CalleVelStateMapper() }
                )
            ).get()
            fragment.navigatorFactory = reporting.reason.navigation.ReportingReasonHandlerFactory(BundleFactory())
        }

        override fun inject(fragment: app.profilereport.confirmcancel.ConfirmCancelReportDialogFragment) {
            app.profilereport.confirmcancel.ProductFactoryInjector.injectTarget(fragment, app.reporting.dialog.DialogEventHandler())
            app.profilereport.confirmcancel.ProductFactoryInjector.injectHandler(
                fragment,
                app.profilereport.confirmcancel.ProductFactoryProvider.createProvider(
                    app.profilereport.confirmcancel.ProductItemFactory.getInstance()
                ).get()
            )
        }
    }

    private inner class CalleVelComponentFactory : reportprofile.CalleVelComponent.CalleVelComponentFactory {
        override fun create(fragment: profilereport.dialog.error.ReportProfileErrorDialogFragment): reportprofile.CalleVelComponent =
            CalleVelComponentImpl(fragment)
    }

    /**
     * The report error dialog shows the message it was opened with and closes itself.
     */
    private inner class CalleVelComponentImpl(
        private val fragment: profilereport.dialog.error.ReportProfileErrorDialogFragment,
    ) : reportprofile.CalleVelComponent() {
        override fun inject(fragment: profilereport.dialog.error.ReportProfileErrorDialogFragment) {
            fragment.viewModelFactory = object : profilereport.dialog.error.ViewModelFactory {
                override fun createViewModel(errorMessage: String): profilereport.dialog.error.DefaultErrorDialogViewModel =
                    profilereport.dialog.error.DefaultErrorDialogViewModel(errorMessage)
            }
            fragment.navigator = reportprofile.CalleVelModule().provideCalleVelPresenter(this.fragment)
        }
    }

    private inner class SurveyEntryFactoryImpl : app.survey.SurveyEntryBinder.SurveyEntryFactory {
        override fun create(navController: androidx.navigation.NavController): app.survey.SurveyEntryBinder =
            SurveyEntryBinderImpl(navController)
    }

    /**
     * The survey entry asks for the consents first when the user has not given them yet; the
     * consents screen opens in the activity's own navigation graph.
     */
    private inner class SurveyEntryBinderImpl(
        private val navController: androidx.navigation.NavController,
    ) : app.survey.SurveyEntryBinder() {
        override fun attachActivity(activity: de.bravivan.app.questionnaire.view.SurveyEntryActivity) {
            activity.viewModelFactory =
                app.questionnaire.RouterFactory.provide(app.questionnaire.ConsentGateFactory.create(provider { hasUserConsentUseCase() })).get()
            activity.navigator = app.consent.nav.ConsentsNavigator(navController, consents.banner.ConsentsBundleFactory())
        }
    }

    private inner class ObsaNexInjectorFactory : app.obsanex.ObsaNexInjector.ObsaNexInjectorFactory {
        override fun create(): app.obsanex.ObsaNexInjector = ObsaNexInjectorImpl()
    }

    /**
     * The retry screen completes the purchases still waiting for acknowledgement; when that fails
     * it shows the error dialog before it closes.
     */
    private inner class ObsaNexInjectorImpl : app.obsanex.ObsaNexInjector() {
        override fun inject(obsaNexFragment: de.bravivan.paywall.retry.view.ObsaNexFragment) {
            obsaNexFragment.viewModelFactory = app.retry.inject.ObsaNexViewModelFactory(
                completePendingPurchasesUseCase()
            )
            obsaNexFragment.navigator = app.purchase.acknowledgement.PurchaseAcknowledgementHandlerImpl(
                dialog.PurchaseAcknowledgementErrorDialogFactory()
            )
        }
    }

    // ---------------------------------------------------------------------------------------------
    // The conversation screen: its contact (one contacts cache per app, also told of favourites,
    // unlocks, sent messages and removed partners), its menu and its navigation.

    private val contactsRepositoryInstance: de.bravivan.contacts.domain.ContactsRepository by lazy {
        de.bravivan.contacts.data.ContactsRepositoryImpl(
            retrofit().create(de.bravivan.contacts.data.remote.api.ContactsApi::class.java)
        )
    }

    private fun storeCommunicationRightsUseCase(): de.bravivan.communication.rights.domain.usecase.StoreCommunicationRightsUseCaseImpl =
        de.bravivan.communication.rights.domain.usecase.StoreCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance)

    private fun getProfileInformationUseCase(): de.bravivan.user.domain.GetProfileInformationUseCaseImpl =
        de.bravivan.user.domain.GetProfileInformationUseCaseImpl(
            user.di.ProfileInformationRepository2(retrofit().create(de.bravivan.user.data.remote.ProfileInformationApi::class.java))
        )

    /**
     * The discount dialog of a conversation opened from a push notification, as the conversation's
     * discount dialog module builds it.
     */
    private fun conversationDiscountDialogHandler(): discountdialog.flow.DiscountDialogHandler {
        val discountDialogModule = app.conversation.navigation.DiscountDialogModule()
        val offerEventNameFactory = de.bravivan.payment.inapppurchase.domain.factory.OfferEventNameFactoryImpl(getUserChiffreUseCase())
        return discountDialogModule.provideDiscountDialogResultFactory(
            discountDialogHandlerFactory(),
            discountDialogModule.provideDiscountDialogModelFactory(
                discountDialogModelFactoryProvider(offerEventNameFactory),
                eventOccurrenceTracker(),
                offerEventNameFactory
            ),
            de.bravivan.payment.inapppurchase.domain.factory.DiscountRalnoRioValidFactoryImpl(timeSourceProvider.get())
        )
    }

    private fun messagingMenuInteractor(): app.chat.navigation.MessagingMenuInteractor =
        app.chat.navigation.MessagingMenuInteractorImpl(
            de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase(
                changeFavoriteStateRepositoryInstance,
                setOfOnFavoriteStateChangedListener(),
                storeCommunicationRightsUseCase()
            ),
            controlFlowsProvider.get(),
            de.bravivan.communication.rights.domain.usecase.GetCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance),
            de.bravivan.communication.rights.domain.usecase.ObserveCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance),
            de.bravivan.syrafen.core.domain.usecase.GetProfileImageBackgroundResUseCaseImpl(),
            de.bravivan.contacts.domain.usecase.RefreshContactUseCaseImpl(contactsRepositoryInstance),
            onlineStatusFactory(),
            de.bravivan.contacts.domain.usecase.ObserveContactsCacheUseCaseImpl(contactsRepositoryInstance),
            de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase(
                changeFavoriteStateRepositoryInstance,
                setOfOnFavoriteStateChangedListener(),
                storeCommunicationRightsUseCase()
            ),
            translator(),
            eventOccurrenceTracker(),
            trackEventUseCaseProvider.get(),
            de.bravivan.messaging.screen.domain.GetConversationOnboardingUseCaseImpl(
                de.bravivan.user.domain.ShouldShowPictureOnboardingLegacyUseCase(eventOccurrenceTracker(), getProfileInformationUseCase()),
                de.bravivan.user.domain.ShouldShowCompletenessOnboardingLegacyUseCase(eventOccurrenceTracker(), getProfileInformationUseCase()),
                de.bravivan.dorsano.guidance.domain.NewNudgesEnabledUseCaseImpl(isFeatureEnabledUseCaseImpl())
            ),
            app.chat.navigation.ChatDiscountDialogUseCase(
                de.bravivan.contacts.domain.usecase.SetContactsNeedUpdateUseCaseImpl(contactsRepositoryInstance),
                conversationDiscountDialogHandler()
            ),
            app.chat.navigation.MessagingMenuConfigurator(),
            isFeatureEnabledUseCaseImpl(),
        )

    private inner class ConversationFragmentAttacherFactory : app.conversation.navigation.ConversationFragmentAttacher.Factory {
        override fun create(
            navController: androidx.navigation.NavController,
            fragmentManager: androidx.fragment.app.FragmentActivity,
            host: androidx.fragment.app.FragmentManager
        ): app.conversation.navigation.ConversationFragmentAttacher = ConversationFragmentAttacherImpl(navController, fragmentManager)
    }

    private inner class ConversationFragmentAttacherImpl(
        private val navController: androidx.navigation.NavController,
        private val activity: androidx.fragment.app.FragmentActivity,
    ) : app.conversation.navigation.ConversationFragmentAttacher {
        override fun attach(conversationFragment: de.bravivan.messaging.screen.view.ConversationFragment) {
            conversationFragment.translator = translator()
            conversationFragment.conversationViewModelFactory = messagingMenuInteractor()
            conversationFragment.conversationNavigator = messaging.navigation.ConversationNavigator(
                navController,
                activity,
                app.providers.PassiveDialogFactory(
                    app.tracking.TrackedGuidanceDialogLauncher(
                        app.injection.factories2.GuidanceDialogFactory(app.injection.factories2.DlsDialogFactory()),
                        trackEventUseCaseProvider.get()
                    ),
                    guidance.tracking.TrackedGuidanceDialogLauncher(
                        trackEventUseCaseProvider.get(),
                        app.injection.factories2.GuidanceDialogFactory(app.injection.factories2.DlsDialogFactory())
                    )
                ),
                app.providers.ProfileDialogNavigator(),
                editGalleryIntentFactory()
            )
        }
    }

    // ---------------------------------------------------------------------------------------------
    // The icebreaker: sending one (the image pairs to choose from) and its result.

    private fun iceBreakerRepository(): de.bravivan.icebreaker.core.domain.IceBreakerRepository =
        productprofile.factory.IceBreakerRepositoryImpl(
            app.icebreaker.data.IcebreakerDataSource(
                retrofit().create(de.bravivan.icebreaker.core.data.remote.IcebreakerApi::class.java)
            ),
            controlFlowsProvider.get(),
            app.icebreaker.mapping.IcebreakerResponseMapper(app.icebreaker.mapping.IcebreakerImagePairEntityMapper()),
            app.icebreaker.mapping.IcebreakerImagePairEntityMapper(),
            app.icebreaker.mapping.IcebreakerImagePairToEntityMapper(),
            app.icebreaker.mapping.IcebreakerSelectionRequestMapper()
        )

    private fun belteRiaErrorHandler(): messaging.quality.BelteRiaErrorHandler =
        belteria.BelteRiaErrorChecker(app.network.DefaultQualityErrorMapper(), BundleFactory())

    private fun loadPartnerProfileUseCase(): de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase =
        de.bravivan.matchprofile.domain.usecase.LoadPartnerProfileUseCaseImpl(
            app.matchprofile.song.MatchProfileRepositoryImpl(
                app.matchprofile.song.MatchProfileRemoteDataSource(
                    retrofit().create(de.bravivan.matchprofile.data.api.MatchProfileApi::class.java)
                ),
                app.matchprofile.song.MatchProfileSongRemoteDataSource(
                    retrofit().create(de.bravivan.matchprofile.data.api.MatchProfileSongApi::class.java)
                ),
                app.matchprofile.mapping.ProfileResponseMapper(app.location.distance.DistanceRangeMapper()),
                communicationRightsMapper(),
                preferenceStoreProvider.get()
            ),
            de.bravivan.mysong.domain.IsMySongEnabledUseCaseImpl(isFeatureEnabledUseCaseImpl()),
            storeCommunicationRightsUseCase()
        )

    private inner class IcebreakerEntryComponentFactory : app.icebreaker.IcebreakerEntryComponent.Factory {
        override fun create(): app.icebreaker.IcebreakerEntryComponent = IcebreakerEntryComponentImpl()
    }

    private inner class IcebreakerEntryComponentImpl : app.icebreaker.IcebreakerEntryComponent() {
        override fun injectEntryActivity(iceBreakerEntryActivity: de.bravivan.icebreaker.core.view.IcebreakerEntryActivity) {
            iceBreakerEntryActivity.fraudDetectionManager = sessionStorage()
            iceBreakerEntryActivity.navGraphParamsFactory = app.location.model.IceBreakerNavMapper(BundleFactory())
        }

        override fun injectResultFragment(iceBreakerResultFragment: de.bravivan.icebreaker.result.view.IceBreakerResultFragment) {
            iceBreakerResultFragment.centerCropImageProcessingRequestFactory =
                de.bravivan.imageloading.domain.processing.factory.CenterCropImageProcessingRequestFactory()
            iceBreakerResultFragment.iceBreakerResultNavigatorFactory = object : app.activity.factory.EventHandlerFactory {
                override fun create(context: Context, activity: android.app.Activity): app.activity.factory.SuggestionEventHandler =
                    app.activity.factory.SuggestionEventHandler(context, activity, app.toast.ToastFactory(translator()))
            }
            iceBreakerResultFragment.imageFromDataLoader = ImageFromDataLoader_Factory.newInstance(imageLoaderProvider.get(), imageRequestCreatorFactory)
            iceBreakerResultFragment.isUserPremiumMemberUseCase = IsUserPremiumMemberUseCaseImpl(getTokenUseCase())
            iceBreakerResultFragment.metricUtils = androidServices.provideScaleFactor()
            iceBreakerResultFragment.translator = translator()
            iceBreakerResultFragment.viewModelFactory = object : de.bravivan.icebreaker.result.view.IceBreakerResultViewModel.Factory {
                override fun create(partnerId: String, icebreakerId: String): de.bravivan.icebreaker.result.view.IceBreakerResultViewModel =
                    de.bravivan.icebreaker.result.view.IceBreakerResultViewModel(
                        partnerId,
                        icebreakerId,
                        de.bravivan.icebreaker.core.domain.usecase.LoadIcebreakerUseCase(iceBreakerRepository()),
                        loadPartnerProfileUseCase(),
                        de.bravivan.usergallery.domain.usecase.GetUserPhotosUseCaseImpl(
                            de.bravivan.usergallery.data.UserGalleryRepositoryImpl(
                                retrofit().create(de.bravivan.usergallery.data.remote.UserGalleryApi::class.java),
                                app.usergallery.mapping.PhotoResponseMapper()
                            )
                        ),
                        eventOccurrenceTracker(),
                        app.factory.translation.IceBreakerResultUiStateMapper(translator())
                    )
            }
        }

        override fun injectFragment(iceBreakerFragment: de.bravivan.icebreaker.send.view.IceBreakerFragment) {
            iceBreakerFragment.iceBreakerNavigatorFactory = object : activity.di.IceBreakerResultCoordinatorFactory {
                override fun create(
                    context: Context,
                    fragmentManager: androidx.fragment.app.FragmentManager,
                    navController: androidx.navigation.NavController,
                    hostActivity: android.app.Activity
                ): activity.di.IceBreakerResultCoordinator =
                    activity.di.IceBreakerResultCoordinator(
                        context,
                        fragmentManager,
                        navController,
                        hostActivity,
                        app.editprofile.di.ErrorDialogFactory(app.injection.factories2.DialogBuilderFactory(), translator()),
                        app.editprofile.di.CloseableDialogFactory(),
                        app.editprofile.di.ConfirmDialogFactory(app.injection.factories2.DialogBuilderFactory(), translator()),
                        app.injection.factories2.DlsDialogFactory(),
                        belteRiaErrorHandler()
                    )
            }
            iceBreakerFragment.viewModelFactory = de.bravivan.icebreaker.send.view.IceBreakerViewModel.Factory { partnerId, iceBreakerId, trackingOrigin ->
                val repository = iceBreakerRepository()
                de.bravivan.icebreaker.send.view.IceBreakerViewModel(
                    partnerId,
                    iceBreakerId,
                    trackingOrigin,
                    controlFlowsProvider.get(),
                    trackEventUseCaseProvider.get(),
                    de.bravivan.icebreaker.send.domain.usecase.PostIcebreakerSelectionUsecase(repository, setOfOnMessageSentListener()),
                    de.bravivan.icebreaker.core.domain.usecase.LoadIcebreakerUseCase(repository),
                    de.bravivan.icebreaker.send.domain.usecase.CreateIcebreakerUseCase(repository),
                    de.bravivan.icebreaker.send.domain.usecase.ReplaceImagePairUseCase(repository),
                    eventOccurrenceTracker(),
                    app.profile.factory.BelteRiaErrorMapper(belteRiaErrorHandler()),
                    app.editprofile.di.IceBreakerUiStateMapper(),
                    ImageFromDataLoader_Factory.newInstance(imageLoaderProvider.get(), imageRequestCreatorFactory),
                    trackEventUseCaseProvider.get(),
                )
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // The messaging bottom sheet: its toolbar (the partner's short profile, online state) and the
    // profile unlocks (one repository per app, its unlock events reach every open sheet).


    private fun onlineStatusFactory(): app.messaging.teaser.OnlineStatusFactory =
        app.messaging.teaser.OnlineStatusFactory(
            translator(),
            app.providers6.RelativeDateFormatterImpl(
                app.providers6.DateTimeUtilsImpl(timeSourceProvider.get()),
                app.providers6.AndroidDateFormatter(applicationContext()),
                translator()
            )
        )

    private inner class MessagingComponentFactory : messaging.MessagingComponent.Factory {
        override fun create(): messaging.MessagingComponent = MessagingComponentImpl()
    }

    private inner class MessagingComponentImpl : messaging.MessagingComponent {
        override fun inject(fragment: de.bravivan.messaging.sheet.view.MessagingBottomSheetFragment) {
            fragment.viewModelFactory = object : messaging.MessagingSheetProvider {
                override fun createSheet(messagingSheetParams: de.bravivan.contract.messaging.sheet.model.MessagingSheetParams): messaging.MessagingBottomSheetViewModelImpl =
                    messaging.MessagingBottomSheetViewModelImpl(
                        messagingSheetParams,
                        messaging.MessagingToolbarUiStateMapper(onlineStatusFactory()),
                        getSeldeTiaUseCase(),
                        de.bravivan.syrafen.core.domain.usecase.ObserveProfileUnlockEventsUseCaseImpl(profileUnlockRepositoryInstance)
                    )
            }
            fragment.navigatorFactory = object : app.settings.di2.MessagingNavigatorFactory {
                override fun create(navController: androidx.navigation.NavController): app.settings.di2.MessagingNavigator =
                    app.settings.di2.MessagingNavigator(navController)
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // The chat screen: its messages (one repository per app, kept in the caching database, with
    // the drafts), its view model, and the handler of its actions (icebreaker, paywall, unlock and
    // refill dialogs, message errors, delete confirmation).

    private val messagesRepositoryInstance: de.bravivan.communication.messaging.domain.MessagesRepository by lazy {
        messaging.data.repository.MessagesRepositoryImpl(
            messagesLocalDataSource(),
            app.inject.messaging.GetMessagesRemoteDataSource(
                retrofit().create(de.bravivan.communication.messaging.data.remote.api.GetMessagesApi::class.java)
            ),
            app.consent.MessageResponseMapper(),
            communicationRightsMapper(),
            app.consent.EntityToMessageMapper(app.communication.rights2.FreeTextMitigationDomainMapper(crashManagerProvider.get()))
        )
    }

    /** The conversation on screen (one per app), which the chat screen sets while it is shown. */
    private val activeConversationStoreInstance: app.scarcity.ActiveConversationStore by lazy { app.scarcity.ActiveConversationStore() }

    private val songLocalDataSourceInstance: songs.SongLocalDataSource by lazy {
        songs.SongLocalDataSource(cachingDatabaseInstance.songDao, applicationScopeProvider.get())
    }

    private val songRepositoryInstance: app.song.data.SongRepositoryImpl by lazy {
        app.song.data.SongRepositoryImpl(
            song.api.SongRemoteDataSource(retrofit().create(de.bravivan.mysong.data.remote.SongApi::class.java)),
            songLocalDataSourceInstance
        )
    }

    private fun messagingViewModel(savedStateHandle: androidx.lifecycle.SavedStateHandle): app.messaging.viewmodel2.MessagingViewModelImpl =
        app.messaging.viewmodel2.MessagingViewModelImpl(
            de.bravivan.communication.rights.domain.usecase.CheckCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance),
            lifestyle2.ContactVisibilityMapper(),
            lifestyle2.ScammerVisibilityMapper(),
            de.bravivan.messaging.base.domain.usecase.DeleteMessageUseCase(
                app.scarcity.DeleteMessageRepository(
                    app.messaging.send.DeleteMessageRemoteDataSource(
                        retrofit().create(de.bravivan.messaging.base.data.remote.api.DeleteMessageApi::class.java)
                    )
                ),
                messagesRepositoryInstance
            ),
            app.messaging.module.DispatcherProvider(),
            de.bravivan.messaging.base.domain.usecase.FlushMessageDraftUseCase(messagesRepositoryInstance),
            de.bravivan.messaging.base.domain.usecase.GetHasExchangedTextMessageUseCase(messagesRepositoryInstance),
            de.bravivan.messaging.base.domain.usecase.ShouldBlockPasteUseCase(de.bravivan.messaging.base.domain.usecase.CountWordsDiffUseCase()),
            lifestyle2.MessagesResultEmptyStateMapper(),
            de.bravivan.communication.rights.domain.usecase.ObserveCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance),
            de.bravivan.contacts.domain.usecase.ObserveContactsCacheUseCaseImpl(contactsRepositoryInstance),
            de.bravivan.messaging.base.domain.usecase.RestoreMessageDraftUseCase(messagesRepositoryInstance),
            lifestyle2.ScamTypeLabelMapper(),
            de.bravivan.messaging.base.domain.usecase.SendSmileMessageUseCaseImpl(
                sendMessageRepository(),
                setOfOnMessageSentListener(),
                storeCommunicationRightsUseCase(),
                CompositeTrackingDispatcher(setOfEventTracker())
            ),
            sendTextMessageUseCase(),
            de.bravivan.messaging.base.domain.usecase.StoreMessageDraftUseCase(messagesRepositoryInstance),
            translator(),
            lifestyle2.MessagesResultVisibilityMapper(),
            activeConversationStoreInstance,
            de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCaseImpl(),
            lifestyle2.MessageListBuilder(translator()),
            de.bravivan.messaging.base.domain.MessagesPager(
                messagesRepositoryInstance,
                storeCommunicationRightsUseCase(),
                de.bravivan.messaging.base.domain.usecase.ObserveMessagesWithMetadataUseCase(
                    de.bravivan.communication.messaging.domain.usecase.ObserveMessagesUseCaseImpl(messagesRepositoryInstance),
                    de.bravivan.mysong.domain.ObserveSongsUseCaseImpl(songRepositoryInstance)
                )
            ),
            lifestyle2.BelteRiaErrorMapper(belteRiaErrorHandler()),
            app.messaging.teaser.MessagingUiStateFactory(),
            savedStateHandle,
            isFeatureEnabledUseCaseImpl(),
            de.bravivan.notification.domain.usecase.DeleteNotificationUseCaseImpl(
                notificationsWrapper()
            ),
            trackEventUseCaseProvider.get(),
            triggerLoadUnreadMessageAndNewMatchRequestCountUseCase(),
            de.bravivan.chats.domain.usecase.FlagChatForUpdateUseCaseImpl(chatListRepositoryInstance),
            app.pubnub.SubscribeToPushProviderIfNeededUseCaseImpl(
                getTokenUseCase(),
                pushTokenRepository(),
                pubNubLocalDataSourceProvider.get(),
                PubNubSubscriptionUpdater(pushTokenRepository(), pubNubWrapperProvider.get(), pubNubLocalDataSourceProvider.get())
            ),
            belteRiaErrorHandler(),
            applicationScopeProvider.get(),
            de.bravivan.messaging.zenreto.domain.ZenreToForUseCase(
                app.di.reclaim.ZenreToRepositoryImpl(
                    app.di.reclaim.ZenreToRemoteDataSource(retrofit().create(de.bravivan.messaging.zenreto.data.ZenreToApi::class.java))
                )
            ),
            de.bravivan.contacts.domain.usecase.RefreshContactUseCaseImpl(contactsRepositoryInstance)
        )

    /**
     * Opens the paywall, or the guidance dialog of the reason a communication right is not
     * allowed (no photo, incomplete profile, message error).
     */
    private fun communicationRightNotAllowedHandler(): paywall4.PaywallNavigator {
        val paywallDialogFactory = app.providers.ActiveDialogFactory(
            app.tracking.GuidanceDialogLauncher(
                app.injection.factories2.GuidanceDialogFactory(app.injection.factories2.DlsDialogFactory()),
                trackEventUseCaseProvider.get()
            ),
            guidance.tracking.GuidanceDialogLauncher(
                trackEventUseCaseProvider.get(),
                app.injection.factories2.GuidanceDialogFactory(app.injection.factories2.DlsDialogFactory())
            )
        )
        return app.paywall.rights.CommunicationRightNotAllowedHandler(
            app.paywall.rights.NotAllowedReasonHandlingStrategyProvider(
                belteRiaErrorHandler(),
                peltabex.EditGalleryReasonHandlingStrategy(editGalleryIntentFactory(), paywallDialogFactory),
                peltabex.IncompleteProfileReasonHandlingStrategy(
                    paywallDialogFactory,
                    navigation.AppNavigationConfig(),
                    BundleFactory(),
                    de.bravivan.dorsano.guidance.domain.NewNudgesEnabledUseCaseImpl(isFeatureEnabledUseCaseImpl())
                ),
                app.injection.factories2.DialogBuilderFactory(),
                peltabex.PaywallDelegate.create(
                    peltabex.PaywallFactory.create(provider { app.providers.PaywallTargetNavigator() })
                ).get()
            )
        )
    }

    private fun daldaRixContract(): app.settings3.DaldaRixContract =
        app.settings3.DaldaRixContractImpl(
            daldarix.DaldaRixViewModelFactory(
                de.bravivan.messaging.primer.domain.usecase.GetDaldaRixContentUseCaseImpl(
                    app.communication.primer.DaldaRixRepositoryImpl(
                        app.communication.primer.DaldaRixRemoteDataSourceImpl(
                            retrofit().create(de.bravivan.messaging.primer.data.api.DaldaRixApi::class.java)
                        )
                    )
                ),
                de.bravivan.user.domain.SetUserConsentUseCaseImpl(myUserRepositoryInstance),
                timeSourceProvider.get(),
                CompositeTrackingDispatcher(setOfEventTracker()),
                de.bravivan.communication.rights.domain.usecase.FetchAndStoreCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance)
            ),
            legalDocumentNavigator()
        )

    private fun messagingActionHandlerFactory(): app.communication.action.MessagingActionHandler.Factory =
        app.communication.action.ScreenComponentProvider.asProvider(
            app.communication.action.ScreenComponentFactory.create(
                provider { app.location.model.IceBreakerIntentCreator(intentProvider(), intentUtils(), app.location.model.IceBreakerParamsFactory()) },
                provider { communicationRightNotAllowedHandler() },
                provider { app.providers2.SnackbarFactory() },
                provider { app.presenter.UnlockProfileDialogLauncher(BundleFactory(), app.presenter.UnlockProfileDialogViewParamsFactory()) },
                provider { refillChoiceListener() },
                provider { translator() },
                provider { daldaRixContract() },
                provider { belteRiaErrorHandler() },
                provider { app.injection.factories2.DialogBuilderFactory() },
                crashManagerProvider,
                provider { ui.dialog.ConfirmationDialogFactory(translator(), app.injection.factories2.DialogBuilderFactory()) },
                provider { app.providers.PaywallNavigator() },
                provider { webBrowserLauncher() }
            )
        ).get()

    private inner class MessagingPresenterImpl : app.messaging.api.MessagingPresenter() {
        override fun present(messagingFragment: app.messaging.viewmodel2.MessagingFragment) {
            app.messaging.viewmodel2.ChatInjector.setTrackingSource(
                messagingFragment,
                clipboard2.ClipboardTextCopier(
                    clipboard3.ClipboardModule().provideClipboardManager(applicationContext()),
                    app.toast.ToastFactory(translator()),
                    applicationContext()
                )
            )
            app.messaging.viewmodel2.ChatInjector.setNavigator(messagingFragment, jsonConverter())
            app.messaging.viewmodel2.ChatInjector.setResourceProvider(messagingFragment, app.keyboard.KeyboardUtils())
            app.messaging.viewmodel2.ChatInjector.setChatRepository(
                messagingFragment,
                messaging.messagegroup.MessageGroupViewHolderFactory(
                    features.MessageGroupHeaderFactory(app.providers6.AndroidDateFormatter(applicationContext())),
                    CompositeTrackingDispatcher(setOfEventTracker())
                )
            )
            app.messaging.viewmodel2.ChatInjector.setPresenterFactory(
                messagingFragment,
                object : app.messaging.viewmodel2.MessagingViewModel.Factory {
                    override fun createViewModel(savedState: androidx.lifecycle.SavedStateHandle): app.messaging.viewmodel2.MessagingViewModelImpl =
                        messagingViewModel(savedState)
                }
            )
            app.messaging.viewmodel2.ChatInjector.setEventListener(messagingFragment, messagingActionHandlerFactory())
            app.messaging.viewmodel2.ChatInjector.setTranslator(messagingFragment, translator())
        }
    }

    // ---------------------------------------------------------------------------------------------
    // The match request onboarding dialog: its pages, and turning the lists' onboarding off once
    // it was shown.

    private inner class MatchRequestOnboardingPresenter : presenter.BasePresenter() {
        override fun bind(view: matchrequest.onboarding.view.MatchRequestOnboardingDialogFragment) {
            view.viewModelFactory = matchrequest.onboarding.view.MatchRequestOnboardingViewModel.Factory {
                matchrequest.onboarding.view.MatchRequestOnboardingViewModel(
                    app.matchrequest.onboarding.MatchRequestOnboardingPagesProvider(translator()).buildPages(),
                    de.bravivan.onboardingfeatures.domain.usecase.DisableOnboardingFeatureUseCaseImpl(
                        onboardingFeaturesRepositoryInstance
                    )
                )
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // The incoming match requests: the list (one repository per app, which a profile unlock also
    // updates), in pages of 20 keyed by the timestamp of the last request loaded.

    private val incomingMatchRequestListRepositoryInstance: de.bravivan.matchrequest.incoming.data.IncomingMatchRequestListRepositoryImpl by lazy {
        de.bravivan.matchrequest.incoming.data.IncomingMatchRequestListRepositoryImpl(
            retrofit().create(de.bravivan.matchrequest.incoming.data.remote.IncomingMatchRequestApi::class.java),
            app.consent.MessageResponseMapper(),
            app.consent.EntityToMessageMapper(app.communication.rights2.FreeTextMitigationDomainMapper(crashManagerProvider.get()))
        )
    }

    private val incomingMatchRequestNextPageKeyStrategy =
        object : de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy<de.bravivan.matchrequest.incoming.domain.model.IncomingMatchRequest> {
            override fun invoke(items: List<de.bravivan.matchrequest.incoming.domain.model.IncomingMatchRequest>): Long? =
                items.lastOrNull()?.timestamp
        }

    private fun incomingMatchRequestViewModel(): matchrequest.di2.IncomingMatchRequestViewModel {
        val incomingMatchRequestRepository = de.bravivan.matchrequest.incoming.data.IncomingMatchRequestRepositoryImpl(preferenceStoreProvider.get())
        return matchrequest.di2.IncomingMatchRequestViewModel(
            paging.data.PagerFactoryImpl().create(20, incomingMatchRequestListRepositoryInstance, null, incomingMatchRequestNextPageKeyStrategy),
            de.bravivan.matchrequest.incoming.domain.usecase.SetIncomingMatchRequestScreenVisibleUseCase(incomingMatchRequestScreenFlagInstance),
            matchrequest.di2.IncomingMatchRequestListMapper(
                app.discount2.MessageItemMapper(translator()),
                IsUserPremiumMemberUseCaseImpl(getTokenUseCase()),
                app.discount2.EmptyListMapper()
            ),
            translator(),
            de.bravivan.matchrequest.incoming.domain.usecase.ShouldShowIncomingMatchRequestContentHintUseCaseImpl(incomingMatchRequestRepository),
            de.bravivan.matchrequest.incoming.domain.usecase.DismissIncomingMatchRequestContentHintUseCase(incomingMatchRequestRepository),
        )
    }

    private fun optInDialogViewModel(): dorsano.optin.OptInDialogViewModel =
        dorsano.optin.ProfileOptInFactory.create(
            provider { eventOccurrenceTracker() },
            provider { translator() },
            provider {
                de.bravivan.usergallery.domain.usecase.GetUserPhotosUseCaseImpl(
                    de.bravivan.usergallery.data.UserGalleryRepositoryImpl(
                        retrofit().create(de.bravivan.usergallery.data.remote.UserGalleryApi::class.java),
                        app.usergallery.mapping.PhotoResponseMapper()
                    )
                )
            },
            provider { de.bravivan.user.domain.GetMyUserUseCaseImpl(myUserRepositoryInstance) },
            provider { de.bravivan.user.domain.SetUserConsentUseCaseImpl(myUserRepositoryInstance) }
        ).get()

    private inner class ViewModelComponentBuilder : viewmodel.components.ViewModelComponent.Builder {
        override fun create(owner: androidx.lifecycle.LifecycleOwner): viewmodel.components.ViewModelComponent =
            ViewModelComponentImpl(androidx.lifecycle.SavedStateHandle())

        override fun savedStateHandle(savedStateHandle: androidx.lifecycle.SavedStateHandle): viewmodel.components.ViewModelComponent =
            ViewModelComponentImpl(savedStateHandle)
    }

    /**
     * The view models that screens get through DaggerViewModelFactory, keyed by the class the
     * screen asks for. Each provider builds a new view model; the own profile's view model takes
     * an assisted argument (showBottomNav), so its factory is in the assisted map.
     */
    private inner class ViewModelComponentImpl(
        @Suppress("unused") private val savedStateHandle: androidx.lifecycle.SavedStateHandle,
    ) : viewmodel.components.ViewModelComponent {
        override val viewModels: Map<Class<*>, Any> = mapOf(
            de.bravivan.dorsano.core.view.DorsaNoViewModel::class.java to dorsaNoFragmentFactory(),
        )

        @Suppress("UNCHECKED_CAST")
        override val viewModelFactories: Map<Class<*>, app.providers4.ValueProvider<androidx.lifecycle.ViewModelProvider.Factory>> =
            mapOf<Class<*>, app.providers4.ValueProvider<*>>(
                injection.dialog.LoginCredentialsInfoViewModelBase::class.java to
                    app.providers4.ValueProvider { injection.dialog.LoginCredentialsInfoViewModel() },
                matchrequest.di2.IncomingMatchRequestViewModel::class.java to
                    app.providers4.ValueProvider { incomingMatchRequestViewModel() },
                dorsano.optin.OptInDialogViewModel::class.java to
                    app.providers4.ValueProvider { optInDialogViewModel() },
            ) as Map<Class<*>, app.providers4.ValueProvider<androidx.lifecycle.ViewModelProvider.Factory>>
    }

    // ---------------------------------------------------------------------------------------------
    // The editable own profile (dorsa no): the profile screen with its view model and navigator, and
    // the editor activities it opens.

    private inner class EditableProfileComponentFactory : shared.EditableProfileComponent.Factory {
        override fun create(): shared.EditableProfileComponent = EditableProfileComponentImpl()
    }

    private inner class EditableProfileComponentImpl : shared.EditableProfileComponent {
        override fun inject(fragment: de.bravivan.dorsano.core.view.DorsaNoFragment) {
            app.ixletra.DorsaNoFragmentMembersInjector.injectTranslator(fragment, translator())
            app.ixletra.DorsaNoFragmentMembersInjector.injectNavigatorFactory(fragment, DorsaNoNavigatorFactoryImpl())
        }

        override fun inject(activity: de.bravivan.dorsano.edit.core.view.EditProfileFreetextActivity) {
            injectEditProfileBase(activity)
            activity.freeTextViewModelFactory = de.bravivan.dorsano.edit.core.view.EditProfileFreetextViewModel.Factory()
        }

        override fun inject(activity: de.bravivan.dorsano.edit.aboutme.view.EditProfileAboutMeFreetextActivity) {
            activity.viewModelFactory = de.bravivan.dorsano.edit.aboutme.view.EditProfileAboutMeFreetextViewModel.Factory(aboutMeQuestionsRepository())
            activity.saveAboutMeErrorDialogFactory = dialog.SaveAboutMeErrorDialogFactory()
            activity.trackProfileElementEditedUseCase = de.bravivan.dorsano.shared.domain.usecase.TrackProfileElementEditedUseCase(trackEventUseCaseProvider.get())
            activity.buildConfigWrapper = BuildConfigWrapper(applicationContext())
            activity.metricUtils = metrics.MetricUtils()
            activity.toastFactory = app.toast.ToastFactory(translator())
            activity.translator = translator()
        }

        /**
         * The list of open about-me questions. AboutMeNavigator, which opens an answer's editor, has
         * no implementation in the tree yet, so it is not set.
         */
        override fun inject(activity: de.bravivan.dorsano.edit.aboutme.view.EditProfileAboutMeActivity) {
            de.bravivan.dorsano.edit.aboutme.view.EditProfileAboutMeActivityMembersInjector.injectDecorationFactory(activity, decoration.DividerDecorationFactory())
            de.bravivan.dorsano.edit.aboutme.view.EditProfileAboutMeActivityMembersInjector.injectViewModelFactory(activity, viewmodel.EditProfileViewModelFactory())
            de.bravivan.dorsano.edit.aboutme.view.EditProfileAboutMeActivityMembersInjector.injectTranslator(activity, translator())
        }

        override fun inject(activity: de.bravivan.dorsano.edit.education.view.EditProfileEducationActivity) {
            injectSingleChoice(activity)
            de.bravivan.dorsano.edit.education.view.EditProfileEducationActivityMembersInjector.injectSettingsComparator(
                activity,
                de.bravivan.dorsano.edit.education.domain.EditProfileEducationSettingsComparator_Factory.newInstance()
            )
        }

        override fun injectMultiChoice(activity: de.bravivan.dorsano.edit.core.view.EditProfileMultiChoiceActivity) {
            injectEditProfileBase(activity)
            de.bravivan.dorsano.edit.core.view.EditProfileChoiceActivityMembersInjector.injectCounterFormatter(activity, formatter.CounterTextFormatter())
            de.bravivan.dorsano.edit.core.view.EditProfileChoiceActivityMembersInjector.injectApprovalStatusBinder(activity, approval.ApprovalStatusBinder())
        }

        /**
         * SingleChoiceViewModelFactory (the header's view model) has no implementation in the tree
         * yet, so it is not set.
         */
        override fun injectSingleChoice(activity: de.bravivan.dorsano.edit.core.view.EditProfileSingleChoiceActivity) {
            injectEditProfileBase(activity)
            de.bravivan.dorsano.edit.core.view.EditProfileChoiceActivityMembersInjector.injectLinkHandler(activity, linkHandler())
        }

        /**
         * The layer that celebrates a complete profile; its buttons only dismiss it.
         */
        override fun inject(fragment: de.bravivan.dorsano.guidance.view.celebratecompleteness.CelebrateCompletenessLayerFragment) {
            de.bravivan.dorsano.guidance.view.celebratecompleteness.CelebrateCompletenessLayerFragmentInjector.injectLayerFactory(
                fragment,
                de.bravivan.dorsano.guidance.view.celebratecompleteness.CelebrateCompletenessLayerFactoryImpl.createProvider(
                    app.tellemex.CelebrateCompletenessPresenterFactory.create(
                        Provider { trackEventUseCaseProvider.get() },
                        Provider { eventOccurrenceTracker() }
                    )
                ).get()
            )
            de.bravivan.dorsano.guidance.view.celebratecompleteness.CelebrateCompletenessLayerFragmentInjector.injectComponentFactory(
                fragment,
                app.dialogevents.FragmentHelperBinding.bindHelperFactory(app.dialogevents.FragmentHelperFactory.getInstance()).get()
            )
        }

        private fun injectEditProfileBase(activity: de.bravivan.dorsano.edit.core.view.EditProfileBaseActivity) {
            activity.saveProfileElementUseCase = saveProfileElementUseCase()
            activity.editProfileTracker = de.bravivan.dorsano.edit.core.view.EditProfileTracker(
                trackEventUseCaseProvider.get(),
                de.bravivan.dorsano.shared.domain.usecase.TrackProfileElementEditedUseCase(trackEventUseCaseProvider.get())
            )
            activity.translator = translator()
        }
    }

    private inner class EditProfileFreetextFragmentComponentFactory : shared.EditProfileFreetextFragmentComponent.Factory {
        override fun create(): shared.EditProfileFreetextFragmentComponent = EditProfileFreetextFragmentComponentImpl()
    }

    /**
     * The own profile's free text editor: it saves the element and navigates up when done.
     */
    private inner class EditProfileFreetextFragmentComponentImpl : shared.EditProfileFreetextFragmentComponent {
        override fun inject(fragment: de.bravivan.dorsano.edit.freetext.view.EditProfileFreetextFragment) {
            de.bravivan.dorsano.edit.freetext.view.FreetextEditorFragmentInjector.injectPresenterFactory(
                fragment,
                de.bravivan.dorsano.edit.freetext.view.FreetextEditorPresenterFactoryImpl.createProvider(
                    app.dorsano.freetext.FreetextEditPresenterFactory.create(
                        provider { app.profile.consent.FreetextUiStateFactory(dorsano.mapping.ApprovalStatusToReviewTagUiStateMapper()) },
                        provider { de.bravivan.dorsano.edit.core.domain.ProfileElementComparator() },
                        provider { trackProfileElementEditedUseCase() },
                        provider { saveProfileElementUseCase() },
                        provider { trackEventUseCaseProvider.get() },
                        provider { translator() }
                    )
                ).get()
            )
            de.bravivan.dorsano.edit.freetext.view.FreetextEditorFragmentInjector.injectPresenter(
                fragment,
                conversation.ConversationComponentFactoryImpl.create(conversation.ConversationComponentProvider.getInstance()).get()
            )
        }
    }

    private inner class EditProfileEducationFragmentComponentFactory : shared.EditProfileEducationFragmentComponent.Factory {
        override fun create(): shared.EditProfileEducationFragmentComponent = EditProfileEducationFragmentComponentImpl()
    }

    /**
     * The own profile's education editor (degree and title): it saves both and navigates up when done.
     */
    private inner class EditProfileEducationFragmentComponentImpl : shared.EditProfileEducationFragmentComponent {
        override fun inject(fragment: de.bravivan.dorsano.edit.education.view.EditProfileEducationFragment) {
            de.bravivan.dorsano.edit.education.view.EducationEditorFragmentInjector.injectPresenterFactory(
                fragment,
                de.bravivan.dorsano.edit.education.view.EducationElementViewFactoryImpl.createProvider(
                    app.education.EducationEditorFactory.create(
                        provider { trackProfileElementEditedUseCase() },
                        provider { saveProfileElementUseCase() },
                        provider { translator() }
                    )
                ).get()
            )
            de.bravivan.dorsano.edit.education.view.EducationEditorFragmentInjector.injectPresenter(
                fragment,
                conversation.ConversationComponentFactoryImpl.create(conversation.ConversationComponentProvider.getInstance()).get()
            )
        }
    }

    private inner class EditProfileSingleChoiceFragmentComponentFactory : shared.EditProfileSingleChoiceFragmentComponent.Factory {
        override fun create(): shared.EditProfileSingleChoiceFragmentComponent = EditProfileSingleChoiceFragmentComponentImpl()
    }

    /**
     * The own profile's single choice editor: the settings tell whether the element needs consent;
     * its events close the screen or open a linked document.
     */
    private inner class EditProfileSingleChoiceFragmentComponentImpl : shared.EditProfileSingleChoiceFragmentComponent {
        override fun inject(fragment: de.bravivan.dorsano.edit.singlechoice.view.EditProfileSingleChoiceFragment) {
            de.bravivan.dorsano.edit.singlechoice.view.SingleChoiceEditorFragmentInjector.injectPresenterFactory(
                fragment,
                de.bravivan.dorsano.edit.singlechoice.view.SingleChoiceElementViewFactoryImpl.createProvider(
                    dorsano.singlechoice.SingleChoicePresenterFactory.create(
                        app.profile.consent.SettingsStateFactory.create(
                            provider { de.bravivan.user.settings.domain.usecase.GetSettingsUseCaseImpl(baseSettingsRepositoryInstance) }
                        ),
                        provider { saveProfileElementUseCase() },
                        provider { translator() },
                        provider { trackProfileElementEditedUseCase() }
                    )
                ).get()
            )
            de.bravivan.dorsano.edit.singlechoice.view.SingleChoiceEditorFragmentInjector.injectPresenter(
                fragment,
                app.diversity.context.ContextProvider.create(
                    app.diversity.context.ContextFactory.create(provider { legalDocumentNavigator() })
                ).get()
            )
        }
    }

    private inner class EditProfileMultiChoiceFragmentComponentFactory : shared.EditProfileMultiChoiceFragmentComponent.Factory {
        override fun create(): shared.EditProfileMultiChoiceFragmentComponent = EditProfileMultiChoiceFragmentComponentImpl()
    }

    /**
     * The own profile's multi choice editor: it saves the selection (and free text) and navigates up
     * when done.
     */
    private inner class EditProfileMultiChoiceFragmentComponentImpl : shared.EditProfileMultiChoiceFragmentComponent {
        override fun inject(fragment: de.bravivan.dorsano.edit.multichoice.view.EditProfileMultiChoiceFragment) {
            de.bravivan.dorsano.edit.multichoice.view.MultiChoiceEditorFragmentInjector.injectPresenterFactory(
                fragment,
                de.bravivan.dorsano.edit.multichoice.view.MultiChoiceElementViewFactoryImpl.createProvider(
                    editprofile2.EditMultiChoiceFactory.create(
                        provider { saveProfileElementUseCase() },
                        provider { translator() },
                        provider { trackProfileElementEditedUseCase() }
                    )
                ).get()
            )
            de.bravivan.dorsano.edit.multichoice.view.MultiChoiceEditorFragmentInjector.injectPresenter(
                fragment,
                conversation.ConversationComponentFactoryImpl.create(conversation.ConversationComponentProvider.getInstance()).get()
            )
        }
    }

    private inner class ProfileQuestionPickerComponentFactory : shared.ProfileQuestionPickerComponent.Factory {
        override fun create(): shared.ProfileQuestionPickerComponent = ProfileQuestionPickerComponentImpl()
    }

    /**
     * The picker of the open about me questions: it opens the answer editor of the picked question.
     */
    private inner class ProfileQuestionPickerComponentImpl : shared.ProfileQuestionPickerComponent {
        override fun inject(fragment: de.bravivan.dorsano.edit.aboutme.picker.view.ProfileQuestionPickerFragment) {
            app.dorsano.aboutme.ProfileQuestionPickerInjector.injectViewModel(
                fragment,
                app.dorsano.aboutme.AboutMeQuestionsProvider.create(
                    app.dorsano.aboutme.AboutMeQuestionsFactory.create(
                        provider { de.bravivan.dorsano.aboutme.domain.usecase.GetUnansweredAboutMeAnswersUseCase(aboutMeQuestionsRepository()) }
                    )
                ).get()
            )
            app.dorsano.aboutme.ProfileQuestionPickerInjector.injectPresenter(
                fragment,
                app.module.DaggerModuleBinding.create(app.module.ModuleProvider.getInstance()).get()
            )
        }
    }

    private inner class EditProfileQuestionFragmentComponentFactory : shared.EditProfileQuestionFragmentComponent.Factory {
        override fun create(): shared.EditProfileQuestionFragmentComponent = EditProfileQuestionFragmentComponentImpl()
    }

    /**
     * The editor of one about me answer: it saves the answer and navigates up when done.
     */
    private inner class EditProfileQuestionFragmentComponentImpl : shared.EditProfileQuestionFragmentComponent {
        override fun inject(fragment: de.bravivan.dorsano.edit.aboutme.editor.view.EditProfileQuestionFragment) {
            de.bravivan.dorsano.edit.aboutme.editor.view.AboutMeEditorFragmentInjector.injectPresenterFactory(
                fragment,
                de.bravivan.dorsano.edit.aboutme.editor.view.AboutMeEditorPresenterFactoryImpl.createProvider(
                    editprofile.EditAboutMeFactory.of(
                        provider { de.bravivan.dorsano.aboutme.domain.usecase.SaveAboutMeAnswerUseCase(aboutMeQuestionsRepository()) },
                        provider { app.profile.consent.FreetextUiStateFactory(dorsano.mapping.ApprovalStatusToReviewTagUiStateMapper()) },
                        provider { trackProfileElementEditedUseCase() },
                        provider { translator() }
                    )
                ).get()
            )
            de.bravivan.dorsano.edit.aboutme.editor.view.AboutMeEditorFragmentInjector.injectPresenter(
                fragment,
                conversation.ConversationComponentFactoryImpl.create(conversation.ConversationComponentProvider.getInstance()).get()
            )
        }
    }

    /**
     * The own profile's navigator, bound to the fragment and its nav controller.
     */
    private inner class DorsaNoNavigatorFactoryImpl : editprofile.navigation.DorsaNoNavigatorFactory {
        override fun create(
            fragment: de.bravivan.dorsano.core.view.DorsaNoFragment,
            navController: androidx.navigation.NavController
        ): editprofile.navigation.DorsaNoNavigator =
            editprofile.navigation.DorsaNoNavigator(
                app.gallery.GalleryResourceProvider(),
                app.providers2.SnackbarFactory(),
                app.dorsano.providers.OkAlertDialogFactory(app.injection.factories2.DialogBuilderFactory(), translator()),
                app.gallery.GalleryNavigator(),
                app.injection.factories2.DialogBuilderFactory(),
                webBrowserLauncher(),
                fragment,
                navController
            )
    }

    /**
     * The own profile's view model; the fragment passes whether the bottom navigation shows.
     */
    private fun dorsaNoFragmentFactory(): app.ixletra.DorsaNoFragmentFactory {
        val profileElementResolver = provider { app.dorsano.ProfileElementResolver(getProfileElementValuesUseCase()) }
        val aboutMeQuestionsRepository = provider { aboutMeQuestionsRepository() }
        val profileElementIdMapper = provider<app.mapping.Mapper<de.bravivan.elementvalues.contract.domain.model.ProfileElementId, String>> {
            de.bravivan.dorsano.core.domain.tracking.ProfileElementIdToProfileElementTrackingTargetIdMapper()
        }
        return app.ixletra.DorsaNoComponentFactory.create(
            app.ixletra.DorsaNoComponentDependencies.create(
                provider { translator() },
                provider<de.bravivan.dorsano.contract.domain.usecase.SetShouldShowBadgeOnMyProfileMenuUseCase> {
                    de.bravivan.dorsano.core.domain.usecase.SetShouldShowBadgeOnMyProfileMenuUseCaseImpl(
                        app.dorsano.ShouldShowBadgeRepository(app.dorsano.ShouldShowBadgeLocalDataSource(preferenceStoreProvider.get()))
                    )
                },
                provider<de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationUseCase> {
                    de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationUseCaseImpl(userConfigurationRepositoryProvider.get())
                },
                provider { de.bravivan.dorsano.aboutme.domain.usecase.DeleteAboutMeQuestionUseCase(aboutMeQuestionsRepository.get()) },
                provider { de.bravivan.dorsano.aboutme.domain.usecase.OrderAboutMeQuestionsUseCase(aboutMeQuestionsRepository.get()) },
                provider<app.mapping.Mapper<de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType, String>> {
                    de.bravivan.dorsano.lifestyle.editstack.domain.mapper.LifestyleCategoryTypeToSimilaritySubCategoryMapper()
                },
                provider<de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoryUseCase> {
                    de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoryUseCaseImpl(profileElementValuesRepository())
                },
                provider { trackEventUseCaseProvider.get() },
                provider { dorsano.mapping.PhotoListToGalleryPhotoMapper() },
                provider<de.bravivan.mysong.contract.domain.IsMySongEnabledUseCase> {
                    de.bravivan.mysong.domain.IsMySongEnabledUseCaseImpl(isFeatureEnabledUseCaseImpl())
                },
                provider { dorsaNoUiStateFactory(profileElementResolver.get()) },
                provider<de.bravivan.dorsano.mysong.domain.usecase.RemoveMySongUseCase> {
                    de.bravivan.dorsano.mysong.domain.usecase.RemoveMySongUseCaseImpl(mySongRepository())
                },
                provider<de.bravivan.contract.selrelia.domain.SelectMySongUseCase> {
                    de.bravivan.selrelia.domain.SelectMySongUseCaseImpl(
                        app.selrelia.data.SongRepositoryPickerImpl(
                            app.norverio.data.NorveRioRemoteDataSource(retrofit().create(de.bravivan.selrelia.data.remote.NorveRioApi::class.java))
                        )
                    )
                },
                provider { controlFlowsProvider.get() },
                provider<de.bravivan.dorsano.mysong.domain.usecase.GetMySongUseCase> {
                    de.bravivan.dorsano.mysong.domain.usecase.GetMySongUseCaseImpl(mySongRepository())
                },
                app.ixletra.ProfileElementValuesFactory.create(provider { getProfileElementValuesUseCase() }),
                provider { getDorsaNoUseCase() },
                provider { de.bravivan.dorsano.aboutme.domain.usecase.GetUnansweredAboutMeAnswersUseCase(aboutMeQuestionsRepository.get()) },
                provider<de.bravivan.contract.soldafen.domain.usecase.RemoveFromRenleLorCacheUseCase> {
                    de.bravivan.soldafen.domain.usecase.RemoveFromRenleLorCacheUseCaseImpl(personalityTraitRepositoryInstance)
                },
                provider<de.bravivan.contract.soldafen.domain.usecase.UpdateRenleLorUseCase> {
                    de.bravivan.soldafen.domain.usecase.UpdateRenleLorUseCaseImpl(personalityTraitRepositoryInstance)
                },
                provider { app.translation2.EditProfileElementTrackingOriginFactory(profileElementIdMapper.get()) },
                provider { app.editprofile.tracking.TrackingOriginMapper(profileElementIdMapper.get()) },
                provider {
                    de.bravivan.dorsano.core.domain.usecase.ShouldShowCelebrateCompletenessLayerUseCase(
                        de.bravivan.dorsano.guidance.domain.NewNudgesEnabledUseCaseImpl(isFeatureEnabledUseCaseImpl()),
                        IsUserPremiumMemberUseCaseImpl(getTokenUseCase()),
                        eventOccurrenceTracker()
                    )
                }
            )
        ).get()
    }

    private fun dorsaNoUiStateFactory(profileElementResolver: app.dorsano.ProfileElementResolver): app.dorsano.providers.DorsaNoUiStateFactory {
        val profileElementTextResolver = app.dorsano.providers.ProfileElementTextResolver(translator())
        val profileElementIdToIconMapper = app.dorsano.mapping.ProfileElementIdToIconMapper()
        return app.dorsano.providers.DorsaNoUiStateFactory(
            app.lifestyle3.CydaLorMapper(
                app.lifestyle.icons.LifestyleCategoryColorMapper(),
                app.lifestyle.icons.LifestyleCategoryIconMapper(),
                app.lifestyle.icons.LifestyleTypeToIconMapper(),
                de.bravivan.elementvalues.domain.CydaLorTrackingIdFactoryImpl()
            ),
            app.dorsano.providers.HeaderUiStateFactory(
                profileElementResolver,
                dorsano.mapping.PhotoToProfilePhotoMapper(dorsano.mapping.ApprovalStatusToPhotoReviewTagStateMapper()),
                dorsano.mapping.ApprovalStatusToReviewTagStateMapper(),
                dorsano.mapping.ApprovalStatusToPhotoReviewTagStateMapper()
            ),
            profileElementResolver,
            app.dorsano.mapping.FactFileItemsBuilder(
                app.dorsano.DefaultProfileElements(),
                profileElementIdToIconMapper,
                profileElementTextResolver,
                profileElementResolver
            ),
            isFeatureEnabledUseCaseImpl(),
            app.translation2.DorsaNoFactFileItemListFactory(
                app.translation2.KidsFactFileItemFactory(
                    profileElementResolver,
                    profileElementTextResolver,
                    profileElementIdToIconMapper,
                    app.translation.injection.CydaLorStrings(translator()),
                    translator()
                ),
                profileElementResolver,
                profileElementTextResolver,
                address.AddressFormatter(translator()),
                profileElementIdToIconMapper,
                translator(),
                // Imperial, like the search settings' body height.
                measure.MeasureSystem.IMPERIAL
            ),
            de.bravivan.dorsano.core.domain.mapper.ProfileSimilarityToProfileLifestyleCategoryMapper(app.dorsano.mapping.ProfileLifestyleAnswerMapper()),
            app.editprofile.lifestyle.SolriLorGroupMapperImpl(
                de.bravivan.elementvalues.domain.usecase.GetSupportedLifestyleCategoriesUseCaseImpl(profileElementValuesRepository()),
                app.lifestyle.icons.LifestyleCategoryColorMapper(),
                app.lifestyle.icons.LifestyleCategoryIconMapper(),
                app.lifestyle.icons.LifestyleTypeToIconMapper(),
                de.bravivan.dorsano.lifestyle.editstack.domain.mapper.LifestyleCategoryTypeToSimilaritySubCategoryMapper()
            ),
            dorsano.mapping.UserConfigurationToDisplayConfigurationMapper(),
            de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactoryImpl(
                listOf(
                    de.bravivan.dorsano.completeness.domain.factory.PhotoCompletionHintFactory(translator()),
                    de.bravivan.dorsano.completeness.domain.factory.AboutMeCompletionHintFactory(translator()),
                    de.bravivan.dorsano.completeness.domain.factory.AboutMeStatementCompletionHintFactory(translator()),
                )
            ),
            premium.CompletionProgressMapper(IsUserPremiumMemberUseCaseImpl(getTokenUseCase())),
            setOf(dorsano.di.DorsaNoMenuModule.provideDorsaNoMenuItem())
        )
    }

    /**
     * The about-me answers of the own profile, read and written through the logged-in API.
     */
    private fun aboutMeQuestionsRepository(): de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository {
        val module = dorsano.aboutme.di.AboutMeModule()
        return module.provideRepository(
            module.provideRemoteDataSource(
                module.provideApi(retrofit()),
                module.provideAnswerMapper(),
                module.provideOrderMapper(),
                module.provideCollectionMapper(crashManagerProvider.get(), app.aboutme.mapping.AboutMeResponseMapper(crashManagerProvider.get())),
                apierror.ApiErrorExtractor()
            )
        )
    }

    private fun mySongRepository(): de.bravivan.dorsano.mysong.domain.MySongRepository =
        app.mysong.data.MySongRepositoryImpl(
            app.mysong.factory.MySongRemoteDataSourceImpl(retrofit().create(de.bravivan.dorsano.mysong.data.remote.MySongApi::class.java))
        )

    // ---------------------------------------------------------------------------------------------
    // Components, most without members of their own: for those no screen injects through them, so
    // each create() only gives a new component of this graph.

    private inner class SessionComponentFactory : SessionComponent.Factory {
        override fun create(): SessionComponent = SessionComponentImpl()
    }

    private inner class SessionComponentImpl : SessionComponent

    private inner class WelcomeComponentFactory : shared.WelcomeComponent.Factory {
        override fun create(): shared.WelcomeComponent = WelcomeComponentImpl()
    }

    private inner class WelcomeComponentImpl : shared.WelcomeComponent

    private inner class LikesComponentFactory : shared.LikesComponent.Factory {
        override fun create(): shared.LikesComponent = LikesComponentImpl()
    }

    private inner class LikesComponentImpl : shared.LikesComponent

    private inner class ChatListComponentFactory : shared.ChatListComponent.Factory {
        override fun create(fragment: androidx.fragment.app.Fragment, navController: androidx.navigation.NavController): shared.ChatListComponent =
            ChatListComponentImpl(fragment, navController)
    }

    /**
     * The chat list: pages of 20 chats by offset from the chat list repository, its dialogs (match
     * request onboarding, message notifications, app rating) and navigation with the fragment's
     * controller.
     */
    private inner class ChatListComponentImpl(
        private val fragment: androidx.fragment.app.Fragment,
        private val navController: androidx.navigation.NavController,
    ) : shared.ChatListComponent {
        override fun inject(fragment: de.bravivan.chats.view.ChatListFragment) {
            fragment.requestRefreshUseCase = de.bravivan.chats.domain.usecase.RequestChatListRefreshUseCaseImpl(
                chatListRepositoryInstance,
                timeSourceProvider.get(),
                de.bravivan.chats.domain.ChatListCacheDurationProvider(isFeatureEnabledUseCaseImpl())
            )
            de.bravivan.chats.view.ChatListFragmentInjector.injectRefreshRequestsUseCase(
                fragment,
                de.bravivan.chats.domain.usecase.GetRefreshRequestsUseCase(chatListRepositoryInstance)
            )
            de.bravivan.chats.view.ChatListFragmentInjector.injectBinding(
                fragment,
                chatlist.ChatListNavigator(
                    app.providers2.SnackbarFactory(),
                    app.navigation4.RouteFactory(),
                    app.dialog.launch.DialogLauncher(),
                    navController,
                    this.fragment
                )
            )
            de.bravivan.chats.view.ChatListFragmentInjector.injectFactory(fragment, galviLioViewModelFactory())
            de.bravivan.chats.view.ChatListFragmentInjector.injectListener(
                fragment,
                de.bravivan.chats.view.ChatListFragmentFactory.createProvider(
                    navigation.ChatListViewModelImplFactory.create(
                        provider { translator() },
                        provider {
                            chats.di.ChatListModule.createChatPager(
                                paging.data.PagerFactoryImpl(),
                                chatListRepositoryInstance,
                                de.bravivan.contract.paging.domain.strategy.NextPageKeyByOffsetStrategy()
                            )
                        },
                        provider<app.chats.list.ChatListUiStateMapper> {
                            app.chats.list.ChatListUiStateMapperImpl(
                                chats.mapping.EmptyChatListMapper(),
                                app.chats.list.ChatListItemDataFactory(app.chats.list.TranslatedContactStatusFormatter(translator()))
                            )
                        },
                        provider { de.bravivan.chats.domain.usecase.RefreshOutdatedChatsUseCaseImpl(chatListRepositoryInstance) },
                        provider { triggerLoadUnreadMessageAndNewMatchRequestCountUseCase() },
                        provider { evaluateChatListDialogStrategiesUseCase() },
                        provider { eventOccurrenceTracker() },
                        provider { trackEventUseCaseProvider.get() },
                    )
                ).get()
            )
        }
    }

    private fun evaluateChatListDialogStrategiesUseCase(): de.bravivan.chats.domain.usecase.EvaluateChatListDialogStrategiesUseCase =
        de.bravivan.chats.domain.usecase.EvaluateChatListDialogStrategiesUseCaseImpl(
            chats.di.ChatListModule.createDialogStrategies(
                de.bravivan.chats.domain.dialogstrategies.MatchRequestOnboardingChatListDialogStrategy(
                    de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCaseImpl(
                        onboardingFeaturesRepositoryInstance
                    )
                ),
                de.bravivan.chats.domain.dialogstrategies.MessageNotificationDialogStrategy(
                    eventOccurrenceTracker(),
                    notificationManagerCompat(),
                    de.bravivan.notification.domain.usecase.GetUserNotificationOptionsUseCaseImpl(userNotificationOptionsRepository())
                ),
                de.bravivan.chats.domain.dialogstrategies.RatingChatListDialogStrategy(shouldDisplayRatingDialogUseCase())
            )
        )


    private inner class PhotoUploadHintComponentFactory : shared.PhotoUploadHintComponent.Factory {
        override fun create(): shared.PhotoUploadHintComponent = PhotoUploadHintComponentImpl()
    }

    private inner class PhotoUploadHintComponentImpl : shared.PhotoUploadHintComponent

    private inner class EmailChangeComponentFactory : shared.EmailChangeComponent.Factory {
        override fun create(): shared.EmailChangeComponent = EmailChangeComponentImpl()
    }

    private inner class EmailChangeComponentImpl : shared.EmailChangeComponent

    private inner class AboutMeComponentFactory : shared.AboutMeComponent.Factory {
        override fun create(): shared.AboutMeComponent = AboutMeComponentImpl()
    }

    private inner class AboutMeComponentImpl : shared.AboutMeComponent

    private inner class AccountSettingsComponentFactory : shared.AccountSettingsComponent.Factory {
        override fun create(): shared.AccountSettingsComponent = AccountSettingsComponentImpl()
    }

    private inner class AccountSettingsComponentImpl : shared.AccountSettingsComponent

    private inner class PhotoGalleryComponentFactory : shared.PhotoGalleryComponent.Factory {
        override fun create(): shared.PhotoGalleryComponent = PhotoGalleryComponentImpl()
    }

    private inner class PhotoGalleryComponentImpl : shared.PhotoGalleryComponent

    private inner class SearchComponentFactory : shared.SearchComponent.Factory {
        override fun create(): shared.SearchComponent = SearchComponentImpl()
    }

    private inner class SearchComponentImpl : shared.SearchComponent

    private inner class PremiumComponentFactory : shared.PremiumComponent.Factory {
        override fun create(): shared.PremiumComponent = PremiumComponentImpl()
    }

    private inner class PremiumComponentImpl : shared.PremiumComponent

    private inner class PushNotificationsComponentFactory : shared.PushNotificationsComponent.Factory {
        override fun create(): shared.PushNotificationsComponent = PushNotificationsComponentImpl()
    }

    private inner class PushNotificationsComponentImpl : shared.PushNotificationsComponent

    private inner class SubscriptionComponentFactory : shared.SubscriptionComponent.Factory {
        override fun create(): shared.SubscriptionComponent = SubscriptionComponentImpl()
    }

    private inner class SubscriptionComponentImpl : shared.SubscriptionComponent

    private inner class SearchResultsComponentFactory : shared.SearchResultsComponent.Factory {
        override fun create(): shared.SearchResultsComponent = SearchResultsComponentImpl()
    }

    private inner class SearchResultsComponentImpl : shared.SearchResultsComponent

    private inner class LogoutComponentFactory : shared.LogoutComponent.Factory {
        override fun create(): shared.LogoutComponent = LogoutComponentImpl()
    }

    private inner class LogoutComponentImpl : shared.LogoutComponent

    private inner class HelpComponentFactory : shared.HelpComponent.Factory {
        override fun create(): shared.HelpComponent = HelpComponentImpl()
    }

    private inner class HelpComponentImpl : shared.HelpComponent

    private inner class PsapOptInHintComponentFactory : shared.PsapOptInHintComponent.Factory {
        override fun create(): shared.PsapOptInHintComponent = PsapOptInHintComponentImpl()
    }

    private inner class PsapOptInHintComponentImpl : shared.PsapOptInHintComponent

    private inner class MatchesComponentFactory : shared.MatchesComponent.Factory {
        override fun create(): shared.MatchesComponent = MatchesComponentImpl()
    }

    private inner class MatchesComponentImpl : shared.MatchesComponent

    private inner class ContactSupportComponentFactory : shared.ContactSupportComponent.Factory {
        override fun create(): shared.ContactSupportComponent = ContactSupportComponentImpl()
    }

    private inner class ContactSupportComponentImpl : shared.ContactSupportComponent

    private inner class InboxComponentFactory : shared.InboxComponent.Factory {
        override fun create(): shared.InboxComponent = InboxComponentImpl()
    }

    private inner class InboxComponentImpl : shared.InboxComponent

    private inner class ProfileViewComponentFactory : shared.ProfileViewComponent.Factory {
        override fun create(): shared.ProfileViewComponent = ProfileViewComponentImpl()
    }

    private inner class ProfileViewComponentImpl : shared.ProfileViewComponent

    private inner class PasswordChangeComponentFactory : shared.PasswordChangeComponent.Factory {
        override fun create(): shared.PasswordChangeComponent = PasswordChangeComponentImpl()
    }

    private inner class PasswordChangeComponentImpl : shared.PasswordChangeComponent

    private inner class AccountDeletionComponentFactory : shared.AccountDeletionComponent.Factory {
        override fun create(): shared.AccountDeletionComponent = AccountDeletionComponentImpl()
    }

    private inner class AccountDeletionComponentImpl : shared.AccountDeletionComponent

    private inner class ExitLayerDialogComponentFactory : shared.ExitLayerDialogComponent.Factory {
        override fun create(navController: androidx.navigation.NavController): shared.ExitLayerDialogComponent = ExitLayerDialogComponentImpl(navController)
    }

    private inner class ExitLayerDialogComponentImpl(
        private val navController: androidx.navigation.NavController,
    ) : shared.ExitLayerDialogComponent {
        override fun inject(fragment: de.bravivan.paywall.brimelio.view.BrimeLioDialogFragment) {
            app.paywall.brimelio.BrimeLioDialogMembersInjector.injectCallback(fragment, brimelio.BrimeLioNavigator(navController))
            fragment.viewModelFactory = app.paywall.brimelio.PaywallOfferProviderAdapter.createProvider(
                app.paywall.brimelio.PaywallOfferFactory(
                    provider { eventOccurrenceTracker() },
                    provider { getPaywallOfferUseCase },
                    provider { trackEventUseCaseProvider.get() },
                    provider { getUserChiffreUseCase() }
                )
            ).get()
        }
    }

    private inner class PrivacyComponentFactory : shared.PrivacyComponent.Factory {
        override fun create(): shared.PrivacyComponent = PrivacyComponentImpl()
    }

    private inner class PrivacyComponentImpl : shared.PrivacyComponent

    private inner class ProfilePhotosComponentFactory : shared.ProfilePhotosComponent.Factory {
        override fun create(): shared.ProfilePhotosComponent = ProfilePhotosComponentImpl()
    }

    private inner class ProfilePhotosComponentImpl : shared.ProfilePhotosComponent

    private inner class InterestsComponentFactory : shared.InterestsComponent.Factory {
        override fun create(): shared.InterestsComponent = InterestsComponentImpl()
    }

    private inner class InterestsComponentImpl : shared.InterestsComponent

    private inner class UserInteractionComponentFactory : userinteraction.UserInteractionComponent.Factory {
        override fun create(): userinteraction.UserInteractionComponent = UserInteractionComponentImpl()
    }

    private inner class UserInteractionComponentImpl : userinteraction.UserInteractionComponent

    private inner class ServiceSettingsComponentFactory : servicesettings.ServiceSettingsComponent.Factory {
        override fun create(): servicesettings.ServiceSettingsComponent = ServiceSettingsComponentImpl()
    }

    private inner class ServiceSettingsComponentImpl : servicesettings.ServiceSettingsComponent

    private inner class PartnerGalleryComponentFactory : partnergallery.PartnerGalleryComponent.Factory {
        override fun create(): partnergallery.PartnerGalleryComponent = PartnerGalleryComponentImpl()
    }

    private inner class PartnerGalleryComponentImpl : partnergallery.PartnerGalleryComponent

    private inner class RalvaRelOverviewComponentFactory : ralvarel.RalvaRelOverviewComponent.Factory {
        override fun create(): ralvarel.RalvaRelOverviewComponent = RalvaRelOverviewComponentImpl()
    }

    private inner class RalvaRelOverviewComponentImpl : ralvarel.RalvaRelOverviewComponent

    private inner class FavoritesListPresenterFactory : favorites3.FavoritesListPresenter.FavoritesListPresenterFactory {
        override fun create(
            childFragmentManager: androidx.fragment.app.FragmentManager,
            rootActivity: android.app.Activity,
            navController: androidx.navigation.NavController,
            context: Context,
            lifecycleOwner: androidx.fragment.app.Fragment,
        ): favorites3.FavoritesListPresenter = FavoritesListPresenterImpl(navController, lifecycleOwner)
    }

    /**
     * The favorites list: pages of 20 from the favorites repository; a partner's favourite state is
     * changed in place, and the list navigates with the fragment's controller.
     */
    private inner class FavoritesListPresenterImpl(
        private val navController: androidx.navigation.NavController,
        private val fragment: androidx.fragment.app.Fragment,
    ) : favorites3.FavoritesListPresenter() {
        override fun bind(fragment: favorite.view.FavoritesListFragment) {
            fragment.viewModelFactory = favorite.view.PresenterFactoryImpl.provide(
                favorite.view.PresenterFactoryBuilder.create(
                    provider { translator() },
                    provider {
                        favorites3.FavoritesModule.provideFavoritesPager(
                            paging.data.PagerFactoryImpl(),
                            favoritesRepositoryInstance,
                            de.bravivan.contract.paging.domain.strategy.NextPageKeyByOffsetStrategy()
                        )
                    },
                    provider { shouldDisplayDordeRiaDialogUseCase() },
                    provider { app.matchprofile.mapper.MatchProfileParamsMapper() },
                    provider { favorite.view.FavoritesListUiStateMapper() },
                    provider { removeFavoriteUseCase() },
                    provider { addFavoriteUseCase() },
                    trackEventUseCaseProvider,
                )
            ).get()
            fragment.favoritesListNavigator = favorites3.FavoritesNavigationModule.provideFavoritesNavigation(
                navController,
                this.fragment,
                app.providers2.SnackbarFactory(),
                app.chats.di.SoldaFenNavigatorProvider.createNavigator()
            )
            fragment.galviLioViewModelFactory = galviLioViewModelFactory()
        }
    }

    private inner class VisitorsScreenPresenterFactory : app.visitors.ScreenPresenter.ScreenPresenterFactory {
        override fun create(
            viewModelStoreOwner: androidx.fragment.app.FragmentManager,
            navController: androidx.navigation.NavController,
            context: Context,
            fragment: androidx.fragment.app.Fragment,
        ): app.visitors.ScreenPresenter = VisitorsScreenPresenterImpl(navController, fragment)
    }

    /**
     * The visitors list: pages of 20 from the visitors repository, shown as far as the user's
     * permission reaches (the rest as teasers); opening it clears the new-visitor notification.
     */
    private inner class VisitorsScreenPresenterImpl(
        private val navController: androidx.navigation.NavController,
        private val fragment: androidx.fragment.app.Fragment,
    ) : app.visitors.ScreenPresenter() {
        override fun bind(fragment: app.visitorlist.VisitorListFragment) {
            app.visitorlist.VisitorListFragmentInjector.injectPager(
                fragment,
                app.visitorlist.VisitorListPresenterProvider.create(
                    app.visitorlist.VisitorListPresenterFactory.create(
                        provider {
                            app.visitors.VisitorListModule.createVisitorPager(
                                paging.data.PagerFactoryImpl(),
                                visitorsRepositoryInstance,
                                de.bravivan.contract.paging.domain.strategy.NextPageKeyByOffsetStrategy()
                            )
                        },
                        provider { de.bravivan.aldarex.visitor.domain.usecase.IsVisitorListEnabledUseCaseImpl(visitorsRepositoryInstance) },
                        provider { shouldDisplayDordeRiaDialogUseCase() },
                        provider { app.visitors.VisitorListModule.provideLoadPermissionUseCase(visitorsRepositoryInstance) },
                        provider { trackEventUseCaseProvider.get() },
                        provider { translator() },
                        provider { app.matchprofile.mapper.MatchProfileParamsMapper() },
                        provider { app.visitorlist.VisitorListUiStateMapper() },
                        provider { removeFavoriteUseCase() },
                        provider { addFavoriteUseCase() },
                        provider { isFeatureEnabledUseCaseImpl() },
                    )
                ).get()
            )
            app.visitorlist.VisitorListFragmentInjector.injectTracker(fragment, galviLioViewModelFactory())
            app.visitorlist.VisitorListFragmentInjector.injectDeleteNotificationsUseCase(
                fragment,
                de.bravivan.notification.domain.usecase.DeleteNotificationsByIdUseCaseImpl(
                    notificationsWrapper()
                )
            )
            app.visitorlist.VisitorListFragmentInjector.injectSetVisitorListScreenVisibleUseCase(
                fragment,
                de.bravivan.aldarex.visitor.domain.usecase.SetVisitorListScreenVisibleUseCase(visitorListScreenVisibleStore)
            )
            app.visitorlist.VisitorListFragmentInjector.injectTranslationUseCase(
                fragment,
                app.visitors2.VisitorListNavigator(
                    navController,
                    this.fragment,
                    app.providers2.SnackbarFactory(),
                    app.navigation.factory.NavigationFactoryProvider.create(),
                    BundleFactory()
                )
            )
        }
    }

    /**
     * The quizzes: the overview and the details come from the server, the mappers turn them into
     * the domain models; the repository decides what a submission and a result answer.
     */
    private fun ralvaRelRepository(): de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository =
        app.ralvarel.RalvaRelFactory.provide(
            ralvarel.RalvaRelDataSourceImpl(retrofit().create(de.bravivan.ralvarel.common.data.api.RalvaRelApi::class.java)),
            app.ralvarel.QuizOverviewDataMapper(),
            app.ralvarel.QuizDataMapper(),
            app.ralvarel.RalvaRelResultResponseMapper()
        )

    private inner class QuizPresenterFactory : app.quiz.presentation.QuizPresenter.Factory {
        override fun create(navController: androidx.navigation.NavController, context: Context): app.quiz.presentation.QuizPresenter =
            QuizPresenterImpl(navController, context)
    }

    /**
     * One quiz: its questions are loaded, the answers submitted and the result fetched through the
     * quiz repository; the question images are loaded ahead. Leaving asks for confirmation first.
     */
    private inner class QuizPresenterImpl(
        private val navController: androidx.navigation.NavController,
        private val context: Context,
    ) : app.quiz.presentation.QuizPresenter() {
        override fun attach(quizFragment: de.bravivan.ralvarel.quiz.view.QuizFragment) {
            val repository = ralvaRelRepository()
            val viewModelFactory = de.bravivan.ralvarel.quiz.view.QuizViewModel_Factory.create(
                provider { de.bravivan.ralvarel.quiz.domain.usecase.GetQuizUseCase(repository) },
                provider { de.bravivan.ralvarel.quiz.domain.usecase.SubmitQuizAnswersUseCase(repository) },
                provider { de.bravivan.ralvarel.common.domain.usecase.GetRalvaRelResultUseCase(repository) },
                provider { trackEventUseCaseProvider.get() },
                provider {
                    app.imageloading.injection.DataImageLoader(
                        ImageFromDataLoader_Factory.newInstance(imageLoaderProvider.get(), imageRequestCreatorFactory)
                    )
                }
            )
            quizFragment.viewModelFactory = de.bravivan.ralvarel.quiz.view.ViewModelFactory { params -> viewModelFactory.get(params) }
            quizFragment.navigator = app.event.DialogEventHandler(context, navController, app.injection.factories2.DialogBuilderFactory())
        }
    }

    private inner class RalvaRelResultPresenterFactory : app.garbevex.RalvaRelResultPresenter.PresenterFactory {
        override fun create(navHandler: androidx.navigation.NavController, context: Context): app.garbevex.RalvaRelResultPresenter =
            RalvaRelResultPresenterImpl(navHandler, context)
    }

    /**
     * The result of one quiz; its image is shared as a file of the share directory, through the
     * app's file provider and the system share sheet.
     */
    private inner class RalvaRelResultPresenterImpl(
        private val navController: androidx.navigation.NavController,
        private val context: Context,
    ) : app.garbevex.RalvaRelResultPresenter() {
        override fun bind(fragment: de.bravivan.ralvarel.result.view.RalvaRelResultFragment) {
            val repository = ralvaRelRepository()
            val imageShareManager = share.data.ImageShareManagerImpl(
                app.imageloading.ImageLoaderImpl(ImageFromDataLoader_Factory.newInstance(imageLoaderProvider.get(), imageRequestCreatorFactory)),
                app.hash.HashGenerator(app.security.hash.Md5MessageDigestProvider.getDigest(), controlFlowsProvider.get()),
                app.onboarding.di.ImageFileManagerImpl(
                    crashManagerProvider.get(),
                    ShareDirectory(applicationContext(), controlFlowsProvider.get()),
                    app.onboarding.di.ImageFileWriter(controlFlowsProvider.get(), app.onboarding.di.FileOutputStreamFactory())
                ),
                app.fileprovider.FileUriProvider(applicationContext(), share.data.ContextStringProvider(applicationContext()))
            )
            fragment.viewModelFactory = app.torlatix.RalvaRelResultPresenterProvider.create(
                app.torlatix.RalvaRelResultViewModelFactory(
                    provider { de.bravivan.ralvarel.common.domain.usecase.GetRalvaRelResultUseCase(repository) },
                    provider { trackEventUseCaseProvider.get() },
                    provider { imageShareManager }
                )
            ).get()
            fragment.navigator = torlatix.RalvaRelResultNavigator(
                navController,
                app.toast.ToastFactory(translator()),
                share.ImageShareLauncher(context)
            )
        }
    }

    private inner class TextSettingsComponentFactory : textsettings.TextSettingsComponent.Factory {
        override fun create(): textsettings.TextSettingsComponent = TextSettingsComponentImpl()
    }

    private inner class TextSettingsComponentImpl : textsettings.TextSettingsComponent

    private inner class SafetyTipsComponentFactory : safetytips.SafetyTipsComponent.Factory {
        override fun create(): safetytips.SafetyTipsComponent = SafetyTipsComponentImpl()
    }

    private inner class SafetyTipsComponentImpl : safetytips.SafetyTipsComponent

    private inner class LoginAndRegistrationComponentFactory : loginregistration.LoginAndRegistrationComponent.Factory {
        override fun create(): loginregistration.LoginAndRegistrationComponent = LoginAndRegistrationComponentImpl()
    }

    private inner class LoginAndRegistrationComponentImpl : loginregistration.LoginAndRegistrationComponent

    private inner class LoginNavigatorFactory : app.login2.LoginNavigator.Factory() {
        override fun create(
            activity: de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity,
            navController: androidx.navigation.NavController,
            context: Context,
            activityTransitions: androidx.activity.OnBackPressedDispatcher,
        ): app.login2.LoginNavigator = LoginNavigatorImpl(activity, navController, context, activityTransitions)
    }

    /**
     * The login and registration activity's component: built once per activity, after its content
     * view is set, with the activity's NavController and back dispatcher. The menu events of the
     * activity navigate with that controller; the view model it hands out reads the stored
     * authentication method to pick the first screen.
     */
    private inner class LoginNavigatorImpl(
        private val activity: de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity,
        private val navController: androidx.navigation.NavController,
        private val context: Context,
        private val onBackPressedDispatcher: androidx.activity.OnBackPressedDispatcher,
    ) : app.login2.LoginNavigator() {
        override fun open(activity: de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity) {
            app.login.entry.LoginAndRegistrationActivityInjector.injectSettingsProvider(activity, app.login.events.LoginUiEventMapper())
            app.login.entry.LoginAndRegistrationActivityInjector.injectTranslator(activity, translator())
            app.login.entry.LoginAndRegistrationActivityInjector.injectRouter(activity, loginAndRegistrationViewModelFactory())
            app.login.entry.LoginAndRegistrationActivityInjector.injectNavigator(activity, loginAndRegistrationNavigator())
            // No menu extension is bound in this build (the debug menu adds none to this screen).
            app.login.entry.LoginAndRegistrationActivityInjector.injectSupportedItems(activity, emptySet())
            app.login.entry.LoginAndRegistrationActivityInjector.injectTrackingProvider(activity, appNavigatorProvider.get())
        }

        /**
         * The registration country step: the selected country lives in the activity's view model,
         * shared by the registration steps; the countries offered come from the app's resources.
         */
        override val factory: registration.country.navigation.RegistrationCountryInjector.InjectorFactory
            get() = object : registration.country.navigation.RegistrationCountryInjector.InjectorFactory {
                override fun create(navController: androidx.navigation.NavController): registration.country.navigation.RegistrationCountryInjector =
                    object : registration.country.navigation.RegistrationCountryInjector() {
                        override fun inject(registrationCountryInput: de.bravivan.authentication.registration.country.view.RegistrationCountryFragment) {
                            val signUpCountryRepository = di.registration.country.RegistrationCountryModule().provideSignUpCountryRepository(activity)
                            registration.country.view.RegistrationCountryInjector.injectSelectionListener(
                                registrationCountryInput,
                                signup.navigation.SignUpNavigatorImpl(navController, signup.navigation.SignUpActionProviderImpl())
                            )
                            registration.country.view.RegistrationCountryInjector.injectPresenter(
                                registrationCountryInput,
                                object : app.inject.navigation.PresenterFactory {
                                    override fun createPresenter(savedStateHandle: androidx.lifecycle.SavedStateHandle) =
                                        registration.country.view.RegistrationCountryPresenterFactory.newInstance(
                                            savedStateHandle,
                                            de.bravivan.ownerlocation.domain.usecases.StoreTemporaryOwnerLocationUseCaseImpl(ownerLocationRepositoryInstance),
                                            de.bravivan.authentication.registration.country.domain.GetCountriesRegistrationCountryUseCaseImpl(
                                                app.resources3.SignUpCountriesRepositoryImpl(resources())
                                            ),
                                            de.bravivan.authentication.registration.country.domain.GetSelectedCountryRegistrationCountryUseCaseImpl(signUpCountryRepository),
                                            de.bravivan.authentication.registration.country.domain.SelectCountryRegistrationCountryUseCaseImpl(signUpCountryRepository),
                                            de.bravivan.ownerlocation.domain.usecases.ClearTemporaryOwnerLocationUseCaseImpl(ownerLocationRepositoryInstance),
                                            de.bravivan.authentication.registration.country.domain.IsValidForSelectionRegistrationCountryUseCaseImpl(signUpCountryRepository),
                                            de.bravivan.authentication.registration.country.domain.GetPreSelectedCountryRegistrationCountryUseCaseImpl(),
                                            de.bravivan.authentication.registration.country.domain.IsCountryValidRegistrationCountryUseCaseImpl(),
                                            de.bravivan.diversity.domain.IsGenderInfoForPersonDataEnabledUseCaseImpl(isFeatureByCountryEnabledUseCase()),
                                            de.bravivan.diversity.domain.IsDiversityRegistrationForCountryEnabledUseCaseImpl(isFeatureByCountryEnabledUseCase()),
                                            trackEventUseCaseProvider.get(),
                                            de.bravivan.authentication.registration.common.domain.SignUpCountryStringProvider(),
                                            app.registration.country.RegistrationCountryMapperImpl(app.inject.navigation.DefaultLocaleFactory(), resources()),
                                            app.screen.LocaleProviderImpl(context),
                                            app.registration.country.SignUpCountryToDataMapper(),
                                        )
                                }
                            )
                        }
                    }
            }

        private fun loginAndRegistrationNavigator(): auth.navigation.events.LoginAndRegistrationNavigator =
            auth.navigation.events.LoginAndRegistrationNavigator(
                navController,
                legaldocument.menu.PrivacyImprintMenuPresenter(legalDocumentNavigator()),
                forceUpdateNavigator(),
                webBrowserLauncher(),
                translator(),
                app.questionnaire.SurveyEntryIntentFactory(intentProvider(), intentUtils()),
                context,
                onBackPressedDispatcher,
                BundleFactory(),
                signup.consents.wiring.IntValueProvider()
            )
    }

    private inner class ZenteVanBinderFactory : zentevan.ZenteVanBinder.Factory {
        override fun create(
            permissionLauncher: activityresult.AbstractSink<String>,
            context: Context,
            navController: androidx.navigation.NavController,
        ): zentevan.ZenteVanBinder = ZenteVanBinderImpl(permissionLauncher, context, navController)
    }

    /**
     * The first screen of the authentication flow: it offers login or registration, asks for the
     * notification permission through the fragment's launcher, and navigates with the fragment's
     * NavController.
     */
    private inner class ZenteVanBinderImpl(
        private val permissionLauncher: activityresult.AbstractSink<String>,
        private val context: Context,
        private val navController: androidx.navigation.NavController,
    ) : zentevan.ZenteVanBinder() {
        override fun bind(fragment: de.bravivan.authentication.zentevan.view.ZenteVanFragment) {
            app.authentication.di.ZenteVanFragmentInjector.injectTracker(
                fragment,
                zentevan.navigation.ZenteVanNavigatorImpl(
                    context,
                    app.injection.factories2.DialogBuilderFactory(),
                    isSocialLoginAvailableUseCase(),
                    navController,
                    app.notification.NotificationPermissionDialog(
                        CompositeTrackingDispatcher(setOfEventTracker()),
                        app.injection.factories2.GuidanceDialogFactory(app.injection.factories2.DlsDialogFactory())
                    ),
                    permissionLauncher,
                    webBrowserLauncher()
                )
            )
            app.authentication.di.ZenteVanFragmentInjector.injectRouter(
                fragment,
                app.authentication.di.RegistrationFlowProvider.provide(
                    app.authentication.di.RegistrationFlowFactory.create(
                        provider<tracking.TrackingDispatcher> { CompositeTrackingDispatcher(setOfEventTracker()) },
                        provider { registrationAllowedUseCase() },
                        provider { androidx.core.app.NotificationManagerCompat.from(applicationContext()) },
                        provider { eventOccurrenceTracker() },
                        provider { BuildInfo() }
                    )
                ).get()
            )
        }
    }

    private inner class LoginFragmentInjectorFactoryImpl : app.login.di.LoginFragmentInjector.LoginFragmentInjectorFactory {
        override fun create(
            context: Context,
            navController: androidx.navigation.NavController,
            fragmentManager: androidx.fragment.app.FragmentManager,
        ): app.login.di.LoginFragmentInjector = LoginFragmentInjectorImpl(context, navController, fragmentManager)
    }

    /**
     * The email login screen: its view model logs in and hands the answer to the login response
     * handler; its navigator leaves for the main screen, consents, the survey or the dialogs, and
     * the value-compensation dialog posts its answer on the fragment's manager.
     */
    private inner class LoginFragmentInjectorImpl(
        private val context: Context,
        private val navController: androidx.navigation.NavController,
        private val fragmentManager: androidx.fragment.app.FragmentManager,
    ) : app.login.di.LoginFragmentInjector() {
        override fun inject(fragment: de.bravivan.authentication.login.email.view.LoginFragment) {
            val valueCompensationResultUtil = app.network2.ValueCompensationResultUtil(BundleFactory())
            auth.login.navigation.LoginFragmentInjector.injectAnalyticsTracker(
                fragment,
                app.network2.LoginNavEventHandler(
                    context,
                    app.network2.LoginDirectionProviderImpl(),
                    navController,
                    app.toast.ToastFactory(translator()),
                    mainActivityIntentFactory(),
                    consentsLauncher(),
                    app.network2.ToastAndDialogLoginErrorHandler(
                        context,
                        app.toast.ToastFactory(translator()),
                        authenticationErrorDialogFactory(),
                        BuildConfigWrapper(applicationContext())
                    ),
                    app.questionnaire.SurveyEntryIntentFactory(intentProvider(), intentUtils()),
                    app.network2.ValueCompensationDialogLauncherImpl(
                        context,
                        fragmentManager,
                        valueCompensationDialog(),
                        valueCompensationResultUtil
                    ),
                    help.HelpLauncher(context, BuildConfigWrapper(applicationContext()), webBrowserLauncher())
                )
            )
            auth.login.navigation.LoginFragmentInjector.injectViewModelFactory(
                fragment,
                auth.login.navigation.LoginViewModelFactoryImpl.provideFactory(
                    auth.login.navigation.LoginViewModelDependencies.create(
                        provider { app.inject.core.AuthRepository() },
                        provider { de.bravivan.authentication.common.domain.EmailLoginUseCase_Factory.newInstance(oAuthTokenRepositoryImplProvider.get()) },
                        provider { app.inject.core.PasswordValidator() },
                        provider { app.inject.core.PasswordErrorFormatter(translator()) },
                        provider<settings.ConsentStatus> { BuildConfigWrapper(applicationContext()) },
                        provider { authentication.data.AuthenticationTypeStoreFactory.provide(preferenceStoreProvider.get()) },
                        provider { hasUserConsentUseCase() },
                        provider<app.login.LoginResponseHandler> { loginResponseHandler() },
                        provider {
                            de.bravivan.authentication.common.domain.usecase.GetLastUsernameUseCaseImpl_Factory.newInstance(lastUsernameRepository())
                        }
                    )
                ).get()
            )
            auth.login.navigation.LoginFragmentInjector.injectNavigator(fragment, valueCompensationResultUtil)
        }
    }

    private inner class RegistrationEmailComponentFactory : Sd.RegistrationEmailComponent.Factory {
        override fun create(context: Context, navController: androidx.navigation.NavController): Sd.RegistrationEmailComponent =
            RegistrationEmailComponentImpl(context, navController)
    }

    /**
     * The email step of the registration: it signs up with the collected data, logs in with the
     * new account and handles the login answer like the login screen does.
     */
    private inner class RegistrationEmailComponentImpl(
        private val context: Context,
        private val navController: androidx.navigation.NavController,
    ) : Sd.RegistrationEmailComponent() {
        override fun injectRegistrationEmail(fragment: de.bravivan.authentication.registration.email.view.RegistrationEmailFragment) {
            app.registration.RegistrationEmailInjector.injectNavigator(
                fragment,
                app.registration.SignUpActionFactory.create(
                    app.registration.SignUpActionProvider.create(
                        provider { app.inject.core.AuthRepository() },
                        provider {
                            de.bravivan.authentication.registration.email.domain.usecase.SignUpWithEmailUseCase_Factory.newInstance(
                                registrationRepository(),
                                de.bravivan.authentication.registration.email.domain.tracking.RegistrationWithEmailResponseTracker(trackEventUseCaseProvider.get()),
                                AdjustPromotionCodeProvider(adjustAttributionProviderProvider.get())
                            )
                        },
                        provider { app.inject.core.PasswordValidator() },
                        provider { app.inject.core.PasswordErrorFormatter(translator()) },
                        provider { de.bravivan.authentication.common.domain.EmailLoginUseCase_Factory.newInstance(oAuthTokenRepositoryImplProvider.get()) },
                        provider { trackEventUseCaseProvider.get() },
                        provider { authentication.data.AuthenticationTypeStoreFactory.provide(preferenceStoreProvider.get()) },
                        provider { legal.LegalTextHelper(context) },
                        provider { storeLastUsernameUseCase() }
                    )
                ).get()
            )
            app.registration.RegistrationEmailInjector.injectValidator(
                fragment,
                authentication.navigation.DeviceVerificationNavigator(
                    context,
                    navController,
                    authenticationErrorDialogFactory(),
                    mainActivityIntentFactory(),
                    legalDocumentNavigator()
                )
            )
            app.registration.RegistrationEmailInjector.injectSignUpHelper(fragment, loginResponseHandler())
        }
    }

    private inner class RegistrationZentevanComponentFactory : component.RegistrationZentevanComponent.Factory {
        override fun create(
            context: Context,
            fragmentManager: androidx.fragment.app.FragmentManager,
            navController: androidx.navigation.NavController,
        ): component.RegistrationZentevanComponent = RegistrationZentevanComponentImpl(context, navController)
    }

    /**
     * The registration pre-selector: it signs up with the Google account (then logs in with it and
     * handles the login answer like the login screen does) or goes on to the e-mail step.
     */
    private inner class RegistrationZentevanComponentImpl(
        private val context: Context,
        private val navController: androidx.navigation.NavController,
    ) : component.RegistrationZentevanComponent() {
        override fun inject(fragment: de.bravivan.messenger.app.login.registration.zentevan.view.RegistrationZentevanFragment) {
            fragment.viewModelFactory = object : signup.adapter.SignUpViewModelFactory {
                override fun create(signUpData: de.bravivan.contract.auth.domain.model.SignUpData?) =
                    app.registration2.SignUpViewModelFactory.newInstance(
                        signUpData!!,
                        de.bravivan.authentication.common.domain.GoogleLoginUseCase(oAuthTokenRepositoryImplProvider.get()),
                        controlFlowsProvider.get(),
                        de.bravivan.authentication.registration.zentevan.domain.SignUpWithGoogleIdTokenUseCase(
                            AdjustPromotionCodeProvider(adjustAttributionProviderProvider.get()),
                            registrationRepository(),
                            de.bravivan.authentication.registration.zentevan.domain.RegistrationWithGoogleResponseTracker(trackEventUseCaseProvider.get())
                        ),
                        trackEventUseCaseProvider.get(),
                        authentication.data.AuthenticationTypeStoreFactory.provide(preferenceStoreProvider.get()),
                        legal.LegalTextHelper(context),
                        storeLastUsernameUseCase()
                    )
            }
            fragment.loginResponseHandler = loginResponseHandler()
            fragment.registrationZentevanNavigator = registration.RegistrationZentevanNavigatorImpl(
                signup.consents.wiring.SignUpConsentsProvider(),
                navController,
                googleAuthLauncher(),
                app.toast.ToastFactory(translator()),
                translator(),
                authenticationErrorDialogFactory(),
                legalDocumentNavigator(),
                mainActivityIntentFactory(),
                context
            )
        }
    }

    private fun loginAndRegistrationViewModelFactory(): app.login.entry.LoginAndRegistrationViewModelFactory =
        app.login.entry.LoginFlowProvider.create(
            app.login.entry.LoginFlowFactory.create(
                { forceUpdateNavigator() },
                { de.bravivan.messenger.main.domain.TrackSystemThemeUseCase(trackEventUseCaseProvider.get()) },
                { de.bravivan.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCaseImpl() },
                { loginActionProvider() },
                { di.registration.country.SelectedCountryFlowProviderFactory.provideSelectedCountryFlowProvider(di.registration.country.RegistrationCountryModule()) },
                { sessionStorage() }
            )
        ).get()

    private inner class ConsentDetailsComponentFactory : consentdetails.ConsentDetailsComponent.Factory {
        override fun create(): consentdetails.ConsentDetailsComponent = ConsentDetailsComponentImpl()
    }

    private inner class ConsentDetailsComponentImpl : consentdetails.ConsentDetailsComponent

    private inner class SdkVersionCheckComponentFactory : sdkversion.SdkVersionCheckComponent.Factory {
        override fun create(): sdkversion.SdkVersionCheckComponent = SdkVersionCheckComponentImpl()
    }

    private inner class SdkVersionCheckComponentImpl : sdkversion.SdkVersionCheckComponent

    private inner class ProfilePreviewComponentFactory : profilepreview.ProfilePreviewComponent.Factory {
        override fun create(): profilepreview.ProfilePreviewComponent = ProfilePreviewComponentImpl()
    }

    private inner class ProfilePreviewComponentImpl : profilepreview.ProfilePreviewComponent

    private inner class OwnGalleryComponentFactory : owngallery.OwnGalleryComponent.Factory {
        override fun create(): owngallery.OwnGalleryComponent = OwnGalleryComponentImpl()
    }

    private inner class OwnGalleryComponentImpl : owngallery.OwnGalleryComponent

    private inner class GalleryComponentFactory : gallery.GalleryComponent.Factory {
        override fun create(): gallery.GalleryComponent = GalleryComponentImpl()
    }

    /**
     * The full-screen galleries: the own photos (as handed over by the own profile) and a partner's
     * photos (loaded and observed through the shared partner profile repository).
     */
    private inner class GalleryComponentImpl : gallery.GalleryComponent {
        override fun inject(fragment: de.bravivan.gallery.view.ownprofile.OwnGalleryFragment) {
            de.bravivan.gallery.view.ownprofile.OwnGalleryFragmentMembersInjector.injectPresenter(
                fragment,
                object : app.fragment.factory.GalleryNavigationHandlerFactory {
                    override fun create(
                        fragment: androidx.fragment.app.Fragment,
                        navController: androidx.navigation.NavController
                    ): app.fragment.factory.OwnGalleryNavigationHandler =
                        app.fragment.factory.OwnGalleryNavigationHandler(fragment, navController)
                }
            )
            de.bravivan.gallery.view.ownprofile.OwnGalleryFragmentMembersInjector.injectFactory(
                fragment,
                de.bravivan.gallery.view.ownprofile.OwnGalleryPresenterFactory.create(app.gallery.module.OwnGalleryModule.instance()).get()
            )
        }

        override fun inject(fragment: de.bravivan.gallery.view.partnerprofile.PartnerGalleryFragment) {
            de.bravivan.gallery.view.partnerprofile.PartnerGalleryFragmentMembersInjector.injectPresenter(
                fragment,
                object : app.screen2.PartnerGalleryNavigatorFactory {
                    override fun create(
                        fragment: androidx.fragment.app.Fragment,
                        navController: androidx.navigation.NavController
                    ): app.screen2.PartnerGalleryNavigator =
                        app.screen2.PartnerGalleryNavigator(
                            fragment,
                            navController,
                            app.providers2.SnackbarFactory(),
                            app.screen2.PartnerGalleryDirectionsFactory(),
                            refillChoiceListener()
                        )
                }
            )
            de.bravivan.gallery.view.partnerprofile.PartnerGalleryFragmentMembersInjector.injectFactory(
                fragment,
                de.bravivan.gallery.view.partnerprofile.PartnerGalleryPresenterFactory.create(
                    partnergallery.PartnerGalleryModule(
                        sharedLoadPartnerProfileUseCase(),
                        de.bravivan.matchprofile.domain.usecase.ObservePartnerProfileUseCaseImpl(matchProfileRepositoryInstance),
                        translator(),
                        trackEventUseCaseProvider.get()
                    )
                ).get()
            )
        }
    }

    private inner class FeaturedOnboardingComponentFactory : featuredonboarding.FeaturedOnboardingComponent.Factory {
        override fun create(): featuredonboarding.FeaturedOnboardingComponent = FeaturedOnboardingComponentImpl()
    }

    private inner class FeaturedOnboardingComponentImpl : featuredonboarding.FeaturedOnboardingComponent

    private inner class OnboardingComponentFactory : onboarding2.OnboardingComponent.Factory {
        override fun create(
            navController: androidx.navigation.NavController,
            activity: android.app.Activity,
        ): onboarding2.OnboardingComponent = OnboardingComponentImpl(navController)
    }

    /**
     * The onboarding page of the registration featured profiles: skipping marks all profiles seen
     * on the server; on display the page asks whether the premium discount dialog is due, which
     * opens through the shared discount dialog.
     */
    private inner class OnboardingComponentImpl(
        private val navController: androidx.navigation.NavController,
    ) : onboarding2.OnboardingComponent {
        override fun inject(fragment: de.bravivan.syvalio.onboarding.view.SyvaLioOnboardingFragment) {
            fragment.navigator = app.onboarding2.OnboardingNavigator2(
                navController,
                app.onboarding2.OnboardingDiscountDirectionsFactory(),
            )
            fragment.viewModelFactory = de.bravivan.syvalio.onboarding.view.OnboardingPresenterFactory.provide(
                syvalio.onboarding.view.OnboardingPresenterSource.create(
                    trackEventUseCaseProvider,
                    provider<de.bravivan.syvalio.domain.usecase.SkipSyvaLioFlowUseCase> {
                        de.bravivan.syvalio.domain.usecase.SkipSyvaLioFlowUseCaseImpl(
                            eventOccurrenceTracker(),
                            getUserChiffreUseCase(),
                            syvalio.SyvaLioRepositoryImpl(
                                syvalio.SyvaLioRemoteDataSourceImpl(
                                    registration.evretra.SyvaLioApiProvider.createApi(retrofit()),
                                    app.registration.evretra.EvreTraMapper(),
                                )
                            ),
                        )
                    },
                    provider<app.paywall.di.DetermineOnboardingDialogUseCase> { determineOnboardingDialogUseCase() },
                )
            ).get()
        }

        /**
         * The test-finished paywall goes first; otherwise the registration's discount dialog flow
         * decides whether the discount dialog is shown.
         */
        private fun determineOnboardingDialogUseCase(): app.paywall.di.DetermineOnboardingDialogUseCase {
            val discountRalnoRioValidFactory =
                de.bravivan.payment.inapppurchase.domain.factory.DiscountRalnoRioValidFactoryImpl(timeSourceProvider.get())
            val offerEventNameFactory =
                de.bravivan.payment.inapppurchase.domain.factory.OfferEventNameFactoryImpl(getUserChiffreUseCase())
            val discountDialogModule = onboarding2.DiscountDialogModule()
            val discountDialogHandler = discountDialogModule.createDiscountDialogModelResult(
                discountDialogHandlerFactory(),
                discountDialogModule.createDiscountDialogModelFactory(
                    contract.injection.DiscountDialogModule.provideFactoryProvider(
                        discountDialogModelFactoryProvider(offerEventNameFactory)
                    ),
                    eventOccurrenceTracker(),
                    offerEventNameFactory,
                ),
                discountRalnoRioValidFactory,
            )
            return app.paywall.di.DetermineOnboardingDialogUseCaseImpl(
                discountDialogHandler,
                di.defaults.OnboardingNavigationEventMapper(),
                getPaywallOfferUseCase,
                controlFlowsProvider.get(),
                de.bravivan.testfinishpaywall.domain.usecase.ShouldShowTestFinishedPaywallUseCaseImpl(
                    discountRalnoRioValidFactory,
                    isFeatureEnabledUseCaseImpl(),
                    getPaywallOfferUseCase,
                ),
            )
        }
    }

    private inner class LegalDocumentComponentFactory : app.legaldocument.LegalDocumentComponent.Factory {
        override fun create(): app.legaldocument.LegalDocumentComponent = LegalDocumentComponentImpl()
    }

    /**
     * The legal documents: the activity titles the document by its type (or by the keyword of the
     * fallback URL); the fragment loads the document's page with the owner's country and language
     * in its query and opens other links in the browser.
     */
    private inner class LegalDocumentComponentImpl : app.legaldocument.LegalDocumentComponent {
        override val presenterFactory: app.legaldocument.LegalDocumentComponent.Factory
            get() = LegalDocumentComponentFactory()

        override fun inject(activity: de.bravivan.legaldocument.view.LegalDocumentActivity) {
            activity.urlToLegalDocumentTypeMapper = de.bravivan.legaldocument.core.domain.mapper.UrlToLegalDocumentTypeMapper()
            activity.legalDocumentFragmentFactory = app.gallery.factory.LegalDocumentFragmentFactory(BundleFactory())
            activity.translator = translator()
            activity.legalDocumentTypeMapper = app.legal.LegalDocumentMapper()
        }

        override fun inject(fragment: app.legaldocument.view.LegalDocumentFragment) {
            val urlQueryParameterProviders = setOf(
                legaldocument.url.AndroidAppUrlQueryProvider(),
                legaldocument.url.CountryLanguageUrlQueryParameterProvider(
                    getOwnerLocationUseCase(),
                    de.bravivan.ownerlocation.domain.usecases.GetTemporaryOwnerLocationUseCaseImpl(ownerLocationRepositoryInstance),
                    IsUserAuthenticatedUseCaseImpl(getTokenUseCase()),
                    de.bravivan.legaldocument.domain.OwnerLocationByDeviceSettingsProviderImpl(),
                ),
            )
            fragment.translator = translator()
            fragment.viewModelFactory = app.gallery.factory.LegalDocumentViewModelFactory(
                translator(),
                trackEventUseCaseProvider.get(),
                legaldocument.url.UrlQueryParameterConfiguratorImpl(urlQueryParameterProviders),
                legaldocument.mapping.LegalDocumentUrlMapper(BaseUrlProvider(), translator()),
                legaldocument.url.UrlFilterImpl(urlQueryParameterProviders),
            )
            fragment.webBrowserLauncher = webBrowserLauncher()
        }
    }

    private inner class SignupComponentFactory : signup.SignupComponent.Factory {
        override fun create(): signup.SignupComponent = SignupComponentImpl()
    }

    private inner class SignupComponentImpl : signup.SignupComponent

    private inner class SelriLixComponentFactory : app.login.zentevan.SelriLixComponent.Factory {
        override fun create(): app.login.zentevan.SelriLixComponent = SelriLixComponentImpl()
    }

    /**
     * The login pre-selector: e-mail login, or the Google sign-in followed by the login with the
     * Google account, whose answer goes through the login response handler like the login screen's.
     */
    private inner class SelriLixComponentImpl : app.login.zentevan.SelriLixComponent {
        override fun inject(fragment: de.bravivan.authentication.login.zentevan.view.SelriLixFragment) {
            val context = fragment.requireContext()
            fragment.viewModelProvider = javax.inject.Provider {
                authentication.login.zentevan.SelriLixViewModelImpl(
                    isSocialLoginAvailableUseCase(),
                    de.bravivan.authentication.common.domain.GoogleLoginUseCase(oAuthTokenRepositoryImplProvider.get()),
                    authentication.data.AuthenticationTypeStoreFactory.provide(preferenceStoreProvider.get()),
                    hasUserConsentUseCase(),
                    trackEventUseCaseProvider.get(),
                    translator()
                )
            }
            fragment.navigator = app.selrilix.SelriLixNavigatorImpl(
                help.HelpLauncher(context, BuildConfigWrapper(applicationContext()), webBrowserLauncher()),
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment),
                googleAuthLauncher(),
                app.toast.ToastFactory(translator()),
                context,
                mainActivityIntentFactory(),
                consentsLauncher()
            )
            fragment.loginResponseHandler = loginResponseHandler()
        }
    }

    private inner class IntroductionComponentFactory : introduction.IntroductionComponent.Factory {
        override fun create(): introduction.IntroductionComponent = IntroductionComponentImpl()
    }

    private inner class IntroductionComponentImpl : introduction.IntroductionComponent

    private inner class BriveTroComponentFactory : suggestions.BriveTroComponent.Factory {
        override fun create(fragment: androidx.fragment.app.Fragment, navController: androidx.navigation.NavController): suggestions.BriveTroComponent =
            BriveTroComponentImpl(fragment, navController)
    }

    /**
     * The matches (suggestions) list: its view model, the deck adapter and item animator, and the
     * navigators of its actions and dialogs, acting on the fragment's activity, child fragment
     * manager and nav controller.
     */
    private inner class BriveTroComponentImpl(
        private val fragment: androidx.fragment.app.Fragment,
        private val navController: androidx.navigation.NavController,
    ) : suggestions.BriveTroComponent {
        override fun inject(fragment: de.bravivan.brivetro.list.view.MatchesListFragment) {
            val directionsFactory = app.navigation7.ContractScreenFactory()
            di.suggestions.MatchesListFragmentInjector.injectRouter(fragment, dialogNavigator())
            di.suggestions.MatchesListFragmentInjector.injectPresenter(fragment, galviLioViewModelFactory())
            di.suggestions.MatchesListFragmentInjector.injectFormatter(
                fragment,
                matchlist.navigation.MatchListNavigator(
                    navController,
                    this.fragment,
                    this.fragment.childFragmentManager,
                    profileQuestionPickerIntentFactory(),
                    directionsFactory,
                    sytaRoFlowLauncher(),
                    de.bravivan.brivetro.list.domain.usecase.UnblockOnboardingDialogsUseCase(onboardingDialogsBlockerRepositoryInstance),
                    onboarding.OnboardingDialogFactory(),
                    onboarding.SecondOnboardingFragmentFactory(),
                    onboarding.OnboardingFragmentFactory(),
                    app.navigation7.AboutMeDialogFactory(
                        guidance.GuidanceDialogLauncher(
                            trackEventUseCaseProvider.get(),
                            app.injection.factories2.GuidanceDialogFactory(app.injection.factories2.DlsDialogFactory())
                        )
                    )
                )
            )
            di.suggestions.MatchesListFragmentInjector.injectViewModelFactory(fragment, valleZoButtonViewModelFactory())
            di.suggestions.MatchesListFragmentInjector.injectDispatcher(fragment, suggestionListResumeCounterInstance)
            di.suggestions.MatchesListFragmentInjector.injectTracker(
                fragment,
                app.brivetro.supercards.RalnorioViewHolderFactory().let { viewHolderFactory ->
                    ralnorio.RalnorioDeckFactory2(
                        viewHolderFactory,
                        app.brivetro.supercards2.RalnorioDeckDiffCallback(app.payment.support.RalnorioIdMapper(), viewHolderFactory),
                        ralnorio.viewholder.GalviLioListItemViewBinder()
                    )
                }
            )
            di.suggestions.MatchesListFragmentInjector.injectAdapter(
                fragment,
                session.factories.ItemAnimationChanges(
                    app.settings4.PendingAnimationsChecker(),
                    app.settings4.ViewHolderTypeChecker(),
                    app.settings4.ViewResetter()
                )
            )
            di.suggestions.MatchesListFragmentInjector.injectTranslator(fragment, translator())
            di.suggestions.MatchesListFragmentInjector.injectImageLoader(fragment, matchesListViewModelProvider())
            fragment.matchListNavigator = app.dialog.navigation.MatchListNavigator(
                this.fragment.requireActivity(),
                this.fragment,
                this.fragment.childFragmentManager,
                navController,
                communicationRightNotAllowedHandler(),
                translator(),
                app.providers2.SnackbarFactory(),
                belteRiaErrorHandler(),
                directionsFactory,
                share.TextShareLauncher(),
                app.brabetor.popup.BrabeTorPopupFactory(app.popup.PopupFactory(), trackEventUseCaseProvider.get())
            )
        }
    }

    /** Counts the match list's resumes for the app's lifetime. */
    private val suggestionListResumeCounterInstance: di.suggestions.AttemptCounter by lazy {
        di.suggestions.AttemptCounter()
    }

    /**
     * The featured profiles button of the match list: the unseen count from the featured profiles
     * API, its countdown from the shared timers and its visibility from the feature toggle.
     */
    private fun valleZoButtonViewModelFactory(): app.evretra.ValleZoViewModel.ViewModelContract =
        app.evretra.EvreTraFactoryAdapter.createProvider(
            app.evretra.EvreTraStateFactory.create(
                provider {
                    de.bravivan.vallezo.domain.usecase.GetUnseenValleZoUseCaseImpl(
                        valleZoRepository()
                    )
                },
                provider { de.bravivan.datetime.timer.domain.usecase.ObserveTimerActionUseCaseImpl(timerRepositoryInstance) },
                provider {
                    de.bravivan.vallezo.domain.usecase.ObserveValleZoEnabledUseCaseImpl(
                        de.bravivan.toggles.domain.ObserveFeatureEnabledUseCaseImpl(
                            de.bravivan.toggles.domain.GetCurrentDebugToggleValueUseCase(debugToggleRepository()),
                            de.bravivan.toggles.domain.ObserveCurrentFeatureToggleValueUseCase(
                                debugToggleRepository(),
                                de.bravivan.userconfiguration.domain.usecase.ObserveUserConfigurationFromCacheUseCaseImpl(userConfigurationRepositoryProvider.get()),
                                BuildConfigWrapper(applicationContext()),
                                de.bravivan.featuretoggle.domain.ObserveConfigurationStatusFromCacheUseCase(configurationRepository())
                            ),
                            toggleSessionRepositoryProvider.get()
                        )
                    )
                },
                provider { trackEventUseCaseProvider.get() }
            )
        ).get()

    /**
     * Opens the profile question picker from outside the app's screens: a pending intent into the
     * main activity's graph at the picker, with the picker's arguments.
     */
    private fun profileQuestionPickerIntentFactory(): notification3.ProfileQuestionPickerIntentFactory =
        object : notification3.ProfileQuestionPickerIntentFactory {
            override fun createPendingIntent(
                context: Context,
                navigationArgs: de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
            ): android.app.PendingIntent =
                deeplinkbuilder.NavDeepLinkBuilderFactory().createNavDeepLinkBuilder(context)
                    .setGraph(zp.NavigationIds.mainGraph)
                    .setDestination(de.bravivan.app.R.id.profileQuestionPickerFragment)
                    .setArguments(app.dorsano.aboutme.ProfileQuestionPickerFragmentArgs(navigationArgs).toBundle())
                    .setComponentName(androidServices.provideMainActivityClass())
                    .createPendingIntent()
        }

    private inner class ReactionComponentFactory : reaction.ReactionComponent.Factory {
        override fun create(): reaction.ReactionComponent = ReactionComponentImpl()
    }

    /** The partner's gallery pictures (one repository per app, its flows shared by every reaction sheet). */
    private val partnerGalleryRepositoryInstance: de.bravivan.pictures.domain.repository.PartnerGalleryRepository by lazy {
        gallery2.PartnerGalleryRepositoryImpl(
            gallery2.PictureUrlsRemoteDataSource(retrofit().create(de.bravivan.pictures.data.api.GalleryApi::class.java)),
            de.bravivan.pictures.domain.mapper.PhotoResponseToMatchPictureMapper()
        )
    }

    /**
     * The reaction sheet: its view model sends the comment as a text message (the chat's send use
     * case), and its handler opens the paywall, unlock, refill and DaldaRix dialogs, message errors
     * and the discard confirmation.
     */
    private inner class ReactionComponentImpl : reaction.ReactionComponent {
        override fun inject(fragment: de.bravivan.messaging.reaction.view.ReactionDialogFragment) {
            de.bravivan.messaging.reaction.view.ReactionDialogFragmentInjector.injectViewModelFactory(
                fragment,
                de.bravivan.messaging.reaction.view.ReactionViewModelFactory.create(
                    app.messaging.viewmodel.ReactionViewModelBuilder.create(
                        provider { app.translation.content.ReactionUiStateFactory(app.messaging.teaser.FreetextBlockerConfigFactory(), translator()) },
                        provider { de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCaseImpl() },
                        provider { de.bravivan.communication.rights.domain.usecase.GetCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance) },
                        provider { sendTextMessageUseCase() },
                        provider { belteRiaErrorHandler() },
                        provider { translator() },
                        provider { de.bravivan.messaging.base.domain.usecase.ShouldBlockPasteUseCase(de.bravivan.messaging.base.domain.usecase.CountWordsDiffUseCase()) },
                        provider { de.bravivan.pictures.domain.usecase.RefreshPartnerGalleryUseCase(partnerGalleryRepositoryInstance) },
                        provider { de.bravivan.pictures.domain.usecase.ObservePartnerGalleryUseCase(partnerGalleryRepositoryInstance) },
                        provider { de.bravivan.syrafen.core.domain.usecase.ObserveProfileUnlockEventsUseCaseImpl(profileUnlockRepositoryInstance) },
                        provider { de.bravivan.communication.rights.domain.usecase.ObserveCommunicationRightsUseCaseImpl(communicationRightsRepositoryInstance) },
                        provider { app.translation.content.TranslatedHintTextProvider(translator(), kotlin.random.Random.Default) },
                        provider { isFeatureEnabledUseCaseImpl() },
                        provider { trackEventUseCaseProvider.get() },
                        provider { app.messaging.viewmodel.ReactionContentMapper() }
                    )
                ).get()
            )
            de.bravivan.messaging.reaction.view.ReactionDialogFragmentInjector.injectBinder(
                fragment,
                object : app.reaction.navigation.ReactionNavigationHandlerFactory {
                    override fun create(
                        fragment: androidx.fragment.app.DialogFragment,
                        navController: androidx.navigation.NavController,
                        activity: android.app.Activity
                    ): app.reaction.navigation.ReactionNavigationHandler =
                        app.reaction.navigation.ScreenComponent.of(
                            provider { belteRiaErrorHandler() },
                            provider { app.injection.factories2.DialogBuilderFactory() },
                            provider { translator() },
                            provider { daldaRixContract() },
                            provider { app.presenter.UnlockProfileDialogLauncher(BundleFactory(), app.presenter.UnlockProfileDialogViewParamsFactory()) },
                            provider { refillChoiceListener() },
                            provider { communicationRightNotAllowedHandler() },
                            provider { webBrowserLauncher() }
                        ).create(fragment, navController, activity)
                }
            )
        }
    }

    private inner class PermissionUpdateComponentFactory : permissions.PermissionUpdateComponent.Factory {
        override fun create(): permissions.PermissionUpdateComponent = PermissionUpdateComponentImpl()
    }

    private inner class PermissionUpdateComponentImpl : permissions.PermissionUpdateComponent

    private inner class ProfileDialogComponentFactory : profiledialog.ProfileDialogComponent.Factory {
        override fun create(): profiledialog.ProfileDialogComponent = ProfileDialogComponentImpl()
    }

    private inner class ProfileDialogComponentImpl : profiledialog.ProfileDialogComponent

    private inner class MailboxComponentFactory : mailbox.MailboxComponent.Factory {
        override fun create(): mailbox.MailboxComponent = MailboxComponentImpl()
    }

    private inner class MailboxComponentImpl : mailbox.MailboxComponent

    private inner class BlockingComponentFactory : blocking.BlockingComponent.Factory {
        override fun create(): blocking.BlockingComponent = BlockingComponentImpl()
    }

    private inner class BlockingComponentImpl : blocking.BlockingComponent

    private inner class ExitSurveyComponentFactory : exitsurvey.ExitSurveyComponent.Factory {
        override fun create(): exitsurvey.ExitSurveyComponent = ExitSurveyComponentImpl()
    }

    private inner class ExitSurveyComponentImpl : exitsurvey.ExitSurveyComponent

    private inner class IcebreakerDetailComponentFactory : icebreakerdetail.IcebreakerDetailComponent.Factory {
        override fun create(): icebreakerdetail.IcebreakerDetailComponent = IcebreakerDetailComponentImpl()
    }

    private inner class IcebreakerDetailComponentImpl : icebreakerdetail.IcebreakerDetailComponent

    private inner class YourChoiceDialogComponentFactory : seltatia.YourChoiceDialogComponent.Factory {
        override fun create(dialogFragment: androidx.fragment.app.DialogFragment): seltatia.YourChoiceDialogComponent =
            YourChoiceDialogComponentImpl(dialogFragment)
    }

    /**
     * The your-choice dialog: its view model (the visited flag in the event engine, the paywall
     * offer, tracking) and its navigator, which hands a paywall choice back to the host fragment.
     */
    private inner class YourChoiceDialogComponentImpl(
        private val dialogFragment: androidx.fragment.app.DialogFragment
    ) : seltatia.YourChoiceDialogComponent {
        override fun inject(fragment: sytaro.view.YourChoiceDialogFragment) {
            fragment.viewModelFactory = object : sytaro.view.YourChoiceDialogViewModelFactory {
                override fun create(params: de.bravivan.sytaro.sytaro.view.model.YourChoiceDialogViewModelParams): sytaro.view.YourChoiceDialogViewModelImpl {
                    val eventOccurrenceTracker = eventOccurrenceTracker()
                    return sytaro.view.YourChoiceDialogViewModelImpl(
                        params,
                        seltatia.SetYourChoiceVisitedUseCaseFactory.provide(seltatia.ChoiceModule(), eventOccurrenceTracker),
                        seltatia.IsYourChoiceVisitedUseCaseFactory.provide(seltatia.ChoiceModule(), eventOccurrenceTracker),
                        getPaywallOfferUseCase,
                        trackEventUseCaseProvider.get(),
                        controlFlowsProvider.get()
                    )
                }
            }
            fragment.navigator = de.bravivan.sytaro.sytaro.view.navigation.YourChoiceNavigator(dialogFragment)
        }
    }

    private inner class UpgradeSubscriptionComponentFactory : sytaro.UpgradeSubscriptionComponent.Factory {
        override fun create(): sytaro.UpgradeSubscriptionComponent = UpgradeSubscriptionComponentImpl()
    }

    private inner class UpgradeSubscriptionComponentImpl : sytaro.UpgradeSubscriptionComponent

    private inner class UpgradeSubscriptionNavigatorFactory : sytaro.upgrade.UpgradeSubscriptionNavigator.Factory {
        override fun create(dialogFragment: androidx.fragment.app.DialogFragment): sytaro.upgrade.UpgradeSubscriptionNavigator =
            UpgradeSubscriptionNavigatorImpl(dialogFragment)
    }

    /**
     * The dialog's navigator opens the contact form in the browser and dismisses the dialog it was created for.
     */
    private inner class UpgradeSubscriptionNavigatorImpl(
        private val dialogFragment: androidx.fragment.app.DialogFragment,
    ) : sytaro.upgrade.UpgradeSubscriptionNavigator() {
        override fun inject(from: de.bravivan.upgradesubscriptiondialog.view.UpgradeSubscriptionDialogFragment) {
            de.bravivan.upgradesubscriptiondialog.view.UpgradeSubscriptionDialogInjector.injectNavigator(
                from,
                sytaro.upgrade.UpgradeSubscriptionNavigatorFactory.createNavigator(dialogFragment, webBrowserLauncher())
            )
            de.bravivan.upgradesubscriptiondialog.view.UpgradeSubscriptionDialogInjector.injectViewModelFactory(
                from,
                de.bravivan.upgradesubscriptiondialog.view.UpgradeSubscriptionPresenterFactoryImpl.create(
                    app.upgrade.UpgradeSubscriptionDialogFactory.create(
                        provider { trackEventUseCaseProvider.get() },
                        provider { translator() }
                    )
                ).get()
            )
        }
    }

    private inner class MainEntryComponentFactory : mainentry.MainEntryComponent.Factory {
        override fun create(): mainentry.MainEntryComponent = MainEntryComponentImpl()
    }

    private inner class MainEntryComponentImpl : mainentry.MainEntryComponent

    private inner class FaqComponentFactory : faq.FaqComponent.Factory {
        override fun create(): faq.FaqComponent = FaqComponentImpl()
    }

    private inner class FaqComponentImpl : faq.FaqComponent

    /**
     * Builds the binding with the given id. Every memoized provider of initialize() wraps one of
     * these, so a binding's dependencies are only read when it is first asked for.
     */
    private class SwitchingProvider<T>(
        private val appComponent: DaggerAppComponent,
        private val id: Int,
    ) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (id) {
            0 -> ProviderHolder().getProvider() as T
            1 -> DispatcherProvider() as T
            2 -> ProviderSingletonFactory.newInstance() as T
            3 -> CrashManagerDelegator(setOf(CrashlyticsLogger(FirebaseCrashlytics.getInstance()))) as T
            4 -> SharedPreferencesFactory.newInstance(appComponent.sharedPreferences()) as T
            5 -> ContextApiClientFactory.provideClient(
                EventEngineModule(),
                appComponent.applicationContext(),
                DataStorePreferenceStoreFactory(appComponent.jsonConverter(), appComponent.crashManagerProvider.get())
            ) as T
            6 -> RepositoryModule().createFraudChecker(appComponent.applicationContext(), appComponent.controlFlowsProvider.get()) as T
            7 -> OAuthResponseStore(appComponent.jsonPreferenceCache(), appComponent.timeSourceProvider.get()) as T
            8 -> ComponentFactory.newInstance(
                appComponent.oAuthResponseStoreProvider.get(),
                appComponent.oAuthTokenRemoteDataSource(),
                appComponent.loginResultMapper(),
                appComponent.oAuthResponseMapper(),
                appComponent.applicationScopeProvider.get()
            ) as T
            9 -> AuthSessionFactory.newInstance(
                appComponent.applicationContext(),
                appComponent.applicationScopeProvider.get(),
                appComponent.oAuthTokenRepositoryImplProvider.get(),
                appComponent.getTokenUseCase(),
                DoubleCheck.lazy(SwitchingProvider<de.bravivan.contract.logout.domain.LogoutService>(appComponent, 19)),
                appComponent.controlFlowsProvider.get()
            ) as T
            10 -> ConsentPairFactory.newInstance(appComponent.usercentricsManagerProvider.get(), ConsentMapperImpl()) as T
            11 -> PushServiceFactory.newInstance(appComponent.preferenceStoreProvider.get()) as T
            12 -> PubNubWrapper(
                PushAppIdConfigFactory.newInstance(appComponent.pubNubLocalDataSourceProvider.get(), appComponent.pushAppIdRepository()),
                PubNubNotificationCallback(appComponent.jsonConverter(), appComponent.intentProvider(), appComponent.applicationContext())
            ) as T
            13 -> MelvarelGateway(SMManager.getInstance()) as T
            14 -> InAppMessageHandler(
                appComponent.melvarelGatewayProvider.get(),
                MelvarelSettingsFactory(),
                PendingInAppMessageStore()
            ) as T
            15 -> TrackEventUseCaseImpl(appComponent.setOfEventTracker()) as T
            16 -> ApplicationBootstrapService(appComponent.applicationScopeProvider.get(), appComponent.bootstrapTaskProvider()) as T
            17 -> ApplicationLifecycleObserver(appComponent.setOfAppLifecycleListener()) as T
            18 -> SdkVersionGateImpl() as T
            19 -> LogoutServiceFactory().createLogoutService(
                LogoutUseCaseImpl(
                    app.factory.bl.LogoutRepositoryImpl(
                        app.logout.data.LogoutRepositoryImpl(appComponent.retrofit().create(de.bravivan.logout.data.remote.api.LogoutApi::class.java))
                    ),
                    IsUserAuthenticatedUseCaseImpl(appComponent.getTokenUseCase()),
                    setOf(
                        appComponent.oAuthAuthenticatorImplProvider.get(),
                        LogoutNotificationCanceller(appComponent.androidServices.provideNotificationManager(appComponent.applicationContext())),
                        ShortcutsOnLogoutListener(appComponent.applicationContext(), appComponent.translator())
                    )
                ),
                RecentTaskGuardImpl(appComponent.loginNavigationIntentFactory())
            ) as T
            20 -> CoordinatorFactory.provideCoordinator(
                ClientFactory.provideClient(appComponent.applicationContext()),
                LocaleProviderImpl(appComponent.applicationContext())
            ) as T
            // The adapters Moshi generated for the @JsonClass models are found by name; the
            // reflective Kotlin factory comes last, for the few models without one.
            // Dates are RFC 3339 strings, as serialization.DateSerializer reads them.
            21 -> Moshi.Builder().add(java.util.Date::class.java, com.squareup.moshi.adapters.Rfc3339DateJsonAdapter().nullSafe())
                .add(de.bravivan.network.retrofit.callconversion.NoContentAdapter())
                // The matching result names its rights by the contract interface: read with the rights module's own model.
                .add(com.squareup.moshi.JsonAdapter.Factory { type, _, moshi ->
                    if (type != de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightsResponse::class.java) null
                    else de.bravivan.communication.rights.data.model.CommunicationRightsResponseImplJsonAdapter(moshi).nullSafe()
                })
                .addLast(KotlinJsonAdapterFactory()).build() as T
            22 -> ConfigFactory.provideConfig(OkHttpClientModule(), appComponent.applicationContext()) as T
            23 -> DowntimeAlertPresenter(
                DowntimeAlertActivityIntentFactory(appComponent.intentProvider(), appComponent.intentUtils()),
                javax.inject.Provider { appComponent.invalidateUserStateUseCase() },
                appComponent.applicationContext()
            ) as T
            24 -> {
                val module = RetrofitModule()
                RepositoryFactory.provideRepository(
                    module,
                    BaseUrlProvider(),
                    appComponent.callbackInvocationStrategy(),
                    appComponent.moshiConverterFactory(),
                    appComponent.callAdapterFactory(),
                    ApiServiceFactory.provideApiService(
                        module,
                        RefreshTokenAuthenticator(
                            appComponent.authHeaderProvider(),
                            appComponent.oAuthAuthenticatorImplProvider.get(),
                            ShouldSkipLogoutUseCaseImpl(appComponent.skipLogoutFlagRepositoryProvider.get())
                        ),
                        AuthorizationBearerHeaderInterceptor(appComponent.authHeaderProvider()),
                        appComponent.okHttpClientBuilder()
                    )
                ) as T
            }
            25 -> {
                val module = BasicAuthRetrofitModule()
                di.factories.ClientFactory.provideClient(
                    module,
                    di.factories.ComponentFactory.provideComponent(
                        module,
                        BasicAuthInterceptor(TrackingFactory.newInstance(Base64Encoder(), AppConfig(), appComponent.androidIdProvider())),
                        appComponent.okHttpClientBuilder()
                    ),
                    BaseUrlProvider(),
                    appComponent.callAdapterFactory(),
                    appComponent.callbackInvocationStrategy(),
                    appComponent.moshiConverterFactory()
                ) as T
            }
            26 -> SkipLogoutFlagRepositoryImpl() as T
            27 -> TranslationRepositoryImpl(appComponent.basicAuthRetrofit().create(TranslationApi::class.java)) as T
            28 -> PaymentStatusStore() as T
            29 -> LocalConfigurationDataSourceImpl() as T
            30 -> ProfileElementValuesRepositoryImpl(
                ProfileElementValuesLocalDataSource(
                    ProfileElementValuesToDaoMapper(),
                    ProfileElementValuesDaoMapper(appComponent.crashManagerProvider.get()),
                    appComponent.preferenceStoreProvider.get()
                ),
                ProfileElementValuesRemoteDataSource(
                    appComponent.basicAuthRetrofit().create(ElementValuesApi::class.java),
                    ProfileElementValuesResponseMapper(
                        ProfileElementValueResponseMapper(ProfileElementTranslationMapper(), appComponent.crashManagerProvider.get()),
                        SimilarityElementValuesResponseMapper(SimilarityValueResponseMapper())
                    )
                ),
                LifestyleCategoryMapper(SimilarityElementKeyToLifestyleCategoryTypeMapper(), SimilarityValueKeyToLifestyleMapper()),
                appComponent.applicationScopeProvider.get()
            ) as T
            31 -> AdjustAttributionProvider(Adjust.getDefaultInstance(), appComponent.controlFlowsProvider.get()) as T
            32 -> UserConfigurationRepositoryImpl(
                appComponent.retrofit().create(UserConfigurationApi::class.java),
                UserConfigurationLocalDataSource(
                    appComponent.preferenceStoreProvider.get(),
                    UserConfigurationDaoMapper(),
                    appComponent.applicationScopeProvider.get(),
                    appComponent.controlFlowsProvider.get()
                )
            ) as T
            // The debug flag that forces the small-screen layout is read from the preference store.
            33 -> DisplayMetricsWrapperImpl(
                appComponent.resources(),
                appComponent.androidServices.provideWindowManager(appComponent.applicationContext()),
                GetForceSmallScreenRatioUseCaseImpl(
                    ForceSmallScreenRatioRepository(DebugSmallScreenRatioStorage(appComponent.preferenceStoreProvider.get()))
                ),
                appComponent.applicationScopeProvider.get()
            ) as T
            34 -> ConnectivitySnackbarStore() as T
            // The module starts the service (it registers with the purchase service) before handing
            // it out.
            35 -> PremiumPurchaseStatusServiceFactory.provide(
                appComponent.premiumPurchaseStatusCalculator(),
                appComponent.purchaseServiceProvider.get(),
                appComponent.oAuthAuthenticatorImplProvider.get(),
                appComponent.applicationScopeProvider.get()
            ) as T
            // Google Play billing: the client connects only when a purchase flow or a query asks
            // for it, so nothing here talks to the Play Store at start.
            36 -> BillingAnalyticsTrackerFactory.newInstance(
                AdjustEventIdProviderImpl(appComponent.resourceReader()),
                appComponent.googlePlayBillingClientProvider.get(),
                appComponent.googlePlayProductsRepositoryProvider.get(),
                PurchaseDataMapper(),
                GooglePurchaseMapper(),
                ProductPriceMapper(),
                BillingResponseCodeToBillingErrorTypeMapper(),
                LoadPurchasesUseCase(appComponent.googlePlayPurchasesRepositoryProvider.get()),
                ConsumePurchaseUseCase(appComponent.googlePlayPurchasesRepositoryProvider.get()),
                PostSubscriptionUseCase(appComponent.googlePlayPurchasesRepositoryProvider.get()),
                appComponent.trackEventUseCaseProvider.get()
            ) as T
            37 -> GooglePlayBillingClient(
                BillingFlowParamsFactory(
                    BillingFlowParams.newBuilder(),
                    BillingFlowParams.ProductDetailsParams.newBuilder(),
                    appComponent.getUserChiffreUseCase()
                ),
                appComponent.applicationScopeProvider.get(),
                QueryProductDetailsParamsFactory(
                    appComponent.crashManagerProvider.get(),
                    QueryProductDetailsParams.newBuilder(),
                    QueryProductDetailsParams.Product.newBuilder()
                ),
                appComponent.controlFlowsProvider.get(),
                BillingClient.newBuilder(appComponent.applicationContext())
            ) as T
            38 -> BillingResultHandlerFactory.newInstance(
                appComponent.applicationScopeProvider.get(),
                appComponent.googlePlayBillingClientProvider.get(),
                GooglePurchaseMapper(),
                BillingResponseCodeToBillingErrorTypeMapper(),
                GooglePlayPostPurchaseRemoteDataSource(appComponent.retrofit().create(GooglePlayPurchaseApi::class.java))
            ) as T
            39 -> {
                val billingSession = BillingSession()
                GooglePlayProductsRepository(
                    GooglePlayProductsRemoteDataSource(appComponent.googlePlayBillingClientProvider.get()),
                    ProductDetailsCache(),
                    PurchaseDataSource(BillingDataSource(billingSession), billingSession, BillingResponseCodeToBillingErrorTypeMapper())
                ) as T
            }
            // Images load through Coil's app-wide loader, which builds itself on first use.
            40 -> CoilImageLoader_Factory.newInstance(
                Coil.imageLoader(appComponent.applicationContext()),
                javax.inject.Provider { ImageRequest.Builder(appComponent.applicationContext()) },
                CoilDisposableContainer(),
                CacheKeyBuilder(appComponent.crashManagerProvider.get())
            ) as T
            // The values of the toggles that stay fixed for a session, kept until logout resets them.
            41 -> app.toggles.CachedToggleSessionRepository(app.toggle.cache.ToggleSessionCacheImpl()) as T
            // The countries and regions chosen in the search settings, shared by its screens.
            42 -> app.searchsettings.state.CountryStateCodesStore() as T
            // The search options (countries, distances, ...) are loaded once and kept.
            43 -> app.searchsettings.data.SearchOptionsRepositoryImpl(
                de.bravivan.searchsettings.core.domain.GeoDataFormatter(appComponent.translator()),
                search.remote.SearchOptionsRemoteDataSource(
                    appComponent.retrofit().create(de.bravivan.searchsettings.core.data.remote.SearchOptionsApi::class.java)
                ),
                dependency.factories.SearchOptionsResponseMapper(),
                countryoptions.CountryOptionsLocalDataSource(appComponent.androidServices.provideAssetManager()),
                valdeto.ValdeToOptionFactory(appComponent.resources())
            ) as T
            // The own profile as the profile editor loads and saves it, shared by all its screens.
            44 -> app.dorsano.EditProfileRepositoryImpl(
                app.inject.dorsano.SaveProfileElementRemoteDataSourceImpl(
                    appComponent.retrofit().create(de.bravivan.dorsano.core.data.remote.SaveProfileElementApi::class.java)
                ),
                app.inject.dorsano.GetDorsaNoRemoteDataSourceImpl(
                    appComponent.retrofit().create(de.bravivan.dorsano.core.data.remote.GetDorsaNoApi::class.java)
                ),
                appComponent.dorsaNoMapper(),
                app.dorsano.mapping.ProfileInformationResponseMapper(),
                profile.completeness.ProfileCompletenessLocalDataSourceImpl(
                    appComponent.applicationScopeProvider.get(),
                    appComponent.preferenceStoreProvider.get()
                )
            ) as T
            // When the match list was last reloaded; profile changes ask it to reload.
            45 -> app.providers.brivetro.ReloadMatchesListTimestampStore() as T
            // Until when a device verification stays blocked; the verification dialogs share it.
            46 -> authentication.data.DeviceVerificationBlockedRepositoryImpl(
                appComponent.applicationScopeProvider.get(),
                appComponent.controlFlowsProvider.get()
            ) as T
            else -> throw AssertionError(id)
        }
    }

    companion object {
        /**
         * Called by AppComponentBuilder.build() only.
         */
        internal fun create(androidServices: AndroidServices): AppComponent = DaggerAppComponent(androidServices)
    }
}
