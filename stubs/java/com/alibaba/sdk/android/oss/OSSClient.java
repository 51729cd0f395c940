/*
 * Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss, not served here). The bucket is a folder on this machine, named by the
 * system setting "oss.localDir": listing walks the real files under the asked prefix off the main
 * thread, and an object's URL is the file's own address, which a media player opens.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OSSClient {
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
    }

    private static File bucketDir() throws ClientException {
        String dir = System.getProperty("oss.localDir");
        if (dir == null || !new File(dir).isDirectory()) {
            throw new ClientException("no local bucket folder: " + dir);
        }
        return new File(dir);
    }

    public void asyncListObjects(ListObjectsRequest request,
                                 OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> callback) {
        new Thread(() -> {
            try {
                File root = bucketDir();
                List<String> keys = new ArrayList<>();
                collect(root, "", keys);
                Collections.sort(keys);
                List<OSSObjectSummary> found = new ArrayList<>();
                for (String key : keys) {
                    if (key.startsWith(request.getPrefix())) {
                        found.add(new OSSObjectSummary(key));
                    }
                }
                callback.onSuccess(request, new ListObjectsResult(found));
            } catch (ClientException e) {
                callback.onFailure(request, e, null);
            }
        }).start();
    }

    private static void collect(File dir, String path, List<String> keys) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, path + file.getName() + "/", keys);
            } else {
                keys.add(path + file.getName());
            }
        }
    }

    public String presignConstrainedObjectURL(String bucketName, String objectKey, long expiredTimeInSeconds)
            throws ClientException {
        return new File(bucketDir(), objectKey).toURI().toString();
    }
}
