/*
 * Describes one exam room: its id and name, the exam it serves by id, and two lists of user ids,
 * one for examinees and one for overseers. Rooms come from the data file into OpenStore.rooms.
 */
package com.galmetra.paas.open.domain.ems;

import java.util.List;

/**
 * 考场: userIds take the exam there, overseerIds oversee it.
 */
public class OpenRoom {
	protected String roomId;
	protected String roomName;
	/**
	 * The id of the exam this room serves.
	 */
	protected String examId;
	/**
	 * Holds user ids, not users; this class does not check them against OpenStore.users.
	 */
	protected List<String> userIds;        // 考生
	protected List<String> overseerIds;    // 监考人

	public String getRoomId() {
		return roomId;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public String getRoomName() {
		return roomName;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public String getExamId() {
		return examId;
	}

	public void setExamId(String examId) {
		this.examId = examId;
	}

	public List<String> getUserIds() {
		return userIds;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}

	public List<String> getOverseerIds() {
		return overseerIds;
	}

	public void setOverseerIds(List<String> overseerIds) {
		this.overseerIds = overseerIds;
	}
}
