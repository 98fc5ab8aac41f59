/*
 * Interface that yields a fresh AppUpdateParams on each create call.
 */
package de.bravivan.contract.appupdate.forceupdate.domain

import de.bravivan.contract.appupdate.forceupdate.domain.model.AppUpdateParams

interface AppUpdateParamsFactory {
    fun create(): AppUpdateParams
}
