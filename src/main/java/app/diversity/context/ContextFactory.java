/*
 * Builds LegalDocumentEventHandler objects from two values known only at call time, a Context and
 * a NavController, plus a LegalDocumentNavigator taken from the injected provider. build() asks
 * the provider for the navigator again on each call and passes all three to newInstance, so every
 * handler is a new object. ContextProvider is the class that calls build.
 */
package app.diversity.context;

import android.content.Context;
import androidx.navigation.NavController;
import dagger.internal.Provider;
import feature.legaldocument.LegalDocumentNavigator;

public final class ContextFactory {
  private final Provider<LegalDocumentNavigator> legalDocumentNavigatorProvider;

  public ContextFactory(Provider<LegalDocumentNavigator> legalDocumentNavigatorProvider) {
    this.legalDocumentNavigatorProvider = legalDocumentNavigatorProvider;
  }

  public static ContextFactory create(Provider<LegalDocumentNavigator> legalDocumentNavigatorProvider) {
    return new ContextFactory(legalDocumentNavigatorProvider);
  }

  public static LegalDocumentEventHandler newInstance(Context context,
      NavController navController, LegalDocumentNavigator legalDocumentNavigator) {
    return new LegalDocumentEventHandler(context, navController, legalDocumentNavigator);
  }

  public LegalDocumentEventHandler build(Context context, NavController navController) {
    return newInstance(context, navController, legalDocumentNavigatorProvider.get());
  }
}
