package app.image

import android.widget.ImageView

/**
 * What to load into an ImageView and how to show it. Placeholder and error left at 0 take the
 * defaults set on ImageLoaderManager.
 */
class ImageOptions {

    @JvmField
    var url: String? = null

    /** Drawable shown while loading; 0 takes the default. */
    @JvmField
    var placeholder: Int = 0

    /** Drawable shown when the load fails; 0 takes the default. */
    @JvmField
    var error: Int = 0

    private val display = DisplayOptions()

    fun setPlaceholder(res: Int) {
        placeholder = res
    }

    fun setErrorImage(res: Int) {
        error = res
    }

    /**
     * Rounds the corners by radius px and strokes a border of borderWidth px in borderColor along
     * them (no border at 0). centerCrop crops the image to the view first, so the corners fall on
     * the visible edges.
     */
    fun setRounded(radius: Int, centerCrop: Boolean, borderWidth: Int, borderColor: Int) {
        display.radius = radius
        display.centerCrop = centerCrop
        display.borderWidth = borderWidth
        display.borderColor = borderColor
    }

    fun displayOptions(): DisplayOptions = display

    /** Starts the load into view through the loader of ImageLoaderManager. */
    infix fun into(view: ImageView) {
        ImageLoaderManager.instance.loader.load(view, this)
    }

    /** How the loaded image is cropped and shaped. */
    class DisplayOptions {

        /** Crops the image to a circle; corners and border are then left out. */
        var circle = false

        /** -1 leaves scaling to the view, 0 centre-crops, 1 fits centre, 2 fits inside centred. */
        var scaleType = -1

        var radius = 0

        var centerCrop = false

        var borderWidth = 0

        var borderColor = 0
    }
}
