package com.calbevik.shipper.event;

/**
 * 评价列表刷新事件
 */
public class RefreshEvaluationListEvent {
}
