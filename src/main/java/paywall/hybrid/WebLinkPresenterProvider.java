/*
 * Creates the ActionHandler for RalraBexAction values through
 * PaywallNavigationModule.provideLinkHandler. That method receives an Activity, a NavController,
 * an EmailIntentProvider, a DeeplinkIntentFactory, a ContextStringCallback and a WebView. None of
 * these come from providers, so the caller passes them all to the static create, and a null
 * handler from the module throws a NullPointerException.
 */
package paywall.hybrid;

import android.app.Activity;
import android.webkit.WebView;
import androidx.navigation.NavController;
import app.deeplink2.DeeplinkIntentFactory;
import app.paywall.hybrid.ActionHandler;
import app.paywall.hybrid.RalraBexAction;
import app.ui.callbacks.ContextStringCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ralrabex.EmailIntentProvider;

// Only the static provision method is kept; get() is not present.
public abstract class WebLinkPresenterProvider implements Factory<ActionHandler<RalraBexAction>> {
  public static ActionHandler<RalraBexAction> create(
      PaywallNavigationModule paywallNavigationModule, Activity activity,
      NavController navController, EmailIntentProvider emailIntentProvider,
      DeeplinkIntentFactory intentFactory, ContextStringCallback contextStringCallback,
      WebView webView) {
    return Preconditions.checkNotNullFromProvides(paywallNavigationModule.provideLinkHandler(activity, navController, emailIntentProvider, intentFactory, contextStringCallback, webView));
  }
}
