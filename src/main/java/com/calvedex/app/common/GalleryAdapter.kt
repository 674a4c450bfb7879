package com.calvedex.app.common

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvedex.app.common.databinding.GalleryImageItemBinding
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.entities.common.Image

class GalleryAdapter(private val galleryItemCallback: IGalleryImageCallback) :
    ListAdapter<Image, GalleryAdapter.GalleryItemViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: GalleryItemViewHolder, position: Int) {
        val image = getItem(position)
        val imageUrl = image.url
        // An empty URL starts no request, so the tile keeps whatever drawable it already had.
        loadImage(imageUrl, holder.binding.galleryImageItemImage)

        holder.binding.galleryImageItemImage.setOnClickListener {
            // The drawable is read at tap time, so the host gets what is on screen. That is the
            // placeholder if the load has not finished yet.
            val imageView = holder.binding.galleryImageItemImage.drawable
            galleryItemCallback.onGalleryImageClicked(imageView, image.copyright)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItemViewHolder {
        return GalleryItemViewHolder(
            GalleryImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun loadImage(imageUrl: String, imageView: ImageView) {
        if (imageUrl.isNotEmpty()) {
            Glide.with(imageView.context)
                .load(
                    CloudImageProxyHelper.getResizedImageURL(
                        originalURL = imageUrl,
                        width = CloudImageProxyHelper.HD_SIZE.first.toInt(),
                        height = CloudImageProxyHelper.HD_SIZE.second.toInt()
                    )
                )
                .placeholder(R.drawable.placeholder)
                .into(imageView)
        }
    }

    class GalleryItemViewHolder(val binding: GalleryImageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    object DiffCallback : DiffUtil.ItemCallback<Image>() {
        override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean {
            return oldItem.url == newItem.url
        }

        override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean {
            // Equal items are not bound again. Any difference by Image.equals causes a rebind.
            return oldItem == newItem
        }
    }

    interface IGalleryImageCallback {
        fun onGalleryImageClicked(drawable: Drawable, copyright: String?)
    }
}
