/*
 * Four load states; the constructor value is not stored, so only name and ordinal can be read.
 */
package app.status

enum class LoadStatus(value: Int) {
    SUCCESS(0),
    FAIL(1),
    LOADING(2),
    EMPTY(3)
}
