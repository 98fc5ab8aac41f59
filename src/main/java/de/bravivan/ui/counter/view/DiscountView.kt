/*
 * Shows a discount badge whose prefix, suffix and sub-label are optional around the main text, and
 * runs a looping pulse animation on it. Each attach starts a cycle: two rings grow outward and
 * fade, and the badge content is scaled. When the content scale ends, the next cycle starts. Scale
 * factors come from fixed pixel offsets divided by the badge's current size.
 */
package de.bravivan.ui.counter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import databinding.DiscountViewBinding

class DiscountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The fields default to empty strings; bindParams hides the prefix, sub-label and suffix views
     * when their text is empty.
     */
    data class DiscountParams(
        val prefix: String = "",
        val subLabel: String = "",
        val suffix: String = "",
        val text: String = "",
    ) {
        override fun toString(): String =
            "Params(prefix=$prefix, subLabel=$subLabel, suffix=$suffix, text=$text)"
    }

    private val binding: DiscountViewBinding
    private lateinit var params: DiscountParams

    companion object {}

    init {
        DiscountViewBinding.inflate(LayoutInflater.from(context)).also { newBinding ->
            binding = newBinding
            addView(binding.root)
        }
    }

    /**
     * Returns 0 for a zero size, as before layout, so the derived scale stays at 1.
     */
    private fun ratio(numerator: Int, denominator: Int): Float {
            return if (denominator==0){
                0f
            }else{
                numerator.toFloat()/denominator.toFloat()
            }
    }

    private fun scaleXStart(): Float {
        // Widens the badge by 20 px; a 200 px wide badge gives 1 + 20/200 = 1.1.
        return 1 + ratio(20,binding.discountBadge.width)
    }

    private fun scaleXEnd(): Float {
        // Widens by 80 px; with the same 200 px width the factor is 1.4.
        return 1 + ratio(80,binding.discountBadge.width)
    }

    private fun scaleYStart(): Float {
        return 1 + ratio(20,binding.discountBadge.height)
    }

    private fun scaleYEnd(): Float {
        return 1 + ratio(80,binding.discountBadge.height)
    }

    private fun bindParams() {
        binding.prefixText.text = params.prefix
        binding.suffixText.text = params.suffix
        binding.discountText.text = params.text
        binding.subLabelText.text = params.subLabel

        // A blank but non-empty string still counts as present, because only length zero hides the
        // view.
        binding.prefixText.visibility = when(params.prefix.length) {
            0 -> View.GONE
            else -> View.VISIBLE
        }
        binding.subLabelText.visibility = when(params.subLabel.length) {
            0 -> View.GONE
            else -> View.VISIBLE
        }
        binding.suffixText.visibility = when(params.suffix.length) {
            0 -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * The first ring scales from the +20 px factor to the +80 px factor around its center and
     * fades to transparent over 1000 ms. It then snaps back because fillAfter is false.
     */
    private fun animateScaleAndFade() {
        val scaleOut = ScaleAnimation(
            scaleXStart(),
            scaleXEnd(),
            scaleYStart(),
            scaleYEnd(),
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        val alpha = AlphaAnimation(1.0f, 0.0f)

        binding.firstPulse.startAnimation(
            AnimationSet(true).apply {
                addAnimation(scaleOut)
                addAnimation(alpha)
                duration = 1000
                fillAfter = false
            }
        )
    }

    /**
     * The second ring runs the same grow-and-fade 200 ms later and over 1400 ms, so the two pulses
     * overlap.
     */
    private fun animateDelayedScaleAndFade() {
        val scaleOut = ScaleAnimation(
            scaleXStart(),
            scaleXEnd(),
            scaleYStart(),
            scaleYEnd(),
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        val alpha = AlphaAnimation(1.0f, 0.0f)

        binding.secondPulse.startAnimation(
            AnimationSet(true).apply {
                addAnimation(scaleOut)
                addAnimation(alpha)
                startOffset = 200
                duration = 1400
                fillAfter = false
            }
        )
    }

    /**
     * Scales the content from the enlarged start factor back to normal over 3000 ms after a 300 ms
     * delay, and holds the final frame.
     */
    private fun animateScaleOutThenEnd() {
        val scale = ScaleAnimation(
            scaleXStart(),
            1f,
            scaleYStart(),
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

        scale.duration = 3000
        scale.startOffset = 300
        scale.fillAfter = true
        scale.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Do nothing
            }

            // Restarting from the end callback makes the whole sequence loop for as long as this
            // animation keeps completing.
            override fun onAnimationEnd(animation: Animation) {
                startAnimations()
            }

            override fun onAnimationRepeat(animation: Animation) {
                // Do nothing
            }
        })

        binding.badgeContent.startAnimation(scale)
    }

    /**
     * Enlarges the content from normal to the start factor in 100 ms and keeps that size.
     */
    private fun animateShrink() {
        val scale = ScaleAnimation(
            1f,
            scaleXStart(),
            1f,
            scaleYStart(),
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        )

        scale.duration = 100
        scale.fillAfter = true
        binding.badgeContent.startAnimation(scale)
    }

    /**
     * Launches the rings and both content scales in one pass; animateScaleOutThenEnd closes the
     * cycle by calling back here.
     */
    private fun startAnimations() {
        animateScaleAndFade()
        animateDelayedScaleAndFade()
        animateShrink()
        animateScaleOutThenEnd()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach begins a new cycle, using the badge's size at that moment.
        startAnimations()
    }

    fun setDiscountParams(discountParams: DiscountParams) {
        params = discountParams
        bindParams()
    }
}
