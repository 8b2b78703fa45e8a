/*
 * Declares the EMS paper calls: two list loads, one keyed by exam id and one by udid, a
 * single-paper lookup by exam id, and a batch submit.
 */
package com.galmetra.paas.open.service.ems;

import com.galmetra.paas.open.domain.ems.OpenExamSubmitResult;
import com.galmetra.paas.open.domain.ems.OpenPaper;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;
import com.galmetra.paas.open.util.Written;

import java.util.List;

@Category(CategoryType.EMS)
public interface OpenPaperService {
    List<OpenPaper> loadPapers(String examId);

    List<OpenPaper> loadPapersForNonUser(String udid);

    OpenPaper getLastPaper(String examId);

    @Written
    List<OpenExamSubmitResult> batchSubmit(List<OpenPaper> papers);
}
