/*
 * Decides which network-request events match JSON rule conditions and trims the headers and bodies
 * reported for them. Rule arrays become (required, optional) pairs through
 * getPatternSetFromConditions. isPatternInConditions and matchPatternWithKey test those pairs
 * through evaluateGroupConditions, which recurses over "and"/"or" groups down to
 * evaluateSingleCondition and compareValues. collectAttributes uses a separate matcher,
 * matchesConditions with compareValuesCollectAttrs, to choose a collect rule. It then keeps only
 * the listed header names and dotted body paths through filterMapFields and
 * filterJsonObjectFields, and addTraceparentHeaderImplicitly may put back the app's traceparent
 * header. Most evaluation and filtering methods catch any exception, log it and return false, an
 * empty object or a partial result instead of throwing.
 */
package com.conviva.instrumentation.tracker;

import android.util.Log;
import android.util.Pair;

import com.conviva.apptracker.internal.tracker.Logger;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

  /**
   * Log tag for every log call in the class except the one in generateTraceparent, which passes
   * its own tag.
   */
  public static final String TAG = Utils.class.getSimpleName();

  /**
   * Adds no behavior to JSONObject, and both subclasses below only forward to its constructors, so
   * they differ from it in type alone.
   */
  public static class Conditions extends JSONObject {
    public Conditions() {
      super();
    }

    public Conditions(String jsonString) throws JSONException {
      super(jsonString);
    }
  }
  ;

  public static class BlockConditions extends Conditions {
    public BlockConditions() {
      super();
    }

    public BlockConditions(String jsonString) throws JSONException {
      super(jsonString);
    }
  }
  ;

  public static class CollectConditions extends Conditions {
    public CollectConditions() {
      super();
    }

    public CollectConditions(String jsonString) throws JSONException {
      super(jsonString);
    }
  }
  ;

  /**
   * Removes the query string from a URL
   *
   * @param url The URL to process
   * @return The URL without query string
   */
  public static String removeQueryString(String url) {
    int queryStart = url.indexOf('?');
    return queryStart != -1 ? url.substring(0, queryStart) : url;
  }

  /**
   * Truncates a string to a specified length and adds ellipsis if needed
   *
   * @param text The text to truncate
   * @param limit The maximum length
   * @return The truncated string with ellipsis if needed, empty string if limit is invalid
   */
  public static String truncateString(String text, int limit) {
    // A zero or negative limit yields an empty string rather than throwing.
    if (limit <= 0) {
      Log.d(TAG, "truncateString: Invalid limit");
      return "";
    }

    // A truncated result is exactly limit characters long, with the ellipsis included:
    // "abcdefghij" with limit 8 gives "abcde...".
    return text.length() > limit ? text.substring(0, limit - 3) + "..." : text;
  }

  /**
   * Adds traceparent header to the final attributes if conditions are met. This method acts as a
   * helper for collectAttributes method. It determines if the traceparent header should be added to
   * the final attributes map based on certain conditions. If conditions are met, it adds the
   * traceparent header to the request headers in final attributes.
   *
   * @param inputPayload Original payload attributes map.
   * @param finalAttributes The resulting attributes map after processing the original payload.
   */
  private static void addTraceparentHeaderImplicitly(
      Map<String, Object> inputPayload, Map<String, Object> finalAttributes) {
    // Any failure is only logged, so finalAttributes keeps whatever was already put into it.
    try {
      String traceparentHeaderValue = null;
      String targetUrl = null;

      // Get targetUrl from final attributes
      if (finalAttributes.containsKey("targetUrl")) {
        Object tUrl = finalAttributes.get("targetUrl");
        // isNonEmptyString also rejects the text "null", so such a targetUrl counts as absent and
        // no header is added.
        if (tUrl instanceof String && isNonEmptyString(tUrl.toString())) {
          targetUrl = tUrl.toString();
        }
      }

      // Get traceparent header content from inputPayload attributes
      if (inputPayload.containsKey("rqh")) {
        Object requestHeaders = inputPayload.get("rqh");
        // The header collection is read only when it is a HashMap; other map types or a JSONObject
        // under "rqh" leave traceparentHeaderValue null.
        if (requestHeaders instanceof HashMap) {
          HashMap<String, Object> headersMap = (HashMap<String, Object>) requestHeaders;
          if (headersMap.containsKey("traceparent")) {
            Object tp = headersMap.get("traceparent");
            if (tp instanceof String && isNonEmptyString((String) tp)) {
              traceparentHeaderValue = (String) tp;
            }
          }
        }
      }

      // If traceparent is allowed, add to final attributes
      if (targetUrl != null && NetworkRequestConfig.isAllowedToAddTraceparentHeader(targetUrl)) {
        // Get existing rqh attributes in final attributes object
        JSONObject requestHeaderAttributes =
            finalAttributes.containsKey("rqh")
                    && finalAttributes.get("rqh") instanceof JSONObject
                ? (JSONObject) finalAttributes.get("rqh")
                : new JSONObject();

        // Add traceparent to rqh if not present
        if (!requestHeaderAttributes.has("traceparent") && traceparentHeaderValue != null) {
          // The value is the one the app sent. If it sent none, nothing is added.
          requestHeaderAttributes.put("traceparent", traceparentHeaderValue);
        }
        // An empty object is never written back, so a payload without a filtered "rqh" does not
        // gain an empty one; when "rqh" was already a JSONObject, the put just stores the same,
        // now updated, instance again.
        if (requestHeaderAttributes.length() > 0) {
          finalAttributes.put("rqh", requestHeaderAttributes);
        }
      }
    } catch (Exception exception) {
      // Swallowing the exception keeps collectAttributes returning its filtered map even when this
      // step fails.
      Logger.d(
          TAG,
          "Exception in addTraceparentHeaderImplicitly :: "
              + exception.getLocalizedMessage());
    }
  }

  /**
   * Collects attributes from the input payload based on matching conditions.
   *
   * @param inputPayload Map containing input attributes to process.
   * @param collectConditions JSONArray of collect conditions to filter attributes.
   * @return HashMap containing the collected attributes.
   */
  public static HashMap<String, Object> collectAttributes(
      Map<String, Object> inputPayload, JSONArray collectConditions) {
    // The body and header keys ("rsb", "rqb", "rsh", "rqh") that a collect rule must whitelist;
    // every other payload key is copied as is.
    List<String> allCollectAttrsKeys =
        new ArrayList<>(Arrays.asList("rsb", "rqb", "rsh", "rqh"));
    HashMap<String, Object> filteredInputPayload = new HashMap<>();
    // A null or empty rule array skips matching and goes straight to the default copy below, which
    // drops all four body and header keys.
    if (collectConditions != null && collectConditions.length() > 0) {
      try {
        // Rules are tried in array order, and within a rule its inner conditions in order; the
        // first inner condition that matches decides the result and returns at once.
        for (int index = 0; index < collectConditions.length(); index++) {
          JSONObject collectConditionJsonObject = collectConditions.getJSONObject(index);
          // A rule without a "conditions" array can never be chosen.
          if (collectConditionJsonObject.has("conditions")) {
            JSONArray innerConditions = collectConditionJsonObject.getJSONArray("conditions");
            for (int i = 0; i < innerConditions.length(); i++) {
              JSONObject innerCondition = innerConditions.getJSONObject(i);
              if (Utils.matchesConditions(inputPayload, innerCondition)) {
                // Non-collect keys are copied unchanged by the else branch. A collect key is kept
                // only when the chosen rule lists it with a non-empty array and filtering leaves
                // something.
                for (Map.Entry<String, Object> entry : inputPayload.entrySet()) {
                  String key = entry.getKey();
                  if (allCollectAttrsKeys.contains(key) && inputPayload.containsKey(key)) {
                    try {
                      // If the rule lacks this key, or its value is not a JSONArray, the body or
                      // header entry is left out of the result.
                      if (collectConditionJsonObject.has(key)
                          && collectConditionJsonObject.get(key) instanceof JSONArray) {
                        JSONArray requiredValue =
                            (JSONArray) collectConditionJsonObject.get(key);
                        if (requiredValue.length() > 0) {
                          switch (key) {
                            case "rsh": // Fall through intentional case block
                            case "rqh":
                              Object inputHeaders = inputPayload.get(key);
                              if (inputHeaders instanceof HashMap) {
                                // Headers are copied into a fresh map before filtering.
                                // filterMapFields lowercases the wanted names, so only lowercase
                                // header keys can match: ["Content-Type"] keeps "content-type".
                                HashMap<String, Object> inputValue =
                                    new HashMap<>(((HashMap<String, Object>) inputHeaders).size());
                                for (Map.Entry<String, Object> headerEntry :
                                    ((HashMap<String, Object>) inputHeaders).entrySet()) {
                                  inputValue.put(headerEntry.getKey(), headerEntry.getValue());
                                }
                                JSONObject payloadUsingPath =
                                    filterMapFields(inputValue, requiredValue, false);
                                if (payloadUsingPath.length() > 0) {
                                  filteredInputPayload.put(key, payloadUsingPath);
                                }
                              }
                              break;
                            case "rsb": // Fall through intentional case block
                            case "rqb":
                              // A non-String body throws ClassCastException here. The inner catch
                              // logs it and drops only this key, and the other entries are still
                              // processed.
                              String responseBody = (String) inputPayload.get(key);
                              if (responseBody != null) {
                                JSONObject payloadUsingPath =
                                    filterJsonObjectFields(responseBody, requiredValue);
                                if (payloadUsingPath.length() > 0) {
                                  filteredInputPayload.put(key, payloadUsingPath);
                                }
                              }
                              break;
                          }
                        }
                      }
                    } catch (Exception collectAttrsInsideException) {
                      // Catching here, inside the entry loop, keeps one bad body or header from
                      // discarding the rest of the payload.
                      Logger.d(
                          TAG,
                          "Exception in collectAttributes inside :: "
                              + collectAttrsInsideException.getLocalizedMessage());
                    }
                  } else {
                    filteredInputPayload.put(key, inputPayload.get(key));
                  }
                }
                // Runs after filtering so a traceparent header removed by the rule's header
                // whitelist can be restored.
                addTraceparentHeaderImplicitly(inputPayload, filteredInputPayload);
                return filteredInputPayload;
              }
            }
          }
        }
      } catch (Exception collectAttributesOutsideException) {
        // An outer failure, such as a rule element that is not a JSONObject, stops matching. The
        // method then falls through to the default copy, which replaces any partial result when
        // the input is non-empty.
        Logger.d(
            TAG,
            "Exception in collectAttributes outside :: "
                + collectAttributesOutsideException.getLocalizedMessage());
      }
    }
    // Copy inputPayload to filteredInputPayload
    HashMap<String, Object> inputPayloadCopy = new HashMap<>(inputPayload);
    // Default path when no rule matched. For {targetUrl, rsc, rqh, rsb} it yields {targetUrl,
    // rsc}, before a traceparent header may be added back.
    if (!inputPayloadCopy.isEmpty()) {
      filteredInputPayload = new HashMap<>(inputPayloadCopy.size());
      for (Map.Entry<String, Object> entry : inputPayloadCopy.entrySet()) {
        filteredInputPayload.put(entry.getKey(), entry.getValue());
      }
      // Remove the body and header attributes
      for (String collectAttrsKey : allCollectAttrsKeys) {
        filteredInputPayload.remove(collectAttrsKey);
      }
    }
    // Even with no matching rule, a permitted target URL can still receive the app's traceparent
    // under "rqh".
    addTraceparentHeaderImplicitly(inputPayload, filteredInputPayload);
    return filteredInputPayload;
  }

  /**
   * Compares two values using the specified comparison operator.
   *
   * @param actualValue The first value to compare.
   * @param operator The comparison operator.
   * @param expectedValue The second value to compare.
   * @return True if the comparison is successful, false otherwise.
   */
  public static boolean compareValues(Object actualValue, String operator, Object expectedValue) {
    try {
      // Wildcard check
      if (actualValue instanceof String && expectedValue instanceof String) {
        String expectedStr = (String) expectedValue;
        // Surrounding whitespace is ignored, so " * " is a wildcard. It applies only when both
        // values are Strings, before the operator is even read.
        if ((!expectedStr.trim().isEmpty()) && expectedStr.trim().equals("*")) {
          return true;
        }
      }

      // Operators are case-insensitive here ("EQUAL" works). A null operator throws and is caught,
      // giving false.
      operator = operator.toLowerCase(Locale.ROOT);
      switch (operator) {
        case "equal":
        case "==":
          {
            // Equality lists, wildcards and numeric comparison are handled in handleEquality.
            return handleEquality(actualValue, expectedValue, true);
          }
        case "!=":
          {
            return handleEquality(actualValue, expectedValue, false);
          }
        case "<":
        case ">":
          {
            double actualNum = toDouble(actualValue);
            double expectedNum = toDouble(expectedValue);
            return ">".equals(operator)
                ? actualNum > expectedNum
                : actualNum < expectedNum;
          }
        case ">=":
          {
            return toDouble(actualValue) >= toDouble(expectedValue);
          }
        case "<=":
          {
            return toDouble(actualValue) <= toDouble(expectedValue);
          }
        case "contains":
          {
            return evaluateContains(actualValue, expectedValue);
          }
        // Both operators share one helper, with the flag choosing prefix or suffix matching.
        case "sw":
        case "ew":
          {
            boolean isStartsWith = "sw".equals(operator);
            return evaluateStartsAndEndsWith(actualValue, expectedValue, isStartsWith);
          }
      }
    } catch (Exception e) {
      Logger.d(TAG, "Exception in compareValues (operator=" + operator + ") :: " + e.getLocalizedMessage());
    }
    // Unknown operators fall out of the switch and count as no match.
    return false;
  }

  /**
   * Used only by matchesConditions. Unlike compareValues, the operator is not lowercased, ordering
   * needs two Integers, equality uses plain equals (Integer 200 differs from Long 200), and
   * contains ignores case.
   */
  private static boolean compareValuesCollectAttrs(
      Object inputValue, String operator, Object collectValue) {
    try {
      // Wildcard check
      if (inputValue instanceof String && collectValue instanceof String) {
        String collectValueStr = (String) collectValue;
        if ((!collectValueStr.trim().isEmpty()) && collectValueStr.trim().equals("*")) {
          return true;
        }
      }
      switch (operator) {
        case "equal":
        case "==":
          {
            // A null input value makes equals throw. The catch turns that into false, for "!=" as
            // well.
            return inputValue.equals(collectValue);
          }
        case "!=":
          {
            return !inputValue.equals(collectValue);
          }
        case ">":
          {
            // Ordering comparisons on anything other than two Integers break out of the switch and
            // return false.
            if (inputValue instanceof Integer && collectValue instanceof Integer) {
              return (int) inputValue > (int) collectValue;
            }
            break;
          }
        case "<":
          {
            if (inputValue instanceof Integer && collectValue instanceof Integer) {
              return (int) inputValue < (int) collectValue;
            }
            break;
          }
        case ">=":
          {
            if (inputValue instanceof Integer && collectValue instanceof Integer) {
              return (int) inputValue >= (int) collectValue;
            }
            break;
          }
        case "<=":
          {
            if (inputValue instanceof Integer && collectValue instanceof Integer) {
              return (int) inputValue <= (int) collectValue;
            }
            break;
          }
        case "contains":
          {
            if (inputValue instanceof String && collectValue instanceof String) {
              // An empty search string never matches here.
              return !((String) collectValue).isEmpty()
                  && ((String) inputValue)
                      .toLowerCase()
                      .contains(((String) collectValue).toLowerCase());
            } else {
              // Non-String operands are compared as text, so input 404 with collect value 40
              // matches because "404" contains "40".
              return inputValue
                  .toString()
                  .toLowerCase()
                  .contains(collectValue.toString().toLowerCase());
            }
          }
      }
    } catch (Exception e) {
      Logger.d(TAG, "Exception in compareValuesCollectAttrs (operator=" + operator + ") :: " + e.getLocalizedMessage());
    }
    return false;
  }

  /**
   * Case-sensitive text search on actualValue.toString(), so numbers are searched as their digits.
   */
  private static boolean evaluateContains(Object actualValue, Object expectedValue) {
    if (actualValue == null || expectedValue == null) {
      return false;
    }

    try {
      String actualStr = actualValue.toString();

      if (expectedValue instanceof String) {
        String expectedStr = (String) expectedValue;
        // An empty String expected value never matches.
        return !expectedStr.isEmpty() && actualStr.contains(expectedStr);
      } else if (expectedValue instanceof JSONArray) {
        JSONArray expectedArr = (JSONArray) expectedValue;
        for (int i = 0; i < expectedArr.length(); i++) {
          // Array elements are read as text and act as alternatives: a "*" element or any element
          // found in the text makes the whole test true.
          String expectedStr = expectedArr.optString(i, null);
          if (expectedStr != null) {
            if ("*".equals(expectedStr)) {
              return true;
            }
            if (actualStr.contains(expectedStr)) {
              return true;
            }
          }
        }
        return false;
      } else {
        // Other expected types are matched through toString, so 200 is found in "status 200".
        return actualStr.contains(expectedValue.toString());
      }
    } catch (Exception e) {
      Logger.d(TAG, "Error in evaluateContains :: " + e.getLocalizedMessage());
    }
    return false;
  }

  /**
   * A node is a group only when it has a "cond" array and a "type" of "or" or "and"; anything else
   * is treated as a leaf. For example {"type":"and","cond":[A,B]} is true only if both A and B
   * hold. An empty "cond" array gives true for "and" and false for "or". A non-object element
   * throws, and the catch makes the whole evaluation false.
   */
  public static boolean evaluateGroupConditions(JSONObject cond, Map<String, Object> attrs) {
    try {
      String type = cond.optString("type");
      JSONArray conditions = cond.optJSONArray("cond");
      if (conditions != null && ("or".equals(type) || "and".equals(type))) {

        boolean isOrConditionType = "or".equals(type);
        for (int i = 0; i < conditions.length(); i++) {
          JSONObject condition = conditions.getJSONObject(i);
          boolean result = evaluateGroupConditions(condition, attrs);

          if (isOrConditionType && result) {
            return true; // Short-circuit for OR conditions
          }
          if (!isOrConditionType && !result) {
            return false; // Short-circuit for AND conditions
          }
        }
        return !isOrConditionType; // Return `true` for AND, `false` for OR
      } else {
        return evaluateSingleCondition(cond, attrs);
      }
    } catch (Exception e) {
      Logger.d(TAG, "Exception in evaluateGroupConditions :: " + e.getLocalizedMessage());
      return false;
    }
  }

  /**
   * A leaf needs "key", "op" and "val". The keys "sch", "host" and "path" are derived from
   * targetUrl, "rsc" and "dur" are aliases of payload names, and any other key is looked up
   * directly in attrs.
   */
  public static boolean evaluateSingleCondition(JSONObject condition, Map<String, Object> attrs) {
    try {
      if (!condition.has("key") || !condition.has("op")) {
        return false;
      }

      String key = condition.getString("key");
      String op = condition.getString("op");
      Object attributeValue;

      switch (key) {
        case "sch":
          // A missing targetUrl becomes the text "null". URL parsing then fails and getScheme
          // returns that text, so the condition sees "null", not a null value.
          String targetUrl =
                  String.valueOf(attrs.get("targetUrl"));
          attributeValue = Utils.getScheme(targetUrl);
          break;
        case "host":
          targetUrl =
                  String.valueOf(attrs.get("targetUrl"));
          attributeValue = Utils.getHost(targetUrl);
          break;
        case "path":
          targetUrl =
                  String.valueOf(attrs.get("targetUrl"));
          attributeValue = Utils.getPath(targetUrl);
          break;
        case "rsc":
          attributeValue =
                  attrs.get("responseStatusCode");
          break;
        case "dur":
          attributeValue =
                  attrs.get("duration");
          break;
        default:
          attributeValue = attrs.get(key);
      }

      // A missing attribute fails the condition for every operator, including "!=".
      if (attributeValue == null) {
        return false;
      }

      // Conditions without "val" are logged and fail instead of comparing against nothing.
      Object value = condition.opt("val");
      if (value != null) {
        return compareValues(attributeValue, op, value);
      } else {
        Logger.c(TAG, "evaluateSingleCondition :: No val attribute: " + op);
        return false;
      }
    } catch (Exception e) {
      Logger.d(TAG, "Exception in evaluateSingleCondition :: " + e.getLocalizedMessage());
    }
    return false;
  }

  private static boolean evaluateStartsAndEndsWith(
      Object actualValue, Object expectedValue, boolean isStartsWith) {
    if (actualValue == null || expectedValue == null) {
      return false;
    }

    try {
      String actualStr = actualValue.toString();

      // A non-array expected value is cast to String, so a number throws and the catch returns
      // false. An empty String falls through to false.
      if (!(expectedValue instanceof JSONArray)) {
        String expectedStr = (String) expectedValue;
        if (!expectedStr.isEmpty()) {
          return isStartsWith ? actualStr.startsWith(expectedStr) : actualStr.endsWith(expectedStr);
        }
      } else {
        JSONArray expectedArr = (JSONArray) expectedValue;
        for (int i = 0; i < expectedArr.length(); i++) {
          // Array elements are alternatives; a "*" element matches any text.
          String expectedStr = expectedArr.optString(i, null);
          if ((expectedStr != null)
              && (expectedStr.equals("*")
                  || (isStartsWith
                      ? actualStr.startsWith(expectedStr)
                      : actualStr.endsWith(expectedStr)))) {
            return true;
          }
        }
      }
    } catch (Exception e) {
      Logger.d(TAG, "Error in evaluateStartsANDEndsWith :: " + e.getLocalizedMessage());
    }
    return false;
  }

  /**
   * Keeps only the dotted paths listed in requiredKeys and mirrors their nesting. For
   * {"a":{"b":1,"c":2},"d":3} with ["a.b","d"], "a" is intermediate, so an empty "a" object is
   * stored and the walk descends into the payload's "a"; then "b" is last and b:1 is copied. The
   * result is {"a":{"b":1},"d":3}. Arrays along a path are mirrored as objects keyed by index:
   * "items.0.id" gives {"items":{"0":{"id":1}}}.
   */
  private static JSONObject filterJsonObjectFields(String payload, JSONArray requiredKeys) {
    JSONObject filteredPayload = new JSONObject();
    // An empty, "null" or unparsable body yields an empty object, which the caller then leaves
    // out.
    if (isValidJson(payload)) {
      try {
        for (int index = 0; index < requiredKeys.length(); index++) {
          Object payloadTemp;
          try {
            // The body is parsed again for each path so every walk starts at the root. A top-level
            // array body falls back to JSONArray, and if both parses fail the outer catch stops
            // with the paths done so far.
            payloadTemp = new JSONObject(payload);
          } catch (Exception e) {
            payloadTemp = new JSONArray(payload);
          }
          String[] keys = requiredKeys.getString(index).split("\\.");
          JSONObject currentFilteredPayload = filteredPayload;
          for (int keysIndex = 0; keysIndex < keys.length; keysIndex++) {
            String currentKey = keys[keysIndex];
            if (keysIndex == keys.length - 1) {
              if (currentFilteredPayload != null) {
                // Handle putting JsonArray values
                if (payloadTemp instanceof JSONArray) {
                  try {
                    // With an array payload the last segment must be a numeric index, and the
                    // value is stored under that text key, e.g. "0". A non-numeric segment is
                    // skipped.
                    currentFilteredPayload.put(
                        currentKey, ((JSONArray) payloadTemp).opt(Integer.parseInt(currentKey)));
                  } catch (Exception jsonArrayCurrentKeyException) {
                    // Key is not a valid array index; skip it
                  }
                } else {
                  // Absent keys are skipped, so a path naming a missing field adds nothing at its
                  // last step.
                  if (((JSONObject) payloadTemp).has(currentKey)) {
                    currentFilteredPayload.put(currentKey, ((JSONObject) payloadTemp).opt(currentKey));
                  }
                }
              }
            } else {
              // For an intermediate key, descend into the nested JSONObject or JSONArray of the
              // payload at the current key. If it is neither, stop processing this path.
              Object pastPayload = new JSONObject();
              // Reusing the object an earlier path already built lets paths with a shared prefix
              // merge: "a.b" and "a.c" give {"a":{"b":1,"c":2}}.
              if (currentFilteredPayload != null && currentFilteredPayload.has(currentKey)) {
                if (currentFilteredPayload.opt(currentKey) instanceof JSONObject) {
                  pastPayload = currentFilteredPayload.optJSONObject(currentKey);
                } else {
                  pastPayload = currentFilteredPayload.opt(currentKey);
                  if (pastPayload instanceof JSONArray) {
                    // If an earlier path stored a whole array at this key, for example "items"
                    // before "items.0.id", the longer path stops and the whole array stays.
                    break;
                  }
                }
              }
              // The payload value at this segment, read by index when the current payload level is
              // an array.
              Object payloadUsingIndex = null;
              if (payloadTemp instanceof JSONArray) {
                try {
                  payloadUsingIndex =
                      ((JSONArray) payloadTemp).opt(Integer.parseInt(currentKey));
                } catch (Exception jsonArrayPayloadUsingIndexException) {
                  // A non-numeric segment on an array leaves payloadUsingIndex null, and the path
                  // ends at the break below.
                  Logger.d(TAG, "Exception in filterObjectFields JSONArray :: " + jsonArrayPayloadUsingIndexException.getLocalizedMessage());
                }
              } else {
                payloadUsingIndex = ((JSONObject) payloadTemp).opt(currentKey);
              }
              if (payloadUsingIndex instanceof JSONObject) {
                // If the payloadUsingIndex is a JSONObject, then we need to update the
                // currentFilteredPayload with the pastPayload and the payloadUsingIndex. This is done
                // to ensure that the entire nested structure is captured in the filteredPayload.
                if (currentFilteredPayload != null) {
                  // Stores the existing or new empty container and then descends into both the
                  // filtered output and the payload, keeping the two at the same depth.
                  currentFilteredPayload.put(currentKey, pastPayload);
                  currentFilteredPayload = currentFilteredPayload.optJSONObject(currentKey);
                  payloadTemp = payloadUsingIndex;
                }
              } else if (payloadUsingIndex instanceof JSONArray) {
                // If the payloadUsingIndex is a JSONArray, then we need to update the
                // currentFilteredPayload with the pastPayload and the payloadUsingIndex. This is done
                // to ensure that the entire nested structure is captured in the filteredPayload.
                if (currentFilteredPayload != null) {
                  currentFilteredPayload.put(currentKey, pastPayload);
                  currentFilteredPayload = currentFilteredPayload.optJSONObject(currentKey);
                  payloadTemp = payloadUsingIndex;
                }
              } else {
                // The path stops when the payload value is missing or a primitive. Objects already
                // created for earlier segments remain: "a.x.y" with no "a.x" leaves {"a":{}}.
                break;
              }
            }
          }
        }
      } catch (Exception filterObjectFieldsException) {
        Logger.d(TAG, "Exception in filterObjectFields :: " + filterObjectFieldsException.getLocalizedMessage());
      }
    }
    return filteredPayload;
  }

  /**
   * Copies the entries whose names appear in requiredKeys. When isRSBRQB is false, each name is
   * lowercased first, so the map's keys must already be lowercase to match; the only call passes
   * false.
   */
  private static JSONObject filterMapFields(HashMap<String, Object> payload, JSONArray requiredKeys, boolean isRSBRQB) {
    JSONObject filteredPayload = new JSONObject();
    HashMap<String, Object> filteredHashMapPayload = new HashMap<String, Object>();
    try {
      for (int index = 0; index < requiredKeys.length(); index++) {
        String requiredKey = requiredKeys.getString(index);
        if (!isRSBRQB) {
          requiredKey = requiredKey.toLowerCase();
        }
        if (payload.containsKey(requiredKey)) {
          filteredHashMapPayload.put(requiredKey, payload.get(requiredKey));
        }
      }
      // If no names matched, the empty JSONObject created at the start is returned.
      if (!filteredHashMapPayload.isEmpty()) {
        // Convert filteredHashMapPayload to JSONObject
        filteredPayload = new JSONObject(filteredHashMapPayload);
      }
    } catch (Exception filterObjectFieldsFromRSHAndRQHException) {
      Logger.d(TAG, "Exception in filterObjectFields :: " + filterObjectFieldsFromRSHAndRQHException.getLocalizedMessage());
    }
    return filteredPayload;
  }

  /**
   * Every key of requiredKeys must pass (AND), and a key passes when any element of its array
   * matches (OR). A plain element is tested with "contains", a Boolean with "equal", and a pair
   * such as [400, ">="] with its second item as operator. Thus
   * {"rsc":[[400,">="]],"targetUrl":["api"]} needs a status of at least 400 and a URL containing
   * "api", ignoring case.
   */
  private static boolean matchesConditions(
      Map<String, Object> payload, JSONObject requiredKeys) {
    try {
      boolean result = false;
      for (Iterator<String> iterator = requiredKeys.keys(); iterator.hasNext(); ) {
        String requiredKey = iterator.next();

        Object requiredValue = requiredKeys.get(requiredKey);
        Object payloadValue = payload.get(requiredKey);

        // A key whose value is not a non-empty array leaves result unchanged. As the first key,
        // that means false ends the loop, and an empty requiredKeys also gives false.
        if (requiredValue instanceof JSONArray && ((JSONArray) requiredValue).length() > 0) {
          JSONArray conditionsArray = (JSONArray) requiredValue;
          boolean anyConditionMet = false;

          for (int i = 0; i < conditionsArray.length(); i++) {
            Object condition = conditionsArray.get(i);
            String operator = "contains";
            Object expectedValue = condition;
            if (condition instanceof JSONArray && ((JSONArray) condition).length() >= 2) {
              // The operator must be a String; any other type throws, and the catch returns false.
              operator = (String) ((JSONArray) condition).get(1);
              expectedValue = ((JSONArray) condition).get(0);
            } else if (condition instanceof Boolean) {
              operator = "equal";
            }
            if (compareValuesCollectAttrs(payloadValue, operator, expectedValue)) {
              anyConditionMet = true;
              break;
            }
          }
          if (anyConditionMet) {
            result = true;
          } else {
            result = false;
          }
        }
        // Stops at the first key that fails, since the AND can no longer hold.
        if (!result) {
          break;
        }
      }
      return result;
    } catch (Exception matchesConditionsException) {
      Logger.d(TAG, "Exception in matchesConditions :: " + matchesConditionsException.getLocalizedMessage());
    }
    return false;
  }

  /**
   * On a parse failure the input itself is returned, so invalid text is compared as given rather
   * than failing the condition.
   */
  public static String getScheme(String urlString) {
    try {
      URL url = new URL(urlString);
      return url.getProtocol();
    } catch (Exception e) {
      Logger.d(TAG, "getScheme() failed due to invalid URL: " + urlString);
      return urlString;
    }
  }

  public static String getHost(String urlString) {
    try {
      URL url = new URL(urlString);
      return url.getHost();
    } catch (Exception e) {
      Logger.d(TAG, "getHost() failed due to invalid URL: " + urlString);
      return urlString;
    }
  }

  public static String getPath(String urlString) {
    try {
      URL url = new URL(urlString);
      return url.getPath();
    } catch (Exception e) {
      Logger.d(TAG, "getPath() failed due to invalid URL: " + urlString);
      return urlString;
    }
  }

  private static double toDouble(Object value) {
    // Throws ClassCastException for anything that is not a Number, including numeric Strings.
    // Every caller is inside a try that turns this into false.
    return ((Number) value).doubleValue();
  }

  /**
   * Returns (true, optional object) for the first pair whose required conditions match, or (false,
   * empty object). With the CopyOnWriteArraySet built by getPatternSetFromConditions, the earliest
   * rule wins. The optional part is null when the rule had no "opt" object.
   */
  public static Pair isPatternInConditions(
      Map<String, Object> inputPayload, Set<Pair<JSONObject, JSONObject>> patternSet) {
    try {
      if (patternSet.isEmpty()) {
        return new Pair(false, new JSONObject());
      }

      for (Pair<JSONObject, JSONObject> pattern : patternSet) {
        boolean isMatch = Utils.evaluateGroupConditions(pattern.first, inputPayload);
        if (isMatch) {
          return new Pair(true, pattern.second);
        }
      }
    } catch (Exception isPatternInConditionsException) {
      Logger.d(TAG, "Exception in isPatternInConditions :: "
              + isPatternInConditionsException.getLocalizedMessage());
    }
    return new Pair<>(false, new JSONObject());
  }

  /**
   * Wraps a single value under key so that conditions can test it alone. With key "targetUrl", a
   * bare URL can be matched by "sch", "host" and "path" conditions.
   */
  public static Pair matchPatternWithKey(
      String payload, Set<Pair<JSONObject, JSONObject>> urlPatternSet, String key) {
    try {
      if (urlPatternSet.isEmpty()) return new Pair<>(false, new JSONObject());

      for (Pair<JSONObject, JSONObject> pattern : urlPatternSet) {

        Map<String, Object> tempPayload = new HashMap<>();
        tempPayload.put(key, payload);

        boolean isMatch = Utils.evaluateGroupConditions(pattern.first, tempPayload);
        if (isMatch) {
          return new Pair<>(true, pattern.second);
        }
      }
    } catch (Exception isPatternInConditionsException) {
      Logger.d(TAG, "Exception in isPatternInConditions :: "
              + isPatternInConditionsException.getLocalizedMessage());
    }
    return new Pair<>(false, new JSONObject());
  }

  /**
   * Each element is expected to be {"req":{...},"opt":{...}}. Elements without "req" are logged
   * and skipped, and a non-object element stops the loop, returning the pairs gathered so far. A
   * null array gives an empty set.
   */
  public static CopyOnWriteArraySet getPatternSetFromConditions(JSONArray conditions) {
    CopyOnWriteArraySet<Pair<JSONObject, JSONObject>> patternSet = new CopyOnWriteArraySet<>();
    if (conditions == null) {
      return patternSet;
    }

    try {
      for (int index = 0; index < conditions.length(); index++) {
        JSONObject condition = conditions.getJSONObject(index);
        JSONObject reqCondition = condition.optJSONObject("req");
        if (reqCondition != null) {
          patternSet.add(new Pair<>(reqCondition, condition.optJSONObject("opt")));
        } else {
          Logger.c(TAG, "getPatternSetFromConditions :: Does not have REQUIRED conditions - "
                          + condition);
        }
      }
    } catch (Exception getPatternSetFromConditionsException) {
      Logger.d(TAG, "Exception in getPatternSetFromConditions :: "
              + getPatternSetFromConditionsException.getLocalizedMessage());
    }
    return patternSet;
  }

  private static boolean handleEquality(
      Object actualValue, Object expectedValue, boolean isEquality) {
    if (actualValue == null || expectedValue == null) {
      // Two nulls count as equal, and one null counts as unequal.
      return isEquality == (actualValue == expectedValue);
    }

    try {
      // An array lists alternatives: "==" is true if any element is "*" or equals the actual
      // value, and "!=" is true only if none does. Elements use plain equals, so [200,201] matches
      // Integer 201 but not Long 201.
      if (expectedValue instanceof JSONArray) {
        JSONArray expectedArr = (JSONArray) expectedValue;
        for (int i = 0; i < expectedArr.length(); i++) {
          Object expectedObj = expectedArr.get(i);
          if ("*".equals(expectedObj) || actualValue.equals(expectedObj)) {
            return isEquality;
          }
        }
        return !isEquality;
      } else {
        // Normal equality check
        if (actualValue instanceof Number && expectedValue instanceof Number) {
          // Two Numbers compare by value, so Integer 200 equals Double 200.0.
          return isEquality == (Double.compare(toDouble(actualValue), toDouble(expectedValue)) == 0);
        }
        return isEquality == actualValue.equals(expectedValue);
      }
    } catch (Exception e) {
      Logger.d(TAG, "Error in handleEquality (isEquality=" + isEquality + ") :: " + e.getLocalizedMessage());
      // A failure counts as not equal: false for "==", true for "!=".
      return !isEquality;
    }
  }

  public static boolean isNonEmptyString(String text) {
    // Also rejects the text "null", which String.valueOf produces for a missing value.
    return (text != null && !text.isEmpty() && !text.equals("null"));
  }

  private static boolean isValidJson(String payload) {
    try {
      if (Utils.isNonEmptyString(payload)) {
        // Only checks syntax with Gson; filterJsonObjectFields parses the text again with
        // org.json.
        JsonParser.parseString(payload);
        return true;
      }
    } catch (JsonSyntaxException exception) {
      // Not valid JSON
    }
    return false;
  }

  /**
   * True if any rule object has the key, e.g. "rsb". An element that is not a JSONObject throws,
   * and the search ends with false even if a later rule has the key.
   */
  public static boolean hasKey(String key, JSONArray collectConditions) {
    try {
      if (collectConditions != null && collectConditions.length() > 0) {
        for (int i = 0; i < collectConditions.length(); i++) {
          JSONObject jsonObject = collectConditions.getJSONObject(i);
          if (jsonObject != null && jsonObject.has(key)) {
            return true;
          }
        }
      }
    } catch (Exception e) {
      Logger.d(TAG, "Exception in hasKey :: " + e.getLocalizedMessage());
    }
    return false;
  }

  public static boolean isMatchingConditions(Map<String, Object> inputPayload, JSONObject patternConditions) {
    try {
      // No conditions, or an empty object, match every payload.
      if (patternConditions == null || patternConditions.length() == 0) {
        return true;
      }
      return Utils.evaluateGroupConditions(patternConditions, inputPayload);
    } catch (Exception isValidConditionsException) {
      Logger.d(TAG, "Exception in isMatchingConditions :: " + isValidConditionsException.getLocalizedMessage());
    }
    return false;
  }

  /**
   * Builds "00-<trace id>-<span id>-<flags>". The trace id is 32 hex characters from a random UUID
   * without dashes, the span id is 16 random hex characters, and any nonzero flag gives "01". Only
   * version 0 is produced; other versions log and return null.
   */
  public static String generateTraceparent(int version, int flag) {
    String traceId = generateUuid();
    String spanId = generateRandomDigits(16);
    String flagHex;

    if (flag == 0) {
      flagHex = "00";
    } else {
      flagHex = "01";
    }

    if (version == 0) {
      return "00" + "-" + traceId + "-" + spanId + "-" + flagHex;
    } else {
      Logger.c("generateTraceparent", "other versions are not yet supported");
    }
    return null;
  }

  private static String generateUuid() {
    // Generate a UUID, convert it to a string, and remove all dashes
    return UUID.randomUUID().toString().replace("-", "");
  }

  private static String generateRandomDigits(int length) {
    // A new SecureRandom is created on each call, and nothing is kept between calls.
    Random random = new SecureRandom();
    StringBuilder randomString = new StringBuilder(length);

    for (int i = 0; i < length; i++) {
      // Random digit in radix `length` (hex digits for a length of 16)
      char randomDigit = Character.forDigit(random.nextInt(length), length);
      randomString.append(randomDigit);
    }

    return randomString.toString();
  }
}
