/*
 * WebView client for OneActivity's page. Before a URL loads, it asks OneActivity.overrideUrl
 * whether to take it over; otherwise the SDK default applies. When a page finishes, it injects
 * script that removes header, footer, pop-up and app elements. It also schedules ShowAdTask so the
 * ad view appears a second later. On one payment-page URL, it redefines the page's toSubmit
 * function.
 */
package com.zenleria.bbshixun.activity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Timer;

class OneWebViewClient extends WebViewClient {

    final OneActivity activity;
    // One timer serves every page, so no thread is left behind per page.
    final Timer timer = new Timer();

    OneWebViewClient(OneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView the URL was handled here and must not be loaded.
        if (activity.overrideUrl(url)) {
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // By id, the helpers remove that element; by class string, they remove only the first
        // match. Absent elements are skipped, so pages lacking these parts raise no script error.
        view.loadUrl("javascript:function deleteElementById(idStr){\n" +
                "var element=document.getElementById(idStr);\n" +
                "if(element!=null){element.remove();}\n" +
                "}\n" +
                "function deleteElementByClassName(mode){\n" +
                " var list = document.getElementsByClassName(mode);\n" +
                " if(list.length!=0){\n" +
                "var node=list[0];\n" +
                "node.remove();\n" +
                "} \n" +
                "}deleteElementByClassName('header');\n" +
                "deleteElementById('mheader');deleteElementById('tanChuangAd');\n" +
                "deleteElementByClassName('icon_font icon_rec ');\n" +
                "deleteElementByClassName('icon_font icon_user ');\n" +
                "deleteElementByClassName('footer');\n" +
                "deleteElementByClassName('app');deleteElementById('fn-favorite');deleteElementById('fn-favorite-panel');\n" +
                "");
        // The task fires once after 1000 ms.
        timer.schedule(new ShowAdTask(this), 1000); // 1s后执行一次task

        // The new toSubmit opens the form's action URL with the serialized form fields appended
        // after an ampersand, in a new window.
        if (url.indexOf("wap/memberCenter/onlineDeposit?actionType=goPay&banktype=3") != -1) {
            view.loadUrl("javascript:   function toSubmit(){\n" +
                    "\t  window.open($(\"#payformid\").attr(\"action\")+\"&\"+$('#payformid').serialize());\n" +
                    "}");
        }
        super.onPageFinished(view, url);
    }


}
