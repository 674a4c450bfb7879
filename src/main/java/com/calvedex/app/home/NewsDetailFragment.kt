/*
 * Shows one news article taken from the navigation arguments. It fills a header image, title,
 * subtitle, HTML body and an optional link button, then lists one kind of linked item (POIs, tours
 * or events) in a recycler view. doBindings stores the binding for later observer callbacks, sizes
 * views from the window insets and chooses which linked list to load. Each get method observes a
 * view model stream of AppResult, installs a new NewsLinkedItemsAdapter on success and hides the
 * list otherwise. Row taps pass the item id to the matching navigate method on the view model.
 */
package com.calvedex.app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.common.util.NavigationHelper
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.date.DateFormatter
import com.calvedex.app.entities.mapper.toGenericListItem
import com.calvedex.app.home.databinding.FragmentNewsDetailBinding
import com.calvedex.app.presentation.extensions.fromHtmlAndTrim
import com.calvedex.app.presentation.home.NewsDetailViewModel
import com.calvedex.app.presentation.state.observe
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsDetailFragment : BaseFragment<NewsDetailViewModel, FragmentNewsDetailBinding>() {

    private val args: NewsDetailFragmentArgs by navArgs()

    /**
     * The article from the arguments is handed to Koin as a constructor parameter, so the
     * arguments must be readable when the view model is first accessed.
     */
    override val viewModel by viewModel<NewsDetailViewModel> {
        parametersOf(args.newsArticle)
    }

    private val dateFormatter by inject<DateFormatter>()

    /**
     * Set in doBindings and read by hideData, showData and the observer callbacks, which therefore
     * must not run before doBindings.
     */
    private lateinit var binding: FragmentNewsDetailBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNewsDetailBinding = FragmentNewsDetailBinding.inflate(inflater, container, false)

    override fun doBindings(binding: FragmentNewsDetailBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        this.binding = binding
        binding.root.getInsets { insets ->
            // The back button is positioned below the status bar
            with(binding.backIcon) {
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = insets.top
                }
            }

            // The image height is increased by the top inset
            with(binding.image) {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    // For example, a 240 px header dimension with a 63 px top inset gives a 303 px
                    // image.
                    height = this@NewsDetailFragment.resources.getDimensionPixelSize(R.dimen.header_image_item_height) + insets.top
                }
            }

            // The recycler view bottom margin covers the bottom bar and the bottom inset
            with(binding.recyclerView) {
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = this@NewsDetailFragment.resources.getDimensionPixelSize(R.dimen.bottombar_height) + insets.bottom
                }
            }
        }

        // Everything below runs only when an article was passed. With a null article, no text,
        // image, click listener or list loading is set up.
        args.newsArticle?.let { newsArticle ->

            Glide.with(this)
                .load(newsArticle.imageUrl)
                .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .fallback(R.drawable.placeholder)
                .into(binding.image)

            newsArticle.title?.let {
                binding.title.text = it
            }

            newsArticle.subTitle?.let {
                binding.subTitle.text = it
            }

            newsArticle.text?.let {
                // The body is treated as HTML and converted with fromHtmlAndTrim, not shown as raw
                // markup.
                binding.text.text = it.fromHtmlAndTrim()
            }

            binding.backIcon.setOnClickListener {
                viewModel.navigateBack()
            }

            val linkUrl = newsArticle.linkUrl
            val linkText = newsArticle.linkText

            // The button needs both values. For example, link text "More" with a blank URL leaves
            // the button GONE.
            if (linkUrl.isNullOrBlank() || linkText.isNullOrBlank()) {

                binding.button.visibility = View.GONE

            } else {

                // The click opens linkUrl in a browser through NavigationHelper, with this
                // fragment passed as the first argument.
                binding.button.text = newsArticle.linkText
                binding.button.visibility = View.VISIBLE

                binding.button.setOnClickListener {
                    NavigationHelper.openUrlInBrowser(this, newsArticle.linkUrl)
                }

            }

            when {
                // The branch order sets priority: an article with both POIs and events shows only
                // POIs. These checks read the view model's copy of the article, not the local
                // newsArticle.
                viewModel.newsArticle?.pois?.isNotEmpty() == true -> getPois()
                viewModel.newsArticle?.tours?.isNotEmpty() == true -> getTours()
                viewModel.newsArticle?.events?.isNotEmpty() == true -> getEvents()
                else -> hideData()
            }
        }
    }

    private fun onEventSelected(id: Long) {
        viewModel.navigateToEvent(id)
    }

    private fun onPoiSelected(id: Long) {
        viewModel.navigateToPoi(id)
    }

    private fun onTourSelected(id: Long) {
        viewModel.navigateToTour(id)
    }

    private fun getEvents() {
        // Any result other than Success, including Loading, hides the list.
        observe(viewModel.events) {
            when (it) {
                is AppResult.Success -> {

                    showData()

                    val adapter = NewsLinkedItemsAdapter(
                        Glide.with(this),
                        this::onEventSelected
                    )
                    // A new adapter is installed on every Success emission rather than
                    // resubmitting to the old one.
                    binding.recyclerView.adapter = adapter

                    adapter.submitList(
                        it.value.map { event -> event.toGenericListItem(dateFormatter) }
                    )
                }
                else -> {
                    hideData()
                }
            }
        }
    }

    private fun getPois() {
        // Empty, Error and Loading all hide the list, and the progress bar is hidden as well.
        observe(viewModel.pois) {
            when (it) {
                is AppResult.Empty -> {
                    hideData()
                }
                is AppResult.Error -> {
                    hideData()
                }
                is AppResult.Loading -> {
                    hideData()
                }
                is AppResult.Success -> {

                    val adapter = NewsLinkedItemsAdapter(
                        Glide.with(this),
                        this::onPoiSelected
                    )

                    showData()
                    binding.recyclerView.adapter = adapter

                    adapter.submitList(it.value.map { poi -> poi.toGenericListItem() })
                }
            }
        }
    }

    private fun getTours() {
        observe(viewModel.tours) {
            when (it) {
                is AppResult.Empty -> {
                    hideData()
                }
                is AppResult.Error -> {
                    hideData()
                }
                is AppResult.Loading -> {
                    hideData()
                }
                is AppResult.Success -> {
                    // Category lookup starts only after tours succeed. It asks for the first
                    // category id of each tour, and tours without a category add no id to the
                    // request.
                    observe(viewModel.getToursCategories(it.value.mapNotNull { tour ->
                        tour.categories.firstOrNull()
                    })) { result ->
                        when (result) {
                            is AppResult.Success -> {

                                val adapter = NewsLinkedItemsAdapter(
                                    Glide.with(this),
                                    this::onTourSelected
                                )

                                showData()
                                binding.recyclerView.adapter = adapter

                                // The outer Success value it is still in scope here, so rows come
                                // from the tours while labels come from the nested categories
                                // result.
                                adapter.submitList(it.value.map { tour ->

                                    val categoryId = tour.categories.firstOrNull()

                                    // Matches on the tour's first category only. For example,
                                    // categories [7, 3] take the display name of category 7. A
                                    // tour with no categories or no match gets a null label.
                                    val category =
                                        result.value.firstOrNull { category -> categoryId != null && category.id == categoryId }

                                    tour.toGenericListItem(category?.displayName)
                                })

                            }
                            else -> {
                                hideData()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the list's space in the layout, unlike GONE. Both this and showData hide the
     * progress bar.
     */
    private fun hideData() {
        binding.recyclerView.visibility = View.INVISIBLE
        binding.progressbar.visibility = View.GONE
    }

    private fun showData() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.progressbar.visibility = View.GONE
    }
}
