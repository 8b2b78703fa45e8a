/*
 * The categories a service may carry; each one, lower-cased, becomes a path segment such as /ems/.
 */
package com.galmetra.paas.open.util;

public enum CategoryType {
    ELS, OMS, SYS, QA, DC, TS, UC, LCMS, QSM, EMS, WB
}
