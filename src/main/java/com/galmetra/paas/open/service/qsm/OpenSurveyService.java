/*
 * Declares the QSM survey calls. Both are marked @Written: a sync keyed by a Long version and a
 * batch submit of surveys.
 */
package com.galmetra.paas.open.service.qsm;

import com.galmetra.paas.open.domain.OpenSyncResult;
import com.galmetra.paas.open.domain.qsm.OpenSurvey;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;
import com.galmetra.paas.open.util.Written;

import java.util.List;

@Category(CategoryType.QSM)
public interface OpenSurveyService {
    @Written
    OpenSyncResult<OpenSurvey> sync(Long version);

    @Written
    void batchSubmit(List<OpenSurvey> surveys);
}
