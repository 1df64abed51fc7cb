package app.image

/**
 * Default options of ImageLoaderManager: the drawables shown while loading and on error by every
 * load whose ImageOptions sets none.
 */
class ImageOptionsBuilder {

    @JvmField
    var loadingRes: Int = 0

    @JvmField
    var errorRes: Int = 0

    fun setLoadingRes(res: Int) = apply { loadingRes = res }

    fun setErrorRes(res: Int) = apply { errorRes = res }
}
