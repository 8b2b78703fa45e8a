/*
 * Declares the SYS call that returns the current time as a Long.
 */
package com.galmetra.paas.open.service.sys;

import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;
import com.galmetra.paas.open.util.Session;
import com.galmetra.paas.open.util.SessionType;

@Category(CategoryType.SYS)
public interface OpenSystemInfoService {
    /**
     * Marked SessionType.OPEN rather than NEED_AUTH.
     */
    @Session(SessionType.OPEN)
    Long getCurrentTime();
}
