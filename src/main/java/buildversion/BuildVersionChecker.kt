package buildversion

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

/**
 * Answers which Android release the app runs on, so callers can pick an API that exists there.
 */
class BuildVersionChecker {

    /**
     * Lint treats a true result as proof of API 33, so calls guarded by it need no further check.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
    fun isAtLeastTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
