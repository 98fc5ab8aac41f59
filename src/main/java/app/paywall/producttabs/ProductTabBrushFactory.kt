/*
 * Maps each product tab kind, match unlocks or premium, to its DlsGradientBrushes gradient; both
 * calls must run inside composition.
 */
package app.paywall.producttabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import gradients.DlsGradientBrushes

class ProductTabBrushFactory {

    @Composable
    fun createForMatchUnlocks(): Brush {
        return DlsGradientBrushes.gradient700Angle90()
    }

    @Composable
    fun createForPremium() : Brush{
        return DlsGradientBrushes.gradientPremium100Angle90()
    }
}
