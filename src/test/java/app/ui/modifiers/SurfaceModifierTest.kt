package app.ui.modifiers

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SurfaceModifierTest {

    @Test
    fun theBorderColorShowsAroundTheBackground() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // 40 px with a 10 px border, whatever the density.
            with(LocalDensity.current) {
                Box(
                    Modifier.size(40.toDp()).surfaceWithShadow(
                        borderWidth = 10.toDp(),
                        shape = RectangleShape,
                        backgroundColor = Color.Red,
                        shadowElevation = 0.dp,
                        shadowColor = Color.Black,
                        borderColor = Color.Blue,
                    )
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val view: View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        view.measure(MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY))
        view.layout(0, 0, 40, 40)
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        assertEquals(android.graphics.Color.BLUE, bitmap.getPixel(3, 20))
        assertEquals(android.graphics.Color.RED, bitmap.getPixel(20, 20))
    }
}
