/*
 * Answers feature-access questions by asking the core component's roles manager for a module's
 * roles and checking whether a given action grants a given operation. Each public check except the
 * last goes through the private lookup. The last check ignores roles and only reports whether the
 * additional info carries a matching inline upsell.
 */
package com.caldevik.core.rbac

import com.caldevik.auth.service.dto.protos.ActionsEnumProto.ActionsEnum
import com.caldevik.auth.service.dto.protos.ModulesEnumProto.ModulesEnum
import com.caldevik.auth.service.dto.protos.OperationsEnumProto.OperationsEnum
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.home.matches.dto.profile.AdCategory
import com.caldevik.home.matches.dto.profile.AdType
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.home.matches.dto.profile.UpsellHelper
import timber.log.Timber

object RbacPermissionManager {
    private fun isPermission(modulesEnum: ModulesEnum,
                             actionType: ActionsEnum,
                             operationType: OperationsEnum): Boolean {
        val roles = CoreDagger.core().rolesManager().getRolesForModule(modulesEnum)
        // Only the first role whose actionId matches is consulted. A null role list, no matching
        // role or no matching operation each give false, and every result is logged.
        val operations = roles?.asSequence()?.firstOrNull { it.actionId == actionType }
                ?.operations?.asSequence()
        return (operations?.firstOrNull { it == operationType }?.let { true } ?: false)
                .also { Timber.d("isPermission = $it") }
    }

    fun isCommPermission(): Boolean {
        // This is a short-circuit OR over four communication actions, each needing VIEW.
        // Evaluation stops at the first granted one, so the later lookups are skipped.
        return isPermission(ModulesEnum.COMMUNICATION, ActionsEnum.SMILE, OperationsEnum.VIEW) ||
                isPermission(ModulesEnum.COMMUNICATION, ActionsEnum.CEQ, OperationsEnum.VIEW) ||
                isPermission(ModulesEnum.COMMUNICATION, ActionsEnum.CEQ_RESPONSE, OperationsEnum.VIEW) ||
                isPermission(ModulesEnum.COMMUNICATION, ActionsEnum.OPEN_COMM, OperationsEnum.VIEW)
    }

    fun isGalleryPermission(): Boolean {
        return isPermission(ModulesEnum.MATCH_PROFILE, ActionsEnum.PHOTO_GALLERY, OperationsEnum.VIEW)
    }

    /**
     * Returns true exactly when an INLINE upsell of category PHOTO_GALLERY_SWIPE_UPSELL is found;
     * no roles are consulted.
     */
    @Deprecated("This method is deprecated because we would need to get the right permission based on RBAC, right now is working because of the ads")
    fun isMatchProfileGalleryPermission(additionalInfo: AdditionalInfo?): Boolean {
        val upsellHeader = UpsellHelper.getUpsellById(additionalInfo, AdType.INLINE, AdCategory.PHOTO_GALLERY_SWIPE_UPSELL)
        return upsellHeader != null
    }
}
