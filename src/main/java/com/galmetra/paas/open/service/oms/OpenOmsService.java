/*
 * Declares the OMS user-admin calls. Both are marked @Session(SessionType.NEED_AUTH), so each one
 * carries that session requirement.
 */
package com.galmetra.paas.open.service.oms;

import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.uc.OpenUser;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;
import com.galmetra.paas.open.util.Param;
import com.galmetra.paas.open.util.Session;
import com.galmetra.paas.open.util.SessionType;
import com.galmetra.paas.open.util.Written;

@Category(CategoryType.OMS)
public interface OpenOmsService {
    /**
     * Only keyword is optional. The page argument goes in and the same OpenPage type comes back,
     * filled with OpenUser entries.
     */
    @Session(SessionType.NEED_AUTH)
    OpenPage<OpenUser> loadUsers(String orgId, @Param(required = false) String keyword, OpenPage<OpenUser> page);

    @Session(SessionType.NEED_AUTH)
    @Written
    void resetPassword(String userId, String newPassword);
}
