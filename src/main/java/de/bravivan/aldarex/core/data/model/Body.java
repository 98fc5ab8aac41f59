/*
 * Value object holding a body type and a height. The getters pass the nullable fields through
 * ValueUtils, while equals and hashCode work on the raw stored fields, so two instances with the
 * same stored values, nulls included, compare equal.
 */
package de.bravivan.aldarex.core.data.model;

import common.ValueUtils;

import java.io.Serializable;
import java.util.Objects;

public class Body implements Serializable {
    private String bodyType;
    /**
     * Boxed so a height can be absent; getHeight still hands out a primitive int via ValueUtils.
     */
    private Integer height;

    public String getBodyType() {
        return ValueUtils.safeString(bodyType);
    }

    public int getHeight() {
        return ValueUtils.safeInt(height);
    }

    public Body() {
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

    @Override
    public int hashCode() {
        return Objects.hash(bodyType, height);
    }
}
