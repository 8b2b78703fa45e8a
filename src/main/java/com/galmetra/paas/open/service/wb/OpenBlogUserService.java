/*
 * Declares the WB user calls: paged user, followed-user and fan lists, a @Written follow and
 * cancelFollow pair, and two OpenStatistics lookups.
 */
package com.galmetra.paas.open.service.wb;

import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.wb.OpenBlogUser;
import com.galmetra.paas.open.domain.wb.OpenStatistics;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;
import com.galmetra.paas.open.util.Param;
import com.galmetra.paas.open.util.Written;

@Category(CategoryType.WB)
public interface OpenBlogUserService {
    OpenPage<OpenBlogUser> loadBlogUsers(@Param(required = false) String keyword, OpenPage<OpenBlogUser> page);

    /**
     * follow and cancelFollow each take a single userId.
     */
    @Written
    void follow(String userId);

    @Written
    void cancelFollow(String userId);

    /**
     * Followed users and fans are both scoped by userId, with an optional keyword.
     */
    OpenPage<OpenBlogUser> loadFollowedUsers(String userId, @Param(required = false) String keyword, OpenPage<OpenBlogUser> page);

    OpenPage<OpenBlogUser> loadFans(String userId, @Param(required = false) String keyword, OpenPage<OpenBlogUser> page);

    /**
     * The same OpenStatistics comes back by id or, in the next method, by user name.
     */
    OpenStatistics getUserDetailById(String userId);

    OpenStatistics getUserDetailByName(String userName);
}
