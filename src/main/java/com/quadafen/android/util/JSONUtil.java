/*
 * Utility functions for building, reading, merging and serializing org.json objects, where each
 * checked JSONException is rethrown as the unchecked JSONRuntimeException. Every typed set,
 * trySet, optSet and setRequired call goes through doTrySet, which computes the value from a
 * supplier, checks that its type is allowed in JSON, and then writes it. If the supplier or the
 * write fails, the property is left alone or given the fallback value, and a warning is logged.
 * JSONObjectBuilder wraps one JSONObject and forwards its chained calls to these static setters.
 * The opt* readers return an Optional instead of a default value when a property is missing.
 */
package com.quadafen.android.util;

import android.support.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.quadafen.functional.BooleanSupplier;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.DoubleSupplier;
import com.quadafen.functional.LongSupplier;
import com.quadafen.functional.Optional;
import com.quadafen.functional.StringSupplier;
import com.quadafen.functional.Supplier;
import com.quadafen.io.StreamUtil;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.BatchException;
import com.quadafen.net.HttpService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, and the private constructor stops the class from being instantiated.
 */
public final class JSONUtil {
	/**
	 * Log tag for the warnings doTrySet writes when computing or writing a property fails.
	 */
	private final static String TAG = JSONUtil.class.getName();

	public static String asString(JSONObject json) {
		try {
			// pretty-print the json with an indentation of 4
			return (json instanceof JSONObject)
				   ? JSONObjectInstrumentation.toString(json, 4)
				   : json.toString(4);
		} catch (JSONException e) {
			// The checked exception is wrapped so that callers need no throws clause.
			throw new JSONRuntimeException(e);
		}
	}

	public static JSONObject fromString(String json) {
		try {
			// Parses through the instrumentation wrapper; malformed text ends as
			// JSONRuntimeException.
			return JSONObjectInstrumentation.init(json);
		} catch (JSONException e) {
			throw new JSONRuntimeException(e);
		}
	}

	/**
	 * Convenience function to create a single string key/value pair JSON object
	 */
	public static String singletonObject(String key, String value) {
		// Returns the serialized text, not the JSONObject, so callers get a ready-to-send string.
		return asString(newObject()
							.set(key, value)
							.build());
	}

	/**
	 * Convenience function to create a single boolean key/value pair JSON object
	 */
	public static String singletonObject(String key, boolean value) {
		return asString(newObject()
							.set(key, value)
							.build());
	}

	/**
	 * Read JSON from file
	 */
	public static JSONObject fromFile(File file) {
		// The file must hold one serialized String object, as toFile writes it; the cast fails for
		// any other stored type.
		return fromString((String) StreamUtil.readSingleObject(file));
	}

	/**
	 * Save JSON to file
	 */
	public static void toFile(File file, JSONObject json) {
		// Stores the pretty-printed text from asString, which fromFile reads back and parses
		// again.
		StreamUtil.writeSingleObject(file, JSONUtil.asString(json));
	}

	public static JSONObjectBuilder newObject() {
		return new JSONObjectBuilder();
	}

	/**
	 * Reads the whole response body as text and parses it as one JSON object.
	 */
	public static JSONObject getJSON(HttpService.Request get) {
		return fromString(get.asString());
	}

	/**
	 * Each typed overload routes through doTrySet with no fallback, so a value whose type JSON
	 * does not accept throws IllegalArgumentException. A null String or JSONObject also fails that
	 * check, so use setNull to store JSON null.
	 */
	public static JSONObject set(@NonNull JSONObject json, @NonNull String property, JSONObject value) {
		return doTrySet(json, property, () -> value);
	}

	public static JSONObject set(@NonNull JSONObject json, @NonNull String property, JSONArray value) {
		return doTrySet(json, property, () -> value);
	}

	public static JSONObject set(@NonNull JSONObject json, @NonNull String property, String value) {
		return doTrySet(json, property, () -> value);
	}

	public static JSONObject set(@NonNull JSONObject json, @NonNull String property, int value) {
		return doTrySet(json, property, () -> value);
	}

	public static JSONObject set(@NonNull JSONObject json, @NonNull String property, long value) {
		return doTrySet(json, property, () -> value);
	}

	public static JSONObject set(@NonNull JSONObject json, @NonNull String property, double value) {
		return doTrySet(json, property, () -> value);
	}

