package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.StubServer.fail;
import static backend.Store.obj;
import static backend.Store.s;
import static backend.Users.nonEmpty;

/**
 * Ratings, reviews (comments), their reply threads, likes and reports for every kind of work:
 * books, chapters, columns (Lekh), quotes, audio (media) and gallery items. One reviews table
 * (Kind + TargetID), one replies table and one likes table serve all of them; only the keys of the
 * requests and answers differ per kind, as the table below says.
 */
final class Reviews {

    /** One kind of reviewed work and the names its requests and answers use. */
    private static final class Kind {
        final String kind, table, idKey, list, login, count, messages, notice;
        final boolean chapter;

        Kind(String kind, String table, String idKey, String list, String login, String count, String messages, String notice) {
            this.kind = kind;
            this.table = table;
            this.idKey = idKey;
            this.list = list;
            this.login = login;
            this.count = count;
            this.messages = messages;
            this.notice = notice;
            this.chapter = kind.equals("Chapter");
        }
    }

    private static final Kind BOOK = new Kind("Book", "books", "BookSrNo", "RatingAndReviewByBook", "LoginUserRatingAndReviewByBook",
            "TotalReviewCount", "ReviewMessagesData", "BookComment");
    private static final Kind CHAPTER = new Kind("Chapter", "chapters", "ChapterSrNo", "RatingAndReviewByChapter",
            "LoginUserRatingAndReviewByChapter", "TotalChapterReviewCount", "ChapterReviewMessagesData", "ChapterComment");
    private static final Kind LEKH = new Kind("Lekh", "columns", "LekhID", "RatingAndReviewByLekh", "LoginUserRatingAndReviewByLekh",
            "TotalReviewCount", "LekhReviewMessagesData", "ColumnComment");
    private static final Kind QUOTES = new Kind("Quotes", "quotes", "QuotesSrNo", "RatingAndReviewByQuotes",
            "LoginUserRatingAndReviewByQuotes", "TotalReviewCount", "QuotesReviewMessagesData", "QuoteDetail");
    private static final Kind MEDIA = new Kind("Media", "media", "MultiMediaSrNo", "RatingAndReviewByMediaStory",
            "LoginUserRatingAndReviewByMediaStory", "TotalReviewCount", "MediaStoryReviewMessages", "MediaComment");
    private static final Kind ITEM = new Kind("Item", "items", "ItemSrNo", "RatingAndReviewByItem", "LoginUserRatingAndReviewByItem",
            "TotalReviewCount", "ItemReviewMessagesData", "ItemComment");

    private Reviews() {
    }

