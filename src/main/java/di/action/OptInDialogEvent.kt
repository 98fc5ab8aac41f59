/*
 * Dialog event carrying whether the user gave opt-in on closing.
 */
package di.action

sealed class OptInDialogEvent {
    data class CloseDialog(val optInGiven: Boolean) : OptInDialogEvent()
}
