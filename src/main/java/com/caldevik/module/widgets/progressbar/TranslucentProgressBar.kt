/*
 * Inflates a layout holding a progress bar into this linear layout and then applies optional XML
 * attributes to the bar. The height falls back to a dimension resource when the attribute is
 * missing, and a tint is applied only when a color attribute is given. All of this happens once,
 * during construction.
 */
package com.caldevik.module.widgets.progressbar

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.caldevik.module.widgets.R

class TranslucentProgressBar @JvmOverloads constructor(
  context: Context?,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val progressBar: ProgressBar

  init {
    (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.translucent_progress_bar, this)
    progressBar = findViewById(R.id.progress_bar)!!
    if (attrs != null) {
      // Attributes are read only when the view comes from XML with an attribute set, so instances
      // created in code keep the layout's defaults.
      val attributes = context?.obtainStyledAttributes(attrs, R.styleable.translucent_progress_bar_attrs)
      attributes?.let {
        val height = it.getDimensionPixelSize(
          R.styleable.translucent_progress_bar_attrs_loaderHeight,
          resources.getDimensionPixelSize(R.dimen.dimen_loader_size)
        )
        // -1 marks "no color given", so the drawable keeps its own colors unless the attribute is
        // set.
        val color = it.getColor(R.styleable.translucent_progress_bar_attrs_loaderColor, -1)
        if (color != -1) {
          // MULTIPLY multiplies the drawable's pixels by the color, which tints the drawable
          // rather than replacing it.
          progressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        }
        // LayoutParams resolves to LinearLayout.LayoutParams here, so the bar's parent in the
        // inflated layout must supply that kind, or the cast throws.
        val layoutParams = progressBar.layoutParams as LayoutParams
        layoutParams.height = height
        // requestLayout makes the new height take effect on the next layout pass.
        progressBar.requestLayout()
      }
      // recycle returns the TypedArray to its pool, so it has to come after the last read.
      attributes?.recycle()
    }
  }
}
