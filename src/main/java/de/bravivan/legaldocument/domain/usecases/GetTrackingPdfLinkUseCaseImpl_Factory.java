/*
 * Supplies GetTrackingPdfLinkUseCaseImpl objects for Dagger. Each one is built from a PDF link
 * provider and a URL query parameter configurator. Both dependencies are stored as Dagger
 * providers and read on each get() call, so each call builds a new use case. Unlike most factories
 * here, this one returns the concrete implementation type, not a contract interface.
 */
package de.bravivan.legaldocument.domain.usecases;

import de.bravivan.legaldocument.domain.PdfLinkProvider;

import legaldocument.url.UrlQueryParameterConfigurator;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class GetTrackingPdfLinkUseCaseImpl_Factory implements Factory<GetTrackingPdfLinkUseCaseImpl> {
  /**
   * This holds a Provider of PdfLinkProvider, not a PdfLinkProvider itself.
   */
  private final Provider<PdfLinkProvider> pdfLinkProvider;

  private final Provider<UrlQueryParameterConfigurator> urlQueryParameterConfiguratorProvider;

  public GetTrackingPdfLinkUseCaseImpl_Factory(
      Provider<PdfLinkProvider> pdfLinkProvider,
      Provider<UrlQueryParameterConfigurator> urlQueryParameterConfiguratorProvider) {
    this.pdfLinkProvider = pdfLinkProvider;
    this.urlQueryParameterConfiguratorProvider = urlQueryParameterConfiguratorProvider;
  }

  @Override
  public GetTrackingPdfLinkUseCaseImpl get() {
    // Calling pdfLinkProvider.get() resolves the Dagger provider to the PdfLinkProvider object the
    // use case needs.
    return newInstance(pdfLinkProvider.get(), urlQueryParameterConfiguratorProvider.get());
  }

  public static GetTrackingPdfLinkUseCaseImpl_Factory create(
      Provider<PdfLinkProvider> pdfLinkProvider,
      Provider<UrlQueryParameterConfigurator> urlQueryParameterConfiguratorProvider) {
    return new GetTrackingPdfLinkUseCaseImpl_Factory(pdfLinkProvider, urlQueryParameterConfiguratorProvider);
  }

  /**
   * Here the parameter named pdfLinkProvider is the resolved PdfLinkProvider, not a Dagger
   * provider.
   */
  public static GetTrackingPdfLinkUseCaseImpl newInstance(PdfLinkProvider pdfLinkProvider,
      UrlQueryParameterConfigurator urlQueryParameterConfigurator) {
    return new GetTrackingPdfLinkUseCaseImpl(pdfLinkProvider, urlQueryParameterConfigurator);
  }
}
