/*
 * Merges study records a phone uploads into OpenStore.studyRecords for the calling user. There is
 * one stored record per user and course, and within it one SCO record per scoId, where the newer
 * one by lastStudyTime wins and completion is never lost. After each merge the course's step rate
 * is recomputed from how many of the course's SCOs are complete. Each stored record touched is
 * returned once, in the order first reached. A logged-in caller is needed, because currentUserId
 * is read.
 */
package com.galmetra.paas.open.service.els;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.els.OpenPhoneCourseStudyRecord;
import com.galmetra.paas.open.domain.els.OpenPhoneScoStudyRecord;
import com.galmetra.paas.open.domain.lcms.OpenElsCourseSco;
import com.galmetra.paas.open.service.lcms.OpenCourseInfoServiceImpl;

import java.util.ArrayList;
import java.util.List;

public class OpenPhoneCourseStudyRecordServiceImpl implements OpenPhoneCourseStudyRecordService {
    private final OpenStore store;

    public OpenPhoneCourseStudyRecordServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public List<OpenPhoneCourseStudyRecord> sync(List<OpenPhoneCourseStudyRecord> records) {
        List<OpenPhoneCourseStudyRecord> synced = new ArrayList<>();
        for (OpenPhoneCourseStudyRecord record : records) {
            // Matches only on the caller and the courseId, so another user's record for the same
            // course is never touched.
            OpenPhoneCourseStudyRecord stored = store.studyRecords.stream()
                    .filter(r -> r.getUserId().equals(store.currentUserId()) && r.getCourseId().equals(record.getCourseId()))
                    .findFirst().orElse(null);
            if (stored == null) {
                stored = new OpenPhoneCourseStudyRecord();
                stored.setId(OpenStore.newId());
                stored.setUserId(store.currentUserId());
                stored.setCourseId(record.getCourseId());
                stored.setScoRecords(new ArrayList<>());
                store.studyRecords.add(stored);
            }
            List<OpenPhoneScoStudyRecord> scoRecords = stored.getScoRecords();
            // A record sent without scoRecords is treated as having none, and only the rate is
            // recomputed.
            for (OpenPhoneScoStudyRecord sco : record.getScoRecords() == null ? List.<OpenPhoneScoStudyRecord>of() : record.getScoRecords()) {
                OpenPhoneScoStudyRecord old = OpenStore.find(scoRecords, OpenPhoneScoStudyRecord::getScoId, sco.getScoId());
                // The incoming SCO record replaces the stored one when there is none, when the
                // stored one has no time, or when the incoming time is strictly later. Equal times
                // keep the stored one, and an incoming record without a time never replaces a
                // timed one.
                if (old == null || old.getLastStudyTime() == null
                        || sco.getLastStudyTime() != null && old.getLastStudyTime().before(sco.getLastStudyTime())) {
                    // When old is null, remove finds nothing and changes nothing.
                    scoRecords.remove(old);
                    // Completion sticks: if the stored record was complete at 10:00 and an
                    // incomplete one arrives at 11:00, the 11:00 record is kept but marked
                    // complete.
                    sco.setStudyComplete(sco.isStudyComplete() || old != null && old.isStudyComplete());
                    scoRecords.add(sco);
                }
            }
            // Only the course's own SCOs count, so records for scoIds outside the course add
            // nothing to the rate.
            List<OpenElsCourseSco> scos = new OpenCourseInfoServiceImpl(store).getCourseScoList(stored.getCourseId());
            long complete = scos.stream().map(s -> OpenStore.find(scoRecords, OpenPhoneScoStudyRecord::getScoId, s.getScoId()))
                    .filter(r -> r != null && r.isStudyComplete()).count();
            // Integer percent, truncated: 2 complete of 3 SCOs gives 200 / 3 = 66, and a course
            // with no SCOs gives "0".
            stored.setCurrentStepRate(String.valueOf(scos.isEmpty() ? 0 : complete * 100 / scos.size()));
            // A batch naming the same course twice reaches the same stored record, which this
            // check keeps from being listed twice.
            if (!synced.contains(stored)) {
                synced.add(stored);
            }
        }
        return synced;
    }
}
