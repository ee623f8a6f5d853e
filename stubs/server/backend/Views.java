package backend;

import com.google.gson.JsonObject;

import java.util.List;

import static backend.Store.b64;
import static backend.Store.num;
import static backend.Store.s;

/**
 * Turns stored records into the objects the app's pojos read (UserData, BookData, MediaStoryData,
 * ItemData, DailyLekhData, QuotesCardData, GetContestData …), adding what is computed from the
 * other tables: names, image and file URLs, ratings, counts, share links and the caller's own
 * state (purchased, liked, in wishlist).
 */
final class Views {

    static final String SHARE = "https://storyhouse.example/";

    private Views() {
    }

    static String name(JsonObject u) {
        return (s(u, "FirstName") + " " + s(u, "LastName")).trim();
    }

    static String avatar(StubServer.Req r, JsonObject u) {
        if (u == null) return "";
        String pic = s(u, "profile_pic");
        return r.url(pic.isEmpty() ? "avatar-" + s(u, "UserID") + ".png" : pic);
    }

    static JsonObject user(StubServer.Req r, JsonObject u) {
        JsonObject o = Store.copy(u, "Password");
        o.addProperty("UserImagePath", avatar(r, u));
        o.addProperty("UserShareLink", SHARE + "user-profile?id=" + b64(s(u, "UserID")));
        o.addProperty("UserType", "2");
        o.addProperty("is_active", s(u, "IsAccountActive"));
        o.addProperty("CountryName", s(r.db.find("countries", "CountrySrNo", s(u, "CountrySrNo")), "CountryName"));
        o.addProperty("StateName", s(r.db.find("states", "StateSrNo", s(u, "StateSrNo")), "StateName"));
        o.addProperty("CityName", s(r.db.find("cities", "CitySrNo", s(u, "CitySrNo")), "CityName"));
        return o;
    }

    /** Author fields shared by every kind of work. */
    private static void author(StubServer.Req r, JsonObject o, String userId) {
        JsonObject a = r.db.find("users", "UserID", userId);
        o.addProperty("AuthorName", name(a));
        o.addProperty("ArtistName", name(a));
        o.addProperty("UserImagePath", avatar(r, a));
        o.addProperty("AuthorImagePath", avatar(r, a));
        o.addProperty("AboutAuthor", s(a, "AboutAuthor"));
        o.addProperty("FollowersFollowCount", String.valueOf(r.db.where("follows", "FollowingID", userId).size()));
        o.addProperty("AllowToChange", userId.equals(r.uid()) ? "Y" : "N");
    }

    private static void contest(StubServer.Req r, JsonObject o, String contestId) {
        JsonObject c = r.db.find("contests", "ContestID", contestId);
        if (c == null) return;
        o.addProperty("ContestTitle", s(c, "ContestTitle"));
        o.addProperty("ContestImagePath", r.url(img(c, "ContestImage", "contest-" + contestId + ".png")));
        o.addProperty("ContestStartDate", s(c, "StartDate"));
        o.addProperty("ContestEndDate", s(c, "EndDate"));
        o.addProperty("ContestWinDate", s(c, "EndDate"));
    }

    static String img(JsonObject rec, String key, String fallback) {
        String v = s(rec, key);
        return v.isEmpty() ? fallback : v;
    }

    /** Average rating and review count of a work. */
    static String[] rating(Store db, String kind, String id) {
        List<JsonObject> rs = db.where("reviews", o -> s(o, "Kind").equals(kind) && s(o, "TargetID").equals(id));
        double sum = 0;
        int rated = 0;
        for (JsonObject x : rs) {
            double v = Store.dbl(s(x, "Rating"));
            if (v > 0) {
                sum += v;
                rated++;
            }
        }
        return new String[]{rated == 0 ? "0" : String.format(java.util.Locale.ROOT, "%.1f", sum / rated), String.valueOf(rs.size())};
    }

    /** The caller's order of a book (bought for themselves or redeemed as a gift), or null. */
    static JsonObject purchase(StubServer.Req r, String bookSrNo) {
        if (r.user == null) return null;
        for (JsonObject o : r.db.where("orders", "BookSrNo", bookSrNo)) {
            boolean mine = s(o, "GiftReceiverID").isEmpty() ? s(o, "UserID").equals(r.uid()) : s(o, "GiftReceiverID").equals(r.uid());
            if (mine && !s(o, "OrderType").equals("POD")) return o;
        }
        return null;
    }

