/*
 * The session levels a service method can declare through @Session.
 */
package com.galmetra.paas.open.util;

public enum SessionType {
    OPEN,       // no session needed
    NEED_AUTH   // the session of an admin
}
