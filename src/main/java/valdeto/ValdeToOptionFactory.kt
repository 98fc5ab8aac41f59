/*
 * Builds a SearchOption whose ValdeToOption holds the distance values and labels read from
 * string-array resources, with null as the second argument.
 */
package valdeto

import android.content.res.Resources
import app.notification.strings.LayoutIds
import de.bravivan.searchsettings.core.domain.model.ValdeToOption
import de.bravivan.searchsettings.core.domain.model.SearchOption

class ValdeToOptionFactory(
    private val resources: Resources
) {
    fun buildSearchOption(): SearchOption {
        // Resources.getStringArray throws Resources.NotFoundException for an unknown id.
        val distanceValues = resources.getStringArray(LayoutIds.distanceValues)
        val distanceLabels = resources.getStringArray(LayoutIds.distanceLabels)

        // The two lists are passed in this order, values first, and their lengths are not
        // compared.
        val valdeToOption = ValdeToOption(
            distanceValues.toList(),
            distanceLabels.toList()
        )

        return SearchOption(valdeToOption, null)
    }
}
