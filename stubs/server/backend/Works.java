package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.StubServer.fail;
import static backend.Store.arr;
import static backend.Store.obj;
import static backend.Store.s;
import static backend.Users.nonEmpty;

/**
 * The other kinds of work: audio books and stories (media), gallery items (paintings, photographs)
 * and e-magazines, columns (Lekh) and quotes with their cards and tags: lists, details, view
 * counts, wishlists, likes, publishing and deleting.
 */
final class Works {

    private Works() {
    }

    static void install(StubServer srv) {
        // ---- audio
        srv.on("MediaStoryData", (r, o) -> {
            if (r.has("MultiMediaSrNo")) {
                JsonObject m = r.db.find("media", "MultiMediaSrNo", r.p("MultiMediaSrNo"));
                if (m == null || !Views.visible(r, m)) throw fail("This audio is not available.");
                JsonObject v = Views.media(r, m);
                o.add("MediaStoryDetailData", v);
                o.addProperty("ShareLink", s(v, "ShareLink"));
                o.addProperty("WishlistCounts", s(v, "WishlistCounts"));
                return;
            }
            List<JsonObject> all = mediaList(r, m -> owned(r, m) && Store.matches(m, r.p("Keyword"), "MediaTitle", "MediaTitleEN", "MediaAbout")
                    && (!r.has("CatSrNo") || s(m, "CatSrNo").equals(r.p("CatSrNo"))));
            o.addProperty("TotalMediaCount", String.valueOf(all.size()));
            o.add("MediaStoryData", nonEmpty(Store.page(r, all, 10), r.page() > 0 ? "No more audio." : "No audio found."));
        });
        srv.on("MediaWishlistByUser", (r, o) -> {
            r.me();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject w : r.db.where("mediaWishlist", "UserID", r.uid())) {
                JsonObject m = r.db.find("media", "MultiMediaSrNo", s(w, "MultiMediaSrNo"));
                if (m != null && Store.matches(m, r.p("Keyword"), "MediaTitle", "MediaTitleEN")) all.add(Views.media(r, m));
            }
            o.addProperty("MediaWishlistCount", String.valueOf(all.size()));
            o.addProperty("TotalMediaCount", String.valueOf(all.size()));
            o.add("MediaWishlistByUser", nonEmpty(Store.page(r, all, 10), "Your audio wishlist is empty."));
        });
        srv.on("UserWiseMediaStoryBooksList", (r, o) -> {
            r.me();
            List<JsonObject> out = r.db.where("books", b -> s(b, "UserID").equals(r.uid()) && Users.published(b)).stream()
                    .map(b -> Views.book(r, b)).collect(Collectors.toList());
            o.add("UserWiseMediaStoryBooksList", nonEmpty(out, "You have no published books yet."));
        });
        srv.on("add_media_story", Works::addMedia);
        srv.on("add_media_story_view_count", (r, o) -> Store.bump(media(r), "MediaViewCounts"));
        srv.on("add_wishlist_to_media", (r, o) -> {
            JsonObject m = media(r);
            String me = r.me().get("UserID").getAsString(), id = s(m, "MultiMediaSrNo");
            if (r.db.count("mediaWishlist", w -> s(w, "UserID").equals(me) && s(w, "MultiMediaSrNo").equals(id)) > 0)
                throw fail("This audio is already in your wishlist.");
            r.db.add("mediaWishlist", "MediaWishlistID", obj("UserID", me, "MultiMediaSrNo", id));
            o.addProperty("WishlistCounts", String.valueOf(r.db.where("mediaWishlist", "MultiMediaSrNo", id).size()));
            o.addProperty("Message", "Added to your wishlist.");
        });
        srv.on("remove_media_from_wishlist", (r, o) -> {
            String me = r.me().get("UserID").getAsString(), id = r.p("MultiMediaSrNo");
            if (r.db.count("mediaWishlist", w -> s(w, "UserID").equals(me) && s(w, "MultiMediaSrNo").equals(id)) == 0)
                throw fail("This audio is not in your wishlist.");
            r.db.remove("mediaWishlist", w -> s(w, "UserID").equals(me) && s(w, "MultiMediaSrNo").equals(id));
            o.addProperty("WishlistCounts", String.valueOf(r.db.where("mediaWishlist", "MultiMediaSrNo", id).size()));
            o.addProperty("Message", "Removed from your wishlist.");
        });
        srv.on("delete_multimedia", (r, o) -> {
            JsonObject m = media(r);
            if (!s(m, "UserID").equals(r.me().get("UserID").getAsString())) throw fail("Only the author can delete this audio.");
            r.db.t("media").remove(m);
            r.db.remove("mediaWishlist", w -> s(w, "MultiMediaSrNo").equals(s(m, "MultiMediaSrNo")));
            o.addProperty("Message", "The audio has been deleted.");
        });

