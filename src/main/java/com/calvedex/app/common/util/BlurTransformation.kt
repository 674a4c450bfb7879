package com.calvedex.app.common.util

import S5.b_2
import T5.a_2
import T5.c_2
import T6.h_2
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.hoko.blur.util.BitmapUtil
import java.security.MessageDigest
import java.util.ArrayList

class BlurTransformation(private val context: Context) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The source is copied to a mutable ARGB_8888 bitmap so the blur never writes into the
        // bitmap Glide handed in.
        var bitmapWithAlphaChannel = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        context.applicationContext
        a_2.a
        val blurProcessor: S5.a_2 = b_2()
        // Radius 25 is always positive, so the scale-blur-rescale branch below always runs.
        blurProcessor.a = 25
        h_2.b(bitmapWithAlphaChannel, "bitmap == null")
        h_2.a(!bitmapWithAlphaChannel.isRecycled, "You must input an unrecycled bitmap !")
        if (blurProcessor.a > 0) {
            // Scaling by 5.0f and later by 0.2f (1/5) restores the working size; the round trip
            // softens the blur at low cost.
            val scaledBitmap = BitmapUtil.a(bitmapWithAlphaChannel, 5.0f)
            h_2.b(scaledBitmap, "scaledInBitmap == null")
            // When the native library is missing, the scaled bitmap is rescaled unblurred instead
            // of failing the image load.
            if (!b_2.b) {
                Log.e("b", "Native blur library is not loaded")
            } else {
                try {
                    // The downscaled bitmap is blurred in two passes, each split into parallel tasks
                    val taskCount = c_2.a
                    val firstPassTasks = ArrayList<T5.b_2>(taskCount)
                    val secondPassTasks = ArrayList<T5.b_2>(taskCount)
                    for (i in 0 until taskCount) {
                        firstPassTasks.add(T5.b_2(1003, scaledBitmap, blurProcessor.a, taskCount, i, 0))
                        secondPassTasks.add(T5.b_2(1003, scaledBitmap, blurProcessor.a, taskCount, i, 1))
                    }
                    // The second pass is submitted only after the first returns, so the two passes
                    // run in this order.
                    c_2.a(firstPassTasks)
                    c_2.a(secondPassTasks)
                } catch (e: Throwable) {
                    Log.e("b", "Blur the bitmap error", e)
                }
            }
            bitmapWithAlphaChannel = BitmapUtil.a(scaledBitmap, 0.2f)
        }
        return bitmapWithAlphaChannel
    }

    /**
     * The key is fixed because radius and scale never vary; changing either needs a new key or
     * stale cached blurs are served.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur transformation".toByteArray())
    }
}