    /** May the caller read every chapter: free, own or bought. */
    static boolean canRead(StubServer.Req r, JsonObject b) {
        return !s(b, "BookCharge").equals("P") || s(b, "UserID").equals(r.uid()) || purchase(r, s(b, "BookSrNo")) != null;
    }

    static JsonObject book(StubServer.Req r, JsonObject b) {
        Store db = r.db;
        String id = s(b, "BookSrNo");
        JsonObject o = b.deepCopy();
        author(r, o, s(b, "UserID"));
        o.addProperty("BookImagePath", r.url(img(b, "BookImage", "cover-book-" + id + ".png")));
        String type = s(b, "BookType");
        o.addProperty("BookFilePath", type.equals("EPUB") ? r.url(img(b, "FileName", "book-" + id + ".epub"))
                : type.equals("PDF") ? r.url(s(b, "FileName")) : "");
        // The app tells a stored copy of an EPUB from a new one by this file name.
        if (type.equals("EPUB")) o.addProperty("FileName", img(b, "FileName", "book-" + id + ".epub"));
        o.addProperty("ContentType", s(db.find("contentTypes", "ContentSrNo", s(b, "ContentSrNo")), "ContentType"));
        o.addProperty("CategoryName", s(db.find("categories", "CatSrNo", s(b, "CatSrNo")), "CatName"));
        // The book's own audio story, where its author has published one.
        List<JsonObject> audio = db.where("media", m -> s(m, "BookSrNo").equals(id) && s(m, "MediaFlag").equals("audio") && Users.published(m));
        o.addProperty("MultiMediaSrNo", audio.isEmpty() ? "" : s(audio.get(0), "MultiMediaSrNo"));
        String[] rt = rating(db, "Book", id);
        o.addProperty("BookRating", rt[0]);
        o.addProperty("TotalReviews", rt[1]);
        int chapters = db.where("chapters", "BookSrNo", id).size();
        o.addProperty("TotalChapters", chapters);
        o.addProperty("TotalChapterCount", String.valueOf(chapters));
        o.addProperty("ChaptersShowFlag", type.equals("TEXT") && chapters > 0);
        o.addProperty("ChaptersShowFlagList", type.equals("TEXT") && chapters > 0 ? "Y" : "N");
        o.addProperty("HasMultipleChapter", chapters > 1);
        o.addProperty("WishlistCounts", String.valueOf(db.where("wishlist", "BookSrNo", id).size()));
        o.addProperty("BookViewCounts", String.valueOf(num(s(b, "BookViewCounts"))));
        o.addProperty("ShareLink", SHARE + "book-details?id=" + b64(id));
        o.addProperty("PreviewShareLink", SHARE + "book-preview?id=" + b64(id));
        // The caller's id marks a book they have bought (read by Utils.isPurchased).
        o.addProperty("LoginUserID", purchase(r, id) != null ? r.uid() : "");
        o.addProperty("PODActualPrice", s(b, "PODBookPrice"));
        o.addProperty("PODDiscount", "0");
        o.addProperty("PODDiscountAmount", "0");
        o.addProperty("IsPODDiscount", "N");
        o.addProperty("PODRoyalty", Store.money(Store.dbl(s(b, "PODBookPrice")) * 0.1));
        List<JsonObject> orders = db.where("orders", "BookSrNo", id);
        o.addProperty("OrderCounts", String.valueOf(orders.stream().filter(x -> !s(x, "OrderType").equals("POD")).count()));
        o.addProperty("PODOrderCounts", String.valueOf(orders.stream().filter(x -> s(x, "OrderType").equals("POD")).count()));
        JsonObject bought = purchase(r, id);
        o.addProperty("IsAccountStatus", canRead(r, b));
        o.addProperty("AccountStatus", bought != null ? "Y" : "N");
        o.addProperty("ShowBook", "Y");
        if (bought != null) {
            o.addProperty("OrderSrNo", s(bought, "OrderSrNo"));
            o.addProperty("GiftSenderID", s(bought, "GiftReceiverID").isEmpty() ? "" : s(bought, "UserID"));
            JsonObject inv = db.find("invoices", "InvoiceSrNo", s(bought, "InvoiceSrNo"));
            o.addProperty("InvoiceNumber", s(inv, "InvoiceNumber"));
            o.addProperty("InvoicePath", r.url("invoice-" + s(inv, "InvoiceSrNo") + ".pdf"));
        }
        if (!s(b, "ContestID").isEmpty()) contest(r, o, s(b, "ContestID"));
        o.addProperty("IsContestWin", s(b, "WinnerNo").isEmpty() ? "N" : "Y");
        o.remove("EditorsChoice");
        return o;
    }

