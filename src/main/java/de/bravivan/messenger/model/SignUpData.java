/*
 * Mutable set of public sign-up fields with value equality over all eight of them.
 */
package de.bravivan.messenger.model;

import java.io.Serializable;
import java.util.Objects;

public class SignUpData implements Serializable {

    public String country;
    public String language;
    public String mysex;
    public String essex;
    public String email;
    public String password;
    public String facebookAccessToken;
    public String promotionCode;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance never equals an instance of a
        // subclass, even with identical fields.
        if (obj == null || SignUpData.class != obj.getClass()) {
            return false;
        }
        SignUpData other = (SignUpData) obj;
        // True only when every field matches under Objects.equals, which treats two nulls as
        // equal; hashCode hashes the same eight fields.
        return !Objects.equals(country, other.country) ||
            !Objects.equals(language, other.language) ||
            !Objects.equals(mysex, other.mysex) ||
            !Objects.equals(essex, other.essex) ||
            !Objects.equals(email, other.email) ||
            !Objects.equals(password, other.password) ||
            !Objects.equals(facebookAccessToken, other.facebookAccessToken) ||
            !Objects.equals(promotionCode, other.promotionCode) ? false : true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(country, language, mysex, essex, email, password, facebookAccessToken, promotionCode);
    }
}
