/*
 * Attributes for a horizontal rule. By default the percent is 0.75, the rule height is 1, the top
 * padding is 4 and the bottom padding is 8.
 */
package org.obtebex.mobile.richcontent.model.descriptor;

public class HorizontalRuleAttributes extends GraphicalComponentAttributes {

    private double percent = .75;
    private int ruleHeight = 1;

    public HorizontalRuleAttributes() {
        setTopPadding(4);
        setRightPadding(0);
        setBottomPadding(8);
        setLeftPadding(0);
    }

    public HorizontalRuleAttributes(double percent) {
        // Runs the default constructor first, so the padding defaults still apply and only the
        // percent changes.
        this();
        setPercent(percent);
    }

    public double getPercent() {
        return percent;
    }

    public String getKey() {
        // Puts the percent and rule height ahead of the base key, so rules that differ only in
        // those values get distinct keys.
        return "horizontalRule: percent " + getPercent() + ", ruleHeight " + getRuleHeight() + ", " + super.getKey();
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public int getRuleHeight() {
        return ruleHeight;
    }

    public void setRuleHeight(int ruleHeight) {
        this.ruleHeight = ruleHeight;
    }
}
