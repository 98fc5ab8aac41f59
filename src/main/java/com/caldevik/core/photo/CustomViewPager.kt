package com.caldevik.core.photo

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet

/**
 * The pager of the profile photo gallery (layouts profile_preview_viewpager_header and
 * user_profile_preview): a ViewPager that the layouts name under this package.
 */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
