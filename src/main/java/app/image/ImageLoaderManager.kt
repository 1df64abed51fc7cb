package app.image

/**
 * Holds the image loader and the default options every load starts from.
 */
class ImageLoaderManager private constructor() {

    val loader = GlideImageLoader()

    val provider = Provider { loader }

    @JvmField
    var defaultOptions = ImageOptionsBuilder()

    fun setDefaultOptions(options: ImageOptionsBuilder) {
        defaultOptions = options
    }

    fun interface Provider {
        fun provide(): GlideImageLoader
    }

    companion object {

        @JvmField
        val instance = ImageLoaderManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
