package de.bravivan.legaldocument.domain.usecases;

import de.bravivan.legaldocument.domain.PdfLinkProvider;

import legaldocument.url.UrlQueryParameterConfigurator;

import factory.DependencyFactory;

import provider.DependencyProvider;

/**
 * Builds a GetTrackingPdfLinkUseCaseImpl from a PDF link provider and a URL query parameter
 * configurator.
 */
public final class GetTrackingPdfLinkUseCaseImpl_Factory implements DependencyFactory<GetTrackingPdfLinkUseCaseImpl> {
  /**
   * This holds a DependencyProvider of PdfLinkProvider, not a PdfLinkProvider itself.
   */
  private final DependencyProvider<PdfLinkProvider> pdfLinkProvider;

  private final DependencyProvider<UrlQueryParameterConfigurator> urlQueryParameterConfiguratorProvider;

  public GetTrackingPdfLinkUseCaseImpl_Factory(
      DependencyProvider<PdfLinkProvider> pdfLinkProvider,
      DependencyProvider<UrlQueryParameterConfigurator> urlQueryParameterConfiguratorProvider) {
    this.pdfLinkProvider = pdfLinkProvider;
    this.urlQueryParameterConfiguratorProvider = urlQueryParameterConfiguratorProvider;
  }

  @Override
  public GetTrackingPdfLinkUseCaseImpl get() {
    // Both dependencies are fetched at call time, and each get() yields a new use case.
    return newInstance(pdfLinkProvider.get(), urlQueryParameterConfiguratorProvider.get());
  }

  public static GetTrackingPdfLinkUseCaseImpl_Factory create(
      DependencyProvider<PdfLinkProvider> pdfLinkProvider,
      DependencyProvider<UrlQueryParameterConfigurator> urlQueryParameterConfiguratorProvider) {
    return new GetTrackingPdfLinkUseCaseImpl_Factory(pdfLinkProvider, urlQueryParameterConfiguratorProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static GetTrackingPdfLinkUseCaseImpl newInstance(PdfLinkProvider pdfLinkProvider,
      UrlQueryParameterConfigurator urlQueryParameterConfigurator) {
    return new GetTrackingPdfLinkUseCaseImpl(pdfLinkProvider, urlQueryParameterConfigurator);
  }
}
