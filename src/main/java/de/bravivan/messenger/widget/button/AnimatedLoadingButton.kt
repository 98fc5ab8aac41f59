/*
 * A button view that inflates its layout, reads its label from styled attributes, and hands state,
 * transition callbacks and touch interception to a controller. The controller is built first from
 * a scheduler, two animations and the system vibrator. It receives the inflated views only after
 * the label has been set. The state and transitionFinishedListener properties only forward to the
 * controller, so the controller holds the real values.
 */
package de.bravivan.messenger.widget.button

import android.content.Context
import android.content.res.TypedArray
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.caldevik.R
import app.core.common.ui.ButtonScheduler
import app.core.main.Styleables
import app.core.main.util.animation.LoadingAnimation
import app.core.main.util.animation.SuccessAnimation
import app.core.main.databinding.AnimatedLoadingButtonBinding

class AnimatedLoadingButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding: AnimatedLoadingButtonBinding
  private val controller: AnimatedLoadingButtonController
  private var clickListener: OnClickListener? = null

  var state: AnimatedLoadingButtonState
    get() = controller.state
    set(value) {
      controller.state = value
    }

  var transitionFinishedListener: AnimatedLoadingButtonController.TransitionFinishedListener?
    get() = controller.transitionFinishedListener
    set(value) {
      controller.transitionFinishedListener = value
    }

  init {
    val buttonScheduler = ButtonScheduler()
    val loadingAnimation = LoadingAnimation()
    val successAnimation = SuccessAnimation()
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    controller = AnimatedLoadingButtonController(
      buttonScheduler, loadingAnimation, successAnimation,
      vibrator
    )

    val layoutInflater = LayoutInflater.from(context)
    // Attaching the inflated layout to this FrameLayout makes it the view's child, and
    // binding.root is later passed to the controller as the container.
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.animated_loading_button, this, true)

    clickListener?.let { binding.button.setOnClickListener(it) }

    val typedArray: TypedArray =
      context.theme.obtainStyledAttributes(
        attrs,
        Styleables.AnimatedLoadingButton,
        0e0.toInt(),
        0e0.toInt()
      )
    // Recycling in finally releases the TypedArray even if reading the label or setting it throws.
    try {
      // The first styleable attribute holds the button label
      val text = typedArray.getString(0) ?: ""
      // A missing attribute produces an empty label instead of null.
      setText(text)
    } finally {
      typedArray.recycle()
    }

    // This call must follow inflation, because every view it receives comes from the binding.
    controller.initViews(
      binding.root as ViewGroup,
      binding.successView,
      binding.successCheckmark,
      binding.button,
      binding.loadingAnimationView
    )
  }

  /**
   * Whether touches reach the child views is decided entirely by the controller.
   */
  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
    controller.onInterceptTouchEvent(ev)

  /**
   * The listener goes on the inner button rather than this frame. A null listener is stored but
   * not applied, so the button keeps whatever listener it had before.
   */
  override fun setOnClickListener(onClickListener: OnClickListener?) {
    clickListener = onClickListener
    clickListener?.let { binding.button.setOnClickListener(it) }
  }

  fun setText(text: CharSequence) {
    binding.button.text = text
  }
}
