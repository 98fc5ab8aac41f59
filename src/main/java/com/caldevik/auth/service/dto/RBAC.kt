package com.caldevik.auth.service.dto

import com.caldevik.auth.service.dto.protos.ModulesEnumProto

/**
 * The permissions the member has in one module of the app: the module, its name and, per action,
 * the operations allowed.
 */
data class RBAC(val moduleId: ModulesEnumProto.ModulesEnum, val module: String, val permissions: List<Permission>)
