/*
 * Reads and writes one MwPriceInformation entry as a JSON object for Moshi. The constructor gets
 * three delegate adapters once, for strings, for the definitions list and for the boxed Boolean.
 * fromJson gathers the five fields into locals and builds the entry after endObject. toJson writes
 * the same five keys back in a fixed order. Each key is matched by its index in options, so the
 * names there and the when branches 0 to 4 must stay in step.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
public class MwPaymentInformation_MwPriceInformationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MwPaymentInformation.MwPriceInformation>() {
  /**
   * Indices 0 to 4 follow this order: name, description, definitions, isFreeAdmittance,
   * freeAdmittanceText.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description",
      "definitions", "isFreeAdmittance", "freeAdmittanceText")

  /**
   * This one String adapter serves name, description and freeAdmittanceText; "name" is only the
   * label used in its error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Each definition in the list is parsed by the adapter that Moshi supplies for MwDefinition.
   */
  private val nullableListOfMwDefinitionAdapter:
      JsonAdapter<List<MwPaymentInformation.MwPriceInformation.MwDefinition>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MwPaymentInformation.MwPriceInformation.MwDefinition::class.java), emptySet(), "definitions")

  /**
   * javaObjectType asks for java.lang.Boolean rather than the primitive type, so a JSON null can
   * come back as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFreeAdmittance")

  /**
   * Missing keys stay null and unknown keys are skipped. For example, {"name":"Adult","extra":1}
   * gives name "Adult" with the other four fields null.
   */
  public override fun fromJson(reader: JsonReader): MwPaymentInformation.MwPriceInformation? {
    var name: String? = null
    var description: String? = null
    var definitions: List<MwPaymentInformation.MwPriceInformation.MwDefinition>? = null
    var isFreeAdmittance: Boolean? = null
    var freeAdmittanceText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> definitions = nullableListOfMwDefinitionAdapter.fromJson(reader)
        // A quoted "true" is a string, not a JSON boolean, so the Boolean adapter rejects it
        // instead of reading it as true.
        3 -> isFreeAdmittance = nullableBooleanAdapter.fromJson(reader)
        4 -> freeAdmittanceText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwPaymentInformation.MwPriceInformation(
        name = name,
        description = description,
        definitions = definitions,
        isFreeAdmittance = isFreeAdmittance,
        freeAdmittanceText = freeAdmittanceText
    )
  }

  /**
   * All five keys are written in the order of options. A null field is passed to its delegate as
   * null, and the writer's serializeNulls setting decides whether its key is emitted.
   */
  public override fun toJson(writer: JsonWriter, value_: MwPaymentInformation.MwPriceInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("definitions")
    nullableListOfMwDefinitionAdapter.toJson(writer, value_.definitions)
    writer.name("isFreeAdmittance")
    nullableBooleanAdapter.toJson(writer, value_.isFreeAdmittance)
    writer.name("freeAdmittanceText")
    nullableStringAdapter.toJson(writer, value_.freeAdmittanceText)
    writer.endObject()
  }

  /**
   * 61 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 39 for the
   * nested class name and 1 for ")".
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("MwPaymentInformation.MwPriceInformation").append(')')
      }
}
