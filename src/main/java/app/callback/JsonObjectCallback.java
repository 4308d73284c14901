/*
 * Receives either a parsed JSON object or an error, each with the integer tag of the request it
 * belongs to.
 */
package app.callback;

import d.a.a.u;

import org.json.JSONObject;

public interface JsonObjectCallback {
    void onSuccess(JSONObject object,int requestTag);
    void onError(u responseError, int requestTag);
}
