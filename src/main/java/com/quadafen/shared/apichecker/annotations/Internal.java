package com.quadafen.shared.apichecker.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Add to any public method that should be considered as non-API.<br/>
 * These methods are not considered as part of the API, and will be excluded from checks.<br/>
 * This should only be used in rare cases, when data visibility reduction is needed.<br/>
 * <br/>
 * For example:<br/>
 * <pre>
 * public class Foo {
 *     &#064;Internal
 *     public void bar() {
 *         // Stuff...
 *     }
 * }
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Internal { }
