/*
 * Covers the consent dialog's links and its decline button, and how PrivacyActivity chooses what
 * its WebView shows. The type extra picks the page: 0 is the privacy policy and 1 is the user
 * agreement. The privacy policy is loaded as data from the backend's policy text when there is
 * one. Otherwise it is loaded from the bundled asset, including when the backend cannot be
 * reached.
 */
package com.study.putong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.study.putong.activty.PrivacyActivity;
import com.study.putong.activty.StartActivity;
import com.study.putong.util.HttpInitializer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The consent dialog's other answer and links; the policy pages. */
public class PolicyTest extends AppTestBase {

    /**
     * Starts PrivacyActivity with the given type and waits until the WebView has loaded either a
     * URL or data, because the privacy page can arrive either way.
     */
    private static ShadowWebView page(int type) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        PrivacyActivity activity = start(PrivacyActivity.class, intent);
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        waitFor("the page", () -> web.getLastLoadedUrl() != null || web.getLastLoadDataWithBaseURL() != null);
        return web;
    }

    @Test
    public void consentLinksOpenBothPagesAndDecliningCloses() {
        StartActivity activity = start(StartActivity.class);
        TextView text = latestDialog().findViewById(R.id.privacy_content);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The consent text carries two clickable spans. The first opens type 1 and the second
        // opens type 0, which is what 1 - i checks.
        assertEquals(2, links.length);
        for (int i = 0; i < 2; i++) {
            links[i].onClick(text);
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(1 - i, page.getIntExtra("type", -1));
        }
        latestDialog().findViewById(R.id.privacy_disagree).performClick();
        assertTrue(activity.isFinishing());
        // Declining finishes the start screen and opens no other screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privacyPolicyComesFromTheBackend() throws Exception {
        ShadowWebView web = page(0);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("不会出售您的个人信息"));
    }

    @Test
    public void privacyPolicyFallsBackToTheBundledPage() throws Exception {
        // An empty policy object in the backend's data gives the bundled page.
        Files.write(backendData, "{\"config\": {}, \"policy\": {}}".getBytes(StandardCharsets.UTF_8));
        assertEquals("file:///android_asset/privacy_policy.html", page(0).getLastLoadedUrl());
        try {
            // Port 9 on the local host is an address the test expects no policy reply from.
            // HttpInitializer runs again so the new base URL applies, and the finally block
            // restores the backend's URL.
            System.setProperty("putong.baseUrl", "http://127.0.0.1:9/m/");
            HttpInitializer.initialize(RuntimeEnvironment.getApplication());
            assertEquals("file:///android_asset/privacy_policy.html", page(0).getLastLoadedUrl());
        } finally {
            System.setProperty("putong.baseUrl", backend.baseUrl());
        }
    }

    @Test
    public void userAgreementIsTheBundledPage() throws Exception {
        assertEquals("file:///android_asset/user_agreement.html", page(1).getLastLoadedUrl());
    }
}
