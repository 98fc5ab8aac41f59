/*
 * Read-only view of a font's family, size, style flags and key; FontAttributes can be copied from
 * it.
 */
package org.obtebex.mobile.richcontent.model.descriptor;

public interface FontDescriptor {

	public String getKey();

	public String getFamily();

	public int getSize();

	public boolean isBold();

	public boolean isItalic();
	
	public boolean isUnderlined();

	public boolean isOverstrike();
}
