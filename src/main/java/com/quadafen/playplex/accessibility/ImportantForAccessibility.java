/*
 * Marker annotation with no members, kept in source only and absent at runtime.
 */
package com.quadafen.playplex.accessibility;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ImportantForAccessibility {
}
