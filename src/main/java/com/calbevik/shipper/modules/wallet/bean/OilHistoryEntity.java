/*
 * Wraps a page of fuel card top-up records in three levels. The outer object holds pageInfo,
 * pageInfo holds the row list and a total, and each ListEntity is one top-up. Any level can be
 * null until set, so readers must check pageInfo and then list before touching rows.
 */
package com.calbevik.shipper.modules.wallet.bean;

import java.util.List;

/**
 * 油卡充值记录
 */
public class OilHistoryEntity {
    private PageInfoEntity pageInfo;

    public PageInfoEntity getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoEntity pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * 分页数据
     */
    public static class PageInfoEntity {
        private List<ListEntity> list;
        /**
         * Set apart from list, so it can differ from list.size().
         */
        private int total;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One top-up row; an unset status reads 0 and so takes the theme colour.
         */
        public static class ListEntity {
            private String createTime;
            /**
             * 充值金额
             */
            private Double money;
            /**
             * 状态，0 用主题色显示
             */
            private int status;
            /**
             * 状态文字
             */
            private String statusStr;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Boxed; a row without an amount yields null, not 0.0.
             */
            public Double getMoney() {
                return money;
            }

            public void setMoney(Double money) {
                this.money = money;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public void setStatusStr(String statusStr) {
                this.statusStr = statusStr;
            }
        }
    }
}
