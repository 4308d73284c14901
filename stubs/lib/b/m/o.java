package b.m;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the shrunk lifecycle live value: an observer gets the value now and at each change. */
public class o<T> {
    public T value;
    public final List<p<T>> observers = new ArrayList<>();

    /** Observes for the owner (a fragment here). */
    public void a(Object owner, p<T> observer) {
        // Ignores the owner and sends even a never-set null, unlike LiveData.
        observers.add(observer);
        observer.a(value);
    }

    /** Sets the value and hands it to every observer. */
    public void b(T value) {
        this.value = value;
        for (p<T> observer : observers) observer.a(value);
    }
}
