/*
 * Shows the details of one tour. The tour id comes from the navigation arguments and goes to a
 * view model, and the layout is refilled each time the view model's tour data emits a non-null
 * tour. Each emission binds the header images, categories, description, directions, journey info,
 * audio guides, conditions, author and GPX icon from that tour. The view model holds whether each
 * of the three long texts is expanded, and observers apply that state to the views. View model
 * commands start navigation through a one-time hint dialog, open a linked challenge and share a
 * downloaded GPX file. The fragment also acts as the view model's email listener and moves its top
 * views below the status bar inset.
 */
package com.calvedex.app.ui.tour

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.graphics.Insets
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.CategoryAdapter
import com.calvedex.app.common.TourConditionsAdapter
import com.calvedex.app.common.booking.HeaderImagePagerAdapter
import com.calvedex.app.common.details.DetailsAudioGuidesAdapter
import com.calvedex.app.common.details.DetailsAudioItem
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.common.extensions.gone
import com.calvedex.app.common.extensions.openDeepLink
import com.calvedex.app.common.extensions.openLink
import com.calvedex.app.common.extensions.visible
import com.calvedex.app.common.util.NavigationHelper
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.AudioPlayerMedia
import com.calvedex.app.entities.handlers.BottomSheetHandler
import com.calvedex.app.entities.mapper.toAudioPlayerMedia
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.entities.tours.TourEmailAddresses
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.extensions.fromHtmlAndTrim
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.poi_detail.HeaderImageItemViewModel
import com.calvedex.app.presentation.state.observe
import com.calvedex.app.presentation.tour.IEmailClickListener
import com.calvedex.app.presentation.tour.TourConditionViewModel
import com.calvedex.app.presentation.tour.TourDetailViewModel
import com.calvedex.app.ui.tour.databinding.FragmentTourDetailBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File

class TourDetailFragment : BaseFragment<TourDetailViewModel, FragmentTourDetailBinding>(), IEmailClickListener {

    /**
     * Assigned in doBindings. Every helper that reads this field must therefore run only after
     * doBindings has stored it.
     */
    private lateinit var binding: FragmentTourDetailBinding
    private val args by navArgs<TourDetailFragmentArgs>()
    private val mainViewModel by activityViewModel<MainViewModel>()
    /**
     * Koin builds the view model with the navigation tour id and this fragment as construction
     * parameters.
     */
    override val viewModel by viewModel<TourDetailViewModel> { parametersOf(args.tourId, this@TourDetailFragment) }
    /**
     * A single adapter lives as long as the fragment. It is attached in doBindings, and
     * updateConditions only submits new lists to it.
     */
    private val tourConditionsAdapter = TourConditionsAdapter()
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTourDetailBinding {
        return FragmentTourDetailBinding.inflate(inflater, container, false)
    }

    override fun doBindings(binding: FragmentTourDetailBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // Stored before any observer or listener is registered, because their callbacks read the
        // field rather than the parameter.
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The detail view model needs the activity-scoped main view model and, as it outlives a
        // configuration change, this fragment as email listener. Both are set before any observer runs.
        viewModel.mainViewModel = mainViewModel
        viewModel.emailClickListener = this

        // The inset callback sizes the status bar underlay and pushes the header views down. See
        // applyInsets.
        binding.root.getInsets { insets -> applyInsets(binding, insets) }

        binding.tourConditionsRecyclerview.adapter = tourConditionsAdapter

        // Every non-null emission rebinds all tour sections. A null emission is ignored, so the
        // previously bound content stays on screen.
        viewModel.tourData.observe(viewLifecycleOwner) { tour ->
            if (tour != null) {
                bindCategories(tour)
                bindAuthor(tour)
                bindDirections(tour)
                bindAudioGuides(tour)
                bindJourneys(tour)
                bindGpxIcon(tour)
                updateConditions(tour)
                addContent(tour)
            }
        }

        // The command carries the tour id. handleTourNavigation decides between showing the hint
        // dialog and opening the route right away.
        observe(viewModel.startTourCommand) { tourId ->
            handleTourNavigation(tourId)
        }

        // The description toggle listeners are set once here. The directions and journey toggles
        // are set in their bind methods each time a tour arrives.
        bindDescription()
        // Each of the three flags drives only its own section, so expanding one text leaves the
        // others as they are.
        observe(viewModel.showFullDescription) { applyDescriptionExpanded(binding, it) }
        observe(viewModel.showFullDirections) { applyDirectionsExpanded(binding, it) }
        observe(viewModel.showFullJourneyInfo) { applyJourneyInfoExpanded(binding, it) }
        observe(viewModel.linkedChallenge) { challenge -> applyLinkedChallenge(binding, challenge) }

        binding.tourDetailMapImage.setOnClickListener {
            viewModel.onOpenTourMap()
        }
    }

