/*
 * Shows news articles in a RecyclerView, each row with a resized image, date, title and subtitle,
 * and passes a tapped article back to the caller. Submitted lists are compared through
 * DiffCallback, which pairs rows by id and rebinds them when the article differs. Images load
 * through Glide tied to the given fragment's lifecycle.
 */
package com.calvedex.app.home

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.calvedex.app.common.R
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.entities.news.NewsArticle
import com.calvedex.app.entities.util.formatDate
import com.calvedex.app.home.databinding.NewsItemBinding

class NewsAdapter(
    private val fragment: Fragment,
    private val onNewsSelected: (NewsArticle) -> Unit
) : ListAdapter<NewsArticle, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return NewsItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val news = getItem(position)

        when (holder) {
            is NewsItemViewHolder -> {

                // The proxy URL requests the standard-definition size, so rows load a smaller
                // image than the source, and the placeholder shows while it loads.
                val requestBuilder: RequestBuilder<Drawable> = Glide.with(fragment)
                    .load(
                        CloudImageProxyHelper.getResizedImageURL(
                            news.imageUrl,
                            CloudImageProxyHelper.SD_SIZE.first,
                            CloudImageProxyHelper.SD_SIZE.second
                        )
                    )
                    .placeholder(R.drawable.placeholder)
                requestBuilder.into(holder.binding.image)

                // Only the last row hides its divider; with 5 items, position 4 has none. The else
                // branch matters because a recycled holder keeps its earlier visibility.
                if (itemCount - 1 == position) {
                    holder.binding.divider.visibility = View.GONE
                } else {
                    holder.binding.divider.visibility = View.VISIBLE
                }

                holder.binding.rootLayout.setOnClickListener {
                    onNewsSelected(news)
                }

                // A null date sets null text, so the field shows empty.
                holder.binding.date.text = news.date?.formatDate()
                holder.binding.title.text = news.title
                holder.binding.subTitle.text = news.subTitle
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<NewsArticle>() {
        override fun areItemsTheSame(
            oldItem: NewsArticle,
            newItem: NewsArticle
        ): Boolean {
            // An id of -1 never matches, so such items count as removed and inserted rather than
            // kept or moved.
            return oldItem.id != -1L && newItem.id != -1L && oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NewsArticle,
            newItem: NewsArticle
        ): Boolean {
            // Depends on NewsArticle's equals; when it returns true, the row is not rebound.
            return oldItem == newItem
        }
    }

    class NewsItemViewHolder(val binding: NewsItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
