/*
 * Describes one Apollo GraphQL query that fetches a single event by id and language. The query
 * returns the event's fragment fields and a list of its dated occurrences. The runtime writes
 * eventId and language through the variables adapter in serializeVariables, then parses the reply
 * with adapter() into Data, Event and EventDate, following the selections exposed by rootField.
 * id, name and document all return fixed companion constants, so two instances differ only in
 * their variables. Equality and hashing come from the data class and cover only those two
 * variables.
 */
package com.calvedex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvedex.adapter.EventDetailQuery_ResponseAdapter
import com.calvedex.adapter.EventDetailQuery_VariablesAdapter
import com.calvedex.fragment.EventFragment
import com.calvedex.selections.EventDetailQuerySelections
import com.calvedex.type.Query

/**
 * The document declares $eventId as the custom scalar PositiveInt!, so the value is carried as Any
 * and written through customScalarAdapters by the variables adapter.
 */
data class EventDetailQuery(
  val eventId: Any,
  val language: String,
) : com.apollographql.apollo3.api.Query<EventDetailQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    EventDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the generated Data adapter as an object adapter; the false argument asks for no
   * buffering of the response.
   */
  override fun adapter(): Adapter<EventDetailQuery.Data> =
      EventDetailQuery_ResponseAdapter.Data.obj(false)

  /**
   * Roots the compiled field tree at a field named data on the Query type, with the generated
   * selections as its children.
   */
  override fun rootField(): CompiledField {
    val type = Query.type
    val selections = EventDetailQuerySelections.__root
    return CompiledField.Builder("data", type).selections(selections).build()
  }

  /**
   * event is nullable, so a reply without an event for the id parses to Data(event = null) rather
   * than failing.
   */
  data class Data(
    val event: EventDetailQuery.Event?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * eventFragment carries the EventFragment fields. eventDates here comes from this query's own
   * selection (id, date, startTime, duration, bookingLink), while the fragment makes its own
   * eventDates selection that includes soldout.
   */
  data class Event(
    val __typename: String,
    val eventDates: List<EventDetailQuery.EventDate>?,
    val eventFragment: EventFragment,
  )

  data class EventDate(
    val id: Int?,
    val date: String?,
    val startTime: String?,
    val duration: Int?,
    val bookingLink: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "07b90c6c4638fbf674b8b702fce4ef452599a18c8f8d303b9e2034e4fc960cec"

    const val OPERATION_NAME: String = "EventDetail"

    val OPERATION_DOCUMENT: String
      get() =
      "query EventDetail(${'$'}eventId: PositiveInt!, ${'$'}language: String!) { event(id: ${'$'}eventId, language: ${'$'}language) { __typename ...EventFragment eventDates { id date startTime duration bookingLink } } }  fragment EventCategoryFragment on Category { id i18nName }  fragment EventFragment on Event { id title subTitle longDescription categories { __typename ...EventCategoryFragment } bookingLink bookingLinkText eventDates { date startTime bookingLink soldout } location { id title subTitle contact1 { contactName address { street streetNo zipcode city phone1 } } geoInfo { coordinates { latitude longitude } } } contributor { id title subTitle contact1 { contactName address { street streetNo zipcode city phone1 } } } media(filter: { mediaType: IMAGE } ) { __typename ... on EventImage { pooledMedium { title copyright } deeplink } } pricing { fromPrice toPrice absolutePrice freeOfCharge } }"
  }
}