    /**
     * Resolves the tour's category ids through the view model. On success it shows the list and
     * icon and builds one content description: the cd_categories string followed by each non-blank
     * display name, joined with no separator. For example, names "Hiking" and "" give the prefix
     * plus "Hiking". Empty and Error both hide the list and icon. Loading leaves the views
     * unchanged.
     */
    private fun bindCategories(tour: Tour) {
        observe(viewModel.getCategories(tour.categories)) { result ->
            when (result) {
                is AppResult.Success -> {
                    // A fresh adapter is created and attached for every Success result.
                    val categoryAdapter = CategoryAdapter()
                    binding.rvCategories.adapter = categoryAdapter
                    binding.rvCategories.visible()
                    binding.ivCategories.visible()
                    categoryAdapter.submitList(result.value.map { it.displayName })
                    val contentDescription = StringBuilder()
                    contentDescription.append(resources.getString(R.string.cd_categories))
                    for (category in result.value) {
                        if (category.displayName.isNotBlank()) {
                            contentDescription.append(category.displayName)
                        }
                    }
                    binding.rvCategories.contentDescription = contentDescription.toString()
                }
                is AppResult.Empty -> {
                    binding.rvCategories.gone()
                    binding.ivCategories.gone()
                }
                is AppResult.Error -> {
                    binding.rvCategories.gone()
                    binding.ivCategories.gone()
                }
                is AppResult.Loading -> Unit
            }
        }
    }

    /**
     * The icon and the label toggle the same view model flag.
     */
    private fun bindDescription() {
        binding.moreImage.setOnClickListener {
            viewModel.toggleShowFullDescription()
        }
        binding.moreText.setOnClickListener {
            viewModel.toggleShowFullDescription()
        }
    }

