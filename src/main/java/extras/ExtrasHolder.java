/*
 * A single insertion-ordered map of view model factory extras, exposed directly.
 */
package extras;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values given to a view model factory, by key. */
public final class ExtrasHolder {
    public final Map values = new LinkedHashMap();
}
