/*
 * Plain holder for an enclosure's title, URL and a date kept as a long, each set and read through
 * a getter and setter pair.
 */
package org.obtebex.mobile.model.rss;

public class Enclosure {
  private String title;
  private String url;
  private long   date;

  public String getTitle() {
    return this.title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getUrl() {
    return this.url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public long getDate() {
    return this.date;
  }

  public void setDate(long date) {
    this.date = date;
  }

}
