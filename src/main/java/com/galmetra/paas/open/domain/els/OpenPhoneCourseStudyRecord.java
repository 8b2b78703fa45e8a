/*
 * Extends the course study record with the per-SCO records a phone uploads.
 */
package com.galmetra.paas.open.domain.els;

import java.util.List;

/**
 * A course study record as the phone syncs it, with the study records of the course's SCOs.
 */
public class OpenPhoneCourseStudyRecord extends OpenCourseStudyRecord {
    /**
     * OpenPhoneCourseStudyRecordServiceImpl merges these by scoId and counts the complete ones to
     * set the course's step rate.
     */
    protected List<OpenPhoneScoStudyRecord> scoRecords; // SCO学习记录

    public List<OpenPhoneScoStudyRecord> getScoRecords() {
        return scoRecords;
    }

    public void setScoRecords(List<OpenPhoneScoStudyRecord> scoRecords) {
        this.scoRecords = scoRecords;
    }
}
