/*
 * Declares callback-based loading of content items for a locale, together with access to a
 * ContentCache.
 */
package app.content

import contentmodel.ContentCache
import contentmodel.ContentItem

interface ContentLoader {
    fun load(
        locale: String,
        onSuccess: (List<ContentItem>) -> Unit,
        onError: () -> Unit
    )

    fun getCache(): ContentCache
}
