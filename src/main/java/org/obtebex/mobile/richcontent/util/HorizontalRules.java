/*
 * Centres a rule in the spare width (240 wide and 200 long gives 20) and truncates its length to
 * whole pixels.
 */
package org.obtebex.mobile.richcontent.util;

public class HorizontalRules {
    public static int getLineXPosition(int availableWidth, int horizontalRuleWidth) {
        return (availableWidth - horizontalRuleWidth) / 2;
    }

    public static int getLineLength(int availableWidth, double widthPercentage) {
        return (int) (availableWidth * widthPercentage);
    }
}
