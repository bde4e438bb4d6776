/*
 * Serializable holder for a list of InvitationMember entries, read and written through one getter
 * and setter pair on the message field.
 */
package com.calbevik.shipper.modules.rongcloud.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @description:邀请成员dto
 */
public class InvitationMemberDto implements Serializable {
    private List<InvitationMember> message;

    public List<InvitationMember> getMessage() {
        return message;
    }

    public void setMessage(List<InvitationMember> message) {
        this.message = message;
    }
}
