/*
 * Abstract binder applied to an IncomingMatchRequestFragment, with a nested Factory interface that
 * creates binder instances.
 */
package matchrequest2

import de.bravivan.matchrequest.incoming.view.IncomingMatchRequestFragment

abstract class IncomingMatchRequestFragmentBinder {
    abstract fun bind(incomingMatchRequestFragment: IncomingMatchRequestFragment)

    interface Factory {
        fun create(): IncomingMatchRequestFragmentBinder
    }
}
