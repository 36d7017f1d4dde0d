// Stand-in for Android's PdfRenderer.Page, which Robolectric cannot run: a Robolectric shadow that
// reads the page's size and draws it with Apache PDFBox, through ShadowPdfRenderer.
package com.cytario.learn.driving.course.shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.ImageType;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {

    private ShadowPdfRenderer document;
    private int index;
    private int width;
    private int height;
    private boolean closed;

    @Implementation
    protected void __constructor__(PdfRenderer outer, int index) {
        document = Shadow.extract(outer);
        this.index = index;
        PDRectangle box = document.document.getPage(index).getCropBox();
        width = (int) box.getWidth();
        height = (int) box.getHeight();
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    /**
     * Draws the page into destination: through transform where one is given, else scaled to fill
     * it; only inside destClip where one is given. The background is left as it was.
     */
    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        throwIfClosed();
        if (destination.getConfig() != Bitmap.Config.ARGB_8888) {
            throw new IllegalArgumentException("Unsupported pixel format");
        }
        int w = destination.getWidth();
        int h = destination.getHeight();
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        int[] pixels = new int[w * h];
        destination.getPixels(pixels, 0, w, 0, 0, w, h);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        Graphics2D graphics = image.createGraphics();
        if (destClip != null) {
            graphics.clipRect(destClip.left, destClip.top, destClip.width(), destClip.height());
        }
        if (transform != null) {
            float[] v = new float[9];
            transform.getValues(v);
            graphics.transform(new AffineTransform(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], v[Matrix.MSKEW_X],
                    v[Matrix.MSCALE_Y], v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]));
        } else {
            graphics.scale((double) w / width, (double) h / height);
        }
        try {
            // The page's own image is transparent where the page draws nothing, so what the
            // destination held shows through, as with the real renderer.
            graphics.drawImage(document.renderer.renderImage(index, 1, ImageType.ARGB), 0, 0, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            graphics.dispose();
        }
        image.getRGB(0, 0, w, h, pixels, 0, w);
        destination.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    @Implementation
    protected void close() {
        throwIfClosed();
        closed = true;
        document.openPage = null;
    }

    private void throwIfClosed() {
        if (closed) {
            throw new IllegalStateException("Already closed");
        }
    }
}