	public static JSONObject set(@NonNull JSONObject json, @NonNull String property, boolean value) {
		return doTrySet(json, property, () -> value);
	}

	public static JSONObject set(@NonNull JSONObject json, @NonNull String property, Number value) {
		return doTrySet(json, property, () -> value);
	}

	public static JSONObject setNull(@NonNull JSONObject json, @NonNull String property) {
		// JSONObject.NULL is the sentinel that serializes as null and passes isValidJSONValue.
		return doTrySet(json, property, () -> JSONObject.NULL);
	}

	public static <T> JSONObject optSet(@NonNull JSONObject json, @NonNull String property, Optional<T> optional) {
		// An empty optional writes nothing, so the property stays absent or keeps its old value.
		optional.with(value -> doTrySet(json, property, () -> value));

		return json;
	}

	public static <T> JSONObject setRequired(@NonNull JSONObject json, @NonNull String property, Optional<T> optional) {
		// Unlike optSet, the empty case writes JSONObject.NULL, so the key is always present in
		// the output.
		optional.with(value -> doTrySet(json, property, () -> value))
				.orElseDo(() -> setNull(json, property));

		return json;
	}

	public static JSONObject trySet(@NonNull JSONObject json, @NonNull String property, StringSupplier value) {
		// The supplier may throw; doTrySet catches the RuntimeException, logs it and leaves the
		// property unset. A StringSupplier is passed as it is, while the other kinds are adapted
		// with value::get.
		return doTrySet(json, property, value);
	}

	public static JSONObject trySet(@NonNull JSONObject json, @NonNull String property, LongSupplier value) {
		return doTrySet(json, property, value::get);
	}

	public static JSONObject trySet(@NonNull JSONObject json, @NonNull String property, DoubleSupplier value) {
		return doTrySet(json, property, value::get);
	}

	public static JSONObject trySet(@NonNull JSONObject json, @NonNull String property, BooleanSupplier value) {
		return doTrySet(json, property, value::get);
	}

	public static JSONObject trySet(@NonNull JSONObject json, @NonNull String property, StringSupplier value, String fallbackValue) {
		// With a fallback, a failing supplier such as () -> Long.parseLong("x") leads to the
		// fallback being written instead of no value at all.
		return doTrySet(json, property, value, fallbackValue);
	}

	public static JSONObject trySet(@NonNull JSONObject json, @NonNull String property, LongSupplier value, long fallbackValue) {
		return doTrySet(json, property, value::get, fallbackValue);
	}

	public static JSONObject trySet(@NonNull JSONObject json, @NonNull String property, DoubleSupplier value, double fallbackValue) {
		return doTrySet(json, property, value::get, fallbackValue);
	}

	public static JSONObject trySet(@NonNull JSONObject json, @NonNull String property, BooleanSupplier value, boolean fallbackValue) {
		return doTrySet(json, property, value::get, fallbackValue);
	}

	private static <T> JSONObject doTrySet(@NonNull JSONObject json, @NonNull String property, Supplier<T> value) {
		// A null fallback means that no fallback is written after a failure.
		return doTrySet(json, property, value, null);
	}

	/**
	 * Returns the same json instance it was given, so calls can be chained or nested.
	 */
	private static <T> JSONObject doTrySet(@NonNull JSONObject json, @NonNull String property, Supplier<T> value, T fallbackValue) {
		T candidate;
		try {
			// The value is computed here first, so that a failing supplier can be caught before
			// anything is written.
			candidate = value.get();
		} catch (RuntimeException e) {
			PLog.w(TAG, "Failed to compute property", e);

			if (fallbackValue != null) {
				// The fallback is written through a nested call with a null fallback, so the
				// recursion stops after one level.
				doTrySet(json, property, () -> fallbackValue, null);
			}

			return json;
		}

		// A null candidate is not an instance of any allowed type and is not JSONObject.NULL, so
		// it throws here rather than being logged.
		if (!isValidJSONValue(candidate)) {
			throw new IllegalArgumentException("JSON value must be one of the following types: JSONObject, JSONArray, String, Number, Boolean, NULL");
		}

		// on failure, log and write the fallback value if one was given
		try {
			json.put(property, value.get());
		} catch (JSONException | RuntimeException e) {
			PLog.w(TAG, "Failed to write property", e);

			if (fallbackValue != null) {
				doTrySet(json, property, () -> fallbackValue, null);
			}
		}

		return json;
	}

