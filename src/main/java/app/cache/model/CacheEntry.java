/*
 * Holds a named entry with a map of string attributes.
 */
package app.cache.model;

import java.util.Map;

public class CacheEntry {

    public String name;

    public Map<String, String> attributes;

}
