/*
 * Exposes the single fallback drawable id used when a category has no own icon.
 */
package personality.category.mapping

import app.notification.strings.DrawableIds

private val defaultResId = DrawableIds.defaultCategory

fun getDefaultResId() = defaultResId
