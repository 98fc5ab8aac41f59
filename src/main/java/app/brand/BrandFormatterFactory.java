/*
 * Dagger factory for the terms UI-state mapper, which is built from a brand-code provider, a
 * translator and a resource reader. On each get() the factory resolves all three providers again
 * and forwards the values through newInstance. Generated code can also call newInstance directly
 * with values it already has. Nothing is cached, so each call yields a new mapper.
 */
package app.brand;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.android.util.ResourceReader;
import de.bravivan.contract.tracking.domain.BrandCodeProvider;
import de.bravivan.contract.translation.domain.Translator;

public final class BrandFormatterFactory implements Factory<PaywallLegalTypeToIapTermsUiStateMapper> {
   private final Provider<BrandCodeProvider> brandCodeProvider;
   private final Provider<Translator> translatorProvider;
   /**
    * Despite its name, this provider yields the ResourceReader, the third constructor argument.
    */
   private final Provider<ResourceReader> reporterProvider;

   public BrandFormatterFactory(Provider<BrandCodeProvider> brandCodeProvider, Provider<Translator> translatorProvider, Provider<ResourceReader> reporterProvider) {
      this.brandCodeProvider = brandCodeProvider;
      this.translatorProvider = translatorProvider;
      this.reporterProvider = reporterProvider;
   }

   public static BrandFormatterFactory create(Provider<BrandCodeProvider> brandCodeProvider, Provider<Translator> translatorProvider, Provider<ResourceReader> reporterProvider) {
      return new BrandFormatterFactory(brandCodeProvider, translatorProvider, reporterProvider);
   }

   public static PaywallLegalTypeToIapTermsUiStateMapper newInstance(BrandCodeProvider provider, Translator translator, ResourceReader resourceReader) {
      return new PaywallLegalTypeToIapTermsUiStateMapper(provider, translator, resourceReader);
   }

   @Override
   public PaywallLegalTypeToIapTermsUiStateMapper get() {
      // The providers are resolved left to right, and the arguments keep the constructor's
      // parameter order.
      return newInstance(this.brandCodeProvider.get(), this.translatorProvider.get(), this.reporterProvider.get());
   }
}
