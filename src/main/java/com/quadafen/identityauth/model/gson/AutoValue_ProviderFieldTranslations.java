/*
 * Final concrete type whose constructor hands the label and both error texts to its parent
 * unchanged.
 */
package com.quadafen.identityauth.model.gson;

final class AutoValue_ProviderFieldTranslations extends $AutoValue_ProviderFieldTranslations {
  AutoValue_ProviderFieldTranslations(String label, String validationError, String missingFieldError) {
    super(label, validationError, missingFieldError);
  }
}
