/*
 * Orders ApiFeature objects by name and then by version, giving the TreeSet in
 * FeatureRequest.forModules a total order in which identical name-and-version pairs collapse.
 */
package moduleinstall;

import feature.ApiFeature;

import java.util.Comparator;

public final class FeatureComparator implements Comparator {
    public static final FeatureComparator INSTANCE = new FeatureComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        ApiFeature second = (ApiFeature) obj2;
        ApiFeature first = (ApiFeature) obj;
        return !first.name.equals(second.name) ? first.name.compareTo(second.name) : Long.compare(first.getVersion(), second.getVersion());
    }
}
