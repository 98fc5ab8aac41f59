// Stands in for io.agora.rtm.RtmServiceContext of the Agora RTM SDK (not served by the registry).
package io.agora.rtm;

/** Process-wide RTM settings, such as the area the service is reached in. */
public class RtmServiceContext {
  public static final int AREA_CODE_GLOB = 0xFFFFFFFF;

  private int areaCode = AREA_CODE_GLOB;

  public int getAreaCode() {
    return areaCode;
  }

  public void setAreaCode(int areaCode) {
    this.areaCode = areaCode;
  }
}
