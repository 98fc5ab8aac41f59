/*
 * Member injector for ForceUpdateActivity. Each static method writes one dependency straight into
 * a field of the given activity. A field holds its value only after its matching method has been
 * called.
 */
package app.update2;

import settings.ConsentStatus;

import app.ui.callbacks.ContextStringCallback;

import de.bravivan.appupdate.forceupdate.view.ForceUpdateActivity;

public final class ForceUpdateActivityInjector {
  public static void injectConsentStatus(ForceUpdateActivity activity, ConsentStatus consentStatus) {
    activity.consentStatus = consentStatus;
  }

  public static void injectRouter(ForceUpdateActivity activity, ForceUpdateRouter router) {
    activity.router = router;
  }

  public static void injectContextStringCallback(ForceUpdateActivity activity,
      ContextStringCallback contextStringCallback) {
    activity.contextStringCallback = contextStringCallback;
  }
}
