/*
 * Holds process-wide, replaceable hooks that the base pages read: a wrapper applied to every
 * getResources call, factories that build one status delegate per page instance, and four
 * transition animation ids. The defaults return resources unchanged and create plain delegates.
 * Delegates are taken when a page is constructed, so assign replacement factories before pages are
 * created.
 */
package app.hooks

import android.content.res.Resources
import app.status.ActivityStatusDelegate
import app.status.FragmentStatusDelegate

/**
 * Injection points for resources, transition animations and status delegates.
 */
object HookRegistry {
    var resourcesWrapper: ResourcesWrapper = object : ResourcesWrapper {
        override fun wrapResources(resources: Resources): Resources = resources
    }
    var activityDelegateFactory: ActivityDelegateFactory = object : ActivityDelegateFactory {
        override fun create(): ActivityStatusDelegate? = ActivityStatusDelegate()
    }
    var fragmentDelegateFactory: FragmentDelegateFactory = object : FragmentDelegateFactory {
        override fun create(): FragmentStatusDelegate? = FragmentStatusDelegate()
    }
    /**
     * Zero is passed straight to overridePendingTransition, where it means no animation.
     */
    var openEnterAnim: Int = 0
    var openExitAnim: Int = 0
    var closeEnterAnim: Int = 0
    var closeExitAnim: Int = 0

    interface ResourcesWrapper {
        fun wrapResources(resources: Resources): Resources
    }

    interface ActivityDelegateFactory {
        fun create(): ActivityStatusDelegate?
    }

    interface FragmentDelegateFactory {
        fun create(): FragmentStatusDelegate?
    }
}
