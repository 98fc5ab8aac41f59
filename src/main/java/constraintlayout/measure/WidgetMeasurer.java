/*
 * Measures the children of a constraint widget container and drives its solver layout passes.
 * measure() first tries to resolve the container without the solver, when the optimization flags
 * allow it and no child is in a chain or is a VirtualLayout. If that does not settle both axes, it
 * measures eligible children through the container's Measurer and runs a first layout. It then
 * re-measures match-constraint children in up to two sweeps, running layout again after any sweep
 * that changed a size or baseline. One MeasureRequest is reused for every widget measurement, and
 * collectMatchConstraintWidgets() and measure() share the match-constraint list.
 */
package constraintlayout.measure;

import android.view.View.MeasureSpec;

import java.util.ArrayList;

import constraintlayout.solver.SolverFlags;
import constraintlayout.widgets.Barrier;
import constraintlayout.widgets.ConstraintAnchor;
import constraintlayout.widgets.ConstraintWidget;
import constraintlayout.widgets.ConstraintWidgetContainer;
import constraintlayout.widgets.Guideline;
import constraintlayout.widgets.Helper;
import constraintlayout.widgets.Optimizer;
import constraintlayout.widgets.VirtualLayout;

public class WidgetMeasurer {
    /**
     * Refilled by collectMatchConstraintWidgets() during each measure(); holds every child with at
     * least one MATCH_CONSTRAINT axis, VirtualLayouts included, in child order.
     */
    private final ArrayList<ConstraintWidget> mMatchConstraintWidgets = new ArrayList<>();

    /**
     * Scratch request shared by every measureWidget() call; its fields are overwritten each time,
     * so a Measurer that keeps a reference sees the values change on the next call.
     */
    private MeasureRequest mMeasure = new MeasureRequest();

    /**
     * runPass() sets this container's optimization level and calls its layout(), and measure()
     * seeds its wrap-content bounds from this container's X and Y.
     */
    private ConstraintWidgetContainer mContainer;


    /**
     * Carries inputs to a Measurer (behaviours, current size, strategy) and its outputs back
     * (measured size, baseline, and whether another solver pass is needed).
     */
    public static class MeasureRequest {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int width;
        public int height;
        public int measuredWidth;
        public int measuredHeight;
        public boolean measuredHasBaseline;
        public int measuredBaseline;
        /**
         * Cleared before each measure call, so it is true only when the Measurer sets it.
         */
        public boolean needsSolverPass;

        /**
         * The match-constraint sweeps in measure() set MODE_MEASURE or MODE_RESOLVE here, and it
         * returns to MODE_DEFAULT after each measurement.
         */
        public int measureStrategy;
        public static int MODE_DEFAULT = 0;
        public static int MODE_MEASURE = 1;
        public static int MODE_RESOLVE = 2;
    }

    /**
     * The container returns this callback from getMeasurer(). The measured fields are copied onto
     * the widget whether or not measure() wrote them, so any field it leaves untouched carries the
     * previous widget's value. finish() runs once at the end of measureMatchConstraints().
     */
    public interface Measurer {
        void measure(ConstraintWidget widget, MeasureRequest measure);
        void finish();
    }

    /**
     * runPass() resizes the container passed to it, but sets the level and calls layout() on the
     * one stored here.
     */
    public WidgetMeasurer(ConstraintWidgetContainer container) {
        mContainer = container;
    }

