/*
 * Stores three optional text fields for a ProviderFieldTranslations and gives it value semantics.
 * equals compares each field with another ProviderFieldTranslations through its getters, treating
 * two nulls as equal, and hashCode mixes the same fields so equal instances hash alike.
 */
package com.quadafen.identityauth.model.gson;

abstract class $$AutoValue_ProviderFieldTranslations extends ProviderFieldTranslations {

  private final String label;
  private final String validationError;
  private final String missingFieldError;

  $$AutoValue_ProviderFieldTranslations(String label, String validationError, String missingFieldError) {
    this.label = label;
    this.validationError = validationError;
    this.missingFieldError = missingFieldError;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public String getValidationError() {
    return validationError;
  }

  @Override
  public String getMissingFieldError() {
    return missingFieldError;
  }

  @Override
  public String toString() {
    return "ProviderFieldTranslations{"
        + "label=" + label + ", "
        + "validationError=" + validationError + ", "
        + "missingFieldError=" + missingFieldError
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ProviderFieldTranslations can match, not just this class, since the comparison uses the
    // other object's getters.
    if (o instanceof ProviderFieldTranslations) {
      ProviderFieldTranslations that = (ProviderFieldTranslations) o;
      return ((this.label == null) ? (that.getLabel() == null) : this.label.equals(that.getLabel()))
           && ((this.validationError == null) ? (that.getValidationError() == null) : this.validationError.equals(that.getValidationError()))
           && ((this.missingFieldError == null) ? (that.getMissingFieldError() == null) : this.missingFieldError.equals(that.getMissingFieldError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0, in
    // int arithmetic that wraps on overflow; so field order matters, and swapping label and
    // validationError usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= (label == null) ? 0 : label.hashCode();
    h *= 1000003;
    h ^= (validationError == null) ? 0 : validationError.hashCode();
    h *= 1000003;
    h ^= (missingFieldError == null) ? 0 : missingFieldError.hashCode();
    return h;
  }
}
