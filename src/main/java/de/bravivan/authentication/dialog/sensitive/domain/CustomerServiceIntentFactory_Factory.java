/*
 * Supplies CustomerServiceIntentFactory objects to Dagger from providers of a Translator, a
 * UriFactory and a ViewIntentNavigator. All three are resolved on each get() and passed, in that
 * order, to the constructor through newInstance.
 */
package de.bravivan.authentication.dialog.sensitive.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

import app.notification.intent.ViewIntentNavigator;

import app.diversity.provider.UriFactory;

public final class CustomerServiceIntentFactory_Factory implements Factory<CustomerServiceIntentFactory> {
  private final Provider<Translator> translatorProvider;

  /**
   * Holds the UriFactory provider; get() feeds its value into the second constructor argument.
   */
  private final Provider<UriFactory> uriParseWrapperProvider;

  /**
   * Holds the ViewIntentNavigator provider, whose value becomes the third constructor argument.
   */
  private final Provider<ViewIntentNavigator> webBrowserIntentFactoryProvider;

  public CustomerServiceIntentFactory_Factory(Provider<Translator> translatorProvider,
      Provider<UriFactory> uriParseWrapperProvider,
      Provider<ViewIntentNavigator> webBrowserIntentFactoryProvider) {
    this.translatorProvider = translatorProvider;
    this.uriParseWrapperProvider = uriParseWrapperProvider;
    this.webBrowserIntentFactoryProvider = webBrowserIntentFactoryProvider;
  }

  @Override
  public CustomerServiceIntentFactory get() {
    // Each call makes three provider lookups and builds one new CustomerServiceIntentFactory.
    return newInstance(translatorProvider.get(), uriParseWrapperProvider.get(), webBrowserIntentFactoryProvider.get());
  }

  public static CustomerServiceIntentFactory_Factory create(Provider<Translator> translatorProvider,
      Provider<UriFactory> uriParseWrapperProvider,
      Provider<ViewIntentNavigator> webBrowserIntentFactoryProvider) {
    return new CustomerServiceIntentFactory_Factory(translatorProvider, uriParseWrapperProvider, webBrowserIntentFactoryProvider);
  }

  /**
   * The parameter order here must match the constructor: translator, then uri factory, then
   * navigator.
   */
  public static CustomerServiceIntentFactory newInstance(Translator translator,
      UriFactory uriFactory, ViewIntentNavigator viewIntentNavigator) {
    return new CustomerServiceIntentFactory(translator, uriFactory, viewIntentNavigator);
  }
}
