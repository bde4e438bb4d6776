/*
 * Data holder for the business-licence OCR JSON. words_result holds one WordsBean per recognised
 * item, and each WordsBean wraps the recognised text. Field names are the JSON keys themselves,
 * including Chinese identifiers, so a name-based JSON mapper fills them and renaming a field
 * breaks the mapping.
 */
package com.calbevik.shipper.utils.ocr;

/**
 * 营业执照识别结果（识别接口返回的 JSON，字段名为接口的中文键）
 */
public class BusinessLicenseEntity {
    /**
     * The name must stay words_result to match the JSON key.
     */
    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    /**
     * 识别出的各项，没有识别出的项为 null
     */
    public static class WordsResultBean {
        /**
         * Names match the response keys exactly; check each item for null before calling
         * getWords().
         */
        private WordsBean 社会信用代码;
        private WordsBean 单位名称;
        private WordsBean 有效期;
        private WordsBean 地址;

        public WordsBean get社会信用代码() {
            return 社会信用代码;
        }

        public void set社会信用代码(WordsBean 社会信用代码) {
            this.社会信用代码 = 社会信用代码;
        }

        public WordsBean get单位名称() {
            return 单位名称;
        }

        public void set单位名称(WordsBean 单位名称) {
            this.单位名称 = 单位名称;
        }

        public WordsBean get有效期() {
            return 有效期;
        }

        public void set有效期(WordsBean 有效期) {
            this.有效期 = 有效期;
        }

        public WordsBean get地址() {
            return 地址;
        }

        public void set地址(WordsBean 地址) {
            this.地址 = 地址;
        }
    }

    /**
     * 一项的识别文字
     */
    public static class WordsBean {
        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
