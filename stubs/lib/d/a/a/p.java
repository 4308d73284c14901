package d.a.a;

/** Stand-in for the shrunk Volley Response: its listener (b_2) and error listener (a_2). */
public class p {

    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void a(u error);
    }
}
