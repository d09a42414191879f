package collections;

import java.util.HashMap;

/** Values kept by key. */
public final class KeyedStore extends HashMap<Object, Object> {
}