    static JsonObject chapter(StubServer.Req r, JsonObject c, boolean withContent) {
        JsonObject o = withContent ? c.deepCopy() : Store.copy(c, "ChapterContent");
        String id = s(c, "ChapterSrNo");
        o.addProperty("ChapterRating", rating(r.db, "Chapter", id)[0]);
        o.addProperty("ChapterViewCounts", String.valueOf(num(s(c, "ChapterViewCounts"))));
        o.addProperty("ChapterShareLink", SHARE + "chapter-preview?id=" + b64(id));
        o.addProperty("TotalReadingTime", readingTime(s(c, "ChapterContent")));
        boolean marked = r.user != null && r.db.count("bookmarks", x -> s(x, "UserID").equals(r.uid()) && s(x, "ChapterSrNo").equals(id)) > 0;
        o.addProperty("BookmarkChapter", marked ? "Y" : "N");
        o.addProperty("BookmarkUserID", marked ? r.uid() : "");
        o.addProperty("IsNewChapterAdded", "N");
        return o;
    }

    /** Reading time of HTML text at 200 words a minute, e.g. "3 min". */
    static String readingTime(String html) {
        String text = html.replaceAll("<[^>]*>", " ").trim();
        int words = text.isEmpty() ? 0 : text.split("\\s+").length;
        return Math.max(1, (words + 199) / 200) + " min";
    }

    static JsonObject media(StubServer.Req r, JsonObject m) {
        String id = s(m, "MultiMediaSrNo");
        JsonObject o = m.deepCopy();
        author(r, o, s(m, "UserID"));
        o.addProperty("MediaImagePath", r.url(img(m, "MediaImage", "cover-media-" + id + ".png")));
        o.addProperty("MediaFilePath", r.url(img(m, "MediaFile", "audio-" + id + ".wav")));
        // Audio stories are free to play.
        if (s(m, "MediaCharge").isEmpty()) o.addProperty("MediaCharge", "F");
        o.addProperty("CategoryName", s(r.db.find("categories", "CatSrNo", s(m, "CatSrNo")), "CatName"));
        o.addProperty("ContentType", s(r.db.find("contentTypes", "ContentSrNo", s(m, "ContentSrNo")), "ContentType"));
        String[] rt = rating(r.db, "Media", id);
        o.addProperty("MediaRating", rt[0]);
        o.addProperty("TotalReviews", rt[1]);
        o.addProperty("MediaViewCounts", String.valueOf(num(s(m, "MediaViewCounts"))));
        o.addProperty("WishlistCounts", String.valueOf(r.db.where("mediaWishlist", "MultiMediaSrNo", id).size()));
        o.addProperty("ShareLink", SHARE + "multimedia-details?id=" + b64(id));
        if (!s(m, "ContestID").isEmpty()) contest(r, o, s(m, "ContestID"));
        return o;
    }

    static JsonObject item(StubServer.Req r, JsonObject i) {
        String id = s(i, "ItemSrNo");
        JsonObject o = i.deepCopy();
        author(r, o, s(i, "UserID"));
        o.addProperty("ItemImagePath", r.url(img(i, "ItemImage", "item-" + id + ".png")));
        o.addProperty("ItemFilePath", s(i, "ItemFlag").equals("Ebook") ? r.url(img(i, "ItemFile", "magazine-" + id + ".pdf")) : "");
        String[] rt = rating(r.db, "Item", id);
        o.addProperty("ItemRating", rt[0]);
        o.addProperty("TotalReviews", rt[1]);
        o.addProperty("ItemViewCounts", String.valueOf(num(s(i, "ItemViewCounts"))));
        o.addProperty("ShareLink", SHARE + (s(i, "ItemFlag").equals("Ebook") ? "emagazine-details?id=" : "item-details?id=") + b64(id));
        if (!s(i, "ContestID").isEmpty()) contest(r, o, s(i, "ContestID"));
        o.addProperty("IsContestWin", s(i, "WinnerNo").isEmpty() ? "N" : "Y");
        return o;
    }

