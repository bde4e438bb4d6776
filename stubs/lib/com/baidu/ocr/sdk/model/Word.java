// Stand-in for the Baidu OCR SDK (the Baidu OCR cloud service cannot be reached from this machine): only the members that this app calls.
package com.baidu.ocr.sdk.model;

/** One recognised field: its text. */
public class Word {
    private final String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }
}
