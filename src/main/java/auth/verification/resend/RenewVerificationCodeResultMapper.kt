/*
 * Turns the result of a verification-code renewal request into the navigation event that shows the
 * matching dialog. The mapping is one exhaustive when expression, so every result case needs a
 * branch here.
 */
package auth.verification.resend

import app.mapping.Mapper
import de.bravivan.authentication.dialog.resend.domain.model.RenewVerificationCodeResult
import dialogpresenter.RenewCodeNavigationEvent

class RenewVerificationCodeResultMapper: Mapper<RenewVerificationCodeResult, RenewCodeNavigationEvent> {
    override fun map(from: RenewVerificationCodeResult) = when (from) {
        is RenewVerificationCodeResult.Success -> RenewCodeNavigationEvent.ShowRenewCodeSuccessfulDialog
        is RenewVerificationCodeResult.Error ->  RenewCodeNavigationEvent.ShowRenewCodeErrorDialog
        is RenewVerificationCodeResult.Disabled -> RenewCodeNavigationEvent.ShowRenewCodeDisabledDialog
        is RenewVerificationCodeResult.Blocked -> RenewCodeNavigationEvent.ShowRenewCodeBlockedDialog
        is RenewVerificationCodeResult.BlockedWithDelay -> RenewCodeNavigationEvent.ShowRenewCodeBlockedDialog
    }
}
