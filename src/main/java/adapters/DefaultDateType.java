/*
 * The identity case: the parsed date is returned unchanged, as a plain java.util.Date.
 */
package adapters;

import java.util.Date;

/**
 * The plain java.util.Date type: a parsed date is used as it is.
 */
public final class DefaultDateType extends DateType {
    public DefaultDateType() {
        super(Date.class);
    }

    @Override
    public Date deserialize(Date date) {
        return date;
    }
}
