package de.bravivan.ui.navigation

import android.content.Context
import android.util.AttributeSet
import dlsnavigation.R

/**
 * Themed [TabLayout] instance.
 */
class DlsTabLayoutPrimary constructor(context: Context, attrs: AttributeSet?) :
    DlsTabLayout(context, attrs, R.attr.dlsTabLayoutPrimaryStyle)
