/*
 * Parameter annotation kept at run time. required defaults to true, so a plain @Param that is
 * absent is refused, as a missing orgId answers 400.
 */
package com.galmetra.paas.open.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a request parameter; a required one that is absent is refused.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Param {
    boolean required() default true;
}
