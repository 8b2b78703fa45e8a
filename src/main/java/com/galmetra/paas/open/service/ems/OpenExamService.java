/*
 * Declares the EMS exam read calls: an incremental load from a Long timestamp, exam lists and
 * details keyed by course or exam id, and two user lists per exam. None of its methods is marked
 * @Written.
 */
package com.galmetra.paas.open.service.ems;

import com.galmetra.paas.open.domain.OpenSyncResult;
import com.galmetra.paas.open.domain.ems.OpenExam;
import com.galmetra.paas.open.domain.ems.OpenExamInfo;
import com.galmetra.paas.open.domain.ems.OpenExamSecurity;
import com.galmetra.paas.open.domain.uc.OpenUser;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;

import java.util.List;

@Category(CategoryType.EMS)
public interface OpenExamService {
    OpenSyncResult<OpenExam> loadExamsAfter(Long timestamp);

    List<OpenExamInfo> getExamList(String courseId);

    OpenExamInfo getExamInfo(String examId);

    List<OpenUser> getOverseeList(String examId);

    List<OpenUser> getExamUserList(String examId);

    /**
     * Takes an exam id and a udid string together and returns an OpenExamSecurity object, not a
     * bare string.
     */
    OpenExamSecurity getUnlockPassword(String examId, String udid);
}
