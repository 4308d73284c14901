/*
 * Keeps the one Application instance in a static field set in onCreate, and lazily builds a single
 * request queue that every request sent through addToRequestQueue shares. The queue's URL rewriter
 * reads portal.url only when the queue is first built, so a later change to that property has no
 * effect.
 */
package edu.elvivik.amizone.utils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

public class MyApp extends Application {

    public static final String PORTAL = "https://campus.example/portalapp/";
    public static MyApp instance;
    public RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized MyApp getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The setting portal.url sends the portal's requests to another base; unset, URLs go out unchanged.
            final String portal = System.getProperty("portal.url");
            requestQueue = Volley.newRequestQueue(this, new HurlStack(new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String url) {
                    // Every occurrence of PORTAL is replaced, so PORTAL + "Api/APILogin" becomes
                    // the configured base + "Api/APILogin"; URLs that do not contain PORTAL pass
                    // through unchanged.
                    return portal == null ? url : url.replace(PORTAL, portal);
                }
            }));
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }
}
