/*
 * Hosts a Mapbox map inside a fragment, draws POI and event markers on it and keeps them in step
 * with a horizontal slider list. setupMap first loads the style, preferring bundled JSON cached in
 * the companion object and otherwise a remote style. It then creates the SymbolManager, registers
 * icons and calls the subclass hooks that add data. addSymbolToMap indexes each marker in
 * idSymbolMap by a prefixed id that is also stored in the symbol's custom_data, and slider and map
 * selection both resolve through that id to swap icons. Lifecycle overrides forward to the
 * MapView, and onDestroyView releases listeners, the shared drag controller and all map
 * references.
 */
package com.calvedex.app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import android.location.Location
import android.location.LocationManager
import android.os.Bundle

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.DraggableAnnotationController
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolElementProvider
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue
import com.mapbox.mapboxsdk.style.layers.PaintPropertyValue
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException
import com.mapbox.mapboxsdk.utils.MathUtils
import com.calvedex.app.common.extensions.ellipsize
import com.calvedex.app.common.extensions.openRouteWithNavigation
import com.calvedex.app.common.util.CategoryIconMapper
import com.calvedex.app.common.util.fromEventId
import com.calvedex.app.common.util.fromPoiId
import com.calvedex.app.common.util.toEventId
import com.calvedex.app.common.util.toPoiId
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.map.CameraPositionData
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.geofencing.GeofenceManager
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.presentation.home.HomeViewModel
import com.calvedex.app.presentation.home.RecommendationType
import com.calvedex.app.presentation.home.SliderItem
import com.calvedex.app.presentation.main.MainViewModel

import androidx.viewbinding.ViewBinding

import androidx.appcompat.content.res.AppCompatResources

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses must call setupMap with their MapView, assign sliderRecyclerview and
 * genericSliderAdapter, and implement the abstract hooks; Model and Binding are only passed on to
 * BaseFragment.
 */
