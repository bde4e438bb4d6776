// Stand-in for the Baidu OCR SDK (the Baidu OCR cloud service cannot be reached from this machine): only the members that this app calls.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final Word name;
    private final Word idNumber;

    public IDCardResult(Word name, Word idNumber) {
        this.name = name;
        this.idNumber = idNumber;
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }
}
