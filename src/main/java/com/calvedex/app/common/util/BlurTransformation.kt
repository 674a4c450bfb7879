/*
 * Glide transformation that blurs images with the com.hoko.blur native processor. transform copies
 * the input to a mutable ARGB_8888 bitmap, rescales it by 5.0, blurs it in two ordered passes of
 * parallel sub-tasks, then rescales it by 0.2. updateDiskCacheKey gives Glide a constant cache
 * key.
 */
package com.calvedex.app.common.util

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.hoko.blur.processor.BlurProcessor
import com.hoko.blur.processor.NativeBlurProcessor
import com.hoko.blur.task.AndroidBlurResultDispatcher
import com.hoko.blur.task.BlurSubTask
import com.hoko.blur.task.BlurTaskManager
import com.hoko.blur.util.BitmapUtil
import com.hoko.blur.util.Preconditions
import java.security.MessageDigest
import java.util.ArrayList

class BlurTransformation(private val context: Context) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The copy leaves Glide's input bitmap unmodified.
        var bitmapWithAlphaChannel = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        context.applicationContext
        AndroidBlurResultDispatcher.MAIN_THREAD_DISPATCHER
        val blurProcessor: BlurProcessor = NativeBlurProcessor()
        blurProcessor.mRadius = 25
        Preconditions.checkNotNull(bitmapWithAlphaChannel, "bitmap == null")
        Preconditions.checkArgument(!bitmapWithAlphaChannel.isRecycled, "You must input an unrecycled bitmap !")
        // Without a positive radius, the unscaled copy is returned.
        if (blurProcessor.mRadius > 0) {
            val scaledBitmap = BitmapUtil.getScaledBitmap(bitmapWithAlphaChannel, 5.0f)
            Preconditions.checkNotNull(scaledBitmap, "scaledInBitmap == null")
            if (!NativeBlurProcessor.LIB_LOADED) {
                Log.e("b", "Native blur library is not loaded")
            } else {
                try {
                    // The downscaled bitmap is blurred in two passes, each split into parallel tasks
                    val taskCount = BlurTaskManager.getWorkersNum()
                    val firstPassTasks = ArrayList<BlurSubTask>(taskCount)
                    val secondPassTasks = ArrayList<BlurSubTask>(taskCount)
                    for (i in 0 until taskCount) {
                        // Each task gets the same bitmap, radius and task count, plus its own
                        // index i; the last argument selects pass 0 or pass 1.
                        firstPassTasks.add(BlurSubTask(1003, scaledBitmap, blurProcessor.mRadius, taskCount, i, 0))
                        secondPassTasks.add(BlurSubTask(1003, scaledBitmap, blurProcessor.mRadius, taskCount, i, 1))
                    }
                    // Pass 1 is submitted only after invokeAll returns for pass 0.
                    BlurTaskManager.getInstance().invokeAll(firstPassTasks)
                    BlurTaskManager.getInstance().invokeAll(secondPassTasks)
                } catch (e: Throwable) {
                    Log.e("b", "Blur the bitmap error", e)
                }
            }
            // 0.2 is the reciprocal of 5.0. The output is scaledBitmap itself, the bitmap every
            // sub-task received.
            bitmapWithAlphaChannel = BitmapUtil.getScaledBitmap(scaledBitmap, 0.2f)
        }
        return bitmapWithAlphaChannel
    }

    /**
     * Every instance writes the same bytes, so all of them share one cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur transformation".toByteArray())
    }
}
