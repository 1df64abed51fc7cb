/*
 * Labelled root holding PageCache objects in a string-keyed map.
 */
package app.cache.model;

import java.util.HashMap;
import java.util.Map;

public class CacheRoot {

    public String label;

    public Map<String, PageCache> pageCaches = new HashMap<>(16);

}
