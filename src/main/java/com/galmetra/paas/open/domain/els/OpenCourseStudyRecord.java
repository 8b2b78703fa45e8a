/*
 * Holds one learner's study record for one course as a plain mutable bean: identifiers, plan and
 * exam windows, progress, scores and flags, each exposed through a getter and setter pair that
 * reads or writes the field directly with no checks or conversion. The class sets no field itself,
 * so every value is null until a caller sets it. Wrapper types such as Boolean, Integer and Double
 * keep that null distinct from false or zero. The ELS category annotation tags the class, but the
 * shown code attaches no behaviour to it.
 */
package com.galmetra.paas.open.domain.els;

import com.galmetra.paas.open.util.Category;
import com.galmetra.paas.open.util.CategoryType;

import java.util.Date;

@Category(CategoryType.ELS)
public class OpenCourseStudyRecord {
    /**
     * Fields are protected rather than private, so subclasses and classes in the same package can
     * read and write them without going through the setters below.
     */
    protected String id;                        // 主键

    protected String courseId;                  //课程ID
    //登录用户id
    protected String userId;                    //学员编号

    protected String courseName;                //课程名称

    protected String createFrom;                //创建类型
    //定义当前登录用户是否收藏了指定课程
    protected Boolean collected;                //是否收藏

    protected String limitSetting;

    protected String courseStatus;              //课程状态

    /**
     * Progress is kept as a String rather than a number, so any arithmetic or comparison on it
     * needs parsing first and must cope with null or non-numeric text.
     */
    protected String currentStepRate;           //当前进度

    /**
     * The plan window is two independent Date values, and nothing here checks that the start comes
     * before the end or that either one is set.
     */
    protected Date planStartTime;               //计划开始时间

    protected Date planEndTime;                 //计划结束时间

    protected String obtainedWayId;

    /**
     * Both scores are Double wrappers, so an unscored record can carry null here, and unboxing it
     * into a primitive double without a null check throws NullPointerException.
     */
    protected Double deservedScore;             //应得分

    protected Double actualScore;               //实得分

    protected Date scoreObtainedTime;

    protected String systemFrom;

    protected String schemeId;

    protected String currentStep;               // 目前步骤

    protected String studyType;

    protected String obtainedWay;               // 学员学分获取方式

    protected Date examStartTime;               // 课程考试开始时间

    protected Date examEndTime;                 // 课程考试结束时间

    protected Double coursePeriod;              // 课程学时

    protected String condition;                 // 是否必修

    protected Integer studyCount;               // 课程学习次数

    protected Boolean limitInPackage;           // 是否限制在套餐中

    protected Integer examCount;                // 考试次数

    /**
     * Unlike the Double score fields, the pass mark and the last score are Strings, so comparing
     * them with actualScore needs a conversion step first.
     */
    protected String passScore;                 //及格分

    protected String lastScore;

    protected String packageId;

    /**
     * The field name starts with is, but its accessors are getLearning and setLearning, so
     * bean-based tools see a property named learning, not isLearning.
     */
    protected Boolean isLearning;                // 是否正在学习

    protected String sourceType;

    public Double getActualScore() {
        return actualScore;
    }

    public void setActualScore(Double actualScore) {
        this.actualScore = actualScore;
    }

    /**
     * Returns the wrapper as stored, so a caller that tests it directly in an if condition must
     * guard for null, because unboxing null throws NullPointerException.
     */
    public Boolean getCollected() {
        return collected;
    }

    public void setCollected(Boolean collected) {
        this.collected = collected;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Double getCoursePeriod() {
        return coursePeriod;
    }

    public void setCoursePeriod(Double coursePeriod) {
        this.coursePeriod = coursePeriod;
    }

    public String getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(String courseStatus) {
        this.courseStatus = courseStatus;
    }

    public String getCreateFrom() {
        return createFrom;
    }

    public void setCreateFrom(String createFrom) {
        this.createFrom = createFrom;
    }

    public String getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(String currentStep) {
        this.currentStep = currentStep;
    }

    public String getCurrentStepRate() {
        return currentStepRate;
    }

    public void setCurrentStepRate(String currentStepRate) {
        this.currentStepRate = currentStepRate;
    }

    public Double getDeservedScore() {
        return deservedScore;
    }

    public void setDeservedScore(Double deservedScore) {
        this.deservedScore = deservedScore;
    }

    public Integer getExamCount() {
        return examCount;
    }

    public void setExamCount(Integer examCount) {
        this.examCount = examCount;
    }

    public Date getExamEndTime() {
        return examEndTime;
    }

    public void setExamEndTime(Date examEndTime) {
        this.examEndTime = examEndTime;
    }

    public Date getExamStartTime() {
        return examStartTime;
    }

    public void setExamStartTime(Date examStartTime) {
        this.examStartTime = examStartTime;
    }

    public String getObtainedWayId() {
        return obtainedWayId;
    }

    public void setObtainedWayId(String obtainedWayId) {
        this.obtainedWayId = obtainedWayId;
    }

    public Boolean getLearning() {
        return isLearning;
    }

    public void setLearning(Boolean learning) {
        isLearning = learning;
    }

    public String getLastScore() {
        return lastScore;
    }

    public void setLastScore(String lastScore) {
        this.lastScore = lastScore;
    }

    public Boolean getLimitInPackage() {
        return limitInPackage;
    }

    public void setLimitInPackage(Boolean limitInPackage) {
        this.limitInPackage = limitInPackage;
    }

    public String getLimitSetting() {
        return limitSetting;
    }

    public void setLimitSetting(String limitSetting) {
        this.limitSetting = limitSetting;
    }

    public String getObtainedWay() {
        return obtainedWay;
    }

    public void setObtainedWay(String obtainedWay) {
        this.obtainedWay = obtainedWay;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPassScore() {
        return passScore;
    }

    public void setPassScore(String passScore) {
        this.passScore = passScore;
    }

    /**
     * Returns the stored Date itself rather than a copy, so a caller that mutates the returned
     * object also changes this record's plan end time.
     */
    public Date getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(Date planEndTime) {
        this.planEndTime = planEndTime;
    }

    public Date getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(Date planStartTime) {
        this.planStartTime = planStartTime;
    }

    /**
     * No method here overrides equals or hashCode, so the class keeps Object's identity-based
     * versions, and two records with the same id are still not equal to each other.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public Date getScoreObtainedTime() {
        return scoreObtainedTime;
    }

    public void setScoreObtainedTime(Date scoreObtainedTime) {
        this.scoreObtainedTime = scoreObtainedTime;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * studyCount and examCount are Integer wrappers, so incrementing one that was never set throws
     * NullPointerException on unboxing.
     */
    public Integer getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(Integer studyCount) {
        this.studyCount = studyCount;
    }

    public String getStudyType() {
        return studyType;
    }

    public void setStudyType(String studyType) {
        this.studyType = studyType;
    }

    public String getSystemFrom() {
        return systemFrom;
    }

    public void setSystemFrom(String systemFrom) {
        this.systemFrom = systemFrom;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
