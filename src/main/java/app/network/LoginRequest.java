/*
 * Sends a JSON body by POST through the application's shared request queue and reports the result
 * to a JsonObjectCallback. The caller builds it with a context for toasts, the body, the URL, the
 * callback and a tag, then calls send. The tag comes back with every callback, so one receiver can
 * tell its requests apart, as MainActivity does with 1001.
 */
package app.network;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;

import d.a.a.p;
import d.a.a.u;
import d.a.a.w.o;

import app.callback.JsonObjectCallback;

import edu.elvivik.amizone.utils.MyApp;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class LoginRequest {

    public Context context;
    public JSONObject body;
    public String url;
    public JsonObjectCallback callback;
    /**
     * Returned unchanged to onSuccess and onError, and used as text for the queue tag.
     */
    public int requestTag;

    public LoginRequest(Context context, JSONObject body, String url, JsonObjectCallback callback, int requestTag) {
        this.context = context;
        this.body = body;
        this.url = url;
        this.callback = callback;
        this.requestTag = requestTag;
    }

    /**
     * POSTs the body as JSON; the reply object goes to onSuccess, a failed or unparsable reply to onError, after a toast.
     */
    public void send() {
        o loginRequest = new o(Request.Method.POST, url,
                new p.b_2<String>() {
                    @Override
                    public void a(String response) {
                        JSONObject object;
                        // Parsing here means a reply that is not a JSON object, such as an array
                        // or plain text, is reported to onError with a null error object instead
                        // of reaching onSuccess.
                        try {
                            object = new JSONObject(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Server Down! Please try after sometime", Toast.LENGTH_LONG).show();
                            callback.onError(null, requestTag);
                            return;
                        }
                        // Called outside the try, so an exception thrown inside the callback is
                        // not mistaken for a parse failure.
                        callback.onSuccess(object, requestTag);
                    }
                },
                new p.a_2() {
                    @Override
                    public void a(u error) {
                        Toast.makeText(context, "Server Down! Please try after sometime", Toast.LENGTH_LONG).show();
                        callback.onError(error, requestTag);
                    }
                }) {
            @Override
            public String b() {
                return "application/json; charset=utf-8";
            }
            @Override
            public byte[] a() {
                return body.toString().getBytes(StandardCharsets.UTF_8);
            }
        };
        MyApp.getInstance().addToRequestQueue(loginRequest, requestTag + "");
    }
}
