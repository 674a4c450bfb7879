/*
 * Builds the article's linked POI, tour and event lists from the id lists inside the article, and
 * turns taps on them into navigation targets fired on navigationCommand. A null article is
 * accepted and gives three requests with empty id lists. Tour categories are not loaded up front:
 * they are asked for on demand with the ids each caller passes.
 */
package com.calvedex.app.presentation.home

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.news.NewsArticle
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.usecases.GetPoisByIdsUseCase
import com.calvedex.app.usecases.events.GetEventsByIdUseCase
import com.calvedex.app.usecases.tours.GetTourCategoriesUseCase
import com.calvedex.app.usecases.tours.GetToursByIdsUseCase

/**
 * Shows one news article, handed over whole, with the POIs, tours and events it links to.
 */
class NewsDetailViewModel(
    val newsArticle: NewsArticle?,
    getPoisByIdsUseCase: GetPoisByIdsUseCase,
    getToursByIdsUseCase: GetToursByIdsUseCase,
    getEventsByIdUseCase: GetEventsByIdUseCase,
    private val getTourCategoriesUseCase: GetTourCategoriesUseCase,
) : ViewModel(), HasNavigationCommand {

    override val navigationCommand: Command<NavigationTarget> = createCommand(this)

    /**
     * The linked lists are read when first collected; an article without links asks for no ids.
     */
    val pois = getPoisByIdsUseCase.getPoisByIds(newsArticle?.pois ?: emptyList())

    /**
     * Same rule as pois: an article without tour ids asks for an empty list.
     */
    val tours = getToursByIdsUseCase.getToursByIds(newsArticle?.tours ?: emptyList())

    /**
     * Same rule for events: an article without event ids asks for an empty list.
     */
    val events = getEventsByIdUseCase.getEventsByIds(newsArticle?.events ?: emptyList())

    /**
     * Nothing is cached here, so every call goes to the use case with the given ids.
     */
    fun getToursCategories(categoryIds: List<Long>) = getTourCategoriesUseCase(categoryIds)

    fun navigateBack() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    /**
     * Event ids are narrowed to Int for the event detail screen.
     */
    fun navigateToEvent(id: Long) {
        // toInt keeps only the low 32 bits of the Long id.
        navigationCommand.fire(NavigationTarget.EventDetails(id.toInt()))
    }

    /**
     * POI and tour ids stay Long, unlike event ids.
     */
    fun navigateToPoi(id: Long) {
        navigationCommand.fire(NavigationTarget.PoiDetailScreen(id))
    }

    fun navigateToTour(id: Long) {
        navigationCommand.fire(NavigationTarget.TourDetailScreen(id))
    }
}
