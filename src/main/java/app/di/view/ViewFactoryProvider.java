/*
 * Works as one half of a runtime-argument factory pair. ViewFactoryImpl forwards its calls to
 * createFor, which joins the caller's NavController and Context with a UriFactory and an
 * IntentProvider resolved from providers.
 */
package app.di.view;

import androidx.navigation.NavController;

import dagger.internal.Provider;

import android.content.Context;

import app.diversity.provider.UriFactory;
import app.notification.intent.IntentProvider;

/**
 * Builds SelreLiaNavigator by combining runtime arguments with injected UriFactory and
 * IntentProvider.
 */
public final class ViewFactoryProvider  {
  private final Provider<UriFactory> uriFactoryProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  public ViewFactoryProvider(Provider<UriFactory> uriFactoryProvider,
      Provider<IntentProvider> intentProviderProvider) {
    this.uriFactoryProvider = uriFactoryProvider;
    this.intentProviderProvider = intentProviderProvider;
  }

  public static ViewFactoryProvider create(Provider<UriFactory> uriFactoryProvider,
      Provider<IntentProvider> intentProviderProvider) {
    return new ViewFactoryProvider(uriFactoryProvider, intentProviderProvider);
  }

  public static SelreLiaNavigator provideViewFactory(NavController navController, Context context,
      UriFactory uriFactory, IntentProvider intentProvider) {
    // The argument order matches the SelreLiaNavigator constructor: nav controller, context,
    // uri factory, intent provider.
    return new SelreLiaNavigator(navController, context, uriFactory, intentProvider);
  }

  /**
   * Resolves both providers on every call, so each navigator gets whatever they return at that
   * moment. The nav controller and context are not stored, and this class does no null check on
   * any argument.
   */
  public SelreLiaNavigator createFor(NavController navController, Context context) {
    return 	provideViewFactory(navController, context, uriFactoryProvider.get(), intentProviderProvider.get());
  }

}