abstract class MapBoxFragment<Model : ViewModel, Binding : ViewBinding> :
    BaseFragment<Model, Binding>(), OnSymbolClickListener {
    /**
     * Kept so the lifecycle overrides can forward to the view; it is null before setupMap and
     * after cleanUpMap, which is why every forward uses a safe call.
     */
    private var mapView: MapView? = null
    /**
     * Assigned inside the getMapAsync callback, so it is null until the map is ready; the camera
     * helpers do nothing while it is null.
     */
    var mapboxMap: MapboxMap? = null
    /**
     * Set only once the bundled style has finished loading; addIconsToStyle writes its images into
     * it.
     */
    internal var mapboxStyle: Style? = null
    /**
     * Created only on the bundled-style path; when the remote style is used it stays null and
     * addSymbolToMap builds no symbol.
     */
    var mapboxSymbolManager: SymbolManager? = null

    /**
     * Icon name the selected symbol had before it was switched to its selected variant;
     * resetSelectedSymbol writes it back.
     */
    private var selectedSymbolImage: String? = null
    private var selectedSymbol: Symbol? = null

    /**
     * Assigned by the subclass; scrolling on selection and the scroll listener read it.
     */
    var sliderRecyclerview: RecyclerView? = null
    var genericSliderAdapter: GenericSliderAdapter? = null

    val homeViewModel: HomeViewModel by activityViewModel()
    val mainViewModel: MainViewModel by activityViewModel()
    val locationProvider: LocationProvider by inject()
    val locationHelper: LocationHelper by inject()
    private val geofenceManager: GeofenceManager by inject()

    /**
     * Keys are the strings produced by toPoiId or toEventId, the same values stored as
     * custom_data.poiId on each symbol; adding a symbol under an existing key replaces the entry,
     * and only clearSymbolMap empties it.
     */
    private val idSymbolMap = mutableMapOf<String, Symbol>()

    /**
     * Called once the style, icons and symbol manager are ready, just before mapSetupPostActions.
     */
    abstract fun addInitialDataToMap()

    /**
     * Receives symbol taps because setupMap adds this fragment to the symbol manager's click
     * listeners.
     */
    abstract override fun onAnnotationClick(annotation: Symbol?): Boolean

    /**
     * Called in the getMapAsync callback without waiting for the style coroutine, so it cannot
     * rely on mapboxStyle or mapboxSymbolManager being set.
     */
    abstract fun moveCompassAndLogo()

    abstract fun mapSetupPostActions()

    abstract fun forceShowSlider()

    /**
     * Resolves the slider item at posToSelect to its map symbol through idSymbolMap. POI items
     * pass their Poi so selectSymbol can choose a category icon, while event items pass null. The
     * event id is turned into a Long before toEventId, matching how addSymbolToMap keys events.
     * Items of other types, or ids with no symbol, change nothing.
     */
    open fun selectSliderItem(posToSelect: Int, scroll: Boolean) {
        val itemAt = genericSliderAdapter?.getItemAt(posToSelect)
        if (itemAt is SliderItem.PoiItem) {
            idSymbolMap[itemAt.poi.id.toPoiId()]?.let {
                selectSymbol(it, scroll, itemAt.poi)
            }
        } else if (itemAt is SliderItem.EventDetailItem) {
            itemAt.event.id?.let { eventId ->
                idSymbolMap[eventId.toLong().toEventId()]?.let {
                    selectSymbol(it, scroll, null)
                }
            }
        }
    }

    /**
     * Highlights the symbol of a known Poi without scrolling the slider; a POI with no symbol on
     * the map is ignored.
     */
    open fun selectSliderItemByPoi(poi: Poi) {
        idSymbolMap[poi.id.toPoiId()]?.let {
            selectSymbol(it, false, poi)
        }
    }

    fun setupMap(mapView: MapView) {
        this.mapView = mapView
        mapView.p = true
        // Mapbox.getTelemetry can return null, hence the safe call.
        Mapbox.getTelemetry()?.onAppUserTurnstileEvent()

        mapView.getMapAsync { mapboxMap ->
            this.mapboxMap = mapboxMap
            // Runs in a coroutine because reading the raw style suspends onto the IO dispatcher.
            lifecycleScope.launch {
                val styleJson = readMapboxStyle()
                if (styleJson != null) {
                    // The callback runs after the style loads. The order inside it matters: icons
                    // must be registered and the symbol manager built before addInitialDataToMap
                    // places symbols that reference them.
                    mapboxMap.setStyle(Style.Builder().apply { fromJson(styleJson) }) { loadedStyle ->
                        mapboxStyle = loadedStyle
                        val handlers = SymbolElementProvider()
                        val proxy = DraggableAnnotationController.INSTANCE
                        // Reuse the shared drag controller only if it belongs to this map
                        if (proxy == null || proxy.mapView !== mapView || proxy.mapboxMap !== mapboxMap) {
                            // A new controller is bound to this view and map and stored in the
                            // shared static INSTANCE that the symbol manager below receives.
                            DraggableAnnotationController.INSTANCE = DraggableAnnotationController(mapView, mapboxMap)
                        }
                        mapboxSymbolManager = SymbolManager(
                            mapView,
                            mapboxMap,
                            loadedStyle,
                            handlers,
                            DraggableAnnotationController.INSTANCE
                        )

                        // Without this registration onAnnotationClick would never fire; cleanUpMap
                        // removes it again.
                        mapboxSymbolManager?.clickListeners?.add(this@MapBoxFragment)

                        mapboxSymbolManager?.let { manager ->
                            applyTextStyle(manager, mapboxMap)
                        }

                        addIconsToStyle()

                        addInitialDataToMap()
                        mapSetupPostActions()
                    }
                    // Ends the coroutine so the remote style below is not applied over the bundled
                    // one.
                    return@launch
                }
                // Fall back to the remote style
                mapboxMap.setStyle(Style.Builder().apply {
                    fromUri("https://vectortiles.geoportail.lu/styles/roadmap/style.json")
                })
            }
            moveCompassAndLogo()
        }
    }

    /**
     * The text is cached in the companion object, so the raw resource is read at most once per
     * process unless the cached value is blank. If the fragment has no context, the result stays
     * null and setupMap uses the remote style.
     */
    internal suspend fun readMapboxStyle(): String? {
        if (rawMapboxStyle.isNullOrBlank()) {
            withContext(Dispatchers.IO) {
                rawMapboxStyle = context
                    ?.resources
                    ?.openRawResource(R.raw.map_style)
                    ?.bufferedReader()
                    ?.use { it.readText() }
            }
        }
        return rawMapboxStyle
    }

    /**
     * Looks up the symbol manager's own layer in the current style; if the style is null or the
     * layer is not a SymbolLayer, nothing changes. Labels are anchored and justified left with a
     * text-offset of (3, 0) ems, which places them to the right of the icon in black with a white
     * halo.
     */
    internal fun applyTextStyle(symbolManager: SymbolManager, mapboxMap: MapboxMap) {
        val style = mapboxMap.style
        val symbolLayer = style
            ?.getLayer(symbolManager.layer.id)
            as? SymbolLayer

        symbolLayer?.setProperties(
            LayoutPropertyValue("text-size", 14f),
            PaintPropertyValue("text-color", "#000000"),
            PaintPropertyValue("text-halo-color", "#FFFFFF"),
            PaintPropertyValue("text-halo-width", 2f),
            LayoutPropertyValue("text-anchor", "left"),
            LayoutPropertyValue("text-justify", "left"),
            LayoutPropertyValue("text-offset", arrayOf(3f, 0f))
        )
    }

    /**
     * Registers each drawable from both category maps under its key, so symbols can refer to
     * images by name. selectSymbol depends on the "_selected" names from the second map. Drawables
     * that fail to resolve are skipped, and nothing is added while mapboxStyle is null.
     */
    internal fun addIconsToStyle() {
        context?.let { context ->
            CategoryIconMapper.mapCategoryIconMapNormal.forEach { (id, iconRes) ->
                AppCompatResources.getDrawable(context, iconRes)?.let {
                    mapboxStyle?.addImage(
                        id,
                        it
                    )
                }
            }

            CategoryIconMapper.mapCategoryIconMapSelected.forEach { (id, iconRes) ->
                AppCompatResources.getDrawable(context, iconRes)?.let {
                    mapboxStyle?.addImage(
                        id,
                        it
                    )
                }
            }

            // Map icons
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_map_location_red
            )?.let { mapboxStyle?.addImage("location", it) }

            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_map_location_red
            )?.let { mapboxStyle?.addImage("location", it) }

            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_map_pin
            )?.let { mapboxStyle?.addImage("event_map_location", it) }
        }
    }

    /**
     * Map teardown runs before super so that references are dropped while the view still exists.
     */
    override fun onDestroyView() {
        cleanUpMap()
        super.onDestroyView()
    }

    /**
     * Selection is reset first, while the symbol manager can still apply the restored icon.
     * Listeners are detached before the references are nulled, and the MapView is destroyed last.
     */
    private fun cleanUpMap() {
        // 1. Clear selection
        resetSelectedSymbol()

        // 2. Clear internal maps
        clearSymbolMap()

        // 3. Clean symbol manager
        mapboxSymbolManager?.let { manager ->

            // Remove click listener
            manager.clickListeners.remove(this)

            // Remove map-level click listener
            with(manager) {
                // The symbol manager registers this resolver for map clicks and long clicks;
                // removing it stops the map from calling into a discarded manager.
                val clickResolver = mapClickResolver
                mapboxMap.apply {
                    removeOnMapClickListener(clickResolver)
                    removeOnMapLongClickListener(clickResolver)
                }
                // Release the shared drag controller once no manager uses it
                draggableAnnotationController.annotationManagers.remove(this)
                // The shared controller is detached and INSTANCE cleared only when no manager
                // remains, so the next setupMap builds a fresh one for its own view.
                if (draggableAnnotationController.annotationManagers.isEmpty()) {
                    DraggableAnnotationController.INSTANCE?.let {
                        it.mapView = null
                        it.mapboxMap = null
                        DraggableAnnotationController.INSTANCE = null
                    }
                }
                // Clear internal collections
                dragListeners.clear()
                clickListeners.clear()
                longClickListeners.clear()
            }
        }

        // 4. Drop references
        mapboxSymbolManager = null
        mapboxMap = null
        mapboxStyle = null

        // 5. Tell Mapbox the view is dead
        mapView?.onDestroy()

        // 6. Drop MapView reference
        mapView = null
    }

    /**
     * MapView needs each host lifecycle event forwarded; start-type events go after super and
     * stop-type events before it.
     */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        mapView?.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Symbols whose custom_data has no poiId are ignored. The id is looked up in the slider, which
     * scrolls to the matching item if requested. POIs get the filter's selected category icon,
     * else the icon of their first matching main category, as "<icon>_selected"; for example, icon
     * "cat" gives "cat_selected", and no category gives "default_selected". Events use
     * "event_selected", and other types give null.
     */
    fun selectSymbol(symbol: Symbol, scroll: Boolean, poi: Poi? = null) {
        val customData = symbol.jsonObject.get("custom_data") as? JsonObject
        val idElement = customData?.get("poiId")
        if (idElement == null || idElement.isJsonNull) return
        val idFromCustomData = idElement.asString
        val positionAndElementOfId = getPositionAndElementOfId(idFromCustomData, scroll)
        val imageId = when (positionAndElementOfId?.recommendationType) {
            RecommendationType.POI -> {
                (poi ?: positionAndElementOfId?.poi)?.let { loadedPoi ->
                    val category =
                        mainViewModel.filterViewModel.selectedCategory.value
                            ?: getCategoryFromPoi(loadedPoi)
                    category?.icon?.let { "${it}_selected" } ?: "default_selected"
                }
            }

            RecommendationType.EVENT -> {
                "event_selected"
            }

            else -> null
        }

        // The previous selection is restored before this symbol's current icon is saved and
        // replaced, so only one symbol shows a selected icon at a time.
        lifecycleScope.launch {
            resetSelectedSymbol()
            selectedSymbolImage =
                symbol.jsonObject.get("icon-image").asString

            selectedSymbol = symbol
            symbol.jsonObject.addProperty("icon-image", imageId)
            // Sort key 0 marks the selected symbol; resetSelectedSymbol sets 1 when the selection
            // moves.
            symbol.jsonObject.addProperty("symbol-sort-key", 0f)
            mapboxSymbolManager?.update(symbol)
        }
    }

    /**
     * Returns the slider item and its index for the prefixed id, scrolling to that index only when
     * scroll is true and the id was found.
     */
    private fun getPositionAndElementOfId(
        idFromCustomData: String,
        scroll: Boolean
    ): GenericSliderAdapter.SliderSearchResult? {
        val positionAndElementOfId =
            genericSliderAdapter?.getPositionAndElementOfId(idFromCustomData)
        if (scroll) {
            positionAndElementOfId?.let {
                val position = positionAndElementOfId.index
                sliderRecyclerview?.scrollToPosition(position)
            }
        }
        return positionAndElementOfId
    }

    /**
     * Builds a Symbol straight into the manager: it takes manager.currentId as the new id, stores
     * the symbol in annotations, advances the counter and calls updateSource so it renders. The
     * custom_data id is the Long id passed through toEventId or toPoiId by type. A null id or null
     * type leaves it null, so the symbol cannot be selected and is not indexed.
     */
    fun addSymbolToMap(
        imageKey: String,
        latitude: Double,
        longitude: Double,
        priority: Float,
        size: Float = 1.3f,
        id: Long? = null,
        label: String? = null,
        recommendationType: RecommendationType?
    ) {
        val symbolId = when (recommendationType) {
            RecommendationType.EVENT -> {
                id?.toEventId()
            }
            RecommendationType.POI -> {
                id?.toPoiId()
            }
            else -> {
                null
            }
        }
        val customData = JsonObject().apply {
            addProperty("poiId", symbolId)
        }

        val options = SymbolOptions().apply {
            val latLng = LatLng(latitude, longitude)
            // Point takes longitude first, so latitude 20.0 and longitude 10.0 become
            // Point.fromLngLat(10.0, 20.0).
            withGeometry(Point.fromLngLat(
                latLng.longitude,
                latLng.latitude,
            ))
            withIconImage(imageKey)
            withIconSize(size)
            withSymbolSortKey(priority)
            label?.let {
                // Labels are shortened through the ellipsize extension with a limit of 25.
                withTextField(it.ellipsize(25))
            }
            withData(customData)
        }
        // Build the symbol and register it with the symbol manager
        val symbol = mapboxSymbolManager?.let { manager ->
            val nextId = manager.currentId
            // Geometry is always set above, so this only guards the builder contract.
            if (options.geometry == null) {
                throw RuntimeException("geometry field is required")
            }
            // Every symbol property is written, with unused ones as JSON null, so only sort key,
            // icon size, icon image and text field carry values; text styling comes from
            // applyTextStyle at layer level.
            val properties = JsonObject().apply {
                addProperty("symbol-sort-key", options.symbolSortKey)
                addProperty("icon-size", options.iconSize)
                addProperty("icon-image", options.iconImage)
                addProperty("icon-rotate", null as Number?)
                add("icon-offset", null)
                addProperty("icon-anchor", null as String?)
                addProperty("text-field", options.textField)
                add("text-font", null)
                addProperty("text-size", null as Number?)
                addProperty("text-max-width", null as Number?)
                addProperty("text-letter-spacing", null as Number?)
                addProperty("text-justify", null as String?)
                addProperty("text-radial-offset", null as Number?)
                addProperty("text-anchor", null as String?)
                addProperty("text-rotate", null as Number?)
                addProperty("text-transform", null as String?)
                add("text-offset", null)
                addProperty("icon-opacity", null as Number?)
                addProperty("icon-color", null as String?)
                addProperty("icon-halo-color", null as String?)
                addProperty("icon-halo-width", null as Number?)
                addProperty("icon-halo-blur", null as Number?)
                addProperty("text-opacity", null as Number?)
                addProperty("text-color", null as String?)
                addProperty("text-halo-color", null as String?)
                addProperty("text-halo-width", null as Number?)
                addProperty("text-halo-blur", null as Number?)
            }
            Symbol(nextId, manager, properties, options.geometry).also { created ->
                created.jsonObject.add("custom_data", options.data)
                manager.annotations.put(created.jsonObject.get("id").asLong, created)
                manager.currentId += 1L
                // Pushes all annotations to the map source on each call, so adding many symbols
                // refreshes the source once per symbol.
                manager.updateSource()
            }
        }

        // Only symbols that have a type-derived id and were actually created are indexed for
        // selection.
        symbolId?.let {
            symbol?.let {
                idSymbolMap[symbolId] = it
            }
        }
    }

    fun clearSymbolMap() {
        idSymbolMap.clear()
    }

    /**
     * Writes back the saved icon name and sort key 1 to the last selected symbol; it does nothing
     * until a selection has been made.
     */
    fun resetSelectedSymbol() {
        selectedSymbol?.let { symbol ->
            selectedSymbolImage?.let {
                symbol.jsonObject.addProperty("icon-image", it)
                selectedSymbol?.jsonObject?.addProperty("symbol-sort-key", 1f)
                mapboxSymbolManager?.update(selectedSymbol)
            }
        }
    }

    /**
     * Returns the first main category, in mainCategories order, whose id appears in the POI's
     * category ids; it returns null when categories are not loaded, the POI has none or none
     * match.
     */
    fun getCategoryFromPoi(poi: Poi): Category? {
        val mainCategories = mainViewModel.mainCategories.value
        mainCategories?.forEach { category ->
            if (
                poi.categories
                    ?.takeIf { it.isNotEmpty() }
                    ?.any { poiCategoryId ->
                        poiCategoryId == category.id
                    } == true
            ) {
                return category
            }
        }
        return null
    }

    /**
     * Walks properties → custom_data → poiId; any missing, JSON-null or non-object step yields
     * null. The prefix is then removed with fromPoiId or fromEventId according to the type given
     * by the caller, undoing the encoding done in addSymbolToMap.
     */
    fun getIDFromCustomData(
        properties: JsonElement?,
        mapSymbolType: RecommendationType
    ): Long? {
        return properties?.takeIf { !it.isJsonNull }
            ?.let { it as? JsonObject }
            ?.get("custom_data")
            ?.takeIf { !it.isJsonNull }
            ?.let { it as? JsonObject }
            ?.get("poiId")
            ?.takeIf { !it.isJsonNull }?.let {
                when (mapSymbolType) {
                    RecommendationType.POI -> {
                        val fullPoiID = it.asString
                        fullPoiID.fromPoiId()
                    }
                    RecommendationType.EVENT -> {
                        val fullEventID = it.asString
                        fullEventID.fromEventId()
                    }
                    else -> {
                        null
                    }
                }
            }
    }

    /**
     * Tilt is clamp(0.0, 0.0, 60.0), which is 0.0; moveCamera jumps without animation.
     */
    fun focusLocation(latitude: Double, longitude: Double) {
        val newCameraPosition = CameraPosition(
            LatLng(latitude, longitude),
            -1.0,
            MathUtils.clamp(0.0, 0.0, 60.0),
            -1.0,
            null
        )

        mapboxMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(newCameraPosition)
        )
    }

    /**
     * POIs without a location are dropped before the bounds are built.
     */
    fun zoomToPoiBounds(pois: List<Poi>) {
        val locations = mutableListOf<com.calvedex.app.entities.common.Location>()
        pois.forEach {
            it.location?.let { it1 -> locations.add(it1) }
        }
        zoomToLocationBounds(locations)
    }

    /**
     * Needs a map and at least two locations; only points with latitude and longitude both
     * strictly above zero enter the bounds, so (20.0, 10.0) counts and (0.0, 10.0) does not.
     * easeCamera then animates to the bounds with zero padding.
     */
    fun zoomToLocationBounds(locations: List<com.calvedex.app.entities.common.Location>) {
        if (mapboxMap == null || locations.size < 2) return
        val builder = LatLngBounds.Builder()

        locations.forEach {
            if (it.latitude > 0.0 && it.longitude > 0.0) {
                builder.include(
                    LatLng(
                        it.latitude,
                        it.longitude,
                    )
                )
            }
        }

        // Even after the early return, filtering can leave too few points. If building the bounds
        // throws InvalidLatLngBoundsException, the camera simply stays where it is.
        try {
            val bounds = builder.build()
            mapboxMap?.easeCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds, 0
                ),
            )
        } catch (e: InvalidLatLngBoundsException) {
            return
        }
    }

    /**
     * Same jump as focusLocation, but with an explicit zoom that defaults to 13.5 when zoomLevel
     * is null.
     */
    fun focusLocationAndZoom(latitude: Double, longitude: Double, zoomLevel: Double?) {
        val newCameraPosition = CameraPosition(
            LatLng(latitude, longitude),
            zoomLevel ?: 13.5,
            MathUtils.clamp(0.0, 0.0, 60.0),
            -1.0,
            null
        )

        mapboxMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(newCameraPosition)
        )
    }

    /**
     * When the geofencing prerequisites report success, distances are computed at once; any other
     * result opens the permission dialog.
     */
    fun onShowDistanceClicked() {
        if (geofenceManager.checkPrerequisites() is AppResult.Success<*>) {
            onPermissionAccepted()
            return
        } else {
            showPermissionDialog()
        }
    }

    /**
     * The result listener is registered before the dialog is shown so no result is missed. It
     * handles one result and then unregisters itself, and only a true "result_accepted" continues
     * to the distance sort.
     */
    private fun showPermissionDialog() {
        val message = getString(R.string.location_permission_message)
        parentFragmentManager.setFragmentResultListener(
            "permissionDialogRequest",
            this
        ) { _, bundle ->
            if (bundle.getBoolean("result_accepted", false)) {
                onPermissionAccepted()
            }
            parentFragmentManager.clearFragmentResultListener("permissionDialogRequest")
        }
        PermissionDialogFragment.getDialog(message)
            .show(parentFragmentManager, "permission_dialog_fragment")
    }

    fun onNavigateToElementClicked(location: com.calvedex.app.entities.common.Location?) {
        location?.let { openRouteWithNavigation(it) }
    }

    /**
     * Uses the provider's last user location; when that is null, the Location keeps its default
     * coordinates. Distances are set only on POI items, but every index is notified. The list is
     * then sorted by distance with a stable sort, so ties keep their order, and submitted to the
     * adapter.
     */
    private fun onPermissionAccepted() {
        val location = Location(LocationManager.NETWORK_PROVIDER)
        val userLocation = locationProvider.userLocation
        if (userLocation != null) {
            location.latitude = userLocation.latitude
            location.longitude = userLocation.longitude
        }
        val currentItemsList = genericSliderAdapter?.currentList
        currentItemsList?.forEachIndexed { index, element ->
            (element as? SliderItem.PoiItem)?.let {
                it.distance = locationHelper.getFloatingPointDistanceFromLocation(
                    location,
                    it.poi.location
                )
            }
            genericSliderAdapter?.notifyItemChanged(index)
        }
        val sortedList: List<SliderItem>? = currentItemsList
            ?.sortedBy { it.distance }
        genericSliderAdapter?.submitList(sortedList)
    }

    /**
     * Each call adds another listener. While the user drags, the slider dims to 0.6. When
     * scrolling stops, full opacity returns and the first completely visible item is selected with
     * scroll false, so the list is not moved again.
     */
    fun addScrollListener() {
        sliderRecyclerview?.let { safeRecyclerView ->
            safeRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // select the first completely visible item
                            sliderRecyclerview?.alpha = 1f
                            val layoutPosition =
                                (recyclerView.layoutManager as LinearLayoutManager)
                                    .findFirstCompletelyVisibleItemPosition()
                            selectSliderItem(layoutPosition, false)
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            sliderRecyclerview?.alpha = 0.6f
                        }
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Shared by every instance of every subclass for the life of the process; readMapboxStyle
         * fills it.
         */
        var rawMapboxStyle: String? = null
    }

    /**
     * Same forwarding rule as onStart: resume after super, pause before it.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    /**
     * Lets the MapView save its own camera and view state into the fragment's bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    fun restoreCameraPosition(cameraPositionData: CameraPositionData) {
        // Bearing is brought into [0, 360): -90 becomes 270 and 725 becomes 5.
        var bearing = cameraPositionData.bearing
        while (bearing >= 360.0) bearing -= 360.0
        while (bearing < 0.0) bearing += 360.0

        // Tilt goes through MathUtils.clamp together with 60.0, the same way the other camera methods
        // build their positions.
        val newCameraPosition = CameraPosition(
            LatLng(
                cameraPositionData.latitude,
                cameraPositionData.longitude
            ),
            cameraPositionData.zoom,
            MathUtils.clamp(
                cameraPositionData.tilt,
                0.0, 60.0
            ),
            bearing,
            null
        )

        mapboxMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(newCameraPosition)
        )
    }
}
