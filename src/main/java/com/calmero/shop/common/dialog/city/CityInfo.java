/*
 * Plain data holder for one region, whose children list nests the same type to form a tree.
 */
package com.calmero.shop.common.dialog.city;

import java.util.List;

public class CityInfo {
    public String createDate;
    public String id;
    public String name;
    public String fullName;
    public String parentId;
    public String treePath;
    public List<CityInfo> children;
}
