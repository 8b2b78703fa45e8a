/*
 * Records proctoring actions in the shared store as per-exam, per-user entries: delays in minutes
 * and status strings. They sit under the examId:userId key that OpenExamServiceImpl reads when it
 * builds each user's exam view. Every write builds its key through key, so the exam must be one
 * the store knows.
 */
package com.galmetra.paas.open.service.ems;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.ems.OpenExamInfo;
import com.galmetra.paas.open.domain.ems.OpenRoom;

public class OpenRoomServiceImpl implements OpenRoomService {
	private final OpenStore store;

	public OpenRoomServiceImpl(OpenStore store) {
		this.store = store;
	}

	@Override
	public OpenRoom getRoom(String roomId) {
		return OpenStore.find(store.rooms, OpenRoom::getRoomId, roomId);
	}

	@Override
	public void requestDelayByUser(String examId, String userId, Integer delayMin) {
		store.delays.put(key(examId, userId), delayMin);
	}

	@Override
	public void requestDelayByRoom(String examId, String roomId, Integer delayMin) {
		// Each user in the room gets the same delay, and a later call overwrites an earlier one
		// rather than adding to it.
		for (String userId : OpenStore.known(store.rooms, OpenRoom::getRoomId, roomId).getUserIds()) {
			requestDelayByUser(examId, userId, delayMin);
		}
	}

	@Override
	public void cancelDelay(String examId, String userId) {
		store.delays.remove(key(examId, userId));
	}

	@Override
	public void requestDiscipline(String examId, String roomId, String userId, String reason) {
		store.examStatuses.put(key(examId, userId), "discipline");
	}

	@Override
	public void cancelDiscipline(String examId, String userId) {
		// The two-argument remove clears the status only while it is still discipline, so an
		// absent mark is left in place.
		store.examStatuses.remove(key(examId, userId), "discipline");
	}

	@Override
	public void requestAbsent(String examId, String userId) {
		store.examStatuses.put(key(examId, userId), "absent");
	}

	/** The key of a user in a known exam; an unknown exam is refused. */
	private String key(String examId, String userId) {
		return OpenStore.known(store.exams, OpenExamInfo::getExamId, examId).getExamId() + ":" + userId;
	}
}
