/*
 * Wraps one non-null number, string or boolean. It gives conversion getters, and its equality
 * compares numbers by value across their Java types. hashCode() matches that equality: integral
 * values hash through their long value, and other numbers hash through their double value.
 */
package json;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
    /**
     * Always a Number, String or Boolean, because each constructor rejects null before storing.
     */
    public final Serializable value;

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitive(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count; a Double holding 3.0 or a string "3"
     * is not integral.
     */
    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Object obj = jsonPrimitive.value;
        if (!(obj instanceof Number)) {
            return false;
        }
        Number number = (Number) obj;
        return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }

    /**
     * A stored BigInteger is returned itself. Other integral types are widened through
     * longValue(). Everything else is parsed from its string form, so a Double 3.0 gives "3.0" and
     * new BigInteger throws NumberFormatException.
     */
    public final BigInteger getAsBigInteger() {
        BigInteger valueOf;
        Serializable serializable = this.value;
        if (serializable instanceof BigInteger) {
            return (BigInteger) serializable;
        }
        if (isIntegral(this)) {
            valueOf = BigInteger.valueOf(getAsNumber().longValue());
        } else {
            String asString = getAsString();
            android.support.v4.media.session.b_2.c(asString);
            valueOf = new BigInteger(asString);
        }
        return valueOf;
    }

    /**
     * A string becomes a LazilyParsedNumber that parses only when used, so "abc" only fails later.
     * A boolean value throws UnsupportedOperationException.
     */
    public final Number getAsNumber() {
        Number lazilyParsedNumber;
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return (Number) serializable;
        }
        if (serializable instanceof String) {
            lazilyParsedNumber = new LazilyParsedNumber((String) serializable);
        } else {
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
        return lazilyParsedNumber;
    }

    /**
     * Numbers go through getAsNumber().toString(), and a boolean gives "true" or "false".
     */
    public final String getAsString() {
        Serializable serializable = this.value;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        if (serializable instanceof Number) {
            return getAsNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        // Not reached for values set by the constructors, which accept only the three handled
        // types.
        throw new AssertionError("Unexpected value type: " + serializable.getClass());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        Serializable serializable = this.value;
        Serializable serializable2 = jsonPrimitive.value;
        if (serializable == null) {
            return serializable2 == null;
        }
        // Integer 5 and Long 5L are equal through longValue(). When either side is a BigInteger
        // both are compared as BigInteger, so values beyond the long range are not truncated.
        if (isIntegral(this) && isIntegral(jsonPrimitive)) {
            if ((serializable instanceof BigInteger) || (serializable2 instanceof BigInteger)) {
                return getAsBigInteger().equals(jsonPrimitive.getAsBigInteger());
            }
            return getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue();
        }
        // Two BigDecimals compare with compareTo, so 1.0 equals 1.00. Other numeric pairs compare
        // as doubles, with NaN equal to NaN, so Double 2.5 equals Float 2.5f.
        if ((serializable instanceof Number) && (serializable2 instanceof Number)) {
            if ((serializable instanceof BigDecimal) && (serializable2 instanceof BigDecimal)) {
                BigDecimal bigDecimal = serializable instanceof BigDecimal ? (BigDecimal) serializable : android.support.v4.media.session.b_2.y(getAsString());
                BigDecimal bigDecimal2;
                if (serializable2 instanceof BigDecimal) {
                    bigDecimal2 = (BigDecimal) serializable2;
                } else {
                    bigDecimal2 = android.support.v4.media.session.b_2.y(jsonPrimitive.getAsString());
                }
                return bigDecimal.compareTo(bigDecimal2) == 0;
            }
            double doubleValue = serializable instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
            double doubleValue2 = serializable2 instanceof Number ? jsonPrimitive.getAsNumber().doubleValue() : Double.parseDouble(jsonPrimitive.getAsString());
            if (doubleValue == doubleValue2) {
                return true;
            }
            return Double.isNaN(doubleValue) && Double.isNaN(doubleValue2);
        }
        // Strings, booleans and mixed pairs use plain equals, so the string "1" never equals the
        // number 1.
        return serializable.equals(serializable2);
    }

    /**
     * Integral values fold their long value, so Integer 5 and Long 5L both hash to 5, matching
     * equals. Other numbers fold their double bits, and strings and booleans use their own hash.
     */
    public final int hashCode() {
        long doubleToLongBits;
        Serializable serializable = this.value;
        if (serializable == null) {
            return 31;
        }
        if (isIntegral(this)) {
            long longValue = getAsNumber().longValue();
            return (int) (longValue ^ (longValue >>> 32));
        }
        if (!(serializable instanceof Number)) {
            return serializable.hashCode();
        }
        doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        return (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits);
    }

    public JsonPrimitive(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }
}
