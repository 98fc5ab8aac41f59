/*
 * Supplies HSL colors. getSliceColor converts a color resource into a new HSL array, while setHsl
 * seeds a buffer that nextHsl hands out as copies, raising the lightness by 0.02 on each call.
 */
package app.personality.chart

import app.android.util.ContextColorWrapper

class SliceColorProvider(
    private val colorUtilsDecorator: ColorUtilsWrapper,
    private val contextColorWrapper: ContextColorWrapper
) {
    private var hslBuffer: FloatArray = FloatArray(3)

    fun getSliceColor(colorResId: Int): FloatArray {
        val hsl = FloatArray(3)
        val plainRgb = contextColorWrapper.getColor(colorResId)
        colorUtilsDecorator.toHsl(plainRgb, hsl)
        return hsl
    }

    fun nextHsl(): FloatArray {
        // Returns the value before the step, so the first call after setHsl yields the seed
        // unchanged; for example, lightness 0.40 gives 0.40, then 0.42.
        val copy = hslBuffer.copyOf(3)
        hslBuffer[2] += 0.02f
        return copy
    }

    fun setHsl(hsl: FloatArray) {
        hslBuffer = hsl.copyOf(3)
    }
}