    static void install(StubServer srv) {
        for (Kind k : new Kind[]{BOOK, CHAPTER, LEKH, QUOTES, MEDIA, ITEM}) {
            srv.on(k.list, (r, o) -> list(r, o, k));
            srv.on(k.messages, (r, o) -> messages(r, o, k, r.p(k.chapter ? "CReviewID" : "ReviewID")));
        }
        srv.on("save_rating", (r, o) -> save(r, o, BOOK, r.p("Rating"), r.p("Review")));
        srv.on("chapter_save_rating", (r, o) -> save(r, o, CHAPTER, r.p("CRating"), r.p("CReview")));
        srv.on("save_lekh_rating", (r, o) -> save(r, o, LEKH, r.p("Rating"), r.p("Review")));
        srv.on("save_quotes_rating", (r, o) -> save(r, o, QUOTES, "", r.p("Review")));
        srv.on("save_media_story_rating", (r, o) -> save(r, o, MEDIA, r.p("Rating"), r.p("Review")));
        srv.on("save_item_rating", (r, o) -> save(r, o, ITEM, r.p("Rating"), r.p("Review")));

        srv.on("like_review", (r, o) -> likeReview(r, o, BOOK, r.p("ReviewID")));
        srv.on("chapter_like_review", (r, o) -> likeReview(r, o, CHAPTER, r.p("CReviewID")));
        srv.on("like_lekh_review", (r, o) -> likeReview(r, o, LEKH, r.p("ReviewID")));
        srv.on("like_quotes_review", (r, o) -> likeReview(r, o, QUOTES, r.p("ReviewID")));
        srv.on("like_media_review", (r, o) -> likeReview(r, o, MEDIA, r.p("ReviewID")));
        srv.on("like_item_review", (r, o) -> likeReview(r, o, ITEM, r.p("ReviewID")));

        srv.on("save_review_message", (r, o) -> reply(r, o, BOOK, r.p("ReviewID"), r.p("ReviewChatSrNo"), r.p("MessageText")));
        srv.on("chapter_save_review_message", (r, o) -> reply(r, o, CHAPTER, r.p("CReviewID"), r.p("CReviewChatSrNo"), r.p("CMessageText")));
        srv.on("save_lekh_review_message", (r, o) -> reply(r, o, LEKH, r.p("ReviewID"), r.p("ReviewChatSrNo"), r.p("MessageText")));
        srv.on("save_quotes_review_message", (r, o) -> reply(r, o, QUOTES, r.p("ReviewID"), r.p("ReviewChatSrNo"), r.p("MessageText")));
        srv.on("save_media_story_review_message", (r, o) -> reply(r, o, MEDIA, r.p("ReviewID"), r.p("ReviewChatSrNo"), r.p("MessageText")));
        srv.on("save_item_review_message", (r, o) -> reply(r, o, ITEM, r.p("ReviewID"), r.p("ReviewChatSrNo"), r.p("MessageText")));

        srv.on("like_review_message", (r, o) -> likeReply(r, o, r.p("ReviewChatSrNo")));
        srv.on("chapter_like_review_message", (r, o) -> likeReply(r, o, r.p("CReviewChatSrNo")));
        srv.on("like_lekh_review_message", (r, o) -> likeReply(r, o, r.p("ReviewChatSrNo")));
        srv.on("like_media_review_message", (r, o) -> likeReply(r, o, r.p("ReviewChatSrNo")));
        srv.on("like_item_review_message", (r, o) -> likeReply(r, o, r.p("ReviewChatSrNo")));
        srv.on("like_review_message_quotes", (r, o) -> {
            // The quote comment screen also sends a comment's ReviewID here to like the comment itself.
            if (r.db.find("replies", "ReviewChatSrNo", r.p("ReviewChatSrNo")) == null) likeReview(r, o, QUOTES, r.p("ReviewChatSrNo"));
            else likeReply(r, o, r.p("ReviewChatSrNo"));
        });

        srv.on("save_report_issue", (r, o) -> report(r, o, "Book" + r.p("Flag"), r.p("ReportID"), r.p("ReporterIssueText")));
        srv.on("save_book_report_issue", (r, o) -> {
            Books.book(r, r.p("BookSrNo"));
            report(r, o, "BookIssue", r.p("BookSrNo"), r.p("ReporterIssueText"));
        });
        srv.on("save_report_issue_chapter", (r, o) -> report(r, o, "Chapter" + r.p("Flag"), r.p("ReportID"), r.p("CReporterIssueText")));
        srv.on("save_lekh_report_issue", (r, o) -> report(r, o, "Lekh" + r.p("Flag"), r.p("ReportID"), r.p("ReporterIssueText")));
        srv.on("save_quotes_review_report_issue", (r, o) -> report(r, o, "Quotes" + r.p("Flag"), r.p("ReportID"), r.p("ReporterIssueText")));
        srv.on("save_quotes_report_issue", (r, o) -> {
            if (r.db.find("quotes", "QuotesSrNo", r.p("QuotesSrNo")) == null) throw fail("This quote was not found.");
            report(r, o, "QuotesIssue", r.p("QuotesSrNo"), r.p("ReporterIssueText"));
        });
        srv.on("save_media_story_issue", (r, o) -> report(r, o, "Media" + r.p("Flag"), r.p("ReportID"), r.p("ReporterIssueText")));
        srv.on("save_item_report_issue", (r, o) -> report(r, o, "Item" + r.p("Flag"), r.p("ReportID"), r.p("ReporterIssueText")));
    }

    private static JsonObject target(StubServer.Req r, Kind k, String id) {
        JsonObject t = r.db.find(k.table, k.idKey, id);
        if (t == null) throw fail("This was not found.");
        return t;
    }

    /** The author of the reviewed work (for a chapter: of its book). */
    private static String owner(StubServer.Req r, Kind k, JsonObject t) {
        return k.chapter ? s(r.db.find("books", "BookSrNo", s(t, "BookSrNo")), "UserID") : s(t, "UserID");
    }

