/*
 * Marks a span of RichContent's shared text buffer; the end offset is exclusive, because
 * RichContent passes both offsets to String.substring.
 */
package org.obtebex.mobile.richcontent.model.component;

public class RichTextComponent extends AbstractRichComponent {

	private final int startingOffset;
	private final int endingOffset;

	public RichTextComponent(String descriptorKey, int startingOffset, int endingOffset) {
		super(descriptorKey);
		this.startingOffset = startingOffset;
		this.endingOffset = endingOffset;
	}

	public int getStartingOffset() {
		return startingOffset;
	}

	public int getEndingOffset() {
		return endingOffset;
	}

}
