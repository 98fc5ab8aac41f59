package com.caldevik.core.dagger.module;

import android.app.Application;
import android.support.annotation.NonNull;

import com.caldevik.announcement.util.FeatureAnnouncementPageFactory;
import com.caldevik.core.CoreApp;
import com.caldevik.core.tracking.UATracker;
import com.caldevik.feedback.network.FeedbackRestApi;
import com.caldevik.feedback.network.FeedbackRestService;
import com.caldevik.home.activityfeed.util.ActivityFeedFactory;
import com.caldevik.matchprofile.util.MatchProfileFactory;
import com.caldevik.mvp.ui.home.matches.util.MatchesFactory;
import com.caldevik.retrofit2.OkHttpClientService;
import com.caldevik.retrofit2.PersistentDataRestService;
import com.caldevik.retrofit2.PersistentRestApi;
import com.caldevik.retrofit2.activityfeed.ActivityFeedCacheProvider;
import com.caldevik.retrofit2.activityfeed.ActivityFeedDataRestService;
import com.caldevik.retrofit2.activityfeed.ActivityFeedRestApi;
import com.caldevik.retrofit2.editprofile.EditProfileCacheProvider;
import com.caldevik.retrofit2.editprofile.EditProfileDataRestService;
import com.caldevik.retrofit2.editprofile.EditProfileRestApi;
import com.caldevik.retrofit2.interceptor.BearerInterceptor;
import com.caldevik.retrofit2.match.MatchesCacheProvider;
import com.caldevik.retrofit2.match.MatchesCallRestApi;
import com.caldevik.retrofit2.match.MatchesObservableRestApi;
import com.caldevik.retrofit2.match.MatchesRestService;
import com.caldevik.retrofit2.matchprofile.MatchProfileCacheProvider;
import com.caldevik.retrofit2.matchprofile.MatchProfileDataRestService;
import com.caldevik.retrofit2.matchprofile.MatchProfileRestApi;
import com.caldevik.retrofit2.preferences.MatchPreferenceApi;
import com.caldevik.retrofit2.preferences.MatchPreferenceService;
import com.caldevik.retrofit2.userdata.UserObservableDataRestApi;
import com.caldevik.retrofit2.userdata.UserObservableDataService;

import dagger.Module;
import dagger.Provides;
import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * The data layer of the home screens: the REST services (each a Retrofit API over the shared
 * client, most with an on-disk RxCache provider in the cache directory) and the factories that
 * turn their responses into screen models.
 */
@Module
public class DataModule {

  /**
   * Adds the bearer interceptor on top of the authenticating builder. Every service in this module
   * shares this client, so each request goes through both.
   */
  @Provides @NonNull
  OkHttpClient provideOkHttpClient(final Application app) {
    // The authenticating client with the bearer interceptor, as in CoreModule.
    return OkHttpClientService.INSTANCE.getOkHttpClientBuilderWithAuthenticator()
            .addInterceptor(new BearerInterceptor())
            .build();
  }

  /**
   * Each cache provider gets its own RxCache instance, but all of them persist to the same
   * cacheDir.
   */
  @Provides @NonNull
  MatchesCacheProvider provideRxCacheMatches(File cacheDir) {
    return rxCache(cacheDir).using(MatchesCacheProvider.class);
  }

  @Provides @NonNull
  MatchProfileCacheProvider provideRxCacheMatchProfile(File cacheDir) {
    return rxCache(cacheDir).using(MatchProfileCacheProvider.class);
  }

  @Provides @NonNull
  EditProfileCacheProvider provideRxCacheEditProfile(File cacheDir) {
    return rxCache(cacheDir).using(EditProfileCacheProvider.class);
  }

  @Provides @NonNull
  ActivityFeedCacheProvider provideRxCacheActivities(File cacheDir) {
    return rxCache(cacheDir).using(ActivityFeedCacheProvider.class);
  }

  /**
   * Matches needs two Retrofit interfaces over the one client, one for calls and one for
   * observables, plus its cache provider.
   */
  @Provides @NonNull
  MatchesRestService provideMatchesRestService(OkHttpClient okHttpClient,
                                               MatchesCacheProvider matchesCacheProvider) {
    return new MatchesRestService(
            OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, MatchesCallRestApi.class),
            OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, MatchesObservableRestApi.class),
            matchesCacheProvider);
  }

  @Provides @NonNull
  MatchProfileDataRestService provideMatchProfileDataRestService(OkHttpClient okHttpClient,
                                                                 MatchProfileCacheProvider cacheProvider) {
    return new MatchProfileDataRestService(
            OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, MatchProfileRestApi.class),
            cacheProvider);
  }

  @Provides @NonNull
  EditProfileDataRestService provideEditProfileDataRestService(OkHttpClient okHttpClient,
                                                               EditProfileCacheProvider cacheProvider) {
    return new EditProfileDataRestService(
            OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, EditProfileRestApi.class),
            cacheProvider);
  }

  @Provides @NonNull
  ActivityFeedDataRestService provideActivityFeedDataRestService(OkHttpClient okHttpClient,
                                                                 ActivityFeedCacheProvider cacheProvider) {
    return new ActivityFeedDataRestService(
            OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, ActivityFeedRestApi.class),
            cacheProvider);
  }

  /**
   * Preferences, persistent data, user data and feedback get no RxCache provider; only the REST
   * adapter is passed in.
   */
  @Provides @NonNull
  MatchPreferenceService provideMatchPreferenceService(OkHttpClient okHttpClient) {
    return new MatchPreferenceService(
            OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, MatchPreferenceApi.class));
  }

  @Provides @NonNull
  PersistentDataRestService providePersistentDataRestService(OkHttpClient okHttpClient) {
    return new PersistentDataRestService(
            OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, PersistentRestApi.class));
  }

  @Provides @NonNull
  UserObservableDataService provideUserObservableDataService(OkHttpClient okHttpClient) {
    return new UserObservableDataService(
            OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, UserObservableDataRestApi.class));
  }

  @Provides @NonNull
  FeedbackRestService provideFeedbackRestService(OkHttpClient okHttpClient) {
    return new FeedbackRestService(
            OkHttpClientService.getBaseObservableRetrofit2Adapter(okHttpClient, FeedbackRestApi.class));
  }

  /**
   * The factories take no dependency. Nothing here scopes them, so a new one is built for each
   * injection.
   */
  @Provides @NonNull
  MatchesFactory provideMatchesFactory() {
    return new MatchesFactory();
  }

  @Provides @NonNull
  MatchProfileFactory provideMatchProfileFactory() {
    // Takes the context from CoreApp rather than from an injected Application.
    return new MatchProfileFactory(CoreApp.getContext());
  }

  @Provides @NonNull
  ActivityFeedFactory provideActivityFeedFactory() {
    return new ActivityFeedFactory();
  }

  @Provides @NonNull
  FeatureAnnouncementPageFactory provideFeatureAnnouncementFactory() {
    return new FeatureAnnouncementPageFactory();
  }

  @Provides @NonNull
  UATracker provideUATracker() {
    // A new tracker is built for each injection, as nothing here scopes it.
    return new UATracker();
  }

  /** An RxCache that hands out expired data while the network can't answer. */
  private static RxCache rxCache(File cacheDir) {
    // When the loader fails or yields no data, expired entries are returned instead of an error.
    // GsonSpeaker converts cached objects to and from JSON under cacheDir.
    return new RxCache.Builder().useExpiredDataIfLoaderNotAvailable(true)
                                .persistence(cacheDir, new GsonSpeaker());
  }
}
