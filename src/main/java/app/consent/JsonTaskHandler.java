/*
 * Declares a JSON handler keyed by a cache key, plus an Executor it exposes.
 */
package app.consent;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface JsonTaskHandler {

    Executor getExecutor();

    boolean handleJson(String cacheKey, JSONObject json);
}
