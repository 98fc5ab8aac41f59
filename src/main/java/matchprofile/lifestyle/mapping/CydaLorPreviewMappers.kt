/*
 * Converts between CydaLorItem and CydaLorPreviewParam by copying the same seven properties by
 * name, in both directions. No value is changed, dropped or defaulted, so a round trip through
 * both functions carries the original seven values.
 */
package matchprofile.lifestyle.mapping

import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import de.bravivan.matchprofile.view.melvivex.model.CydaLorPreviewParam

fun CydaLorItem.toCydaLorPreviewParam(): CydaLorPreviewParam {
    return CydaLorPreviewParam(
        identifier = this.identifier,
        label = this.label,
        text = this.text,
        colors = this.colors,
        isSimilarity = this.isSimilarity,
        lifestyleIconResId = this.lifestyleIconResId,
        trackingId = this.trackingId,
    )
}

/**
 * Arguments are named, so listing them in a different order from the function above has no effect;
 * a field added to both types must be copied in both functions.
 */
fun CydaLorPreviewParam.toCydaLorItem(): CydaLorItem {
    return CydaLorItem(
        identifier = this.identifier,
        label = this.label,
        lifestyleIconResId = this.lifestyleIconResId,
        colors = this.colors,
        isSimilarity = this.isSimilarity,
        text = this.text,
        trackingId = this.trackingId,
    )
}

/**
 * Holder form of the two mappings above, for callers that name it.
 */
object CydaLorPreviewMappers {
    fun toCydaLorPreviewParam(item: CydaLorItem): CydaLorPreviewParam = item.toCydaLorPreviewParam()

    fun toCydaLorItem(param: CydaLorPreviewParam): CydaLorItem = param.toCydaLorItem()
}
