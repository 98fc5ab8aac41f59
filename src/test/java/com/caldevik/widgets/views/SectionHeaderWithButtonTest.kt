package com.caldevik.widgets.views

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import android.widget.TextView
import com.caldevik.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The section header inflates its own layout, exposes its button and title, and paints a gradient
 * from blue to dark blue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SectionHeaderWithButtonTest {

    @Test
    fun inflatesItsLayoutAndPaintsTheBlueGradient() {
        val context = RuntimeEnvironment.getApplication()
        val header = SectionHeaderWithButton(context)

        // The inflated layout is the header's only child.
        assertEquals(1, header.childCount)
        assertSame(header.findViewById<Button>(R.id.sendButton_sectionHeader), header.button)
        assertSame(header.findViewById<TextView>(R.id.headerText_TextView), header.text)
        val background = header.background as GradientDrawable
        // The order counts: blue is the gradient's first colour and dark blue its last.
        assertArrayEquals(
            intArrayOf(context.getColor(R.color.blue), context.getColor(R.color.dark_blue)),
            background.colors
        )
    }
}
