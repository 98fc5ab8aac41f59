/*
 * Groups one action, as an enum value and a string, with a list of operation enum values.
 */
package com.caldevik.auth.service.dto

import com.caldevik.auth.service.dto.protos.ActionsEnumProto
import com.caldevik.auth.service.dto.protos.OperationsEnumProto

data class Permission(val actionId: ActionsEnumProto.ActionsEnum, val action: String, val operations: List<OperationsEnumProto.OperationsEnum>)
