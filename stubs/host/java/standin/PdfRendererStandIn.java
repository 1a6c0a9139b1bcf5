/*
 * Stand-in for the device's PDF renderer (android.graphics.pdf.PdfRenderer, native pdfium on a
 * device), which Robolectric cannot run. It reads the document's page objects and their sizes, and
 * renders each page as a plain white sheet with a grey edge, so that pages show apart: the app's
 * viewer lists and shows the pages, no text is drawn. Registered as a Robolectric shadow by the start and the tests, as a device provides it.
 */
package standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfRenderer.class)
public class PdfRendererStandIn {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])([^>]*?/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\])?");

    @RealObject
    private PdfRenderer real;
    /** Width and height in points of each page, in document order. */
    private final List<int[]> pages = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = new FileInputStream(input.getFileDescriptor());
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new IOException("file not in PDF format or corrupted");
        Matcher m = PAGE.matcher(text);
        while (m.find()) {
            int[] size = {612, 792};
            if (m.group(1) != null) {
                size[0] = Math.round(Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2)));
                size[1] = Math.round(Float.parseFloat(m.group(5)) - Float.parseFloat(m.group(3)));
            }
            pages.add(size);
        }
    }

    @Implementation
    public int getPageCount() {
        return pages.size();
    }

    @Implementation
    public PdfRenderer.Page openPage(int index) {
        if (index < 0 || index >= pages.size()) throw new IllegalArgumentException("Invalid page index");
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    public void close() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class Page {
        private int index;
        private int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.index = index;
            this.size = ((PdfRendererStandIn) Shadow.extract(renderer)).pages.get(index);
        }

        @Implementation
        public int getIndex() {
            return index;
        }

        @Implementation
        public int getWidth() {
            return size[0];
        }

        @Implementation
        public int getHeight() {
            return size[1];
        }

        @Implementation
        public void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            destination.eraseColor(Color.GRAY);
            int edge = Math.max(2, destination.getWidth() / 150);
            new Canvas(destination).drawRect(edge, edge, destination.getWidth() - edge,
                    destination.getHeight() - edge, white());
        }

        @Implementation
        public void close() {
        }

        private static Paint white() {
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            return paint;
        }
    }
}
