/*
 * Fixed tracking event for code sending being blocked; it differs from the web_api blocked event
 * only in its targetId.
 */
package de.bravivan.authentication.dialog.resend.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object RenewVerificationBlockedCloudflareTrackingEvent: DwhEvent {
    override val category: String = "authentication"
    override val subcategory: String = "authentication_screen"
    override val action: String = "code_sending_blocked"
    override val targetId: String =  "cloudflare"
}
