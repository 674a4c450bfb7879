package com.calvedex.adapter

import B1.Adapter
import B1.Adapters
import B1.CustomScalarAdapters
import E1.JsonReader
import E1.JsonWriter
import E1.JsonWriters
import com.calvedex.ChallengeParticipationMutation

object ChallengeParticipationMutation_VariablesAdapter : Adapter<ChallengeParticipationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChallengeParticipationMutation {
    // These adapters only write request variables; reading them back from a response is never
    // supported.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChallengeParticipationMutation
  ) {
    writer.name("challengeId")
    // challengeId and score go through writeAny, so they are written as whatever value they hold,
    // with no typed adapter.
    JsonWriters.writeAny(writer, value.challengeId)

    // Field names and their order here form the variables object sent with the mutation.
    writer.name("deviceId")
    Adapters.string.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("language")
    Adapters.string.toJson(writer, customScalarAdapters, value.language)

    writer.name("pseudonym")
    Adapters.string.toJson(writer, customScalarAdapters, value.pseudonym)

    writer.name("score")
    JsonWriters.writeAny(writer, value.score)
  }
}
