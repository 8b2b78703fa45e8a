/*
 * Type annotation kept at run time, so a service class's category can be read when its paths are
 * built; for example, UC gives /uc/.
 */
package com.galmetra.paas.open.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The category of a service; its lower-case name is the first part of the service's URL.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Category {
    CategoryType value();
}
