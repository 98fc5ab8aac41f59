/*
 * Lists the notification kinds the app recognises, with UNKNOWN as the fallback. Gson reads plain
 * constant names as they are, while the SerializedName annotations map the hyphenated generic
 * kinds.
 */
package com.caldevik.notification.dto

import com.google.gson.annotations.SerializedName

enum class NotificationType {
    UNKNOWN,
    IB,
    @SerializedName("IB-GENERIC")
    IB_GENERIC,
    CEQ,
    CEA,
    OEQ,
    OEA,
    OR,
    OM,
    NU,
    SC,
    MHCS,
    CR,
    AR,
    QR,
    @SerializedName("CR-GENERIC")
    CR_GENERIC,
    @SerializedName("AR-GENERIC")
    AR_GENERIC,
    @SerializedName("QR-GENERIC")
    QR_GENERIC,
    FA,
    MF;

    companion object {
        /**
         * Matching is exact and case-sensitive. "IB-GENERIC" gives IB_GENERIC, but "IB_GENERIC",
         * "ib" or "UNKNOWN" all reach the else branch and give UNKNOWN.
         */
        fun fromString(stringValue: String): NotificationType {
            return when (stringValue) {
                IB.name -> IB
                "IB-GENERIC" -> IB_GENERIC
                CEQ.name -> CEQ
                CEA.name -> CEA
                OEQ.name -> OEQ
                OEA.name -> OEA
                OR.name -> OR
                OM.name -> OM
                NU.name -> NU
                SC.name -> SC
                MHCS.name -> MHCS
                CR.name -> CR
                AR.name -> AR
                QR.name -> QR
                "CR-GENERIC" -> CR_GENERIC
                "AR-GENERIC" -> AR_GENERIC
                "QR-GENERIC" -> QR_GENERIC
                FA.name -> FA
                MF.name -> MF
                else -> UNKNOWN
            }
        }
    }
}
