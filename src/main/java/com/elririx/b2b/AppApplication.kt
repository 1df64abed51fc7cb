/*
 * Sets up process-wide services when the app process starts: MMKV storage, screen-width density
 * hooks, top bar styling, the HTTP client, image loading defaults, WeChat credentials and several
 * notifiers. onCreate runs these steps in a fixed order, and storage comes first because initHttp
 * reads the saved token through StorageManager.mStorageStrategy. The nested classes are small
 * factories and option builders handed to HookRegistry and the top bar Config, which call back
 * into them when screens and bars are created.
 */
package com.elririx.b2b

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import androidx.collection.ArrayMap
import androidx.multidex.MultiDex
import app.hooks.HookRegistry
import app.http.EasyHttp
import app.http.HttpConfig
import app.image.ImageLoaderManager
import app.image.ImageOptionsBuilder
import app.session.ActivityLoadingDialogCallback
import app.session.EncryptedResponseConverter
import app.session.FragmentLoadingDialogCallback
import app.session.MysticalNotifier
import app.session.RequestFailHandler
import app.session.SignInterceptor
import app.update.DownloadProgress
import app.status.ActivityStatusDelegate as ActivityStatusCallback
import app.status.FragmentStatusDelegate as FragmentStatusCallback
import app.topbar.Config
import app.topbar.ImageItem
import app.topbar.ItemFactory
import app.topbar.TextItem
import app.core.shop.common.utils.ToastHelper
import app.util.AppContextHolder
import app.util.DensityUtils
import app.util.ActivityStack
import app.util.storage.MmkvLogHandler
import app.util.storage.MmkvStrategy
import app.util.storage.StorageManager
import app.wechat.WechatManager
import com.calmero.lib.net.entity.AppHeadersInterceptor
import com.calmero.lib.net.entity.HttpStringConverter
import com.calmero.shop.common.request.RequestFailManager
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import java.lang.reflect.Field

class AppApplication : Application() {
  override fun onCreate() {
    super.onCreate()
    // The context holder and toast helper are set before anything else, so later steps such as
    // ResourceDelegate can reach the application context through AppContextHolder.
    AppContextHolder.init(this)
    ToastHelper.getInstance(this)
    
    val appContext = applicationContext
    // MMKV.initialize with the default directory throws UnsatisfiedLinkError when its native
    // library cannot be loaded; the fallback retries with an explicit root under the app's
    // external files directory, a log handler and info-level logging.
    try {
      MMKV.initialize(appContext)
    } catch (e: UnsatisfiedLinkError) {
      val rootDir: String = appContext.getExternalFilesDir(null)!!.path + "/mmkv"
      MMKV.initialize(rootDir, MmkvLogHandler(appContext), MMKVLogLevel.LevelInfo)
    }
    
    // Double-checked creation of the shared MmkvStrategy; the lock on the class keeps two threads
    // from each creating an instance.
    if (MmkvStrategy.instance == null) {
      synchronized(MmkvStrategy::class.java) {
        if (MmkvStrategy.instance == null) {
          MmkvStrategy.instance = MmkvStrategy()
        }
      }
    }
    val strategy = MmkvStrategy.instance
    // StorageManager reads and writes through this strategy from here on, and initHttp below
    // depends on it already being set.
    StorageManager.mStorageStrategy = strategy
    initAdapterDelegates()
    initImageStyles()
    initHttp()
    initImageLoader()
    initWechat()
    MysticalNotifier.init(this)
    DownloadProgress.init(this@AppApplication)
    ActivityStack.register(this)
  }
  
