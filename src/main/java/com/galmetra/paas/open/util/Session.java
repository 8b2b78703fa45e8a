/*
 * Method annotation kept at run time. value has no default, so every use must name the session
 * level it needs.
 */
package com.galmetra.paas.open.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * What session a method needs. A method without it needs a valid session.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Session {
    SessionType value();
}
