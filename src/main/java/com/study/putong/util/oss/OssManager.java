package com.study.putong.util.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;
import com.study.putong.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the videos stored under a tag in the object store and signs their play URLs.
 */
public class OssManager {
    private static String endpoint = "YOUR_OSS_ENDPOINT";
    private static String bucketName = "YOUR_OSS_BUCKET";
    private static String accessKeyId = "YOUR_OSS_ACCESS_KEY_ID";
    private static String accessKeySecret = "YOUR_OSS_ACCESS_KEY_SECRET";
    /** Signed URLs stay valid for one hour. */
    private static final long URL_EXPIRE_SECONDS = 60 * 60;

    private static OssManager instance;
    private final OSSClient client;

    public interface ListCallback {
        /** Gets the objects found, or null when the listing failed; called off the main thread. */
        void onResult(List<OssItem> items);
    }

    private OssManager() {
        client = new OSSClient(App.getContext(), endpoint,
                new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret));
    }

    public static synchronized OssManager getInstance() {
        if (instance == null) {
            instance = new OssManager();
        }
        return instance;
    }

    /** Folder marker objects (keys ending in '/') are left out. */
    public void listObjects(String prefix, ListCallback callback) {
        ListObjectsRequest request = new ListObjectsRequest(bucketName);
        request.setPrefix(prefix);
        client.asyncListObjects(request, new OSSCompletedCallback<ListObjectsRequest, ListObjectsResult>() {
            @Override
            public void onSuccess(ListObjectsRequest req, ListObjectsResult result) {
                List<OssItem> items = new ArrayList<>();
                for (OSSObjectSummary summary : result.getObjectSummaries()) {
                    if (!summary.getKey().endsWith("/")) {
                        items.add(new OssItem(summary.getKey()));
                    }
                }
                callback.onResult(items);
            }

            @Override
            public void onFailure(ListObjectsRequest req, ClientException clientException, ServiceException serviceException) {
                callback.onResult(null);
            }
        });
    }

    /** A URL that plays the object, or null when it can't be signed. */
    public String getSignedUrl(String key) {
        try {
            return client.presignConstrainedObjectURL(bucketName, key, URL_EXPIRE_SECONDS);
        } catch (ClientException e) {
            e.printStackTrace();
            return null;
        }
    }
}
