/*
 * Holds a price's display text, integer amount and currency, with equality, hashing and string
 * form all built from those same three fields.
 */
package app.billing;

import z8.f_2;

public final class PriceDetail {
    public final String formattedPrice;
    public final int numericPrice;
    public final String currency;

    public PriceDetail(String formattedPrice, int numericPrice, String currency) {
        // Each string argument is passed to f_2.e with its parameter name before assignment; the
        // int needs no such call.
        f_2.e(formattedPrice, "formattedPrice");
        f_2.e(currency, "currency");
        this.formattedPrice = formattedPrice;
        this.numericPrice = numericPrice;
        this.currency = currency;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PriceDetail)) return false;
        PriceDetail priceDetail = (PriceDetail) other;
        // Two details are equal only when all three fields match, which keeps equals consistent
        // with hashCode.
        return f_2.a(this.formattedPrice, priceDetail.formattedPrice) &&
                this.numericPrice == priceDetail.numericPrice &&
                f_2.a(this.currency, priceDetail.currency);
    }

    public final int hashCode() {
        // Computes (formattedPrice hash * 31 + numericPrice) * 31 + currency hash; string hashes 2
        // and 3 with price 5 give (62 + 5) * 31 + 3 = 2080.
        return currency.hashCode() +
                (Integer.hashCode(numericPrice) +
                        formattedPrice.hashCode() * 31) *
                        31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PriceDetail(formattedPrice=");
        sb.append(formattedPrice);
        sb.append(", numericPrice=");
        sb.append(numericPrice);
        sb.append(", currency=");
        return com.mbridge.msdk.dycreator.baseview.a_2.j(sb, currency, ')');
    }
}
