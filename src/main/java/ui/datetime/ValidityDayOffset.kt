package ui.datetime

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Days added to a validity value before it is checked against the limit a validity badge can
 * show (see ShowRoomBannerDiscount). The default adds nothing; a screen can provide another
 * offset for its subtree.
 */
val instance: ProvidableCompositionLocal<Float> = staticCompositionLocalOf { 0f }
