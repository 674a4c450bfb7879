/*
 * Describes one GraphQL query that fetches a page of events in a given language, with optional
 * event and appearance filters, along with the total record count. The constructor properties are
 * the query variables, and serializeVariables passes them to the variables adapter, which writes
 * them as JSON. id, document and name identify the operation. The response is read through
 * adapter() into Data, Events, Pagination and Node, and rootField attaches the selection set to
 * the root Query type. Each node holds its __typename plus the EventFragment fields, which cover
 * the title, descriptions, dates, location, contributor, images and pricing.
 */
package com.calvedex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.calvedex.adapter.EventsQuery_ResponseAdapter
import com.calvedex.adapter.EventsQuery_VariablesAdapter
import com.calvedex.fragment.EventFragment
import com.calvedex.selections.EventsQuerySelections
import com.calvedex.type.AppearanceFilter
import com.calvedex.type.EventFilter
import com.calvedex.type.Query

/**
 * filter and appearance default to Optional.Absent, which leaves them out of the variables JSON,
 * while Optional.Present(null) sends an explicit null. Unlike the geo-distance query, there is no
 * orderBy property here.
 */
data class EventsQuery(
        val language: String,
        val filter: Optional<EventFilter?> = Optional.Absent,
        val pagination: com.calvedex.type.Pagination,
        val appearance: Optional<AppearanceFilter?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<EventsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = EventsQuery_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Query.type).selections(selections = EventsQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = EventsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * events is nullable, so a null means the response had no events object, which is different
     * from an empty page.
     */
    data class Data(
            val events: Events?
    ) : com.apollographql.apollo3.api.Query.Data

    data class Events(
            val pagination: Pagination,
            val nodes: List<Node>
    )

    /**
     * totalRecords is typed Any, so its runtime type has to be checked before it is used as a
     * count.
     */
    data class Pagination(
            val totalRecords: Any
    )

    data class Node(
            val __typename: String,
            val eventFragment: EventFragment
    )

    companion object {
        /**
         * OPERATION_ID is a separate constant, so editing OPERATION_DOCUMENT does not update the
         * identifier that id() returns.
         */
        const val OPERATION_ID: String = "274b7626f64b2b94848fe4dd08bbdbea1388e12a4e7b95c0eca59fd282773fdb"

        /**
         * The sort order is fixed inside the document text as FROMDATE ascending, so every page
         * comes back ordered by start date and callers cannot change it. The document also defines
         * EventCategoryFragment, because EventFragment uses it for categories.
         */
        val OPERATION_DOCUMENT: String =
                "query Events(\$language: String!, \$filter: EventFilter, \$pagination: Pagination!, \$appearance: AppearanceFilter) { events(filter: \$filter, orderBy: [{ field: FROMDATE order: ASC } ], language: \$language, pagination: \$pagination, appearance: \$appearance) { pagination { totalRecords } nodes { __typename ...EventFragment } } }  fragment EventCategoryFragment on Category { id i18nName }  fragment EventFragment on Event { id title subTitle longDescription categories { __typename ...EventCategoryFragment } bookingLink bookingLinkText eventDates { date startTime bookingLink soldout } location { id title subTitle contact1 { contactName address { street streetNo zipcode city phone1 } } geoInfo { coordinates { latitude longitude } } } contributor { id title subTitle contact1 { contactName address { street streetNo zipcode city phone1 } } } media(filter: { mediaType: IMAGE } ) { __typename ... on EventImage { pooledMedium { title copyright } deeplink } } pricing { fromPrice toPrice absolutePrice freeOfCharge } }"

        const val OPERATION_NAME: String = "Events"
    }
}
