package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import static backend.StubServer.fail;
import static backend.Store.arr;
import static backend.Store.obj;
import static backend.Store.s;
import static backend.Users.nonEmpty;

/**
 * E-books: the phased home feed, book lists and details, chapters and reading, bookmarks, view
 * counts, the wishlist, writing (new book, chapters, title, file books, publish, draft, delete),
 * contests and file uploads.
 */
final class Books {

    private Books() {
    }

    static void install(StubServer srv) {
        srv.on("PhaseWiseFrontBookData", Books::phase);
        srv.on("BookData", Books::bookData);
        srv.on("WishlistByUser", (r, o) -> {
            r.me();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject w : r.db.where("wishlist", "UserID", r.uid())) {
                JsonObject b = r.db.find("books", "BookSrNo", s(w, "BookSrNo"));
                if (b != null && Store.matches(b, r.p("Keyword"), "BookTitle", "BookTitleEN")) all.add(Views.book(r, b));
            }
            o.addProperty("WishlistCount", String.valueOf(all.size()));
            o.addProperty("TotalBookCount", String.valueOf(all.size()));
            o.add("WishlistByUser", nonEmpty(Store.page(r, all, 10), "Your wishlist is empty."));
        });
        srv.on("add_to_wishlist_ebook", (r, o) -> {
            JsonObject b = book(r, r.p("BookSrNo"));
            String me = r.me().get("UserID").getAsString();
            if (r.db.count("wishlist", w -> s(w, "UserID").equals(me) && s(w, "BookSrNo").equals(s(b, "BookSrNo"))) > 0)
                throw fail("This book is already in your wishlist.");
            r.db.add("wishlist", "WishlistID", obj("UserID", me, "BookSrNo", s(b, "BookSrNo"), "EntryDate", Store.now()));
            Users.notify(r.db, s(b, "UserID"), me, "WishList", s(b, "BookSrNo"), "",
                    Views.name(r.user) + " added your book " + s(b, "BookTitle") + " to the wishlist.");
            o.addProperty("WishlistCounts", String.valueOf(r.db.where("wishlist", "BookSrNo", s(b, "BookSrNo")).size()));
            o.addProperty("Message", "Added to your wishlist.");
        });
        srv.on("delete_from_wishlist", (r, o) -> {
            String me = r.me().get("UserID").getAsString(), id = r.p("BookSrNo");
            if (r.db.count("wishlist", w -> s(w, "UserID").equals(me) && s(w, "BookSrNo").equals(id)) == 0)
                throw fail("This book is not in your wishlist.");
            r.db.remove("wishlist", w -> s(w, "UserID").equals(me) && s(w, "BookSrNo").equals(id));
            o.addProperty("WishlistCounts", String.valueOf(r.db.where("wishlist", "BookSrNo", id).size()));
            o.addProperty("Message", "Removed from your wishlist.");
        });
        srv.on("StoryReadTime", (r, o) -> {
            JsonObject b = book(r, r.p("BookSrNo"));
            StringBuilder all = new StringBuilder();
            for (JsonObject c : chapters(r.db, s(b, "BookSrNo"))) all.append(' ').append(s(c, "ChapterContent"));
            o.addProperty("TotalReadingTime", Views.readingTime(all.toString()));
        });

