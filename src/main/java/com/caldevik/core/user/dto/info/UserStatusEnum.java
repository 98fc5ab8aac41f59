/*
 * Maps each user status to a fixed integer code and a display name. Gson's @SerializedName lets a
 * JSON value such as "2" deserialize straight to ACTIVE. The two static lookups resolve a constant
 * from a name or a code by scanning values(), and throw UserStatusException when nothing matches.
 */
package com.caldevik.core.user.dto.info;

import com.caldevik.core.exception.UserStatusException;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("JavaDoc")
public enum UserStatusEnum {

    @SerializedName("0") NEW(0, "New"),
    @SerializedName("1") INCOMPLETE(1, "Incomplete"),
    @SerializedName("2") ACTIVE(2, "Active"),
    @SerializedName("3") SUBSCRIBER(3, "Subscriber"),
    @SerializedName("4") INCOMPLETE_SUBSCRIBER(4, "Incomplete Subscriber"),
    /**
     * Still deprecated but still matched by both lookups, so fromCode(5) returns PENDING.
     */
    @SerializedName("5") @Deprecated PENDING(5, "Pending"),
    @SerializedName("7") LIMITED_SUBSCRIBER(7, "Limited Subscriber"),
    @SerializedName("-1") MARRIED(-1, "Married"),
    @SerializedName("-2") CLOSED(-2, "Closed"),
    @SerializedName("-3") EXPIRED(-3, "Expired"),
    @SerializedName("-4") MARRIAGES_OVER(-4, "MarriagesOver"),
    @SerializedName("-5") UNFIT(-5, "UnableToMatch"),
    @SerializedName("-6") GIFT_PURCHASER(-6, "Gift Purchaser"),
    @SerializedName("-7") VISITOR(-7, "Visitor"),
    @SerializedName("-8") FITNESS_FAILURE(-8, "Fitness Failure"),
    @SerializedName("-9") GIFT_RECIPIENT(-9, "Gift Recipient"),
    /**
     * Declared last although its code 6 lies between 5 and 7; codes are unique, so position only
     * changes values() order, not lookup results.
     */
    @SerializedName("6") INVALID(6, "Invalid RQ");

    private final int code;
    private final String status;

    UserStatusEnum(final int code, final String status) {
        this.code = code;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public static UserStatusEnum fromStatus(final String statusStr) throws UserStatusException {

        UserStatusEnum status = null;
        for (final UserStatusEnum statusEnum : UserStatusEnum.values()) {
            // Case-insensitive match on the display name, so "active" gives ACTIVE but "marriages
            // over" fails against "MarriagesOver"; a null statusStr matches nothing and ends in
            // the exception.
            if (statusEnum.status.equalsIgnoreCase(statusStr)) {
                status = statusEnum;
                break;
            }
        }

        if (status == null) {
            throw new UserStatusException("Invalid user status name: " + statusStr);
        }
        return status;
    }

    public static UserStatusEnum fromCode(final int code) throws UserStatusException {

        UserStatusEnum status = null;
        for (final UserStatusEnum statusEnum : UserStatusEnum.values()) {
            // Exact code match, for example fromCode(-5) returns UNFIT while fromCode(8) reaches
            // the throw below.
            if (statusEnum.code == code) {
                status = statusEnum;
                break;
            }
        }

        if (status == null) {
            throw new UserStatusException("Invalid user status code: " + code);
        }
        return status;
    }
}
