package com.quadafen.android.player.model;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a String that holds a BCP 47 language tag, such as "en" or "es-US".
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface Bcp47LanguageCode {
}