        srv.on("ChaptersTitleByBook", (r, o) -> {
            JsonObject b = book(r, r.p("BookSrNo"));
            List<JsonObject> all = chapters(r.db, s(b, "BookSrNo"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : Store.page(r, all, 50)) out.add(Views.chapter(r, c, false));
            o.addProperty("TotalChapters", String.valueOf(all.size()));
            o.add("ChaptersTitleByBook", nonEmpty(out, all.isEmpty() ? "This book has no chapters yet." : "No more chapters."));
        });
        srv.on("ChaptersByBook", (r, o) -> {
            JsonObject b = book(r, r.p("BookSrNo").isEmpty() ? bookOfChapter(r) : r.p("BookSrNo"));
            List<JsonObject> all = chapters(r.db, s(b, "BookSrNo"));
            boolean full = Views.canRead(r, b);
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < all.size(); i++) if (full || i == 0) out.add(Views.chapter(r, all.get(i), true));
            if (r.has("ChapterSrNo")) {
                JsonObject c = r.db.find("chapters", "ChapterSrNo", r.p("ChapterSrNo"));
                if (c != null && s(c, "BookSrNo").equals(s(b, "BookSrNo"))) o.add("ChapterDataByID", readable(r, b, c));
            }
            o.addProperty("TotalChapters", String.valueOf(all.size()));
            o.add("ChaptersByBook", nonEmpty(out, "This book has no chapters yet."));
        });
        srv.on("ChapterDataByID", (r, o) -> {
            JsonObject c = r.db.find("chapters", "ChapterSrNo", r.p("ChapterSrNo"));
            if (c == null) throw fail("This chapter was not found.");
            o.add("ChapterDataByID", readable(r, book(r, s(c, "BookSrNo")), c));
        });
        srv.on("ChapterInfoByID", (r, o) -> {
            JsonObject c = r.db.find("chapters", "ChapterSrNo", r.p("ChapterSrNo"));
            if (c == null) throw fail("This chapter was not found.");
            JsonObject v = Views.chapter(r, c, false);
            for (String k : new String[]{"ChapterRating", "ChapterViewCounts", "TotalReadingTime"}) o.add(k, v.get(k));
        });
        srv.on("NextChapterData", Books::next);
        srv.on("add_book_view_count", (r, o) -> Store.bump(book(r, r.p("BookSrNo")), "BookViewCounts"));
        srv.on("add_chapter_view_count", (r, o) -> {
            JsonObject c = r.db.find("chapters", "ChapterSrNo", r.p("ChapterSrNo"));
            if (c == null) throw fail("This chapter was not found.");
            Store.bump(c, "ChapterViewCounts");
        });
        srv.on("add_bookmark", (r, o) -> {
            String me = r.me().get("UserID").getAsString();
            JsonObject c = r.db.find("chapters", "ChapterSrNo", r.p("ChapterSrNo"));
            if (c == null) throw fail("This chapter was not found.");
            r.db.remove("bookmarks", x -> s(x, "UserID").equals(me) && s(x, "BookSrNo").equals(s(c, "BookSrNo")));
            r.db.add("bookmarks", "BookmarkID", obj("UserID", me, "BookSrNo", s(c, "BookSrNo"), "ChapterSrNo", s(c, "ChapterSrNo")));
            o.addProperty("Message", "Bookmark saved at " + s(c, "ChapterTitle") + ".");
        });

