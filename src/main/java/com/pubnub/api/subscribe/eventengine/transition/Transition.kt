/*
 * Applies one event by delegating to the current state's own transition, yielding the next state
 * and the effects to run.
 */
package com.pubnub.api.subscribe.eventengine.transition

import com.pubnub.api.subscribe.eventengine.effect.EffectInvocation
import com.pubnub.api.subscribe.eventengine.event.Event
import com.pubnub.api.subscribe.eventengine.state.State

fun transition(
    state: State,
    event: Event,
): Pair<State, List<EffectInvocation>> = state.transition(event)
