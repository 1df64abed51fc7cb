/*
 * In-memory holder, shared across the process, for the last search keyword, which stays null until
 * set.
 */
package app.session

object SessionHolder {

    var lastSearchKeyword: String? = null
}
