/*
 * Per-page cache record: url, title, string-keyed CacheEntry map and an ordered TagSet list.
 */
package app.cache.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageCache {

    public String url;

    public String title;

    public Map<String, CacheEntry> entries = new HashMap<>(16);

    public List<TagSet> tagSets = new ArrayList<>(16);

}
