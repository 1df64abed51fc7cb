/*
 * Named set of tags; tags stays null until assigned.
 */
package app.cache.model;

import java.util.Set;

public class TagSet {

    public String name;

    public Set<String> tags;

}
