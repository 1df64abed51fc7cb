/*
 * Polls a server flag whenever any activity resumes and turns changes in it into app-wide
 * notifications. init must run first: it stores the application and registers this object for
 * lifecycle callbacks. Each resume posts a form request, keeps its observer as the disposable, and
 * weakly remembers the resumed activity. The observer compares each reply with mysticalOpened and
 * acts only on a change. An open state launches a detail screen, a closed state posts to a live
 * value, and a failed request while open posts a closed state.
 */
package app.session

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.http.EasyHttp as NetRequest
import app.http.rx.RxSchedulers as RxTransformers
import com.google.gson.reflect.TypeToken
import com.calmero.shop.common.request.RequestObserver
import com.calmero.shop.common.request.RequestResult
import com.elririx.b2b.entity.MysticalInfo
import com.elririx.b2b.entity.MysticalNotification
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
object MysticalNotifier : Application.ActivityLifecycleCallbacks {

    /**
     * Must be set by init before any reply arrives; the observer reads it to launch the detail
     * screen, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Application
    fun init(application: Application) {
        appContext = application
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Holds the observer of the most recent request, so only that subscription can be disposed
     * from onActivityDestroyed.
     */
    var notificationDisposable: io.reactivex.disposables.Disposable? = null
    var notificationActivity: WeakReference<Activity>? = null
    /**
     * The last state acted on. It starts false, so a first reply of closed does nothing, and each
     * later change is handled once.
     */
    var mysticalOpened: Boolean = false
    /**
     * Every resume sends a new request, including a return to a screen from one above it.
     */
    override fun onActivityResumed(activity: Activity) {
        val observable = NetRequest.postForm("fronted/mystical/isOpened")
                .observeAs(MysticalNotificationType())
                .compose(RxTransformers.ioMainTransformer())
        val observer = MysticalNotificationObserver(false)
        observable.subscribe(observer)
        // The observer itself is the Disposable, so disposing it ends this subscription.
        notificationDisposable = observer
        notificationActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the screen that started the request disposes it: a finished screen is destroyed
        // after the one below it has resumed and asked again.
        if (notificationActivity?.get() === activity) notificationDisposable?.dispose()
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    private class MysticalNotificationType : TypeToken<RequestResult<MysticalNotification>>() {}
    /**
     * Typed as Any, and the data is cast back to MysticalNotification to match the token given to
     * observeAs.
     */
    private class MysticalNotificationObserver(showLoading: Boolean) : RequestObserver<Any>(showLoading) {

        override fun onRequestSuccess(data: Any?, successMessage: String?) {
            val typedData = data as MysticalNotification?
            if (typedData != null && typedData.opened != mysticalOpened) {
                val opened: Boolean = typedData.opened
                val id = typedData.special?.id
                // A missing special gives a null id and an empty name.
                val name = typedData.special?.name ?: ""
                val info = MysticalInfo(opened, id, name)
                if (typedData.opened) {
                    MysticalNotificationController.launchMysticalDetail(appContext, info)
                } else {
                    MysticalNotificationController.liveInfo.value = info
                }
                mysticalOpened = typedData.opened
            }
        }

        override fun onRequestFail(failCode: String?, failMessage: String?) {
            // A failure only matters while open: it publishes a closed MysticalInfo and resets the
            // flag, so a later open reply launches the detail again.
            if (mysticalOpened) {
                val info = MysticalInfo(false)
                MysticalNotificationController.liveInfo.value = info
                mysticalOpened = false
            }
        }
    }

}