	/**
	 * Lists the value types that org.json stores as they are; Integer, Long and Double count as
	 * Number.
	 */
	private static <T> boolean isValidJSONValue(T value) {
		return value instanceof JSONObject ||
			   value instanceof JSONArray ||
			   value instanceof String ||
			   value instanceof Number ||
			   value instanceof Boolean ||
			   value == JSONObject.NULL;
	}

	public static String getString(@NonNull JSONObject json, @NonNull String property) {
		try {
			// A missing key throws JSONException; any present value, including numbers and
			// booleans, is returned as its toString text.
			return json.get(property).toString();
		} catch (JSONException e) {
			throw new JSONRuntimeException(e);
		}
	}

	/**
	 * Throws when the key is missing or its value is not an object.
	 */
	public static JSONObject getJSONObject(@NonNull JSONObject json, @NonNull String property) {
		try {
			return json.getJSONObject(property);
		} catch (JSONException e) {
			throw new JSONRuntimeException(e);
		}
	}

	/**
	 * Sets the properties into json with the same values from from json
	 */
	public static void copy(JSONObject from, JSONObject to, String... properties) {
		// Errors are collected so that every property is attempted before any failure is reported.
		List<Exception> exceptions = new ArrayList<>(0);

		for (String property : properties) {
			try {
				// opt gives null for a missing key and putOpt ignores a null value, so absent
				// properties are skipped and not written as JSON null.
				to.putOpt(property, from.opt(property));
			} catch (JSONException e) {
				exceptions.add(e);
			}
		}

		if (!exceptions.isEmpty()) {
			// Reports all failed properties together after the loop, while the successful copies
			// stay in place.
			throw new BatchException(exceptions.toArray(new JSONException[0]));
		}
	}

	/**
	 * Merges json objects into a single json object with all of the input objects merged into it. Only objects and arrays are merged
	 */
	public static JSONObject merge(JSONObject... inputJsons) {
		// A null or empty argument list yields a new empty object.
		if (inputJsons == null) {
			return newObject().build();
		}

		if (inputJsons.length == 0) {
			return newObject().build();
		}

		if (inputJsons.length == 1) {
			// A single input is returned as the same instance, not as a new object.
			return inputJsons[0];
		}

		try {
			// The first input's keys are copied into a new top-level object, so that the first
			// input is not changed at its top level.
			JSONObject mergedJson = new JSONObject(inputJsons[0], convertToStringArray(inputJsons[0].names()));

			// Later inputs are applied in order, so a later scalar value overwrites an earlier
			// one.
			for (JSONObject identifiersJson : Arrays.copyOfRange(inputJsons, 1, inputJsons.length)) {
				for (String key : convertToStringArray(identifiersJson.names())) {
					Object value = identifiersJson.get(key);

					// A new key, or a key whose value class differs, is simply overwritten. For
					// example, "a":1 followed by "a":"x" gives "a":"x".
					if (!mergedJson.has(key) || (mergedJson.get(key).getClass() != value.getClass())) {
						mergedJson.put(key, value);
					} else if (value instanceof JSONObject) {
						// Nested objects are merged recursively. For example, {"b":{"x":1}} and
						// {"b":{"y":2}} give {"b":{"x":1,"y":2}}.
						mergedJson.put(key, merge(mergedJson.getJSONObject(key), (JSONObject) value));
					} else if (value instanceof JSONArray) {
						// Arrays are concatenated rather than replaced. For example, [1] and [2]
						// give [1,2].
						mergedJson.put(key, concatArray(mergedJson.getJSONArray(key), (JSONArray) value));
					} else {
						mergedJson.put(key, value);
					}
				}
			}

			return mergedJson;
		} catch (JSONException e) {
			throw new JSONRuntimeException(e);
		}
	}

	public static String[] convertToStringArray(JSONArray jsonArray) {
		// JSONObject.names() returns null for an object with no keys, so null is treated as an
		// empty list.
		if (jsonArray == null) {
			return new String[0];
		}

		try {
			String[] result = new String[jsonArray.length()];

			for (int i = 0; i < jsonArray.length(); i++) {
				result[i] = jsonArray.getString(i);
			}

			return result;
		} catch (JSONException e) {
			throw new JSONRuntimeException(e);
		}
	}

