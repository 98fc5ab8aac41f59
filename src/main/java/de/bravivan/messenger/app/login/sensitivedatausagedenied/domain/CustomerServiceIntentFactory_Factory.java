/*
 * Dagger factory that builds a CustomerServiceIntentFactory from a Translator, a UriParseWrapper
 * and a WebBrowserIntentFactory, each taken from its own Provider. create only wraps the three
 * providers. get reads each provider once per call and passes the values to newInstance, which
 * just calls the constructor. Each get therefore returns a new object, and any sharing of the
 * three dependencies depends on the providers given to create.
 */
package de.bravivan.messenger.app.login.sensitivedatausagedenied.domain;

import browser.WebBrowserIntentFactory;

import uri.UriParseWrapper;

import de.bravivan.contract.translation.domain.Translator;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class CustomerServiceIntentFactory_Factory implements Factory<CustomerServiceIntentFactory> {
  private final Provider<Translator> translatorProvider;

  private final Provider<UriParseWrapper> uriParseWrapperProvider;

  private final Provider<WebBrowserIntentFactory> webBrowserIntentFactoryProvider;

  public CustomerServiceIntentFactory_Factory(
      Provider<Translator> translatorProvider,
      Provider<UriParseWrapper> uriParseWrapperProvider,
      Provider<WebBrowserIntentFactory> webBrowserIntentFactoryProvider) {
    this.translatorProvider = translatorProvider;
    this.uriParseWrapperProvider = uriParseWrapperProvider;
    this.webBrowserIntentFactoryProvider = webBrowserIntentFactoryProvider;
  }

  public static CustomerServiceIntentFactory_Factory create(
      Provider<Translator> translatorProvider,
      Provider<UriParseWrapper> uriParseWrapperProvider,
      Provider<WebBrowserIntentFactory> webBrowserIntentFactoryProvider) {
    return new CustomerServiceIntentFactory_Factory(translatorProvider, uriParseWrapperProvider, webBrowserIntentFactoryProvider);
  }

  public static CustomerServiceIntentFactory newInstance(Translator translator,
      UriParseWrapper uriParseWrapper, WebBrowserIntentFactory webBrowserIntentFactory) {
    return new CustomerServiceIntentFactory(translator, uriParseWrapper, webBrowserIntentFactory);
  }

  @Override
  public CustomerServiceIntentFactory get() {
    // The providers are read in constructor-argument order. If one of them throws, the constructor
    // never runs.
    return newInstance(translatorProvider.get(), uriParseWrapperProvider.get(), webBrowserIntentFactoryProvider.get());
  }
}
