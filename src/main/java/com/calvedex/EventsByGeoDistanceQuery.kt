/*
 * Describes one GraphQL query that fetches a page of event dates in a given language, with an
 * optional filter and ordering, along with the total record count. The constructor properties are
 * the query variables, and serializeVariables passes them to the variables adapter, which writes
 * them as JSON. id, document and name identify the operation. The response is read through
 * adapter() into Data, EventDates, Pagination and Node, and rootField attaches the selection set
 * to the root Query type. Each node holds its __typename plus the fields of EventDateFragment,
 * which the document text declares together with EventCategoryFragment.
 */
package com.calvedex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.calvedex.adapter.EventsByGeoDistanceQuery_ResponseAdapter
import com.calvedex.adapter.EventsByGeoDistanceQuery_VariablesAdapter
import com.calvedex.fragment.EventDateFragment
import com.calvedex.selections.EventsByGeoDistanceQuerySelections
import com.calvedex.type.EventDateFilter
import com.calvedex.type.EventDateOrder
import com.calvedex.type.Query

/**
 * filter and orderBy default to Optional.Absent, which leaves them out of the variables JSON
 * altogether, while Optional.Present(null) sends an explicit null. language and pagination are
 * plain values because the document declares them as non-null String! and Pagination!.
 */
data class EventsByGeoDistanceQuery(
        val language: String,
        val filter: Optional<EventDateFilter?> = Optional.Absent,
        val orderBy: Optional<List<EventDateOrder>?> = Optional.Absent,
        val pagination: com.calvedex.type.Pagination
) : com.apollographql.apollo3.api.Query<EventsByGeoDistanceQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = EventsByGeoDistanceQuery_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Query.type).selections(selections = EventsByGeoDistanceQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = EventsByGeoDistanceQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * eventDates is nullable, so a null here means the response had no eventDates object, which is
     * different from an empty list of nodes.
     */
    data class Data(
            val eventDates: EventDates?
    ) : com.apollographql.apollo3.api.Query.Data

    data class EventDates(
            val pagination: Pagination,
            val nodes: List<Node>
    )

    /**
     * totalRecords is typed Any, so callers must check the runtime type of whatever the response
     * adapter read before treating it as a number.
     */
    data class Pagination(
            val totalRecords: Any
    )

    data class Node(
            val __typename: String,
            val eventDateFragment: EventDateFragment
    )

    companion object {
        const val OPERATION_ID: String = "302a6e2c45112ec040712374e50bb0c97c8298df77d94645184baec79ea45e83"

        val OPERATION_DOCUMENT: String =
                "query EventsByGeoDistance(\$language: String!, \$filter: EventDateFilter, \$orderBy: [EventDateOrder!], \$pagination: Pagination!) { eventDates(filter: \$filter, orderBy: \$orderBy, language: \$language, pagination: \$pagination) { pagination { totalRecords } nodes { __typename ...EventDateFragment } } }  fragment EventCategoryFragment on Category { id i18nName }  fragment EventDateFragment on EventDate { id date startTime duration event { id title categories { __typename ...EventCategoryFragment } geoInfo { distanceFromPointBucket distanceFromPoint } location { title } media(filter: { mediaType: IMAGE } ) { __typename ... on EventImage { pooledMedium { title copyright } deeplink } } } }"

        const val OPERATION_NAME: String = "EventsByGeoDistance"
    }
}
