/*
 * Component contract that injects the outgoing match request fragment; its Factory needs no
 * arguments.
 */
package di.matchrequest

import de.bravivan.matchrequest.outgoing.view.OutgoingMatchRequestFragment

abstract class OutgoingMatchRequestComponent {
    abstract fun inject(outgoingMatchRequestFragment: OutgoingMatchRequestFragment)

    interface Factory {
        fun create(): OutgoingMatchRequestComponent
    }
}
