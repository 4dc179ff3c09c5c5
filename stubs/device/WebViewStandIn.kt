// Stand-in for the device's WebView posting a form (WebView.postUrl, which Robolectric's ShadowWebView
// leaves out): the page asked for becomes the WebView's URL, as ShadowWebView does for loadUrl; nothing
// is fetched or drawn. Loaded under Robolectric through src/test/resources/robolectric.properties (shadows).
package stubs.device

import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

@Implements(WebView::class)
class WebViewStandIn : ShadowWebView() {
    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) = loadUrl(url)
}
