/*
 * Plays a chained count-up animation on a badge view, running stages from 0 up to mode and ending
 * with a message, a badge icon and a colour fade for the stage equal to mode. Each stage swaps a
 * count label to its number, and the end of that label animation starts the next stage only while
 * mode is above that number, so the chain runs on animation-end callbacks rather than timers. The
 * stages before the last take turns sliding the arrow and layout out and back in. For modes 3 to
 * 5, the last stage also scales an icon up and grows the layout before the fade. In every mode the
 * fade ends by moving the small badge onto a larger one. When stage 3 is reached, an optional
 * intro also slides two images and their lines in and sends them to anchor views.
 */
package app.icebreaker.view

import animation.AnimationEndListener
import app.mapping.SafeTask
import app.mapping.ScaleFactor
import app.notification.strings.DrawableIds
import app.notification.strings.ViewIds
import colors.ContextColors
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.ui.blur.BlurrableImageView
import cynovio.DialogStringKeys
import cynovio.IdRes
import app.util.CommonUtils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.PathInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * mode is read throughout: it is the number of the last stage played, it picks each stage's
 * branch, and it decides the badge tint in showIcon. introEnabled only gates the stage-3 intro.
 */
class PremiumStageAnimator(
    private val context: Context,
    private val view: View,
    private val mode: Int,
    metricUtils: ScaleFactor,
    private val introEnabled: Boolean,
    private val translator: Translator,
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase
) {

    /**
     * Serves as one shared coordinate space, so distances between views in different subtrees can
     * be measured. The cast throws if the window root is not a ViewGroup.
     */
    private val rootView = view.rootView as ViewGroup
    /**
     * Every lookup is assigned to a non-null type, so a missing id fails at construction instead
     * of mid-animation.
     */
    private val layout: RelativeLayout = view.findViewById<RelativeLayout>(IdRes.layout)
    private val arrowImage: ImageView = view.findViewById<ImageView>(IdRes.arrowImage)
    private val statusIcon: ImageView = view.findViewById<ImageView>(IdRes.statusIcon)
    private val messageText: TextView = view.findViewById<TextView>(IdRes.messageText)
    private val badgeImage: ImageView = view.findViewById<ImageView>(IdRes.badgeImage)
    private val leftImage: ImageView = view.findViewById<ImageView>(IdRes.leftImage)
    private val blurredImage: BlurrableImageView = view.findViewById<BlurrableImageView>(IdRes.blurredImage)
    /**
     * The anchors are searched from the window root, so they may sit outside view's own subtree.
     */
    private val leftAnchor: View = rootView.findViewById<View>(IdRes.leftAnchor)
    private val rightAnchor: View = rootView.findViewById<View>(IdRes.rightAnchor)
    private val rightLine: View = view.findViewById<View>(IdRes.rightLine)
    private val leftLine: View = view.findViewById<View>(IdRes.leftLine)

    init {
        // Blur is on from the start, and only disableBlurIfPremium turns it off.
        blurredImage.setBlurParameters(2.0f / metricUtils.scale(1.0f), 20f)
        blurredImage.blurEnabled = true
    }

    /**
     * Runs when a count label's enter animation ends; stages use it to start the next stage.
     */
    private fun interface StageCallback {
        fun onFinished()
    }

    /**
     * Moves from vertically onto to's top edge and leaves X unchanged. If from's top is at 300 and
     * to's top is at 120 in root coordinates, deltaY is -180, so the view rises 180 px.
     */
    private fun createTravelAnimation(from: View, to: View): TranslateAnimation {
        val fromRect = Rect()
        val toRect = Rect()
        // Offsetting an empty rect yields the view's top-left corner in rootView coordinates.
        rootView.offsetDescendantRectToMyCoords(from, fromRect)
        rootView.offsetDescendantRectToMyCoords(to, toRect)
        val deltaY = (toRect.top - fromRect.top).toFloat()
        // X stays at zero relative to self, and Y ends at an absolute pixel delta. fillAfter keeps
        // the view drawn at the target once the animation finishes.
        val animation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 0, deltaY)
        animation.duration = 800L
        animation.interpolator = OvershootInterpolator()
        animation.fillAfter = true
        return animation
    }

    private fun createSlideInAnimation(): TranslateAnimation {
        // Starts 5% of the view's own height above its place and slides down into it.
        val animation = createVerticalSlide(-0.05f, 0.0f)
        animation.duration = 400L
        animation.interpolator = LinearInterpolator()
        return animation
    }

    private fun createSlideOutAnimation(): TranslateAnimation {
        val animation = createVerticalSlide(0.0f, -0.05f)
        // Short and filled after, so the layout stays drawn in its raised position until the next
        // animation on it replaces this one.
        animation.duration = 80L
        animation.interpolator = LinearInterpolator()
        animation.fillAfter = true
        return animation
    }

    /**
     * A cubic Bézier curve whose control points make the motion rise steeply at first and flatten
     * toward the end.
     */
    private fun createEaseOutInterpolator(): Interpolator =
        PathInterpolator(0.19f, 1.0f, 0.22f, 1.0f)

    private fun createLongSlideInAnimation(): TranslateAnimation {
        // The arrow travels three times as far as the layout (15% against 5% of its own height),
        // at the same 400 ms.
        val animation = createVerticalSlide(-0.15f, 0.0f)
        animation.duration = 400L
        animation.interpolator = LinearInterpolator()
        return animation
    }

    private fun createLongSlideOutAnimation(): TranslateAnimation {
        val animation = createVerticalSlide(0.0f, -0.15f)
        animation.duration = 320L
        animation.interpolator = LinearInterpolator()
        animation.fillAfter = true
        return animation
    }

    /**
     * Both ends are fractions of the parent's width, so 1.0 starts one full parent width to the
     * right.
     */
    private fun createHorizontalSlide(fromX: Float, toX: Float): TranslateAnimation =
        TranslateAnimation(2, fromX, 2, toX, 2, 0.0f, 2, 0.0f)

    /**
     * Both ends are fractions of the view's own height.
     */
    private fun createVerticalSlide(fromY: Float, toY: Float): TranslateAnimation =
        TranslateAnimation(1, 0.0f, 1, 0.0f, 1, fromY, 1, toY)

    /**
     * Moves to so its centre matches from's centre. If from has x 100 and width 200, the centre is
     * 200, so a 50-wide to gets x 175. The halving of the widths is integer division.
     */
    private fun centerOn(from: View, to: View) {
        val centerX = from.x + from.width / 2
        val centerY = from.y + from.height / 2
        to.x = centerX - to.width / 2
        to.y = centerY - to.height / 2
    }

    private fun showIcon(iconRes: Int) {
        badgeImage.setImageResource(iconRes)
        // Only mode 5 gets the accent tint here; every other mode starts neutral, and
        // animateColorFade later moves the tint to accent.
        val colorRes = if (mode == 5) {
            DrawableIds.accentColor
        } else {
            DrawableIds.neutralColor
        }
        badgeImage.setColorFilter(ContextColors.getColor(context, colorRes))
        badgeImage.visibility = View.VISIBLE
        // The layout is hidden once the badge is up; mode 0 waits 50 ms first. Handler() binds to
        // the calling thread's looper.
        val delay = if (mode == 0) 50 else 0
        Handler().postDelayed({ layout.alpha = 0.0f }, delay.toLong())
    }

    /**
     * Hands the number from the current label to the next one. The current label slides down and
     * fades out while the next label slides down and fades in. The next label's listener carries
     * the stage callback, so the chain advances when the new number has finished entering.
     */
    private fun showCountLabel(text: String, callback: StageCallback?) {
        val nextLabel = view.findViewById<TextView>(IdRes.nextCountLabel)
        nextLabel.text = text
        nextLabel.alpha = 0.0f
        val currentLabel = view.findViewById<TextView>(IdRes.currentCountLabel)
        currentLabel.alpha = 1.0f

        // This one instance is added to both sets below.
        val moveIn = createVerticalSlide(0.0f, 1.0f)
        moveIn.interpolator = OvershootInterpolator()
        val enterAnimation = AnimationSet(false)
        enterAnimation.setAnimationListener(CountTextListener(nextLabel, callback))
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeIn.duration = 400L
        fadeIn.interpolator = createEaseOutInterpolator()
        enterAnimation.addAnimation(moveIn)
        enterAnimation.addAnimation(fadeIn)

        val exitAnimation = AnimationSet(false)
        exitAnimation.setAnimationListener(LabelUpdateListener(currentLabel, text, this))
        // A duration set on an AnimationSet is pushed down to its children, so both the slide and
        // the fade in this set take 360 ms.
        exitAnimation.duration = 360L
        val fadeOut = AlphaAnimation(1.0f, 0.0f)
        fadeOut.interpolator = createEaseOutInterpolator()
        exitAnimation.addAnimation(moveIn)
        exitAnimation.addAnimation(fadeOut)

        // Both labels start together, so the fade-out and the fade-in overlap.
        currentLabel.startAnimation(exitAnimation)
        nextLabel.startAnimation(enterAnimation)
    }

    private fun scaleUpIcon() {
        val icon = view.findViewById<ImageView>(IdRes.scaleIcon)
        centerOn(layout, icon)
        // Grows from 0.37x to 10x about the bottom-right corner. Without fillAfter, the icon snaps
        // back to normal size when the animation ends.
        val scaleUp = ScaleAnimation(0.37f, 10.0f, 0.37f, 10.0f, 1, 1.0f, 1, 1.0f)
        scaleUp.interpolator = LinearInterpolator()
        scaleUp.duration = 400L
        // The status icon is hidden by alpha only, so it keeps its place in the layout.
        statusIcon.alpha = 0.0f
        icon.startAnimation(scaleUp)
    }

    private fun animateColorFade() {
        val gradientLayout = view.findViewById<RelativeLayout>(IdRes.gradientLayout)
        // Runs 400 ms later. It starts the badge move together with the tint and gradient fades,
        // all lasting 800 ms.
        Handler().postDelayed(object : SafeTask() {
            override fun execute() {
                animateCountCircle()
                val colorAnimator = ValueAnimator()
                colorAnimator.setIntValues(
                    ContextColors.getColor(context, DrawableIds.neutralColor),
                    ContextColors.getColor(context, DrawableIds.accentColor)
                )
                // ArgbEvaluator interpolates each colour channel separately, so the tint passes
                // through blends of neutral and accent.
                colorAnimator.setEvaluator(ArgbEvaluator())
                colorAnimator.addUpdateListener { animation ->
                    val color = animation.animatedValue as Int
                    badgeImage.setColorFilter(color)
                }
                colorAnimator.duration = 800L
                colorAnimator.start()

                val fadeOut = AlphaAnimation(1.0f, 0.0f)
                fadeOut.duration = 800L
                fadeOut.fillAfter = true
                // After the fade, the panel itself stops handling clicks, since fillAfter only
                // hides it visually.
                fadeOut.setAnimationListener(ClickableOffListener(gradientLayout))
                gradientLayout.startAnimation(fadeOut)
            }
        }, 400L)
    }

    /**
     * The last stage in the chain: its count label has no callback, so nothing follows.
     */
    private fun showStageFive() {
        showCountLabel("5", null)
        val slideOut = createLongSlideOutAnimation()
        slideOut.setAnimationListener(object : AnimationEndListener {
            override fun onAnimationEnd(animation: Animation) {
                showMessage(translator.getTranslation(DialogStringKeys.stageFiveMessage), null)
                scaleUpIcon()
                animateScaleDown(null)
                // The colour fade waits until the arrow rotation in rotateArrows ends, 1600 ms
                // after the panel is revealed.
                revealPanel(StageAdvanceListener(this@PremiumStageAnimator))
            }
        })
        arrowImage.startAnimation(slideOut)
    }

    private fun showStageFour() {
        // Stage 5 follows only when mode is above 4.
        showCountLabel("4", object : StageCallback {
            override fun onFinished() {
                if (mode > 4) {
                    showStageFive()
                }
            }
        })
        // Mode 4 ends here. For mode 5, the content slides back in with the advanced status icon,
        // and stage 5 then slides it out.
        if (mode == 4) {
            val slideOut = createLongSlideOutAnimation()
            slideOut.setAnimationListener(object : AnimationEndListener {
                override fun onAnimationEnd(animation: Animation) {
                    showMessage(translator.getTranslation(DialogStringKeys.stageFourMessage), null)
                    scaleUpIcon()
                    animateScaleDown(
                        StageDoneCallback(this@PremiumStageAnimator)
                    )
                }
            })
            arrowImage.startAnimation(slideOut)
        } else {
            statusIcon.setImageResource(ViewIds.advancedStatusIcon)
            slideInContent()
        }
    }

    /**
     * Centres the reveal panel over the layout before showing it, then rotates its two arrows.
     */
    private fun revealPanel(listener: AnimationEndListener?) {
        val panel = view.findViewById<RelativeLayout>(IdRes.revealPanel)
        centerOn(layout, panel)
        panel.visibility = View.VISIBLE
        rotateArrows(listener)
    }

    /**
     * Both arrows turn half a circle about their centres in opposite directions over the same 1600
     * ms. The listener hangs on the reverse rotation only.
     */
    private fun rotateArrows(listener: AnimationEndListener?) {
        val firstArrowImage = view.findViewById<ImageView>(IdRes.firstArrowImage)
        val secondArrowImage = view.findViewById<ImageView>(IdRes.secondArrowImage)
        val forwardRotation = RotateAnimation(0.0f, 180.0f, 1, 0.5f, 1, 0.5f)
        forwardRotation.interpolator = LinearInterpolator()
        forwardRotation.duration = 1600L
        val reverseRotation = RotateAnimation(0.0f, -180.0f, 1, 0.5f, 1, 0.5f)
        reverseRotation.interpolator = LinearInterpolator()
        reverseRotation.duration = 1600L
        reverseRotation.setAnimationListener(listener)
        firstArrowImage.startAnimation(forwardRotation)
        secondArrowImage.startAnimation(reverseRotation)
        // The tint changes at once and is not animated.
        arrowImage.setColorFilter(ContextColors.getColor(context, DrawableIds.accentColor))
    }

    private fun slideInContent() {
        val arrowSlide = createLongSlideInAnimation()
        arrowImage.startAnimation(arrowSlide)
        val layoutSlide = createSlideInAnimation()
        layout.startAnimation(layoutSlide)
    }

    /**
     * Runs two slides in order: the arrow slides out over 320 ms, and when it ends the layout
     * slides out over 80 ms. The listener, if any, fires after the layout slide.
     */
    private fun showSlideOutThen(listener: AnimationEndListener?) {
        val slideOut = createLongSlideOutAnimation()
        slideOut.setAnimationListener(object : AnimationEndListener {
            override fun onAnimationEnd(animation: Animation) {
                val panelSlideOut = createSlideOutAnimation()
                if (listener != null) {
                    panelSlideOut.setAnimationListener(listener)
                }
                layout.startAnimation(panelSlideOut)
            }
        })
        arrowImage.startAnimation(slideOut)
    }

    /**
     * Slides the left image and line in from one parent width to the right, and the blurred image
     * and right line in from one parent width to the left, all over 800 ms.
     */
    private fun fadeOutPanels(listener: AnimationEndListener) {
        val fadeLeft = createHorizontalSlide(1.0f, 0.0f)
        fadeLeft.duration = 800L
        val fadeRight = createHorizontalSlide(-1.0f, 0.0f)
        fadeRight.duration = 800L
        // The listener follows the right-hand slide; both slides share the same duration.
        fadeRight.setAnimationListener(ForwardAnimationListener(listener))
        leftImage.startAnimation(fadeLeft)
        leftLine.startAnimation(fadeLeft)
        blurredImage.startAnimation(fadeRight)
        rightLine.startAnimation(fadeRight)
    }

    /**
     * Each line moves by the distance measured for its image, so a line keeps its offset from that
     * image.
     */
    private fun travelToTargets() {
        val travelLeft = createTravelAnimation(leftImage, leftAnchor)
        val travelRight = createTravelAnimation(blurredImage, rightAnchor)
        leftImage.startAnimation(travelLeft)
        leftLine.startAnimation(travelLeft)
        blurredImage.startAnimation(travelRight)
        rightLine.startAnimation(travelRight)
    }

    private fun showStageOne() {
        showCountLabel("1", object : StageCallback {
            override fun onFinished() {
                if (mode > 1) {
                    showStageTwo()
                }
            }
        })
        // Mode 1 ends at this stage. Mode 4 leaves the content in place here so that stage 2
        // slides it out. Every other mode slides it out now.
        when (mode) {
            1 -> {
                showSlideOutThen(object : AnimationEndListener {
                    override fun onAnimationEnd(animation: Animation) {
                        statusIcon.setImageResource(ViewIds.defaultStatusIcon)
                        slideInContent()
                        // The listener adds the middle badge icon and then starts the colour fade.
                        showMessage(translator.getTranslation(DialogStringKeys.stageOneMessage), PremiumLabelListener(this@PremiumStageAnimator))
                    }
                })
            }
            4 -> Unit
            else -> {
                showSlideOutThen(null)
            }
        }
    }

    private fun showIntroIfEnabled() {
        // Does nothing unless introEnabled is true.
        if (introEnabled) {
            rightLine.visibility = View.VISIBLE
            leftLine.visibility = View.VISIBLE
            fadeOutPanels(object : AnimationEndListener {
                override fun onAnimationEnd(animation: Animation) {
                    leftImage.visibility = View.VISIBLE
                    // The images become visible only after their slide-in has ended, just before
                    // they travel to the anchors.
                    blurredImage.visibility = View.VISIBLE
                    disableBlurIfPremium()
                    travelToTargets()
                }
            })
        }
    }

    /**
     * Drops the message by three times its own height while fading it in over 400 ms. fillAfter
     * holds the text at its final spot. The optional listener marks when the message has landed.
     */
    private fun showMessage(text: String, listener: AnimationEndListener?) {
        messageText.text = text
        messageText.alpha = 1.0f
        val animationSet = AnimationSet(false)
        animationSet.fillAfter = true
        animationSet.interpolator = createEaseOutInterpolator()
        animationSet.duration = 400L
        if (listener != null) {
            animationSet.setAnimationListener(listener)
        }
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        animationSet.addAnimation(fadeIn)
        val moveDown = createVerticalSlide(0.0f, 3.0f)
        moveDown.interpolator = OvershootInterpolator()
        animationSet.addAnimation(moveDown)
        messageText.startAnimation(animationSet)
    }

    private fun animateCountCircle() {
        val circleAnimationSet = AnimationSet(false)
        circleAnimationSet.fillAfter = true
        // Searched from the window root, like the anchors.
        val large = rootView.findViewById<ImageView>(IdRes.largeBadgeImage)
        val fromRect = Rect()
        val toRect = Rect()
        rootView.offsetDescendantRectToMyCoords(badgeImage, fromRect)
        rootView.offsetDescendantRectToMyCoords(large, toRect)
        // This needs both views to have been laid out; a zero badge height gives a non-finite
        // factor. For a large badge 120 tall and a small one 40 tall, the factor is 3.
        val scaleFactor = large.height.toFloat() / badgeImage.height.toFloat()
        val scale = ScaleAnimation(1.0f, scaleFactor, 1.0f, scaleFactor, 1, 0.5f, 1, 0.5f)
        scale.duration = 800L
        scale.interpolator = LinearInterpolator()
        // Scaling about the centre moves the top edge up by (factor - 1) * height / 2. With height
        // 40 and factor 3 that is 40, so 40 is added and the scaled top lands on the large badge's
        // top.
        val deltaY = (toRect.top - fromRect.top).toFloat() - (badgeImage.height * (1.0f - scaleFactor) / 2.0f)
        val translate = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 0, deltaY)
        translate.duration = 800L
        translate.interpolator = OvershootInterpolator()
        circleAnimationSet.addAnimation(scale)
        circleAnimationSet.addAnimation(translate)
        // When the move ends, the large badge takes the small one's place.
        circleAnimationSet.setAnimationListener(BadgeFadeListener(large, this))
        badgeImage.startAnimation(circleAnimationSet)
    }

    private fun animateScaleDown(callback: StageCallback?) {
        // Grows the layout to 1.5x, anchored at the middle of its top edge, over 440 ms. When it
        // ends, the upper badge icon is shown before the callback runs.
        val scaleDown = ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, 1, 0.5f, 1, 0.0f)
        scaleDown.setAnimationListener(object : AnimationEndListener {
            override fun onAnimationEnd(animation: Animation) {
                showIcon(ViewIds.upperBadgeIcon)
                callback?.onFinished()
            }
        })
        scaleDown.duration = 440L
        layout.startAnimation(scaleDown)
    }

    private fun showStageThree() {
        showCountLabel("3", object : StageCallback {
            override fun onFinished() {
                // The intro is played at the end of label 3 for every mode that reaches stage 3,
                // before stage 4 is considered.
                showIntroIfEnabled()
                if (mode > 3) {
                    showStageFour()
                }
            }
        })
        // Mode 5 slides the content out here, and mode 3 ends here. The remaining case, mode 4,
        // slides the content back in.
        when (mode) {
            5 -> {
                showSlideOutThen(null)
            }
            3 -> {
                val slideOut = createLongSlideOutAnimation()
                slideOut.setAnimationListener(object : AnimationEndListener {
                    override fun onAnimationEnd(animation: Animation) {
                        scaleUpIcon()
                        showMessage(translator.getTranslation(DialogStringKeys.stageThreeMessage), null)
                        animateScaleDown(
                            StageRetryCallback(this@PremiumStageAnimator)
                        )
                    }
                })
                arrowImage.startAnimation(slideOut)
            }
            else -> {
                statusIcon.setImageResource(ViewIds.defaultStatusIcon)
                slideInContent()
            }
        }
    }

    private fun showStageTwo() {
        showCountLabel("2", object : StageCallback {
            override fun onFinished() {
                if (mode > 2) {
                    showStageThree()
                }
            }
        })
        // Mode 4 slides the content out here because its stage 1 left it in place.
        if (mode == 4) {
            showSlideOutThen(null)
        } else {
            slideInContent()
            statusIcon.setImageResource(ViewIds.defaultStatusIcon)
        }
        // Mode 2 ends at this stage with its message, then the middle badge icon and the colour
        // fade.
        if (mode == 2) {
            showMessage(translator.getTranslation(DialogStringKeys.stageTwoMessage), object : AnimationEndListener {
                override fun onAnimationEnd(animation: Animation) {
                    showIcon(ViewIds.middleBadgeIcon)
                    animateColorFade()
                }
            })
        }
    }

    private fun showStageZero() {
        showCountLabel("0", object : StageCallback {
            override fun onFinished() {
                if (mode > 0) {
                    showStageOne()
                }
            }
        })
        // Mode 0 ends at the first stage.
        if (mode == 0) {
            showMessage(translator.getTranslation(DialogStringKeys.stageZeroMessage), object : AnimationEndListener {
                override fun onAnimationEnd(animation: Animation) {
                    showIcon(ViewIds.startBadgeIcon)
                    animateColorFade()
                }
            })
        }
    }

    private fun disableBlurIfPremium() {
        // Blur is turned off only for premium members in modes 4 and 5. It is called only at the
        // end of the intro.
        if (isUserPremiumMemberUseCase() && mode > 3) {
            blurredImage.blurEnabled = false
        }
    }

    private class CountTextListener(
        private val label: TextView,
        private val callback: StageCallback?
    ) : Animation.AnimationListener {

        /**
         * Hides the next label once it has entered. The current label carries the new text by
         * then, so it shows the number once its exit animation ends.
         */
        override fun onAnimationEnd(animation: Animation) {
            label.alpha = 0.0f
            callback?.onFinished()
        }

        override fun onAnimationRepeat(animation: Animation) {
            CommonUtils.getDefaultInstance()
        }

        override fun onAnimationStart(animation: Animation) {
            label.alpha = 1.0f
        }
    }

    private class LabelUpdateListener(
        private val oldLabel: TextView,
        private val text: String,
        private val animator: PremiumStageAnimator
    ) : Animation.AnimationListener {

        /**
         * The old label takes the new number. The exit animation was not filled after, so the
         * label returns to its place at full alpha showing that number.
         */
        override fun onAnimationEnd(animation: Animation) {
            oldLabel.text = text
            // Callers pass the strings "0" to "5", so parsing succeeds.
            if (animator.mode < Integer.parseInt(text)) {
                oldLabel.alpha = 0.0f
            }
        }

        override fun onAnimationRepeat(animation: Animation) {
            CommonUtils.getDefaultInstance()
        }

        override fun onAnimationStart(animation: Animation) {
            oldLabel.alpha = 1.0f
        }
    }

    private class ClickableOffListener(
        private val panel: RelativeLayout
    ) : AnimationEndListener {

        override fun onAnimationEnd(animation: Animation) {
            panel.isClickable = false
        }
    }

    /**
     * Passes only the end event on to the wrapped listener.
     */
    private class ForwardAnimationListener(
        private val listener: AnimationEndListener
    ) : AnimationEndListener {

        override fun onAnimationEnd(animation: Animation) {
            listener.onAnimationEnd(animation)
        }
    }

    private class StageAdvanceListener(
        private val animator: PremiumStageAnimator
    ) : AnimationEndListener {

        /**
         * Ends stage 5 with the colour fade.
         */
        override fun onAnimationEnd(animation: Animation) {
            animator.animateColorFade()
        }
    }

    private class StageDoneCallback(
        private val animator: PremiumStageAnimator
    ) : StageCallback {

        /**
         * Ends stage 4 with the colour fade.
         */
        override fun onFinished() {
            animator.animateColorFade()
        }
    }

    private class StageRetryCallback(
        private val animator: PremiumStageAnimator
    ) : StageCallback {

        /**
         * Ends stage 3 with the colour fade.
         */
        override fun onFinished() {
            animator.animateColorFade()
        }
    }

    private class PremiumLabelListener(
        private val animator: PremiumStageAnimator
    ) : AnimationEndListener {

        /**
         * Ends stage 1 by showing the middle badge icon and then starting the colour fade.
         */
        override fun onAnimationEnd(animation: Animation) {
            animator.showIcon(ViewIds.middleBadgeIcon)
            animator.animateColorFade()
        }
    }

    private class BadgeFadeListener(
        private val badge: ImageView,
        private val animator: PremiumStageAnimator
    ) : AnimationEndListener {

        override fun onAnimationEnd(animation: Animation) {
            badge.visibility = View.VISIBLE
            // The small badge is hidden 50 ms after the large one appears, so there is no frame
            // where neither badge is drawn.
            Handler().postDelayed({ animator.badgeImage.alpha = 0.0f }, 50L)
        }
    }

    /** Starts the stage sequence after a one second delay. */
    fun scheduleStageZero() {
        // Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one. Nothing here cancels the posted start.
        Handler().postDelayed({ showStageZero() }, 1000L)
    }
}
