/*
 * Declares a class with no members, state or behavior of its own.
 */
package app.api.request

class EmptyPlaceholder11
