/*
 * Reads and records exam paper submissions in the shared store. loadPapers and getLastPaper see
 * only the current user's papers, loadPapersForNonUser sees papers with no user but a matching
 * udid, and batchSubmit appends new papers. Store order is submission order, which is why the last
 * paper is taken as the latest.
 */
package com.galmetra.paas.open.service.ems;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.ems.OpenExamInfo;
import com.galmetra.paas.open.domain.ems.OpenExamSubmitResult;
import com.galmetra.paas.open.domain.ems.OpenPaper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class OpenPaperServiceImpl implements OpenPaperService {
	private final OpenStore store;

	public OpenPaperServiceImpl(OpenStore store) {
		this.store = store;
	}

	@Override
	public List<OpenPaper> loadPapers(String examId) {
		return store.papers.stream().filter(p -> p.getExamId().equals(examId) && store.currentUserId().equals(p.getUserId()))
				.collect(Collectors.toList());
	}

	@Override
	public List<OpenPaper> loadPapersForNonUser(String udid) {
		// equals is called on udid, so a null udid throws.
		return store.papers.stream().filter(p -> p.getUserId() == null && udid.equals(p.getUdid())).collect(Collectors.toList());
	}

	@Override
	public OpenPaper getLastPaper(String examId) {
		List<OpenPaper> papers = loadPapers(examId);
		return papers.isEmpty() ? null : papers.get(papers.size() - 1);
	}

	@Override
	public List<OpenExamSubmitResult> batchSubmit(List<OpenPaper> papers) {
		List<OpenExamSubmitResult> results = new ArrayList<>();
		for (OpenPaper paper : papers) {
			// A paper for an unknown exam gets a fail result with no id and is not stored, while
			// the rest of the batch still runs, so results line up one to one with the input.
			if (OpenStore.find(store.exams, OpenExamInfo::getExamId, paper.getExamId()) == null) {
				results.add(new OpenExamSubmitResult(null, "fail"));
				continue;
			}
			// Any paperId the caller sent is replaced.
			paper.setPaperId(OpenStore.newId());
			if (paper.getSubmitTime() == null) {
				paper.setSubmitTime(new Date());
			}
			store.papers.add(paper);
			results.add(new OpenExamSubmitResult(paper.getPaperId(), "success"));
		}
		return results;
	}
}
