/*
 * Formats remaining milliseconds as a locale-aware mm:ss string and returns it together with the
 * minute and second values.
 */
package app.authentication.timer

import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogTimerText
import app.screen.LocaleProvider
import java.util.concurrent.TimeUnit

class BlockedDialogTimerTextFormatterImpl(private val localeProvider: LocaleProvider): BlockedDialogTimerTextFormatter {
    override fun formatRemaining(remainingMillis: Long): DeviceVerificationBlockedDialogTimerText {
        // Minutes are not capped at 59: 3,600,000 ms gives 60:00.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis).coerceAtLeast(0)
        // 125,000 ms gives 125 rem 60 = 5 seconds, so 02:05; -5,000 ms clamps both parts to 0,
        // giving 00:00.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis).rem(60).coerceAtLeast(0)
        val formattedText = "${formatTwoDigits(minutes)}:${formatTwoDigits(seconds)}"

        return DeviceVerificationBlockedDialogTimerText(
            timerText = formattedText,
            minutes = minutes,
            seconds = seconds
        )
    }

    /**
     * The locale decides which digit characters are used.
     */
    private fun formatTwoDigits(value: Long): String {
        val locale = localeProvider.getLocale()
        return String.format(locale,"%02d", value)
    }
}
