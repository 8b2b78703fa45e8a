/*
 * Looks up and syncs courses and lists a course's SCOs from the shared store. syncCourse matches
 * incoming courses to stored ones by code. It updates a match in place or adds a new course with a
 * fresh id, and reports each one in the success or fail list of an OpenSyncDetail.
 */
package com.galmetra.paas.open.service.lcms;

import com.galmetra.paas.open.OpenStore;
import com.galmetra.paas.open.domain.OpenSyncDetail;
import com.galmetra.paas.open.domain.lcms.OpenCourseInfo;
import com.galmetra.paas.open.domain.lcms.OpenElsCourseSco;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class OpenCourseInfoServiceImpl implements OpenCourseInfoService {
    private final OpenStore store;

    public OpenCourseInfoServiceImpl(OpenStore store) {
        this.store = store;
    }

    @Override
    public OpenCourseInfo getByCode(String code) {
        return OpenStore.find(store.courses, OpenCourseInfo::getCode, code);
    }

    @Override
    public OpenSyncDetail<OpenCourseInfo> syncCourse(List<OpenCourseInfo> list) {
        OpenSyncDetail<OpenCourseInfo> detail = new OpenSyncDetail<>();
        for (OpenCourseInfo course : list) {
            OpenCourseInfo known = getByCode(course.getCode());
            // A null or blank code fails, and the stored match looked up above is ignored in that
            // case.
            if (course.getCode() == null || course.getCode().isEmpty()) {
                detail.getFailList().add(course);
            } else if (known != null) {
                // Only name and teachers are copied, and the stored object rather than the input
                // goes into the success list, so its courseId is kept.
                known.setCourseName(course.getCourseName());
                known.setTeachers(course.getTeachers());
                detail.getSuccessList().add(known);
            } else {
                course.setCourseId(OpenStore.newId());
                store.courses.add(course);
                detail.getSuccessList().add(course);
            }
        }
        return detail;
    }

    /** Ordered by showOrder read as a number, so "9" comes before "10". */
    @Override
    public List<OpenElsCourseSco> getCourseScoList(String courseId) {
        // Double.parseDouble throws on a null or non-numeric showOrder, so every SCO of the course
        // needs a numeric one.
        return store.scos.stream().filter(s -> s.getCourseId().equals(courseId))
                .sorted(Comparator.comparingDouble(s -> Double.parseDouble(s.getShowOrder()))).collect(Collectors.toList());
    }
}
