/*
 * Builds the next-state-plus-effects pairs that state transitions return.
 */
package com.pubnub.api.subscribe.eventengine.state

import com.pubnub.api.subscribe.eventengine.effect.EffectInvocation

internal fun State.noTransition(): Pair<State, List<EffectInvocation>> = Pair(this, emptyList())

/**
 * Effects are ordered: this state's exit effects first, then the given invocations, then the
 * target state's entry effects.
 */
internal fun State.transitionTo(
    state: State,
    vararg invocations: EffectInvocation,
): Pair<State, List<EffectInvocation>> =
    Pair(
        state,
        onExit() + invocations + state.onEntry(),
    )
