/*
 * Binds offers into rows showing an image, title, time, location, lowest discount and a favourite
 * toggle, with a spoken description built from that text. Rows come from the private from
 * extension, and onBindViewHolder passes each offer and both callbacks to ViewHolder.bind. The
 * favourite icon's tag holds the state the icon shows, so setFavIcon and the click handler work as
 * a pair. DIFF_UTIL_OFFERS matches rows by id and rebinds them when offers differ by equality.
 */
package com.calvedex.app.common.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.calvedex.app.common.R
import com.calvedex.app.common.ScrollListAdapter
import com.calvedex.app.common.databinding.SingleListItemBinding
import com.calvedex.app.common.util.CloudImageProxyHelper
import com.calvedex.app.entities.offers.Offer

class OffersAdapter(
    recyclerView: RecyclerView?,
    private val glideRequestManager: RequestManager,
    private val onSelectOffer: (item: Offer) -> Unit,
    private val onFavoriteClick: (item: Offer) -> Unit,
) : ScrollListAdapter<Offer, RecyclerView.ViewHolder>(
    recyclerView = recyclerView, diffUtil = DIFF_UTIL_OFFERS
) {

    /**
     * Keeps the shown state in the view's tag so a later click can flip it without reading the
     * offer again.
     */
    private fun setFavIcon(imageView: ImageView, isFavourite: Boolean) {
        imageView.setImageResource(
            if (isFavourite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite
        )
        imageView.tag = isFavourite
        imageView.contentDescription = if (isFavourite) {
            imageView.context.getString(R.string.cd_remove_from_favourites)
        } else {
            imageView.context.getString(R.string.cd_add_to_favourites)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is ViewHolder) {
            val item = getItem(position)
            holder.bind(item, onSelectOffer, onFavoriteClick)
        }
    }

    inner class ViewHolder(
        private val binding: SingleListItemBinding,
        val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            offer: Offer?,
            onSelectOffer: (item: Offer) -> Unit,
            onFavoriteClick: (item: Offer) -> Unit
        ) {
            // A null offer leaves the row as it was.
            if (offer != null) {
                // Needs at least one image, since first() throws on an empty list; the URL is
                // resized to the two values of SD_SIZE.
                glideRequestManager.load(
                    CloudImageProxyHelper.getResizedImageURL(
                        offer.images.first().url, CloudImageProxyHelper.SD_SIZE.first,
                        CloudImageProxyHelper.SD_SIZE.second
                    )
                )
                    .placeholder(R.drawable.placeholder)
                    .into(binding.image)
                binding.executePendingBindings()

                setFavIcon(binding.favoriteIcon, offer.isFavorite)

                binding.root.setOnClickListener { onSelectOffer(offer) }
                // The callback runs first, then the icon flips locally from its tag, so a tag of
                // true shows the outline icon next, without waiting for the list to update.
                binding.favoriteIcon.setOnClickListener {
                    onFavoriteClick(offer)
                    val favTag = binding.favoriteIcon.tag as? Boolean
                    favTag?.let { status ->
                        setFavIcon(binding.favoriteIcon, !status)
                    }
                }

                binding.title.text = offer.name

                binding.time.text = offer.firstDateTime

                binding.location.text = offer.location?.address

                offer.luxembourgCardInformation?.serviceDiscounts?.let {
                    // Takes the smallest non-null percent, so [20, null, 10] gives 10; if none is
                    // set the block is hidden.
                    val minimumDiscount = it.mapNotNull { discount ->
                        discount.discountPercent
                    }.minOrNull()
                    minimumDiscount?.let { discount ->
                        binding.discountInfo.setDiscount(discount)
                    } ?: kotlin.run {
                        binding.discountInfo.root.visibility = View.GONE
                    }
                } ?: kotlin.run {
                    binding.discountInfo.root.visibility = View.GONE
                }

                // Compose accessibility description
                val accessibilityDescription = buildString {
                    // Reads back the texts set above, so this must stay after them; parts are
                    // joined with no separator, and a blank time or location drops its label too.
                    append(context.getString(R.string.cd_show_offer))
                    append(binding.title.text)
                    append(binding.category.text)
                    if (!binding.time.text.isNullOrBlank()) {
                        append(context.getString(R.string.cd_date_and_time))
                        append(binding.time.text)
                    }
                    if (!binding.location.text.isNullOrBlank()) {
                        append(context.getString(R.string.cd_location))
                        append(binding.location.text)
                    }
                }

                binding.root.contentDescription = accessibilityDescription
            }
        }
    }
}

/**
 * An extension on the adapter because the inner ViewHolder needs an outer instance; attachToRoot
 * is false since the RecyclerView attaches the row itself.
 */
private fun OffersAdapter.from(parent: ViewGroup): OffersAdapter.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = SingleListItemBinding.inflate(layoutInflater, parent, false)
    return this.ViewHolder(binding, parent.context)
}

private val DIFF_UTIL_OFFERS = object : DiffUtil.ItemCallback<Offer>() {
    override fun areItemsTheSame(
        oldItem: Offer,
        newItem: Offer
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: Offer,
        newItem: Offer
    ): Boolean {
        // Any difference under Offer's equality makes that row rebind.
        return oldItem == newItem
    }
}
