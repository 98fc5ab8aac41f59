/*
 * Tells Compose whether the screen counts as short, using a DisplayMetricsWrapper taken from the
 * application object.
 */
package display.metrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import de.bravivan.core.android.di.displaymetrics.DisplayMetricsWrapperProvider

@Composable
fun isShortDisplay(): Boolean {
    val wrapper = rememberDisplayMetricsWrapper()
    return wrapper.isShortDisplay()
}

@Composable
private fun rememberDisplayMetricsWrapper(): DisplayMetricsWrapper {
    val context = LocalContext.current

    // remember has no keys, so the wrapper is fetched once per composition position and is not
    // fetched again if the context changes.
    return remember {
        createWrapper(context)
    }
}


private fun createWrapper(context: Context): DisplayMetricsWrapper {
    // The cast throws ClassCastException unless the application class implements
    // DisplayMetricsWrapperProvider.
    val componentProvider = context.applicationContext as DisplayMetricsWrapperProvider
    return componentProvider.getComponent()
}
