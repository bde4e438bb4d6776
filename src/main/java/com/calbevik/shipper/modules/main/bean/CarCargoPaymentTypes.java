/*
 * Serializable bundle of shipping options: car length and car model groups, the user's own and
 * common cargo types, oil ratio choices with their service fee, freight calculation methods and
 * the delayed payment limit. Each nested type also implements Serializable, because the whole
 * object graph must serialize for the bean to travel as an intent extra. Every list stays null
 * until it is set, so callers check before iterating.
 */
package com.calbevik.shipper.modules.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发货参数：车长车型、货物类型、油气比例、计费方式和延迟支付时限；作为 intent_bean 传给发货页
 */
public class CarCargoPaymentTypes implements Serializable {
    /**
     * 车长、车型分组
     */
    private List<CarModelGroupVOListEntity> carModelGroupVOList;
    /**
     * 自己添加的货物类型
     */
    private List<MyCargoTypeListBean> myCargoTypeList;
    /**
     * 常用货物类型
     */
    private List<CargoTypeListBean> cargoTypeList;
    /**
     * 用户的油气比例及服务费
     */
    private List<UserTaxResDTOListEntity> userTaxResDTOList;
    /**
     * 计费方式
     */
    private List<FreightCalcTypeVoList> freightCalcTypeVoList;
    /**
     * 延迟支付时限（天）
     */
    private String delayDays;

    public List<CarModelGroupVOListEntity> getCarModelGroupVOList() {
        return carModelGroupVOList;
    }

    public void setCarModelGroupVOList(List<CarModelGroupVOListEntity> carModelGroupVOList) {
        this.carModelGroupVOList = carModelGroupVOList;
    }

    public List<MyCargoTypeListBean> getMyCargoTypeList() {
        return myCargoTypeList;
    }

    public void setMyCargoTypeList(List<MyCargoTypeListBean> myCargoTypeList) {
        this.myCargoTypeList = myCargoTypeList;
    }

    public List<CargoTypeListBean> getCargoTypeList() {
        return cargoTypeList;
    }

    public void setCargoTypeList(List<CargoTypeListBean> cargoTypeList) {
        this.cargoTypeList = cargoTypeList;
    }

    public List<UserTaxResDTOListEntity> getUserTaxResDTOList() {
        return userTaxResDTOList;
    }

    public void setUserTaxResDTOList(List<UserTaxResDTOListEntity> userTaxResDTOList) {
        this.userTaxResDTOList = userTaxResDTOList;
    }

    public List<FreightCalcTypeVoList> getFreightCalcTypeVoList() {
        return freightCalcTypeVoList;
    }

    public void setFreightCalcTypeVoList(List<FreightCalcTypeVoList> freightCalcTypeVoList) {
        this.freightCalcTypeVoList = freightCalcTypeVoList;
    }

    /**
     * The day count is kept as text, so numeric use needs parsing and a null check.
     */
    public String getDelayDays() {
        return delayDays;
    }

    public void setDelayDays(String delayDays) {
        this.delayDays = delayDays;
    }

    /**
     * 车辆分组，groupCode "1" 车长 "2" 车型
     */
    public static class CarModelGroupVOListEntity implements Serializable {
        private String groupCode;
        /**
         * Choices in this group. Each one carries its own select flag, so selection state lives in
         * these objects and is serialized along with the bean.
         */
        private List<CarModelVOListEntity> carModelVOList;

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public List<CarModelVOListEntity> getCarModelVOList() {
            return carModelVOList;
        }

        public void setCarModelVOList(List<CarModelVOListEntity> carModelVOList) {
            this.carModelVOList = carModelVOList;
        }

        /**
         * 车长或车型，id "-1" 为“不限”
         */
        public static class CarModelVOListEntity implements Serializable {
            private String id;
            private String name;
            /**
             * 是否选中，仅本地使用
             */
            private boolean select;

            /**
             * An explicit no-argument constructor is required once the three-argument one exists,
             * so entries can still be created empty and filled through setters.
             */
            public CarModelVOListEntity() {
            }

            /**
             * Builds an entry in code with its id, name and selected state given at once.
             */
            public CarModelVOListEntity(String id, String name, boolean select) {
                this.id = id;
                this.name = name;
                this.select = select;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Defaults to false, so entries filled through setters start out unselected.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }

    /**
     * 自己添加的货物类型
     */
    public static class MyCargoTypeListBean implements Serializable {
        /**
         * Id of a cargo type the user added; CargoTypeListBean, by contrast, has only a name.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 常用货物类型
     */
    public static class CargoTypeListBean implements Serializable {
        /**
         * Common cargo types carry a name only, with no id.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 油气比例及对应的服务费
     */
    public static class UserTaxResDTOListEntity implements Serializable {
        /**
         * 油气比例，如 "0.40"
         */
        private String oilRatio;
        /**
         * Numeric id of this oil ratio choice; as a primitive it reads 0 when unset.
         */
        private long oilRatioId;
        /**
         * 服务费
         */
        private String taxThreshold;

        public String getOilRatio() {
            return oilRatio;
        }

        public void setOilRatio(String oilRatio) {
            this.oilRatio = oilRatio;
        }

        public long getOilRatioId() {
            return oilRatioId;
        }

        public void setOilRatioId(long oilRatioId) {
            this.oilRatioId = oilRatioId;
        }

        public String getTaxThreshold() {
            return taxThreshold;
        }

        public void setTaxThreshold(String taxThreshold) {
            this.taxThreshold = taxThreshold;
        }
    }

    /**
     * 计费方式，code 0 按吨 1 按车，active 1 为默认
     */
    public static class FreightCalcTypeVoList implements Serializable {
        /**
         * Primitive int, so a missing code reads 0, the same value as per ton.
         */
        private int code;
        /**
         * Also reads 0 when unset, which means not the default.
         */
        private int active;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }
    }
}
