package de.bravivan.ui.navigation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.tabs.TabLayout
import dlsnavigation.R

/**
 * A base component for [TabLayout] which enables configuration
 * specialized styling for different use case.
 */
abstract class DlsTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(
    ContextThemeWrapper(context, R.style.DlsTabLayoutTheme),
    attrs,
    defStyleAttr
)
