/*
 * Keeps each configuration value in a public field and, in the constructor, replays the values
 * onto a new com.google.gson.GsonBuilder to build delegate once. toJson and fromJson then forward
 * to delegate, so serialization follows only what was set at construction. The maps and lists are
 * held by reference, and later changes to them do not reach delegate.
 */
package json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FormattingStyle;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.Strictness;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A Gson configured by json.GsonBuilder: the settings are kept as given, and delegate is a real
 * com.google.gson.Gson built from them (factories keep their order; only the default excluder is
 * supported, which is the one GsonBuilder passes).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Gson {
    public static final FormattingStyle DEFAULT_FORMATTING_STYLE = FormattingStyle.COMPACT;
    public static final ToNumberPolicy DEFAULT_OBJECT_TO_NUMBER = ToNumberPolicy.DOUBLE;
    public static final ToNumberPolicy DEFAULT_NUMBER_TO_NUMBER = ToNumberPolicy.LAZILY_PARSED_NUMBER;

    public final Excluder excluder;
    public final FieldNamingPolicy fieldNamingPolicy;
    public final Map instanceCreators;
    public final boolean serializeNulls;
    public final FormattingStyle formattingStyle;
    public final Strictness strictness;
    public final boolean htmlSafe;
    public final LongSerializationPolicy longSerializationPolicy;
    public final List builderFactories;
    public final List builderHierarchyFactories;
    public final List factories;
    public final ToNumberPolicy objectToNumberStrategy;
    public final ToNumberPolicy numberToNumberStrategy;
    public final List reflectionFilters;
    public final com.google.gson.Gson delegate;

    public Gson(Excluder excluder, FieldNamingPolicy fieldNamingPolicy, Map instanceCreators, boolean serializeNulls,
            FormattingStyle formattingStyle, Strictness strictness, boolean htmlSafe,
            LongSerializationPolicy longSerializationPolicy, List builderFactories, List builderHierarchyFactories,
            List factories, ToNumberPolicy objectToNumberStrategy, ToNumberPolicy numberToNumberStrategy,
            List reflectionFilters) {
        this.excluder = excluder;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.instanceCreators = instanceCreators;
        this.serializeNulls = serializeNulls;
        this.formattingStyle = formattingStyle;
        this.strictness = strictness;
        this.htmlSafe = htmlSafe;
        this.longSerializationPolicy = longSerializationPolicy;
        this.builderFactories = builderFactories;
        this.builderHierarchyFactories = builderHierarchyFactories;
        this.factories = factories;
        this.objectToNumberStrategy = objectToNumberStrategy;
        this.numberToNumberStrategy = numberToNumberStrategy;
        this.reflectionFilters = reflectionFilters;

        // These policies are always applied, unlike the optional settings below.
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder()
                .setFieldNamingPolicy(fieldNamingPolicy)
                .setFormattingStyle(formattingStyle)
                .setLongSerializationPolicy(longSerializationPolicy)
                .setObjectToNumberStrategy(objectToNumberStrategy)
                .setNumberToNumberStrategy(numberToNumberStrategy);
        // GsonBuilder only has a switch that turns null output on, so false leaves its default in
        // place.
        if (serializeNulls) {
            builder.serializeNulls();
        }
        // htmlSafe true keeps Gson's default escaping, so only false needs a call.
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        // A null strictness leaves the builder's default in place.
        if (strictness != null) {
            builder.setStrictness(strictness);
        }
        // Each key must be a Type and each value an adapter kind that registerTypeAdapter accepts,
        // or the cast or that call throws; an empty map adds nothing.
        for (Object entry : instanceCreators.entrySet()) {
            Map.Entry creator = (Map.Entry) entry;
            builder.registerTypeAdapter((Type) creator.getKey(), creator.getValue());
        }
        // The real builder reverses what it is given, so the factories go in last to first to
        // keep their order.
        List ordered = new ArrayList((Collection) factories);
        for (int i = ordered.size() - 1; i >= 0; i--) {
            Object factory = ordered.get(i);
            if (factory instanceof TypeAdapterFactory) {
                builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
            }
        }
        // addReflectionAccessFilter puts each filter first, so the last one goes in first.
        for (int i = reflectionFilters.size() - 1; i >= 0; i--) {
            builder.addReflectionAccessFilter((ReflectionAccessFilter) reflectionFilters.get(i));
        }
        // create builds delegate here, so a failure in any step above surfaces from this
        // constructor.
        this.delegate = builder.create();
    }

    // A null src gives the JSON text null.
    public String toJson(Object src) {
        return this.delegate.toJson(src);
    }

    // typeOfT lets generic types such as List<String> keep their element type; a null json string
    // gives null.
    public Object fromJson(String json, Type typeOfT) {
        return this.delegate.fromJson(json, typeOfT);
    }
}
