package com.caldevik.widgets.views

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.caldevik.model.StrongOpinion
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StrongOpinionViewTest {

    @Test
    fun tappingAReadOnlyRowLeavesItsBoxUnchecked() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = StrongOpinionView(StrongOpinion().apply { opinion = "Honesty" }, screen)
        screen.setContentView(row.getView(screen, true))
        shadowOf(Looper.getMainLooper()).idle()

        // A tap on the row's text, right of the checkbox.
        val x = row.width - 1f
        val y = row.height / 2f
        val time = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        row.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(row.checkbox.isChecked)
    }
}
