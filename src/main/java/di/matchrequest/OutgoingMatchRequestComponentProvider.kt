/*
 * Exposes one outgoing match request component to classes needing injection.
 */
package di.matchrequest

interface OutgoingMatchRequestComponentProvider {
    val component: OutgoingMatchRequestComponent
}
