/*
 * Interface, tagged with the ELS category, that takes a list of phone course study records and
 * returns a list of the same type.
 */
package com.galmetra.paas.open.service.els;

import com.galmetra.paas.open.domain.els.OpenPhoneCourseStudyRecord;
import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;

import java.util.List;

/**
 * 学习记录
 */
@Category(CategoryType.ELS)
public interface OpenPhoneCourseStudyRecordService {
    public List<OpenPhoneCourseStudyRecord> sync(List<OpenPhoneCourseStudyRecord> records);
}
