package org.obtebex.mobile.richcontent.util;

import org.obtebex.mobile.richcontent.model.Line;
import org.obtebex.mobile.richcontent.model.RichContent;
import org.obtebex.mobile.richcontent.model.component.AbstractRichComponent;
import org.obtebex.mobile.richcontent.model.component.RichTextComponent;

public class RichTextComponents {
    /*******************************************************************************************************************
     * Retrieves the text for this text component using the provided Line to denote the portion of text to return.
     *
     * @param line
     * @return The text for this text component using the provided Line to denote the portion of text to return. If the
     * passed in line is null, this method will return all of the text between this text component's starting and
     * ending text offsets.
     */
    public static String getText(RichContent content, RichTextComponent textComponent, Line line) {
        String text;

        if (line != null) {
            int start = getStartingOffset(content, textComponent, line);
            int end = getEndingOffset(content, textComponent, line);
            // Both offsets are absolute positions in the content's whole text, not positions
            // within the component.
            text = content.getText().substring(start, end);

        } else {
            // With no line, the component's full range is returned, ignoring how lines split it.
            text = content.getText().substring(textComponent.getStartingOffset(), textComponent.getEndingOffset());
        }
        return text;
    }

    /*******************************************************************************************************************
     * Gets the text offset of the component's first character in the specified line.
     *
     * @param line The line for which to get the text offset.
     *
     * @return The component's starting text offset, shifted by the line's starting component text offset if the
     *         component is the first component of the line.
     */
    public static int getStartingOffset(RichContent content, RichTextComponent textComponent, Line line) {
        int textOffset = textComponent.getStartingOffset();

        // The comparison is by identity: only when this component opens the line is the in-line
        // start offset added. Example: component start 40 and line start offset 12 give 52.
        if (textComponent == (AbstractRichComponent) content.getComponents().elementAt(line.getStartingComponentIndex())) {
            textOffset = textOffset + line.getStartingComponentTextOffset();
        }
        return textOffset;
    }

    /*******************************************************************************************************************
     * @param line
     * @return The text offset of the component's last character in the specified line.
     */
    public static int getEndingOffset(RichContent content, RichTextComponent textComponent, Line line) {
        if (textComponent == (AbstractRichComponent) content.getComponents().elementAt(line.getEndingComponentIndex())) {
            // When the component closes the line, the end is measured from the component's start:
            // start 40 and line ending offset 20 give 60.
            return textComponent.getStartingOffset() + line.getEndingComponentTextOffset();
        } else {
            return textComponent.getEndingOffset();
        }
    }

    /*******************************************************************************************************************
     * Retrieves the text for this text component.
     *
     * @return The text for this text component.
     */
    public static String getText(RichContent content, RichTextComponent textComponent) {
        return getText(content, textComponent, null);
    }

}
