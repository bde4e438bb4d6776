/*
 * Appends, reads and deletes plain-text log files with an ".md" suffix under the app's external
 * files directory. saveLogInFile takes any folder and file name. clearFile works only on the fixed
 * MsLog_Net/netErrorLog.md pair built from the constants, and LogDialog reads that same pair.
 * readFileToString returns the file's non-blank lines, each ending in a newline.
 */
package com.calbevik.hfdlib.system;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class LogManager {


    public final static String SuperPath = "";//子路径
    public final static String FOLDER__NETERROR = "MsLog_Net";
    public final static String FILE_NETERROR = "netErrorLog";
    public final static String FileType = ".md";

    /**
     * Each call appends one "Content: ..." line, plus a second line holding the exception message
     * when e is not null; any failure, including a missing storage directory, is swallowed
     * silently.
     */
    public static void saveLogInFile(Context context, String folderName, String fileName, String content, Exception e) {
        try {
            String filePath = context.getExternalFilesDir(folderName).getPath() + File.separator;
            // The literal ".md" matches the FileType constant that clearFile and LogDialog use.
            File f = new File(filePath + fileName + ".md");
            boolean exists = f.exists();
            if (!exists) {
                f.createNewFile();
            }
            // The second argument true opens the file in append mode, so earlier entries are kept.
            FileWriter fw = new FileWriter(filePath + fileName + ".md", true);

            StringBuffer sb = new StringBuffer();
            sb.append("Content: " + content + "\n");
            if (e != null) {
                sb.append(e.getMessage() + " " + "\n");
            }
            fw.write(sb.toString());
            fw.close();
        } catch (Exception v) {
        }

    }


    public static String readFileToString(File f) {
        StringBuilder sBuffer = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(f));
            String item = "";
            while ((item = reader.readLine()) != null) {
                // Skips lines that are empty or only whitespace; for example, "a\n\n  \nb" is
                // returned as "a\nb\n".
                if (item.trim().length() == 0) {
                    continue;
                }
                sBuffer.append(item);
                sBuffer.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Returns an empty string when the file is missing or cannot be opened, because the
        // exception is caught above.
        return sBuffer.toString();
    }

    public static void clearFile(Context context) {
        String filePath = context.getExternalFilesDir(FOLDER__NETERROR).getPath() + File.separator;
        File f = new File(filePath + FILE_NETERROR + FileType);
        if (f.exists()) {
            // After deletion, the next saveLogInFile call to this folder and name creates a fresh
            // file.
            f.delete();
        }
    }

}
