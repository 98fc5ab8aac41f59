/*
 * Base for content components, which store only a descriptor key; RichContent resolves that key to
 * a descriptor later through its descriptor factory.
 */
package org.obtebex.mobile.richcontent.model.component;

public abstract class AbstractRichComponent {

	private String descriptorKey;

	protected AbstractRichComponent(String descriptorKey) {
		setDescriptorKey(descriptorKey);
	}

	public String getDescriptorKey() {
		return descriptorKey;
	}

	private void setDescriptorKey(String descriptorKey) {
		this.descriptorKey = descriptorKey;
	}

	public String toString() {
		return super.toString() + " " + getDescriptorKey();
	}

}
