package d.a.a;

import com.android.volley.VolleyError;

/** Stand-in for the shrunk VolleyError: wraps the error that Volley reports. */
public class u extends VolleyError {
    public u(VolleyError cause) {
        // Listeners get this wrapper, so the reported error's subclass is lost; the original stays
        // as the cause.
        super(cause.networkResponse);
        initCause(cause);
    }
}
