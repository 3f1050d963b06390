/*
 * Static helpers of unrelated kinds: Android view and parcel utilities, ISO-8601 duration parsing,
 * array-slice comparison and printing, a timeout queue poll, reflective proxies, ad errors,
 * multipart form parts, polymorphic serializer lookup and JSON encoding, map filtering and Topics
 * client creation. The duration helpers work as a chain. parseIsoDuration splits the text into
 * components and parseLongSaturated reads each number. convertDuration or encodeMillis then packs
 * the value, and DurationMath.add sums the packed values. A packed duration holds the amount
 * shifted left by one, with low bit 0 for nanoseconds and 1 for milliseconds.
 */
package app.util;

import output.OutputWriter;

import builders.EntryBuilder;

import savedstate.RegistryOwner;

import polymorphic.PolymorphicErrors;

import streaming.PrettyComposer;
import streaming.StreamingEncoder;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.privacysandbox.ads.adservices.java.topics.TopicsManagerFutures;

import http.FormFactory;
import http.FormPart;
import http.HeaderSet;
import http.MultipartForm;
import http.RequestPayload;

import com.google.android.gms.ads.AdError;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import chars.AdHelper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;

import kotlinx.serialization.json.internal.WriteMode;

import quoting.QuoteUtils;

import functions.SingleArgFunction;

import intrinsics.ClassRef;
import intrinsics.Intrinsics;
import intrinsics.Reflection;
import intrinsics.TypeChecks;

import duration.DurationChecks;
import duration.DurationMath;

import units.UnitConversions;

import collections.ArrayBackedList;
import collections.IndexIterator;

import timeout.TimeoutNode;

import compose.Composer;

import json.JsonFormat;
import json.JsonValueEncoder;

import serial.Serializer;

import encoding.StructureDecoder;
import encoding.ValueEncoder;

import modules.SerializersRegistry;

import ranges.IndexRange;
import ranges.Progression;
import ranges.ProgressionIterator;

import strings.Substrings;

import items.ItemGroup;

import adservices.AdServicesVersion;

import topics.TopicsClient;

import picker.AnyMedia;
import picker.ImagesOnly;
import picker.MediaFilter;

import state.KeyState;

public abstract class ViewFinder {


	public static long lastTs;

	public static long lastDuration;

	public static boolean enabled;

	public static boolean pending;



    /**
     * Searches each direct child's subtree in order and returns the first match. The parent itself
     * is never matched, and a parent that is not a ViewGroup yields null.
     */
    public static View findChildViewById(View parent, int id)
    {
        if(!(parent instanceof ViewGroup)) return(null);
        ViewGroup group=(ViewGroup)parent;
        int i, childCount=group.getChildCount();
        View view;
        for(i=0;i<childCount;i++)
        {
            view=group.getChildAt(i).findViewById(id);
            if(view!=null) return(view);
        }
        return(null);
    }


