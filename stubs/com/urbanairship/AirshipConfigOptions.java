// Stands in for com.urbanairship.AirshipConfigOptions of the Urban Airship SDK (not served by the registry).
package com.urbanairship;

/** The app's Airship settings: keys for production and development and the FCM sender id. */
public class AirshipConfigOptions {
  public final String productionAppKey;
  public final String productionAppSecret;
  public final String developmentAppKey;
  public final String developmentAppSecret;
  public final boolean inProduction;
  public final String fcmSenderId;

  private AirshipConfigOptions(Builder builder) {
    productionAppKey = builder.productionAppKey;
    productionAppSecret = builder.productionAppSecret;
    developmentAppKey = builder.developmentAppKey;
    developmentAppSecret = builder.developmentAppSecret;
    inProduction = builder.inProduction;
    fcmSenderId = builder.fcmSenderId;
  }

  /** The key of the mode in use. */
  public String getAppKey() {
    return inProduction ? productionAppKey : developmentAppKey;
  }

  public String getAppSecret() {
    return inProduction ? productionAppSecret : developmentAppSecret;
  }

  public static final class Builder {
    private String productionAppKey;
    private String productionAppSecret;
    private String developmentAppKey;
    private String developmentAppSecret;
    private boolean inProduction;
    private String fcmSenderId;

    public Builder setProductionAppKey(String productionAppKey) {
      this.productionAppKey = productionAppKey;
      return this;
    }

    public Builder setProductionAppSecret(String productionAppSecret) {
      this.productionAppSecret = productionAppSecret;
      return this;
    }

    public Builder setDevelopmentAppKey(String developmentAppKey) {
      this.developmentAppKey = developmentAppKey;
      return this;
    }

    public Builder setDevelopmentAppSecret(String developmentAppSecret) {
      this.developmentAppSecret = developmentAppSecret;
      return this;
    }

    public Builder setInProduction(boolean inProduction) {
      this.inProduction = inProduction;
      return this;
    }

    public Builder setFcmSenderId(String fcmSenderId) {
      this.fcmSenderId = fcmSenderId;
      return this;
    }

    public AirshipConfigOptions build() {
      return new AirshipConfigOptions(this);
    }
  }
}
