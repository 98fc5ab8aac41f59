/*
 * Describes a rule that spans the available width, so only its height is fixed.
 */
package org.obtebex.mobile.richcontent.model.descriptor;

public class HorizontalRuleDescriptor extends GraphicalComponentDescriptor {

    private final double percent;
    private final int ruleHeight;

    public HorizontalRuleDescriptor(HorizontalRuleAttributes horizontalRuleAttributes) {
        super(horizontalRuleAttributes);
        this.percent = horizontalRuleAttributes.getPercent();
        this.ruleHeight = horizontalRuleAttributes.getRuleHeight();
    }

    public boolean isUseAllWidth() {
        // Callers must check this before calling getWidth, which always throws here.
        return true;
    }

    public double getPercent() {
        return percent;
    }

    public int getRuleHeight() {
        return ruleHeight;
    }

    public int getHeight() {
        // Example: with the attribute defaults, 1 + 4 + 8 gives 13.
        return getRuleHeight() + getTopPadding() + getBottomPadding();
    }

    public int getWidth() {
        throw new RuntimeException(
                "Horizontal Rules do not have a specific height.  The useAllWidth flag should be checked before calling this method.");
    }
}
