/*
 * Builds SettingsNavigator objects that need a Context and a NavController from the caller, plus
 * three injected parts: an EssexSelectionNavigator, a Translator and a ContextStringCallback. The
 * providers are stored at construction and read once per createView call, which hands all five
 * values to newInstance. ViewFactoryImpl is the caller of createView.
 */
package settings.navigation;

import dagger.internal.Provider;

import android.content.Context;

import app.ui.callbacks.ContextStringCallback;

import de.bravivan.contract.translation.domain.Translator;

import androidx.navigation.NavController;

import profile.essex.EssexSelectionNavigator;

public final class ViewFactory {
  private final Provider<EssexSelectionNavigator> sourceProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<ContextStringCallback> configProvider;

  public ViewFactory(Provider<EssexSelectionNavigator> sourceProvider,
      Provider<Translator> translatorProvider, Provider<ContextStringCallback> configProvider) {
    this.sourceProvider = sourceProvider;
    this.translatorProvider = translatorProvider;
    this.configProvider = configProvider;
  }

  public static ViewFactory create(Provider<EssexSelectionNavigator> sourceProvider,
      Provider<Translator> translatorProvider, Provider<ContextStringCallback> configProvider) {
    return new ViewFactory(sourceProvider, translatorProvider, configProvider);
  }

  /**
   * Constructor order is context, then navController, then the three injected values; createView
   * must keep this order.
   */
  public static SettingsNavigator newInstance(Context context, NavController navController,
      EssexSelectionNavigator essexSelectionNavigator, Translator translator,
      ContextStringCallback contextStringCallback) {
    return new SettingsNavigator(context, navController, essexSelectionNavigator, translator, contextStringCallback);
  }

  /**
   * Neither caller argument is checked for null. Each call reads the three providers afresh and
   * builds a new navigator.
   */
  public SettingsNavigator createView(Context context, NavController navController) {
    return newInstance(context, navController, sourceProvider.get(), translatorProvider.get(), configProvider.get());
  }
}
