/*
 * Converts Compose padding into VerticalPaddingValues, keeping only the top and bottom values and
 * scaling each one through the Context.
 */
package ralvarel.result.compose

import androidx.compose.foundation.layout.PaddingValues

import android.content.Context

import app.android.ext.toScaledDimension

import de.bravivan.ralvarel.result.view.compose.model.VerticalPaddingValues

fun PaddingValues.toVerticalPaddingValues(context: Context): VerticalPaddingValues {
    // toInt truncates the dp value, so 12.7dp is passed on as 12 before scaling.
    val verticalTop = context.toScaledDimension(this.calculateTopPadding().value.toInt())
    val verticalBottom = context.toScaledDimension(this.calculateBottomPadding().value.toInt())
    return VerticalPaddingValues(verticalTop, verticalBottom)
}
