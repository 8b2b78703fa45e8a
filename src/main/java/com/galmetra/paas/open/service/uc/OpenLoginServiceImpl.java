/*
 * Logs a user in by username and the password stored under their id, then opens a session for them
 * in the store.
 */
package com.galmetra.paas.open.service.uc;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.uc.OpenUser;

public class OpenLoginServiceImpl implements OpenLoginService {
    private final OpenStore store;

    public OpenLoginServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public String login(String username, String password, String userId) {
        OpenUser user = store.users.stream()
                .filter(u -> u.getUserName().equals(username) && password.equals(store.passwords.get(u.getUserId())))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("wrong username or password"));
        // An empty userId skips this check, while a non-empty one must name the matched account.
        if (!userId.isEmpty() && !userId.equals(user.getUserId())) {
            throw new IllegalArgumentException("userId is not that account's");
        }
        return store.openSession(user);
    }
}