    private static void list(StubServer.Req r, JsonObject o, Kind k) {
        String id = r.p(k.idKey);
        target(r, k, id);
        List<JsonObject> all = r.db.where("reviews", x -> s(x, "Kind").equals(k.kind) && s(x, "TargetID").equals(id));
        all.sort(Store.newest("ReviewID"));
        List<JsonObject> shown = r.p("RecordFlag").equals("Limited") ? all.subList(0, Math.min(3, all.size())) : Store.page(r, all, 10);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : shown) out.add(view(r, k, x));
        o.addProperty(k.count, String.valueOf(all.size()));
        o.addProperty("TotalReviewCount", String.valueOf(all.size()));
        all.stream().filter(x -> s(x, "UserID").equals(r.uid()) && r.user != null).findFirst().ifPresent(x -> o.add(k.login, view(r, k, x)));
        o.add(k.list, nonEmpty(out, r.page() > 0 ? "No more reviews." : "No reviews yet. Be the first to write one."));
    }

    private static JsonObject view(StubServer.Req r, Kind k, JsonObject x) {
        String rid = s(x, "ReviewID");
        JsonObject u = r.db.find("users", "UserID", s(x, "UserID"));
        String likes = String.valueOf(Views.likes(r.db, "Review", rid));
        String replies = String.valueOf(r.db.where("replies", "ReviewID", rid).size());
        String likedByMe = Views.liked(r, "Review", rid) ? "Yes" : "No";
        JsonObject v = obj("ReviewID", rid, "UserID", s(x, "UserID"), "ReviewerName", Views.name(u), "UserImagePath", Views.avatar(r, u),
                "SenderID", s(x, "UserID"), "SenderName", Views.name(u), "SenderImagePath", Views.avatar(r, u),
                // The column screens read ratings as whole stars.
                "Rating", k == LEKH && !s(x, "Rating").isEmpty() ? String.valueOf(Math.round(Store.dbl(s(x, "Rating")))) : s(x, "Rating"),
                "Review", s(x, "Review"), "EntryDate", s(x, "EntryDate"),
                "ReviewLikeByUsersCount", likes, "ReviewLikeByUsers", likes, "IsReviewLikeByUser", likedByMe,
                "ReviewMessageCount", replies, k.idKey, s(x, "TargetID"), "AuthorID", owner(r, k, target(r, k, s(x, "TargetID"))));
        if (k.chapter) {
            for (String[] p : new String[][]{{"CReviewID", rid}, {"CRating", s(x, "Rating")}, {"CReview", s(x, "Review")},
                    {"CReviewLikeByUsersCount", likes}, {"CReviewLikeByUsers", likes}, {"CReviewMessageCount", replies},
                    {"BookSrNo", s(r.db.find("chapters", "ChapterSrNo", s(x, "TargetID")), "BookSrNo")}})
                v.addProperty(p[0], p[1]);
        }
        if (k == ITEM) v.addProperty("ItemFlag", s(r.db.find("items", "ItemSrNo", s(x, "TargetID")), "ItemFlag"));
        return v;
    }

    private static void messages(StubServer.Req r, JsonObject o, Kind k, String reviewId) {
        JsonObject review = r.db.find("reviews", "ReviewID", reviewId);
        if (review == null || !s(review, "Kind").equals(k.kind)) throw fail("This review was not found.");
        JsonObject author = r.db.find("users", "UserID", s(review, "UserID"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r.db.where("replies", "ReviewID", reviewId)) {
            JsonObject u = r.db.find("users", "UserID", s(m, "UserID"));
            String id = s(m, "ReviewChatSrNo"), likes = String.valueOf(Views.likes(r.db, "Reply", id));
            JsonObject v = obj("ReviewChatSrNo", id, "ReviewID", reviewId, "MessageText", s(m, "MessageText"), "UserID", s(m, "UserID"),
                    "SenderID", s(m, "UserID"), "SenderName", Views.name(u), "SenderImagePath", Views.avatar(r, u),
                    "ReceiverID", s(author, "UserID"), "ReceiverName", Views.name(author), "ReceiverImagePath", Views.avatar(r, author),
                    "EntryDate", s(m, "EntryDate"), "MessageLikeByUsersCount", likes, "MessageLikeByUsers", likes,
                    "IsMessageLikeByUser", Views.liked(r, "Reply", id) ? "Yes" : "No", "EditMessage", s(m, "Edited"),
                    "ReviewerName", Views.name(u), "UserImagePath", Views.avatar(r, u), k.idKey, s(review, "TargetID"));
            if (k.chapter) {
                v.addProperty("CReviewChatSrNo", id);
                v.addProperty("CReviewID", reviewId);
                v.addProperty("CMessageText", s(m, "MessageText"));
                v.addProperty("CMessageLikeByUsers", likes);
            }
            out.add(v);
        }
        o.add(k.messages, nonEmpty(out, "No replies yet."));
    }

    private static void save(StubServer.Req r, JsonObject o, Kind k, String rating, String text) {
        JsonObject u = r.me();
        String id = r.p(k.idKey);
        JsonObject t = target(r, k, id);
        double stars = Store.dbl(rating);
        if (stars < 0 || stars > 5) throw fail("Please give a rating from 1 to 5.");
        if (text.trim().isEmpty() && (k == QUOTES || stars == 0)) throw fail(k == QUOTES ? "Please write a comment." : "Please give a rating or write a review.");
        JsonObject x = k == QUOTES ? null : r.db.where("reviews", y -> s(y, "Kind").equals(k.kind) && s(y, "TargetID").equals(id)
                && s(y, "UserID").equals(s(u, "UserID"))).stream().findFirst().orElse(null);
        if (x == null) {
            x = r.db.add("reviews", "ReviewID", obj("Kind", k.kind, "TargetID", id, "UserID", s(u, "UserID")));
            String what = k.chapter ? "a chapter of your book" : k == QUOTES ? "your quote" : "your work";
            Users.notify(r.db, owner(r, k, t), s(u, "UserID"), k.notice, k.chapter ? s(t, "BookSrNo") : id, k.chapter ? id : "",
                    Views.name(u) + " reviewed " + what + ".");
        }
        x.addProperty("Rating", String.valueOf(stars));
        x.addProperty("Review", text.trim());
        x.addProperty("EntryDate", Store.now());
        o.add(k.login, view(r, k, x));
        String[] rt = Views.rating(r.db, k.kind, id);
        o.addProperty(k.count, rt[1]);
        o.addProperty("TotalReviewCount", rt[1]);
        o.addProperty("Message", k == QUOTES ? "Your comment has been posted." : "Thank you for your review.");
    }

    /** Likes a review (IsActive "N" takes the like back). */
    private static void likeReview(StubServer.Req r, JsonObject o, Kind k, String reviewId) {
        JsonObject review = r.db.find("reviews", "ReviewID", reviewId);
        if (review == null || !s(review, "Kind").equals(k.kind)) throw fail("This review was not found.");
        like(r, "Review", reviewId);
        o.addProperty("ReviewLikeByUsersCount", String.valueOf(Views.likes(r.db, "Review", reviewId)));
    }

    private static void likeReply(StubServer.Req r, JsonObject o, String chatId) {
        if (r.db.find("replies", "ReviewChatSrNo", chatId) == null) throw fail("This reply was not found.");
        like(r, "Reply", chatId);
        o.addProperty("MessageLikeByUsersCount", String.valueOf(Views.likes(r.db, "Reply", chatId)));
    }

    static void like(StubServer.Req r, String kind, String id) {
        String me = r.me().get("UserID").getAsString();
        r.db.remove("likes", x -> s(x, "Kind").equals(kind) && s(x, "TargetID").equals(id) && s(x, "UserID").equals(me));
        if (!r.p("IsActive").equals("N")) r.db.add("likes", "LikeID", obj("Kind", kind, "TargetID", id, "UserID", me));
    }

    private static void reply(StubServer.Req r, JsonObject o, Kind k, String reviewId, String chatId, String text) {
        JsonObject u = r.me();
        if (text.trim().isEmpty()) throw fail("Please write a reply.");
        JsonObject m;
        if (!chatId.trim().isEmpty()) {
            m = r.db.find("replies", "ReviewChatSrNo", chatId);
            if (m == null) throw fail("This reply was not found.");
            if (!s(m, "UserID").equals(s(u, "UserID"))) throw fail("You can only edit your own reply.");
            m.addProperty("MessageText", text.trim());
            m.addProperty("Edited", "Y");
            o.addProperty("Message", "Your reply has been updated.");
        } else {
            JsonObject review = r.db.find("reviews", "ReviewID", reviewId);
            if (review == null || !s(review, "Kind").equals(k.kind)) throw fail("This review was not found.");
            m = r.db.add("replies", "ReviewChatSrNo", obj("ReviewID", reviewId, "UserID", s(u, "UserID"), "MessageText", text.trim(),
                    "EntryDate", Store.now(), "Edited", "N"));
            JsonObject t = target(r, k, s(review, "TargetID"));
            Users.notify(r.db, s(review, "UserID"), s(u, "UserID"), k.notice, k.chapter ? s(t, "BookSrNo") : s(review, "TargetID"),
                    k.chapter ? s(review, "TargetID") : "", Views.name(u) + " replied to your review.");
            o.addProperty("Message", "Your reply has been posted.");
        }
        o.addProperty("ReviewChatSrNo", s(m, "ReviewChatSrNo"));
        o.addProperty("ReviewMessageCount", String.valueOf(r.db.where("replies", "ReviewID", s(m, "ReviewID")).size()));
    }

    private static void report(StubServer.Req r, JsonObject o, String what, String id, String text) {
        String me = r.me().get("UserID").getAsString();
        if (text.trim().isEmpty()) throw fail("Please tell us what is wrong.");
        if (id.trim().isEmpty()) throw fail("Nothing to report.");
        if (r.db.count("reports", x -> s(x, "What").equals(what) && s(x, "ReportID").equals(id) && s(x, "UserID").equals(me)) > 0)
            throw fail("You have already reported this.");
        r.db.add("reports", "ReportSrNo", obj("What", what, "ReportID", id, "UserID", me, "ReporterIssueText", text.trim(),
                "BookSrNo", r.p("BookSrNo"), "EntryDate", Store.now()));
        o.addProperty("Message", "Thank you. We will look into your report.");
    }
}
