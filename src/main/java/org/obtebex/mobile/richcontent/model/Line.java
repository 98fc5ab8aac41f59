/*
 * Records where one displayed line begins and ends, each as a component index plus a text offset
 * inside that component, together with the line's measured width and height. A new line starts
 * collapsed: start and end point at the same position, and width and height are zero. The start is
 * fixed once built because its setters are private. The end, the size and the wrapped flag stay
 * public so they can change as content is placed on the line. RichContent adds up line heights for
 * the total height and drops a final line whose width is still zero.
 */
package org.obtebex.mobile.richcontent.model;

/**
 * Represents the displayable boundary of text between two line breaks at a
 * particular rich content component.
 */
public class Line {

	private int startingComponentIndex;
	private int startingComponentTextOffset;
	private int endingComponentIndex;
	private int endingComponentTextOffset;
	private int width;
	private int height;
	/**
	 * Defaults to true until setWrapped changes it.
	 */
	private boolean wrapped = true;

	/**
	 * Both ends start at the given position, so an unfilled line covers nothing, and the zero
	 * width makes isEmpty true until a width is recorded.
	 */
	public Line(int componentIndex, int componentTextOffset) {
		setStartingComponentIndex(componentIndex);
		setEndingComponentIndex(componentIndex);
		setStartingComponentTextOffset(componentTextOffset);
		setEndingComponentTextOffset(componentTextOffset);
		setWidth(0);
		setHeight(0);
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * Emptiness depends on width alone, so a line with a height, or with an end past its start,
	 * still counts as empty while its width is zero.
	 */
	public boolean isEmpty() {
		return getWidth() == 0;
	}

	public int getStartingComponentIndex() {
		return startingComponentIndex;
	}

	/**
	 * Private, so the starting position can only come from the constructor.
	 */
	private void setStartingComponentIndex(int startingComponentIndex) {
		this.startingComponentIndex = startingComponentIndex;
	}

	public int getStartingComponentTextOffset() {
		return startingComponentTextOffset;
	}

	private void setStartingComponentTextOffset(
			int startingComponentTextOffset) {
		this.startingComponentTextOffset = startingComponentTextOffset;
	}

	public int getEndingComponentIndex() {
		return endingComponentIndex;
	}

	public void setEndingComponentIndex(int endingComponentIndex) {
		this.endingComponentIndex = endingComponentIndex;
	}

	public int getEndingComponentTextOffset() {
		return endingComponentTextOffset;
	}

	public void setEndingComponentTextOffset(int endingComponentTextOffset) {
		this.endingComponentTextOffset = endingComponentTextOffset;
	}

	public String toString() {
		return new StringBuffer()
		                        .append("Line:\n")
		                        .append("\tstartingComponentIndex: " + getStartingComponentIndex() + "\n")
		                        .append("\tendingComponentIndex: " + getEndingComponentIndex() + "\n")
		                        .append("\tstartingTextOffset: " + getStartingComponentTextOffset() + "\n")
		                        .append("\tendingTextOffset: " + getEndingComponentTextOffset() + "\n")
		                        .append("\twidth: " + getWidth() + "\n")
		                        .append("\theight: " + getHeight() + "\n")
		                        .toString();
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public boolean isWrapped() {
		return wrapped;
	}

	public void setWrapped(boolean isWrapped) {
		this.wrapped = isWrapped;
	}

}
