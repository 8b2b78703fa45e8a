/*
 * Lists an organisation's users page by page and sets passwords in the shared store. Passwords are
 * keyed by userId, and OpenLoginServiceImpl checks them under that key at login.
 */
package com.galmetra.paas.open.service.oms;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.OpenPage;
import com.galmetra.paas.open.domain.uc.OpenUser;

import java.util.stream.Collectors;

public class OpenOmsServiceImpl implements OpenOmsService {
    private final OpenStore store;

    public OpenOmsServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public OpenPage<OpenUser> loadUsers(String orgId, String keyword, OpenPage<OpenUser> page) {
        return OpenStore.page(page, store.users.stream()
                .filter(u -> orgId.equals(u.getOrgId()) && OpenStore.matches(keyword, u.getUserName(), u.getName()))
                .collect(Collectors.toList()));
    }

    @Override
    public void resetPassword(String userId, String newPassword) {
        // Keyed by the stored user's id, the same key login reads the password back under.
        store.passwords.put(OpenStore.known(store.users, OpenUser::getUserId, userId).getUserId(), newPassword);
    }
}
