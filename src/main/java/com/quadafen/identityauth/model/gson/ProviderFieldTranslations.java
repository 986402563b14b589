package com.quadafen.identityauth.model.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Texts of one provider sign-up field: its label and its two error messages.
 */
public abstract class ProviderFieldTranslations {

    public abstract String getLabel();

    public abstract String getValidationError();

    public abstract String getMissingFieldError();

    public static TypeAdapter<ProviderFieldTranslations> typeAdapter(Gson gson) {
        return new AutoValue_ProviderFieldTranslations.GsonTypeAdapter(gson);
    }
}
