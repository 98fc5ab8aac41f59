/*
 * Holds a user's email subscription choices, mapped from JSON by Gson. There are eight nullable
 * flags, and each one defaults to false. An explicit JSON null stores null instead of false.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

class EmailPreferencesResponse @JvmOverloads constructor(
    @field:SerializedName("receivingIcebreakerNotificationEmails") @set:JvmName("setReceivingIcebreakerNotificationsEmail") var isReceivingIcebreakerNotificationEmails: Boolean? = false,
    @field:SerializedName("receivingNewProductEmails") var isReceivingNewProductEmails: Boolean? = false,
    @field:SerializedName("receivingNewsletterEmails") var isReceivingNewsletterEmails: Boolean? = false,
    @field:SerializedName("receivingPartnerOfferEmails") var isReceivingPartnerOfferEmails: Boolean? = false,
    @field:SerializedName("receivingPhotoNudgeEmails") var isReceivingPhotoNudgeEmails: Boolean? = false,
    @field:SerializedName("receivingSpecialOfferEmails") var isReceivingSpecialOfferEmails: Boolean? = false,
    @field:SerializedName("receivingSurveyEmails") var isReceivingSurveyEmails: Boolean? = false,
    @field:SerializedName("receivingTransactionalEmails") var isReceivingTransactionalEmails: Boolean? = false
)
