/*
 * Reads and spreads focus state across Modifier nodes. fetchFocusState looks for an Active,
 * ActiveParent or Captured FocusTargetNode in two passes: first from w0() through the delegates of
 * m_2 nodes, then through the branches found below w0(). updateAncestorFocusStates walks upward
 * through nodes and their layout nodes, and for each FocusTargetModifierNode it meets it stores
 * the result of fetchFocusState through setFocusState. Both functions throw IllegalStateException
 * when the attach check fails, and fetchFocusState returns at its first hit.
 */
package app.focus

import K0.G_2
import K0.e0_2
import K0.k_2
import K0.m_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import b0.b_2

/**
 * Hands this node to the owner's focus owner.
 */
internal fun FocusTargetModifierNode.notifyFocusOwner() {
    k_2.n(this).focusOwner.k(this)
}

/**
 * Returns the state of the first active, active-parent or captured focus target found on this node
 * or below it, or [FocusStateImpl.Inactive] if there is none.
 */
fun FocusTargetModifierNode.fetchFocusState(): FocusState {
    // Only nodes whose e2() bits share this mask are searched, while a FocusTargetNode is read
    // directly.
    val focusTargetMask = e0_2.a(1024)
    var node: Modifier.Node? = w0()
    // Created lazily, so a chain with at most one matching delegate per node never allocates it.
    var stack: b_2<Modifier.Node>? = null
    while (node != null) {
        if (node is FocusTargetNode) {
            val focusState = node.focusState
            when (focusState) {
                FocusStateImpl.Active, FocusStateImpl.ActiveParent, FocusStateImpl.Captured -> return focusState
                else -> Unit
            }
        } else if ((node.e2() and focusTargetMask) != 0 && node is m_2) {
            var delegate: Modifier.Node? = node.D2()
            var count = 0
            while (delegate != null) {
                if ((delegate.e2() and focusTargetMask) != 0) {
                    count++
                    if (count == 1) {
                        node = delegate
                    } else {
                        if (stack == null) {
                            stack = b_2(arrayOfNulls<Modifier.Node>(16), 0)
                        }
                        if (node != null) {
                            stack.b(node)
                            node = null
                        }
                        stack.b(delegate)
                    }
                }
                delegate = delegate.a2()
            }
            // With exactly one match, that delegate is visited next and nothing is taken from the
            // stack.
            if (count == 1) {
                continue
            }
        }
        // For zero or several matches, or a node that is neither kind, the next node comes from
        // k_2.b(stack), which also receives a null stack when none was created; a null result ends
        // this pass.
        node = k_2.b(stack)
    }

    // This check is reached only when the first pass found no focused target, so that pass can
    // return before the node's attachment is checked.
    if (!w0().j2()) {
        throw IllegalStateException("visitChildren called on an unattached node")
    }
    // The second pass starts branches with w0().a2() if present; otherwise branches is filled by
    // k_2.a from w0().
    val branches = b_2(arrayOfNulls<Modifier.Node>(16), 0)
    val child = w0().a2()
    if (child == null) {
        k_2.a(branches, w0())
    } else {
        branches.b(child)
    }
    while (branches.u()) {
        val top: Modifier.Node = branches.z(branches.r() - 1)
        // Entries whose Z1() bits miss the mask are not searched; k_2.a receives them instead, and
        // the loop moves on.
        if ((top.Z1() and focusTargetMask) == 0) {
            k_2.a(branches, top)
            continue
        }
        // Along the a2() chain from top, only the first node whose e2() matches is searched, using
        // the same delegate walk as the first pass; the break then skips the rest of that chain.
        var branch: Modifier.Node? = top
        while (branch != null) {
            if ((branch.e2() and focusTargetMask) != 0) {
                var current: Modifier.Node? = branch
                var nested: b_2<Modifier.Node>? = null
                while (current != null) {
                    if (current is FocusTargetNode) {
                        val focusState = current.focusState
                        when (focusState) {
                            FocusStateImpl.Active, FocusStateImpl.ActiveParent, FocusStateImpl.Captured -> return focusState
                            else -> Unit
                        }
                    } else if ((current.e2() and focusTargetMask) != 0 && current is m_2) {
                        var delegate: Modifier.Node? = current.D2()
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.e2() and focusTargetMask) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (nested == null) {
                                        nested = b_2(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (current != null) {
                                        nested.b(current)
                                        current = null
                                    }
                                    nested.b(delegate)
                                }
                            }
                            delegate = delegate.a2()
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = k_2.b(nested)
                }
                break
            }
            branch = branch.a2()
        }
    }
    return FocusStateImpl.Inactive
}

/**
 * Walks up from this node and refreshes the focus state of every [FocusTargetModifierNode] on the way,
 * stopping at the next focus target above this one.
 */
fun FocusTargetNode.updateAncestorFocusStates() {
    // The two masks are combined so that a node counts if it carries either bit, and the attach
    // check runs before any walking, unlike in fetchFocusState.
    val modifierNodeMask = e0_2.a(4096)
    val focusTargetMask = e0_2.a(1024)
    val head = w0()
    val mask = modifierNodeMask or focusTargetMask
    if (!w0().j2()) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var node: Modifier.Node? = w0()
    // The outer loop moves from layoutNode to layoutNode.n0() and restarts node at j0().o(), while
    // the inner loop follows g2().
    var layoutNode: G_2? = k_2.m(this)
    while (layoutNode != null) {
        // A layout node whose j0().k().Z1() misses both masks is skipped whole, without visiting
        // its nodes.
        if ((layoutNode.j0().k().Z1() and mask) != 0) {
            while (node != null) {
                if ((node.e2() and mask) != 0) {
                    // Any focus target other than the starting node ends the walk before it is
                    // refreshed, so a node carrying both bits is refreshed only when it is head.
                    if (node !== head && (node.e2() and focusTargetMask) != 0) {
                        return
                    }
                    // Same delegate walk as in fetchFocusState, but it matches modifierNodeMask
                    // and refreshes each FocusTargetModifierNode it reaches instead of returning.
                    if ((node.e2() and modifierNodeMask) != 0) {
                        var current: Modifier.Node? = node
                        var stack: b_2<Modifier.Node>? = null
                        while (current != null) {
                            if (current is FocusTargetModifierNode) {
                                // Each refresh runs a full fetchFocusState search below that node,
                                // so the cost grows with its subtree.
                                current.setFocusState(current.fetchFocusState())
                            } else if ((current.e2() and modifierNodeMask) != 0 && current is m_2) {
                                var delegate: Modifier.Node? = current.D2()
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.e2() and modifierNodeMask) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = b_2(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.a2()
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = k_2.b(stack)
                        }
                    }
                }
                node = node.g2()
            }
        }
        layoutNode = layoutNode.n0()
        node = layoutNode?.j0()?.o()
    }
}
