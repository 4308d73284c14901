package b.m;

/** Stand-in for the shrunk lifecycle Observer. */
public interface p<T> {
    void a(T value);
}
