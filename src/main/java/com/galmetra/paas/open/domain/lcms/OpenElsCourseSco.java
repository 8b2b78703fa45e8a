/*
 * Holds one course SCO: the link between a course id and a third-party SCO, with the SCO's name, a
 * chapter flag, its display order, the video and lecture attachment ids and the lecture text. The
 * methods shown are only plain getters and setters with no checks. Every field stays null until it
 * is set, except the chapter flag, which stays false.
 */
package com.galmetra.paas.open.domain.lcms;

/**
 * 课程sco
 */
public class OpenElsCourseSco {
    protected String id;                //关联主键
    protected String courseId;          //课程id
    protected String scoId;             //第三方SCO id
    protected String scoName;           //SCO名称
    /**
     * This is a primitive boolean, so it defaults to false and not null. The accessor pair
     * isChapter/setChapter makes the bean property name chapter, not isChapter.
     */
    protected  boolean isChapter;       //是否是章节
    /**
     * The order is kept as a String, so any ordering on the raw value compares text, and "10"
     * comes before "9".
     */
    protected  String showOrder;        //课程顺序
    protected String videoUrl;          //视频附件id
    protected String lectureUrl;        //讲授稿附件id
    protected String lecture;           //讲稿

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isChapter() {
        return isChapter;
    }

    public void setChapter(boolean chapter) {
        isChapter = chapter;
    }

    public String getLecture() {
        return lecture;
    }

    public void setLecture(String lecture) {
        this.lecture = lecture;
    }

    public String getLectureUrl() {
        return lectureUrl;
    }

    public void setLectureUrl(String lectureUrl) {
        this.lectureUrl = lectureUrl;
    }

    public String getScoId() {
        return scoId;
    }

    public void setScoId(String scoId) {
        this.scoId = scoId;
    }

    public String getScoName() {
        return scoName;
    }

    public void setScoName(String scoName) {
        this.scoName = scoName;
    }

    public String getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(String showOrder) {
        this.showOrder = showOrder;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
