/*
 * Interface that returns an OpenAppVersion for phones and one for pads. The interface is tagged
 * with the DC category, and each method with the OPEN session type.
 */
package com.galmetra.paas.open.service.dc;

import com.galmetra.paas.open.domain.dc.OpenAppVersion;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;
import com.galmetra.paas.open.util.Session;
import com.galmetra.paas.open.util.SessionType;

@Category(CategoryType.DC)
public interface OpenAppVersionService {

    @Session(SessionType.OPEN)
    public OpenAppVersion getPhoneVersion();

    @Session(SessionType.OPEN)
    public OpenAppVersion getPadVersion();
}
