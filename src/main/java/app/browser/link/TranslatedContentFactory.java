/*
 * Supplies a BrowserLinkOpener built from a view-intent navigator, a toast factory, a translator
 * and a URI factory. The constructor only stores the four providers. get() resolves all of them
 * when it is called and builds a fresh opener each time. newInstance lets callers skip the
 * providers and pass objects they already hold.
 */
package app.browser.link;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import app.toast.ToastFactory;
import app.diversity.provider.UriFactory;
import app.notification.intent.ViewIntentNavigator;

public final class TranslatedContentFactory implements Factory<BrowserLinkOpener> {
   private final Provider<ToastFactory> toastFactoryProvider;
   private final Provider<Translator> translatorProvider;
   private final Provider<UriFactory> uriFactoryProvider;
   private final Provider<ViewIntentNavigator> viewIntentNavigatorProvider;

   /**
    * The parameter order here (navigator, toast, translator, uri) differs from the field
    * declaration order. create, newInstance and get all follow this parameter order, so keep them
    * aligned when adding a dependency.
    */
   public TranslatedContentFactory(Provider<ViewIntentNavigator> viewIntentNavigatorProvider, Provider<ToastFactory> toastFactoryProvider, Provider<Translator> translatorProvider, Provider<UriFactory> uriFactoryProvider) {
      this.viewIntentNavigatorProvider = viewIntentNavigatorProvider;
      this.toastFactoryProvider = toastFactoryProvider;
      this.translatorProvider = translatorProvider;
      this.uriFactoryProvider = uriFactoryProvider;
   }

   public static TranslatedContentFactory create(Provider<ViewIntentNavigator> viewIntentNavigatorProvider, Provider<ToastFactory> toastFactoryProvider, Provider<Translator> translatorProvider, Provider<UriFactory> uriFactoryProvider) {
      return new TranslatedContentFactory(viewIntentNavigatorProvider, toastFactoryProvider, translatorProvider, uriFactoryProvider);
   }

   public static BrowserLinkOpener newInstance(ViewIntentNavigator viewIntentNavigator, ToastFactory toastFactory, Translator translator, UriFactory uriFactory) {
      return new BrowserLinkOpener(viewIntentNavigator, toastFactory, translator, uriFactory);
   }

   @Override
   public BrowserLinkOpener get() {
      // Arguments must stay in BrowserLinkOpener's constructor order.
      return newInstance(
         this.viewIntentNavigatorProvider.get(), this.toastFactoryProvider.get(), this.translatorProvider.get(), this.uriFactoryProvider.get()
      );
   }
}
