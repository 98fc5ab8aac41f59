/*
 * Plain holder for one feed item's id, title, description, link, publication date and optional
 * Enclosure, with toString giving the title.
 */
package org.obtebex.mobile.model.rss;

public class Item {
  private String     id;
  private String     title;
  private String     description;
  private String     link;
  /**
   * Kept as the raw text that was set; nothing here parses it into a time value.
   */
  private String     pubDate;
  private Enclosure  enclosure;

  @Override
  public String toString() {
    // Returns null until setTitle has been given a value.
    return this.getTitle();
  }

  public void setId(String id) {
    this.id = id;
  }
  
  public String getId() {
    return this.id;
  }
  
  public String getTitle() {
    return this.title;
  }

  public void setTitle(String title) {
    this.title = title;
  }


  public String getDescription() {
    return description;
  }
  public void setDescription(String description) {
    this.description = description;
  }
  public String getLink() {
    return this.link;
  }
  public void setLink(String link) {
    this.link = link;
  }
  public String getPubDate() {
    return this.pubDate;
  }
  public void setPubDate(String pubDate) {
    this.pubDate = pubDate;
  }

  public Enclosure getEnclosure() {
    return this.enclosure;
  }

  public void setEnclosure(Enclosure enclosure) {
    this.enclosure = enclosure;
  }
}
