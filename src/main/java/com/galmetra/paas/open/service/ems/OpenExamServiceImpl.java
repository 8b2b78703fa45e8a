/*
 * Serves exam data for the current user out of the shared OpenStore. loadExamsAfter builds a
 * per-user OpenExam view for each exam by joining the exam info with room membership, delays,
 * status flags and the user's own papers. The other methods filter or look up raw exam and room
 * records. Per-user state is keyed by examId + ":" + userId, the same key OpenRoomServiceImpl
 * writes delays and statuses under, so both classes must keep that format in step.
 */
package com.galmetra.paas.open.service.ems;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.OpenSyncResult;
import com.galmetra.paas.open.domain.ems.OpenExam;
import com.galmetra.paas.open.domain.ems.OpenExamInfo;
import com.galmetra.paas.open.domain.ems.OpenExamSecurity;
import com.galmetra.paas.open.domain.ems.OpenPaper;
import com.galmetra.paas.open.domain.ems.OpenRoom;
import com.galmetra.paas.open.domain.uc.OpenUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

public class OpenExamServiceImpl implements OpenExamService {
	private final OpenStore store;

	public OpenExamServiceImpl(OpenStore store) {
		this.store = store;
	}

	@Override
	public OpenSyncResult<OpenExam> loadExamsAfter(Long timestamp) {
		String userId = store.currentUserId();
		List<OpenExam> exams = new ArrayList<>();
		// An exam is listed only if a room of it holds the user and, when timestamp is given, its
		// delayed end is strictly later; e.g. end 10:00 with delay 15 and timestamp 10:10 is kept,
		// since 10:15 > 10:10.
		for (OpenExamInfo info : store.exams) {
			String key = info.getExamId() + ":" + userId;
			Integer delay = store.delays.get(key);
			// Delay is in minutes, turned into milliseconds by 60000; a missing entry means no
			// delay, and this shifted time is also what is returned as endTime.
			Date endTime = new Date(info.getEndTime().getTime() + (delay == null ? 0 : delay) * 60000L);
			if (store.rooms.stream().noneMatch(r -> r.getExamId().equals(info.getExamId()) && r.getUserIds().contains(userId))
					|| timestamp != null && endTime.getTime() <= timestamp) {
				continue;
			}
			// Only the current user's papers for this exam, in store order, so the last one
			// supplies the latest score below.
			List<OpenPaper> papers = new OpenPaperServiceImpl(store).loadPapers(info.getExamId());
			OpenExam exam = new OpenExam();
			exam.setExamId(info.getExamId());
			exam.setUserId(userId);
			exam.setExamName(info.getExamName());
			exam.setComments(info.getExamExplain());
			exam.setSponsor(info.getSponsor());
			exam.setCredit(info.getCredit() == null ? null : info.getCredit().floatValue());
			exam.setStartTime(info.getStartTime());
			exam.setEndTime(endTime);
			exam.setMaxCostTime(info.getExamTimeLength());
			exam.setPassRate(info.getPassRate() == null ? null : info.getPassRate().floatValue());
			exam.setTotalScore(info.getTotalMark() == null ? null : info.getTotalMark().floatValue());
			exam.setTakeLimit(info.getTakeLimit());
			exam.setExamCount(papers.size());
			// Remaining attempts are takeLimit minus papers submitted, e.g. 3 - 1 = 2, with no
			// clamping at zero.
			exam.setRemainJoinCount(info.getTakeLimit() == null ? null : info.getTakeLimit() - papers.size());
			exam.setScore(papers.isEmpty() ? null : papers.get(papers.size() - 1).getScore());
			exam.setStatus(store.examStatuses.get(key));
			exams.add(exam);
		}
		OpenSyncResult<OpenExam> result = new OpenSyncResult<>();
		// The version is the clock when the result is built, not a value read from the data.
		result.setVersion(System.currentTimeMillis());
		result.setList(exams);
		return result;
	}

	@Override
	public List<OpenExamInfo> getExamList(String courseId) {
		// Matches on referId; equals is called on courseId, so a null courseId throws.
		return store.exams.stream().filter(e -> courseId.equals(e.getReferId())).collect(Collectors.toList());
	}

	@Override
	public OpenExamInfo getExamInfo(String examId) {
		return OpenStore.find(store.exams, OpenExamInfo::getExamId, examId);
	}

	@Override
	public List<OpenUser> getOverseeList(String examId) {
		return roomUsers(examId, OpenRoom::getOverseerIds);
	}

	@Override
	public List<OpenUser> getExamUserList(String examId) {
		return roomUsers(examId, OpenRoom::getUserIds);
	}

	@Override
	public OpenExamSecurity getUnlockPassword(String examId, String udid) {
		// The security record is looked up per exam only; udid plays no part in the lookup.
		return store.securities.get(examId);
	}

	/** The users that ids names in the exam's rooms, each once. */
	private List<OpenUser> roomUsers(String examId, Function<OpenRoom, List<String>> ids) {
		// distinct drops ids repeated across rooms before lookup, and ids that store.user resolves
		// to null are left out.
		return store.rooms.stream().filter(r -> r.getExamId().equals(examId)).flatMap(r -> ids.apply(r).stream())
				.distinct().map(store::user).filter(Objects::nonNull).collect(Collectors.toList());
	}
}
