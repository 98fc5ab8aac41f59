/*
 * Static setters that inject MainActivity's dependencies: each method writes its argument straight
 * into one field of the instance, with no null check. The methods are independent of each other
 * and may run in any order, but a field stays unset until its method has run. The field each
 * argument lands in is fixed by the assignment, not by the method or parameter name.
 */
package de.bravivan.app.main.view;

import android.content.Intent;

import app.mapping.Mapper;
import app.navigation6.AppNavigator;
import app.resources16.GalviLioViewModelFactory;
import navigation5.NavigationEventHandler;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.notification.contract.domain.model.NotificationMessage;
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase;
import de.bravivan.tracking.core.domain.TrackingInstanceManager;

public final class MainActivityMembersInjector {
  public static void injectNotificationConverter(MainActivity instance,
      Mapper<Intent, NotificationMessage> notificationConverter) {
    instance.intentToNotificationMessageMapper = notificationConverter;
  }

  public static void injectNotificationSettings(MainActivity instance,
      NavigationEventHandler notificationSettings) {
    // The NavigationEventHandler passed as notificationSettings is stored in
    // mainActivityNavigator.
    instance.mainActivityNavigator = notificationSettings;
  }

  public static void injectFeatureFlags(MainActivity instance, AppNavigator featureFlags) {
    // The AppNavigator passed as featureFlags is stored in marketingPushNotificationManager.
    instance.marketingPushNotificationManager = featureFlags;
  }

  public static void injectNavigationHandler(MainActivity instance,
      GalviLioViewModelFactory navigationHandler) {
    instance.galviLioViewModelFactory = navigationHandler;
  }

  public static void injectTrackPushNotification(MainActivity instance,
      TrackPushNotificationUseCase trackPushNotification) {
    instance.trackPushNotificationUseCase = trackPushNotification;
  }

  public static void injectTrackingInstanceManager(MainActivity instance,
      TrackingInstanceManager trackingInstanceManager) {
    instance.trackingInstanceManager = trackingInstanceManager;
  }

  public static void injectTranslator(MainActivity instance, Translator translator) {
    instance.translator2 = translator;
  }

  public static void injectViewModelFactory(MainActivity instance,
      MainActivityViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
