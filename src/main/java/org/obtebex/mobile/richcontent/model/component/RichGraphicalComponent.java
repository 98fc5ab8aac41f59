/*
 * A component with no data beyond its descriptor key.
 */
package org.obtebex.mobile.richcontent.model.component;

public class RichGraphicalComponent extends AbstractRichComponent {

	public RichGraphicalComponent(String descriptorKey) {
		super(descriptorKey);
	}

}