    static JsonObject lekh(StubServer.Req r, JsonObject l) {
        String id = s(l, "LekhID");
        JsonObject o = l.deepCopy();
        JsonObject a = r.db.find("users", "UserID", s(l, "UserID"));
        o.addProperty("LekhAuthor", name(a));
        o.addProperty("UserImagePath", avatar(r, a));
        o.addProperty("LekhImagePath", r.url(img(l, "LekhImage", "lekh-" + id + ".png")));
        String[] rt = rating(r.db, "Lekh", id);
        // The column screens read the rating as whole stars.
        o.addProperty("LekhRating", String.valueOf(Math.round(Store.dbl(rt[0]))));
        o.addProperty("TotalReviews", rt[1]);
        o.addProperty("LekhViewCounts", String.valueOf(num(s(l, "LekhViewCounts"))));
        o.addProperty("ShareLink", SHARE + "column-details?id=" + b64(id));
        o.addProperty("EntryByUser", s(l, "UserID"));
        return o;
    }

    static JsonObject quote(StubServer.Req r, JsonObject q) {
        String id = s(q, "QuotesSrNo");
        JsonObject o = q.deepCopy();
        JsonObject a = r.db.find("users", "UserID", s(q, "UserID"));
        o.addProperty("WriterName", name(a));
        o.addProperty("UserImagePath", avatar(r, a));
        o.addProperty("QuotesImagePath", r.url(img(q, "QuotesImage", "quote-" + id + ".png")));
        JsonObject card = r.db.find("quoteCards", "QuotesCardSrNo", s(q, "QuotesCardSrNo"));
        o.addProperty("QuotesCardPath", card == null ? "" : r.url(img(card, "CardImage", "card-" + s(card, "QuotesCardSrNo") + ".png")));
        o.addProperty("TotalLikes", String.valueOf(likes(r.db, "Quotes", id)));
        o.addProperty("TotalReviews", rating(r.db, "Quotes", id)[1]);
        o.addProperty("QuotesViewCounts", String.valueOf(num(s(q, "QuotesViewCounts"))));
        o.addProperty("IsLikeByYou", liked(r, "Quotes", id) ? "Yes" : "No");
        o.addProperty("ShareLink", SHARE + "quotes-details?id=" + b64(id));
        StringBuilder tags = new StringBuilder();
        for (String t : s(q, "TagSrNo").split(",")) {
            JsonObject tag = r.db.find("tags", "TagSrNo", t.trim());
            if (tag != null) tags.append(tags.length() > 0 ? ", " : "").append(s(tag, "TagName"));
        }
        o.addProperty("TagName", tags.toString());
        return o;
    }

    static JsonObject card(StubServer.Req r, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("QuotesCardPath", r.url(img(c, "CardImage", "card-" + s(c, "QuotesCardSrNo") + ".png")));
        o.addProperty("QuotesImagePath", s(o, "QuotesCardPath"));
        return o;
    }

    static JsonObject contest(StubServer.Req r, JsonObject c) {
        String id = s(c, "ContestID");
        JsonObject o = c.deepCopy();
        o.addProperty("ContestImagePath", r.url(img(c, "ContestImage", "contest-" + id + ".png")));
        o.addProperty("ContestShareLink", SHARE + "contest?event=" + b64(id));
        o.addProperty("ContentType", s(r.db.find("contentTypes", "ContentSrNo", s(c, "ContentSrNo")), "ContentType"));
        String today = Store.today();
        o.addProperty("IsContestRunning", s(c, "StartDate").compareTo(today) <= 0 && s(c, "EndDate").compareTo(today) >= 0 ? "Y" : "N");
        return o;
    }

    static JsonObject category(StubServer.Req r, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("CategoryImagePath", r.url("category-" + s(c, "CatSrNo") + ".png"));
        return o;
    }

    static int likes(Store db, String kind, String id) {
        return db.count("likes", x -> s(x, "Kind").equals(kind) && s(x, "TargetID").equals(id));
    }

    static boolean liked(StubServer.Req r, String kind, String id) {
        return r.user != null && r.db.count("likes", x -> s(x, "Kind").equals(kind) && s(x, "TargetID").equals(id)
                && s(x, "UserID").equals(r.uid())) > 0;
    }

    /** Published works are shown to everyone; drafts, reviews and rejections only to their owner. */
    static boolean visible(StubServer.Req r, JsonObject work) {
        return s(work, "PublishFlag").equals("Y") && !s(work, "IsRejected").equals("Y") || s(work, "UserID").equals(r.uid());
    }
}
