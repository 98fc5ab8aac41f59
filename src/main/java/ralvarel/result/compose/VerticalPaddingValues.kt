package ralvarel.result.compose

import B.F_2

import android.content.Context

import app.android.ext.toScaledDimension

import de.bravivan.ralvarel.result.view.compose.model.VerticalPaddingValues

/**
 * Converts both paddings to scaled dimensions; the values are truncated to Int before scaling, so
 * 12.9 becomes 12.
 */
fun F_2.toVerticalPaddingValues(context: Context): VerticalPaddingValues {
    val verticalTop = context.toScaledDimension(this.d().toInt())
    val verticalBottom = context.toScaledDimension(this.a().toInt())
    return VerticalPaddingValues(verticalTop, verticalBottom)
}
