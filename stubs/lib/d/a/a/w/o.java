package d.a.a.w;

import com.android.volley.toolbox.StringRequest;

import d.a.a.p;
import d.a.a.u;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the shrunk Volley StringRequest; hands on to Volley's. b() is the content type, e() the headers, a() the body. */
public class o extends StringRequest {

    public o(int method, String url, p.b_2<String> listener, p.a_2 errorListener) {
        super(method, url, listener::a, error -> errorListener.a(new u(error)));
    }

    public String b() {
        return super.getBodyContentType();
    }

    public Map<String, String> e() {
        return Collections.emptyMap();
    }

    public byte[] a() {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return b();
    }

    @Override
    public Map<String, String> getHeaders() {
        return e();
    }

    @Override
    public byte[] getBody() {
        return a();
    }
}
