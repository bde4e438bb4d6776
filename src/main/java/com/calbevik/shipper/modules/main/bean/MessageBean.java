/*
 * Carries one message record for display: int codes for the message type and the activity status,
 * each next to a text field, plus title, content and link strings and three further int fields.
 * Every member is a plain field with a getter and setter. Nothing converts between a code and its
 * text, so each must be filled on its own.
 */
package com.calbevik.shipper.modules.main.bean;

/**
 * 功    能：消息集合
 */
public class MessageBean {

    /**
     * 消息模块 字典
     */
    public static final int MESSAGE_TYPE_SYSTEM = 0; //系统消息
    /**
     * The message type codes run 0, 1, 2, and 0 is MESSAGE_TYPE_SYSTEM, so a bean whose
     * activityType was never set reads as a system message.
     */
    public static final int MESSAGE_TYPE_NOTICE = 1; //公告
    public static final int MESSAGE_TYPE_ACTIVITY = 2; //活动

    /**
     * 活动状态
     */
    public static final int ACTIVITY_STATUS_ONGOING = 1; //进行中
    /**
     * Activity status codes start at 1, so an unset activityStatus, which defaults to 0, matches
     * neither ACTIVITY_STATUS_ONGOING nor ACTIVITY_STATUS_END.
     */
    public static final int ACTIVITY_STATUS_END = 2; //已结束


    /**
     * 活动状态，对应{@link #ACTIVITY_STATUS_ONGOING}
     */
    private int activityStatus;
    /**
     * 活动状态值
     */
    private String activityStatusTxt;
    /**
     * 消息类型，对应{@link #MESSAGE_TYPE_SYSTEM}
     */
    private int activityType;

    private String activityTypeTxt;

    /**
     * content and contentTxt are two separate strings; no method here derives one from the other.
     */
    private String content;

    private String contentTxt;
    /**
     * 创建时间
     */
    private String lastUpdatedDate;

    /**
     * messageId is a primitive long, so an unfilled bean reports 0, not null.
     */
    private long messageId;

    private String path;

    private String title;

    private String typeEnumTxt;

    private String webUrl;

    /**
     * No code here ties these three ints to the MESSAGE_TYPE_ codes or to activityType; each is
     * set and read on its own, and setting one leaves the others unchanged.
     */
    private int activityMessage;//活动消息

    private int adviceMessage;//系统消息

    private int sysMessage;//公告

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getActivityStatusTxt() {
        return activityStatusTxt;
    }

    public void setActivityStatusTxt(String activityStatusTxt) {
        this.activityStatusTxt = activityStatusTxt;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getActivityTypeTxt() {
        return activityTypeTxt;
    }

    public void setActivityTypeTxt(String activityTypeTxt) {
        this.activityTypeTxt = activityTypeTxt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentTxt() {
        return contentTxt;
    }

    public void setContentTxt(String contentTxt) {
        this.contentTxt = contentTxt;
    }

    public String getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public void setLastUpdatedDate(String lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeEnumTxt() {
        return typeEnumTxt;
    }

    public void setTypeEnumTxt(String typeEnumTxt) {
        this.typeEnumTxt = typeEnumTxt;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public int getActivityMessage() {
        return activityMessage;
    }

    public void setActivityMessage(int activityMessage) {
        this.activityMessage = activityMessage;
    }

    public int getAdviceMessage() {
        return adviceMessage;
    }

    public void setAdviceMessage(int adviceMessage) {
        this.adviceMessage = adviceMessage;
    }

    public int getSysMessage() {
        return sysMessage;
    }

    public void setSysMessage(int sysMessage) {
        this.sysMessage = sysMessage;
    }
}
