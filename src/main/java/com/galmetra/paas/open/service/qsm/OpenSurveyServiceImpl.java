/*
 * Hands the current user the surveys still to fill and stores their answers. sync returns surveys
 * newer than the client's version that the user has not yet answered. Answers are keyed by
 * surveyId + ":" + userId, the same key sync checks.
 */
package com.galmetra.paas.open.service.qsm;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.OpenSyncResult;
import com.galmetra.paas.open.domain.qsm.OpenSurvey;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class OpenSurveyServiceImpl implements OpenSurveyService {
    private final OpenStore store;

    public OpenSurveyServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public OpenSyncResult<OpenSurvey> sync(Long version) {
        OpenSyncResult<OpenSurvey> result = new OpenSyncResult<>();
        result.setList(store.surveys.stream().filter(s -> (version == null || s.getVersion() > version)
                && !store.surveyAnswers.containsKey(s.getSurveyId() + ":" + store.currentUserId())).collect(Collectors.toList()));
        // The version is the highest across all surveys, not just those returned, or null when
        // there are none; e.g. versions 3 and 7 give 7, so the next call asks for versions above
        // 7.
        result.setVersion(store.surveys.stream().map(OpenSurvey::getVersion).max(Comparator.naturalOrder()).orElse(null));
        return result;
    }

    @Override
    public void batchSubmit(List<OpenSurvey> surveys) {
        // Every id goes through known in a first pass, before any answer is written.
        surveys.forEach(s -> OpenStore.known(store.surveys, OpenSurvey::getSurveyId, s.getSurveyId()));
        // Resubmitting a survey overwrites the earlier answers under the same key.
        surveys.forEach(s -> store.surveyAnswers.put(s.getSurveyId() + ":" + store.currentUserId(), s.getAnswers()));
    }
}
