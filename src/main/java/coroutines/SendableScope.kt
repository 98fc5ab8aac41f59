/*
 * A Job that also accepts ScopeEvent values through send.
 */
package coroutines

@PB.e_2
interface SendableScope : Job {

    fun send(event: ScopeEvent)
}
