/*
 * A ResolutionNode subclass built from a ResolutionAnchor, adding nothing to its parent's
 * constructor.
 */
package constraintlayout.measure;

class ConstraintWidgetWrapper extends ResolutionNode {
    ConstraintWidgetWrapper(ResolutionAnchor anchor) {
        super(anchor);
    }
}
