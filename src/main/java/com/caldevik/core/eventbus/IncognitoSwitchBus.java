/*
 * Enum singleton holding one RxBus of IncognitoStatus, made with createWithLatest and shared by
 * every caller of getBus.
 */
package com.caldevik.core.eventbus;

import com.caldevik.dto.subscription.IncognitoStatus;

public enum IncognitoSwitchBus {
    INSTANCE;

    private RxBus<IncognitoStatus> bus;

    IncognitoSwitchBus() {
        bus = RxBus.createWithLatest();
    }

    public RxBus<IncognitoStatus> getBus() {
        return bus;
    }
}
