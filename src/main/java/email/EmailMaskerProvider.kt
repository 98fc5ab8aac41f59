/*
 * Exposes a static Compose composition local whose default value is a new EmailMasker, so
 * composables can read a masker without providing one.
 */
package email

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

private val emailMasker: ProvidableCompositionLocal<EmailMasker> = staticCompositionLocalOf(::createEmailMasker)

private fun createEmailMasker() = EmailMasker()

fun getEmailMasker() = emailMasker
