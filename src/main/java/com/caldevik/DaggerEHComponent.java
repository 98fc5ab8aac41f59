/*
 * Builds the app's Dagger object graph. The Builder takes the Application and fills in any missing
 * module with a default instance; the component's initialize step then wires its providers in
 * dependency order. Component methods hand out factories, REST services, OkHttp clients,
 * preferences and Resources. Most of them call module methods again on every request, and a few go
 * through DoubleCheck so that one instance is shared. Activities reach their own subcomponents
 * through a DispatchingAndroidInjector keyed by activity class, and those subcomponents map
 * fragment classes to nested subcomponents that build interactor and presenter chains on each
 * inject call.
 */
package com.caldevik;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.Fragment;

import com.caldevik.announcement.util.FeatureAnnouncementPageFactory;
import com.caldevik.auth.LoginActivity;
import com.caldevik.auth.service.RolesCacheProvider;
import com.caldevik.core.DeviceService;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.dagger.module.DataModule;
import com.caldevik.core.dagger.module.DataModule_ProvideActivityFeedDataRestServiceFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideActivityFeedFactoryFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideEditProfileDataRestServiceFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideFeatureAnnouncementFactoryFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideFeedbackRestServiceFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideMatchPreferenceServiceFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideMatchProfileDataRestServiceFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideMatchProfileFactoryFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideMatchesFactoryFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideMatchesRestServiceFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideOkHttpClientFactory;
import com.caldevik.core.dagger.module.DataModule_ProvidePersistentDataRestServiceFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideRxCacheActivitiesFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideRxCacheEditProfileFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideRxCacheMatchProfileFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideRxCacheMatchesFactory;
import com.caldevik.core.dagger.module.DataModule_ProvideUserObservableDataServiceFactory;
import com.caldevik.core.dagger.module.user.UserComponent;
import com.caldevik.core.dagger.module.user.UserModule;
import com.caldevik.core.dagger.module.user.UserModule_ProvideDeepLinkRouterFactory;
import com.caldevik.core.widget.HeartLoader;
import com.caldevik.core.widget.NoDataScreen;
import com.caldevik.deeplink.DeepLinkRouter;
import com.caldevik.editprofile.ProfilePreviewActivity;
import com.caldevik.editprofile.ProfilePreviewFragment;
import com.caldevik.editprofile.UserProfileDetailsAdapter;
import com.caldevik.editprofile.adapter.MultipleSelectChoiceAdapter;
import com.caldevik.editprofile.adapter.MultipleSelectChoiceAdapter_MembersInjector;
import com.caldevik.editprofile.network.provider.ProfileDataProvider;
import com.caldevik.editprofile.widget.MultipleSelectChoiceView;
import com.caldevik.editprofile.widget.PreviewButton;
import com.caldevik.feedback.network.FeedbackRestService;
import com.caldevik.home.HomeActivity;
import com.caldevik.home.HomeActivity_MembersInjector;
import com.caldevik.home.activityfeed.ActivityFragment;
import com.caldevik.home.activityfeed.util.ActivityFeedFactory;
import com.caldevik.matchprofile.adapter.MatchProfileDetailAdapter;
import com.caldevik.matchprofile.adapter.PAPIMatchProfilePagerAdapter;
import com.caldevik.matchprofile.adapter.PAPIMatchProfilePagerAdapter_MembersInjector;
import com.caldevik.matchprofile.util.MatchProfileFactory;
import com.caldevik.matchprofile.widget.GalleryImageView;
import com.caldevik.matchprofile.widget.WhosOnlineIndicator;
import com.caldevik.matchprofile.widget.WhosOnlineIndicator_MembersInjector;
import com.caldevik.mvp.di.MVPAppModule;
import com.caldevik.mvp.di.MVPAppModule_ProvideContext$app_releaseFactory;
import com.caldevik.mvp.di.MVPAppModule_ProvideRolesManager$app_releaseFactory;
import com.caldevik.mvp.di.MVPAppModule_ProvideRxCacheMatches$app_releaseFactory;
import com.caldevik.mvp.di.builder.DaggerActivityBuilder_BindHomeActivity;
import com.caldevik.mvp.di.builder.DaggerActivityBuilder_BindMatchProfileActivity;
import com.caldevik.mvp.ui.home.matches.DailyMatchesViewModule;
import com.caldevik.mvp.ui.home.matches.MatchesFragmentProvider_ProvideDailyMatchCardFragmentFactory$app_release;
import com.caldevik.mvp.ui.home.matches.MatchesFragmentProvider_ProvideDailyMatchFragmentFactory$app_release;
import com.caldevik.mvp.ui.home.matches.MatchesFragmentProvider_ProvideMatchCardFragmentFactory$app_release;
import com.caldevik.mvp.ui.home.matches.MatchesFragmentProvider_ProvideMatchesFragmentFactory$app_release;
import com.caldevik.mvp.ui.home.matches.MatchesViewModule;
import com.caldevik.mvp.ui.home.matches.presenter.DailyMatchCardFragmentPresenter;
import com.caldevik.mvp.ui.home.matches.presenter.MatchCardFragmentMVPPresenter;
import com.caldevik.mvp.ui.home.matches.presenter.MatchCardFragmentPresenter;
import com.caldevik.mvp.ui.home.matches.util.MatchesFactory;
import com.caldevik.mvp.ui.home.matches.view.BaseMatchesFragment_MembersInjector;
import com.caldevik.mvp.ui.home.matches.view.MatchCardFragment;
import com.caldevik.mvp.ui.home.matches.view.MatchCardFragmentMVPView;
import com.caldevik.mvp.ui.home.matches.view.MatchesFragment;
import com.caldevik.mvp.ui.home.matches.view.daily.DailyMatchCardFragment;
import com.caldevik.mvp.ui.home.matches.view.daily.DailyMatchFragment;
import com.caldevik.mvp.ui.matchprofile.MatchProfileActivityModule;
import com.caldevik.mvp.ui.matchprofile.MatchProfileFragmentModule;
import com.caldevik.mvp.ui.matchprofile.MatchProfileFragmentProvider_ProvideMatchProfileFragmentFactory$app_release;
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesInteractor;
import com.caldevik.mvp.ui.matchprofile.interactor.MatchesMVPInteractor;
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileActivityMVPPresenter;
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileActivityPresenter;
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileFragmentMVPPresenter;
import com.caldevik.mvp.ui.matchprofile.presenter.MatchProfileFragmentPresenter;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivity;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivityMVPView;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivity_MembersInjector;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileFragment;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileFragmentMVPView;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileFragment_MembersInjector;
import com.caldevik.questionnaire.RQPreferences;
import com.caldevik.questionnaire.RelationshipQuestionnaireStartActivity;
import com.caldevik.retrofit2.PersistentDataRestService;
import com.caldevik.retrofit2.activityfeed.ActivityFeedCacheProvider;
import com.caldevik.retrofit2.activityfeed.ActivityFeedDataRestService;
import com.caldevik.retrofit2.editprofile.EditProfileCacheProvider;
import com.caldevik.retrofit2.editprofile.EditProfileDataRestService;
import com.caldevik.retrofit2.match.MatchesCacheProvider;
import com.caldevik.retrofit2.match.MatchesRestService;
import com.caldevik.retrofit2.matchprofile.MatchProfileCacheProvider;
import com.caldevik.retrofit2.matchprofile.MatchProfileDataRestService;
import com.caldevik.retrofit2.preferences.MatchPreferenceService;
import com.caldevik.retrofit2.roles.RolesManager;
import com.caldevik.retrofit2.userdata.UserObservableDataService;
import com.caldevik.settings.SettingsCompatFragment;
import com.caldevik.settings.SettingsCompatFragment_MembersInjector;
import com.caldevik.subscription.BillingActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The unchecked suppression covers the raw Map and Provider casts that store specifically typed
 * subcomponent-builder providers in maps of AndroidInjector.Factory providers. Instances exist
 * only through Builder.build(), which has already defaulted every module and checked that an
 * Application was set.
 */
