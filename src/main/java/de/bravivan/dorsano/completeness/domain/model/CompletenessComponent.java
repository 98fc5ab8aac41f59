/*
 * Base for one profile completeness item: subclasses read the shared ProfileInformation for isDone
 * and getText, and compareTo orders items by done state alone.
 */
package de.bravivan.dorsano.completeness.domain.model;

import de.bravivan.contract.user.domain.model.ProfileInformation;

import java.io.Serializable;

public abstract class CompletenessComponent implements Serializable, Comparable<CompletenessComponent> {

    final ProfileInformation info;

    public CompletenessComponent(final ProfileInformation info) {
        this.info = info;
    }

    // Completed components sort before incomplete ones
    @Override
    public int compareTo(final CompletenessComponent another) {
        if (this.isDone()) {
            // Equal states give 0, so a stable sort keeps each group's original order.
            return another.isDone() ? 0 : -1;
        } else {
            return another.isDone() ? 1 : 0;
        }
    }

    public abstract String getText();

    public abstract boolean isDone();

}
