package com.kj.voice.tools;

import java.io.File;

/**
 * 清空缓存目录
 */
public class DeleteDir {

    /**
     * Deletes every file and folder under the given folder; the folder itself stays.
     */
    public void deleteDirectory(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDirectory(file.getPath());
            }
            file.delete();
        }
    }
}
