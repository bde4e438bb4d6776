/*
 * Turns a file's bytes into Base64 text and writes a string's bytes to a file. Each method opens
 * and closes its own stream, and the two share no state.
 */
package com.calbevik.shipper.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Base64Utils {
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream is = null;
        byte[] data = null;
        String result = null;
        // The buffer is sized by available() and filled by a single read.
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null comes back for an empty path, or when opening or reading fails, because the catch
        // leaves result unset.
        return result;

    }

    /**
     * 将base64字符串的字节原样写入文件
     *
     * @param base64 base64字符串
     * @param path   生成的文件存放路径
     * @throws Exception
     */
    public static void toFile(String base64, String path) throws Exception {
        // The string's characters are written in the platform default charset, with no Base64
        // decoding.
        byte[] bytes = base64.getBytes();
        FileOutputStream out = new FileOutputStream(path);
        out.write(bytes);
        out.close();
    }
}
