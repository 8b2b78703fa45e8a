/*
 * Declares the LCMS course calls: a lookup by code, a batch sync that returns an OpenSyncDetail,
 * and a list of course SCO entries for a course id.
 */
package com.galmetra.paas.open.service.lcms;

import com.galmetra.paas.open.domain.OpenSyncDetail;
import com.galmetra.paas.open.domain.lcms.OpenCourseInfo;
import com.galmetra.paas.open.domain.lcms.OpenElsCourseSco;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;

import java.util.List;

@Category(CategoryType.LCMS)
public interface OpenCourseInfoService {
    /**
     * 根据课程code获取课程对象
     */
    OpenCourseInfo getByCode(String code);

    /**
     * 批量添加课程
     */
    OpenSyncDetail<OpenCourseInfo> syncCourse(List<OpenCourseInfo> list);

    /**
     * Keyed by course id, unlike getByCode, which takes a code string.
     */
    List<OpenElsCourseSco> getCourseScoList(String courseId);
}