@SuppressWarnings("unchecked")
public final class DaggerEHComponent implements EHComponent {
	/**
	 * Module instance taken from the Builder. provideCacheDir, provideResources and
	 * provideSessionPreferences are called on it directly each time a dependent value is
	 * requested; the results are not stored.
	 */
	private CaldeVikModule caldeVikModule;
	/**
	 * Module passed to every DataModule proxy call. The REST services, cache providers and OkHttp
	 * clients are all derived from it on demand.
	 */
	private DataModule dataModule;
	/**
	 * Passed to module methods that need the app instance, such as Resources, SessionPreferences
	 * and the OkHttp client, on every call.
	 */
	private Application application;
	/**
	 * Wrapped in DoubleCheck, so the first get() builds the Context from MVPAppModule and the
	 * Application, and later calls return that same object. Every MatchesInteractor built in the
	 * subcomponents reads it.
	 */
	private Provider<Context> provideContext$app_releaseProvider;
	/**
	 * Unscoped, so each get() calls the module again. In this file it feeds only the roles cache
	 * provider below.
	 */
	private Provider<File> provideCacheDirProvider;
	/**
	 * Builds a RolesCacheProvider from the cache-dir provider. Its only consumer here is the
	 * RolesManager provider.
	 */
	private Provider<RolesCacheProvider> provideRxCacheMatches$app_releaseProvider;
	/**
	 * Unscoped, and used only as an input to the RolesManager provider. The other
	 * SessionPreferences lookups in this file call the module directly instead of going through
	 * this field.
	 */
	private Provider<SessionPreferences> provideSessionPreferencesProvider;
	/**
	 * DoubleCheck-wrapped, so each component holds one RolesManager. Every presenter built in the
	 * home and match-profile subcomponents receives that same instance.
	 */
	private Provider<RolesManager> provideRolesManager$app_releaseProvider;
	/**
	 * Wraps the Builder's Application as a provider so that the provider factories which take a
	 * Provider<Application> can use it.
	 */
	private Provider<Application> applicationProvider;
	/**
	 * The DoubleCheck providers in this field and the next three each create their factory on
	 * first use and then return the same object for the component's lifetime.
	 */
	private Provider<MatchesFactory> provideMatchesFactoryProvider;
	private Provider<FeatureAnnouncementPageFactory> provideFeatureAnnouncementFactoryProvider;
	private Provider<ActivityFeedFactory> provideActivityFeedFactoryProvider;
	private Provider<MatchProfileFactory> provideMatchProfileFactoryProvider;
	/**
	 * Unscoped OkHttp provider that is consumed only by the RolesManager factory. The public
	 * okHttpClient() method bypasses it and calls the module proxy itself.
	 */
	private Provider<OkHttpClient> provideOkHttpClientProvider;
	/**
	 * Every get() returns a new HomeActivity subcomponent builder. Each activity injection
	 * therefore starts from an empty builder with no seed left over from an earlier activity.
	 */
	private Provider<DaggerActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;
	/**
	 * Same scheme as the home builder provider, for MatchProfileActivity. It is the second entry
	 * of the activity injector map.
	 */
	private Provider<DaggerActivityBuilder_BindMatchProfileActivity.MatchProfileActivitySubcomponent.Builder> matchProfileActivitySubcomponentBuilderProvider;
	/**
	 * Read by the subcomponents for the scheduler provider and composite disposable. Both are
	 * requested from the module once per presenter built.
	 */
	private MVPAppModule mVPAppModule;

	/**
	 * Private, so Builder.build() is the only way in. All wiring happens in initialize before any
	 * component method can run.
	 */
	private DaggerEHComponent(Builder builder) {
	    this.initialize(builder);
	}

