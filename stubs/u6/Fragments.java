// Stand-in for the fragment manager of the Flutter activity: finds a fragment by its tag.
package u6;

import java.util.HashMap;
import java.util.Map;

public final class Fragments {
    public final Map<String, Object> byTag = new HashMap<>();

    public final Object D(String tag) {
        return byTag.get(tag);
    }
}
