/*
 * Converts the JSON response of the challenge participation mutation into
 * ChallengeParticipationMutation model objects and back, with one adapter object per nesting
 * level. Data reads the participateInChallenge object, ParticipateInChallenge reads __typename and
 * then hands the object to the error or success branch, and the success branch reads Article. Each
 * fromJson walks its object and keeps only the names in its RESPONSE_NAMES, and each toJson writes
 * those same names in the same order. The branch adapters need a reader that can be rewound, so
 * the object holding __typename is read through obj(true).
 */
package com.calvedex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.calvedex.ChallengeParticipationMutation

object ChallengeParticipationMutation_ResponseAdapter {

  /**
   * Root adapter: participateInChallenge is required, so a response without it fails at the !!
   * with a NullPointerException instead of producing Data with a null field.
   */
  object Data : Adapter<ChallengeParticipationMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChallengeParticipationMutation.Data {
      var _participateInChallenge: ChallengeParticipationMutation.ParticipateInChallenge? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before ParticipateInChallenge reads it, so
          // its reader.rewind() calls can replay the object after __typename has been read.
          0 -> _participateInChallenge = ParticipateInChallenge.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChallengeParticipationMutation.Data(
        participateInChallenge = _participateInChallenge!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChallengeParticipationMutation.Data
    ) {
      writer.name("participateInChallenge")
      // The same obj(true) wrapper is used for writing, and it writes the begin and end of the
      // nested object around the fields.
      ParticipateInChallenge.obj(true).toJson(writer, customScalarAdapters,
          value.participateInChallenge)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "participateInChallenge"
    )
  }

  object ParticipateInChallenge : Adapter<ChallengeParticipationMutation.ParticipateInChallenge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChallengeParticipationMutation.ParticipateInChallenge {
      // adapterContext supplies the operation variables that possibleTypes(...).evaluate receives
      // along with the type name.
      val adapterContext = customScalarAdapters.adapterContext
      var _onParticipateInChallengeSuccess: ChallengeParticipationMutation.OnParticipateInChallengeSuccess? = null
      var __typename: String? = null
      while (true) {
        // This first pass matches only __typename, because RESPONSE_NAMES holds that single name,
        // so no other field is assigned here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No branch can be chosen without a type name, so a missing __typename stops parsing here
      // with an IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
  
      // Fragment fields are read again from the start, only when the concrete type matches
      var _onParticipateInChallengeError: ChallengeParticipationMutation.OnParticipateInChallengeError? = null
      // Each branch is tested on its own. For example, __typename "ParticipateInChallengeError"
      // fills only onParticipateInChallengeError and leaves the success branch null. A type name
      // that matches neither branch leaves both null, and the object is still returned.
      if (possibleTypes("ParticipateInChallengeError").evaluate(
          adapterContext.variables(), __typename, adapterContext, null)) {
        // rewind moves the reader back to the object's first field, so the branch adapter sees
        // every field again, including those passed over during the __typename pass.
        reader.rewind()
        _onParticipateInChallengeError = OnParticipateInChallengeError.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ParticipateInChallengeSuccess").evaluate(
          adapterContext.variables(), __typename, adapterContext, null)) {
        reader.rewind()
        _onParticipateInChallengeSuccess = OnParticipateInChallengeSuccess.fromJson(reader, customScalarAdapters)
      }
      return ChallengeParticipationMutation.ParticipateInChallenge(
        __typename = __typename,
        onParticipateInChallengeError = _onParticipateInChallengeError,
        onParticipateInChallengeSuccess = _onParticipateInChallengeSuccess
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChallengeParticipationMutation.ParticipateInChallenge
    ) {
      // __typename is written first and the branch fields after it, all in one object, matching
      // how fromJson reads both from one JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      // Branch adapters write their fields without opening an object of their own. A non-null
      // branch therefore adds, for example, "errorMessage" next to "__typename", and a null branch
      // writes nothing.
      if (value.onParticipateInChallengeError != null) {
        OnParticipateInChallengeError.toJson(writer, customScalarAdapters, value.onParticipateInChallengeError)
      }
  
      if (value.onParticipateInChallengeSuccess != null) {
        OnParticipateInChallengeSuccess.toJson(writer, customScalarAdapters, value.onParticipateInChallengeSuccess)
      }
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Success branch: article is required and read with obj(false), so it is not buffered, and a
   * missing article ends in a NullPointerException at the !!.
   */
  object OnParticipateInChallengeSuccess : Adapter<ChallengeParticipationMutation.OnParticipateInChallengeSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChallengeParticipationMutation.OnParticipateInChallengeSuccess {
      var _article: ChallengeParticipationMutation.Article? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _article = Article.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChallengeParticipationMutation.OnParticipateInChallengeSuccess(
        article = _article!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChallengeParticipationMutation.OnParticipateInChallengeSuccess
    ) {
      writer.name("article")
      Article.obj(false).toJson(writer, customScalarAdapters, value.article)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "article"
    )
  }

  /**
   * Error branch: errorMessage is required, so a response without it fails at the !! instead of
   * producing a null message.
   */
  object OnParticipateInChallengeError : Adapter<ChallengeParticipationMutation.OnParticipateInChallengeError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChallengeParticipationMutation.OnParticipateInChallengeError {
      var _errorMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _errorMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChallengeParticipationMutation.OnParticipateInChallengeError(
        errorMessage = _errorMessage!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChallengeParticipationMutation.OnParticipateInChallengeError
    ) {
      writer.name("errorMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "errorMessage"
    )
  }

  /**
   * id is optional: NullableIntAdapter accepts a JSON null, and a missing id also stays null
   * because nothing forces it.
   */
  object Article : Adapter<ChallengeParticipationMutation.Article> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChallengeParticipationMutation.Article {
      var _id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChallengeParticipationMutation.Article(
        id = _id
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChallengeParticipationMutation.Article
    ) {
      writer.name("id")
      // A null id is written as an explicit JSON null rather than being left out.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }
}
