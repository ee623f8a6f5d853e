package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.Store.s;

/**
 * Files the seeded data refers to, made from the data when asked for: cover and picture PNGs
 * (a colour field per name), EPUBs of a book's chapters, PDFs of a magazine or an invoice, and
 * WAV audio for the audio stories.
 */
final class Media {

    private Media() {
    }

    static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".epub")) return "application/epub+zip";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    /** The file for a name like cover-book-3.png, book-3.epub, magazine-6.pdf, invoice-2.pdf, audio-1.wav; null if none. */
    static byte[] make(Store db, String name) throws IOException {
        Matcher m = Pattern.compile("([a-z-]+)-(\\d+)\\.(\\w+)").matcher(name);
        if (name.endsWith(".png")) return png(name);
        if (!m.matches()) return null;
        String kind = m.group(1), id = m.group(2);
        switch (kind + "." + m.group(3)) {
            case "book.epub": {
                JsonObject b = db.find("books", "BookSrNo", id);
                return b == null ? null : epub(db, b);
            }
            case "magazine.pdf": {
                JsonObject i = db.find("items", "ItemSrNo", id);
                if (i == null) return null;
                List<String[]> pages = new ArrayList<>();
                pages.add(new String[]{s(i, "ItemTitle"), s(i, "ItemAbout")});
                for (String part : s(i, "Pages").split("\\|")) if (!part.isEmpty()) pages.add(new String[]{s(i, "ItemTitle"), part});
                return pdf(pages);
            }
            case "invoice.pdf": {
                JsonObject inv = db.find("invoices", "InvoiceSrNo", id);
                if (inv == null) return null;
                StringBuilder text = new StringBuilder("Date: " + s(inv, "InvoiceDateTime") + "\n");
                for (JsonObject o : db.where("orders", "InvoiceSrNo", id)) {
                    JsonObject b = db.find("books", "BookSrNo", s(o, "BookSrNo"));
                    text.append(s(b, "BookTitle")).append(" (").append(s(o, "OrderType")).append(") x ").append(s(o, "Qty"))
                            .append("  Rs ").append(s(o, "BookPrice")).append('\n');
                }
                text.append("Shipping: Rs ").append(s(inv, "ShippingCharges")).append("\nTotal: Rs ").append(s(inv, "OrderAmount"))
                        .append("\nPaid by ").append(s(inv, "PayMode")).append(", ").append(s(inv, "TransactionNo"));
                List<String[]> pages = new ArrayList<>();
                pages.add(new String[]{"Invoice " + s(inv, "InvoiceNumber"), text.toString()});
                return pdf(pages);
            }
            case "audio.wav":
                return db.find("media", "MultiMediaSrNo", id) == null ? null : wav(Integer.parseInt(id));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- PNG: a two-colour field

    static byte[] png(String name) throws IOException {
        int w = 240, h = 320, seed = name.hashCode();
        int[] a = colour(seed), b = colour(seed * 31 + 7);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                double t = (double) y / h;
                boolean band = ((x + y) / 40) % 2 == 0;
                for (int c = 0; c < 3; c++) raw.write((int) (a[c] * (1 - t) + b[c] * t) - (band ? 12 : 0));
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z, new Deflater(9))) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static int[] colour(int seed) {
        // A muted colour: hue from the seed, saturation 0.45, brightness 0.85.
        double h = Math.floorMod(seed, 360) / 60.0, v = 0.85 * 255, c = v * 0.45, x = c * (1 - Math.abs(h % 2 - 1)), m = v - c;
        double[][] rgb = {{c, x, 0}, {x, c, 0}, {0, c, x}, {0, x, c}, {x, 0, c}, {c, 0, x}};
        double[] p = rgb[(int) h % 6];
        return new int[]{(int) Math.max(12, p[0] + m), (int) Math.max(12, p[1] + m), (int) Math.max(12, p[2] + m)};
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    // ---------------------------------------------------------------- EPUB of a book's chapters

    static byte[] epub(Store db, JsonObject book) throws IOException {
        List<JsonObject> chapters = Books.chapters(db, s(book, "BookSrNo"));
        String title = esc(s(book, "BookTitle")), author = esc(Views.name(db.find("users", "UserID", s(book, "UserID"))));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            byte[] mime = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry me = new ZipEntry("mimetype");
            me.setMethod(ZipEntry.STORED);
            me.setSize(mime.length);
            CRC32 crc = new CRC32();
            crc.update(mime);
            me.setCrc(crc.getValue());
            zip.putNextEntry(me);
            zip.write(mime);
            zip.closeEntry();
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?>\n<container version=\"1.0\" "
                    + "xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"OEBPS/content.opf\" "
                    + "media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            StringBuilder manifest = new StringBuilder(), spine = new StringBuilder(), nav = new StringBuilder();
            for (int i = 0; i < chapters.size(); i++) {
                JsonObject c = chapters.get(i);
                String file = "chapter" + (i + 1) + ".xhtml";
                put(zip, "OEBPS/" + file, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>"
                        + esc(s(c, "ChapterTitle")) + "</title></head><body><h2>" + esc(s(c, "ChapterTitle")) + "</h2>"
                        + xhtml(s(c, "ChapterContent")) + "</body></html>");
                manifest.append("<item id=\"c").append(i + 1).append("\" href=\"").append(file).append("\" media-type=\"application/xhtml+xml\"/>");
                spine.append("<itemref idref=\"c").append(i + 1).append("\"/>");
                nav.append("<navPoint id=\"n").append(i + 1).append("\" playOrder=\"").append(i + 1).append("\"><navLabel><text>")
                        .append(esc(s(c, "ChapterTitle"))).append("</text></navLabel><content src=\"").append(file).append("\"/></navPoint>");
            }
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<package xmlns=\"http://www.idpf.org/2007/opf\" "
                    + "version=\"2.0\" unique-identifier=\"id\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + title
                    + "</dc:title><dc:creator>" + author + "</dc:creator><dc:language>" + esc(s(book, "Language")) + "</dc:language>"
                    + "<dc:identifier id=\"id\">book-" + s(book, "BookSrNo") + "</dc:identifier></metadata><manifest>"
                    + "<item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>" + manifest
                    + "</manifest><spine toc=\"ncx\">" + spine + "</spine></package>");
            put(zip, "OEBPS/toc.ncx", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" "
                    + "version=\"2005-1\"><head><meta name=\"dtb:uid\" content=\"book-" + s(book, "BookSrNo") + "\"/></head><docTitle><text>"
                    + title + "</text></docTitle><navMap>" + nav + "</navMap></ncx>");
        }
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Chapter HTML as well-formed XHTML paragraphs (tags other than p, b, i, em, strong, br dropped). */
    private static String xhtml(String html) {
        StringBuilder out = new StringBuilder();
        for (String para : html.split("(?i)</p>|<br\\s*/?>")) {
            String text = para.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
            if (!text.isEmpty()) out.append("<p>").append(esc(text.replace("&amp;", "&").replace("&#39;", "'").replace("&quot;", "\""))).append("</p>");
        }
        return out.toString();
    }

    // ---------------------------------------------------------------- PDF: one page of text per entry

    static byte[] pdf(List<String[]> pages) {
        List<String> objs = new ArrayList<>();
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(4 + i * 2).append(" 0 R ");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (String[] page : pages) {
            StringBuilder text = new StringBuilder("BT /F1 20 Tf 50 780 Td (" + pdfText(page[0]) + ") Tj /F1 12 Tf 0 -36 Td 16 TL\n");
            for (String line : wrap(page[1], 80)) text.append("(").append(pdfText(line)).append(") Tj T*\n");
            text.append("ET");
            int n = objs.size() + 1;
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (n + 1) + " 0 R >>");
            objs.add("<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String pdfText(String s) {
        return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static List<String> wrap(String text, int width) {
        List<String> lines = new ArrayList<>();
        for (String para : text.replaceAll("<[^>]*>", "\n").split("\n")) {
            StringBuilder line = new StringBuilder();
            for (String word : para.trim().split("\\s+")) {
                if (line.length() + word.length() + 1 > width) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                line.append(line.length() > 0 ? " " : "").append(word);
            }
            lines.add(line.toString());
        }
        return lines;
    }

    // ---------------------------------------------------------------- WAV: a few seconds of tones

    static byte[] wav(int seed) throws IOException {
        int rate = 8000, seconds = 6, n = rate * seconds;
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        double[] notes = {261.63, 293.66, 329.63, 349.23, 392.00, 440.00, 493.88};
        for (int i = 0; i < n; i++) {
            double f = notes[(i / (rate / 2) + seed) % notes.length];
            double env = 1 - (i % (rate / 2)) / (double) (rate / 2);
            short v = (short) (Math.sin(2 * Math.PI * f * i / rate) * 8000 * env);
            pcm.write(v & 0xff);
            pcm.write((v >> 8) & 0xff);
        }
        byte[] data = pcm.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + data.length, 4);
        out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate * 2, 4);
        le(out, 2, 2);
        le(out, 16, 2);
        out.write("data".getBytes(StandardCharsets.US_ASCII));
        le(out, data.length, 4);
        out.write(data);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((v >> (8 * i)) & 0xff);
    }
}
