/*
 * Mutable set of layout values shared by all component kinds: alignment, four paddings, inline and
 * block indentation, and an optional action. The values can be set one by one, copied from another
 * attributes object, or copied back out of a built descriptor, so a caller can start from existing
 * settings and change only a few. getKey turns every value into one string. ComponentDescriptor
 * stores that string when it is built from these attributes, and subclasses prepend their own
 * fields to it.
 */
package org.obtebex.mobile.richcontent.model.descriptor;

import org.obtebex.mobile.richcontent.model.ComponentAction;

public class ComponentAttributes {

    /**
     * Default alignment codes, kept unless a copy constructor or setter replaces them; paddings
     * and indentations default to zero.
     */
    private int horizontalAlignment = 0;
    private int verticalAlignment = 5;
    private int topPadding;
    private int rightPadding;
    private int bottomPadding;
    private int leftPadding;

    private double inlineIndentation;
    private double blockIndentation;
    /**
     * May be null; describeAction writes the text null into the key in that case.
     */
    private ComponentAction action;

    /**
     * Leaves every value at its default.
     */
    public ComponentAttributes() {
    }

    /**
     * Copies every layout value out of a built descriptor, so a caller can take an existing
     * descriptor's settings and adjust them.
     */
    public ComponentAttributes(ComponentDescriptor descriptor) {
        setBlockIndentation(descriptor.getBlockIndentation());
        setInlineIndentation(descriptor.getInlineIndentation());
        setHorizontalAlignment(descriptor.getHorizontalAlignment());
        setVerticalAlignment(descriptor.getVerticalAlignment());
        setTopPadding(descriptor.getTopPadding());
        setRightPadding(descriptor.getRightPadding());
        setBottomPadding(descriptor.getBottomPadding());
        setLeftPadding(descriptor.getLeftPadding());
        setAction(descriptor.getAction());
    }

    /**
     * Copies only the values declared here; subclass fields such as a filename or font are not
     * part of this copy.
     */
    public ComponentAttributes(ComponentAttributes attributes) {
        setBlockIndentation(attributes.getBlockIndentation());
        setInlineIndentation(attributes.getInlineIndentation());
        setHorizontalAlignment(attributes.getHorizontalAlignment());
        setVerticalAlignment(attributes.getVerticalAlignment());
        setTopPadding(attributes.getTopPadding());
        setRightPadding(attributes.getRightPadding());
        setBottomPadding(attributes.getBottomPadding());
        setLeftPadding(attributes.getLeftPadding());
        setAction(attributes.getAction());
    }

    public double getInlineIndentation() {
        return inlineIndentation;
    }

    public void setInlineIndentation(double inlineIndentation) {
        this.inlineIndentation = inlineIndentation;
    }

    public double getBlockIndentation() {
        return blockIndentation;
    }

    public void setBlockIndentation(double blockIndentation) {
        this.blockIndentation = blockIndentation;
    }

    public ComponentAction getAction() {
        return action;
    }

    public void setAction(ComponentAction action) {
        this.action = action;
    }

    private String describeAlignment() {
        return "alignment " + getHorizontalAlignment() + " " + getVerticalAlignment();
    }

    private String describePadding() {
        return "padding " + getTopPadding() + " " + getRightPadding() + " " + getBottomPadding() + " " + getLeftPadding();
    }

    public String getKey() {
        // Any field added to this class must be appended here too, or attributes that differ only
        // in that field produce the same key. For example, the defaults with no action give
        // "alignment 0 5" and "padding 0 0 0 0".
        return new StringBuffer().append("componentDescriptor: ")
                                 .append(", " + describeAlignment())
                                 .append(", " + describePadding())
                                 .append(", cookie " + describeAction())
                                 .append(", inline indentation " + getInlineIndentation())
                                 .append(", block indentation " + getBlockIndentation())
                                 .toString();
    }

    private String describeAction() {
        // Uses the action's own key, or the text null when no action is set, so building a key
        // never fails on a missing action.
        ComponentAction action = getAction();
        return action == null ? "null" : action.getKey();
    }

    public int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(int horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public int getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(int verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

}