        srv.on("add_ebook", (r, o) -> {
            JsonObject u = r.me();
            if (!r.has("BookTitle")) throw fail("Please enter the title of your book.");
            if (!r.p("terms_and_condition").equals("Y")) throw fail("Please accept the terms and conditions.");
            String content = r.p("ContentSrNo");
            if (r.has("ContestID")) {
                JsonObject c = runningContest(r, r.p("ContestID"));
                if (content.isEmpty()) content = s(c, "ContentSrNo");
            }
            if (r.db.find("contentTypes", "ContentSrNo", content) == null) throw fail("Please choose a content type.");
            JsonObject b = r.db.add("books", "BookSrNo", obj("UserID", s(u, "UserID"), "BookTitle", r.p("BookTitle").trim(),
                    "BookTitleEN", r.has("BookTitleEN") ? r.p("BookTitleEN").trim() : r.p("BookTitle").trim(), "ContentSrNo", content,
                    "CatSrNo", "", "BookType", "TEXT", "BookCharge", "F", "BookPrice", "0", "PublishFlag", "N", "IsRejected", "N",
                    "IsExclusive", "N", "IsPOD", "N", "Language", r.lang(), "BookSummary", "", "ContestID", r.p("ContestID"),
                    "BookViewCounts", "0", "EntryDate", Store.now()));
            o.addProperty("BookID", s(b, "BookSrNo"));
            o.addProperty("Message", "Your book has been created.");
        });
        srv.on("add_ebook_file", (r, o) -> {
            JsonObject u = r.me();
            String type = r.p("BookType");
            if (!type.equals("EPUB") && !type.equals("PDF")) throw fail("Please choose an EPUB or PDF file.");
            if (!r.has("FileName") || r.db.find("uploads", "FileName", r.p("FileName")) == null) throw fail("Please upload the book file first.");
            JsonObject b;
            if (r.has("BookSrNo")) {
                b = own(r, r.p("BookSrNo"));
            } else {
                if (!r.has("BookTitle")) throw fail("Please enter the title of your book.");
                if (!r.p("terms_and_condition").equals("Y")) throw fail("Please accept the terms and conditions.");
                b = r.db.add("books", "BookSrNo", obj("UserID", s(u, "UserID"), "CatSrNo", "", "BookCharge", "F", "BookPrice", "0",
                        "PublishFlag", "N", "IsRejected", "N", "IsExclusive", "N", "IsPOD", "N", "Language", r.lang(), "BookSummary", "",
                        "ContestID", "", "BookViewCounts", "0", "EntryDate", Store.now()));
            }
            if (r.has("BookTitle")) b.addProperty("BookTitle", r.p("BookTitle").trim());
            b.addProperty("BookTitleEN", r.has("BookTitleEN") ? r.p("BookTitleEN").trim() : s(b, "BookTitle"));
            if (r.has("ContentSrNo")) b.addProperty("ContentSrNo", r.p("ContentSrNo"));
            b.addProperty("BookType", type);
            b.addProperty("FileName", r.p("FileName"));
            o.addProperty("BookID", s(b, "BookSrNo"));
            o.addProperty("Message", "Your book file has been saved.");
        });
        srv.on("add_ebook_chapters", Books::saveChapter);
        srv.on("save_ebook_title", (r, o) -> {
            JsonObject b = own(r, r.p("BookSrNo"));
            if (!r.has("BookTitle")) throw fail("Please enter the title of your book.");
            b.addProperty("BookTitle", r.p("BookTitle").trim());
            b.addProperty("BookTitleEN", r.has("BookTitleEN") ? r.p("BookTitleEN").trim() : r.p("BookTitle").trim());
            o.addProperty("Message", "The title has been saved.");
        });
        srv.on("delete_chapter", (r, o) -> {
            JsonObject b = own(r, r.p("BookSrNo"));
            JsonObject c = r.db.find("chapters", "ChapterSrNo", r.p("ChapterSrNo"));
            if (c == null || !s(c, "BookSrNo").equals(s(b, "BookSrNo"))) throw fail("This chapter was not found.");
            r.db.t("chapters").remove(c);
            List<JsonObject> rest = new ArrayList<>();
            for (JsonObject x : chapters(r.db, s(b, "BookSrNo"))) rest.add(Views.chapter(r, x, false));
            o.add("ChaptersTitleByBook", arr(rest));
            o.addProperty("TotalChapters", String.valueOf(rest.size()));
            o.addProperty("Message", "The chapter has been deleted.");
        });
        srv.on("delete_ebook", (r, o) -> {
            JsonObject b = own(r, r.p("BookSrNo"));
            if (!r.db.where("orders", "BookSrNo", s(b, "BookSrNo")).isEmpty())
                throw fail("Readers have bought this book, so it cannot be deleted.");
            String id = s(b, "BookSrNo");
            r.db.t("books").remove(b);
            for (String t : new String[]{"chapters", "wishlist", "cart", "bookmarks"}) r.db.remove(t, x -> s(x, "BookSrNo").equals(id));
            o.addProperty("Message", "The book has been deleted.");
        });
        srv.on("move_to_draft", (r, o) -> {
            JsonObject b = own(r, r.p("BookSrNo"));
            b.addProperty("PublishFlag", "N");
            b.addProperty("IsRejected", "N");
            o.addProperty("Message", "The book has been moved to your drafts.");
        });
        srv.on("publis_ebook", Books::publish);

