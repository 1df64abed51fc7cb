/*
 * Subscribes to a request without overriding any of RequestObserver's callbacks.
 */
package app.observer

import com.calmero.shop.common.request.RequestObserver

class EmptyRequestObserver : RequestObserver<Any>()
