/*
 * Describes one course: its id, its code, its name and its teachers. Courses are read from the
 * data file into OpenStore.courses.
 */
package com.galmetra.paas.open.domain.lcms;

import java.util.List;

/**
 * 开放平台API课程
 */
public class OpenCourseInfo {
    protected String courseId;
    protected String code;              // 课程编号
    protected String courseName;
    /**
     * Nested objects, bound by Jackson into OpenTeacher instances when the data file is read.
     */
    protected List<OpenTeacher> teachers; // 讲师

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public List<OpenTeacher> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<OpenTeacher> teachers) {
        this.teachers = teachers;
    }
}
