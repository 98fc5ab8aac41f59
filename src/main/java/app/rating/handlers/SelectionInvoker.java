/*
 * Function object that captures an owner, two Z_2 values, a K_2 and two offsets, and on invoke
 * forwards them together with its argument to ContentActionMeasurePolicy.placeChildren.
 */
package app.rating.handlers;

import I0.K_2;
import I0.Z_2;

import functions.l_2;

public final class SelectionInvoker implements l_2 {
    public final int contentOffset;
    public final int actionOffset;
    public final K_2 layout;
    public final Z_2 action;
    public final l0.c_2.b_2 owner;
    public final Z_2 content;

    public SelectionInvoker(l0.c_2.b_2 owner, Z_2 content, int contentOffset, K_2 layout, Z_2 action, int actionOffset) {
        this.owner = owner;
        this.content = content;
        this.contentOffset = contentOffset;
        this.layout = layout;
        this.action = action;
        this.actionOffset = actionOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Z_2.a_2, so any other type throws a ClassCastException before
        // placeChildren runs.
        return ContentActionMeasurePolicy.placeChildren(this.owner, this.content, this.contentOffset, this.layout, this.action, this.actionOffset, (Z_2.a_2) obj);
    }

}
