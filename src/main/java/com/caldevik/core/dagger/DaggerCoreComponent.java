/*
 * Implements CoreComponent by wiring module provider methods into a graph of Providers when it is
 * built, then answering each accessor from that graph. Builder fills in default CoreModule,
 * RolesModule, ServiceModule and UiModule instances and demands an Application. The constructor
 * passes these to initialize, which wraps nearly every factory in DoubleCheck, so each binding is
 * created on its first request and reused afterwards. Accessors and both inject methods only read
 * these fields. The two UiModule bindings are the exception: the module is called on every
 * request.
 */
package com.caldevik.core.dagger;

import android.app.Application;
import android.content.SharedPreferences;

import com.caldevik.auth.service.RolesCacheProvider;
import com.caldevik.config.provider.ConfigServicePersistentCacheProvider;
import com.caldevik.config.service.ConfigRestService;
import com.caldevik.config.service.ConfigRestService_MembersInjector;
import com.caldevik.core.ActivityHierarchyServer;
import com.caldevik.core.AppContainer;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.cookie.CookieService;
import com.caldevik.core.dagger.prefs.StringPreference;
import com.caldevik.core.logging.service.LoggingDataRestService;
import com.caldevik.core.tracking.AppsFlyerTracker;
import com.caldevik.core.tracking.UATracker;
import com.caldevik.core.util.UserFactory;
import com.caldevik.dagger.UiModule;
import com.caldevik.retrofit2.PersistentCacheProviders;
import com.caldevik.retrofit2.PersistentDataRestService;
import com.caldevik.retrofit2.PersistentDataRestService_MembersInjector;
import com.caldevik.retrofit2.login.LoginRestService;
import com.caldevik.retrofit2.registration.RegistrationRestService;
import com.caldevik.retrofit2.roles.RolesManager;
import com.caldevik.retrofit2.roles.RolesModule;
import com.caldevik.retrofit2.roles.RolesModule_ProvideRolesCacheFactory;
import com.caldevik.retrofit2.roles.RolesModule_ProvideRolesManagerFactory;
import com.caldevik.retrofit2.userdata.UserDataService;
import com.google.firebase.FirebaseApp;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerCoreComponent implements CoreComponent {
    /**
     * Wraps the Application given to the Builder; SharedPreferences, SessionPreferences, the
     * Firebase app and the OkHttpClient are all built from it.
     */
    private Provider<Application> applicationProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SessionPreferences> provideSessionPreferencesProvider;

    private Provider<FirebaseApp> provideFirebaseAuthAppProvider;

    private Provider<StringPreference> provideEndpointPreferenceProvider;

    private Provider<StringPreference> provideChatEndpointPreferenceProvider;

    private Provider<UserFactory> provideUserFactoryProvider;

    /**
     * The roles manager and the registration, user-data and config services all take this one
     * OkHttpClient instance.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Cache directory from CoreModule; both the roles cache and the RxCache
     * PersistentCacheProviders are built on it.
     */
    private Provider<File> provideCacheDirProvider;

    private Provider<RolesCacheProvider> provideRolesCacheProvider;

    private Provider<RolesManager> provideRolesManagerProvider;

    private Provider<LoginRestService> provideLoginRestServiceProvider;

    /**
     * Used as a dependency of the registration service and for member injection into
     * ConfigRestService, so both receive the same cache provider instance.
     */
    private Provider<ConfigServicePersistentCacheProvider> provideRxCacheConfigServiceProvider;

    private Provider<RegistrationRestService> provideRegistrationRestServiceProvider;

    private Provider<UserDataService> provideUserDataServiceProvider;

    private Provider<CookieService> provideCookieService2Provider;

    /**
     * Kept as a plain module reference rather than a Provider, because appContainer and
     * activityHierarchyServer call it directly on each request.
     */
    private UiModule uiModule;

    private Provider<LoggingDataRestService> provideLoggingDataRestServiceProvider;

    private Provider<AppsFlyerTracker> provideAppsFlyerTrackerProvider;

    private Provider<UATracker> provideUATrackerProvider;

    private Provider<ConfigRestService> provideConfigServicePersistProvider;

    private Provider<PersistentCacheProviders> provideRxCacheProvider;

    private DaggerCoreComponent(Builder builder) {
        initialize(builder);
    }

    public static CoreComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Fields are assigned in dependency order. Each create call captures the provider fields
        // it is given, so a provider must be assigned before any line that passes it on, or null
        // would be captured instead.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // DoubleCheck makes each factory a lazy singleton: the module method runs on the first
        // get(), later calls return that same object, and locking ensures concurrent first calls
        // still produce one instance.
        this.provideSharedPreferencesProvider =
                DoubleCheck.provider(CoreModule_ProvideSharedPreferencesFactory.create(builder.coreModule, applicationProvider));
        this.provideSessionPreferencesProvider =
                DoubleCheck.provider(CoreModule_ProvideSessionPreferencesFactory.create(builder.coreModule, applicationProvider));
        this.provideFirebaseAuthAppProvider =
                DoubleCheck.provider(CoreModule_ProvideFirebaseAuthAppFactory.create(builder.coreModule, applicationProvider));
        // Both endpoint preferences read from the single SharedPreferences instance created above.
        this.provideEndpointPreferenceProvider =
                DoubleCheck.provider(CoreModule_ProvideEndpointPreferenceFactory.create(builder.coreModule, provideSharedPreferencesProvider));
        this.provideChatEndpointPreferenceProvider =
                DoubleCheck.provider(CoreModule_ProvideChatEndpointPreferenceFactory.create(builder.coreModule, provideSharedPreferencesProvider));
        this.provideUserFactoryProvider = DoubleCheck.provider(CoreModule_ProvideUserFactoryFactory.create(builder.coreModule));
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(CoreModule_ProvideOkHttpClientFactory.create(builder.coreModule, applicationProvider));
        this.provideCacheDirProvider = DoubleCheck.provider(CoreModule_ProvideCacheDirFactory.create(builder.coreModule));
        // The roles cache depends on the cache directory. The roles manager depends on that cache,
        // the shared OkHttpClient and the session preferences, which is why all three are assigned
        // before it.
        this.provideRolesCacheProvider = DoubleCheck.provider(
                RolesModule_ProvideRolesCacheFactory.create(builder.rolesModule, provideCacheDirProvider));
        this.provideRolesManagerProvider = DoubleCheck.provider(
                RolesModule_ProvideRolesManagerFactory.create(builder.rolesModule, provideOkHttpClientProvider, provideRolesCacheProvider,
                        provideSessionPreferencesProvider));
        // Login takes only the roles cache; its HTTP client is assembled inside ServiceModule
        // rather than taken from provideOkHttpClientProvider.
        this.provideLoginRestServiceProvider =
                DoubleCheck.provider(ServiceModule_ProvideLoginRestServiceFactory.create(builder.serviceModule, provideRolesCacheProvider));
        this.provideRxCacheConfigServiceProvider =
                DoubleCheck.provider(ServiceModule_ProvideRxCacheConfigServiceFactory.create(builder.serviceModule));
        this.provideRegistrationRestServiceProvider =
                DoubleCheck.provider(ServiceModule_ProvideRegistrationRestServiceFactory.create(builder.serviceModule, provideOkHttpClientProvider, provideRxCacheConfigServiceProvider));
        this.provideUserDataServiceProvider =
                DoubleCheck.provider(ServiceModule_ProvideUserDataServiceFactory.create(builder.serviceModule, provideOkHttpClientProvider));
        this.provideCookieService2Provider =
                DoubleCheck.provider(ServiceModule_ProvideCookieService2Factory.create(builder.serviceModule));
        // This is stored as the module itself, not wrapped in a provider; see the UiModule
        // accessors below.
        this.uiModule = builder.uiModule;
        this.provideLoggingDataRestServiceProvider =
                DoubleCheck.provider(CoreModule_ProvideLoggingDataRestServiceFactory.create(builder.coreModule));
        this.provideAppsFlyerTrackerProvider = DoubleCheck.provider(CoreModule_ProvideAppsFlyerTrackerFactory.create(builder.coreModule));
        this.provideUATrackerProvider = DoubleCheck.provider(CoreModule_ProvideUATrackerFactory.create(builder.coreModule));
        this.provideConfigServicePersistProvider =
                DoubleCheck.provider(ServiceModule_ProvideConfigServicePersistFactory.create(builder.serviceModule, provideOkHttpClientProvider));
        // No accessor exposes this provider; it is read only when a PersistentDataRestService is
        // injected.
        this.provideRxCacheProvider = DoubleCheck.provider(CoreModule_ProvideRxCacheFactory.create(builder.coreModule, provideCacheDirProvider));
    }

    @Override
    public SharedPreferences preferences() {
        return provideSharedPreferencesProvider.get();
    }

    @Override
    public SessionPreferences sessionPreferences() {
        return provideSessionPreferencesProvider.get();
    }

    @Override
    public FirebaseApp authFirebaseApp() {
        return provideFirebaseAuthAppProvider.get();
    }

    @Override
    public StringPreference baseUrl() {
        return provideEndpointPreferenceProvider.get();
    }

    @Override
    public StringPreference chatApi() {
        return provideChatEndpointPreferenceProvider.get();
    }

    @Override
    public UserFactory userFactory() {
        return provideUserFactoryProvider.get();
    }

    @Override
    public RolesManager rolesManager() {
        return provideRolesManagerProvider.get();
    }

    @Override
    public LoginRestService loginRestService() {
        return provideLoginRestServiceProvider.get();
    }

    @Override
    public RegistrationRestService registrationService() {
        return provideRegistrationRestServiceProvider.get();
    }

    @Override
    public UserDataService userService() {
        return provideUserDataServiceProvider.get();
    }

    @Override
    public CookieService cookieService() {
        return provideCookieService2Provider.get();
    }

    @Override
    public AppContainer appContainer() {
        // Calls the module on every invocation without caching, so whether callers share one
        // AppContainer depends on UiModule; a null result throws NullPointerException.
        return Preconditions.checkNotNull(uiModule.provideAppContainer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoggingDataRestService loggingDataRestService() {
        return provideLoggingDataRestServiceProvider.get();
    }

    @Override
    public AppsFlyerTracker appsflyer() {
        return provideAppsFlyerTrackerProvider.get();
    }

    @Override
    public UATracker uaTracker() {
        return provideUATrackerProvider.get();
    }

    @Override
    public ConfigRestService configService() {
        // The instance comes straight from ServiceModule.provideConfigServicePersist; the member
        // injection done by inject(ConfigRestService) is not applied on this path.
        return provideConfigServicePersistProvider.get();
    }

    @Override
    public void inject(PersistentDataRestService persistentDataRestService) {
        // Sets the RxCache-backed PersistentCacheProviders on an object created elsewhere; the
        // first such call triggers creation of the cache directory and the cache provider.
        injectPersistentDataRestService(persistentDataRestService);
    }

    @Override
    public void inject(ConfigRestService configRestService) {
        // Injects the same ConfigServicePersistentCacheProvider singleton that the registration
        // service receives.
        injectConfigRestService(configRestService);
    }

    @Override
    public ActivityHierarchyServer activityHierarchyServer() {
        return Preconditions.checkNotNull(uiModule.provideActivityHierarchyServer(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the instance for chaining; the public inject overload discards it.
     */
    private PersistentDataRestService injectPersistentDataRestService(PersistentDataRestService instance) {
        PersistentDataRestService_MembersInjector.injectCacheProviders(instance, provideRxCacheProvider.get());
        return instance;
    }

    private ConfigRestService injectConfigRestService(ConfigRestService instance) {
        ConfigRestService_MembersInjector
                .injectConfigServicePersistentCacheProvider(instance, provideRxCacheConfigServiceProvider.get());
        return instance;
    }

    /**
     * Collects the modules and the Application for the component. Only application has a setter,
     * so the four modules are always the default instances created in build.
     */
    private static final class Builder implements CoreComponent.Builder {
        private CoreModule coreModule;

        private RolesModule rolesModule;

        private ServiceModule serviceModule;

        private UiModule uiModule;

        private Application application;

        @Override
        public CoreComponent build() {
            // Missing modules are created with their no-argument constructors; since no setter
            // assigns them, these branches always run.
            if (coreModule == null) {
                this.coreModule = new CoreModule();
            }
            if (rolesModule == null) {
                this.rolesModule = new RolesModule();
            }
            if (serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            if (uiModule == null) {
                this.uiModule = new UiModule();
            }
            // Application is the one required input, so build fails with IllegalStateException
            // rather than wiring a graph whose root provider holds nothing.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerCoreComponent(this);
        }

        @Override
        public Builder application(Application application) {
            // A null Application is rejected here with NullPointerException, before build's own
            // check.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
