/*
 * Adds the my-song row and a following divider to a lazy list only when the section is enabled;
 * the disabled case adds nothing.
 */
package dorsano.compose.section

import androidx.compose.foundation.lazy.LazyListScope
import app.util.doNothing
import de.bravivan.dorsano.core.view.DorsaNoAction
import de.bravivan.dorsano.mysong.view.model.MySongSectionUiData
import dorsano.compose.addDivider
import Hj.MySongSectionContent

fun LazyListScope.addMySongSection(
    mySong: MySongSectionUiData,
    handleUiEvent: (DorsaNoAction) -> Unit,
) {
    when (mySong) {
        is MySongSectionUiData.Disabled -> {
            doNothing()
        }
        is MySongSectionUiData.Enabled -> {
            // The key is fixed, so adding this section twice to one list would break lazy list key
            // uniqueness.
            item(key = "mySongSection", contentType = "mySongSection") {
                MySongSectionContent(mySong, handleUiEvent)
            }
            addDivider()
        }
    }
}