        // ---- gallery items and e-magazines
        srv.on("ItemData", Works::items);
        srv.on("add_item", Works::addItem);
        srv.on("delete_items", (r, o) -> {
            JsonObject i = r.db.find("items", "ItemSrNo", r.p("ItemSrNo"));
            if (i == null) throw fail("This was not found.");
            if (!s(i, "UserID").equals(r.me().get("UserID").getAsString())) throw fail("Only the artist can delete this.");
            r.db.t("items").remove(i);
            o.addProperty("Message", "Deleted.");
        });
        srv.on("add_item_view_count", (r, o) -> {
            JsonObject i = r.db.find("items", "ItemSrNo", r.p("ItemSrNo"));
            if (i == null) throw fail("This was not found.");
            Store.bump(i, "ItemViewCounts");
            o.addProperty("ItemViewCounts", s(i, "ItemViewCounts"));
        });
        srv.on("send_wish_to_buy", (r, o) -> {
            JsonObject i = r.db.find("items", "ItemSrNo", r.p("ItemSrNo"));
            if (i == null || !Users.published(i)) throw fail("This painting is not available.");
            for (String k : new String[]{"BuyerName", "BuyerEmail", "BuyerPhone", "BuyerMessage"})
                if (!r.has(k)) throw fail("Please fill in all the fields.");
            if (!r.p("BuyerEmail").contains("@")) throw fail("Please enter a valid email address.");
            r.db.add("wishToBuy", "WishID", obj("ItemSrNo", s(i, "ItemSrNo"), "UserID", r.uid(), "BuyerName", r.p("BuyerName"),
                    "BuyerEmail", r.p("BuyerEmail"), "BuyerPhone", r.p("BuyerPhone"), "BuyerMessage", r.p("BuyerMessage"), "EntryDate", Store.now()));
            JsonObject artist = r.db.find("users", "UserID", s(i, "UserID"));
            Users.mail(r.db, s(artist, "email"), "Someone wishes to buy " + s(i, "ItemTitle"),
                    r.p("BuyerName") + " (" + r.p("BuyerEmail") + ", " + r.p("BuyerPhone") + "): " + r.p("BuyerMessage"));
            Users.notify(r.db, s(i, "UserID"), r.uid(), "ItemComment", s(i, "ItemSrNo"), "",
                    r.p("BuyerName") + " wishes to buy " + s(i, "ItemTitle") + ".");
            o.addProperty("Message", "Your request has been sent to the artist.");
        });

