/*
 * Serializable pair of body type and height whose equality compares the raw fields, while the
 * getters replace nulls through NullDefaults. A body with null height and one holding the default
 * height therefore read alike through getHeight yet are not equal, and hashCode follows equals.
 */
package de.bravivan.messenger.model;

import util.NullDefaults;

import java.io.Serializable;
import java.util.Objects;

public class Body implements Serializable {
    private String bodyType;
    private Integer height;

    public Body(){

    }

    public Body(String bodyType, Integer height) {
        this.bodyType = bodyType;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Body body = (Body) o;
        return Objects.equals(bodyType, body.bodyType) &&
                Objects.equals(height, body.height);
    }

    public String getBodyType() {
        return NullDefaults.stringOrDefault(bodyType);
    }

    public int getHeight() {
        return NullDefaults.intOrDefault(height);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bodyType, height);
    }
}
