package counter

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.ResourceFont
import androidx.core.content.res.ResourcesCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Robolectric is needed so the font's resource id resolves to a name and a file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountDownTextStylesTest {

    @Test
    fun countdownFontComesFromTheResourcesAndLoads() {
        val style = CountDownTextStyles.textStyleFor(CountDownDisplayConfiguration.Medium, Color.Black)
        // These casts fail unless the family is a list holding exactly one font taken from a
        // resource.
        val font = (style.fontFamily as FontListFontFamily).fonts.single() as ResourceFont
        val context = RuntimeEnvironment.getApplication()

        assertEquals("countdown", context.resources.getResourceEntryName(font.resId))
        // A non-null font shows that the resource file actually loads.
        assertNotNull(ResourcesCompat.getFont(context, font.resId))
    }
}