    /**
     * Link handling and link colour are set again on every call so that links in the HTML
     * description stay clickable. When collapsed, the description shows at most 6 lines ending in
     * an ellipsis and the author row is hidden. When expanded, there is no line limit, and the
     * author row appears only if the author text is non-blank. This is why bindAuthor sets the
     * text but not the visibility.
     */
    private fun applyDescriptionExpanded(binding: FragmentTourDetailBinding, expanded: Boolean) {
        binding.tourDetailDescription.apply {
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(resources.getColor(R.color.primary_red, activity?.theme))
        }
        if (expanded) {
            binding.tourDetailDescription.maxLines = Int.MAX_VALUE
            binding.moreImage.setImageResource(R.drawable.ic_collapse)
            binding.moreText.text = this@TourDetailFragment.resources.getString(R.string.less)
            binding.tourDetailDescription.ellipsize = null
            if (!(binding.authorText.text.isNullOrBlank())) {
                binding.authorImage.visible()
                binding.authorText.visible()
            }
        } else {
            // The description collapses to 6 lines. Directions and journey info collapse to 5.
            binding.tourDetailDescription.maxLines = 6
            binding.moreImage.setImageResource(R.drawable.ic_expand)
            binding.moreText.text = this@TourDetailFragment.resources.getString(R.string.bottombar_more)
            binding.authorImage.gone()
            binding.authorText.gone()
            binding.tourDetailDescription.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * A null or blank directions text hides the title, text and both toggle views. Otherwise the
     * HTML is converted with fromHtmlAndTrim. The toggle listeners are attached in both cases.
     */
    private fun bindDirections(tour: Tour) {
        binding.tourDetailDirectionsText.apply {
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(resources.getColor(R.color.primary_red, activity?.theme))
        }
        val onDirectionsMoreClickListener = View.OnClickListener {
            viewModel.toggleShowFullDirections()
        }
        binding.moreImageDirections.setOnClickListener(onDirectionsMoreClickListener)
        binding.moreTextDirections.setOnClickListener(onDirectionsMoreClickListener)
        if (tour.directions.isNullOrBlank()) {
            binding.tourDetailDirectionsTitle.gone()
            binding.tourDetailDirectionsText.gone()
            binding.moreImageDirections.gone()
            binding.moreTextDirections.gone()
        } else {
            binding.tourDetailDirectionsTitle.visible()
            binding.tourDetailDirectionsText.visible()
            binding.moreImageDirections.visible()
            binding.moreTextDirections.visible()
            binding.tourDetailDirectionsText.text = tour.directions?.fromHtmlAndTrim() ?: ""
        }
    }

    /**
     * Works like the description toggle but with 5 collapsed lines and no author row.
     */
    private fun applyDirectionsExpanded(binding: FragmentTourDetailBinding, expanded: Boolean) {
        if (expanded) {
            binding.tourDetailDirectionsText.maxLines = Int.MAX_VALUE
            binding.moreImageDirections.setImageResource(R.drawable.ic_collapse)
            binding.moreTextDirections.text = this@TourDetailFragment.resources.getString(R.string.less)
            binding.tourDetailDirectionsText.ellipsize = null
        } else {
            binding.tourDetailDirectionsText.maxLines = 5
            binding.moreImageDirections.setImageResource(R.drawable.ic_expand)
            binding.moreTextDirections.text = this@TourDetailFragment.resources.getString(R.string.bottombar_more)
            binding.tourDetailDirectionsText.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Builds a list of a Title header, then one AudioItem per audio, with a Divider between
     * consecutive items. For example, 3 audios give Title, A1, Divider, A2, Divider, A3, which is
     * 6 entries. With null or no audios, nothing is bound and the list view is left untouched.
     */
    private fun bindAudioGuides(tour: Tour) {
        if (!tour.audios.isNullOrEmpty()) {
            val detailsAudioGuidesAdapter = DetailsAudioGuidesAdapter(this)
            binding.audioGuides.adapter = detailsAudioGuidesAdapter
            binding.audioGuides.layoutManager = LinearLayoutManager(context)

            tour.audios?.let { audios ->
                viewModel.addAudioPlayerMedia(audios.map { it.toAudioPlayerMedia() })

                val detailsAudioItems = ArrayList<DetailsAudioItem>()
                detailsAudioItems.add(DetailsAudioItem.Title)
                tour.audios?.forEachIndexed { index, audio ->
                    val audioPlayerMedia = AudioPlayerMedia(audio, null)
                    detailsAudioItems.add(
                        DetailsAudioItem.AudioItem(audioPlayerMedia) {
                            viewModel.playPauseAudioGuide(audioPlayerMedia)
                        }
                    )
                    // The check index < size - 1 leaves out a divider after the last audio. With
                    // one audio, no divider is added.
                    if (index < audios.size - 1) detailsAudioItems.add(DetailsAudioItem.Divider)
                }

                detailsAudioGuidesAdapter.submitList(detailsAudioItems)
            }
        }
    }

    /**
     * Mirrors bindDirections for journeyInformation: hidden when null or blank, otherwise HTML
     * converted and toggles wired.
     */
    private fun bindJourneys(tour: Tour) {
        binding.tourJourneyInfoText.apply {
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(resources.getColor(R.color.primary_red, activity?.theme))
        }
        val onJourneyMoreClickListener = View.OnClickListener {
            viewModel.toggleShowFullJourneyInfo()
        }
        binding.moreImageJourneyInfo.setOnClickListener(onJourneyMoreClickListener)
        binding.moreTextJourneyInfo.setOnClickListener(onJourneyMoreClickListener)
        if (tour.journeyInformation.isNullOrBlank()) {
            binding.tourJourneyInfoTitle.gone()
            binding.tourJourneyInfoText.gone()
            binding.moreImageJourneyInfo.gone()
            binding.moreTextJourneyInfo.gone()
        } else {
            binding.tourJourneyInfoTitle.visible()
            binding.tourJourneyInfoText.visible()
            binding.moreImageJourneyInfo.visible()
            binding.moreTextJourneyInfo.visible()
            binding.tourJourneyInfoText.text = tour.journeyInformation?.fromHtmlAndTrim() ?: ""
        }
    }

    /**
     * Same collapse rule as directions: 5 lines with an end ellipsis, or no limit when expanded.
     */
    private fun applyJourneyInfoExpanded(binding: FragmentTourDetailBinding, expanded: Boolean) {
        if (expanded) {
            binding.tourJourneyInfoText.maxLines = Int.MAX_VALUE
            binding.moreImageJourneyInfo.setImageResource(R.drawable.ic_collapse)
            binding.moreTextJourneyInfo.text = this@TourDetailFragment.resources.getString(R.string.less)
            binding.tourJourneyInfoText.ellipsize = null
        } else {
            binding.tourJourneyInfoText.maxLines = 5
            binding.moreImageJourneyInfo.setImageResource(R.drawable.ic_expand)
            binding.moreTextJourneyInfo.text = this@TourDetailFragment.resources.getString(R.string.bottombar_more)
            binding.tourJourneyInfoText.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Chooses the report category string. Category id 0 gives the hiking string, otherwise id 6
     * gives the cycling string, otherwise null. When both ids are present, id 0 wins. The result
     * goes to initTour together with the tour.
     */
    private fun addContent(tour: Tour) {
        val outdoorActiveCategoryId: String? = when {
            tour.categories.contains(0L) -> {
                resources.getString(R.string.tour_report_hiking)
            }
            tour.categories.contains(6L) -> {
                resources.getString(R.string.tour_report_cycling_mountainbiking)
            }
            else -> null
        }
        viewModel.initTour(tour, outdoorActiveCategoryId)

        // static map preview of the tour
        Glide.with(this)
            .load(String.format("https://www.outdooractive.com/api/staticmap?i=%s&size=medium&project=YOUR_PROJECT_ID&key=YOUR_API_KEY", tour.outdoorActiveId))
            .placeholder(R.drawable.placeholder)
            .into(binding.tourDetailMapImage)

        // Each header image gets its own item view model, created in
        // createHeaderImageItemViewModel.
        val headerImageItems = ArrayList<HeaderImageItemViewModel>()
        val headerImagePagerAdapter = HeaderImagePagerAdapter(this)
        // With no image URLs, the pager is hidden and no adapter is attached.
        if (tour.imageUrls.isEmpty()) {
            binding.tourDetailHeaderPager.gone()
        } else {
            tour.imageUrls.forEach { imageUrl -> headerImageItems.add(createHeaderImageItemViewModel(imageUrl)) }
            binding.tourDetailHeaderPager.adapter = headerImagePagerAdapter
            headerImagePagerAdapter.submitList(headerImageItems)
        }
        binding.tourDetailSubTitle.text = tour.description
        // Only the part of descriptionLong before the first "<br/>" is shown. For example,
        // "Intro<br/>More" becomes "Intro". If there is no marker, the whole text is shown.
        var descriptionStart = tour.descriptionLong
        val breakIndex = descriptionStart.indexOf("<br/>")
        if (breakIndex != -1) {
            descriptionStart = descriptionStart.substring(0, breakIndex)
        }
        binding.tourDetailDescription.text = descriptionStart.fromHtmlAndTrim()
    }

    /**
     * A blank author name hides the author row. Otherwise only the text is set, and the row's
     * visibility follows applyDescriptionExpanded.
     */
    private fun bindAuthor(tour: Tour) {
        if (tour.authorName.isNullOrBlank()) {
            binding.authorImage.gone()
            binding.authorText.gone()
        } else {
            binding.authorText.text = tour.authorName
        }
    }

    /**
     * An empty gpxURL hides the icon. Otherwise a click downloads the file and shares it through
     * loadAndShare.
     */
    private fun bindGpxIcon(tour: Tour) {
        if (tour.gpxURL.isEmpty()) {
            binding.gpxIcon.gone()
        } else {
            binding.gpxIcon.setOnClickListener {
                loadAndShare(tour)
            }
        }
    }

    /**
     * The item's gallery command opens the activity's gallery bottom sheet with all images of the
     * current tour, or an empty list if there are none. This happens only when the activity
     * implements BottomSheetHandler. Otherwise the command does nothing.
     */
    private fun createHeaderImageItemViewModel(imageUrl: String): HeaderImageItemViewModel {
        val headerImageItemViewModel = HeaderImageItemViewModel(imageUrl)

        observe(headerImageItemViewModel.showGalleryBottomSheetCommand) {
            (activity as? BottomSheetHandler)?.toggleGalleryBottomSheet(
                viewModel.tour.value?.images ?: emptyList()
            )
        }

        return headerImageItemViewModel
    }

    /**
     * A non-null challenge sets the text, shows the button and wires navigation to it. A null
     * challenge leaves the views as they are.
     */
    private fun applyLinkedChallenge(binding: FragmentTourDetailBinding, challenge: Challenge?) {
        challenge?.let {
            binding.linkedChallengeText.text = getString(R.string.tour_part_of_challenge, challenge.title)
            binding.challengeButton.visible()
            binding.challengeButton.setOnClickListener {
                viewModel.navigateToChallenge(challenge)
            }
        }
    }

    /**
     * On the first start the hint dialog is shown. Once its flag is stored, later starts log the
     * navigation start and open the route directly. The dialog path does not call
     * logTourNavigationStart.
     */
    private fun handleTourNavigation(tourId: String) {
        if (viewModel.getOutdoorActiveDialogShown()) {
            viewModel.logTourNavigationStart()
            openOutdoorActiveWebsite(tourId)
        } else {
            openOutDoorActiveDialog(tourId)
        }
    }
    /**
     * There is only a positive button. Closing the dialog any other way leaves the flag unset, so
     * the hint appears again on the next start. Nothing happens when the fragment has no context.
     */
    private fun openOutDoorActiveDialog(tourId: String) {
        this.context?.let {
            val builder = MaterialAlertDialogBuilder(it, R.style.AlertDialogStyle)
            builder.setMessage(R.string.tour_start_navigation_hint)
                .setPositiveButton(R.string.ok) { _, _ ->
                    openOutdoorActiveWebsite(tourId)
                    // The flag is stored only after the route has been opened from the OK button.
                    viewModel.setOutdoorActiveDialogShown()
                }
            builder.create().show()
        }
    }


    /**
     * Tries the app deep link with the tour id first. Any exception thrown by openDeepLink falls
     * back to the web route URL, built from the language_code string and the tour id.
     */
    @SuppressLint("StringFormatInvalid")
    private fun openOutdoorActiveWebsite(tourId: String) {
        try {
            openDeepLink(String.format("comoutdooractiveoutdooractive://ooi/%s", tourId))
        } catch (exception: Exception) {
            openLink(String.format("https://www.outdooractive.com/%s/route/%s/", getString(R.string.language_code), tourId))
        }
    }

    /**
     * Returns at once when the fragment has no context. The download target is a file in the cache
     * directory named after the tour.
     */
    private fun loadAndShare(tour: Tour) {
        val gpxUrl = tour.gpxURL
        val safeContext = context ?: return
        // Download and URI creation run on the IO dispatcher in the view's lifecycle scope, so
        // they stop when the view is gone; the share call runs on the main thread. A failed
        // download or URI creation ends the work without sharing.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The file name is tour.name plus ".gpx", so tours with the same name use the same
            // cache path.
            val file = File(safeContext.cacheDir, tour.name + ".gpx")
            val uri = try {
                viewModel.download(gpxUrl, file)
                // getUriForFile needs a FileProvider declared for this exact authority, the
                // package name plus ".fileprovider". Otherwise it throws, and the catch ends the
                // work.
                FileProvider.getUriForFile(safeContext, "${safeContext.packageName}.fileprovider", file)
            } catch (exception: Exception) {
                return@launch
            }
            // Tracking happens only after both the download and the URI creation have succeeded.
            viewModel.trackGpxDownload()
            withContext(Dispatchers.Main) {
                NavigationHelper.openGpxFile(this@TourDetailFragment, uri, tour)
            }
        }
    }

    /**
     * Null or empty conditions hide the list. Otherwise each condition is wrapped in a
     * TourConditionViewModel for the shared adapter.
     */
    private fun updateConditions(tour: Tour) {
        if (tour.conditions.isNullOrEmpty()) {
            binding.tourConditionsRecyclerview.gone()
        } else {
            tourConditionsAdapter.submitList(tour.conditions?.map { TourConditionViewModel(it) })
        }
    }

    /**
     * Uses only the top inset. For example, a 24px inset with a 300px header_image_item_height
     * makes the underlay 24px tall, gives the back button and header a 24px top margin, and makes
     * the pager 324px tall. The back button and header must have margin layout params, or the
     * casts throw.
     */
    private fun applyInsets(binding: FragmentTourDetailBinding, insets: Insets) {
        val statusBarHeight = insets.top

        binding.statusBarUnderlay.apply {
            layoutParams = layoutParams.apply {
                height = statusBarHeight
            }
        }
        binding.backButton.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = statusBarHeight
            }
        }
        binding.tourDetailHeader.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = statusBarHeight
            }
        }
        binding.tourDetailHeaderPager.apply {
            layoutParams = layoutParams.apply {
                height = statusBarHeight + this@TourDetailFragment.resources.getDimensionPixelSize(R.dimen.header_image_item_height)
            }
        }
    }

    /**
     * Acts only when both the addresses and the tour are non-null. It builds a mail intent with
     * the To address, the CC list (an absent list gives a null extra) and the report subject, then
     * shows a chooser titled with that subject.
     */
    override fun onEmailClicked(tourEmailAddresses: TourEmailAddresses?, tour: Tour?) {
        if (tourEmailAddresses != null && tour != null) {
            val subject = resources.getString(R.string.tour_report_subject)
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.type = "text/plain"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(tourEmailAddresses.toAddress))
            emailIntent.putExtra(Intent.EXTRA_CC, tourEmailAddresses.ccAddresses?.toTypedArray())
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            emailIntent.data = Uri.parse("mailto:")
            activity?.startActivity(Intent.createChooser(emailIntent, subject))
        }
    }

    /**
     * On every resume, reports this screen with its tour id to the main view model's navigation
     * listener, if one is set.
     */
    override fun onResume() {
        super.onResume()

        mainViewModel.navigationListener?.onNavigation(
            NavigationTarget.TourDetailScreen(tourId = args.tourId)
        )
        // Status bar content is drawn light
        activity?.apply {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
        }
    }
}