	/**
	 * Entry point. A caller must supply application(...) before build(), or build() throws
	 * IllegalStateException.
	 */
	public static com.caldevik.EHComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Maps the two activity classes to their subcomponent-builder providers, with an expected size
	 * of 2. A new map is built on every call. The raw casts bridge the specific builder provider
	 * types to the generic factory type that DispatchingAndroidInjector expects.
	 */
	private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
		return (Map) MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(2).put(HomeActivity.class, (Provider) this.homeActivitySubcomponentBuilderProvider).put(MatchProfileActivity.class, (Provider) this.matchProfileActivitySubcomponentBuilderProvider).build();
	}

	/**
	 * The second, empty map means there are no string-keyed factories. An activity whose class is
	 * neither HomeActivity nor MatchProfileActivity finds no entry here.
	 */
	private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
		return DispatchingAndroidInjector_Factory.newInstance((Map) this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
	}

	/**
	 * Assignment order matters. applicationProvider has to exist before the Context and OkHttp
	 * providers that take it, and the cache-dir, roles-cache and session-preferences providers
	 * have to exist before the RolesManager provider that combines them.
	 */
	private void initialize(final Builder builder) {
		this.application = builder.application;
		this.caldeVikModule = builder.caldeVikModule;
		this.dataModule = builder.dataModule;
		// These four DoubleCheck providers come first because they depend only on the DataModule.
		// They back matchesFactory(), featureAnnouncementPageFactory(), activityFeedFactory() and
		// matchProfileFactory().
		this.provideMatchesFactoryProvider = DoubleCheck.provider(DataModule_ProvideMatchesFactoryFactory.create(builder.dataModule));
		this.provideFeatureAnnouncementFactoryProvider = DoubleCheck.provider(DataModule_ProvideFeatureAnnouncementFactoryFactory.create(builder.dataModule));
		this.provideActivityFeedFactoryProvider = DoubleCheck.provider(DataModule_ProvideActivityFeedFactoryFactory.create(builder.dataModule));
		this.provideMatchProfileFactoryProvider = DoubleCheck.provider(DataModule_ProvideMatchProfileFactoryFactory.create(builder.dataModule));
		// The anonymous provider defers creating the inner builder until an activity is actually
		// injected, and it yields a new builder each time.
		this.homeActivitySubcomponentBuilderProvider = new Provider<DaggerActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder>() {
			@Override
			public DaggerActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder get() {
				return new HomeActivitySubcomponentBuilder();
			}
		};
		this.matchProfileActivitySubcomponentBuilderProvider = new Provider<DaggerActivityBuilder_BindMatchProfileActivity.MatchProfileActivitySubcomponent.Builder>() {
			@Override
			public DaggerActivityBuilder_BindMatchProfileActivity.MatchProfileActivitySubcomponent.Builder get() {
				return new MatchProfileActivitySubcomponentBuilder();
			}
		};
		this.applicationProvider = InstanceFactory.create(builder.application);
		// Reads the module from the builder rather than from the field set on the next line, so
		// the order of these two lines does not matter.
		this.provideContext$app_releaseProvider = DoubleCheck.provider(MVPAppModule_ProvideContext$app_releaseFactory.create(builder.mVPAppModule, this.applicationProvider));
		this.mVPAppModule = builder.mVPAppModule;
		this.provideOkHttpClientProvider = DataModule_ProvideOkHttpClientFactory.create(builder.dataModule, this.applicationProvider);
		// Starts the chain cache dir, then roles cache, then RolesManager. Neither the cache-dir
		// provider nor the roles-cache provider caches its result.
		this.provideCacheDirProvider = CaldeVikModule_ProvideCacheDirFactory.create(builder.caldeVikModule);
		this.provideRxCacheMatches$app_releaseProvider = MVPAppModule_ProvideRxCacheMatches$app_releaseFactory.create(builder.mVPAppModule, this.provideCacheDirProvider);
		this.provideSessionPreferencesProvider = CaldeVikModule_ProvideSessionPreferencesFactory.create(builder.caldeVikModule, this.applicationProvider);
		// Must come last because it combines the OkHttp, roles-cache and session-preferences
		// providers assigned above. DoubleCheck makes it one RolesManager per component.
		this.provideRolesManager$app_releaseProvider = DoubleCheck.provider(MVPAppModule_ProvideRolesManager$app_releaseFactory.create(builder.mVPAppModule, this.provideOkHttpClientProvider, this.provideRxCacheMatches$app_releaseProvider, this.provideSessionPreferencesProvider));
	}

	/**
	 * Asks the module for the cache dir and then builds the cache provider from it. Both steps are
	 * null-checked, and either null raises NullPointerException with the message shown. It runs
	 * again on every matchProfileDataRestService() call.
	 */
	private MatchProfileCacheProvider getMatchProfileCacheProvider() {
		return Preconditions.checkNotNull(DataModule_ProvideRxCacheMatchProfileFactory.proxyProvideRxCacheMatchProfile(this.dataModule, Preconditions.checkNotNull(this.caldeVikModule.provideCacheDir(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Same two-step cache-dir then cache-provider derivation, feeding
	 * editProfileDataRestService().
	 */
	private EditProfileCacheProvider getEditProfileCacheProvider() {
		return Preconditions.checkNotNull(DataModule_ProvideRxCacheEditProfileFactory.proxyProvideRxCacheEditProfile(this.dataModule, Preconditions.checkNotNull(this.caldeVikModule.provideCacheDir(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Same derivation, feeding activityFeedRestService().
	 */
	private ActivityFeedCacheProvider getActivityFeedCacheProvider() {
		return Preconditions.checkNotNull(DataModule_ProvideRxCacheActivitiesFactory.proxyProvideRxCacheActivities(this.dataModule, Preconditions.checkNotNull(this.caldeVikModule.provideCacheDir(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Same derivation, feeding matchesRestService().
	 */
	private MatchesCacheProvider getMatchesCacheProvider() {
		return Preconditions.checkNotNull(DataModule_ProvideRxCacheMatchesFactory.proxyProvideRxCacheMatches(this.dataModule, Preconditions.checkNotNull(this.caldeVikModule.provideCacheDir(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Calls the module with the Application on every request, with no caching. The four
	 * member-injection helpers below each call it once per injected object.
	 */
	@Override
	public Resources resources() {
		return Preconditions.checkNotNull(this.caldeVikModule.provideResources(this.application), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Returns the object held by the DoubleCheck provider, so repeated calls give the same
	 * MatchesFactory.
	 */
	@Override
	public MatchesFactory matchesFactory() {
		return this.provideMatchesFactoryProvider.get();
	}

	@Override
	public FeatureAnnouncementPageFactory featureAnnouncementPageFactory() {
		return this.provideFeatureAnnouncementFactoryProvider.get();
	}

	@Override
	public ActivityFeedFactory activityFeedFactory() {
		return this.provideActivityFeedFactoryProvider.get();
	}

	@Override
	public MatchProfileFactory matchProfileFactory() {
		return this.provideMatchProfileFactoryProvider.get();
	}

	/**
	 * Each call derives a fresh module call chain: an OkHttp client from okHttpClient(), a cache
	 * provider from the cache dir, and then the service from both. Nothing is kept between calls.
	 */
	@Override
	public MatchProfileDataRestService matchProfileDataRestService() {
		return Preconditions.checkNotNull(DataModule_ProvideMatchProfileDataRestServiceFactory.proxyProvideMatchProfileDataRestService(this.dataModule, this.okHttpClient(), this.getMatchProfileCacheProvider()), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public EditProfileDataRestService editProfileDataRestService() {
		return Preconditions.checkNotNull(DataModule_ProvideEditProfileDataRestServiceFactory.proxyProvideEditProfileDataRestService(this.dataModule, this.okHttpClient(), this.getEditProfileCacheProvider()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Services of this kind are built from the OkHttp client alone, with no cache provider, and
	 * are rebuilt through the module on every call.
	 */
	@Override
	public MatchPreferenceService matchPreferenceService() {
		return Preconditions.checkNotNull(DataModule_ProvideMatchPreferenceServiceFactory.proxyProvideMatchPreferenceService(this.dataModule, this.okHttpClient()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Like matchPreferenceService(), this depends only on okHttpClient() and is produced anew from
	 * the module on every call.
	 */
	@Override
	public PersistentDataRestService persistentDataRestService() {
		return Preconditions.checkNotNull(DataModule_ProvidePersistentDataRestServiceFactory.proxyProvidePersistentDataRestService(this.dataModule, this.okHttpClient()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Again the module is called per request with just the OkHttp client.
	 */
	@Override
	public UserObservableDataService userObservableDataService() {
		return Preconditions.checkNotNull(DataModule_ProvideUserObservableDataServiceFactory.proxyProvideUserObservableDataService(this.dataModule, this.okHttpClient()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * One of the three cached services. It pairs okHttpClient() with the activity feed cache
	 * provider derived from the cache dir.
	 */
	@Override
	public ActivityFeedDataRestService activityFeedRestService() {
		return Preconditions.checkNotNull(DataModule_ProvideActivityFeedDataRestServiceFactory.proxyProvideActivityFeedDataRestService(this.dataModule, this.okHttpClient(), this.getActivityFeedCacheProvider()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Built from the OkHttp client only, on each call.
	 */
	@Override
	public FeedbackRestService feedbackRestService() {
		return Preconditions.checkNotNull(DataModule_ProvideFeedbackRestServiceFactory.proxyProvideFeedbackRestService(this.dataModule, this.okHttpClient()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Pairs okHttpClient() with the matches cache provider. Both are derived per call, so two
	 * calls run the module methods twice.
	 */
	@Override
	public MatchesRestService matchesRestService() {
		return Preconditions.checkNotNull(DataModule_ProvideMatchesRestServiceFactory.proxyProvideMatchesRestService(this.dataModule, this.okHttpClient(), this.getMatchesCacheProvider()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Calls the module directly instead of provideSessionPreferencesProvider, so the provider
	 * field plays no part here.
	 */
	@Override
	public SessionPreferences sessionPreferences() {
		return Preconditions.checkNotNull(this.caldeVikModule.provideSessionPreferences(this.application), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Calls the DataModule proxy with the Application each time rather than using
	 * provideOkHttpClientProvider. Every REST service method above goes through this method.
	 */
	@Override
	public OkHttpClient okHttpClient() {
		return Preconditions.checkNotNull(DataModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(this.dataModule, this.application), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * SettingsCompatFragment is one of four types here that receive Resources; the rest of the
	 * inject methods below are no-ops.
	 */
	@Override
	public void inject(SettingsCompatFragment settingsCompatFragment) {
		this.injectSettingsCompatFragment(settingsCompatFragment);
	}

	/**
	 * The component has nothing to set on LoginActivity, so this returns without touching the
	 * instance. The same holds for every other empty inject method in this class.
	 */
	@Override
	public void inject(LoginActivity loginActivity) {
	}

	@Override
	public void inject(DeviceService deviceService) {
	}

	@Override
	public void inject(HeartLoader heartLoader) {
	}

	@Override
	public void inject(NoDataScreen noDataScreen) {
	}

	@Override
	public void inject(ProfilePreviewActivity profilePreviewActivity) {
	}

	@Override
	public void inject(ProfilePreviewFragment profilePreviewFragment) {
	}

	@Override
	public void inject(UserProfileDetailsAdapter userProfileDetailsAdapter) {
	}

	@Override
	public void inject(ProfileDataProvider profileDataProvider) {
	}

	@Override
	public void inject(MultipleSelectChoiceView multipleSelectChoiceView) {
	}

	@Override
	public void inject(PreviewButton previewButton) {
	}

	@Override
	public void inject(ActivityFragment activityFragment) {
	}

	@Override
	public void inject(MatchProfileDetailAdapter matchProfileDetailAdapter) {
	}

	/**
	 * Forwards to the helper that sets Resources on the indicator.
	 */
	@Override
	public void inject(WhosOnlineIndicator whosOnlineIndicator) {
		this.injectWhosOnlineIndicator(whosOnlineIndicator);
	}

	/**
	 * Forwards to the helper that sets Resources on the pager adapter.
	 */
	@Override
	public void inject(PAPIMatchProfilePagerAdapter papiMatchProfilePagerAdapter) {
		this.injectPAPIMatchProfilePagerAdapter(papiMatchProfilePagerAdapter);
	}

	@Override
	public void inject(GalleryImageView galleryImageView) {
	}

	@Override
	public void inject(RQPreferences rQPreferences) {
	}

	@Override
	public void inject(RelationshipQuestionnaireStartActivity relationshipQuestionnaireStartActivity) {
	}

	/**
	 * Forwards to the helper that sets Resources on the adapter through its res member.
	 */
	@Override
	public void inject(MultipleSelectChoiceAdapter multipleSelectChoiceAdapter) {
		this.injectMultipleSelectChoiceAdapter(multipleSelectChoiceAdapter);
	}

	/**
	 * Hands the application its activity injector. That is how HomeActivity and
	 * MatchProfileActivity later reach their subcomponents.
	 */
	@Override
	public void inject(CaldeVikApplication caldeVikApplication) {
		this.injectCaldeVikApplication(caldeVikApplication);
	}

	@Override
	public void inject(EditProfileDataRestService editProfileDataRestService) {
	}

	@Override
	public void inject(MatchProfileDataRestService matchProfileDataRestService) {
	}

	@Override
	public void inject(BillingActivity billingActivity) {
	}

	/**
	 * Each call creates a separate user component with its own cached DeepLinkRouter. A null
	 * module fails with NullPointerException in the constructor.
	 */
	@Override
	public UserComponent plus(UserModule userModule) {
	    return new UserComponentImpl(userModule);
	}

	/**
	 * The helpers return the instance they were given. The public inject methods ignore that
	 * return value.
	 */
	private SettingsCompatFragment injectSettingsCompatFragment(SettingsCompatFragment instance) {
		SettingsCompatFragment_MembersInjector.injectResources(instance, this.resources());
		return instance;
	}

	private WhosOnlineIndicator injectWhosOnlineIndicator(WhosOnlineIndicator instance) {
		WhosOnlineIndicator_MembersInjector.injectResources(instance, this.resources());
		return instance;
	}

	private PAPIMatchProfilePagerAdapter injectPAPIMatchProfilePagerAdapter(PAPIMatchProfilePagerAdapter instance) {
		PAPIMatchProfilePagerAdapter_MembersInjector.injectResources(instance, this.resources());
		return instance;
	}

	private MultipleSelectChoiceAdapter injectMultipleSelectChoiceAdapter(MultipleSelectChoiceAdapter instance) {
		// This injector's member is named injectRes, unlike the injectResources used by the other
		// three, but it receives the same per-call Resources.
		MultipleSelectChoiceAdapter_MembersInjector.injectRes(instance, this.resources());
		return instance;
	}

	/**
	 * Builds a new DispatchingAndroidInjector, including a new two-entry map, every time the
	 * application is injected.
	 */
	private CaldeVikApplication injectCaldeVikApplication(CaldeVikApplication instance) {
		CaldeVikApplication_MembersInjector.injectActivityDispatchingAndroidInjector(instance, this.getDispatchingAndroidInjectorOfActivity());
		return instance;
	}

	/**
	 * Collects the HomeActivity being injected. build() needs it to be present, but
	 * HomeActivitySubcomponentImpl does not read it afterwards.
	 */
	private final class HomeActivitySubcomponentBuilder extends DaggerActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder {
		private HomeActivity seedInstance;

		@Override
		public DaggerActivityBuilder_BindHomeActivity.HomeActivitySubcomponent build() {
			// A missing seed fails here with IllegalStateException naming the activity class,
			// rather than later during injection.
			if (this.seedInstance == null) {
				throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
			}
			return new HomeActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(HomeActivity instance) {
			// Rejects null at once with NullPointerException, so the null state checked in build()
			// occurs only when seedInstance was never called.
			this.seedInstance = Preconditions.checkNotNull(instance);
		}
	}

	/**
	 * The HomeActivity subcomponent gives the activity a fragment injector that covers four
	 * fragment classes. The nested fragment subcomponents reuse its SessionPreferences and
	 * REST-service helpers through HomeActivitySubcomponentImpl.this.
	 */
	private final class HomeActivitySubcomponentImpl implements DaggerActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
		/**
		 * Each of these four providers returns a new fragment subcomponent builder on every get().
		 * They become the values of the fragment injector map.
		 */
		private Provider<MatchesFragmentProvider_ProvideMatchCardFragmentFactory$app_release.MatchCardFragmentSubcomponent.Builder> matchCardFragmentSubcomponentBuilderProvider;
		private Provider<MatchesFragmentProvider_ProvideMatchesFragmentFactory$app_release.MatchesFragmentSubcomponent.Builder> matchesFragmentSubcomponentBuilderProvider;
		private Provider<MatchesFragmentProvider_ProvideDailyMatchCardFragmentFactory$app_release.DailyMatchCardFragmentSubcomponent.Builder> dailyMatchCardFragmentSubcomponentBuilderProvider;
		private Provider<MatchesFragmentProvider_ProvideDailyMatchFragmentFactory$app_release.DailyMatchFragmentSubcomponent.Builder> dailyMatchFragmentSubcomponentBuilderProvider;

		private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
		    this.initialize(builder);
		}

		/**
		 * Expected size 4. Fragments of any other class find no factory in this map. A new map is
		 * created per call.
		 */
		private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return (Map) MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4).put(MatchCardFragment.class, (Provider) this.matchCardFragmentSubcomponentBuilderProvider).put(MatchesFragment.class, (Provider) this.matchesFragmentSubcomponentBuilderProvider).put(DailyMatchCardFragment.class, (Provider) this.dailyMatchCardFragmentSubcomponentBuilderProvider).put(DailyMatchFragment.class, (Provider) this.dailyMatchFragmentSubcomponentBuilderProvider).build();
		}

		/**
		 * As at the activity level, the string-keyed map is empty, so lookup is by fragment class
		 * only.
		 */
		private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.newInstance((Map) this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Mirrors the outer sessionPreferences(). It calls the module with the Application each
		 * time.
		 */
		private SessionPreferences getSessionPreferences() {
			return Preconditions.checkNotNull(DaggerEHComponent.this.caldeVikModule.provideSessionPreferences(DaggerEHComponent.this.application), "Cannot return null from a non-@Nullable @Provides method");
		}

		/**
		 * Mirrors the outer okHttpClient(), calling the DataModule proxy per request.
		 */
		private OkHttpClient getOkHttpClient() {
			return Preconditions.checkNotNull(DataModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(DaggerEHComponent.this.dataModule, DaggerEHComponent.this.application), "Cannot return null from a non-@Nullable @Provides method");
		}

		/**
		 * Same cache-dir then cache-provider derivation as the outer helper, with both null
		 * checks.
		 */
		private MatchProfileCacheProvider getMatchProfileCacheProvider() {
			return Preconditions.checkNotNull(DataModule_ProvideRxCacheMatchProfileFactory.proxyProvideRxCacheMatchProfile(DaggerEHComponent.this.dataModule, Preconditions.checkNotNull(DaggerEHComponent.this.caldeVikModule.provideCacheDir(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
		}

		/**
		 * A new service per call, built from a fresh client and cache provider. Every
		 * MatchesInteractor created in the nested fragment subcomponents obtains one through this
		 * helper.
		 */
		private MatchProfileDataRestService getMatchProfileDataRestService() {
			return Preconditions.checkNotNull(DataModule_ProvideMatchProfileDataRestServiceFactory.proxyProvideMatchProfileDataRestService(DaggerEHComponent.this.dataModule, this.getOkHttpClient(), this.getMatchProfileCacheProvider()), "Cannot return null from a non-@Nullable @Provides method");
		}

		/**
		 * Only the four builder providers are set up here. Nothing depends on the builder's
		 * fields, because the seed is not used.
		 */
		private void initialize(final HomeActivitySubcomponentBuilder builder) {
			this.matchCardFragmentSubcomponentBuilderProvider = new Provider<MatchesFragmentProvider_ProvideMatchCardFragmentFactory$app_release.MatchCardFragmentSubcomponent.Builder>() {
				@Override
				public MatchesFragmentProvider_ProvideMatchCardFragmentFactory$app_release.MatchCardFragmentSubcomponent.Builder get() {
					return new MatchCardFragmentSubcomponentBuilder();
				}
			};
			this.matchesFragmentSubcomponentBuilderProvider = new Provider<MatchesFragmentProvider_ProvideMatchesFragmentFactory$app_release.MatchesFragmentSubcomponent.Builder>() {
				@Override
				public MatchesFragmentProvider_ProvideMatchesFragmentFactory$app_release.MatchesFragmentSubcomponent.Builder get() {
					return new MatchesFragmentSubcomponentBuilder();
				}
			};
			this.dailyMatchCardFragmentSubcomponentBuilderProvider = new Provider<MatchesFragmentProvider_ProvideDailyMatchCardFragmentFactory$app_release.DailyMatchCardFragmentSubcomponent.Builder>() {
				@Override
				public MatchesFragmentProvider_ProvideDailyMatchCardFragmentFactory$app_release.DailyMatchCardFragmentSubcomponent.Builder get() {
					return new DailyMatchCardFragmentSubcomponentBuilder();
				}
			};
			this.dailyMatchFragmentSubcomponentBuilderProvider = new Provider<MatchesFragmentProvider_ProvideDailyMatchFragmentFactory$app_release.DailyMatchFragmentSubcomponent.Builder>() {
				@Override
				public MatchesFragmentProvider_ProvideDailyMatchFragmentFactory$app_release.DailyMatchFragmentSubcomponent.Builder get() {
					return new DailyMatchFragmentSubcomponentBuilder();
				}
			};
		}

		@Override
		public void inject(HomeActivity homeActivity) {
			this.injectHomeActivity(homeActivity);
		}

		/**
		 * Creates a new fragment injector for each HomeActivity injected. Fragments attached to
		 * that activity are then dispatched to the four nested builders.
		 */
		private HomeActivity injectHomeActivity(HomeActivity instance) {
			HomeActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, this.getDispatchingAndroidInjectorOfFragment());
			return instance;
		}

		/**
		 * MatchesFragment needs no module. build() only checks that the seed was supplied.
		 */
		private final class MatchesFragmentSubcomponentBuilder extends MatchesFragmentProvider_ProvideMatchesFragmentFactory$app_release.MatchesFragmentSubcomponent.Builder {
			private MatchesFragment seedInstance;

			@Override
			public MatchesFragmentProvider_ProvideMatchesFragmentFactory$app_release.MatchesFragmentSubcomponent build() {
				if (this.seedInstance == null) {
					throw new IllegalStateException(MatchesFragment.class.getCanonicalName() + " must be set");
				}
				return new MatchesFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(MatchesFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		/**
		 * The subcomponent for MatchesFragment injects nothing. Its inject method leaves the
		 * fragment unchanged.
		 */
		private final class MatchesFragmentSubcomponentImpl implements MatchesFragmentProvider_ProvideMatchesFragmentFactory$app_release.MatchesFragmentSubcomponent {
			private MatchesFragmentSubcomponentImpl(MatchesFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(MatchesFragment matchesFragment) {
			}
		}

		/**
		 * Holds the optional view module and the required fragment seed.
		 */
		private final class MatchCardFragmentSubcomponentBuilder extends MatchesFragmentProvider_ProvideMatchCardFragmentFactory$app_release.MatchCardFragmentSubcomponent.Builder {
			private MatchesViewModule matchesViewModule;
			private MatchCardFragment seedInstance;

			@Override
			public MatchesFragmentProvider_ProvideMatchCardFragmentFactory$app_release.MatchCardFragmentSubcomponent build() {
				// The default module is created before the seed check, so a build() that fails for
				// a missing seed has still filled in the module.
				if (this.matchesViewModule == null) {
					this.matchesViewModule = new MatchesViewModule();
				}
				if (this.seedInstance == null) {
					throw new IllegalStateException(MatchCardFragment.class.getCanonicalName() + " must be set");
				}
				return new MatchCardFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(MatchCardFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		/**
		 * Builds the MatchCardFragment presenter chain each time inject is called, using
		 * MatchesViewModule for the interactor and presenter bindings.
		 */
		private final class MatchCardFragmentSubcomponentImpl implements MatchesFragmentProvider_ProvideMatchCardFragmentFactory$app_release.MatchCardFragmentSubcomponent {
			private MatchesViewModule matchesViewModule;

			private MatchCardFragmentSubcomponentImpl(MatchCardFragmentSubcomponentBuilder builder) {
			    this.initialize(builder);
			}

			/**
			 * A new interactor per call. It combines the component-wide cached Context with
			 * SessionPreferences and a match profile REST service, both rebuilt by the home
			 * subcomponent.
			 */
			private MatchesInteractor getMatchesInteractor() {
				return new MatchesInteractor((Context) DaggerEHComponent.this.provideContext$app_releaseProvider.get(), HomeActivitySubcomponentImpl.this.getSessionPreferences(), HomeActivitySubcomponentImpl.this.getMatchProfileDataRestService());
			}

			/**
			 * Passes the concrete interactor through MatchesViewModule, which returns the MVP
			 * interactor type. A null result raises NullPointerException.
			 */
			private MatchesMVPInteractor getMatchesMVPInteractor() {
				return Preconditions.checkNotNull(this.matchesViewModule.provideMatchesInteractor$app_release(this.getMatchesInteractor()), "Cannot return null from a non-@Nullable @Provides method");
			}

			/**
			 * The presenter receives the wrapped interactor, a scheduler provider and a composite
			 * disposable requested from MVPAppModule now, and the single shared RolesManager.
			 */
			private MatchCardFragmentPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor> getMatchCardFragmentPresenterOfMatchCardFragmentMVPViewAndMatchesMVPInteractor() {
				return new MatchCardFragmentPresenter<>(this.getMatchesMVPInteractor(), Preconditions.checkNotNull(DaggerEHComponent.this.mVPAppModule.provideSchedulerProvider$app_release(), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(DaggerEHComponent.this.mVPAppModule.provideCompositeDisposable$app_release(), "Cannot return null from a non-@Nullable @Provides method"), (RolesManager) DaggerEHComponent.this.provideRolesManager$app_releaseProvider.get());
			}

			/**
			 * MatchesViewModule turns the concrete presenter into the MVP presenter interface that
			 * is actually injected.
			 */
			private MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor> getMatchCardFragmentMVPPresenterOfMatchCardFragmentMVPViewAndMatchesMVPInteractor() {
				return Preconditions.checkNotNull(this.matchesViewModule.provideMatchesPresenter$app_release(this.getMatchCardFragmentPresenterOfMatchCardFragmentMVPViewAndMatchesMVPInteractor()), "Cannot return null from a non-@Nullable @Provides method");
			}

			/**
			 * Copies the module that build() guaranteed non-null. The getters above depend on it.
			 */
			private void initialize(final MatchCardFragmentSubcomponentBuilder builder) {
				this.matchesViewModule = builder.matchesViewModule;
			}

			@Override
			public void inject(MatchCardFragment matchCardFragment) {
				this.injectMatchCardFragment(matchCardFragment);
			}

			/**
			 * Each inject builds a whole new chain of interactor, presenter and MVP presenter.
			 * Injecting the same fragment twice therefore replaces its presenter with a fresh one.
			 */
			private MatchCardFragment injectMatchCardFragment(MatchCardFragment instance) {
				BaseMatchesFragment_MembersInjector.injectPresenter(instance, this.getMatchCardFragmentMVPPresenterOfMatchCardFragmentMVPViewAndMatchesMVPInteractor());
				return instance;
			}
		}

		/**
		 * DailyMatchCardFragment needs only the seed. The subcomponent it builds injects nothing.
		 */
		private final class DailyMatchCardFragmentSubcomponentBuilder extends MatchesFragmentProvider_ProvideDailyMatchCardFragmentFactory$app_release.DailyMatchCardFragmentSubcomponent.Builder {
			private DailyMatchCardFragment seedInstance;

			@Override
			public MatchesFragmentProvider_ProvideDailyMatchCardFragmentFactory$app_release.DailyMatchCardFragmentSubcomponent build() {
				if (this.seedInstance == null) {
					throw new IllegalStateException(DailyMatchCardFragment.class.getCanonicalName() + " must be set");
				}
				return new DailyMatchCardFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(DailyMatchCardFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		/**
		 * Its inject method is a no-op, so the daily card fragment receives no presenter from this
		 * component.
		 */
		private final class DailyMatchCardFragmentSubcomponentImpl implements MatchesFragmentProvider_ProvideDailyMatchCardFragmentFactory$app_release.DailyMatchCardFragmentSubcomponent {
			private DailyMatchCardFragmentSubcomponentImpl(DailyMatchCardFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(DailyMatchCardFragment dailyMatchCardFragment) {
			}
		}

		/**
		 * Holds the optional daily view module and the required fragment seed, and defaults the
		 * module before checking the seed, as the MatchCard builder does.
		 */
		private final class DailyMatchFragmentSubcomponentBuilder extends MatchesFragmentProvider_ProvideDailyMatchFragmentFactory$app_release.DailyMatchFragmentSubcomponent.Builder {
			private DailyMatchesViewModule dailyMatchesViewModule;
			private DailyMatchFragment seedInstance;

			@Override
			public MatchesFragmentProvider_ProvideDailyMatchFragmentFactory$app_release.DailyMatchFragmentSubcomponent build() {
				if (this.dailyMatchesViewModule == null) {
					this.dailyMatchesViewModule = new DailyMatchesViewModule();
				}
				if (this.seedInstance == null) {
					throw new IllegalStateException(DailyMatchFragment.class.getCanonicalName() + " must be set");
				}
				return new DailyMatchFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(DailyMatchFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		/**
		 * Mirrors the MatchCardFragment subcomponent but binds through DailyMatchesViewModule, and
		 * it injects DailyMatchFragment.
		 */
		private final class DailyMatchFragmentSubcomponentImpl implements MatchesFragmentProvider_ProvideDailyMatchFragmentFactory$app_release.DailyMatchFragmentSubcomponent {
			private DailyMatchesViewModule dailyMatchesViewModule;

			private DailyMatchFragmentSubcomponentImpl(DailyMatchFragmentSubcomponentBuilder builder) {
			    this.initialize(builder);
			}

			/**
			 * Builds a new MatchesInteractor per call from the cached Context and the home
			 * subcomponent's per-call SessionPreferences and REST service.
			 */
			private MatchesInteractor getMatchesInteractor() {
				return new MatchesInteractor((Context) DaggerEHComponent.this.provideContext$app_releaseProvider.get(), HomeActivitySubcomponentImpl.this.getSessionPreferences(), HomeActivitySubcomponentImpl.this.getMatchProfileDataRestService());
			}

			private MatchesMVPInteractor getMatchesMVPInteractor() {
				return Preconditions.checkNotNull(this.dailyMatchesViewModule.provideMatchesInteractor$app_release(this.getMatchesInteractor()), "Cannot return null from a non-@Nullable @Provides method");
			}

			/**
			 * The daily fragment receives a DailyMatchCardFragmentPresenter. Its dependencies are
			 * the same kinds as the MatchCard presenter's: the wrapped interactor, a fresh
			 * scheduler provider and composite disposable, and the shared RolesManager.
			 */
			private DailyMatchCardFragmentPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor> getDailyMatchCardFragmentPresenterOfMatchCardFragmentMVPViewAndMatchesMVPInteractor() {
				return new DailyMatchCardFragmentPresenter<>(this.getMatchesMVPInteractor(), Preconditions.checkNotNull(DaggerEHComponent.this.mVPAppModule.provideSchedulerProvider$app_release(), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(DaggerEHComponent.this.mVPAppModule.provideCompositeDisposable$app_release(), "Cannot return null from a non-@Nullable @Provides method"), (RolesManager) DaggerEHComponent.this.provideRolesManager$app_releaseProvider.get());
			}

			/**
			 * provideDailyMatchesPresenter returns the same MVP presenter interface as the
			 * MatchCard path, which is why BaseMatchesFragment's injector can accept it.
			 */
			private MatchCardFragmentMVPPresenter<MatchCardFragmentMVPView, MatchesMVPInteractor> getMatchCardFragmentMVPPresenterOfMatchCardFragmentMVPViewAndMatchesMVPInteractor() {
				return Preconditions.checkNotNull(this.dailyMatchesViewModule.provideDailyMatchesPresenter$app_release(this.getDailyMatchCardFragmentPresenterOfMatchCardFragmentMVPViewAndMatchesMVPInteractor()), "Cannot return null from a non-@Nullable @Provides method");
			}

			private void initialize(final DailyMatchFragmentSubcomponentBuilder builder) {
				this.dailyMatchesViewModule = builder.dailyMatchesViewModule;
			}

			@Override
			public void inject(DailyMatchFragment dailyMatchFragment) {
				this.injectDailyMatchFragment(dailyMatchFragment);
			}

			/**
			 * Goes through the BaseMatchesFragment injector, as MatchCardFragment does, with a new
			 * presenter chain per call.
			 */
			private DailyMatchFragment injectDailyMatchFragment(DailyMatchFragment instance) {
				BaseMatchesFragment_MembersInjector.injectPresenter(instance, this.getMatchCardFragmentMVPPresenterOfMatchCardFragmentMVPViewAndMatchesMVPInteractor());
				return instance;
			}
		}
	}

	/**
	 * User-scoped component produced by plus(). It lives as long as the caller keeps it and shares
	 * nothing with other user components.
	 */
	private final class UserComponentImpl implements UserComponent {
		private final UserModule userModule;
        /**
         * DoubleCheck-wrapped, so repeated getDeepLinkRouter() calls on one user component return
         * the same router.
         */
        private Provider<DeepLinkRouter> provideDeepLinkRouterProvider;

		private UserComponentImpl(UserModule userModule) {
			this.userModule = Preconditions.checkNotNull(userModule);
			initialize();
        }

        /**
         * Runs after userModule is assigned in the constructor, because the factory captures that
         * module.
         */
        private void initialize() {
	        this.provideDeepLinkRouterProvider = DoubleCheck.provider(UserModule_ProvideDeepLinkRouterFactory.create(this.userModule));
        }

		/**
		 * The first call builds the router through UserModule. Later calls on this instance reuse
		 * it.
		 */
		@Override
		public DeepLinkRouter getDeepLinkRouter() {
			return provideDeepLinkRouterProvider.get();
		}
	}
	/**
	 * Holds the optional activity module and the required activity seed. A missing module is
	 * defaulted before the seed is checked.
	 */
	private final class MatchProfileActivitySubcomponentBuilder extends DaggerActivityBuilder_BindMatchProfileActivity.MatchProfileActivitySubcomponent.Builder {
		private MatchProfileActivityModule matchProfileActivityModule;
		private MatchProfileActivity seedInstance;

		@Override
		public DaggerActivityBuilder_BindMatchProfileActivity.MatchProfileActivitySubcomponent build() {
			if (this.matchProfileActivityModule == null) {
				this.matchProfileActivityModule = new MatchProfileActivityModule();
			}
			if (this.seedInstance == null) {
				throw new IllegalStateException(MatchProfileActivity.class.getCanonicalName() + " must be set");
			}
			return new MatchProfileActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(MatchProfileActivity instance) {
			this.seedInstance = Preconditions.checkNotNull(instance);
		}
	}

	/**
	 * Gives MatchProfileActivity both a fragment injector and a presenter. Its interactor chain is
	 * reused by the nested MatchProfileFragment subcomponent.
	 */
	private final class MatchProfileActivitySubcomponentImpl implements DaggerActivityBuilder_BindMatchProfileActivity.MatchProfileActivitySubcomponent {
		private MatchProfileActivityModule matchProfileActivityModule;
		private Provider<MatchProfileFragmentProvider_ProvideMatchProfileFragmentFactory$app_release.MatchProfileFragmentSubcomponent.Builder> matchProfileFragmentSubcomponentBuilderProvider;

		private MatchProfileActivitySubcomponentImpl(MatchProfileActivitySubcomponentBuilder builder) {
		    this.initialize(builder);
		}

		/**
		 * A singleton map is enough because only MatchProfileFragment has a factory under this
		 * activity. The raw cast adapts the builder provider type.
		 */
		private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return (Map) Collections.singletonMap(MatchProfileFragment.class, this.matchProfileFragmentSubcomponentBuilderProvider);
		}

		private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.newInstance((Map) this.getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		private SessionPreferences getSessionPreferences() {
			return Preconditions.checkNotNull(DaggerEHComponent.this.caldeVikModule.provideSessionPreferences(DaggerEHComponent.this.application), "Cannot return null from a non-@Nullable @Provides method");
		}

		private OkHttpClient getOkHttpClient() {
			return Preconditions.checkNotNull(DataModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(DaggerEHComponent.this.dataModule, DaggerEHComponent.this.application), "Cannot return null from a non-@Nullable @Provides method");
		}

		private MatchProfileCacheProvider getMatchProfileCacheProvider() {
			return Preconditions.checkNotNull(DataModule_ProvideRxCacheMatchProfileFactory.proxyProvideRxCacheMatchProfile(DaggerEHComponent.this.dataModule, Preconditions.checkNotNull(DaggerEHComponent.this.caldeVikModule.provideCacheDir(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
		}

		private MatchProfileDataRestService getMatchProfileDataRestService() {
			return Preconditions.checkNotNull(DataModule_ProvideMatchProfileDataRestServiceFactory.proxyProvideMatchProfileDataRestService(DaggerEHComponent.this.dataModule, this.getOkHttpClient(), this.getMatchProfileCacheProvider()), "Cannot return null from a non-@Nullable @Provides method");
		}

		/**
		 * Built anew per call from the cached Context, module-provided SessionPreferences and a
		 * freshly built match profile REST service.
		 */
		private MatchesInteractor getMatchesInteractor() {
			return new MatchesInteractor((Context) DaggerEHComponent.this.provideContext$app_releaseProvider.get(), this.getSessionPreferences(), this.getMatchProfileDataRestService());
		}

		/**
		 * Routes the interactor through MatchProfileActivityModule. The fragment subcomponent also
		 * calls this method, so each call starts a new interactor.
		 */
		private MatchesMVPInteractor getMatchesMVPInteractor() {
			return Preconditions.checkNotNull(this.matchProfileActivityModule.provideMatchProfileInteractor$app_release(this.getMatchesInteractor()), "Cannot return null from a non-@Nullable @Provides method");
		}

		/**
		 * The presenter's RolesManager comes from the component-wide DoubleCheck, while its
		 * scheduler provider and composite disposable are requested from MVPAppModule on each
		 * call.
		 */
		private MatchProfileActivityPresenter<MatchProfileActivityMVPView, MatchesMVPInteractor> getMatchProfileActivityPresenterOfMatchProfileActivityMVPViewAndMatchesMVPInteractor() {
			return new MatchProfileActivityPresenter<>(this.getMatchesMVPInteractor(), Preconditions.checkNotNull(DaggerEHComponent.this.mVPAppModule.provideSchedulerProvider$app_release(), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(DaggerEHComponent.this.mVPAppModule.provideCompositeDisposable$app_release(), "Cannot return null from a non-@Nullable @Provides method"), DaggerEHComponent.this.provideRolesManager$app_releaseProvider.get());
		}

		private MatchProfileActivityMVPPresenter<MatchProfileActivityMVPView, MatchesMVPInteractor> getMatchProfileActivityMVPPresenterOfMatchProfileActivityMVPViewAndMatchesMVPInteractor() {
			return Preconditions.checkNotNull(this.matchProfileActivityModule.provideMatchProfilePresenter$app_release(this.getMatchProfileActivityPresenterOfMatchProfileActivityMVPViewAndMatchesMVPInteractor()), "Cannot return null from a non-@Nullable @Provides method");
		}

		/**
		 * The fragment builder provider does not read the module when it is created, so assigning
		 * the module after it is harmless.
		 */
		private void initialize(final MatchProfileActivitySubcomponentBuilder builder) {
			this.matchProfileFragmentSubcomponentBuilderProvider = new Provider<MatchProfileFragmentProvider_ProvideMatchProfileFragmentFactory$app_release.MatchProfileFragmentSubcomponent.Builder>() {
				@Override
				public MatchProfileFragmentProvider_ProvideMatchProfileFragmentFactory$app_release.MatchProfileFragmentSubcomponent.Builder get() {
					return new MatchProfileFragmentSubcomponentBuilder();
				}
			};
			this.matchProfileActivityModule = builder.matchProfileActivityModule;
		}

		@Override
		public void inject(MatchProfileActivity matchProfileActivity) {
			this.injectMatchProfileActivity(matchProfileActivity);
		}

		/**
		 * Sets the fragment injector before the presenter. Each injection creates both anew.
		 */
		private MatchProfileActivity injectMatchProfileActivity(MatchProfileActivity instance) {
			MatchProfileActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, this.getDispatchingAndroidInjectorOfFragment());
			MatchProfileActivity_MembersInjector.injectPresenter(instance, this.getMatchProfileActivityMVPPresenterOfMatchProfileActivityMVPViewAndMatchesMVPInteractor());
			return instance;
		}

		/**
		 * Holds the optional fragment module and the required seed. The module is defaulted before
		 * the seed check.
		 */
		private final class MatchProfileFragmentSubcomponentBuilder extends MatchProfileFragmentProvider_ProvideMatchProfileFragmentFactory$app_release.MatchProfileFragmentSubcomponent.Builder {
			private MatchProfileFragmentModule matchProfileFragmentModule;
			private MatchProfileFragment seedInstance;

			@Override
			public MatchProfileFragmentProvider_ProvideMatchProfileFragmentFactory$app_release.MatchProfileFragmentSubcomponent build() {
				if (this.matchProfileFragmentModule == null) {
					this.matchProfileFragmentModule = new MatchProfileFragmentModule();
				}
				if (this.seedInstance == null) {
					throw new IllegalStateException(MatchProfileFragment.class.getCanonicalName() + " must be set");
				}
				return new MatchProfileFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(MatchProfileFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		/**
		 * Builds the MatchProfileFragment presenter with MatchProfileFragmentModule and the
		 * enclosing activity subcomponent's interactor chain.
		 */
		private final class MatchProfileFragmentSubcomponentImpl implements MatchProfileFragmentProvider_ProvideMatchProfileFragmentFactory$app_release.MatchProfileFragmentSubcomponent {
			private MatchProfileFragmentModule matchProfileFragmentModule;

			private MatchProfileFragmentSubcomponentImpl(MatchProfileFragmentSubcomponentBuilder builder) {
			    this.initialize(builder);
			}

			/**
			 * Calls the activity subcomponent's getMatchesMVPInteractor(). That builds a new
			 * MatchesInteractor and passes it through the activity module, so the fragment's
			 * interactor comes from a separate call from the activity presenter's.
			 */
			private MatchProfileFragmentPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor> getMatchProfileFragmentPresenterOfMatchProfileFragmentMVPViewAndMatchesMVPInteractor() {
				return new MatchProfileFragmentPresenter<>(MatchProfileActivitySubcomponentImpl.this.getMatchesMVPInteractor(), Preconditions.checkNotNull(DaggerEHComponent.this.mVPAppModule.provideSchedulerProvider$app_release(), "Cannot return null from a non-@Nullable @Provides method"), Preconditions.checkNotNull(DaggerEHComponent.this.mVPAppModule.provideCompositeDisposable$app_release(), "Cannot return null from a non-@Nullable @Provides method"), DaggerEHComponent.this.provideRolesManager$app_releaseProvider.get());
			}

			/**
			 * MatchProfileFragmentModule maps the concrete presenter to the injected MVP presenter
			 * interface. A null result raises NullPointerException.
			 */
			private MatchProfileFragmentMVPPresenter<MatchProfileFragmentMVPView, MatchesMVPInteractor> getMatchProfileFragmentMVPPresenterOfMatchProfileFragmentMVPViewAndMatchesMVPInteractor() {
				return Preconditions.checkNotNull(this.matchProfileFragmentModule.provideMatchProfileFragmentPresenter$app_release(this.getMatchProfileFragmentPresenterOfMatchProfileFragmentMVPViewAndMatchesMVPInteractor()), "Cannot return null from a non-@Nullable @Provides method");
			}

			private void initialize(final MatchProfileFragmentSubcomponentBuilder builder) {
				this.matchProfileFragmentModule = builder.matchProfileFragmentModule;
			}

			@Override
			public void inject(MatchProfileFragment matchProfileFragment) {
				this.injectMatchProfileFragment(matchProfileFragment);
			}

			/**
			 * A new presenter chain is built per injected fragment.
			 */
			private MatchProfileFragment injectMatchProfileFragment(MatchProfileFragment instance) {
				MatchProfileFragment_MembersInjector.injectPresenter(instance, this.getMatchProfileFragmentMVPPresenterOfMatchProfileFragmentMVPViewAndMatchesMVPInteractor());
				return instance;
			}
		}
	}

	/**
	 * Collects the component's inputs. Only the Application is required; the three modules fall
	 * back to default instances in build().
	 */
	private static final class Builder implements EHComponent.Builder {
		private Application application;
		private DataModule dataModule;
		private CaldeVikModule caldeVikModule;
		private MVPAppModule mVPAppModule;

		/**
		 * For example, builder().application(app).build() creates all three modules with their
		 * no-argument constructors and returns a fully initialized component. Omitting
		 * application(...) makes build() throw.
		 */
		@Override
		public EHComponent build() {
			// Default modules are created before the Application check, so a failing build still
			// leaves them set on this builder.
			if (this.caldeVikModule == null) {
				this.caldeVikModule = new CaldeVikModule();
			}
			if (this.dataModule == null) {
				this.dataModule = new DataModule();
			}
			if (this.mVPAppModule == null) {
				this.mVPAppModule = new MVPAppModule();
			}
			// The Application has no default, because every provider that needs the app instance
			// depends on it.
			if (this.application == null) {
				throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
			}
			return new DaggerEHComponent(this);
		}

		@Override
		public Builder application(Application application) {
			this.application = Preconditions.checkNotNull(application);
			return this;
		}
	}

}
