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
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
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

import e1.a_2

import F8.j_2

import o6.e_2
import o6.f_2

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class MapBoxFragment<Model : ViewModel, Binding : a_2> :
    BaseFragment<Model, Binding>(), f_2 {
    private var mapView: MapView? = null
    var mapboxMap: MapboxMap? = null
    internal var mapboxStyle: Style? = null
    var mapboxSymbolManager: o6.k? = null

    private var selectedSymbolImage: String? = null
    private var selectedSymbol: o6.i_2? = null

    var sliderRecyclerview: RecyclerView? = null
    var genericSliderAdapter: GenericSliderAdapter? = null

    val homeViewModel: HomeViewModel by activityViewModel()
    val mainViewModel: MainViewModel by activityViewModel()
    val locationProvider: LocationProvider by inject()
    val locationHelper: LocationHelper by inject()
    private val geofenceManager: GeofenceManager by inject()

    private val idSymbolMap = mutableMapOf<String, o6.i_2>()

    abstract fun addInitialDataToMap()

    abstract override fun onAnnotationClick(annotation: o6.a_2): Boolean

    abstract fun moveCompassAndLogo()

    abstract fun mapSetupPostActions()

    abstract fun forceShowSlider()

    open fun selectSliderItem(posToSelect: Int, scroll: Boolean) {
        val itemAt = genericSliderAdapter?.getItemAt(posToSelect)
        if (itemAt is SliderItem.PoiItem) {
            idSymbolMap[itemAt.poi.id.toPoiId()]?.let {
                selectSymbol(it, scroll, itemAt.poi)
            }
        } else if (itemAt is SliderItem.EventDetailItem) {
            // Event ids are converted to Long before encoding so the key matches the one built
            // from the Long id in addSymbolToMap.
            itemAt.event.id?.let { eventId ->
                idSymbolMap[eventId.toLong().toEventId()]?.let {
                    selectSymbol(it, scroll, null)
                }
            }
        }
    }

    open fun selectSliderItemByPoi(poi: Poi) {
        idSymbolMap[poi.id.toPoiId()]?.let {
            selectSymbol(it, false, poi)
        }
    }

    fun setupMap(mapView: MapView) {
        this.mapView = mapView
        mapView.p = true
        Mapbox.getTelemetry()?.onAppUserTurnstileEvent()

        mapView.getMapAsync { mapboxMap ->
            this.mapboxMap = mapboxMap
            lifecycleScope.launch {
                val styleJson = readMapboxStyle()
                if (styleJson != null) {
                    mapboxMap.i(Style.Builder().apply { e = styleJson })
                    val loadedStyle = mapboxMap.d()
                    if (loadedStyle != null) {
                        mapboxStyle = loadedStyle
                        val handlers = o6.j_2()
                        val proxy = e_2.j
                        // Reuse the shared drag controller only if it belongs to this map
                        if (proxy == null || proxy.a !== mapView || proxy.b !== mapboxMap) {
                            e_2.j = e_2(mapView, mapboxMap)
                        }
                        mapboxSymbolManager = o6.k(
                            mapView,
                            mapboxMap,
                            loadedStyle,
                            handlers,
                            e_2.j
                        )

                        // This fragment is registered as the annotation click listener. cleanUpMap
                        // removes it again before the manager is dropped.
                        mapboxSymbolManager?.f?.add(this@MapBoxFragment)

                        mapboxSymbolManager?.let { manager ->
                            applyTextStyle(manager, mapboxMap)
                        }

                        // Icons are added after the manager and text style are set up and before
                        // addInitialDataToMap, so the symbols it adds find their images already in
                        // the style.
                        addIconsToStyle()

                        addInitialDataToMap()
                        mapSetupPostActions()
                        return@launch
                    }
                }
                // Fall back to the remote style
                mapboxMap.i(Style.Builder().apply {
                    d = "https://vectortiles.geoportail.lu/styles/roadmap/style.json"
                })
            }
            // This runs right after the coroutine is launched, without waiting for the style to
            // finish loading.
            moveCompassAndLogo()
        }
    }

    internal suspend fun readMapboxStyle(): String? {
        // The style text is cached in the companion object, so it is shared by every map fragment
        // and read from resources on the IO dispatcher only while the cache is null or blank.
        // Without a context the cache stays null, and setupMap falls back to the remote style.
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

    internal fun applyTextStyle(symbolManager: o6.k, mapboxMap: MapboxMap) {
        val style = mapboxMap.d()
        val symbolLayer = style
            ?.f(symbolManager.i.a())
            as? SymbolLayer

        symbolLayer?.c(
            q6.a_2("text-size", 14f),
            q6.b_2("text-color", "#000000"),
            q6.b_2("text-halo-color", "#FFFFFF"),
            q6.b_2("text-halo-width", 2f),
            q6.a_2("text-anchor", "left"),
            q6.a_2("text-justify", "left"),
            q6.a_2("text-offset", arrayOf(3f, 0f))
        )
    }

    internal fun addIconsToStyle() {
        context?.let { context ->
            CategoryIconMapper.mapCategoryIconMapNormal.forEach { (id, iconRes) ->
                j_2.c(context, iconRes)?.let {
                    mapboxStyle?.a(
                        it,
                        id
                    )
                }
            }

            CategoryIconMapper.mapCategoryIconMapSelected.forEach { (id, iconRes) ->
                j_2.c(context, iconRes)?.let {
                    mapboxStyle?.a(
                        it,
                        id
                    )
                }
            }

            // Map icons
            j_2.c(
                context,
                R.drawable.ic_map_location_red
            )?.let { mapboxStyle?.a(it, "location") }

            j_2.c(
                context,
                R.drawable.ic_map_location_red
            )?.let { mapboxStyle?.a(it, "location") }

            j_2.c(
                context,
                R.drawable.ic_map_pin
            )?.let { mapboxStyle?.a(it, "event_map_location") }
        }
    }

    override fun onDestroyView() {
        // The map is torn down before super.onDestroyView so that mapView and the symbol manager
        // are still referenced while their listeners are removed.
        cleanUpMap()
        super.onDestroyView()
    }

    private fun cleanUpMap() {
        // 1. Clear selection
        resetSelectedSymbol()

        // 2. Clear internal maps
        clearSymbolMap()

        // 3. Clean symbol manager
        mapboxSymbolManager?.let { manager ->

            // Remove click listener
            manager.f.remove(this)

            // Remove map-level click listener
            with(manager) {
                val clickResolver = k
                (a.f as MapView.c_2).`this$0`.w.apply {
                    f.remove(clickResolver)
                    g.remove(clickResolver)
                }
                // Release the shared drag controller once no manager uses it
                n.c.remove(this)
                if (n.c.isEmpty()) {
                    e_2.j?.let {
                        // Both map references are cleared before the shared instance itself is
                        // dropped, so the old view and map are not held through it after this
                        // fragment is gone.
                        it.a = null
                        it.b = null
                        e_2.j = null
                    }
                }
                // Clear internal collections
                e.clear()
                f.clear()
                g.clear()
            }
        }

        // 4. Drop references
        mapboxSymbolManager = null
        mapboxMap = null
        mapboxStyle = null

        // 5. Tell Mapbox the view is dead
        mapView?.f()

        // 6. Drop MapView reference
        mapView = null
    }

    override fun onStart() {
        super.onStart()
        mapView?.i()
    }

    override fun onStop() {
        // The map view is stopped before the fragment's own onStop, the reverse of the order used
        // in onStart.
        mapView?.j()
        super.onStop()
    }

    override fun onLowMemory() {
        mapView?.g()
        super.onLowMemory()
    }

    fun selectSymbol(symbol: o6.i_2, scroll: Boolean, poi: Poi? = null) {
        val customData = symbol.a.get("custom_data") as? JsonObject
        val idElement = customData?.get("poiId")
        // Symbols added with a null recommendationType carry no poiId, so they return here and can
        // never be selected.
        if (idElement == null || idElement.isJsonNull) return
        val idFromCustomData = idElement.asString
        val positionAndElementOfId = getPositionAndElementOfId(idFromCustomData, scroll)
        // The selected image name is the category icon plus "_selected". For example, icon
        // "museum" gives "museum_selected". A category picked in the filter takes priority over
        // the POI's own category. A POI with neither gets "default_selected", and a symbol with no
        // slider match gets null.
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

        lifecycleScope.launch {
            // The previous selection is restored first, and only then is the new symbol's current
            // icon read. In the other order, selectedSymbolImage would lose the previous symbol's
            // normal icon, and that symbol would stay highlighted.
            resetSelectedSymbol()
            selectedSymbolImage =
                symbol.a.get("icon-image").asString

            selectedSymbol = symbol
            symbol.a.addProperty("icon-image", imageId)
            // The selected symbol gets sort key 0, and resetSelectedSymbol sets it back to 1. The
            // two values must be changed together.
            symbol.a.addProperty("symbol-sort-key", 0f)
            mapboxSymbolManager?.g(symbol)
        }
    }

    private fun getPositionAndElementOfId(
        idFromCustomData: String,
        scroll: Boolean
    ): GenericSliderAdapter.SliderSearchResult? {
        val positionAndElementOfId =
            genericSliderAdapter?.getPositionAndElementOfId(idFromCustomData)
        if (scroll) {
            positionAndElementOfId?.let {
                val position = positionAndElementOfId.index
                sliderRecyclerview?.g0(position)
            }
        }
        return positionAndElementOfId
    }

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
        // Ids are encoded per type with toEventId and toPoiId, so a POI and an event with the same
        // number get different keys in idSymbolMap. A null id or type yields no key: the symbol is
        // still drawn but cannot be found by selectSliderItem.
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

        val options = o6.l_2().apply {
            val latLng = LatLng(latitude, longitude)
            b = Point.fromLngLat(
                latLng.c(),
                latLng.a(),
            )
            e = imageKey
            d = size
            c = priority
            label?.let {
                // Labels longer than 25 characters are shortened with ellipsize before being used
                // as text-field.
                f = it.ellipsize(25)
            }
            a = customData
        }
        // Build the symbol and register it with the symbol manager
        val symbol = mapboxSymbolManager?.let { manager ->
            val nextId = manager.h
            if (options.b == null) {
                // A symbol without geometry is rejected before any property object is built or
                // anything is registered.
                throw RuntimeException("geometry field is required")
            }
            val properties = JsonObject().apply {
                addProperty("symbol-sort-key", options.c)
                addProperty("icon-size", options.d)
                addProperty("icon-image", options.e)
                addProperty("icon-rotate", null as Number?)
                add("icon-offset", null)
                addProperty("icon-anchor", null as String?)
                addProperty("text-field", options.f)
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
            o6.i_2(nextId, manager, properties, options.b).also { created ->
                created.a.add("custom_data", options.a)
                // The symbol is registered under the id read back from its own properties, then
                // the counter advances for the next one.
                manager.b.g(created, created.a.get("id").asLong)
                manager.h += 1L
                manager.h()
            }
        }

        symbolId?.let {
            symbol?.let {
                // Only symbols with an encoded id are indexed. A second symbol with the same id
                // replaces the first in the index.
                idSymbolMap[symbolId] = it
            }
        }
    }

    fun clearSymbolMap() {
        idSymbolMap.clear()
    }

    fun resetSelectedSymbol() {
        selectedSymbol?.let { symbol ->
            selectedSymbolImage?.let {
                symbol.a.addProperty("icon-image", it)
                selectedSymbol?.a?.addProperty("symbol-sort-key", 1f)
                mapboxSymbolManager?.g(selectedSymbol)
            }
        }
    }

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
                // The first main category, in list order, that the POI lists is returned. A POI
                // with no categories or an empty list gets null.
                return category
            }
        }
        return null
    }

    fun getIDFromCustomData(
        properties: JsonElement?,
        mapSymbolType: RecommendationType
    ): Long? {
        // Null is returned if any level is missing, is JSON null or is not an object, and also for
        // any type other than POI or EVENT.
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

    fun focusLocation(latitude: Double, longitude: Double) {
        val newCameraPosition = CameraPosition(
            LatLng(latitude, longitude),
            -1.0,
            Y6.f_2.a(0.0, 60.0),
            -1.0,
            null
        )

        mapboxMap?.a(
            com.mapbox.mapboxsdk.camera.a_2.a(newCameraPosition)
        )
    }

    fun zoomToPoiBounds(pois: List<Poi>) {
        val locations = mutableListOf<com.calvedex.app.entities.common.Location>()
        pois.forEach {
            it.location?.let { it1 -> locations.add(it1) }
        }
        zoomToLocationBounds(locations)
    }

    fun zoomToLocationBounds(locations: List<com.calvedex.app.entities.common.Location>) {
        // With fewer than two locations the camera is left unchanged.
        if (mapboxMap == null || locations.size < 2) return
        val builder = LatLngBounds.Builder()

        locations.forEach {
            // Only points with both coordinates above zero are used. This skips locations left at
            // 0,0 and also skips any point with a negative latitude or longitude.
            if (it.latitude > 0.0 && it.longitude > 0.0) {
                builder.a.add(
                    LatLng(
                        it.latitude,
                        it.longitude,
                    )
                )
            }
        }

        // Even after the early return, filtering can leave too few points. If building the bounds
        // throws f6.b_2, the camera simply stays where it is.
        try {
            val bounds = builder.a()
            mapboxMap?.b(
                com.mapbox.mapboxsdk.camera.a_2.a_3(
                    bounds
                ),
            )
        } catch (e: f6.b_2) {
            return
        }
    }

    fun focusLocationAndZoom(latitude: Double, longitude: Double, zoomLevel: Double?) {
        // Without a zoom level, 13.5 is used.
        val newCameraPosition = CameraPosition(
            LatLng(latitude, longitude),
            zoomLevel ?: 13.5,
            Y6.f_2.a(0.0, 60.0),
            -1.0,
            null
        )

        mapboxMap?.a(
            com.mapbox.mapboxsdk.camera.a_2.a(newCameraPosition)
        )
    }

    fun onShowDistanceClicked() {
        if (geofenceManager.checkPrerequisites() is AppResult.Success) {
            onPermissionAccepted()
            return
        } else {
            showPermissionDialog()
        }
    }

    private fun showPermissionDialog() {
        val message = getString(R.string.location_permission_message)
        parentFragmentManager.e0(
            "permissionDialogRequest",
            this
        ) { _, bundle ->
            if (bundle.getBoolean("result_accepted", false)) {
                onPermissionAccepted()
            }
            // The listener is cleared whether or not the permission was accepted.
            parentFragmentManager.e("permissionDialogRequest")
        }
        PermissionDialogFragment.getDialog(message)
            .show(parentFragmentManager, "permission_dialog_fragment")
    }

    fun onNavigateToElementClicked(location: com.calvedex.app.entities.common.Location?) {
        location?.let { openRouteWithNavigation(it) }
    }

    private fun onPermissionAccepted() {
        // When no user location is available, this Location keeps its default 0,0 coordinates, and
        // distances are measured from that point.
        val location = Location(LocationManager.NETWORK_PROVIDER)
        val userLocation = locationProvider.getUserLocation()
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
            // Every index is notified, including items that are not PoiItem and whose distance did
            // not change.
            genericSliderAdapter?.notifyItemChanged(index)
        }
        // The list is re-sorted by distance only after all distances have been updated.
        val sortedList: List<SliderItem>? = currentItemsList
            ?.sortedBy { it.distance }
        genericSliderAdapter?.submitList(sortedList)
    }

    fun addScrollListener() {
        sliderRecyclerview?.let { safeRecyclerView ->
            safeRecyclerView.j(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // select the first completely visible item
                            sliderRecyclerview?.alpha = 1f
                            val layoutPosition =
                                (recyclerView.layoutManager as LinearLayoutManager).Q0(
                                    0,
                                    (recyclerView.layoutManager as LinearLayoutManager).v(),
                                    true,
                                    false
                                )
                                    ?.let {
                                        RecyclerView.LayoutManager.H(it)
                                    } ?: -1
                            // When no item is fully visible, -1 is passed on as the position.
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
        var rawMapboxStyle: String? = null
    }

    override fun onResume() {
        super.onResume()
        mapView?.o?.onResume()
    }

    override fun onPause() {
        mapView?.o?.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The map view's state is saved into the same bundle before the fragment's own state.
        mapView?.h(outState)
        super.onSaveInstanceState(outState)
    }

    fun restoreCameraPosition(cameraPositionData: CameraPositionData) {
        var bearing = cameraPositionData.bearing
        // The bearing is wrapped into the range from 0 up to but not including 360. For example,
        // 725 becomes 5 and -30 becomes 330. The loops handle any number of full turns.
        while (bearing >= 360.0) bearing -= 360.0
        while (bearing < 0.0) bearing += 360.0

        // Tilt goes through Y6.f_2.a together with 60.0, the same way the other camera methods
        // build their positions.
        val newCameraPosition = CameraPosition(
            LatLng(
                cameraPositionData.latitude,
                cameraPositionData.longitude
            ),
            cameraPositionData.zoom,
            Y6.f_2.a(
                cameraPositionData.tilt,
                60.0
            ),
            bearing,
            null
        )

        mapboxMap?.a(
            com.mapbox.mapboxsdk.camera.a_2.a(newCameraPosition)
        )
    }
}
