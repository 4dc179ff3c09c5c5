// Stand-in for the device's PDF renderer (android.graphics.pdf.PdfRenderer and its Page, whose
// native pdfium library Robolectric lacks). It reads the file the app opens for its pages and
// their sizes (each page's /MediaBox, in points) and renders each page as a plain white page.
// Loaded under Robolectric through src/test/resources/robolectric.properties (shadows).
package stubs.device

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import java.io.FileInputStream

@Implements(PdfRenderer::class)
class PdfRendererStandIn {
    /** Each page's width and height in points, in the file's order. */
    private var pages: List<Pair<Int, Int>> = emptyList()

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        pages = Regex("/Type\\s*/Page(?!s)[^>]*?/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)")
            .findAll(text).map { m ->
                val (x0, y0, x1, y1) = m.destructured
                (x1.toFloat() - x0.toFloat()).toInt() to (y1.toFloat() - y0.toFloat()).toInt()
            }.toList()
    }

    @Implementation
    fun getPageCount(): Int = pages.size

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page {
        val page = Shadow.newInstanceOf(PdfRenderer.Page::class.java)
        Shadow.extract<PageStandIn>(page).let { it.pageIndex = index; it.pageWidth = pages[index].first; it.pageHeight = pages[index].second }
        return page
    }

    @Implementation
    fun close() {}

    @Implements(PdfRenderer.Page::class)
    class PageStandIn {
        var pageIndex = 0
        var pageWidth = 0
        var pageHeight = 0

        @Implementation fun getIndex(): Int = pageIndex
        @Implementation fun getWidth(): Int = pageWidth
        @Implementation fun getHeight(): Int = pageHeight

        @Implementation
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) = destination.eraseColor(Color.WHITE)

        @Implementation fun close() {}
    }
}
