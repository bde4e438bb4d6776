package com.calbevik.shipper.modules.rongcloud.bean;

import java.io.Serializable;

/** 邀请成员 dto 中的一名成员（没有代码读取其字段）。 */
public class InvitationMember implements Serializable {
}