        srv.on("GetContestData", (r, o) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : r.db.t("contests")) {
                if (r.has("ContestID") ? !s(c, "ContestID").equals(r.p("ContestID")) : !s(c, "is_active").equals("Y")) continue;
                list.add(Views.contest(r, c));
            }
            list.sort(Comparator.comparing((JsonObject c) -> s(c, "IsContestRunning")).reversed()
                    .thenComparing(c -> s(c, "EndDate"), Comparator.reverseOrder()));
            o.add("GetContestData", nonEmpty(list, "No contests found."));
        });
        srv.on("upload_file", Books::upload);
    }

    // ---------------------------------------------------------------- lookups

    static JsonObject book(StubServer.Req r, String id) {
        JsonObject b = r.db.find("books", "BookSrNo", id);
        if (b == null || !Views.visible(r, b)) throw fail("This book is not available.");
        return b;
    }

    /** A book of the caller, or a failure. */
    static JsonObject own(StubServer.Req r, String id) {
        JsonObject b = r.db.find("books", "BookSrNo", id);
        if (b == null) throw fail("This book was not found.");
        if (!s(b, "UserID").equals(r.me().get("UserID").getAsString())) throw fail("Only the author can change this book.");
        return b;
    }

    private static String bookOfChapter(StubServer.Req r) {
        return s(r.db.find("chapters", "ChapterSrNo", r.p("ChapterSrNo")), "BookSrNo");
    }

    static List<JsonObject> chapters(Store db, String bookSrNo) {
        List<JsonObject> list = db.where("chapters", "BookSrNo", bookSrNo);
        list.sort(Comparator.comparingInt(c -> Store.num(s(c, "ChapterSrNo"))));
        return list;
    }

    /** A chapter with its text when the caller may read it (the first chapter is the free preview). */
    private static JsonObject readable(StubServer.Req r, JsonObject b, JsonObject c) {
        List<JsonObject> all = chapters(r.db, s(b, "BookSrNo"));
        if (!Views.canRead(r, b) && !all.isEmpty() && all.get(0) != c)
            throw fail("Buy this book to read the rest of it.");
        return Views.chapter(r, c, true);
    }

    private static List<JsonObject> published(StubServer.Req r) {
        return r.db.where("books", Users::published);
    }

    // ---------------------------------------------------------------- book lists and details

    private static void bookData(StubServer.Req r, JsonObject o) {
        if (r.has("BookSrNo") && !r.has("Similar")) {
            detail(r, o);
            return;
        }
        List<JsonObject> list = r.db.where("books", b -> Views.visible(r, b));
        if (r.has("Similar")) {
            JsonObject b = r.db.find("books", "BookSrNo", r.p("BookSrNo"));
            String cat = r.has("CatSrNo") ? r.p("CatSrNo") : s(b, "CatSrNo");
            list = published(r).stream().filter(x -> x != b && (s(x, "CatSrNo").equals(cat) || s(x, "ContentSrNo").equals(s(b, "ContentSrNo"))))
                    .collect(Collectors.toList());
        } else {
            if (r.has("UserID")) list.removeIf(b -> !s(b, "UserID").equals(r.p("UserID")));
            if (r.p("IsRejected").equals("Y")) list.removeIf(b -> !Users.rejected(b));
            else if (r.has("PublishFlag") || r.p("IsRejected").equals("N") || !r.p("UserID").equals(r.uid())) {
                String flag = r.has("PublishFlag") ? r.p("PublishFlag") : "Y";
                list.removeIf(b -> Users.rejected(b) || !s(b, "PublishFlag").equals(flag));
            }
            if (r.p("IsExclusive").equals("Y")) list.removeIf(b -> !s(b, "IsExclusive").equals("Y"));
            if (r.has("ContentSrNo")) list.removeIf(b -> !s(b, "ContentSrNo").equals(r.p("ContentSrNo")));
            if (r.has("CatSrNo")) list.removeIf(b -> !s(b, "CatSrNo").equals(r.p("CatSrNo")));
            if (r.has("ContestID")) list.removeIf(b -> !s(b, "ContestID").equals(r.p("ContestID")));
            list.removeIf(b -> !Store.matches(b, r.p("Keyword"), "BookTitle", "BookTitleEN", "BookSummary")
                    && !Views.name(r.db.find("users", "UserID", s(b, "UserID"))).toLowerCase().contains(r.p("Keyword").trim().toLowerCase()));
            switch (r.p("Type")) {
                case "Echoice": list.removeIf(b -> !s(b, "EditorsChoice").equals("Y")); break;
                case "Paid": list.removeIf(b -> !s(b, "BookCharge").equals("P")); break;
                case "pod": list.removeIf(b -> !s(b, "IsPOD").equals("Y")); break;
                case "Popular": list.sort(Comparator.comparingInt((JsonObject b) -> Store.num(s(b, "BookViewCounts"))).reversed()); break;
                default: break;
            }
        }
        if (r.p("ContestOrder").equals("Y")) {
            list.sort(Comparator.comparingInt((JsonObject b) -> s(b, "WinnerNo").isEmpty() ? 99 : Store.num(s(b, "WinnerNo")))
                    .thenComparing(Comparator.comparingInt((JsonObject b) -> Store.num(s(b, "BookViewCounts"))).reversed()));
        } else if (!r.p("Type").equals("Popular")) {
            list.sort(Comparator.comparing((JsonObject b) -> s(b, "FirstPublishDate")).thenComparing(Store.newest("BookSrNo").reversed()).reversed());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : Store.page(r, list, 10)) out.add(Views.book(r, b));
        o.addProperty("TotalBookCount", String.valueOf(list.size()));
        o.add("BookData", nonEmpty(out, r.page() > 0 ? "No more books." : r.has("Keyword") ? "No books match your search." : "No books found."));
    }

    private static void detail(StubServer.Req r, JsonObject o) {
        JsonObject b = book(r, r.p("BookSrNo"));
        JsonObject v = Views.book(r, b);
        List<JsonObject> chapters = chapters(r.db, s(b, "BookSrNo"));
        boolean text = s(b, "BookType").equals("TEXT") && !chapters.isEmpty();
        o.addProperty("ShareLink", s(v, "ShareLink"));
        o.addProperty("PreviewShareLink", s(v, "PreviewShareLink"));
        o.addProperty("ChaptersShowFlag", text ? "Y" : "N");
        o.addProperty("HasMultipleChapter", chapters.size() > 1 ? "Y" : "N");
        o.addProperty("TotalChapterCount", String.valueOf(chapters.size()));
        o.addProperty("FirstChapterSrNo", chapters.isEmpty() ? "" : s(chapters.get(0), "ChapterSrNo"));
        o.addProperty("WishlistCounts", s(v, "WishlistCounts"));
        if (r.p("Flag").equals("Basic")) {
            o.add("BookBasicData", v);
            boolean full = Views.canRead(r, b);
            List<JsonObject> titles = new ArrayList<>(), texts = new ArrayList<>();
            for (int i = 0; i < chapters.size(); i++) {
                titles.add(Views.chapter(r, chapters.get(i), false));
                if (full || i == 0) texts.add(Views.chapter(r, chapters.get(i), true));
            }
            o.add("ChaptersTitleByBook", arr(titles));
            o.add("ChaptersByBook", arr(texts));
            o.addProperty("TotalChapters", String.valueOf(chapters.size()));
        } else {
            o.add("BookDetailData", v);
            o.addProperty("ShowBookDeleteBtn", s(b, "UserID").equals(r.uid()) && r.db.where("orders", "BookSrNo", s(b, "BookSrNo")).isEmpty() ? "Y" : "N");
            o.addProperty("NonShopiGiftRules", r.db.conf("NonShopiGiftRules"));
            o.addProperty("AboutPOD", s(b, "IsPOD").equals("Y") ? r.db.conf("AboutPOD") : "");
            o.addProperty("PODSellingCount", s(v, "PODOrderCounts"));
        }
    }

    private static void next(StubServer.Req r, JsonObject o) {
        JsonObject b = r.db.find("books", "BookSrNo", r.p("BookSrNo"));
        if (!r.p("Flag").equals("BookWise") && r.has("ChapterSrNo") && b != null) {
            List<JsonObject> cs = chapters(r.db, s(b, "BookSrNo"));
            for (int i = 0; i + 1 < cs.size(); i++) {
                if (s(cs.get(i), "ChapterSrNo").equals(r.p("ChapterSrNo"))) {
                    JsonObject c = cs.get(i + 1);
                    o.add("NextChapterData", obj("ID", s(c, "ChapterSrNo"), "BookSrNo", s(b, "BookSrNo"), "Title", s(c, "ChapterTitle"),
                            "BookImagePath", Views.book(r, b).get("BookImagePath").getAsString(), "Rating", Views.rating(r.db, "Chapter", s(c, "ChapterSrNo"))[0],
                            "Date", s(c, "EntryDate"), "ViewCounts", String.valueOf(Store.num(s(c, "ChapterViewCounts")))));
                    return;
                }
            }
        }
        // The next book: another of the same author, else the next published book.
        List<JsonObject> pool = published(r);
        pool.sort(Comparator.comparingInt(x -> Store.num(s(x, "BookSrNo"))));
        List<JsonObject> same = pool.stream().filter(x -> s(x, "UserID").equals(s(b, "UserID")) && x != b).collect(Collectors.toList());
        List<JsonObject> from = same.isEmpty() ? pool.stream().filter(x -> x != b).collect(Collectors.toList()) : same;
        if (from.isEmpty()) throw fail("There is nothing more to read here yet.");
        int cur = Store.num(r.p("BookSrNo"));
        JsonObject n = from.stream().filter(x -> Store.num(s(x, "BookSrNo")) > cur).findFirst().orElse(from.get(0));
        JsonObject v = Views.book(r, n);
        o.add("NextChapterData", obj("ID", s(n, "BookSrNo"), "BookSrNo", s(n, "BookSrNo"), "Title", s(n, "BookTitle"),
                "BookImagePath", s(v, "BookImagePath"), "Rating", s(v, "BookRating"), "Date", s(n, "FirstPublishDate"),
                "ViewCounts", s(v, "BookViewCounts")));
    }

    // ---------------------------------------------------------------- home feed

    private static void phase(StubServer.Req r, JsonObject o) {
        int phase = Math.max(1, Store.num(r.p("Phase")));
        int total = 3;
        o.addProperty("TotalPhase", String.valueOf(total));
        if (phase == 1) {
            if (r.user == null && r.db.find("sessions", "AccessTokenID", r.header("Accesstokenid")) == null) {
                String guest = "guest" + UUID.randomUUID().toString().replace("-", "");
                r.db.add("sessions", "SessionID", obj("AccessTokenID", guest, "DeviceID", r.header("Deviceid")));
                o.addProperty("AccessTokenID", guest);
            }
            for (String k : new String[]{"BranchActive", "RecentEbookActive", "RecentAudioActive", "AndroidVersion", "AndroidHTML",
                    "AppCompulsoryUpdate", "EmergencyNotification"})
                o.addProperty(k, r.db.conf(k));
            List<JsonObject> books = liked(r, published(r));
            o.add("OriginalBookData", books(r, books, b -> s(b, "Original").equals("Y")));
            o.add("PODBookData", books(r, books, b -> s(b, "IsPOD").equals("Y")));
            o.add("PODBestSellers", writers(r, true));
            o.add("PaidBookData", books(r, books, b -> s(b, "BookCharge").equals("P")));
            o.add("BestSellers", writers(r, false));
            o.add("EditorsChoiceBookData", books(r, books, b -> s(b, "EditorsChoice").equals("Y")));
            o.add("AdvertisementData", arr(Users.ads(r)));
            List<JsonObject> fresh = new ArrayList<>(books);
            fresh.sort(Comparator.comparing((JsonObject b) -> s(b, "FirstPublishDate")).reversed());
            o.add("NewPublishBookData", books(r, fresh, b -> true));
            List<JsonObject> contests = new ArrayList<>();
            for (JsonObject c : r.db.where("contests", "is_active", "Y")) {
                JsonObject v = Views.contest(r, c);
                if (s(v, "IsContestRunning").equals("Y")) contests.add(v);
            }
            o.add("ContestListData", arr(contests));
            o.add("ExclusiveBookData", books(r, books, b -> s(b, "IsExclusive").equals("Y")));
        } else if (phase == 2) {
            o.add("PhaseTwoData", groups(r, "contentTypes", "ContentSrNo"));
            o.add("AudioData", arr(Works.mediaList(r, m -> Users.published(m)).stream().limit(10).collect(Collectors.toList())));
            o.add("QuotesData", arr(Works.quoteList(r).stream().limit(10).collect(Collectors.toList())));
            o.add("QuotesTagList", arr(r.db.t("tags")));
            o.add("ColumnData", arr(Works.columnList(r, c -> s(c, "is_active").equals("Y")).stream().limit(10).collect(Collectors.toList())));
        } else if (phase == 3) {
            o.add("PhaseThreeData", groups(r, "categories", "CatSrNo"));
            o.add("EmagazineData", arr(Works.itemList(r, "Ebook").stream().limit(10).collect(Collectors.toList())));
            o.add("PaintingData", arr(Works.itemList(r, "Painting").stream().limit(10).collect(Collectors.toList())));
            o.add("PhotographData", arr(Works.itemList(r, "Photo").stream().limit(10).collect(Collectors.toList())));
        } else {
            throw fail("You have reached the end.");
        }
    }

    /** Books of the caller's favourite categories first. */
    private static List<JsonObject> liked(StubServer.Req r, List<JsonObject> books) {
        List<String> fav = r.db.where("userCategories", "UserID", r.uid()).stream().map(x -> s(x, "CatSrNo")).collect(Collectors.toList());
        List<JsonObject> out = new ArrayList<>(books);
        out.sort(Comparator.comparingInt((JsonObject b) -> fav.contains(s(b, "CatSrNo")) ? 0 : 1)
                .thenComparing(Comparator.comparingInt((JsonObject b) -> Store.num(s(b, "BookViewCounts"))).reversed()));
        return out;
    }

    private static JsonArray books(StubServer.Req r, List<JsonObject> from, java.util.function.Predicate<JsonObject> test) {
        return arr(from.stream().filter(test).limit(10).map(b -> Views.book(r, b)).collect(Collectors.toList()));
    }

    /** Published books grouped by content type or category, one non-empty list each. */
    private static JsonArray groups(StubServer.Req r, String table, String key) {
        JsonArray out = new JsonArray();
        for (JsonObject g : r.db.t(table)) {
            JsonArray list = books(r, liked(r, published(r)), b -> s(b, key).equals(s(g, key)));
            if (list.size() > 0) out.add(list);
        }
        return out;
    }

    /** Authors by the number of (POD or e-book) copies sold. */
    private static JsonArray writers(StubServer.Req r, boolean pod) {
        Map<String, Integer> sold = new LinkedHashMap<>();
        for (JsonObject ord : r.db.t("orders")) {
            if (s(ord, "OrderType").equals("POD") != pod) continue;
            sold.merge(s(ord, "AuthorID"), Math.max(1, Store.num(s(ord, "Qty"))), Integer::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        sold.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(10).forEach(e -> {
            JsonObject u = r.db.find("users", "UserID", e.getKey());
            if (u != null) out.add(Users.author(r, u));
        });
        return arr(out);
    }

    // ---------------------------------------------------------------- writing

    private static void saveChapter(StubServer.Req r, JsonObject o) {
        JsonObject b = own(r, r.p("BookSrNo"));
        String flag = r.p("AddFlag");
        JsonObject last = null;
        if (r.has("ChapterSrNo")) {
            JsonObject c = r.db.find("chapters", "ChapterSrNo", r.p("ChapterSrNo"));
            if (c == null || !s(c, "BookSrNo").equals(s(b, "BookSrNo"))) throw fail("This chapter was not found.");
            String content = r.p("ChapterContent");
            if (!flag.equals("BACK") && content.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim().isEmpty()
                    && !content.contains("<img")) throw fail("Please write something in this chapter.");
            if (r.p.containsKey("ChapterTitle")) c.addProperty("ChapterTitle", r.has("ChapterTitle") ? r.p("ChapterTitle").trim() : s(c, "ChapterTitle"));
            c.addProperty("ChapterContent", content);
            c.addProperty("ModifyDate", Store.now());
            last = c;
        }
        if (flag.equals("AddNewChapter") || last == null) {
            int n = chapters(r.db, s(b, "BookSrNo")).size() + 1;
            last = r.db.add("chapters", "ChapterSrNo", obj("BookSrNo", s(b, "BookSrNo"),
                    "ChapterTitle", r.has("ChapterTitle") && last == null ? r.p("ChapterTitle").trim() : "Chapter " + n,
                    "ChapterContent", last == null ? r.p("ChapterContent") : "", "EntryDate", Store.now(), "ChapterViewCounts", "0"));
        }
        b.addProperty("LastPublishDate", Users.published(b) ? Store.today() : s(b, "LastPublishDate"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : chapters(r.db, s(b, "BookSrNo"))) all.add(Views.chapter(r, c, false));
        final JsonObject touched = last;
        all.sort(Comparator.comparingInt(c -> s(c, "ChapterSrNo").equals(s(touched, "ChapterSrNo")) ? 1 : 0));
        o.add("ChaptersByBookData", arr(all));
        o.addProperty("LastChapterID", s(last, "ChapterSrNo"));
        o.addProperty("Message", "The chapter has been saved.");
    }

    private static void publish(StubServer.Req r, JsonObject o) {
        JsonObject b = own(r, r.p("BookSrNo"));
        if (r.db.find("contentTypes", "ContentSrNo", r.p("ContentSrNo")) == null) throw fail("Please choose a content type.");
        if (r.db.find("categories", "CatSrNo", r.p("CatSrNo")) == null) throw fail("Please choose a category.");
        String charge = r.p("BookCharge");
        if (!charge.equals("F") && !charge.equals("P") && !charge.equals("N")) throw fail("Please choose whether the book is free or paid.");
        if (charge.equals("P") && Store.dbl(r.p("BookPrice")) <= 0) throw fail("Please enter the price of the book.");
        if (!r.has("BookImage") && s(b, "BookImage").isEmpty()) throw fail("Please add a cover image.");
        if (!r.has("BookSummary")) throw fail("Please write a short summary of the book.");
        if (s(b, "BookType").equals("TEXT") && chapters(r.db, s(b, "BookSrNo")).stream()
                .allMatch(c -> s(c, "ChapterContent").replaceAll("<[^>]*>", "").trim().isEmpty()))
            throw fail("Please write at least one chapter before publishing.");
        if (r.has("ContestID")) {
            JsonObject c = runningContest(r, r.p("ContestID"));
            if (!s(c, "ContentSrNo").isEmpty() && !s(c, "ContentSrNo").equals(r.p("ContentSrNo")))
                throw fail("This contest takes only " + s(r.db.find("contentTypes", "ContentSrNo", s(c, "ContentSrNo")), "ContentType") + ".");
            b.addProperty("ContestID", r.p("ContestID"));
        }
        b.addProperty("ContentSrNo", r.p("ContentSrNo"));
        b.addProperty("CatSrNo", r.p("CatSrNo"));
        b.addProperty("BookCharge", charge);
        b.addProperty("BookPrice", charge.equals("P") ? Store.money(Store.dbl(r.p("BookPrice"))) : "0");
        if (r.has("BookImage")) b.addProperty("BookImage", r.p("BookImage"));
        b.addProperty("BookSummary", r.p("BookSummary").trim());
        b.addProperty("IsExclusive", r.p("IsExclusive").equals("Y") ? "Y" : "N");
        b.addProperty("PublishFlag", "R");
        b.addProperty("IsRejected", "N");
        b.addProperty("SubmitDate", Store.now());
        o.addProperty("Message", "Your book has been sent for review.");
    }

    static JsonObject runningContest(StubServer.Req r, String id) {
        JsonObject c = r.db.find("contests", "ContestID", id);
        if (c == null) throw fail("This contest was not found.");
        if (!s(Views.contest(r, c), "IsContestRunning").equals("Y")) throw fail("This contest is closed.");
        return c;
    }

    private static void upload(StubServer.Req r, JsonObject o) {
        r.me();
        if (r.fileData == null || r.fileData.length == 0) throw fail("Please choose a file to upload.");
        String kind = r.fileField == null ? "File" : r.fileField;
        String lower = r.fileName.toLowerCase();
        switch (kind) {
            case "EPUBUpload":
                if (r.fileData.length > 5000 * 1024) throw fail("The file is larger than 5 MB.");
                if (!lower.endsWith(".epub") && !lower.endsWith(".pdf")) throw fail("Please choose an EPUB or PDF file.");
                break;
            case "ItemEbookUpload":
                if (!lower.endsWith(".pdf")) throw fail("Please choose a PDF file.");
                break;
            case "AudioBookUpload":
                break;
            default:
                if (!lower.matches(".*\\.(png|jpe?g|webp|gif|bmp)$")) throw fail("Please choose an image.");
        }
        try {
            String name = r.srv.saveUpload(kind, r.fileName, r.fileData);
            o.addProperty("FileName", name);
            o.addProperty("FilePath", r.url(name));
            o.addProperty("Message", "The file has been uploaded.");
        } catch (java.io.IOException e) {
            throw fail("The file could not be saved.");
        }
    }
}