        // ---- columns
        srv.on("DailyLekhData", Works::columns);
        srv.on("add_column", (r, o) -> {
            JsonObject u = r.me();
            if (!r.has("LekhTitle")) throw fail("Please enter a title.");
            if (r.p("LekhDescription").replaceAll("<[^>]*>", "").trim().isEmpty()) throw fail("Please write your column.");
            if (!r.p("terms_and_condition").equals("Y")) throw fail("Please accept the terms and conditions.");
            JsonObject l;
            if (r.has("LekhID")) {
                l = r.db.find("columns", "LekhID", r.p("LekhID"));
                if (l == null || !s(l, "UserID").equals(s(u, "UserID"))) throw fail("Only the author can change this column.");
            } else {
                l = r.db.add("columns", "LekhID", obj("UserID", s(u, "UserID"), "is_active", "Y", "LekhViewCounts", "0",
                        "EntryDate", Store.now(), "Language", r.lang()));
            }
            l.addProperty("LekhTitle", r.p("LekhTitle").trim());
            l.addProperty("LekhMainTitle", r.has("LekhMainTitle") ? r.p("LekhMainTitle").trim() : r.p("LekhTitle").trim());
            l.addProperty("LekhDescription", r.p("LekhDescription"));
            if (r.has("LekhImage")) l.addProperty("LekhImage", r.p("LekhImage"));
            l.addProperty("ModifyDate", Store.now());
            o.addProperty("LekhID", s(l, "LekhID"));
            o.addProperty("Message", r.has("LekhID") ? "Your column has been updated." : "Your column has been published.");
        });
        srv.on("delete_columns", (r, o) -> {
            JsonObject l = r.db.find("columns", "LekhID", r.p("LekhID"));
            if (l == null) throw fail("This column was not found.");
            if (!s(l, "UserID").equals(r.me().get("UserID").getAsString())) throw fail("Only the author can delete this column.");
            r.db.t("columns").remove(l);
            o.addProperty("Message", "The column has been deleted.");
        });
        srv.on("add_lekh_view_count", (r, o) -> {
            JsonObject l = r.db.find("columns", "LekhID", r.p("LekhID"));
            if (l == null) throw fail("This column was not found.");
            Store.bump(l, "LekhViewCounts");
        });

