/*
 * Turns one ImageOptions into a Glide request and starts it into the view. Placeholder and error
 * come from the options, or else from the ImageLoaderManager defaults. A scale transform goes into
 * the list before a shape transform, and both are applied in that order. RoundBorder is the custom
 * shape transform, with its own cache key and equality.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Loads ImageOptions into ImageViews through Glide.
 */
class GlideImageLoader {

    fun load(view: ImageView, options: ImageOptions) {
        val defaults = ImageLoaderManager.instance.defaultOptions
        val display = options.displayOptions()
        var request = Glide.with(view).load(options.url)
        // 0 means unset: a placeholder of 0 with a default loadingRes of R gives R. If both are 0,
        // no placeholder is set at all.
        val placeholder = if (options.placeholder != 0) options.placeholder else defaults.loadingRes
        val error = if (options.error != 0) options.error else defaults.errorRes
        if (placeholder != 0) request = request.placeholder(placeholder)
        if (error != 0) request = request.error(error)

        val transforms = ArrayList<Transformation<Bitmap>>()
        // The default scaleType of -1 falls to the else branch, where the centerCrop flag from
        // setRounded adds CenterCrop. Cropping first puts the rounded corners on the visible
        // edges.
        when (display.scaleType) {
            0 -> transforms.add(CenterCrop())
            1 -> transforms.add(FitCenter())
            2 -> transforms.add(CenterInside())
            else -> if (display.centerCrop) transforms.add(CenterCrop())
        }
        // circle wins over border and radius. A positive border uses RoundBorder, which rounds
        // too; otherwise RoundedCorners is used, and only when radius > 0.
        if (display.circle) {
            transforms.add(CircleCrop())
        } else if (display.borderWidth > 0) {
            transforms.add(RoundBorder(display.radius, display.borderWidth, display.borderColor))
        } else if (display.radius > 0) {
            transforms.add(RoundedCorners(display.radius))
        }
        // Glide's vararg transform chains the list in order, scale first. With an empty list no
        // transform is set.
        if (transforms.isNotEmpty()) request = request.transform(*transforms.toTypedArray())
        request.into(view)
    }

    /** Rounds the corners by radius px and strokes a border of borderWidth px along them. */
    private class RoundBorder(val radius: Int, val borderWidth: Int, val borderColor: Int) : BitmapTransformation() {

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // Without rounding, the copy gives a mutable ARGB_8888 bitmap, which the Canvas below
            // needs in order to draw on it.
            val result = if (radius > 0) TransformationUtils.roundedCorners(pool, toTransform, radius)
            else toTransform.copy(Bitmap.Config.ARGB_8888, true)
            // A stroke is centred on its path, so the rect is inset by half the width to keep the
            // border inside the bitmap. The corner radius shrinks by the same amount. Radius 20
            // with border 4 gives an inset of 2 and r = 18. Radius 10 with border 50 clamps r to
            // 0.
            val half = borderWidth / 2f
            val r = (radius - half).coerceAtLeast(0f)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth.toFloat()
                color = borderColor
            }
            Canvas(result).drawRoundRect(RectF(half, half, result.width - half, result.height - half), r, r, paint)
            return result
        }

        /**
         * The key holds all three values, so bitmaps with different borders are cached apart.
         * equals and hashCode compare the same fields.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("app.image.RoundBorder($radius,$borderWidth,$borderColor)".toByteArray())
        }

        override fun equals(other: Any?) = other is RoundBorder &&
            other.radius == radius && other.borderWidth == borderWidth && other.borderColor == borderColor

        override fun hashCode() = (radius * 31 + borderWidth) * 31 + borderColor
    }
}
