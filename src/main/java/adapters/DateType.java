/*
 * Names the Date class a date adapter produces and turns a freshly parsed java.util.Date into that
 * class. DEFAULT is the shared plain-Date instance.
 */
package adapters;

import java.util.Date;

/**
 * A date class a date adapter produces (java.util.Date or one of the java.sql dates): type is
 * that class, deserialize turns a parsed Date into it.
 */
public abstract class DateType {
    public static final DefaultDateType DEFAULT = new DefaultDateType();

    public final Class type;

    protected DateType(Class type) {
        this.type = type;
    }

    public abstract Date deserialize(Date date);
}
