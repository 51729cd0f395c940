/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the type extra.
 * Type 0 fetches the policy from the server and falls back to a bundled asset; any other value
 * loads the bundled agreement. A WebViewClient runs script calls on every finished page to fill in
 * the company name, the app name and, on the vivo channel, an extra notice. These calls act only
 * if the loaded page defines those functions.
 */
package com.study.putong.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.study.putong.R;
import com.study.putong.base.BaseActivity;
import com.study.putong.entity.ApiConfig;
import com.study.putong.entity.PolicyModel;

import io.reactivex.rxjava3.observers.DefaultObserver;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Type 0 opens the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initAfterViews() {
        int type = getIntent().getIntExtra("type", 0);
        webView.getSettings().setJavaScriptEnabled(true); //支持js
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() { //不调用第三方浏览器，即使用webview打开
            // Runs after each page load, including the fallback asset, so the injected text
            // applies to whichever page is shown. The names are spliced into single-quoted script
            // literals, so those string resources must not contain a single quote. The script
            // results are ignored.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                // Only builds whose channel string resource is "vivo" get the extra notice.
                if ("vivo".equals(getString(R.string.channel))) {
                    webView.evaluateJavascript("setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        });
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPolicy();
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    /**
     * Posts a form to ApiConfig.getPolicy with the package name as umengid. RxLife.toMain delivers
     * the result on the main thread and ties the subscription to this activity's lifecycle. Any
     * error, a non-success code or empty content falls back to the bundled privacy_policy.html.
     */
    private void loadPolicy() {
        showLoadingDialog("加载中...");
        RxHttpFormParam request = RxHttp.postForm(ApiConfig.getPolicy);
        request.add("umengid", "com.study.putong");
        request.asClass(PolicyModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<PolicyModel>() {
                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(PolicyModel model) {
                        dismissLoadingDialog();
                        if (model.code == PolicyModel.SUCCESSCODE && model.obj != null && !TextUtils.isEmpty(model.obj.privContent)) {
                            // Html.fromHtml decodes entities and strips the tags it parses, and
                            // toString keeps the text. Content sent entity-escaped, such as
                            // &lt;p&gt;, therefore becomes real markup that the WebView renders as
                            // HTML.
                            String str = Html.fromHtml(model.obj.privContent).toString();
                            webView.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });
    }

    private void onBackClick(View view) {
        finish();
    }

}
