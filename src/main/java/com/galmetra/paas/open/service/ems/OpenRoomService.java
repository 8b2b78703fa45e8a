/*
 * Declares the EMS room calls: one read by room id and six @Written actions on an exam, each
 * naming the exam plus a user or a room.
 */
package com.galmetra.paas.open.service.ems;

import com.galmetra.paas.open.domain.ems.OpenRoom;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;
import com.galmetra.paas.open.util.Written;

@Category(CategoryType.EMS)
public interface OpenRoomService {
    OpenRoom getRoom(String roomId);

    /**
     * Delays come in a per-user and a per-room form, but cancelDelay takes only a user id.
     * delayMin is a boxed Integer, so null can reach the implementation.
     */
    @Written
    void requestDelayByUser(String examId, String userId, Integer delayMin);

    @Written
    void requestDelayByRoom(String examId, String roomId, Integer delayMin);

    @Written
    void cancelDelay(String examId, String userId);

    /**
     * Discipline requests name both room and user, while cancelDiscipline names only exam and
     * user.
     */
    @Written
    void requestDiscipline(String examId, String roomId, String userId, String reason);

    @Written
    void cancelDiscipline(String examId, String userId);

    @Written
    void requestAbsent(String examId, String userId);
}
