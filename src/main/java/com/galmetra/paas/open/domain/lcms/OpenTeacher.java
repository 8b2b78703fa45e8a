/*
 * Serializable pair of strings holding a teacher's name and source, read and written through plain
 * getters and setters with no checks. Both fields start as null.
 */
package com.galmetra.paas.open.domain.lcms;

import java.io.Serializable;

/**
 *  开放平台API课程讲师
 */
public class OpenTeacher implements Serializable {
    private String teacherName;
    private String teacherSource;

    public String getTeacherSource() {
        return teacherSource;
    }

    public void setTeacherSource(String teacherSource) {
        this.teacherSource = teacherSource;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
