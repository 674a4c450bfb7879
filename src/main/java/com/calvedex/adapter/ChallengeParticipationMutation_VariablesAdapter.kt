/*
 * Serializes the variables of the challenge participation mutation as JSON fields in a fixed
 * order: challengeId, deviceId, language, pseudonym and score. Only writing is supported, and
 * reading variables back throws.
 */
package com.calvedex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.writeAny
import com.calvedex.ChallengeParticipationMutation

object ChallengeParticipationMutation_VariablesAdapter : Adapter<ChallengeParticipationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChallengeParticipationMutation {
    // Variables are only sent to the server, so there is no path that parses them from JSON.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChallengeParticipationMutation
  ) {
    writer.name("challengeId")
    // writeAny writes challengeId according to its runtime type, unlike the three string fields,
    // which go through StringAdapter.
    writer.writeAny(value.challengeId)

    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)

    writer.name("pseudonym")
    StringAdapter.toJson(writer, customScalarAdapters, value.pseudonym)

    writer.name("score")
    // score also goes through writeAny, the same way as challengeId.
    writer.writeAny(value.score)
  }
}
