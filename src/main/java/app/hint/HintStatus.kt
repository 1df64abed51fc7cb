/*
 * Hint outcomes for HintToaster; only SUCCESS and ERROR produce a visible toast.
 */
package app.hint

enum class HintStatus {
    SUCCESS,
    ERROR,
    REQUEST_ERROR
}