	public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
		// The int written before an optional parcelable is zero when null was written; any other
		// value means the object follows and the creator reads it.
		if (parcel.readInt() != 0) {
			return creator.createFromParcel(parcel);
		}
		return null;
	}



	/**
	 * Accepts an optional sign, then 'P', then days as "nD", then after 'T' hours, minutes and
	 * seconds, each at most once and from largest to smallest. Only seconds take a fractional
	 * part. Example: "PT1.5S" packs 1 s as 2,000,000,000 (1,000,000,000 ns shifted) and 0.5 s as
	 * 1,000,000,000; the two are combined through DurationMath.add.
	 */
	public static final long parseIsoDuration(String isoString) {
		int length = isoString.length();
		if (length == 0) {
			throw new IllegalArgumentException("The string is empty");
		}
		int mode = DurationMath.mode;
		char first = isoString.charAt(0);
		int index;
		if (first != '+' && first != '-') {
			index = 0;
		} else {
			index = 1;
		}
		// index is 1 only when a sign was consumed, so a leading '+' is skipped and only '-' makes
		// the result negative.
		boolean negative = index > 0 && isoString.length() > 0 && AdHelper.charEquals(isoString.charAt(0), '-', false);
		// A lone sign with nothing after it fails here.
		if (length <= index) {
			throw new IllegalArgumentException("No components");
		}
		if (isoString.charAt(index) != 'P') {
			throw new IllegalArgumentException();
		}
		index++;
		// 'P' must be followed by at least one component.
		if (index == length) {
			throw new IllegalArgumentException();
		}
		DurationUnit previousUnit = null;
		long result = 0L;
		boolean inTimePart = false;
		// Each pass handles either one 'T' separator or one number followed by its unit letter.
		while (index < length) {
			if (isoString.charAt(index) == 'T') {
				// A second 'T', or a 'T' at the very end, is rejected.
				if (inTimePart || ++index == length) {
					throw new IllegalArgumentException();
				}
				inTimePart = true;
				continue;
			}
			int end;
			// Scans forward while characters are digits ('0' up to just below ':') or pass the
			// StringsKt.e check against "+-."; the first character that fails both ends the number
			// and must be its unit.
			for (end = index; end < isoString.length(); end++) {
				char c = isoString.charAt(end);
				if (('0' > c || c >= ':') && !StringsKt.e("+-.", c)) {
					break;
				}
			}
			String isoChar = isoString.substring(index, end);
			Intrinsics.checkNotNullExpressionValue(isoChar, "substring(...)");
			// An empty number fails, e.g. "PTS" or "PD", where the unit letter comes right after
			// 'P' or 'T'.
			if (isoChar.length() == 0) {
				throw new IllegalArgumentException();
			}
			int unitIndex = isoChar.length() + index;
			// A number that runs to the end of the string has no unit, e.g. "PT5".
			if (unitIndex < 0 || unitIndex >= isoString.length()) {
				throw new IllegalArgumentException("Missing unit for value ".concat(isoChar));
			}
			char unitChar = isoString.charAt(unitIndex);
			index = unitIndex + 1;
			DurationUnit duration;
			// Before 'T' only days are accepted, so years, months and weeks are rejected.
			if (!inTimePart) {
				if (unitChar != 'D') {
					throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + unitChar);
				}
				duration = DurationUnit.DAYS;
			} else if (unitChar == 'H') {
				duration = DurationUnit.HOURS;
			} else if (unitChar == 'M') {
				duration = DurationUnit.MINUTES;
			} else if (unitChar == 'S') {
				duration = DurationUnit.SECONDS;
			} else {
				throw new IllegalArgumentException("Invalid duration ISO time unit: " + unitChar);
			}
			// Enum constants compare by declaration order, so each unit must rank strictly below
			// the previous one; "PT1M1H" and a repeated unit both fail here.
			if (previousUnit != null && previousUnit.compareTo(duration) <= 0) {
				throw new IllegalArgumentException("Unexpected order of duration components");
			}
			int dot = StringsKt.j(isoChar, '.', 0, false, 6);
			if (duration == DurationUnit.SECONDS && dot > 0) {
				// The whole seconds and the fraction are packed separately. The fraction keeps its
				// leading dot, so ".25" parses as 0.25 seconds.
				String whole = isoChar.substring(0, dot);
				Intrinsics.checkNotNullExpressionValue(whole, "substring(...)");
				long l2 = DurationMath.add(result, convertDuration(parseLongSaturated(whole), duration));
				String substring = isoChar.substring(dot);
				Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
				double d = Double.parseDouble(substring);
				double nanos = UnitConversions.convert(d, duration, DurationUnit.NANOSECONDS);
				if (Double.isNaN(nanos)) {
					throw new IllegalArgumentException("Duration value cannot be NaN.");
				}
				if (Double.isNaN(nanos)) {
					throw new IllegalArgumentException("Cannot round NaN value.");
				}
				long rounded = Math.round(nanos);
				long fraction;
				// Shifting left by one must not overflow, so only nanosecond counts within about
				// ±2^62 use the nanosecond form; larger fractions fall back to rounded
				// milliseconds.
				if (-4611686018426999999L <= rounded && rounded < 4611686018427000000L) {
					fraction = rounded << 1;
					int roundedMode = DurationMath.mode;
					int roundedCheck = DurationChecks.mode;
				} else {
					double millis = UnitConversions.convert(d, duration, DurationUnit.MILLISECONDS);
					if (Double.isNaN(millis)) {
						throw new IllegalArgumentException("Cannot round NaN value.");
					}
					fraction = encodeMillis(Math.round(millis));
				}
				result = DurationMath.add(l2, fraction);
			} else {
				result = DurationMath.add(result, convertDuration(parseLongSaturated(isoChar), duration));
			}
			previousUnit = duration;
		}
		// Example: "-PT1S" packs 2,000,000,000. Shifting out the flag, negating and shifting back
		// gives -2,000,000,000, and the flag bit is added again.
		if (negative) {
			// negate the value while keeping the unit bit
			result = (-(result >> 1) << 1) + ((int) result & 1);
			int check = DurationChecks.mode;
		}
		return result;
	}


	/**
	 * Compares the n2 elements of array starting at index n with list, position by position,
	 * through Intrinsics.areEqual. A size mismatch returns false without looking at any element.
	 */
	public static final boolean equalsRange(Object[] array, int n, int n2, List<? extends Object> list) {
		if (n2 == list.size()) {
			for (int i = 0; i < n2; ++i) {
				if (!Intrinsics.areEqual(array[n + i], list.get(i))) {
					return false;
				}
			}
			return true;
		}
		return false;
	}



	/**
	 * Prints array[n] up to array[n + n2] (exclusive) as "[a, b]". An element identical to self
	 * prints as "(this Collection)", so a list that holds itself does not recurse without end. The
	 * capacity n2 * 3 + 2 is only a starting size.
	 */
	public static final String toStringWithSelfRef(Object[] array, int n, int n2, ArrayBackedList self) {
		StringBuilder stringBuilder = new StringBuilder(n2 * 3 + 2);
		stringBuilder.append("[");
		for (int i = 0; i < n2; ++i) {
			Object object;
			if (i > 0) {
				stringBuilder.append(", ");
			}
			if ((object = array[n + i]) == self) {
				stringBuilder.append("(this Collection)");
				continue;
			}
			stringBuilder.append(object);
		}
		stringBuilder.append("]");
		String string = stringBuilder.toString();
		Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
		return string;
	}



    /**
     * Takes the first queued node whose timeout has passed off the queue. Waits and returns null
     * while none is due; returns the head after the queue stayed empty for the idle timeout.
     */
    public static TimeoutNode awaitNextNode() throws InterruptedException {
		// TimeoutNode.head is a sentinel node; the first real node is its next.
		TimeoutNode queueHead = TimeoutNode.head;
		Intrinsics.checkNotNull(queueHead);
	
		TimeoutNode head = queueHead.next;
		if (head == null) {
			// The start time is taken before waiting. If the wait ends early or a node arrives
			// meanwhile, null is returned and the caller is expected to call again.
			long l = System.nanoTime();
			TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
			TimeoutNode curHead = TimeoutNode.head;
			Intrinsics.checkNotNull(curHead);
			// Returning the sentinel itself signals the idle timeout, so callers must tell it
			// apart from a real node.
			return (curHead.next == null && System.nanoTime() - l >= TimeoutNode.idleTimeoutNanos) ? TimeoutNode.head : null;
		}
	
		// Only the front node's timeoutAt is checked; a node further back is never taken before
		// it.
		long at = head.timeoutAt;
		long timeout = at - System.nanoTime();
		if (timeout > 0L) {
			TimeoutNode.condition.await(timeout, TimeUnit.NANOSECONDS);
			return null;
		}
	
		// The due node is unlinked from the sentinel and its next is cleared, so it leaves
		// carrying no link into the queue.
		TimeoutNode curHead = TimeoutNode.head;
		Intrinsics.checkNotNull(curHead);
		curHead.next = head.next;
		head.next = null;
	
		return head;
    }

    /**
     * Creates a proxy for type with this class's loader; type must be an interface, as
     * Proxy.newProxyInstance requires. With a null handler no proxy is made and null is returned.
     */
    public static Object newInstance(Class type, InvocationHandler handler) {
		return handler == null ? null : type.cast(Proxy.newProxyInstance(ViewFinder.class.getClassLoader(), new Class[]{type}, handler));
	}


	/**
	 * Wraps the code and message in an AdError under a fixed mediation domain string.
	 */
	public static AdError createMintegralError(final int n, final String s) {
		return new AdError(n, s, "com.google.ads.mediation.mintegral");
	}

	/**
	 * Builds the Content-Disposition value "form-data; name=…", adding "; filename=…" when a
	 * filename is given, with QuoteUtils quoting each value. The resulting one-header set is
	 * paired with body.
	 */
	public static FormPart createFormDataPart(final String name, final String filename, final RequestPayload body) {
		StringBuilder builder = com.mbridge.msdk.dycreator.baseview.a_2.m("form-data; name=");
		FormFactory companion = MultipartForm.companion;
		QuoteUtils.appendQuoted(builder, name);
		if (filename != null) {
			builder.append("; filename=");
			QuoteUtils.appendQuoted(builder, filename);
		}
		String disposition = builder.toString();
		Intrinsics.checkNotNullExpressionValue(disposition, "StringBuilder().apply(builderAction).toString()");
		// The header set is built from this single entry before the Content-Type and
		// Content-Length checks run on it.
		EntryBuilder headersBuilder = new EntryBuilder(1);
		headersBuilder.add("Content-Disposition", disposition);
		HeaderSet headers = headersBuilder.build();
		if (headers.value("Content-Type") != null) {
			throw new IllegalArgumentException("Unexpected header: Content-Type");
		}
		if (headers.value("Content-Length") != null) {
			throw new IllegalArgumentException("Unexpected header: Content-Length");
		}
		return new FormPart(headers, body);
	}

	/**
	 * Finds a deserializer for a type name. It first checks the named serializers registered under
	 * the base class, then the base's default provider if that is a one-argument function, which
	 * is called with the name. If both miss, PolymorphicErrors.throwSubtypeNotRegistered is called
	 * with the name.
	 */
	public static final Serializer findSerializerByName(kotlinx.serialization.b_2 polymorphic, final StructureDecoder decoder, final String s) {
		Intrinsics.checkNotNullParameter(polymorphic, "<this>");
		SerializersRegistry module = decoder.serializersModule();
		ClassRef baseClass = polymorphic.a;
		Map named = (Map) ((Map) module.polyBaseToNamedSerializers).get(baseClass);
		Serializer serializer = named != null ? (Serializer) named.get(s) : null;
		if (serializer == null) {
			Object provider = ((Map) module.polyBaseToDefaultDeserializerProvider).get(baseClass);
			SingleArgFunction function = TypeChecks.isFunctionOfArity(1, provider) ? (SingleArgFunction) provider : null;
			serializer = function != null ? (Serializer) function.invoke(s) : null;
		}
		if (serializer == null) {
			PolymorphicErrors.throwSubtypeNotRegistered(s, baseClass);
			throw null;
		}
		return serializer;
	}


	/**
	 * Same as createMintegralError, but with a different fixed domain string.
	 */
	public static AdError createMbridgeError(final int n, final String s) {
		return new AdError(n, s, "com.mbridge.msdk");
	}

	/**
	 * Looks up an encoder by the runtime class of o among the serializers registered under the
	 * base class, and falls back to the base's one-argument default provider. A value that is not
	 * an instance of the base class skips the lookup and goes straight to the error.
	 */
	public static final Serializer findPolymorphicSerializer(kotlinx.serialization.b_2 polymorphic, final ValueEncoder encoder, final Object o) {
		Intrinsics.checkNotNullParameter(polymorphic, "<this>");
		Intrinsics.checkNotNullParameter(o, "value");
		SerializersRegistry module = encoder.serializersModule();
		ClassRef baseClass = polymorphic.a;
		Serializer serializer;
		if (baseClass.isInstance(o)) {
			Map registered = (Map) ((Map) module.polyBaseToSerializers).get(baseClass);
			serializer = registered != null ? (Serializer) registered.get(Reflection.getOrCreateKotlinClass(o.getClass())) : null;
			if (serializer == null) {
				Object provider = ((Map) module.polyBaseToDefaultSerializerProvider).get(baseClass);
				SingleArgFunction function = TypeChecks.isFunctionOfArity(1, provider) ? (SingleArgFunction) provider : null;
				serializer = function != null ? (Serializer) function.invoke(o) : null;
			}
		} else {
			serializer = null;
		}
		if (serializer == null) {
			final ClassRef valueClass = Reflection.getOrCreateKotlinClass(o.getClass());
			// The error names the value by its simple class name, or by the class's string form
			// when it has none.
			String name = valueClass.simpleName();
			if (name == null) {
				name = String.valueOf(valueClass);
			}
			PolymorphicErrors.throwSubtypeNotRegistered(name, baseClass);
			throw null;
		}
		return serializer;
	}

	/**
	 * Uses an indented composer when prettyPrint is set and a plain one otherwise. It then streams
	 * o through serializer, starting in object mode.
	 */
	public static final void encodeToJson(JsonFormat json, OutputWriter writer, Serializer serializer, final Object o) {
		Intrinsics.checkNotNullParameter(json, "json");
		final WriteMode obj = WriteMode.OBJ;
		JsonValueEncoder[] array = new JsonValueEncoder[((kotlin.collections.a_2) WriteMode.h).b()];
		Object o2;
		if (json.configuration.prettyPrint) {
			o2 = new PrettyComposer(writer, json);
		}
		else {
			o2 = new Composer(writer);
		}
		new StreamingEncoder((Composer)o2, json, obj, array).encodeValue(serializer, o);
	}

	public static String mimeTypeFor(MediaFilter value) {
		if (value instanceof ImagesOnly) {
			return "image/*";
		}
		else {
			if (value instanceof AnyMedia) {
				return null;
			}
			else {
				throw new NoWhenBranchMatchedException();
			}
		}
	}

	/**
	 * Keeps the entries whose KeyState is neither hidden nor deleted, with the LinkedHashMap
	 * preserving the map's order. It then returns the keys the predicate accepts.
	 */
	public static final ArrayList filterVisibleKeys(Map map, SingleArgFunction predicate) {
		Intrinsics.checkNotNullParameter(map, "<this>");
		LinkedHashMap filtered = new LinkedHashMap();
		for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
			KeyState value = (KeyState) entry.getValue();
			// Despite its name, isVisible holds the hidden flag, so true skips the entry. A null
			// value fails the checkNotNull below.
			Boolean isVisible = value != null ? value.hidden : null;
			Intrinsics.checkNotNull(isVisible);
			if (isVisible || value.deleted) continue;
			filtered.put(entry.getKey(), entry.getValue());
		}
		Iterable keys = (Iterable) filtered.keySet();
		ArrayList filteredKeys = new ArrayList();
		for (Object key : keys) {
			if (((Boolean) predicate.invoke(key)).booleanValue()) {
				filteredKeys.add(key);
			}
		}
		return filteredKeys;
	}

	// Parses a long, saturating to Long.MIN_VALUE / Long.MAX_VALUE for overlong all-digit input
	public static final long parseLongSaturated(String str) {
		int length = str.length();
		int i = length > 0 && StringsKt.e("+-", str.charAt(0)) ? 1 : 0;
		// At most 16 characters after a sign always fit in a long, since sixteen nines is below
		// Long.MAX_VALUE, so they are parsed directly.
		if (length - i <= 16) {
			return Long.parseLong(StringsKt.B(str, "+", false) ? Substrings.drop(1, str) : str);
		}
		// Longer input is checked character by character after the sign. Any non-digit sends it to
		// Long.parseLong, which then reports the error.
		Progression range = new IndexRange(i, StringsKt.h(str), 1);
		if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
			Iterator it = range.iterator();
			while (((ProgressionIterator) it).hasNext) {
				char charAt = str.charAt(((IndexIterator) it).nextIndex());
				if ('0' <= charAt && charAt < ':') {
				} else {
					return Long.parseLong(StringsKt.B(str, "+", false) ? Substrings.drop(1, str) : str);
				}
			}
		}
		// Any all-digit string longer than 16 digits, whatever its value, becomes Long.MIN_VALUE
		// when it starts with '-' and Long.MAX_VALUE otherwise.
		return str.charAt(0) == '-' ? Long.MIN_VALUE : Long.MAX_VALUE;
	}


	// Raw durations keep the value shifted left by one; a set low bit marks milliseconds
	public static final long encodeRawDuration(long value) {
		int mode = DurationMath.mode;
		int check = DurationChecks.mode;
		// Example: 5 ms is shifted to 10 and the flag bit is added, giving 11.
		return (value << 1) + 1L;
	}

	/**
	 * Sets array[n] up to, but not including, array[n2] to null. When n is at least n2, nothing
	 * changes.
	 */
	public static final void fillNull(Object[] array, int n, final int n2) {
		Intrinsics.checkNotNullParameter(array, "<this>");
		for (int i = n; i < n2; ++i) {
			array[i] = null;
		}
	}


	/**
	 * Chooses a TopicsClient by the AdServices extension version: version 5 or higher builds it
	 * with 1, and exactly 4 builds it with 0. Below API 30 the version counts as 0, so any version
	 * under 4 returns null, and callers must handle that.
	 */
	public static final TopicsManagerFutures.Api33Ext4JavaImpl createTopicsManagerFutures(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TopicsManagerFutures.Api33Ext4JavaImpl topicsManagerFutures;

        int i;
        AdServicesVersion obj = AdServicesVersion.INSTANCE;
 
        TopicsClient obj2;

        int sdkElevation;
        Object systemService;
        TopicsManager topicsManager;
        TopicsClient obj3;

        if (Build.VERSION.SDK_INT >= 30) {
            sdkElevation = obj.extensionVersion();
        } else {
            sdkElevation = 0;
        }
        if (sdkElevation >= 5) {
            systemService = context.getSystemService(TopicsManager.class);
       
            topicsManager = (TopicsManager) systemService;
            obj2 = new TopicsClient(topicsManager, 1);

        } else {
            i = 0;
            if (Build.VERSION.SDK_INT >= 30) {
                i = obj.extensionVersion();
            }
            if (i == 4) {
                systemService = context.getSystemService(TopicsManager.class);

                topicsManager = (TopicsManager) systemService;
                obj3 = new TopicsClient(topicsManager, 0);
                obj2 = obj3;

            } else {
                obj2 = null;
            }
        }
        if (obj2 != null) {

            topicsManagerFutures = new TopicsManagerFutures.Api33Ext4JavaImpl(obj2);
        } else {
            topicsManagerFutures = null;
        }
        return topicsManagerFutures;
    }
     
    /**
     * Converts value from unit to nanoseconds and packs it with flag 0 when it fits. maxNanos is
     * the largest count of unit whose nanoseconds stay within ±4,611,686,018,426,999,999.
     * Otherwise the value is converted to milliseconds, passed through com.bumptech.glide.c_2.h
     * and packed with flag 1. Example: 3 hours is 10,800,000,000,000 ns, packed as
     * 21,600,000,000,000.
     */
    public static final long convertDuration(long value, DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        DurationUnit sourceUnit = DurationUnit.NANOSECONDS;
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        TimeUnit unitTimeUnit = unit.a;
        TimeUnit sourceTimeUnit = sourceUnit.a;
        long maxNanos = unitTimeUnit.convert(4611686018426999999L, sourceTimeUnit);
        if (-maxNanos <= value && value <= maxNanos) {
            long raw = sourceTimeUnit.convert(value, unitTimeUnit) << 1;
            int mode = DurationMath.mode;
            int check = DurationChecks.mode;
            return raw;
        } else {
            DurationUnit targetUnit = DurationUnit.MILLISECONDS;
            Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
            return encodeRawDuration(com.bumptech.glide.c_2.h(targetUnit.a.convert(value, unitTimeUnit)));
        }
    }

	/**
	 * Millisecond counts from -4,611,686,018,426 up to, but not including, 4,611,686,018,427
	 * become nanoseconds with flag 0; for example, 250 ms gives 250,000,000 ns, packed as
	 * 500,000,000. Larger counts stay in milliseconds with flag 1.
	 */
	public static final long encodeMillis(long millis) {
		long obj;
		if (-4611686018426L <= millis && millis < 4611686018427L) {
			obj = millis * 1000000 << 1;
			int mode = DurationMath.mode;
			int check = DurationChecks.mode;
		} else {
			obj = encodeRawDuration(com.bumptech.glide.c_2.h(millis));
		}
		return obj;
	}


	/**
	 * With no group, a single key returns the mapped group itself, and several keys build a new
	 * ItemGroup holding each mapped group; a null or empty key array returns null. With a group,
	 * each mapped group is added to it and that same group is returned. A key absent from map
	 * passes null to add.
	 */
	public static ItemGroup combineSelectedItems(ItemGroup group, String[] array, Map map) {
		if (group == null) {
			if (array != null) {
				final int length = array.length;
				if (length != 1) {
					if (length > 1) {
						group = new ItemGroup();
						for (int length2 = array.length, i = 0; i < length2; ++i) {
							group.add((ItemGroup)map.get(array[i]));
						}
						return group;
					}
				}
				else {
					return (ItemGroup)map.get(array[0]);
				}
			}
		}
		else if (array != null && array.length == 1) {
			group.add((ItemGroup)map.get(array[0]));
		}
		else if (array != null && array.length > 1) {
			for (int length3 = array.length, j = 0; j < length3; ++j) {
				group.add((ItemGroup)map.get(array[j]));
			}
		}
		return group;
	}

	/**
	 * Stores owner as a view tag under the saved-state registry owner id, replacing any earlier
	 * one; a null owner leaves the tag null.
	 */
	public static final void setViewTreeSavedStateRegistryOwner(View view, RegistryOwner owner) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		view.setTag(R.id.view_tree_saved_state_registry_owner, (Object)owner);
	}



}
