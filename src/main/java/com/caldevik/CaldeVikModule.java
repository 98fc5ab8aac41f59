/*
 * Dagger module supplying app-wide objects: private shared preferences, session preferences,
 * Resources, the cache directory and a separately named FirebaseApp configured from a bundled
 * app.properties resource. Resources and the cache directory come from CaldeVikApplication.get()
 * rather than the injected Application, so the static application instance must already be set
 * when they are requested.
 */
package com.caldevik;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.caldevik.core.Preferences;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.util.Closeables;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.inject.Named;

import timber.log.Timber;

@dagger.Module
public class CaldeVikModule {

  @Provides
  protected SharedPreferences provideSharedPreferences(Application app) {
    return app.getSharedPreferences(Preferences.APP_PREFERENCES, Context.MODE_PRIVATE);
  }

  @Provides
  protected SessionPreferences provideSessionPreferences(Application app) {
    return new SessionPreferences(app);
  }

  @Provides
  public Resources provideResources(Application app){
    return CaldeVikApplication.get().getResources();
  }

  @Provides
  @Named("CacheDir")
  protected File provideCacheDir() {
    // The same File object is returned whether the directory exists, creation succeeds, fails or
    // throws, so the result is never null.
    File cacheDir = CaldeVikApplication.get().getCacheDir();
    if (!cacheDir.exists()) {
      try {
        if (cacheDir.createNewFile()) {
          return cacheDir;
        }
      } catch (IOException e) {
        Timber.e(e);
      }
    }
    return cacheDir;
  }

  @Provides
  @NonNull
  protected FirebaseApp provideFirebaseAuthApp(Application app) {
    Properties props = new Properties();
    // getResourceAsStream gives null when app.properties is absent; props.load then throws, the
    // exception is logged, and the builder keeps no values.
    InputStream inputStream = app.getClass().getClassLoader().getResourceAsStream("app.properties");

    FirebaseOptions.Builder optionsBuilder = new FirebaseOptions.Builder();

    try {
      props.load(inputStream);
      // A missing key falls back to an empty string rather than null.
      optionsBuilder.setApplicationId(props.getProperty("authAppId", ""));
      optionsBuilder.setApiKey(props.getProperty("authApiKey", ""));
      optionsBuilder.setProjectId(props.getProperty("authProjectId", ""));
      optionsBuilder.setStorageBucket(props.getProperty("authStorageBucket", ""));
    } catch (Exception e) {
      Timber.e(e, "initializeEnvironment() failed");
    } finally {
      Closeables.closeQuietly(inputStream);
    }

    // Registered under the name firebaseAuth, apart from the default FirebaseApp.
    return FirebaseApp.initializeApp(app, optionsBuilder.build(), "firebaseAuth");
  }

}
