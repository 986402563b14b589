/*
 * Maps a JSON object with three string keys to and from a ProviderFieldTranslations value. Reading
 * starts each field from an optional default held on the adapter and overwrites it only when the
 * matching key appears, so a missing key keeps its default while unknown keys are skipped.
 * Defaults are mutable adapter state that applies to every later read, so the chained setters
 * should run before the adapter is used.
 */
package com.quadafen.identityauth.model.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
abstract class $AutoValue_ProviderFieldTranslations extends $$AutoValue_ProviderFieldTranslations {

  /**
   * Passes the three strings unchanged to the superclass constructor.
   */
  $AutoValue_ProviderFieldTranslations(String label, String validationError, String missingFieldError) {
    super(label, validationError, missingFieldError);
  }

  /**
   * Each field gets its own String adapter from the supplied Gson, so any String adapter
   * registered on that Gson is used for all three keys.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProviderFieldTranslations> {
    private final TypeAdapter<String> labelAdapter;
    private final TypeAdapter<String> validationErrorAdapter;
    private final TypeAdapter<String> missingFieldErrorAdapter;
    /**
     * Null unless a setter is called; read copies these into locals before parsing each object.
     */
    private String defaultLabel = null;
    private String defaultValidationError = null;
    private String defaultMissingFieldError = null;
    public GsonTypeAdapter(Gson gson) {
      this.labelAdapter = gson.getAdapter(String.class);
      this.validationErrorAdapter = gson.getAdapter(String.class);
      this.missingFieldErrorAdapter = gson.getAdapter(String.class);
    }
    /**
     * Returns this so the three setters can be chained.
     */
    public GsonTypeAdapter setDefaultLabel(String defaultLabel) {
      this.defaultLabel = defaultLabel;
      return this;
    }
    public GsonTypeAdapter setDefaultValidationError(String defaultValidationError) {
      this.defaultValidationError = defaultValidationError;
      return this;
    }
    public GsonTypeAdapter setDefaultMissingFieldError(String defaultMissingFieldError) {
      this.defaultMissingFieldError = defaultMissingFieldError;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, ProviderFieldTranslations object) throws IOException {
      // A null value is written as a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All three names are written, in the order label, validationError, missingFieldError.
      jsonWriter.beginObject();
      jsonWriter.name("label");
      labelAdapter.write(jsonWriter, object.getLabel());
      jsonWriter.name("validationError");
      validationErrorAdapter.write(jsonWriter, object.getValidationError());
      jsonWriter.name("missingFieldError");
      missingFieldErrorAdapter.write(jsonWriter, object.getMissingFieldError());
      jsonWriter.endObject();
    }
    @Override
    public ProviderFieldTranslations read(JsonReader jsonReader) throws IOException {
      // A JSON null token is consumed and yields null, not an instance with default fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: after setDefaultLabel("X"), input {"validationError":"bad"} gives label "X",
      // validationError "bad" and missingFieldError null; input {"label":null} gives label null,
      // because an explicit null replaces the default.
      String label = defaultLabel;
      String validationError = defaultValidationError;
      String missingFieldError = defaultMissingFieldError;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "label":
              // If a key repeats, the last value read wins.
              label = labelAdapter.read(jsonReader);
              break;
          case "validationError":
              validationError = validationErrorAdapter.read(jsonReader);
              break;
          case "missingFieldError":
              missingFieldError = missingFieldErrorAdapter.read(jsonReader);
              break;
          default:
            // Unknown keys are consumed and skipped so the reader stays positioned on the next
            // name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProviderFieldTranslations(label, validationError, missingFieldError);
    }
  }
}
