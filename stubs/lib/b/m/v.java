package b.m;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import b.k.a.c_2;

/** Stand-in for the shrunk view model provider: one view model of a class per fragment. */
public class v {
    /**
     * Kept until the fragment is collected; unlike ViewModelStore, nothing is cleared on destroy.
     */
    public static final Map<c_2, Map<Class<?>, Object>> models = new WeakHashMap<>();
    public final Map<Class<?>, Object> owned;

    public v(Map<Class<?>, Object> owned) {
        this.owned = owned;
    }

    public static v b(c_2 fragment) {
        return new v(models.computeIfAbsent(fragment, f -> new HashMap<>()));
    }

    public <T> T a(Class<T> modelClass) {
        return modelClass.cast(owned.computeIfAbsent(modelClass, c -> {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }));
    }
}
