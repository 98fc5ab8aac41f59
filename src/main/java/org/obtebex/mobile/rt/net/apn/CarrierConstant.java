/*
 * A mutable holder for one carrier's connection settings. The name is fixed at construction, while
 * the APN, tunnel username and password stay null until set. CarrierConstants and
 * CarrierConstantParser fill it, and NetworkPathUtils reads it.
 */
package org.obtebex.mobile.rt.net.apn;

public class CarrierConstant {

    private final String name;

    private String apn;

    private String username;

    private String password;

    public CarrierConstant(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }

    public String getApn() {
        return apn;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

}
