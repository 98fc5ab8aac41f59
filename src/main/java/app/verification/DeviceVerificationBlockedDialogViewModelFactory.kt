package app.verification

internal interface DeviceVerificationBlockedDialogViewModelFactory {
    fun create(blockedTime: Long): DeviceVerificationBlockedDialogViewModelImpl
}
