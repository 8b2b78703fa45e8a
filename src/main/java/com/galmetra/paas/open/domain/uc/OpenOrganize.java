/*
 * Serializable class that declares no fields or methods of its own.
 */
package com.galmetra.paas.open.domain.uc;

import java.io.Serializable;

public class OpenOrganize implements Serializable {
}
