/*
 * Parcelable arguments for the conversation screen; only chiffre is required, and both flags
 * default to false.
 */
package de.bravivan.contract.messaging.screen.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationFragmentArgs(
    val chiffre: String,
    val unlocked: Boolean = false,
    val fromPushNotification: Boolean = false
) : Parcelable
