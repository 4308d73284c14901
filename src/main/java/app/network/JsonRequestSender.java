/*
 * Sends an authenticated GET request and hands the reply to one of two callbacks, depending on
 * whether the body parses as a JSON array or a JSON object. The constructor stores the URL, tag,
 * token and callbacks and takes a LoadingDialog for the context. send() checks connectivity and
 * VPN state, shows the loader and queues the request under its tag. The listeners then dismiss the
 * loader and dispatch the result. Every failure, whether a request error or an unparsable body,
 * goes only to arrayCallback's onError.
 */
package app.network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;

import d.a.a.p;
import d.a.a.u;
import d.a.a.w.o;

import app.callback.JsonArrayCallback;
import app.callback.JsonObjectCallback;
import app.util.LoadingDialog;
import app.util.NetworkUtils;
import app.util.VpnDetector;

import edu.elvivik.amizone.utils.MyApp;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonRequestSender {

    public Context context;
    public String url;
    public JsonArrayCallback arrayCallback;
    public JsonObjectCallback objectCallback;
    /**
     * Passed back in every callback and, converted to a string, used as the queue tag, so callers
     * can match replies to their requests.
     */
    public int requestTag;
    /**
     * Sent as "Bearer " plus this value in the Authorization header; a null token produces the
     * text "Bearer null".
     */
    public String authToken;
    public LoadingDialog loader;


    public JsonRequestSender(Context context, String url, JsonArrayCallback arrayCallback, int requestTag,String authToken,JsonObjectCallback objectCallback) {
        this.context = context;
        this.url = url;
        this.arrayCallback = arrayCallback;
        this.objectCallback = objectCallback;
        this.requestTag = requestTag;
        this.authToken=authToken;
        this.loader= LoadingDialog.getInstance(context);
    }

    /**
     * Only shows a toast when offline or when a VPN interface is up. Otherwise it queues the
     * request and returns at once, with results arriving later through the listeners. Being
     * synchronized serializes calls on the same sender only.
     */
    public synchronized void send(){

        if(NetworkUtils.isConnected(context))
        {
            if(!VpnDetector.isVpnActive(context))
            {

                loader.show();

                Log.e("@@@@@@URL->>>>>>>>>>>",url);
             // The anonymous subclass overrides b() to return a JSON content-type string and e()
             // to supply the bearer header, so every request from this sender carries the token.
             o stringRequest = new o(Request.Method.GET, url,
                    new p.b_2<String>() {
                        @Override
                        public void a(String response) {

                            // The loader is dismissed before parsing so it closes whatever the
                            // body turns out to be.
                            if(loader!=null){loader.dismiss();}

                            // Array parsing is tried first. A body like [1,2] goes to
                            // arrayCallback, while {"a":1} makes the JSONArray constructor throw
                            // and falls through to the object parse. An exception thrown inside
                            // arrayCallback.onSuccess is also caught here and likewise leads to
                            // the object parse.
                            try{
                                JSONArray array=new JSONArray(response);
                                arrayCallback.onSuccess(array,requestTag);
                            }catch (Exception e1){
                                e1.printStackTrace();

                                try{
                                    JSONObject object=new JSONObject(response);
                                    objectCallback.onSuccess(object,requestTag);
                                }catch (Exception e2){
                                    e2.printStackTrace();
                                    // Reached when the body is neither an array nor an object, for
                                    // example the plain text OK; the error argument is null here,
                                    // unlike on the error-listener path.
                                    arrayCallback.onError(null,requestTag);
                                    Toast.makeText(context, "Server Down! Please try after sometime", Toast.LENGTH_LONG).show();
                                }
                            }


                        }
                    },
                    new p.a_2() {
                        @Override
                        public void a(u error) {
                            // Request-level failures are reported through arrayCallback even when
                            // the caller expects an object, with the same toast as a parse
                            // failure.
                            loader.dismiss();
                            arrayCallback.onError(error,requestTag);

                            Toast.makeText(context, "Server Down! Please try after sometime", Toast.LENGTH_LONG).show();
                        }
                    }) {
                @Override
                public  String b() {
                    return "application/json; charset=utf-8";
                }
                @Override
                public Map<String, String> e()  {
                    HashMap<String, String> headers = new HashMap();
                    headers.put("Authorization", "Bearer "+authToken);
                    return headers;
                }
            };
            // The int tag becomes the string queue tag, so tag 7 is queued as "7".
            MyApp.getInstance().addToRequestQueue(stringRequest,requestTag+"");
            System.gc();
         }
         else {
                // The VPN and offline paths call no callback at all, so callers get no onError for
                // them; the toast appears only when context is non-null.
                if(context!=null){
                    Toast.makeText(context, "Please disconnect VPN", Toast.LENGTH_LONG).show();


                }
            }
        }
        else {
            if(context!=null){
                Toast.makeText(context, "No internet connection found", Toast.LENGTH_LONG).show();
            }
           }
    }
}
