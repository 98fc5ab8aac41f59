/*
 * Holds WAP gateway settings: gateway IP, APN, gateway port, source port and a WAP2 service record
 * id. buildWap1xParameterString turns the first four into a ";"-separated option string. Strings
 * that Text.isNull rejects and ports of zero or less count as unset, so a new object, whose ports
 * are both 0, contributes no port options. The service record id is never part of that string.
 */
package org.obtebex.mobile.net;

import m.java.util.ArrayList;
import m.java.util.List;

import org.obtebex.mobile.util.text.Text;

public class WapDetails {
    private String gatewayIp;
    private String apn;
    private int port;
    private int sourcePort;
    private String wap2ServiceRecordUid;

    public String getGatewayIp() {
        return gatewayIp;
    }

    public void setGatewayIp(String gatewayIp) {
        this.gatewayIp = gatewayIp;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(int sourcePort) {
        this.sourcePort = sourcePort;
    }

    public String getApn() {
        return apn;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public String getWap2ServiceRecordUid() {
        return wap2ServiceRecordUid;
    }

    public void setWap2ServiceRecordUid(String wap2ServiceRecordUid) {
        this.wap2ServiceRecordUid = wap2ServiceRecordUid;
    }

    /**
     * Adds only the set options, in fixed order, then joins them with ";" through
     * Text.getXDelimitedString; for example APN "internet" and port 9201 give the list
     * ["WapGatewayAPN=internet", "WAPGatewayPort=9201"].
     */
    public String buildWap1xParameterString() {
        List parameters = new ArrayList();

        if (!Text.isNull(this.getGatewayIp())) {
            parameters.add("WapGatewayIP=" + this.getGatewayIp());
        }
        if (!Text.isNull(this.getApn())) {
            parameters.add("WapGatewayAPN=" + getApn());
        }
        if (this.getPort() > 0) {
            parameters.add("WAPGatewayPort=" + this.getPort());
        }
        if (this.getSourcePort() > 0) {
            parameters.add("WAPSourcePort=" + this.getSourcePort());
        }

        return Text.getXDelimitedString(";", parameters);
    }
}
