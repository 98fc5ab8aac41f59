/*
 * Shows a dropdown list of languages beside an anchor view and reports the chosen ISO code to one
 * registered callback. Each call to show rebuilds the whole popup: a scroll view around a vertical
 * list of text items, with the selected code in bold, on a rounded, themed background. A tap first
 * dismisses the popup and then passes the code stored in that item's tag to the listener.
 */
package ui.language

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import androidx.core.widget.PopupWindowCompat
import colors.ContextColors
import com.usercentrics.sdk.ui.components.UCTextView
import app.util2.toPixels
import app.util2.toPixelsInt
import model.LanguageItem
import resources.ThemeColors
import resources.ViewIds
import consent.theme.Theme

class LanguagePopup(private val context: Context, private val theme: Theme) : PopupWindow.OnDismissListener {
    /**
     * A single window is reused across show calls, and its content view is replaced on each one.
     */
    private val popupWindow = PopupWindow()

    private var listener: ((String) -> Unit)? = null
    /**
     * Expects at least one item, because next() is called before any hasNext check.
     */
    private fun addLanguageViews(parent: ViewGroup, items: List<LanguageItem>, selectedLanguageCode: String) {
        val iterator = items.iterator()
        do {
            val languageItem = iterator.next()
            // hasNext is read after the current item is taken, so it is false only for the last
            // item; for three items the bottom paddings are 16, 16 and 8.
            val hasNext = iterator.hasNext()
            // the last item gets a smaller bottom padding than the items before it
            val verticalPadding = if (hasNext) verticalSpacing else horizontalSpacing

            parent.addView(createItemView(languageItem, verticalPadding, selectedLanguageCode == languageItem.isoCode))
        } while (hasNext)
    }

    /**
     * The ScrollView lets a long list scroll within the popup's wrap-content height.
     */
    private fun createContentView(items: List<LanguageItem>, selectedLanguageCode: String) = ScrollView(context).also {
        val container = LinearLayout(it.context).apply {
            id = ViewIds.languagePopupContent
            orientation = LinearLayout.VERTICAL
            setPaddingRelative(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing)
        }

        addLanguageViews(container, items, selectedLanguageCode)

        it.addView(container)
    }

    private fun createBackground(): Drawable {
        val background = GradientDrawable().apply {
            cornerRadius = 4f.toPixels(context)
            setColor(theme.colors().background() ?: Color.WHITE)
            setStroke(1.toPixelsInt(context), theme.colors().border())
        }

        return background
    }

    private fun dismissPopup() {
        popupWindow.dismiss()
    }

    /**
     * This is a getter, so the value is converted from the context on every read and never stored.
     */
    private val verticalSpacing get() = 16.toPixelsInt(context)

    private val horizontalSpacing get() = 8.toPixelsInt(context)

    /**
     * Top and side padding always use horizontalSpacing, and only the bottom padding varies; the
     * ISO code goes into the tag so that onItemClicked can read it back.
     */
    private fun createItemView(item: LanguageItem, verticalPadding: Int, selected: Boolean) = UCTextView(context).apply {
        textSize = 16f
        text = item.label
        tag = item.isoCode
        setPaddingRelative(horizontalSpacing, horizontalSpacing, horizontalSpacing, verticalPadding)
        setTextColor(theme.colors().text() ?: ContextColors.getColor(context, ThemeColors.defaultText))
        setOnClickListener(::onItemClicked)
        setTypeface(theme.fonts().typeface(), if (selected) Typeface.BOLD else Typeface.NORMAL)
    }

    private fun onItemClicked(view: View) {
        dismissPopup()

        // A view without a String tag fires no callback, but the popup is still dismissed.
        val languageCode = view.tag as? String
        languageCode?.let {
            listener?.invoke(it)
        }
    }

    @SuppressLint("InflateParams")
    private fun setupPopup(items: List<LanguageItem>, selectedLanguageCode: String) {
        popupWindow.apply {
            contentView = createContentView(items, selectedLanguageCode)
            width = 200.toPixelsInt(context)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            inputMethodMode = PopupWindow.INPUT_METHOD_FROM_FOCUSABLE
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
            // Being focusable and touchable from outside lets a tap outside the popup close it,
            // which then reaches onDismiss.
            isFocusable = true
            isOutsideTouchable = true
            setOnDismissListener(this@LanguagePopup)
            elevation = 12f.toPixels(context)
            setBackgroundDrawable(createBackground())
        }
    }

    /**
     * Returns this popup so the call can be chained; only the most recently set listener is kept.
     */
    fun setOnLanguageSelectedListener(listener: (isoCode: String) -> Unit) = apply {
        this.listener = listener
    }

    /**
     * Content and settings are rebuilt on each call, so the list and the selection can change
     * between showings.
     */
    fun show(anchor: View, languages: List<LanguageItem>, selectedIsoCode: String) {
        setupPopup(languages, selectedIsoCode)

        // The x offset equals the anchor's width, so the popup opens below the anchor with its
        // left edge at the anchor's right edge.
        PopupWindowCompat.showAsDropDown(popupWindow, anchor, anchor.width, 0, 0)
    }

    /**
     * The isShowing guard ensures a dismissal is requested only while the popup is still visible.
     */
    override fun onDismiss() = dismissIfShowing()

    private fun dismissIfShowing() {
        if (popupWindow.isShowing) {
            dismissPopup()
        }
    }

}
