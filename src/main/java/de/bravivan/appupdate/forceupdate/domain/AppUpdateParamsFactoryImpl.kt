/*
 * Builds AppUpdateParams from the device's Android release and the app version label.
 */
package de.bravivan.appupdate.forceupdate.domain

import android.os.Build
import de.bravivan.contract.appupdate.forceupdate.domain.AppUpdateParamsFactory
import de.bravivan.contract.appupdate.forceupdate.domain.model.AppUpdateParams
import settings.ConsentStatus

class AppUpdateParamsFactoryImpl(
    private val buildConfigWrapper: ConsentStatus,
) : AppUpdateParamsFactory {

    /**
     * Only the text before the first underscore is kept, e.g. "3.4.1_debug" becomes "3.4.1".
     */
    override fun create(): AppUpdateParams = AppUpdateParams(
        osVersion = Build.VERSION.RELEASE,
        appVersion = buildConfigWrapper.label.split("_")[0],
    )
}
