/*
 * Builds the connection option strings that network paths attach when opening a connection, and
 * reports whether each transport can be used right now. The availability checks read the
 * MobileNetwork singleton, and the WAP builders read its WapDetails again.
 * getAPNParametersForCarrier looks up the device's carrier name in CarrierConstants.
 * getStreamingParameters picks Wi-Fi first, and it and getWapParameters then try WAP 2, WAP 1 and
 * plain device-side in that order. The builders return strings of ';'-prefixed options, and the
 * APN lookup returns null when no carrier entry applies.
 */
package org.obtebex.mobile.rt.net;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.net.WapDetails;
import org.obtebex.mobile.rt.net.apn.CarrierConstant;
import org.obtebex.mobile.rt.net.apn.CarrierConstants;
import org.obtebex.mobile.rt.system.MobileDevice;
import org.obtebex.mobile.rt.system.MobileNetwork;
import org.obtebex.mobile.util.text.Text;

public class NetworkPathUtils {
    
    /**
     * Each option key carries its leading ';' and trailing '=', so the value can be appended right
     * after it.
     */
    private static final String APN_PARAM = ";apn=";

    private static final String TUNNEL_USERNAME_PARAM = ";tunnelauthusername=";

    private static final String TUNNEL_PASSWORD_PARAM = ";tunnelauthpassword=";

    private static final Logger log = Logger.getLogger(NetworkPathUtils.class);

    /**
     * True only when carrier coverage is sufficient and the WAP details hold a service record UID
     * that Text.isNull does not flag. Null details give false.
     */
    public static boolean isWap2Available() {
        if (MobileNetwork.instance().isCarrierCoverageSufficient()) {
            WapDetails wapDetails = MobileNetwork.instance().getWapDetails();
            if (wapDetails != null) {
                return !Text.isNull(wapDetails.getWap2ServiceRecordUid()) ? true : false;
            }
        }
        return false;
    }

    /**
     * Follows the same rule as the WAP 2 check, but tests the APN from WapDetails instead of the
     * service record UID.
     */
    public static boolean isWap1Available() {
        if (MobileNetwork.instance().isCarrierCoverageSufficient()) {
            WapDetails wapDetails = MobileNetwork.instance().getWapDetails();
            if (wapDetails != null) {
                return !Text.isNull(wapDetails.getApn()) ? true : false;
            }
        }
        return false;
    }

    public static boolean isBisBAvailable() {
        return MobileNetwork.instance().isBisBCoverageSufficient() ? true : false;
    }

    public static boolean isWiFiAvailable() {
        return MobileNetwork.instance().isWiFiActive();
    }

    /**
     * Wi-Fi is chosen whenever it is active; otherwise the choice falls through to WAP 2, then WAP
     * 1, then device-side. On a device with Wi-Fi active and deviceSideOnly true, the result is
     * ';interface=wifi;EndToEndDesired'.
     */
    public static String getStreamingParameters(boolean deviceSideOnly) {
        StringBuffer parameters = new StringBuffer();
        if (isWiFiAvailable()) {
            parameters.append(getWiFiParameters(deviceSideOnly));
        }
        else {
            appendWapOrDeviceSideParameters(parameters, deviceSideOnly);
        }
        return parameters.toString();
    }

    /**
     * Makes the same choice as getStreamingParameters but skips the Wi-Fi step, so Wi-Fi is never
     * picked here even when it is active.
     */
    public static String getWapParameters(boolean deviceSideOnly) {
        StringBuffer parameters = new StringBuffer();
        appendWapOrDeviceSideParameters(parameters, deviceSideOnly);
        return parameters.toString();
    }

    /**
     * WAP 2 is tried before WAP 1. The device-side options are the fallback when neither check
     * passes.
     */
    private static void appendWapOrDeviceSideParameters(StringBuffer parameters, boolean deviceSideOnly) {
        if (isWap2Available()) {
            parameters.append(getWap2Parameters(deviceSideOnly));

        }
        else if (isWap1Available()) {
            parameters.append(getWap1Parameters(deviceSideOnly));
        }
        else {
            parameters.append(getDeviceSideParameters(deviceSideOnly));
        }
    }