    /**
     * Fills the shared request from the widget's behaviours and current size, lets the Measurer
     * compute, then writes measured width, height, baseline flag and baseline distance straight
     * onto the widget. Returns the Measurer's needsSolverPass; callers compare the size before and
     * after this call to detect changes.
     */
    private boolean measureWidget(Measurer measurer, ConstraintWidget widget, int measureStrategy) {
        mMeasure.horizontalBehavior = widget.getHorizontalDimensionBehaviour();
        mMeasure.verticalBehavior = widget.getVerticalDimensionBehaviour();
        mMeasure.width = widget.getWidth();
        mMeasure.height = widget.getHeight();
        mMeasure.measureStrategy = measureStrategy;
        mMeasure.needsSolverPass = false;
        MeasureRequest measure = mMeasure;

        boolean horizontalMatchConstraints = measure.horizontalBehavior ==
                ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatchConstraints = measure.verticalBehavior ==
                ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;

        // An axis counts as known only with a positive ratio; with a ratio of 0 the request keeps
        // MATCH_CONSTRAINT.
        boolean horizontalDimensionKnown = horizontalMatchConstraints &&
                widget.dimensionRatio > 0;
        boolean verticalDimensionKnown = verticalMatchConstraints &&
                widget.dimensionRatio > 0;
        // Only the request is changed, so the widget's own behaviour stays MATCH_CONSTRAINT. The
        // Measurer sees FIXED only when this axis's entry in dimensionBehaviors is 4.
        if (horizontalDimensionKnown && widget.dimensionBehaviors[0] == 4) {
            // normalize to FIXED
            measure.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalDimensionKnown && widget.dimensionBehaviors[1] == 4) {
            // normalize to FIXED
            measure.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        measurer.measure(widget, mMeasure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.setHasBaseline(measure.measuredHasBaseline);
        widget.setBaselineDistance(measure.measuredBaseline);
        // reset strategy
        mMeasure.measureStrategy = MeasureRequest.MODE_DEFAULT;
        return measure.needsSolverPass;
    }

    /**
     * Measures the container's children through its Measurer before the first solver pass. It
     * skips guidelines, barriers and widgets inside a VirtualLayout, and under optimization flag
     * 64 also widgets whose horizontal and vertical resolution anchors are both resolved. A child
     * with both axes MATCH_CONSTRAINT and neither default equal to 1 is not measured here, and
     * flag 1 skips more match-constraint cases. Calls finish() once after the loop, even if no
     * child was measured.
     */
    private void measureMatchConstraints(ConstraintWidgetContainer container) {
        final int count = container.children.size();
        boolean hasGuideline = container.hasOptimizationFlag(64);

        Measurer measurer = container.getMeasurer();

        for (int i = 0; i < count; i++) {
            ConstraintWidget child = container.children.get(i);
            if (child instanceof Guideline) {
                continue;
            }
            if (child instanceof Barrier) {
                continue;
            }
            if (child.isInVirtualLayout()) {
                continue;
            }
            // Both anchors must be non-null and resolved; if either axis is unresolved, the child
            // is still measured.
            if (hasGuideline) {
                ResolutionAnchor left = child.horizontalAnchor;
                ResolutionAnchor top = child.verticalAnchor;
                if (left != null && top != null && left.resolution.resolved && top.resolution.resolved) {
                    continue;
                }
            }
            ConstraintWidget.DimensionBehaviour horizontalBehavior = child.getDimensionBehaviour(0);
            ConstraintWidget.DimensionBehaviour verticalBehaviour = child.getDimensionBehaviour(1);
            // true when the widget is left for the solver instead of being measured here
            boolean shouldMeasureDirectly =
                    horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && child.matchConstraintDefaultWidth != 1
                            && verticalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && child.matchConstraintDefaultHeight != 1;
            // With flag 1, children that are only partly MATCH_CONSTRAINT may also be skipped, but
            // never a VirtualLayout through this block.
            if (!shouldMeasureDirectly && container.hasOptimizationFlag(1)
                    && !(child instanceof VirtualLayout)) {
                // Example: width MATCH_CONSTRAINT with default 0, height WRAP_CONTENT and no
                // horizontal chain, so the child is left for the solver.
                if (horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                        && child.matchConstraintDefaultWidth == 0
                        && verticalBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                        && !child.isInHorizontalChain()) {
                    shouldMeasureDirectly = true;
                }
                if (verticalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                        && child.matchConstraintDefaultHeight == 0
                        && horizontalBehavior != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                        && !child.isInHorizontalChain()) {
                    shouldMeasureDirectly = true;
                }
                // Any MATCH_CONSTRAINT axis with a positive ratio is skipped as well, regardless
                // of the defaults or chains checked above.
                if ((horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                        || verticalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)
                        && child.dimensionRatio > 0) {
                    shouldMeasureDirectly = true;
                }
            }
            if (!shouldMeasureDirectly) {
                measureWidget(measurer, child, MeasureRequest.MODE_DEFAULT);
            }
        }
        measurer.finish();
    }

    /**
     * Applies the given size to the container with its X and Y ending as they began, then sets the
     * stored container's optimization level to pass and runs its layout(). measure() uses 0 for
     * the first run and k + 1 for each repeat.
     */
    private void runPass(ConstraintWidgetContainer container, String passName, int pass,
                         int widthSize, int heightSize) {
        int startingLeft = container.getX();
        int startingTop = container.getY();
        container.setX(0);
        container.setY(0);
        container.setWidth(widthSize);
        container.setHeight(heightSize);
        container.setX(startingLeft);
        container.setY(startingTop);
        mContainer.setOptimizationLevel(pass);
        mContainer.layout();
    }

    /**
     * widthMode and heightMode are MeasureSpec modes paired with widthSize and heightSize, and
     * optimizationLevel holds the Optimizer flags that allow direct resolution. The container's
     * optimization state is saved before the solver passes and restored after them.
     */
    public long measure(ConstraintWidgetContainer container,
                        int optimizationLevel,
                        int paddingX,
                        int paddingY,
                        int widthMode,
                        int widthSize,
                        int heightMode,
                        int heightSize,
                        int previousWidth,
                        int previousHeight) {
        boolean requiresSolverPass = false;
        int pass = 0;
        long measuredSize = 0;
        Measurer measurer = container.getMeasurer();
        final int widgetCount = container.children.size();
        // Captured before direct resolution can resize the container; every runPass() applies
        // these values again.
        final int startingWidth = container.getWidth();
        final int startingHeight = container.getHeight();
        boolean defaultOptimization = Optimizer.isFlagSet(optimizationLevel, 128);
        boolean constrainedLocally = defaultOptimization || Optimizer.isFlagSet(optimizationLevel, 64);
        // Any child that is a VirtualLayout or sits in either chain turns direct resolution off,
        // whatever its ratio; the scan stops at the first such child.
        if (constrainedLocally) {
            for (int i = 0; i < widgetCount; i++) {
                ConstraintWidget widget = container.children.get(i);

                ConstraintWidget.DimensionBehaviour horizontalBehaviour =
                        widget.getHorizontalDimensionBehaviour();
                ConstraintWidget.DimensionBehaviour verticalBehaviour =
                        widget.getVerticalDimensionBehaviour();
                boolean horizontalMatchConstraints =
                        horizontalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                boolean verticalMatchConstraints =
                        verticalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                boolean dimensionKnown = horizontalMatchConstraints && verticalMatchConstraints
                        && widget.getDimensionRatio() > 0;
                if ((widget.isInHorizontalChain() && dimensionKnown)
                        || (widget.isInVerticalChain() && dimensionKnown)
                        || (widget instanceof VirtualLayout)
                        || widget.isInHorizontalChain()
                        || widget.isInVerticalChain()) {
                    constrainedLocally = false;
                    break;
                }
            }
        }
        if (constrainedLocally) {
            boolean measureFlag = SolverFlags.measureFlag;
        }

        // Direct resolution needs both axes EXACTLY unless flag 128 is set. Example: with only
        // flag 64, width EXACTLY and height AT_MOST, this is false and the solver path follows.
        boolean measureDirectly = constrainedLocally
                && ((widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY)
                || defaultOptimization);
        boolean resolveDimensionDirectly = false;
        if (measureDirectly) {
            // Example: widthSize 500 with a maximum width of 400 gives 400.
            int widthDimension = Math.min(container.getMaxWidth(), widthSize);
            int heightDimension = Math.min(container.getMaxHeight(), heightSize);
            if (widthMode == MeasureSpec.EXACTLY && container.getWidth() != widthDimension) {
                container.setWidth(widthDimension);
                // The graph is invalidated only when the size actually changes.
                container.invalidateGraph();
            }
            if (heightMode == MeasureSpec.EXACTLY && container.getHeight() != heightDimension) {
                container.setHeight(heightDimension);
                container.invalidateGraph();
            }
            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                resolveDimensionDirectly = container.directMeasure(defaultOptimization);
                // pass = 2 marks both axes as handled, and it is the only way the solver path
                // below is skipped.
                pass = 2;
            } else {
                // valid uses &=, so one failing step keeps it false; pass counts the EXACTLY axes
                // handled, which here is 0 or 1.
                boolean valid = container.directMeasureSetup(defaultOptimization);
                if (widthMode == MeasureSpec.EXACTLY) {
                    valid &= container.directMeasureOrientation(defaultOptimization, 0);
                    pass++;
                }
                if (heightMode == MeasureSpec.EXACTLY) {
                    valid &= container.directMeasureOrientation(defaultOptimization, 1);
                    pass++;
                }
                resolveDimensionDirectly = valid;
            }
            if (resolveDimensionDirectly) {
                container.setFlagsMeasured(widthMode == MeasureSpec.EXACTLY,
                        heightMode == MeasureSpec.EXACTLY);
            }
        }
        // Example: width EXACTLY, height AT_MOST and a valid direct result give pass 1, so the
        // solver path still runs.
        if (!resolveDimensionDirectly || pass != 2) {
            int optimizationLevelSave = container.saveOptimizationState();

            if (widgetCount > 0) {
                // Children are measured first, and collectMatchConstraintWidgets() then refills
                // the list the sweeps below read.
                measureMatchConstraints(container);
            }

            // collect match constraint widgets (including virtual layouts that have match_constraint)
            collectMatchConstraintWidgets(container);
            int matchConstraintCount = mMatchConstraintWidgets.size();
            if (widgetCount > 0) {
                runPass(container, "First pass", 0, startingWidth, startingHeight);
            }
            if (matchConstraintCount > 0) {
                boolean wrapContent = container.getHorizontalDimensionBehaviour()
                        == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                boolean wrapContent2 = container.getVerticalDimensionBehaviour()
                        == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                int width = 0;
                int height = 0;

                // Bounds start at the larger of the container's size and the stored container's
                // position; they only grow below, and only on axes where the container wraps
                // content.
                width = Math.max(container.getWidth(), mContainer.getX());
                height = Math.max(container.getHeight(), mContainer.getY());
                requiresSolverPass = false;
                int j = 0;
                while (j < matchConstraintCount) {
                    ConstraintWidget widget =
                            mMatchConstraintWidgets.get(j);
                    // VirtualLayouts are measured once here with MODE_MEASURE and then measure
                    // their own children; the sweeps below skip them.
                    if (widget instanceof VirtualLayout) {
                        int preW = widget.getWidth();
                        int preH = widget.getHeight();
                        requiresSolverPass |=
                                measureWidget(measurer, widget, MeasureRequest.MODE_MEASURE);

                        int postW = widget.getWidth();
                        int postH = widget.getHeight();
                        // measureWidget() already wrote the new size, so a difference between preW
                        // and postW means the Measurer changed the width and another layout is
                        // needed.
                        if (postW != preW) {
                            widget.setWidth(postW);
                            // Example: width 300, right edge 320, right margin 8 gives 328.
                            if (wrapContent && widget.getRight() > width) {
                                width = Math.max(width, widget.getRight()
                                        + widget.getAnchor(ConstraintAnchor.Type.RIGHT).getMargin());
                            }
                            requiresSolverPass = true;
                        }
                        if (postH != preH) {
                            widget.setHeight(postH);
                            if (wrapContent2 && widget.getBottom() > height) {
                                height = Math.max(height, widget.getBottom()
                                        + widget.getAnchor(ConstraintAnchor.Type.BOTTOM).getMargin());
                            }
                            requiresSolverPass = true;
                        }
                        VirtualLayout layout = (VirtualLayout) widget;
                        requiresSolverPass |= layout.measureChildren();
                    }
                    j++;
                }
                // Need a second pass to complete the match_constraint resolution
                int numPasses = 2;
                // Sweep 0 measures with MODE_MEASURE and sweep 1 with MODE_RESOLVE. After each
                // sweep a layout runs at level k + 1 if anything changed; otherwise the loop stops
                // early. A change left by the VirtualLayout loop also forces the layout after
                // sweep 0.
                for (int k = 0; k < numPasses; k++) {
                    for (j = 0; j < matchConstraintCount; j++) {
                        ConstraintWidget widget =
                                mMatchConstraintWidgets.get(j);
                        // Plain helpers are skipped; VirtualLayouts pass this test but are skipped
                        // further down.
                        if (!(widget instanceof Helper) || widget instanceof VirtualLayout) {
                            if (widget instanceof Guideline) {
                                continue;
                            }
                            if (widget.getVisibility() == 8) {
                                continue;
                            }
                            // When direct resolution was attempted, widgets whose two resolution
                            // anchors are both resolved keep that result and are not measured
                            // again.
                            if (measureDirectly) {
                                ResolutionAnchor ha = widget.horizontalAnchor;
                                ResolutionAnchor va = widget.verticalAnchor;
                                if (ha != null && va != null
                                        && ha.resolution.resolved && va.resolution.resolved) {
                                    continue;
                                }
                            }
                            if (widget instanceof VirtualLayout) {
                                continue;
                            }
                            int preW = widget.getWidth();
                            int preH = widget.getHeight();
                            int preBaseline = widget.getBaselineDistance();

                            int measureStrategy = MeasureRequest.MODE_MEASURE;
                            if (k == 1) {
                                measureStrategy = MeasureRequest.MODE_RESOLVE;
                            }
                            requiresSolverPass |= measureWidget(measurer, widget, measureStrategy);

                            int postW = widget.getWidth();
                            int postH = widget.getHeight();
                            if (postW != preW) {
                                widget.setWidth(postW);
                                if (wrapContent && widget.getRight() > width) {
                                    width = Math.max(width, widget.getRight()
                                            + widget.getAnchor(ConstraintAnchor.Type.RIGHT).getMargin());
                                }
                                requiresSolverPass = true;
                            }
                            if (postH != preH) {
                                widget.setHeight(postH);
                                if (wrapContent2 && widget.getBottom() > height) {
                                    height = Math.max(height, widget.getBottom()
                                            + widget.getAnchor(ConstraintAnchor.Type.BOTTOM).getMargin());
                                }
                                requiresSolverPass = true;
                            }
                            // A changed baseline also forces another layout, but only on widgets
                            // that report having one.
                            if (widget.hasBaseline() && preBaseline != widget.getBaselineDistance()) {
                                requiresSolverPass = true;
                            }
                        }
                    }
                    if (requiresSolverPass) {
                        runPass(container, "intermediate pass", k + 1, startingWidth, startingHeight);
                        // Cleared so the next sweep triggers layout only for its own changes.
                        requiresSolverPass = false;
                    } else {
                        break;
                    }
                }
            }
            // Restores the optimization state saved before the passes, undoing the levels
            // runPass() set.
            container.restoreOptimizationState(optimizationLevelSave);
        }

        return measuredSize;
    }

    /**
     * Public, and it clears the shared list first, so a call made outside measure() replaces the
     * list measure() reads. Ends by invalidating the container's graph.
     */
    public void collectMatchConstraintWidgets(ConstraintWidgetContainer container) {
        mMatchConstraintWidgets.clear();
        final int size = container.children.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = container.children.get(i);
            ConstraintWidget.DimensionBehaviour horizontalBehaviour
                    = widget.getHorizontalDimensionBehaviour();
            ConstraintWidget.DimensionBehaviour verticalBehavior
                    = widget.getVerticalDimensionBehaviour();
            if (horizontalBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    || verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                mMatchConstraintWidgets.add(widget);
            }
        }
        container.invalidateGraph();
    }
}
