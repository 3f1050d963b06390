/*
 * Holds fixed JSON settings and builds a Gson instance from them. create() joins the registered
 * factories, in reverse order, with the hierarchy factories, also reversed. When the date or time
 * style is not 2, it then adds date adapter factories: one for java.util.Date, plus SQL timestamp
 * and SQL date ones if SqlTypesSupport reports SQL types. All settings, the factory lists and
 * copies of the collections go to the Gson constructor, so the builder's own collections are not
 * handed over.
 */
package json;

import adapters.DateAdapterFactory;
import adapters.DateStyleFactory;
import adapters.DateType;
import adapters.DefaultDateType;
import adapters.TypeAdapters;
import com.google.gson.internal.Excluder;
import sql.SqlTypesSupport;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FormattingStyle;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.Strictness;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public final class GsonBuilder {
    public final Excluder excluder = Excluder.DEFAULT;
    public final LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    public final FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
    /**
     * Passed to Gson as a new HashMap copy, so changes made here after create() do not reach that
     * Gson.
     */
    public final HashMap instanceCreators = new HashMap();
    /**
     * Kept in registration order; create() reverses it so the factory registered last is asked
     * first.
     */
    public final ArrayList factories = new ArrayList();
    public final ArrayList hierarchyFactories = new ArrayList();
    /**
     * Style 2 for both date and time means no style-based date factories are added; any other
     * value in either field makes create() add them.
     */
    public final int dateStyle = 2;
    public final int timeStyle = 2;
    public final boolean serializeNulls = true;
    public final FormattingStyle formattingStyle = Gson.DEFAULT_FORMATTING_STYLE;
    /**
     * Null is passed to Gson unchanged; no strictness is chosen here.
     */
    public Strictness strictness = null;
    public final boolean htmlSafe = true;
    public final ToNumberPolicy objectToNumberStrategy = Gson.DEFAULT_OBJECT_TO_NUMBER;
    public final ToNumberPolicy numberToNumberStrategy = Gson.DEFAULT_NUMBER_TO_NUMBER;
    public final ArrayDeque reflectionFilters = new ArrayDeque();

    public GsonBuilder() {
    }

    public final Gson create() {
        ArrayList arrayList = this.factories;
        int size = arrayList.size();
        ArrayList arrayList2 = this.hierarchyFactories;
        // The extra 3 slots leave room for the Date, SQL timestamp and SQL date factories that
        // create() may append.
        ArrayList arrayList3 = new ArrayList(arrayList2.size() + size + 3);
        arrayList3.addAll(arrayList);
        // For example, factories [A, B] and hierarchy factories [H1, H2] give [B, A] here and [B,
        // A, H2, H1] after the append below, so direct factories come before hierarchy ones.
        Collections.reverse(arrayList3);
        ArrayList arrayList4 = new ArrayList(arrayList2);
        Collections.reverse(arrayList4);
        arrayList3.addAll(arrayList4);
        // Read once, so the same answer decides both whether the SQL factories are built and
        // whether they are added.
        boolean z = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        DefaultDateType defaultDateType = DateType.DEFAULT;
        int i = this.dateStyle;
        int i2 = this.timeStyle;
        // Skipped when both styles are 2; the date factories are only needed when a style differs
        // from 2.
        if (i != 2 || i2 != 2) {
            DateStyleFactory dateStyleFactory = new DateStyleFactory(defaultDateType, i, i2);
            DateAdapterFactory dateAdapterFactory = TypeAdapters.DATE_FACTORY;
            DateAdapterFactory dateAdapterFactory2 = new DateAdapterFactory(Date.class, dateStyleFactory, 0);
            DateAdapterFactory dateAdapterFactory3 = null;
            DateAdapterFactory dateAdapterFactory4 = null;
            if (z) {
                DateType timestampType = SqlTypesSupport.TIMESTAMP_FACTORY;
                // getClass() makes a null timestamp type fail here with a NullPointerException,
                // before the style factory is built.
                timestampType.getClass();
                DateStyleFactory timestampStyleFactory = new DateStyleFactory(timestampType, i, i2);
                DateAdapterFactory dateAdapterFactory5 = new DateAdapterFactory(timestampType.type, timestampStyleFactory, 0);
                DateType sqlDateType = SqlTypesSupport.DATE_FACTORY;
                sqlDateType.getClass();
                DateStyleFactory sqlDateStyleFactory = new DateStyleFactory(sqlDateType, i, i2);
                DateAdapterFactory dateAdapterFactory6 = new DateAdapterFactory(sqlDateType.type, sqlDateStyleFactory, 0);
                dateAdapterFactory3 = dateAdapterFactory5;
                dateAdapterFactory4 = dateAdapterFactory6;
            }
            // Appended after all user factories, so a registered factory for Date still comes
            // first; the SQL factories follow, timestamp before date.
            arrayList3.add(dateAdapterFactory2);
            if (z) {
                arrayList3.add(dateAdapterFactory3);
                arrayList3.add(dateAdapterFactory4);
            }
        }
        FormattingStyle defaultFormattingStyle = Gson.DEFAULT_FORMATTING_STYLE;
        // The two source lists go in as fresh copies, while the combined list built above is
        // handed over as it is.
        return new Gson(this.excluder, this.fieldNamingPolicy, new HashMap(this.instanceCreators), this.serializeNulls, this.formattingStyle, this.strictness, this.htmlSafe, this.longSerializationPolicy, new ArrayList(arrayList), new ArrayList(arrayList2), arrayList3, this.objectToNumberStrategy, this.numberToNumberStrategy, new ArrayList(this.reflectionFilters));
    }
}