  /**
   * Builds the single HttpConfig for EasyHttp: a saved token becomes the x-jy-token header, the
   * header interceptor is added before the sign interceptor, and request failures are routed to
   * RequestFailHandler.
   */
  private fun initHttp() {
    val headersInterceptor = AppHeadersInterceptor.getInstance()
    // A null result means no saved token, so the header interceptor starts without x-jy-token.
    val savedToken = StorageManager.mStorageStrategy.getString("TOKEN", null)
    if (savedToken != null) {
      headersInterceptor.addHeader("x-jy-token", savedToken)
    }
    val lightWeightConverter = HttpStringConverter.getInstance()
    lightWeightConverter.setOnConverterListener(EncryptedResponseConverter())
    val params = ArrayMap<String, Any>()
    val headers = ArrayMap<String, Any>()
    val converters = ArrayList<okhttp3.Interceptor>()
    if (headersInterceptor != null) {
      converters.add(headersInterceptor)
    }
    val signInterceptor = SignInterceptor.getInstance()
    if (signInterceptor != null) {
      converters.add(signInterceptor)
    }
    // The shop server's address; a run can point it elsewhere (e.g. the stand-in server) with -Dshop.baseUrl=...
    val baseUrl = System.getProperty("shop.baseUrl", "https://prod.api.b2bshop.example/")
    // An empty property value such as -Dshop.baseUrl= is returned by getProperty instead of the
    // default, so it is rejected here rather than producing requests with no host.
    if (TextUtils.isEmpty(baseUrl)) {
      throw RuntimeException("BaseUrl must not be empty!!!")
    }
    val httpConfig = HttpConfig(
      10,
      10,
      10,
      1,
      true,
      null,
      params,
      headers,
      converters,
      baseUrl
    )
    val easyHttp = EasyHttp.getInstance()
    easyHttp?.init(httpConfig)
    // RequestFailHandler keeps this Application as its context, so it outlives any single screen.
    val requestFailManager = RequestFailManager.getInstance()
    val requestFailHandler = RequestFailHandler(this@AppApplication)
    requestFailManager.setOnRequestFailDelegate(requestFailHandler)
  }
  
  /**
   * The WeChat app id and secret are set on the shared WechatManager during onCreate, before any
   * activity starts.
   */
  private fun initWechat() {
    val manager = WechatManager.getInstance()
    manager.setAppId("YOUR_WECHAT_APP_ID")
    manager.setAppSecret("YOUR_WECHAT_APP_SECRET")
  }
  
  /**
   * Sizes are given in units of a 750-wide design, and dpToPxForDesign converts each to pixels;
   * they are computed once here, so ItemStyleOptions keeps the values from start-up.
   */
  private fun initImageStyles() {
    val padding = DensityUtils.dpToPxForDesign(30f, 750)
    val ivPadding = DensityUtils.dpToPxForDesign(34f, 750)
    val titleTextSize = DensityUtils.dpToPxForDesign(36f, 750)
    val textSize = DensityUtils.dpToPxForDesign(32f, 750)
    val topBarHeight = DensityUtils.dpToPxForDesign(90f, 750)
    val config = Config.getInstance()
    config.setHeight(topBarHeight)
    val itemFactory = ItemStyleOptions(
      titleTextSize, padding, ivPadding, textSize
    )
    config.setItemFactory(itemFactory)
  }
  
  /**
   * The plain image style pads left with padding and right with ivPadding, while the alt image
   * style pads only the right. The plain text style uses textSize with padding on both sides, and
   * the alt text style is bold at titleTextSize with no padding set.
   */
  private class ItemStyleOptions(
    private val titleTextSize: Int,
    private val padding: Int,
    private val ivPadding: Int,
    private val textSize: Int
  ) : ItemFactory() {
    override fun newImageOptions(): ImageItem.ImageOptions {
      val options = ImageItem.createOptions()
      options.paddingLeft = padding
      options.paddingRight = ivPadding
      return options
    }
    
    override fun newImageOptionsAlt(): ImageItem.ImageOptions {
      val options = ImageItem.createOptions()
      options.paddingRight = ivPadding
      return options
    }
    
    override fun newTextOptions(): TextItem.TextOptions {
      val options = TextItem.createOptions()
      options.textColorRes = R.color.font_color
      options.textSize = textSize
      options.paddingLeft = padding
      options.paddingRight = padding
      return options
    }
    
    override fun newTextOptionsAlt(): TextItem.TextOptions {
      val options = TextItem.createOptions()
      options.textColorRes = R.color.font_color
      options.typeface = Typeface.DEFAULT_BOLD
      options.textSize = titleTextSize
      return options
    }
    
  }
  
