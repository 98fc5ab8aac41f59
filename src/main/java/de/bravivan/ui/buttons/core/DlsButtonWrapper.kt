/*
 * Exposes button state to Compose: loading, enabled, click handler and icon gravity live in
 * snapshot state, so subclass Content recomposes when they change. XML attributes seed that state
 * at construction, and the overridden View setters write into it.
 */
package de.bravivan.ui.buttons.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.android.ext.applySystemBarsMargins
import app.util.noop

abstract class DlsButtonWrapper(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs, 0) {
    @Suppress("WeakerAccess")
    var loading: Boolean by mutableStateOf(false)

    var loadingAnimationEndListener: () -> Unit by mutableStateOf({ noop() })

    protected var iconGravity: Int? by mutableStateOf(null)

    protected var enabledState: Boolean by mutableStateOf(true)
    override fun setEnabled(enabled: Boolean) {
        this.enabledState = enabled
    }

    protected var onClick: () -> Unit by mutableStateOf({ noop() })
    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Wraps the listener so it receives this view; a null listener yields a click that does
        // nothing.
        onClick = { listener?.onClick(this) }
    }

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.DlsButtonWrapper, 0, 0)) {
            loading = getBoolean(R.styleable.DlsButtonWrapper_loading, false)
            enabledState = getBoolean(R.styleable.DlsButtonWrapper_enabled, true)
            // Absent attributes default as the initializers do, except iconGravity, which becomes
            // 1 instead of null.
            iconGravity = getInteger(R.styleable.DlsButtonWrapper_iconGravity, 1)
            recycle()
        }
        applySystemBarsMargins()
    }
}
