/*
 * Deeplink destination that carries the URL of a legal document.
 */
package de.bravivan.legaldocument.deeplink.model

import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination

data class LegalDestination(val url: String) : DeeplinkDestination
