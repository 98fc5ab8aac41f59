package com.caldevik.dto.subscription;

/**
 * Maps currency codes to display symbols; UNKNOWN has a null symbol.
 */
public enum CurrencyPattern {
    US("USD", "$"),
    AU("AUD", "A$"),
    UK("GBP", "\u00a3"),
    CA("CAD", "CA $"),
    UNKNOWN("UNKNOWN", null);

    private final String currencyPattern;
    private final String symbol;

    CurrencyPattern(String currencyPattern, String symbol) {
        this.currencyPattern = currencyPattern;
        this.symbol = symbol;
    }

    /**
     * Return {@link com.caldevik.dto.subscription.CurrencyPattern} corresponding to the provided value.
     *
     * @param currencyPattern currency pattern
     * @return {@link com.caldevik.dto.subscription.CurrencyPattern} corresponding to the provided value
     */
    public static CurrencyPattern getFromValue(String currencyPattern) {
        for (final CurrencyPattern item : CurrencyPattern.values()) {
            // Matching is exact and case sensitive; the string "UNKNOWN" itself returns UNKNOWN,
            // as does any other unmatched value.
            if (item.value().equals(currencyPattern)) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public String getSymbol() {
        return symbol;
    }

    public String value() {
        return currencyPattern;
    }

}
