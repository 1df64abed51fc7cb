/*
 * Wraps any item with a mutable selection flag that defaults to unselected.
 */
package com.elririx.b2b.entity

class SelectedItem<T>(item: T,isSelected: Boolean = false) {
    var item: T = item

    var isSelected: Boolean = isSelected
}
