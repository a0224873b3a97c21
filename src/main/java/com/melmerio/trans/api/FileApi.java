package com.melmerio.trans.api;

import com.melmerio.trans.api.constants.GlobalConstants;
import com.melmerio.trans.api.jni.C;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Files of the C API, kept in the application directory. Profile files are INI files in GBK:
 * "[SECTION]" lines, each followed by its "key=value" lines.
 */
public class FileApi {
    private static final String PROFILE_CHARSET = "GBK";

    public static String getAppPath() {
        return GlobalConstants.CurAppDir;
    }

    /**
     * A missing file has size 0.
     */
    public static int GetFileSize_Api(String fileName) {
        return (int) new File(fileName).length();
    }

    /**
     * Reads the number of bytes held in len (see C.lArry2int) from file position offset into
     * outData. Returns 0, or -1 when the file cannot be read.
     */
    public static int ReadFile_Api(String fileName, byte[] outData, int offset, byte[] len) {
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(fileName, "r");
            file.seek(offset);
            file.readFully(outData, 0, C.lArry2int(len));
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int DelFile_Api(String fileName) {
        return new File(fileName).delete() ? 0 : -1;
    }

    public static int ReNameFile_Api(String oldName, String newName) {
        return new File(oldName).renameTo(new File(newName)) ? 0 : -1;
    }

    /**
     * Copies the value of key in section, or defaultValue when there is none, into outBuf as a C
     * string, cut to fit. Returns its length in bytes.
     */
    public static int GetPrivateProfileString_Api(String section, String key, String defaultValue,
                                                  byte[] outBuf, String fileName) {
        String value = defaultValue;
        try {
            List<String> lines = readLines(fileName);
            int at = findKey(lines, findSection(lines, section), key);
            if (at >= 0) {
                String line = lines.get(at);
                value = line.substring(line.indexOf('=') + 1);
            }
            byte[] bytes = value.getBytes(PROFILE_CHARSET);
            int len = Math.min(bytes.length, outBuf.length - 1);
            System.arraycopy(bytes, 0, outBuf, 0, len);
            outBuf[len] = 0;
            return len;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Sets key in section to value, adding the section at the end of the file and the key at the
     * end of its section when they are new. Returns 0, or -1 when the file cannot be written.
     */
    public static int WritePrivateProfileString_Api(String section, String key, String value, String fileName) {
        try {
            List<String> lines = readLines(fileName);
            int head = findSection(lines, section);
            if (head < 0) {
                lines.add("[" + section + "]");
                head = lines.size() - 1;
            }
            int at = findKey(lines, head, key);
            if (at >= 0) {
                lines.set(at, key + "=" + value);
            } else {
                int end = head + 1;
                while (end < lines.size() && !lines.get(end).trim().startsWith("[")) {
                    end++;
                }
                lines.add(end, key + "=" + value);
            }
            Writer out = new OutputStreamWriter(new FileOutputStream(fileName), PROFILE_CHARSET);
            try {
                for (String line : lines) {
                    out.write(line + "\n");
                }
            } finally {
                out.close();
            }
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    private static List<String> readLines(String fileName) throws IOException {
        List<String> lines = new ArrayList<String>();
        if (!new File(fileName).exists()) {
            return lines;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), PROFILE_CHARSET));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } finally {
            reader.close();
        }
        return lines;
    }

    /**
     * Index of the "[section]" line, or -1.
     */
    private static int findSection(List<String> lines, String section) {
        return lines.indexOf("[" + section + "]");
    }

    /**
     * Index of the key's line within the section whose header is at head, or -1.
     */
    private static int findKey(List<String> lines, int head, String key) {
        if (head < 0) {
            return -1;
        }
        for (int i = head + 1; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.startsWith("[")) {
                break;
            }
            int eq = line.indexOf('=');
            if (eq > 0 && line.substring(0, eq).trim().equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