  /**
   * MultiDex.install runs right after the base context is attached, so classes in secondary dex
   * files can be loaded before onCreate.
   */
  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    MultiDex.install(this)
  }
  
  /**
   * Registers the hooks that HookRegistry uses to adapt resources and to create status delegates
   * for each activity and fragment, plus the four transition animations for opening and closing
   * screens.
   */
  private fun initAdapterDelegates() {
    
    val resourcesWrapper: HookRegistry.ResourcesWrapper = ResourceDelegate()
    val activityDelegateFactory: HookRegistry.ActivityDelegateFactory = ActivityStatusDelegate()
    val fragmentDelegateFactory: HookRegistry.FragmentDelegateFactory = FragmentStatusDelegate()
    
    HookRegistry.resourcesWrapper = resourcesWrapper
    HookRegistry.activityDelegateFactory = activityDelegateFactory
    HookRegistry.fragmentDelegateFactory = fragmentDelegateFactory
    
    HookRegistry.openEnterAnim = R.anim.zoom_enter
    HookRegistry.openExitAnim = R.anim.zoom_exit
    HookRegistry.closeEnterAnim = R.anim.none
    HookRegistry.closeExitAnim = R.anim.slide_bottom_out
    
  }
  
  private class FragmentStatusDelegate : HookRegistry.FragmentDelegateFactory {
    override fun create(): FragmentStatusCallback {
      return FragmentLoadingDialogCallback()
    }
  }
  
  private class ActivityStatusDelegate : HookRegistry.ActivityDelegateFactory {
    override fun create(): ActivityStatusCallback {
      return ActivityLoadingDialogCallback()
    }
  }
  
  /**
   * Scales xdpi so that a 750-unit design width fills the screen: xdpi = 72 * widthPixels / 750,
   * so a screen 1080 px wide gives 72 * 1080 / 750 = 103.68. The value is written to the given
   * resources, to the app context's resources and to every DisplayMetrics field found by
   * reflection inside the Resources object.
   */
  private class ResourceDelegate : HookRegistry.ResourcesWrapper {
    override fun wrapResources(resources: Resources): Resources {
      val screenWidth: Int = resources.getDisplayMetrics().widthPixels
      val xdpi = 72f * screenWidth / 750
      resources.getDisplayMetrics().xdpi = xdpi
      AppContextHolder.getAppContext().getResources().getDisplayMetrics().xdpi = xdpi
      // The first call walks the Resources class and its superclasses and caches every field
      // holding a non-null DisplayMetrics in DensityUtils.fields; later calls reuse that list
      // without scanning again.
      val xdpiFields: MutableList<Field>? = DensityUtils.fields
      if (xdpiFields == null) {
        DensityUtils.fields = ArrayList()
        var resClass: Class<*>? = resources.javaClass
        var declaredFields: Array<Field?>? = resClass!!.getDeclaredFields()
        while (declaredFields != null && declaredFields.isNotEmpty()) {
          for (field in declaredFields) {
            // A field typed as a supertype of DisplayMetrics, such as Object, also passes this
            // test; if it holds something else, the cast fails inside the try and the field is
            // skipped.
            if (field!!.type.isAssignableFrom(DisplayMetrics::class.java)) {
              field.isAccessible = true
              var metrics: DisplayMetrics? = null
              try {
                metrics = field[resources] as DisplayMetrics?
              } catch (ignore: Exception) {
              }
              if (metrics != null) {
                DensityUtils.fields!!.add(field)
                metrics.xdpi = xdpi
              }
            }
          }
          // The walk moves up one class at a time and stops at Object's null superclass, or at the
          // first class that declares no fields, even if classes above it do.
          resClass = resClass!!.superclass
          if (resClass == null) {
            break
          }
          declaredFields = resClass.declaredFields
        }
      } else {
        // Cached fields are read from this resources object; if a read throws, for example on an
        // object of another class, the error is only logged and the other fields are still
        // updated.
        for (xdpiField in xdpiFields) {
          try {
            val metrics = xdpiField[resources] as DisplayMetrics?
            if (metrics != null) {
              metrics.xdpi = xdpi
            }
          } catch (ex: Exception) {
            Log.e("AdaptScreenUtils", "applyMetricsFields: $ex")
          }
        }
      }
      return resources
    }
  }
  
  /**
   * Images default to the place_holder drawable both while loading and when loading fails.
   */
  private fun initImageLoader() {
    
    val imageLoader: ImageLoaderManager = ImageLoaderManager.getInstance()
    
    val options = ImageOptionsBuilder()
    options.setLoadingRes(R.drawable.place_holder)
    options.setErrorRes(R.drawable.place_holder)
    
    imageLoader.setDefaultOptions(options)
  }
  
}