    /**
     * The result always starts with ';deviceside=true'. For example, deviceSideOnly true gives
     * ';deviceside=true;EndToEndDesired' and false gives just ';deviceside=true'.
     */
    public static String getDeviceSideParameters(boolean deviceSideOnly) {
        StringBuffer parameters = new StringBuffer();

        parameters.append(";deviceside=true");
        if (deviceSideOnly) {
            parameters.append(";EndToEndDesired");
        }

        return parameters.toString();
    }

    /**
     * runtimeSecurity is used as the deviceSideOnly flag, and transport is appended verbatim after
     * it, so any separator must come with transport.
     */
    public static String getExplicitDeviceSideParameters(boolean runtimeSecurity, String transport) {
        StringBuffer parameters = new StringBuffer();

        parameters.append(getDeviceSideParameters(runtimeSecurity)).append(transport);

        return parameters.toString();
    }

    /**
     * Returns null when the carrier name is null or "Unknown", or when no entry exists for its
     * lower-cased form. A found entry with no APN yields an empty string. The username is added
     * only after an APN, and the password only after a username; for example, APN a with user u
     * and no password gives ';apn=a;tunnelauthusername=u'.
     */
    public static String getAPNParametersForCarrier() {
        String carrierName = MobileDevice.instance().getCarrierName();
        if ((carrierName == null) || "Unknown".equals(carrierName)) {
            return null;
        }
        log.info("Adding APN parameters for " + carrierName);
        StringBuffer parameterString = new StringBuffer();
        // CarrierConstants entries are stored under lower-case names, so the device's name must be
        // lower-cased for a match.
        final String carrierKey = carrierName.toLowerCase();
        CarrierConstant carrierOption = CarrierConstants.instance().getCarrierConstant(carrierKey);
        if (carrierOption != null) {
            String apn = carrierOption.getApn();
            if (!Text.isNull(apn)) {
                parameterString.append(APN_PARAM);
                parameterString.append(apn);

                String username = carrierOption.getUsername();
                if (!Text.isNull(username)) {
                    parameterString.append(TUNNEL_USERNAME_PARAM);
                    parameterString.append(username);
                    String password = carrierOption.getPassword();
                    if (!Text.isNull(password)) {
                        parameterString.append(TUNNEL_PASSWORD_PARAM);
                        parameterString.append(password);

                    }
                }
            }
        }
        else {
            log.info("Default APN settings were not found for carrier name = " + carrierKey);
            return null;
        }
        return parameterString.toString();
    }

    /**
     * Device-side options come first, followed by ';' and whatever WapDetails builds for WAP 1.x.
     * With no details, only the device-side part is returned.
     */
    public static String getWap1Parameters(boolean deviceSideOnly) {
        StringBuffer parameters = new StringBuffer();

        parameters.append(getDeviceSideParameters(deviceSideOnly));

        WapDetails wapDetails = MobileNetwork.instance().getWapDetails();
        if (wapDetails != null) {
            parameters.append(";");
            parameters.append(wapDetails.buildWap1xParameterString());
        }
        return parameters.toString();
    }

    /**
     * Device-side options, followed by ';ConnectionUID=' and the service record UID when one is
     * present.
     */
    public static String getWap2Parameters(boolean deviceSideOnly) {
        StringBuffer parameters = new StringBuffer();

        parameters.append(getDeviceSideParameters(deviceSideOnly));

        WapDetails wapDetails = MobileNetwork.instance().getWapDetails();
        if (wapDetails != null) {
            String uid = wapDetails.getWap2ServiceRecordUid();
            if (!Text.isNull(uid)) {
                parameters.append(";ConnectionUID=");
                parameters.append(uid);
            }
        }

        return parameters.toString();
    }

    /**
     * A fixed string that does not depend on any device or network state.
     */
    public static String getBisbParameters() {
        return ";deviceside=false;ConnectionType=mds-public";
    }

    /**
     * On the simulator the result is just ';deviceside=true', whatever deviceSideOnly is. On a
     * device it is ';interface=wifi', plus ';EndToEndDesired' when deviceSideOnly is true.
     */
    public static String getWiFiParameters(boolean deviceSideOnly) {
        StringBuffer parameters = new StringBuffer();
        boolean isSimulator = MobileDevice.instance().isSimulator();

        parameters.append(isSimulator ? ";deviceside=true" : ";interface=wifi");

        if (deviceSideOnly && (!isSimulator)) {
            parameters.append(";EndToEndDesired");
        }

        return parameters.toString();
    }

}
