package features

import app.notification.strings.ColorIds
import app.resources.ids6.DrawableRes
import app.resources.ids6.StringRes
import app.util.CommonUtils
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messaging.base.view.model.MessageListItem
import messaging3.MessageFilter
import messaging3.MessagingNavigator

class FreetextItem(
    adapterPosition: () -> Int,
    private val clickListener: MessagingNavigator,
    longClickListener: MessageFilter,
    private val freeText: MessageListItem.Freetext?
) : FreetextItemBase(
    freetext = freeText,
    adapterPosition = adapterPosition,
    clickListener = clickListener,
    longClickListener = longClickListener
) {

    private val authorIsScammer = freeText?.authorIsScammer ?: false
    override val isObfuscated = freeText?.message?.obfuscated ?: false
    override val isBlurred = isObfuscated && !authorIsScammer

    override val text = freeText?.message?.text ?: ""

    /**
     * Redeemed holds only for the two match-unlock mitigations, and only when the author is not
     * flagged. It switches background, hint style and blurred text colour to their redeemed
     * variants.
     */
    private val redeemed = (
        freeText?.message?.freeTextMitigation == FreeTextMitigation.REDEEM_MATCH_UNLOCK ||
            freeText?.message?.freeTextMitigation == FreeTextMitigation.PURCHASE_MATCH_UNLOCK
        ) && !authorIsScammer
    override val textColorRes =
        if (isObfuscated && !authorIsScammer) {
            if (redeemed) DrawableRes.blurredTextRedeemed else DrawableRes.blurredText
        } else {
            super.textColorRes
        }
    /**
     * Null only for blurred messages. The base backgroundTint reads this value, so blurred bubbles
     * get no tint.
     */
    override val labelRes: Int? = if (!isObfuscated || authorIsScammer) super.labelRes else null
    override val gravity = if (freeText?.message?.isIncoming == true) ColorIds.textIncoming else ColorIds.textOutgoing

    override val backgroundRes = if (redeemed) DrawableRes.blurredBackgroundRedeemed else DrawableRes.blurredBackground

    override val textStyleRes = if (redeemed) StringRes.blurredHintRedeemed else StringRes.blurredHint

    override fun onClick() {
        if (isObfuscated) {
            when (freeText?.message?.freeTextMitigation) {
                FreeTextMitigation.PURCHASE_SUBSCRIPTION -> clickListener.openPaywall(PaywallOrigin.BlurredMessage)
                FreeTextMitigation.PURCHASE_MATCH_UNLOCK -> clickListener.showMessageStatus(
                    true,
                    "view_message"
                )
                FreeTextMitigation.REDEEM_MATCH_UNLOCK -> clickListener.showMessageStatus(
                    false,
                    "view_message"
                )
                else -> CommonUtils.onUnexpectedValue()
            }
        } else {
            onMessageClick()
        }
    }
}
