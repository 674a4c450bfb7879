/*
 * Maps the JSON response of the challenge display query into DisplayChallengeQuery models and
 * back. Data leads to an optional article, which holds an optional list of metainfos. Each
 * metainfo has an optional data object, and its __typename decides whether the LuxChallengeArticle
 * branch and its pseudonymExistsForDeviceId result are read. Every fromJson loop collects only the
 * names in its RESPONSE_NAMES, and every toJson writes them in the same order. Data1 rewinds its
 * reader, so Metainfo reads it through obj(true), which buffers the object first.
 */
package com.calvedex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.calvedex.DisplayChallengeQuery

object DisplayChallengeQuery_ResponseAdapter {

  /**
   * article is nullable at the top level: a JSON null and an absent field both give Data(article =
   * null) without an error.
   */
  object Data : Adapter<DisplayChallengeQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisplayChallengeQuery.Data {
      var _article: DisplayChallengeQuery.Article? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() handles a JSON null before obj(false) would begin an object, so a null
          // never reaches Article.fromJson.
          0 -> _article = Article.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DisplayChallengeQuery.Data(
        article = _article
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisplayChallengeQuery.Data
    ) {
      writer.name("article")
      Article.obj(false).nullable().toJson(writer, customScalarAdapters, value.article)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "article"
    )
  }

  object Article : Adapter<DisplayChallengeQuery.Article> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisplayChallengeQuery.Article {
      var _metainfos: List<DisplayChallengeQuery.Metainfo?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nulls are allowed at two levels: the whole metainfos list may be null, and so may each
          // element. For example, [null, {"data": null}] gives a two-entry list whose first entry
          // is null.
          0 -> _metainfos = ListAdapter(Metainfo.obj(false).nullable()).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DisplayChallengeQuery.Article(
        metainfos = _metainfos
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisplayChallengeQuery.Article
    ) {
      writer.name("metainfos")
      // The list is written with the same adapter chain used for reading, so null elements come
      // out as JSON null entries.
      ListAdapter(Metainfo.obj(false).nullable()).nullable().toJson(writer, customScalarAdapters, value.metainfos)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "metainfos"
    )
  }

  object Metainfo : Adapter<DisplayChallengeQuery.Metainfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisplayChallengeQuery.Metainfo {
      var _data: DisplayChallengeQuery.Data1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers data so that Data1 can rewind to the first field after it has found
          // __typename.
          0 -> _data = Data1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DisplayChallengeQuery.Metainfo(
        data = _data
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisplayChallengeQuery.Metainfo
    ) {
      writer.name("data")
      Data1.obj(true).nullable().toJson(writer, customScalarAdapters, value.data)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "data"
    )
  }

  object Data1 : Adapter<DisplayChallengeQuery.Data1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisplayChallengeQuery.Data1 {
      val adapterContext = customScalarAdapters.adapterContext
      var _onLuxChallengeArticle: DisplayChallengeQuery.OnLuxChallengeArticle? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched on this pass; the other fields are read after the rewind
          // below, if the branch applies.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A data object without __typename cannot be typed, so parsing fails here with an
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      // Fragment fields are read again from the start, only when the concrete type matches
      if (possibleTypes("LuxChallengeArticle").evaluate(
          adapterContext.variables(), __typename, adapterContext, null)) {
        // Returns to the start of the buffered object, so OnLuxChallengeArticle finds
        // pseudonymExistsForDeviceId whether it came before or after __typename.
        reader.rewind()
        _onLuxChallengeArticle = OnLuxChallengeArticle.fromJson(reader, customScalarAdapters)
      }
      // For any other __typename, onLuxChallengeArticle stays null and only the type name is kept.
      return DisplayChallengeQuery.Data1(
        __typename = __typename,
        onLuxChallengeArticle = _onLuxChallengeArticle
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisplayChallengeQuery.Data1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  
      // Branch fields are added to the same object as __typename, and nothing is written for them
      // when the branch is null.
      if (value.onLuxChallengeArticle != null) {
        OnLuxChallengeArticle.toJson(writer, customScalarAdapters, value.onLuxChallengeArticle)
      }
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object OnLuxChallengeArticle : Adapter<DisplayChallengeQuery.OnLuxChallengeArticle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisplayChallengeQuery.OnLuxChallengeArticle {
      var _pseudonymExistsForDeviceId: DisplayChallengeQuery.PseudonymExistsForDeviceId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pseudonymExistsForDeviceId is required, so a matching object without it fails at the
          // !! with a NullPointerException.
          0 -> _pseudonymExistsForDeviceId = PseudonymExistsForDeviceId.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DisplayChallengeQuery.OnLuxChallengeArticle(
        pseudonymExistsForDeviceId = _pseudonymExistsForDeviceId!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisplayChallengeQuery.OnLuxChallengeArticle
    ) {
      writer.name("pseudonymExistsForDeviceId")
      PseudonymExistsForDeviceId.obj(false).toJson(writer, customScalarAdapters, value.pseudonymExistsForDeviceId)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "pseudonymExistsForDeviceId"
    )
  }

  object PseudonymExistsForDeviceId : Adapter<DisplayChallengeQuery.PseudonymExistsForDeviceId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DisplayChallengeQuery.PseudonymExistsForDeviceId {
      var _exists: Boolean? = null
      var _deviceIdMatched: Boolean? = null
      while (true) {
        // Indices follow RESPONSE_NAMES: 0 is exists and 1 is deviceIdMatched.
        when (reader.selectName(RESPONSE_NAMES)) {
          // exists must be a non-null boolean, while deviceIdMatched may be null or missing. For
          // example, {"exists": true} gives exists = true and deviceIdMatched = null.
          0 -> _exists = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _deviceIdMatched = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DisplayChallengeQuery.PseudonymExistsForDeviceId(
        exists = _exists!!,
        deviceIdMatched = _deviceIdMatched
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DisplayChallengeQuery.PseudonymExistsForDeviceId
    ) {
      writer.name("exists")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.exists)
  
      writer.name("deviceIdMatched")
      // A null deviceIdMatched is written as an explicit JSON null, so the output always carries
      // both fields.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deviceIdMatched)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "exists",
      "deviceIdMatched"
    )
  }
}
