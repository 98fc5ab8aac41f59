/*
 * Basic user data: chiffre, sex, essex and first and last name. Equality covers all five fields,
 * with hashCode over the same set; the string getters turn null into empty values, while getSex
 * and getEsSex return the stored enums as they are.
 */
package de.bravivan.messenger.model;

import de.bravivan.core.models.Gender;
import de.bravivan.messenger.app.settings.datasettings.domain.models.Essex;

import util.DefaultValues;

import java.io.Serializable;
import java.util.Objects;

public class UserInfo implements Serializable {

    private Gender sex;

    private Essex essex;

    private String chiffre;

    private String firstname;

    private String lastname;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison keeps subclass instances from equaling this class; the two enums
        // are compared by identity, which is exact for enum constants.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserInfo userInfo = (UserInfo) o;
        return Objects.equals(chiffre, userInfo.chiffre) &&
                sex == userInfo.sex &&
                essex == userInfo.essex &&
                Objects.equals(firstname, userInfo.firstname) &&
                Objects.equals(lastname, userInfo.lastname);
    }

    public String getChiffre() {
        return DefaultValues.orEmpty(chiffre);
    }

    public Essex getEsSex() { return essex; }

    public String getFirstname() {
        return DefaultValues.orEmpty(firstname);
    }

    public String getLastname() {
        return DefaultValues.orEmpty(lastname);
    }

    public Gender getSex() {
        return sex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(chiffre, sex, essex, firstname, lastname);
    }

    @Override
    public String toString() {
        // Built from the raw fields, so unset values appear as null.
        return "UserInfo{" +
                "chiffre='" + chiffre + '\'' +
                ", sex='" + sex + '\'' +
                ", essex='" + essex + '\'' +
                ", firstname='" + firstname + '\'' +
                ", lastname='" + lastname + '\'' +
                '}';
    }
}
