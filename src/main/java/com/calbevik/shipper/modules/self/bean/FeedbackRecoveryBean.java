/*
 * Holds one feedback entry: content, an int type code, a type label, an id and reply text, plus
 * two named int constants with the values 1 and 2.
 */
package com.calbevik.shipper.modules.self.bean;

public class FeedbackRecoveryBean {

    public static final int TYPE_UNANSWERED = 1;    //未回复
    public static final int TYPE_RECOVERED = 2;     //已回复

    private String feedbackContent;
    /**
     * Defaults to 0, which matches neither TYPE_UNANSWERED nor TYPE_RECOVERED until set; it is not
     * kept in step with feedbackTypeEnum.
     */
    private int feedbackType;
    private String feedbackTypeEnum;
    private long id;
    /**
     * Null until its setter runs; nothing in this class fills it.
     */
    private String replyContent;

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackTypeEnum() {
        return feedbackTypeEnum;
    }

    public void setFeedbackTypeEnum(String feedbackTypeEnum) {
        this.feedbackTypeEnum = feedbackTypeEnum;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}
