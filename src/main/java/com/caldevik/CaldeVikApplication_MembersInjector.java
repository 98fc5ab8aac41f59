package com.caldevik;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CaldeVikApplication: it keeps a provider of the activity
 * DispatchingAndroidInjector and, in injectMembers, takes one value from it and assigns it to the
 * application's package-visible field. The static inject method sets that field directly from a
 * given value, without a provider.
 */
public final class CaldeVikApplication_MembersInjector
    implements MembersInjector<CaldeVikApplication> {

  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  public CaldeVikApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CaldeVikApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    return new CaldeVikApplication_MembersInjector(activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CaldeVikApplication instance) {
    // The provider is queried at injection time, not at construction, so the value is resolved
    // only when injectMembers runs.
    injectActivityDispatchingAndroidInjector(
        instance, activityDispatchingAndroidInjectorProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(
      CaldeVikApplication instance,
      DispatchingAndroidInjector<Activity>
          activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector =
        activityDispatchingAndroidInjector;
  }
}
