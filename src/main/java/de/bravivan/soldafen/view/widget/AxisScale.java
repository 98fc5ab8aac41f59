package de.bravivan.soldafen.view.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps positions given as percentages of a width (0 to 100) to pixels. A mark at 0 takes the start
 * offset, one at 100 the end offset and one in between the inner offset, so that marks of a given
 * thickness start at the left edge, end at the right edge and centre on their points between.
 */
final class AxisScale {

    private final List<Float> percentages;

    AxisScale(List<Float> percentages) {
        this.percentages = percentages;
    }

    List<Float> map(int width, int startOffset, int innerOffset, int endOffset) {
        List<Float> positions = new ArrayList<>(percentages.size());
        for (Float percentage : percentages) {
            // Percentages below 0 or above 100 also get the start or end offset.
            int offset = percentage <= 0 ? startOffset : percentage >= 100 ? endOffset : innerOffset;
            // Example: width 200, 50 percent and an inner offset of -2 give 200 * 50 / 100 - 2 =
            // 98 pixels.
            positions.add(width * percentage / 100f + offset);
        }
        return positions;
    }
}