	public static JSONArray concatArray(JSONArray... arrays) {
		try {
			JSONArray result = new JSONArray();

			for (JSONArray arr : arrays) {
				// Elements are appended in argument order, and the input arrays are not changed.
				for (int i = 0; i < arr.length(); i++) {
					result.put(arr.get(i));
				}
			}

			return result;
		} catch (JSONException e) {
			throw new JSONRuntimeException(e);
		}
	}

	/**
	 * @return {@link JSONObject#optString(String)} as long
	 */
	public static long optStringToLong(JSONObject json, String property) {
		try {
			// optString gives "" for a missing key, which fails parsing and returns 0. A value too
			// large for a long also returns 0.
			return Long.parseLong(json.optString(property));
		} catch (NumberFormatException e) {
			return 0L;
		}
	}

	/**
	 * @param json         json object with a string value
	 * @param property     string value that holds a number's string literal
	 * @param defaultValue fallback value when the given string can't be parsed to a long
	 * @return {@link JSONObject#optString(String)} as long
	 */
	public static long optStringToLong(JSONObject json, String property, long defaultValue) {
		try {
			// The default is passed as text, so a missing key parses back to defaultValue, and an
			// unparsable value returns it through the catch.
			return Long.parseLong(json.optString(property, String.valueOf(defaultValue)));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * @return {@link JSONObject#optString(String)} as int
	 */
	public static int optStringToInteger(JSONObject json, String property) {
		try {
			return Integer.parseInt(json.optString(property));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * @param json         json object with a string value
	 * @param property     string value that holds a number's string literal
	 * @param defaultValue fallback value when the given string can't be parsed to an int
	 * @return {@link JSONObject#optString(String)} as int
	 */
	public static int optStringToInteger(JSONObject json, String property, int defaultValue) {
		try {
			// Same as the long variant. For example, "12" gives 12, while "1.5" or "abc" give
			// defaultValue.
			return Integer.parseInt(json.optString(property, String.valueOf(defaultValue)));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static Optional<Integer> optInteger(JSONObject json, String property) {
		// has is true even for a stored JSON null, and optInt then yields 0. A non-numeric value
		// also yields 0, not an empty result.
		return (json.has(property))
			   ? Optional.of(json.optInt(property))
			   : Optional.empty();
	}

	public static Optional<Double> optDouble(JSONObject json, String property) {
		return (json.has(property))
			   ? Optional.of(json.optDouble(property))
			   : Optional.empty();
	}

	public static Optional<Boolean> optBoolean(JSONObject json, String property) {
		return (json.has(property))
			   ? Optional.of(json.optBoolean(property))
			   : Optional.empty();
	}

	public static Optional<String> optString(JSONObject json, String property) {
		if (!json.has(property)) {
			return Optional.empty();
		}

		Object obj = json.opt(property);

		// A stored JSON null counts as absent, while numbers and booleans are returned as their
		// text, for example 5 becomes "5".
		return (obj == JSONObject.NULL)
			   ? Optional.empty()
			   : Optional.of(obj.toString());
	}

	public static Optional<JSONObject> optObject(JSONObject json, String property) {
		return (json.has(property))
			   ? Optional.of(json.optJSONObject(property))
			   : Optional.empty();
	}

	public static Optional<String> optNonemptyString(JSONObject json, String property) {
		// Builds on optString and maps an empty string to null through transform, so "" is treated
		// like a missing value.
		return optString(json, property)
				.transform(s -> s.isEmpty() ? null : s);
	}

	private JSONUtil() {
		// no construct
	}

	/**
	 * Convenience class to build JSON
	 */
	public static class JSONObjectBuilder {
		/**
		 * The one object that every setter changes, and that build hands out.
		 */
		private final JSONObject json;

		public JSONObjectBuilder() {
			this.json = new JSONObject();
		}

		public JSONObjectBuilder set(@NonNull String property, JSONObject value) {
			JSONUtil.set(json, property, value);
			return this;
		}

		public JSONObjectBuilder set(@NonNull String property, JSONArray value) {
			JSONUtil.set(json, property, value);
			return this;
		}

		public JSONObjectBuilder set(@NonNull String property, String value) {
			JSONUtil.set(json, property, value);
			return this;
		}

		public JSONObjectBuilder set(@NonNull String property, int value) {
			JSONUtil.set(json, property, value);
			return this;
		}

		public JSONObjectBuilder set(@NonNull String property, long value) {
			JSONUtil.set(json, property, value);
			return this;
		}

		public JSONObjectBuilder set(@NonNull String property, double value) {
			JSONUtil.set(json, property, value);
			return this;
		}

		public JSONObjectBuilder set(@NonNull String property, boolean value) {
			JSONUtil.set(json, property, value);
			return this;
		}

		public JSONObjectBuilder set(@NonNull String property, Number value) {
			JSONUtil.set(json, property, value);
			return this;
		}

		public JSONObjectBuilder set(@NonNull String property, JSONObjectBuilder value) {
			// Builds the nested builder's object and stores it as a JSONObject value.
			return set(property, value.build());
		}

		public JSONObjectBuilder trySet(@NonNull String property, StringSupplier value) {
			JSONUtil.trySet(json, property, value);
			return this;
		}

		public JSONObjectBuilder trySet(@NonNull String property, LongSupplier value) {
			JSONUtil.trySet(json, property, value);
			return this;
		}

		public JSONObjectBuilder trySet(@NonNull String property, DoubleSupplier value) {
			JSONUtil.trySet(json, property, value);
			return this;
		}

		public JSONObjectBuilder trySet(@NonNull String property, BooleanSupplier value) {
			JSONUtil.trySet(json, property, value);
			return this;
		}

		// Optionals

		public JSONObjectBuilder optSetString(@NonNull String property, Optional<String> val) {
			JSONUtil.optSet(json, property, val);

			return this;
		}

		public JSONObjectBuilder optSetInt(@NonNull String property, Optional<Integer> val) {
			JSONUtil.optSet(json, property, val);

			return this;
		}

		public JSONObjectBuilder optSetLong(@NonNull String property, Optional<Long> val) {
			JSONUtil.optSet(json, property, val);

			return this;
		}

		public JSONObjectBuilder optSetFloat(@NonNull String property, Optional<Float> val) {
			JSONUtil.optSet(json, property, val);

			return this;
		}

		public JSONObjectBuilder optSetDouble(@NonNull String property, Optional<Double> val) {
			JSONUtil.optSet(json, property, val);

			return this;
		}

		public JSONObjectBuilder optSetBoolean(@NonNull String property, Optional<Boolean> val) {
			JSONUtil.optSet(json, property, val);

			return this;
		}

		// Required Optionals

		public JSONObjectBuilder setRequiredString(@NonNull String property, Optional<String> val) {
			JSONUtil.setRequired(json, property, val);

			return this;
		}

		public JSONObjectBuilder setRequiredInt(@NonNull String property, Optional<Integer> val) {
			JSONUtil.setRequired(json, property, val);

			return this;
		}

		public JSONObjectBuilder setRequiredLong(@NonNull String property, Optional<Long> val) {
			JSONUtil.setRequired(json, property, val);

			return this;
		}

		public JSONObjectBuilder setRequiredFloat(@NonNull String property, Optional<Float> val) {
			JSONUtil.setRequired(json, property, val);

			return this;
		}

		public JSONObjectBuilder setRequiredDouble(@NonNull String property, Optional<Double> val) {
			JSONUtil.setRequired(json, property, val);

			return this;
		}

		public JSONObjectBuilder setRequiredBoolean(@NonNull String property, Optional<Boolean> val) {
			JSONUtil.setRequired(json, property, val);

			return this;
		}

		// JSONObject compatibility

		public JSONObjectBuilder setNull(@NonNull String property) {
			JSONUtil.setNull(json, property);

			return this;
		}

		// Other

		public JSONObjectBuilder with(Consumer<JSONObjectBuilder> consumer) {
			// Lets a caller run conditional or grouped setters without breaking the chain.
			consumer.accept(this);
			return this;
		}

		public JSONObject build() {
			// Returns the live instance, so any later setter call on this builder also changes the
			// object that was already returned.
			return json;
		}
	}

	/**
	 * Used to wrap {@link JSONException}
	 */
	@SuppressWarnings("InstanceVariableOfConcreteClass")
	public static class JSONRuntimeException extends RuntimeException {
		/**
		 * Fixed serial id for the Serializable contract of the exception.
		 */
		private static final long serialVersionUID = -7541633027666356268L;

		public JSONRuntimeException(Throwable cause) {
			// Keeps the JSONException as the cause, so its message and stack trace stay available.
			super(cause);
		}
	}
}
