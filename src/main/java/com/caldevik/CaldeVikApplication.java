/*
 * Application that stores itself as a static instance when created, builds the app-wide Dagger
 * component through DaggerWrapper, injects its own activity injector, then runs further init and
 * registers activity lifecycle callbacks. MultiDex is installed in attachBaseContext, before
 * onCreate runs. A user subcomponent is built from the app component on demand and dropped by
 * releaseUserComponent.
 */
package com.caldevik;

import android.app.Activity;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;

import com.caldevik.core.CoreApp;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dagger.module.user.UserComponent;
import com.caldevik.core.dagger.module.user.UserModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class CaldeVikApplication extends CoreApp implements HasActivityInjector {

  private static CaldeVikApplication INSTANCE;
  EHComponent appComponent;
  UserComponent userComponent;

  @Inject DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

  public EHComponent appComponent() {
    return appComponent;
  }

  /**
   * @return current instance of the app
   **/
  public static CaldeVikApplication getInstance() {
    return INSTANCE;
  }

  public static CaldeVikApplication get() {
    // INSTANCE is set only in onCreate, so calling this earlier throws NullPointerException.
    return (CaldeVikApplication) INSTANCE.getApplicationContext();
  }

  /** Builds a new user subcomponent and keeps it **/
  public UserComponent userComponent() {
    // Every call builds a fresh UserComponent and replaces the held one; appComponent must already
    // exist.
    UserComponent userComponent = appComponent.plus(new UserModule());
    this.userComponent = userComponent;
    return userComponent;
  }

  /** Release the user subcomponent **/
  public void releaseUserComponent() {
    userComponent = null;
  }

  public void buildComponentAndInject() {
    appComponent = DaggerWrapper.app();
    appComponent.inject(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Must come before buildComponentAndInject, because DaggerWrapper builds the component from
    // CaldeVikApplication.get(), which reads INSTANCE.
    INSTANCE = this;
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    buildComponentAndInject();
    CaldeVikApplicationInit.INSTANCE.init(this);

    registerActivityLifecycleCallbacks(CoreDagger.core().activityHierarchyServer());

  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

  public static void watch(Object foo) {
  }

  @Override
  public AndroidInjector<Activity> activityInjector() {
    return activityDispatchingAndroidInjector;
  }
}