        // ---- quotes
        srv.on("QuotesData", Works::quotes);
        srv.on("PhaseWiseQuotes", (r, o) -> {
            int phase = Math.max(1, Store.num(r.p("Phase")));
            List<JsonObject> all = quoteList(r);
            JsonArray sections = new JsonArray();
            if (phase == 1) {
                List<JsonObject> trending = new ArrayList<>(all);
                trending.sort(Comparator.comparingInt((JsonObject q) -> Store.num(s(q, "TotalLikes")) + Store.num(s(q, "QuotesViewCounts"))).reversed());
                sections.add(arr(trending.stream().limit(10).collect(Collectors.toList())));
                sections.add(arr(all.stream().limit(10).collect(Collectors.toList())));
            } else if (phase == 2) {
                for (JsonObject t : r.db.t("tags")) {
                    List<JsonObject> tagged = all.stream().filter(q -> tagged(q, s(t, "TagSrNo"))).limit(10).collect(Collectors.toList());
                    if (!tagged.isEmpty()) sections.add(arr(tagged));
                }
            }
            o.addProperty("TotalPhase", "2");
            if (sections.size() == 0) throw fail("No more quotes.");
            o.add("PhaseData", sections);
        });
        srv.on("QuotesTagData", (r, o) -> o.add("QuotesTagData", nonEmpty(r.db.t("tags").stream().map(t -> {
            JsonObject v = t.deepCopy();
            v.addProperty("IsSelected", false);
            return v;
        }).collect(Collectors.toList()), "No tags found.")));
        srv.on("QuotesCardData", (r, o) -> o.add("QuotesCardData", nonEmpty(Store.page(r,
                r.db.t("quoteCards").stream().map(c -> Views.card(r, c)).collect(Collectors.toList()), 20), "No more cards.")));
        srv.on("QuotesLikeUserList", (r, o) -> {
            String q = quote(r).get("QuotesSrNo").getAsString();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject l : r.db.where("likes", x -> s(x, "Kind").equals("Quotes") && s(x, "TargetID").equals(q))) {
                JsonObject u = r.db.find("users", "UserID", s(l, "UserID"));
                if (u == null) continue;
                all.add(obj("LikeUserID", s(u, "UserID"), "LikeUserName", Views.name(u), "LikeUserImagePath", Views.avatar(r, u),
                        "QuotesSrNo", q, "IsFollowByYou", Users.follows(r.db, r.uid(), s(u, "UserID")) ? "Yes" : "No"));
            }
            o.addProperty("TotalLikeCount", String.valueOf(all.size()));
            o.add("QuotesLikeUserList", nonEmpty(Store.page(r, all, 20), "No likes yet."));
        });
        srv.on("add_quotes", (r, o) -> {
            JsonObject u = r.me();
            if (!r.has("QuotesText")) throw fail("Please write your quote.");
            if (!r.has("QuotesImage")) throw fail("Please make the quote image first.");
            JsonObject q;
            if (r.has("QuotesSrNo")) {
                q = r.db.find("quotes", "QuotesSrNo", r.p("QuotesSrNo"));
                if (q == null || !s(q, "UserID").equals(s(u, "UserID"))) throw fail("Only the writer can change this quote.");
            } else {
                q = r.db.add("quotes", "QuotesSrNo", obj("UserID", s(u, "UserID"), "QuotesViewCounts", "0",
                        "EntryDateTime", Store.now(), "Language", r.lang(), "QuotesType", r.p("QuotesType")));
            }
            q.addProperty("QuotesText", r.p("QuotesText").trim());
            q.addProperty("QuotesImage", r.p("QuotesImage"));
            q.addProperty("TagSrNo", r.p("TagSrNo"));
            o.add("QuotesDetailData", Views.quote(r, q));
            o.addProperty("QuotesSrNo", s(q, "QuotesSrNo"));
            o.addProperty("Message", r.has("QuotesSrNo") ? "Your quote has been updated." : "Your quote has been published.");
        });
        srv.on("add_quotes_like", (r, o) -> {
            JsonObject q = quote(r);
            Reviews.like(r, "Quotes", s(q, "QuotesSrNo"));
            if (!r.p("IsActive").equals("N"))
                Users.notify(r.db, s(q, "UserID"), r.uid(), "QuoteDetail", s(q, "QuotesSrNo"), "", Views.name(r.user) + " liked your quote.");
            o.addProperty("TotalLikes", String.valueOf(Views.likes(r.db, "Quotes", s(q, "QuotesSrNo"))));
            o.addProperty("Message", r.p("IsActive").equals("N") ? "Like removed." : "Liked.");
        });
        srv.on("add_quotes_view_counts", (r, o) -> Store.bump(quote(r), "QuotesViewCounts"));
        srv.on("delete_quotes", (r, o) -> {
            JsonObject q = quote(r);
            if (!s(q, "UserID").equals(r.me().get("UserID").getAsString())) throw fail("Only the writer can delete this quote.");
            r.db.t("quotes").remove(q);
            o.addProperty("Message", "The quote has been deleted.");
        });
    }

    // ---------------------------------------------------------------- shared list filter

    /**
     * The UserID / PublishFlag / IsRejected filter of the list screens: published works of anyone
     * by default; with the caller's own UserID, "R" gives those under review, "N" drafts and
     * IsRejected "Y" the rejected ones.
     */
    static boolean owned(StubServer.Req r, JsonObject w) {
        if (r.has("UserID") && !s(w, "UserID").equals(r.p("UserID"))) return false;
        if (!Views.visible(r, w)) return false;
        if (r.p("IsRejected").equals("Y")) return Users.rejected(w);
        String flag = r.has("PublishFlag") ? r.p("PublishFlag") : "Y";
        return !Users.rejected(w) && s(w, "PublishFlag").equals(flag);
    }

    // ---------------------------------------------------------------- audio

    static List<JsonObject> mediaList(StubServer.Req r, Predicate<JsonObject> test) {
        List<JsonObject> list = r.db.where("media", test);
        list.sort(Store.newest("MultiMediaSrNo"));
        return list.stream().map(m -> Views.media(r, m)).collect(Collectors.toList());
    }

    private static JsonObject media(StubServer.Req r) {
        JsonObject m = r.db.find("media", "MultiMediaSrNo", r.p("MultiMediaSrNo"));
        if (m == null || !Views.visible(r, m)) throw fail("This audio is not available.");
        return m;
    }

    private static void addMedia(StubServer.Req r, JsonObject o) {
        JsonObject u = r.me();
        if (!r.has("MediaTitle")) throw fail("Please enter a title.");
        if (!r.p("terms_and_condition").equals("Y")) throw fail("Please accept the terms and conditions.");
        JsonObject m = null;
        if (r.has("MultiMediaSrNo")) {
            m = r.db.find("media", "MultiMediaSrNo", r.p("MultiMediaSrNo"));
            if (m == null || !s(m, "UserID").equals(s(u, "UserID"))) throw fail("Only the author can change this audio.");
        }
        if (!r.has("MediaFile") && (m == null || s(m, "MediaFile").isEmpty())) throw fail("Please upload the audio file.");
        if (!r.has("MediaImage") && (m == null || s(m, "MediaImage").isEmpty())) throw fail("Please add a cover image.");
        String book = "", content = r.p("ContentSrNo"), cat = r.p("CatSrNo");
        if (r.p("MediaUsedFor").equals("Existing")) {
            JsonObject b = Books.own(r, r.p("BookSrNo"));
            book = s(b, "BookSrNo");
            if (content.isEmpty()) content = s(b, "ContentSrNo");
            if (cat.isEmpty()) cat = s(b, "CatSrNo");
        }
        if (r.db.find("contentTypes", "ContentSrNo", content) == null) throw fail("Please choose a content type.");
        if (r.db.find("categories", "CatSrNo", cat) == null) throw fail("Please choose a category.");
        if (m == null) m = r.db.add("media", "MultiMediaSrNo", obj("UserID", s(u, "UserID"), "MediaViewCounts", "0",
                "EntryDate", Store.now(), "Language", r.lang()));
        m.addProperty("MediaFlag", r.has("MediaFlag") ? r.p("MediaFlag") : "audio");
        m.addProperty("MediaTitle", r.p("MediaTitle").trim());
        m.addProperty("MediaTitleEN", r.has("MediaTitleEN") ? r.p("MediaTitleEN").trim() : r.p("MediaTitle").trim());
        m.addProperty("MediaAbout", r.p("MediaAbout").trim());
        m.addProperty("MediaDuration", r.p("MediaDuration"));
        if (r.has("MediaFile")) m.addProperty("MediaFile", r.p("MediaFile"));
        if (r.has("MediaImage")) m.addProperty("MediaImage", r.p("MediaImage"));
        m.addProperty("BookSrNo", book);
        m.addProperty("ContentSrNo", content);
        m.addProperty("CatSrNo", cat);
        m.addProperty("MediaUsedFor", r.p("MediaUsedFor"));
        m.addProperty("PublishFlag", "R");
        m.addProperty("IsRejected", "N");
        o.addProperty("MultiMediaSrNo", s(m, "MultiMediaSrNo"));
        o.addProperty("Message", "Your audio has been sent for review.");
    }

    // ---------------------------------------------------------------- gallery and magazines

    static List<JsonObject> itemList(StubServer.Req r, String flag) {
        List<JsonObject> list = r.db.where("items", i -> s(i, "ItemFlag").equals(flag) && Users.published(i));
        list.sort(Store.newest("ItemSrNo"));
        return list.stream().map(i -> Views.item(r, i)).collect(Collectors.toList());
    }

    private static void items(StubServer.Req r, JsonObject o) {
        if (r.has("ItemSrNo")) {
            JsonObject i = r.db.find("items", "ItemSrNo", r.p("ItemSrNo"));
            if (i == null || !Views.visible(r, i)) throw fail("This is not available.");
            JsonObject v = Views.item(r, i);
            o.add("ItemDetailData", v);
            o.addProperty("ShareLink", s(v, "ShareLink"));
            o.addProperty("IsFollowByYou", Users.follows(r.db, r.uid(), s(i, "UserID")) ? "Yes" : "No");
            return;
        }
        String flag = r.p("ItemFlag");
        if (r.p("UserList").equals("Y")) {
            Map<String, JsonObject> artists = new LinkedHashMap<>();
            for (JsonObject i : r.db.where("items", i -> (flag.isEmpty() || s(i, "ItemFlag").equals(flag)) && Users.published(i))) {
                JsonObject u = r.db.find("users", "UserID", s(i, "UserID"));
                String n = Views.name(u);
                if (u == null || artists.containsKey(s(u, "UserID"))) continue;
                if (r.has("Letter") && !n.toUpperCase().startsWith(r.p("Letter").toUpperCase())) continue;
                if (r.has("Keyword") && !n.toLowerCase().contains(r.p("Keyword").trim().toLowerCase())) continue;
                JsonObject v = Users.author(r, u);
                v.addProperty("ItemFlag", flag);
                v.addProperty("TotalItemCount", String.valueOf(r.db.count("items", x -> s(x, "UserID").equals(s(u, "UserID"))
                        && (flag.isEmpty() || s(x, "ItemFlag").equals(flag)) && Users.published(x))));
                artists.put(s(u, "UserID"), v);
            }
            List<JsonObject> all = new ArrayList<>(artists.values());
            all.sort((a, b) -> s(a, "AuthorName").compareToIgnoreCase(s(b, "AuthorName")));
            o.addProperty("TotalItemCount", String.valueOf(all.size()));
            o.add("ItemData", nonEmpty(r.has("Page") ? Store.page(r, all, 20) : all, "No artists found."));
            return;
        }
        List<JsonObject> list = r.db.where("items", i -> (flag.isEmpty() || s(i, "ItemFlag").equals(flag))
                && (r.has("ContestID") ? s(i, "ContestID").equals(r.p("ContestID")) && Users.published(i) : owned(r, i))
                && Store.matches(i, r.p("Keyword"), "ItemTitle", "ItemTitleEN", "ItemAbout"));
        if (r.p("ContestOrder").equals("Y"))
            list.sort(Comparator.comparingInt((JsonObject i) -> s(i, "WinnerNo").isEmpty() ? 99 : Store.num(s(i, "WinnerNo"))));
        else
            list.sort(Store.newest("ItemSrNo"));
        o.addProperty("TotalItemCount", String.valueOf(list.size()));
        o.add("ItemData", nonEmpty(Store.page(r, list, 10).stream().map(i -> Views.item(r, i)).collect(Collectors.toList()),
                r.page() > 0 ? "No more to show." : "Nothing here yet."));
    }

    private static void addItem(StubServer.Req r, JsonObject o) {
        JsonObject u = r.me();
        String flag = r.p("ItemFlag");
        if (!flag.equals("Painting") && !flag.equals("Photo") && !flag.equals("Ebook")) throw fail("Please choose what you are adding.");
        if (!r.has("ItemTitle")) throw fail("Please enter a title.");
        if (!r.p("terms_and_condition").equals("Y")) throw fail("Please accept the terms and conditions.");
        JsonObject i = null;
        if (r.has("ItemSrNo")) {
            i = r.db.find("items", "ItemSrNo", r.p("ItemSrNo"));
            if (i == null || !s(i, "UserID").equals(s(u, "UserID"))) throw fail("Only the artist can change this.");
        }
        if (!r.has("ItemImage") && (i == null || s(i, "ItemImage").isEmpty())) throw fail("Please add an image.");
        if (flag.equals("Ebook") && !r.has("ItemFile") && (i == null || s(i, "ItemFile").isEmpty())) throw fail("Please upload the PDF of the magazine.");
        if (r.has("ContestID")) {
            JsonObject c = Books.runningContest(r, r.p("ContestID"));
            if (!s(c, "ItemFlag").equals(flag)) throw fail("This contest does not take this kind of entry.");
        }
        if (i == null) i = r.db.add("items", "ItemSrNo", obj("UserID", s(u, "UserID"), "ItemViewCounts", "0",
                "FirstPublishDate", Store.today(), "Language", r.lang()));
        i.addProperty("ItemFlag", flag);
        i.addProperty("ItemTitle", r.p("ItemTitle").trim());
        i.addProperty("ItemTitleEN", r.has("ItemTitleEN") ? r.p("ItemTitleEN").trim() : r.p("ItemTitle").trim());
        i.addProperty("ItemAbout", r.p("ItemAbout").trim());
        if (r.has("ItemImage")) i.addProperty("ItemImage", r.p("ItemImage"));
        if (r.has("ItemFile")) i.addProperty("ItemFile", r.p("ItemFile"));
        i.addProperty("ContestID", r.p("ContestID"));
        i.addProperty("PublishFlag", "R");
        i.addProperty("IsRejected", "N");
        i.addProperty("LastPublishDate", Store.today());
        o.addProperty("ItemSrNo", s(i, "ItemSrNo"));
        o.addProperty("Message", "Sent for review. It will show once it is approved.");
    }

    // ---------------------------------------------------------------- columns

    static List<JsonObject> columnList(StubServer.Req r, Predicate<JsonObject> test) {
        List<JsonObject> list = r.db.where("columns", test);
        list.sort(Store.newest("LekhID"));
        return list.stream().map(l -> Views.lekh(r, l)).collect(Collectors.toList());
    }

    private static void columns(StubServer.Req r, JsonObject o) {
        if (r.has("LekhID")) {
            JsonObject l = r.db.find("columns", "LekhID", r.p("LekhID"));
            if (l == null || !s(l, "is_active").equals("Y") && !s(l, "UserID").equals(r.uid())) throw fail("This column is not available.");
            JsonObject v = Views.lekh(r, l);
            o.add("DailyLekhDetailData", v);
            o.addProperty("ShareLink", s(v, "ShareLink"));
            return;
        }
        List<JsonObject> all = columnList(r, l -> s(l, "is_active").equals("Y") && (!r.has("UserID") || s(l, "UserID").equals(r.p("UserID"))));
        if (r.p("GROUPBY").equals("UserID")) {
            Map<String, JsonObject> byAuthor = new LinkedHashMap<>();
            for (JsonObject l : all) {
                String n = s(l, "LekhAuthor");
                if (r.has("Letter") && !n.toUpperCase().startsWith(r.p("Letter").toUpperCase())) continue;
                if (r.has("Keyword") && !n.toLowerCase().contains(r.p("Keyword").trim().toLowerCase())) continue;
                byAuthor.putIfAbsent(s(l, "UserID"), l);
            }
            all = new ArrayList<>(byAuthor.values());
        }
        o.addProperty("TotalLekhCount", String.valueOf(all.size()));
        o.add("DailyLekhData", nonEmpty(r.has("Page") ? Store.page(r, all, 10) : all, r.page() > 0 ? "No more columns." : "No columns found."));
    }

    // ---------------------------------------------------------------- quotes

    static List<JsonObject> quoteList(StubServer.Req r) {
        List<JsonObject> list = new ArrayList<>(r.db.t("quotes"));
        list.sort(Store.newest("QuotesSrNo"));
        return list.stream().map(q -> Views.quote(r, q)).collect(Collectors.toList());
    }

    private static boolean tagged(JsonObject q, String tags) {
        for (String t : s(q, "TagSrNo").split(",")) for (String tag : tags.split(",")) if (t.trim().equals(tag.trim())) return true;
        return false;
    }

    private static JsonObject quote(StubServer.Req r) {
        JsonObject q = r.db.find("quotes", "QuotesSrNo", r.p("QuotesSrNo"));
        if (q == null) throw fail("This quote was not found.");
        return q;
    }

    private static void quotes(StubServer.Req r, JsonObject o) {
        if (r.has("QuotesSrNo")) {
            JsonObject q = quote(r);
            JsonObject v = Views.quote(r, q);
            o.add("QuotesDetailData", v);
            o.addProperty("ShareLink", s(v, "ShareLink"));
            o.addProperty("IsFollowByYou", Users.follows(r.db, r.uid(), s(q, "UserID")) ? "Yes" : "No");
            o.addProperty("FollowCount", String.valueOf(r.db.where("follows", "FollowingID", s(q, "UserID")).size()));
            return;
        }
        List<JsonObject> all = quoteList(r).stream().filter(q -> (!r.has("UserID") || s(q, "UserID").equals(r.p("UserID")))
                && (!r.has("TagSrNo") || tagged(q, r.p("TagSrNo")))
                && Store.matches(q, r.p("Keyword"), "QuotesText", "WriterName", "TagName")).collect(Collectors.toList());
        if (r.p("Trending").equals("Y"))
            all.sort(Comparator.comparingInt((JsonObject q) -> Store.num(s(q, "TotalLikes")) + Store.num(s(q, "QuotesViewCounts"))).reversed());
        o.addProperty("TotalQuotesCount", String.valueOf(all.size()));
        o.add("QuotesData", nonEmpty(Store.page(r, all, 10), r.page() > 0 ? "No more quotes." : "No quotes found."));
    }
}
