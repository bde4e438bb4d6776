/*
 * Compresses the picked media through Luban and hands the same list back to the picture selector
 * when done. Each item's path becomes a Uri, and the Uris go to Luban in list order. Luban's
 * per-index callbacks then write each result back into the matching LocalMedia. The caller's
 * callback fires only when the item at the last index reports success or failure, so the list and
 * the Uri list must keep the same order.
 */
package com.calbevik.hfdlib.utils.pictureselect;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MineCompressEngine implements CompressEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> call) {
        // 压缩
        List<Uri> compress = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LocalMedia media = list.get(i);
            String availablePath = media.getAvailablePath();
            // Content and http paths are already Uri strings and are parsed as they are. A bare
            // path such as /sdcard/a.jpg needs Uri.fromFile to gain its file scheme.
            Uri uri = ((PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath))
                    ? Uri.parse(availablePath)
                    : Uri.fromFile(new File(availablePath)));
            compress.add(uri);
        }
        // Every item adds one Uri, so this is empty only for an empty input list. That list is
        // returned at once without starting Luban.
        if (compress.size() == 0) {
            call.onCall(list);
            return;
        }
        Luban.with(context)
                .load(compress)
                .ignoreBy(300)
                .filter(path -> PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path))
                .setRenameListener(filePath -> {
                    // Keeps the original extension: a.png becomes the CMP_ file name plus .png. A
                    // path with no dot falls back to .jpg.
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(int index, File compressFile) {
                        LocalMedia media = list.get(index);
                        // A real compressed file marks the item compressed and records its path.
                        // The sandbox path is set to that file only when SdkVersionUtils.isQ() is
                        // true, and is cleared otherwise.
                        if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                            media.setCompressed(true);
                            media.setCompressPath(compressFile.getAbsolutePath());
                            media.setSandboxPath(SdkVersionUtils.isQ() ? media.getCompressPath() : null);
                        }
                        // Completion is tied to the last index, not to a count of callbacks, so
                        // the caller hears back once the final item succeeds.
                        if (index == list.size() - 1) {
                            call.onCall(list);
                        }
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        // 压缩失败，直接返回源文件
                        if (index != -1) {
                            // A failed item falls back to its source file, with its compression
                            // flag and paths cleared. An error reported with index -1 changes no
                            // item and does not call back.
                            LocalMedia media = list.get(index);
                            media.setCompressed(false);
                            media.setCompressPath(null);
                            media.setSandboxPath(null);
                            if (index == list.size() - 1) {
                                call.onCall(list);
                            }
                        }
                    }
                }).launch();
    }
}
