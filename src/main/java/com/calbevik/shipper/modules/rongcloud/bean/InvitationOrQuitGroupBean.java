/*
 * Serializable notice for a change of group members, holding the group id, title, category, text
 * and the operator who caused the change. It only keeps the values given to its setters and
 * returns them unchanged, with no checks or derived fields.
 */
package com.calbevik.shipper.modules.rongcloud.bean;

import java.io.Serializable;

/**
 * @description:  邀请成员及退出后成员有变动   通知消息
 */
public class InvitationOrQuitGroupBean implements Serializable {

    /**
     * The group id is kept as text, not as a number.
     */
    private String rongGroupId; //"68"
    private String messageTitle;
    private String noticeCategory;       //"邀请成员"
    private String message;
    /**
     * A primitive long, so it reads 0 when never set, while every String field here reads null.
     */
    private long operatorId; //35
    private String operatorName;


    public String getRongGroupId() {
        return rongGroupId;
    }

    public void setRongGroupId(String rongGroupId) {
        this.rongGroupId = rongGroupId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getNoticeCategory() {
        return noticeCategory;
    }

    public void setNoticeCategory(String noticeCategory) {
        this.noticeCategory = noticeCategory;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(long operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
