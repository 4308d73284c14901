/*
 * Receives either a parsed JSON array or an error, each with the integer tag of the request it
 * belongs to.
 */
package app.callback;

import d.a.a.u;

import org.json.JSONArray;

public interface JsonArrayCallback {
    void onSuccess(JSONArray jsonArray,int requestTag);
    void onError(u responseError, int requestTag);
}
