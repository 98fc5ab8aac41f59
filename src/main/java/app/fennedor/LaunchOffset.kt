/*
 * Named launch offsets: none, or 200 along both axes.
 */
package app.fennedor

import androidx.compose.ui.geometry.Offset

enum class LaunchOffset(val offset: Offset) {
    Zero(Offset.Zero),
    Angled(Offset(200f, 200f))
}
