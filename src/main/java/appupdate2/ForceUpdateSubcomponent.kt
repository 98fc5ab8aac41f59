/*
 * Declares injection into a ForceUpdateActivity, plus a factory that creates the subcomponent
 * without arguments.
 */
package appupdate2

import de.bravivan.appupdate.forceupdate.view.ForceUpdateActivity

abstract class ForceUpdateSubcomponent {
    abstract fun inject(activity: ForceUpdateActivity)

    interface Factory {
        fun create(): ForceUpdateSubcomponent
    }
}
