// Stand-in for the native PDF writer behind android.graphics.pdf.PdfDocument, which Robolectric lacks: each page is drawn on a bitmap and written as an image page of a plain PDF.
package com.example.ft.ireportsmain;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

/**
 * Robolectric shadow for PdfDocument that keeps each page as an in-memory bitmap. startPage
 * creates the bitmap, finishPage stores it, and writeTo encodes every stored page as one image in
 * a minimal PDF.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    /**
     * Finished pages in the order finishPage received them; this order becomes the page order in
     * the output.
     */
    private final List<Bitmap> pages = new ArrayList<>();
    /**
     * Bitmap of the page last started. finishPage adds whatever this holds, so calls must
     * alternate startPage then finishPage.
     */
    private Bitmap current;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        current = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        // Page is built reflectively from a Canvas over the new bitmap and the given info, so
        // drawing on the page paints that bitmap.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(current)), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(current);
    }

    /** Objects: 1 catalog, 2 page tree, then for each page its page, contents and image. */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        // Objects 1 and 2 come first and each page takes three, so page i is object 3 + 3i: page 0
        // is 3 0 R, page 1 is 6 0 R.
        for (int i = 0; i < pages.size(); i++) kids.append(3 + 3 * i).append(" 0 R ");
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>", null);
        for (int i = 0; i < pages.size(); i++) {
            Bitmap b = pages.get(i);
            // n is the page object; n + 1 is its content stream and n + 2 its image, matching the
            // order of the three object calls below.
            int w = b.getWidth(), h = b.getHeight(), n = 3 + 3 * i;
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Contents " + (n + 1)
                    + " 0 R /Resources << /XObject << /Im " + (n + 2) + " 0 R >> >> >>", null);
            // The cm matrix scales the unit-square image to w by h, so each bitmap pixel covers
            // one point of the MediaBox.
            byte[] draw = ("q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q").getBytes(StandardCharsets.US_ASCII);
            object(pdf, offsets, "<< /Length " + draw.length + " >>", draw);
            // Pixels arrive as packed ARGB ints, one per pixel, row by row with stride w.
            int[] px = new int[w * h];
            b.getPixels(px, 0, w, 0, 0, w, h);
            byte[] rgb = new byte[px.length * 3];
            // Alpha is dropped and the shifts keep the low byte of each channel: 0xFF336699 gives
            // 0x33, 0x66, 0x99.
            for (int p = 0; p < px.length; p++) {
                rgb[3 * p] = (byte) (px[p] >> 16);
                rgb[3 * p + 1] = (byte) (px[p] >> 8);
                rgb[3 * p + 2] = (byte) px[p];
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            // Closing the deflater finishes the zlib stream before z is sized and read;
            // FlateDecode expects that zlib format.
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(rgb);
            }
            object(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + z.size() + " >>", z.toByteArray());
        }
        // Byte offset of the xref table, taken before it is written, for the startxref line.
        int xref = pdf.size();
        // The table starts at object 0, the free-list head, so its count is one more than the
        // objects written.
        write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        // Each entry is exactly 20 bytes: a ten-digit offset, generation, n, a space and a
        // newline.
        for (int o : offsets) write(pdf, String.format("%010d 00000 n \n", o));
        write(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String dict, byte[] stream) throws IOException {
        // The offset is taken before the header. The object number is the list size after the add,
        // so numbers run from 1 in call order, which writeTo's numbering depends on.
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + dict + "\n");
        if (stream != null) {
            write(pdf, "stream\n");
            pdf.write(stream);
            write(pdf, "\nendstream\n");
        }
        write(pdf, "endobj\n");
    }

    private static void write(ByteArrayOutputStream pdf, String s) throws IOException {
        // US-ASCII makes one byte per character, so pdf.size() offsets match the text written.
        pdf.write(s.getBytes(StandardCharsets.US_ASCII));
    }
}
