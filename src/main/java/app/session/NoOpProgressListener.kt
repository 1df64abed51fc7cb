/*
 * HttpCallback that ignores start, success, error and completion, for callers that need a callback
 * but no reaction.
 */
package app.session

import app.http.callback.HttpCallback

class NoOpProgressListener : HttpCallback {
    override fun onStart() { }
    override fun onSuccess(responseString: String) { }
    override fun onError(throwable: Throwable) { }
    override fun onComplete() { }
}
