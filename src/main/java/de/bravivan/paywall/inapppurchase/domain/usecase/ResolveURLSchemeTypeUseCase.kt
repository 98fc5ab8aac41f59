/*
 * Delegates to SchemeResolver and returns the URLSchemeType it assigns to the given link.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase

import urlscheme.URLSchemeType
import app.android.util.SchemeResolver

class ResolveURLSchemeTypeUseCase(
    private val urlSchemaTypeUtil: SchemeResolver
) {
    operator fun invoke(link: String): URLSchemeType =
        urlSchemaTypeUtil.parseScheme(link)
}
