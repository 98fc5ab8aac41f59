/*
 * Runs a floating action menu of item groups that opens and closes over a background view, driven
 * by toggle(), which picks the direction from the menu's visibility. Opening hides the keyboard,
 * turns the trigger button by 45 degrees, fades the background in and animates the item groups in
 * one after another. Closing reopens the keyboard if it was open before, turns the button back,
 * fades background and items out and then hides the views. The animating flag makes calls during
 * an animation return early. After release() every view reference is null, so each later call
 * returns early.
 */
package fabmenu

import androidx.core.graphics.drawable.DrawableCompat

import app.util.coalesce

import androidx.core.content.ContextCompat

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager

import com.google.android.material.floatingactionbutton.FloatingActionButton

import de.bravivan.communication.contract.rights.domain.model.CommunicationRights

class FloatingMenu(
    activity: Activity,
    menu: ViewGroup,
    background: View,
    button: View,
    focusView: View?,
    listener: View.OnClickListener
)
{
  /**
   * Set when an open or close starts and cleared only when the background animation ends, so a
   * second toggle during an animation does nothing.
   */
  private var animating = false

  // whether the keyboard was open before the menu was shown, so it can be shown again on close
  private var keyboardVisible: Boolean = false

  private var context: Context? = null

  private var menu: ViewGroup? = null

  private var background: View? = null

  private var button: View? = null

  private var focusView: View? = null

  private val menuItems = mutableListOf<ViewGroup>()

  init
  {
    this.context = activity
    this.menu = menu
    this.background = background
    this.button = button
    this.focusView = focusView

    // Ids missing from the layout give null, which addMenuItem skips; the menu, the button and
    // every item share one listener, which must tell them apart by view.
    menuItems.addMenuItem(menu.findViewById<ViewGroup>(R.id.menuIceBreaker), listener)
    menuItems.addMenuItem(menu.findViewById<ViewGroup>(R.id.menuIceBreakerResponse), listener)
    menuItems.addMenuItem(menu.findViewById<ViewGroup>(R.id.menuInch), listener)
    menu.setOnClickListener(listener)
    button.setOnClickListener(listener)
  }

  /**
   * Returns null after release() or if the service is not an InputMethodManager.
   */
  private fun getInputMethodManager(): InputMethodManager?
  {
    val context = context ?: return null
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
    return inputMethodManager as? InputMethodManager
  }

  private fun hideKeyboard()
  {
    focusView?.clearFocus()
    // The receiver below sets the flag to true only for RESULT_HIDDEN, meaning the keyboard was
    // showing and got hidden, which is what showKeyboard checks on close.
    keyboardVisible = false
    val button = button ?: return
    val inputMethodManager = getInputMethodManager() ?: return
    inputMethodManager.hideSoftInputFromWindow(button.windowToken, 0, object : ResultReceiver(Handler())
    {
      override fun onReceiveResult(resultCode: Int, resultData: Bundle?)
      {
        keyboardVisible = resultCode == InputMethodManager.RESULT_HIDDEN
        super.onReceiveResult(resultCode, resultData)
      }
    })
  }

  private fun openMenu()
  {
    val menu = menu ?: return
    if (animating) {
      return
    }
    hideKeyboard()
    animating = true

    button?.animate()?.rotationBy(45f)?.setInterpolator(OvershootInterpolator(5f))?.start()
    menu.visibility = View.VISIBLE
    background?.run {
      visibility = View.VISIBLE
      animate()
          .alpha(1f)
          .withEndAction { animating = false }
          .start()
    }
    val handler = Handler()
    val viewGroup = menu.getChildAt(0) as? ViewGroup
    viewGroup?.let { vg ->
      for (i in 0 until vg.childCount) {
        val fabGroup = vg.getChildAt(i) as? ViewGroup
        // The delay is 20 ms times (childCount - i - 1), so the last group starts first: with 3
        // groups the delays are 40, 20 and 0 ms.
        handler.postDelayed({ animateGroupIn(fabGroup) }, 20L * (vg.childCount - i - 1))
      }
    }
  }

  private fun showKeyboard()
  {
    focusView?.requestFocus()
    // Focus is always restored, but the keyboard is only asked for when hideKeyboard saw it being
    // hidden.
    if (!keyboardVisible) {
      return
    }

    val view = focusView ?: button ?: return
    val inputMethodManager = getInputMethodManager() ?: return
    inputMethodManager.showSoftInput(view, 0, object : ResultReceiver(Handler())
    {
      override fun onReceiveResult(resultCode: Int, resultData: Bundle?)
      {
        keyboardVisible = resultCode == InputMethodManager.RESULT_SHOWN
        super.onReceiveResult(resultCode, resultData)
      }
    })
  }

  private fun styleButton(button: ViewGroup)
  {
    val fab = button.findViewById<FloatingActionButton>(R.id.fab) ?: return
    val context = context ?: return
    // The icon is wrapped so the white tint can be set on it, while the button background takes
    // the secondary theme color.
    val drawable = DrawableCompat.wrap(fab.drawable)
    fab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.secondaryThemeColor))
    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.white))
    fab.setImageDrawable(drawable)
  }

  fun closeMenu()
  {
    val menu = menu ?: return
    if (animating) {
      return
    }
    showKeyboard()
    animating = true
    // Turning by minus the current rotation brings the button back to 0 degrees, whatever angle it
    // was left at.
    button?.animate()?.rotationBy(-button!!.rotation)?.setInterpolator(AnticipateInterpolator(5f))?.start()
    // hideMenuViews, which also clears the animating flag, runs only when this fade ends.
    background?.animate()?.alpha(0f)?.withEndAction { hideMenuViews() }?.start()

    // fade the items out
    val rootLayout = menu.getChildAt(0) as? ViewGroup
    if (rootLayout != null) {
      for (i in 0 until rootLayout.childCount) {
        val viewGroup = rootLayout.getChildAt(i) as? ViewGroup
        val animation = AnimationSet(true).apply {
          addAnimation(AlphaAnimation(1f, 0f))
          duration = 100
          fillAfter = true
        }
        viewGroup?.run {
          // Floating action buttons use their own hide(); other children fade out over 100 ms and
          // stay hidden through fillAfter, all sharing one AnimationSet.
          for (j in 0 until childCount) {
            val child = getChildAt(j)
            (child as? FloatingActionButton)?.hide() ?: child.startAnimation(animation)
          }
        }
      }
    }
  }

  private fun hideMenuViews()
  {
    menu?.run {
      visibility = View.GONE
      // The qualifier is needed because inside menu.run a plain background would mean the view's
      // own background drawable.
      this@FloatingMenu.background?.run { visibility = View.GONE }
    }
    animating = false
  }

  fun isMenuVisible(): Boolean
  {
    // A released menu gives null, which is passed to coalesce with false.
    return (menu?.run { visibility == View.VISIBLE }).coalesce(false)
  }

  fun release()
  {
    context = null
    background = null
    button = null
    focusView = null
    menu = null
    menuItems.clear()
  }

  fun toggle()
  {
    // During a close the menu stays visible until the fade ends, so a toggle then goes to
    // closeMenu, which returns early.
    when (isMenuVisible()) {
      true -> closeMenu()
      else -> openMenu()
    }
  }

  fun applyRights(communicationRights: CommunicationRights)
  {
    menuItems.forEach { group ->
      val iceBreakerRight = communicationRights.iceBreakerRight
      // The ice-breaker item shows only when a response is not allowed and the response item only
      // when it is, so just one of the two is visible; any other item stays visible.
      val visible = when (group.id) {
        R.id.menuIceBreaker -> {
          styleButton(group)
          !iceBreakerRight.isIceBreakerResponseAllowed
        }
        R.id.menuIceBreakerResponse -> iceBreakerRight.isIceBreakerResponseAllowed
        else -> true
      }

      group.visibility = if (visible) View.VISIBLE else View.GONE
      group.isEnabled = true
    }
  }
}

/**
 * A null group is skipped; otherwise it is made visible, given the listener and appended.
 */
private fun MutableList<ViewGroup>.addMenuItem(fabGroup: ViewGroup?, clickListener: View.OnClickListener)
{
  fabGroup ?: return
  fabGroup.visibility = View.VISIBLE
  fabGroup.setOnClickListener(clickListener)
  add(fabGroup)
}

private fun animateGroupIn(group: ViewGroup?)
{
  val animation = AnimationSet(true).apply {
    // Each child slides up 20 pixels to its place while fading in over 100 ms; floating action
    // buttons use show() instead.
    addAnimation(TranslateAnimation(0.0f, 0.0f, 20.0f, 0.0f))
    addAnimation(AlphaAnimation(0.0f, 1.0f))
    duration = 100
  }
  group?.run {
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      (child as? FloatingActionButton)?.show() ?: child.startAnimation(animation)
    }
  }
}
