/*
 * Holds a microblog post for the open API: its id and text, three picture sizes and repost data
 * (type, origin id, broadcast id and origin text). It also holds comment, repost and collect
 * counts, the client type, author details, a collected flag, an image file id and a topic name. A
 * post can embed another post through refBlog. Every accessor reads or writes its field directly,
 * except getUserPic, which rewrites the stored avatar path when it is read.
 */
package com.galmetra.paas.open.domain.wb;

import java.io.Serializable;
import java.util.Date;

/**
 * 微博
 */
public class OpenBlog implements Serializable {
    protected String blogId;
    protected String content;
    protected String smallPicture;
    protected String normalPicture;
    protected String largerPicture;

    protected String blogType;
    protected String originId;
    protected String broadcastId;
    protected String originContent;

    /**
     * The counts are Long wrappers and start as null, unlike OpenStatistics, which starts its
     * counters at 0.
     */
    protected Long commentsCnt;
    protected Long broadcastCnt;
    protected Long collectCnt;
    protected String clientType;

    /**
     * The getter and setter pass the same Date instance, so changing a Date obtained from here
     * also changes this post's creation time.
     */
    protected Date createTime;
    protected String createBy;
    protected String userPic;
    protected String nickName;
    protected Boolean collected;

    protected String createByName;
    /**
     * Refers to another OpenBlog, so a repost can carry the post it cites. When this object is
     * serialized, the referenced post and whatever it refers to are written along with it.
     */
    protected OpenBlog refBlog;
    protected String imgFileId;

    protected String topicName;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getImgFileId() {
        return imgFileId;
    }

    public void setImgFileId(String imgFileId) {
        this.imgFileId = imgFileId;
    }

    public OpenBlog getRefBlog() {
        return refBlog;
    }

    public void setRefBlog(OpenBlog refBlog) {
        this.refBlog = refBlog;
    }

    public String getLargerPicture() {
        return largerPicture;
    }

    public void setLargerPicture(String largerPicture) {
        this.largerPicture = largerPicture;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public String getNormalPicture() {
        return normalPicture;
    }

    public void setNormalPicture(String normalPicture) {
        this.normalPicture = normalPicture;
    }

    public String getUserPic() {
        // When the path contains "small", everything from the last "small" onward is replaced by
        // "tiny", which also drops any extension. For example, "/u/7/small.jpg" becomes
        // "/u/7/tiny". A null path is returned unchanged.
        if (userPic != null && userPic.contains("small")){
            // The result is written back into the field, so each call works on the last result.
            // For example, "/a/small/x_small.png" becomes "/a/small/x_tiny" on the first call and
            // "/a/tiny" on the second.
            userPic = userPic.substring(0, userPic.lastIndexOf("small")) + "tiny";
        }
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOriginContent() {
        return originContent;
    }

    public void setOriginContent(String originContent) {
        this.originContent = originContent;
    }

    public String getBlogId() {
        return blogId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSmallPicture() {
        return smallPicture;
    }

    public void setSmallPicture(String smallPicture) {
        this.smallPicture = smallPicture;
    }

    public String getBlogType() {
        return blogType;
    }

    public void setBlogType(String blogType) {
        this.blogType = blogType;
    }

    public String getOriginId() {
        return originId;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public Long getCommentsCnt() {
        return commentsCnt;
    }

    public void setCommentsCnt(Long commentsCnt) {
        this.commentsCnt = commentsCnt;
    }

    public Long getBroadcastCnt() {
        return broadcastCnt;
    }

    public void setBroadcastCnt(Long broadcastCnt) {
        this.broadcastCnt = broadcastCnt;
    }

    public Long getCollectCnt() {
        return collectCnt;
    }

    public void setCollectCnt(Long collectCnt) {
        this.collectCnt = collectCnt;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Boolean getCollected() {
        return collected;
    }

    public void setCollected(Boolean collected) {
        this.collected = collected;
    }
}
