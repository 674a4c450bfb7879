package com.calvedex.app.luxembourg_luci.ui

import android.graphics.drawable.Drawable
import android.view.View

import com.calvedex.app.common.FilterOrMainClickListener
import com.calvedex.app.common.GalleryAdapter
import com.calvedex.app.luxembourg_luci.R

/**
 * Shows a tapped gallery image fullscreen in the main activity's gallery bottom sheet,
 * with its copyright when one is given.
 */
class MainActivityGalleryCallback(
    private val mainActivity: MainActivity
) : GalleryAdapter.IGalleryImageCallback {
    override fun onGalleryImageClicked(drawable: Drawable, copyright: String?) {
        mainActivity.binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImage.setImageDrawable(drawable)
        if (copyright?.isNotBlank() == true) {
            mainActivity.binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageCopyright.text =
                String.format(mainActivity.resources.getString(R.string.image_copyright), copyright)
        } else {
            mainActivity.binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageCopyright.text = ""
        }
        mainActivity.binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageContainerRoot.visibility =
            View.VISIBLE
        // The shared click listener hides the fullscreen image again (see hideFullscreenImage)
        mainActivity.binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageContainerRoot.setOnClickListener(
            FilterOrMainClickListener(mainActivity, 1))
    }

    /**
     * Static so the shared click listener can hide the image with just the activity.
     */
    companion object {
        @JvmStatic
        fun hideFullscreenImage(mainActivity: MainActivity, view: View) {
            // GONE rather than INVISIBLE, so the hidden container takes no layout space; the view
            // argument is not read.
            mainActivity.binding.homeBottomSheetGallery.fullscreenImageContainer.fullscreenImageContainerRoot.visibility =
                View.GONE
        }
    }
}
