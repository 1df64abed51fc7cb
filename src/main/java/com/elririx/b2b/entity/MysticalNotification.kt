/*
 * Immutable bundle of a Mystical, its Special and whether it has been opened.
 */
package com.elririx.b2b.entity

data class MysticalNotification(
    val mystical: Mystical,
    val opened: Boolean,
    val special: Special
)
