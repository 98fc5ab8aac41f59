/*
 * Builds the tracking PDF link by taking the provider's raw link and passing it through the query
 * parameter configurator, which produces the returned string.
 */
package de.bravivan.legaldocument.domain.usecases

import legaldocument.url.UrlQueryParameterConfigurator

import de.bravivan.contract.legaldocument.domain.usecase.GetTrackingPdfLinkUseCase
import de.bravivan.legaldocument.domain.PdfLinkProvider

class GetTrackingPdfLinkUseCaseImpl(
    private val pdfLinkProvider: PdfLinkProvider,
    private val urlQueryParameterConfigurator: UrlQueryParameterConfigurator
) : GetTrackingPdfLinkUseCase {

    override suspend fun getTrackingPdfLink(): String {
        val pdfLink = pdfLinkProvider.get()

        return urlQueryParameterConfigurator.configure(pdfLink)
    }
}
