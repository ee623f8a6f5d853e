/*
 * Imitates the account side of the backend by registering handlers by action name on the stub
 * server in install. The handlers read the request, check its input, read and change shared
 * in-memory tables such as users, sessions, devices, follows, otps and notifications, and write
 * their answer into the response object. Bad input is answered by throwing the failure from fail,
 * and list answers that go through nonEmpty turn an empty list into a failure with code "0". Login
 * and Registration both end in startSession, which finds or adds the caller's device row, stores a
 * new random access token in sessions and returns it with the user data. An address that differs
 * from the current one is only accepted by update_profile after send_email_otp and then
 * verify_email_otp with the same address and code; mail only adds a row to the outbox table and
 * prints a line to standard error.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import static backend.StubServer.fail;
import static backend.Store.arr;
import static backend.Store.obj;
import static backend.Store.s;

/**
 * Accounts and everything around them: log in (email or social), sign up, sessions and devices,
 * required details, favourite categories, profile and e-mail change, reference lists (countries,
 * categories, content types, slider, advertisements, legal pages, FAQs), contact, follow, authors,
 * author statistics and voting, notifications.
 */
final class Users {

    private Users() {
    }

    static void install(StubServer srv) {
        srv.on("Login", Users::login);
        srv.on("Registration", Users::register);
        srv.on("log_out", (r, o) -> {
            JsonObject session = r.db.find("sessions", "AccessTokenID", r.header("Accesstokenid"));
            if (session != null) {
                r.db.t("sessions").remove(session);
                JsonObject dev = r.db.find("devices", "RegisteredDeviceSrNo", s(session, "RegisteredDeviceSrNo"));
                if (dev != null) dev.addProperty("DeviceStatus", "Inactive");
            }
            o.addProperty("Message", "You are logged out.");
        });
        srv.on("change_pass", (r, o) -> {
            JsonObject u = r.me();
            if (!s(u, "Password").equals(r.p("cur_pwd"))) throw fail("The current password is not correct.");
            if (r.p("new_pwd").length() < 6) throw fail("The new password needs at least 6 characters.");
            if (!r.p("new_pwd").equals(r.p("cnf_pwd"))) throw fail("The new passwords do not match.");
            u.addProperty("Password", r.p("new_pwd"));
            o.addProperty("Message", "Your password has been changed.");
        });
        srv.on("register_phone", (r, o) -> {
            JsonObject u = r.me();
            String phone = r.p("PhoneNumber").trim();
            if (phone.replaceAll("[^0-9]", "").length() < 7) throw fail("Please enter a valid mobile number.");
            if (!r.p("Terms").equals("Y")) throw fail("Please accept the terms and conditions.");
            String email = r.p("email").trim();
            if (!email.isEmpty()) {
                if (!email.contains("@")) throw fail("Please enter a valid email address.");
                JsonObject other = byEmail(r.db, email);
                if (other != null && other != u) throw fail("This email is already registered.");
                u.addProperty("email", email);
            }
            u.addProperty("cell_number", phone);
            u.addProperty("Terms", "Y");
            if (s(u, "CountrySrNo").isEmpty() && phone.startsWith("+")) {
                for (JsonObject c : r.db.t("countries"))
                    if (phone.startsWith("+" + s(c, "PhoneCode"))) u.addProperty("CountrySrNo", s(c, "CountrySrNo"));
            }
            o.add("UserData", Views.user(r, u));
            o.addProperty("Message", "Your details are saved.");
        });

        srv.on("GetCountries", (r, o) -> o.add("GetCountries", arr(r.db.where("countries",
                c -> !r.p("CountryFlag").equals("Shipping") || s(c, "Shipping").equals("Y")))));
        srv.on("GetStates", (r, o) -> o.add("GetStates", nonEmpty(r.db.where("states", "CountrySrNo", r.p("CountrySrNo")), "No states found.")));
        srv.on("GetCities", (r, o) -> o.add("GetCities", nonEmpty(r.db.where("cities", "StateSrNo", r.p("StateSrNo")), "No cities found.")));
        srv.on("GetCategoryData", (r, o) -> o.add("GetCategoryData", arr(r.db.t("categories").stream()
                .filter(c -> r.p("ParentID").isEmpty() || s(c, "ParentID").equals(r.p("ParentID")))
                .map(c -> Views.category(r, c)).collect(Collectors.toList()))));
        srv.on("GetContentTypeData", (r, o) -> {
            // A given ContentSrNo names the one type asked for (the contest page sends its contest's).
            String contest = r.has("ContestID") && !r.has("ContentSrNo") ? r.p("ContestID") : "";
            JsonObject c = r.db.find("contests", "ContestID", contest);
            o.add("GetContentTypeData", nonEmpty(r.db.where("contentTypes", t -> s(t, "is_active").equals("Y")
                    && (!r.has("ContentSrNo") || s(t, "ContentSrNo").equals(r.p("ContentSrNo")))
                    && (c == null || s(t, "ContentSrNo").equals(s(c, "ContentSrNo")))), "No content types found."));
        });
        srv.on("UserInterestCategoriesList", (r, o) -> {
            r.me();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : r.db.t("categories")) {
                JsonObject mine = r.db.find("userCategories", "Key", r.uid() + ":" + s(c, "CatSrNo"));
                JsonObject v = Views.category(r, c);
                v.addProperty("Selected", mine != null);
                v.addProperty("IsSelected", mine != null ? "Y" : "N");
                v.addProperty("UserCatSrNo", s(mine, "UserCatSrNo"));
                list.add(v);
            }
            o.add("CategoriesList", arr(list));
        });
        srv.on("add_user_selected_categories", (r, o) -> {
            JsonObject u = r.me();
            List<String> chosen = new ArrayList<>();
            for (String c : r.p("SelectedCategories").split(","))
                if (r.db.find("categories", "CatSrNo", c.trim()) != null) chosen.add(c.trim());
            if (chosen.isEmpty()) throw fail("Please choose at least one category.");
            r.db.remove("userCategories", x -> s(x, "UserID").equals(s(u, "UserID")));
            for (String c : chosen)
                r.db.add("userCategories", "UserCatSrNo", obj("UserID", s(u, "UserID"), "CatSrNo", c, "Key", s(u, "UserID") + ":" + c));
            o.addProperty("Message", "Your favourite categories are saved.");
        });
        srv.on("GetSliderData", (r, o) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject sl : r.db.where("sliders", "is_active", "Y")) {
                JsonObject v = sl.deepCopy();
                v.addProperty("SliderImagePath", r.url(Views.img(sl, "slider_image", "slide-" + s(sl, "slider_id") + ".png")));
                list.add(v);
            }
            o.add("GetSliderData", arr(list));
            o.addProperty("IsFirebaseLog", r.db.conf("IsFirebaseLog"));
        });
        srv.on("GetAdvertisementData", (r, o) -> o.add("GetAdvertisementData", arr(ads(r))));
        srv.on("AboutUsData", (r, o) -> o.add("AboutUsData", page(r, "about")));
        srv.on("PrivacyPolicyData", (r, o) -> o.add("PrivacyPolicyData", page(r, "privacy")));
        srv.on("TermData", (r, o) -> o.add("TermData", page(r, "terms")));
        srv.on("FAQsListData", (r, o) -> {
            if (r.has("FaqID")) {
                JsonObject f = r.db.find("faqs", "FaqID", r.p("FaqID"));
                if (f == null) throw fail("This answer is not available.");
                o.add("FAQsListData", f);
                return;
            }
            boolean known = r.db.count("faqs", f -> s(f, "UsedFor").equals(r.p("UsedFor"))) > 0;
            List<JsonObject> list = r.db.where("faqs", f -> s(f, "InList").equals("Y") && s(f, "is_active").equals("Y")
                    && (!known || s(f, "UsedFor").equals(r.p("UsedFor"))));
            List<JsonObject> inLang = list.stream().filter(f -> s(f, "Language").equals(r.lang())).collect(Collectors.toList());
            o.add("FAQsListData", nonEmpty(inLang.isEmpty() ? list : inLang, "No questions found."));
        });
        srv.on("SendContactMessage", (r, o) -> {
            for (String k : new String[]{"Name", "EmailID", "Subject", "Message"})
                if (!r.has(k)) throw fail("Please fill in " + k.replace("EmailID", "your email") + ".");
            if (!r.p("EmailID").contains("@")) throw fail("Please enter a valid email address.");
            r.db.add("contactMessages", "ContactID", obj("Name", r.p("Name"), "EmailID", r.p("EmailID"), "Subject", r.p("Subject"),
                    "Message", r.p("Message"), "Mobile", r.p("Mobile"), "UserID", r.uid(), "EntryDate", Store.now()));
            o.addProperty("Message", "Thank you, we have received your message.");
        });

        srv.on("UserProfileData", (r, o) -> o.add("UserProfileData", Views.user(r, r.me())));
        srv.on("update_profile", Users::updateProfile);
        srv.on("send_email_otp", (r, o) -> {
            JsonObject u = r.me();
            String email = r.p("NewEmailID").trim();
            if (!email.contains("@") || !email.contains(".")) throw fail("Please enter a valid email address.");
            JsonObject other = byEmail(r.db, email);
            if (other != null && other != u) throw fail("This email is already registered.");
            String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
            r.db.remove("otps", x -> s(x, "UserID").equals(s(u, "UserID")));
            r.db.add("otps", "OtpID", obj("UserID", s(u, "UserID"), "NewEmailID", email, "OTPCode", code, "Verified", "N"));
            mail(r.db, email, "Your verification code", "Your verification code is " + code + ".");
            o.addProperty("Message", "We have sent a verification code to " + email + ".");
        });
        srv.on("verify_email_otp", (r, o) -> {
            JsonObject u = r.me();
            JsonObject otp = r.db.find("otps", "UserID", s(u, "UserID"));
            if (otp == null || !s(otp, "NewEmailID").equalsIgnoreCase(r.p("NewEmailID").trim()))
                throw fail("Please ask for a verification code first.");
            if (!s(otp, "OTPCode").equals(r.p("OTPCode").trim())) throw fail("The verification code is not correct.");
            otp.addProperty("Verified", "Y");
            u.addProperty("email", s(otp, "NewEmailID"));
            o.add("UserData", Views.user(r, u));
            o.addProperty("Message", "Your email has been verified.");
        });

        srv.on("AuthorList", (r, o) -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject u : r.db.t("users")) {
                if (r.db.count("books", b -> s(b, "UserID").equals(s(u, "UserID")) && s(b, "PublishFlag").equals("Y")) == 0) continue;
                String n = Views.name(u);
                if (r.has("Letter") && !n.toUpperCase().startsWith(r.p("Letter").toUpperCase())) continue;
                if (!Store.matches(u, r.p("Keyword"), "FirstName", "LastName", "FirstNameEN", "LastNameEN")) continue;
                all.add(author(r, u));
            }
            all.sort((a, b) -> s(a, "AuthorName").compareToIgnoreCase(s(b, "AuthorName")));
            o.addProperty("TotalAuthorCount", String.valueOf(all.size()));
            o.add("AuthorList", nonEmpty(Store.page(r, all, 20), "No authors found."));
        });
        srv.on("IsFollowByYou", (r, o) -> {
            String author = r.p("UserID");
            o.addProperty("IsFollowByYou", follows(r.db, r.uid(), author) ? "Yes" : "No");
            o.addProperty("FollowCount", String.valueOf(r.db.where("follows", "FollowingID", author).size()));
        });
        srv.on("add_follow_by_user", Users::follow);
        srv.on("FollowByUser", (r, o) -> {
            String who = r.has("UserID") ? r.p("UserID") : r.me().get("UserID").getAsString();
            boolean followers = !r.p("Flag").equals("Followings");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject f : r.db.where("follows", followers ? "FollowingID" : "FollowerID", who)) {
                JsonObject other = r.db.find("users", "UserID", s(f, followers ? "FollowerID" : "FollowingID"));
                if (other == null) continue;
                String id = s(other, "UserID"), count = String.valueOf(r.db.where("follows", "FollowingID", id).size());
                JsonObject v = followers
                        ? obj("FollowerPersonID", id, "FollowerName", Views.name(other), "FollowerImagePath", Views.avatar(r, other),
                        "FollowersFollowCount", count, "FollowingPersonID", who)
                        : obj("FollowingPersonID", id, "FollowingName", Views.name(other), "FollowingImagePath", Views.avatar(r, other),
                        "FollowingFollowCount", count, "FollowerPersonID", who);
                v.addProperty("IsFollowByYou", follows(r.db, r.uid(), id) ? "Yes" : "No");
                v.addProperty("is_active", s(other, "IsAccountActive"));
                all.add(v);
            }
            o.addProperty("TotalFollowCount", String.valueOf(all.size()));
            o.addProperty("FollowCount", String.valueOf(r.db.where("follows", "FollowingID", who).size()));
            o.add("FollowByUser", nonEmpty(Store.page(r, all, 20), followers ? "No followers yet." : "Not following anyone yet."));
        });
        srv.on("AuthorStatistics", Users::statistics);
        srv.on("add_voting", (r, o) -> {
            JsonObject u = r.me();
            String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            JsonObject author = r.db.find("users", "UserID", r.p("AuthorID"));
            if (author == null) throw fail("This author was not found.");
            if (r.p("AuthorID").equals(s(u, "UserID"))) throw fail("You cannot vote for yourself.");
            if (r.db.count("votes", v -> s(v, "UserID").equals(s(u, "UserID")) && s(v, "Year").equals(year)) > 0)
                throw fail("You have already voted this year.");
            r.db.add("votes", "VoteID", obj("UserID", s(u, "UserID"), "AuthorID", r.p("AuthorID"), "Year", year));
            o.addProperty("Message", "Thank you for voting for " + Views.name(author) + ".");
        });
        srv.on("GiftUsersList", (r, o) -> {
            JsonObject me = r.me();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject u : r.db.t("users")) {
                if (u == me || !s(u, "IsAccountActive").equals("Y")) continue;
                if (!Store.matches(u, r.p("SearchText"), "FirstName", "LastName", "email")) continue;
                all.add(obj("UserID", s(u, "UserID"), "CustomerName", Views.name(u), "UserImagePath", Views.avatar(r, u)));
            }
            o.addProperty("TotalCustomerCount", String.valueOf(all.size()));
            o.add("GiftUsersList", nonEmpty(Store.page(r, all, 20), "No readers found."));
        });

        srv.on("CheckNotification", (r, o) -> {
            boolean unread = r.user != null && r.db.count("notifications",
                    n -> s(n, "ReceiverID").equals(r.uid()) && s(n, "IsReadByUsers").equals("N")) > 0;
            o.addProperty("IsNotificationUnRead", unread ? "Y" : "N");
        });
        srv.on("NotificationMessageData", (r, o) -> {
            r.me();
            List<JsonObject> all = r.db.where("notifications", "ReceiverID", r.uid());
            all.sort(Store.newest("NotificationID"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : Store.page(r, all, 15)) {
                JsonObject v = n.deepCopy();
                v.addProperty("SenderImagePath", Views.avatar(r, r.db.find("users", "UserID", s(n, "SenderID"))));
                out.add(v);
            }
            o.addProperty("TotalNotificationCount", String.valueOf(all.size()));
            o.add("NotificationMessageData", nonEmpty(out, "You have no notifications."));
        });
        srv.on("mark_notification_as_read", (r, o) -> {
            JsonObject n = r.db.find("notifications", "NotificationID", r.p("NotificationID"));
            if (n == null || !s(n, "ReceiverID").equals(r.me().get("UserID").getAsString())) throw fail("Notification not found.");
            n.addProperty("IsReadByUsers", "Y");
        });
        srv.on("DeviceList", (r, o) -> {
            r.me();
            List<JsonObject> list = r.db.where("devices", d -> s(d, "UserID").equals(r.uid())
                    && (!r.has("Status") || s(d, "DeviceStatus").equals(r.p("Status"))));
            o.addProperty("TotalDeviceCount", String.valueOf(list.size()));
            o.add("DeviceList", nonEmpty(list, "No registered devices."));
        });
        srv.on("de_register_device", (r, o) -> {
            JsonObject d = r.db.find("devices", "RegisteredDeviceSrNo", r.p("RegisteredDeviceSrNo"));
            if (d == null || !s(d, "UserID").equals(r.me().get("UserID").getAsString())) throw fail("Device not found.");
            d.addProperty("DeviceStatus", "Inactive");
            for (JsonObject session : r.db.where("sessions", "RegisteredDeviceSrNo", s(d, "RegisteredDeviceSrNo")))
                r.db.add("revoked", "RevokedID", obj("AccessTokenID", s(session, "AccessTokenID")));
            r.db.remove("sessions", x -> s(x, "RegisteredDeviceSrNo").equals(s(d, "RegisteredDeviceSrNo")));
            o.addProperty("Message", "The device has been removed.");
        });
    }

    // ---------------------------------------------------------------- log in, sign up, profile

    static JsonObject byEmail(Store db, String email) {
        for (JsonObject u : db.t("users")) if (!email.isEmpty() && s(u, "email").equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private static void login(StubServer.Req r, JsonObject o) {
        JsonObject u;
        if (r.p("LoginFlag").equals("Social")) {
            String provider = r.p("oauth_provider"), uid = r.p("oauth_uid");
            if (provider.isEmpty() || uid.isEmpty()) throw fail("The sign-in did not complete. Please try again.");
            u = r.db.where("users", x -> s(x, "oauth_provider").equals(provider) && s(x, "oauth_uid").equals(uid))
                    .stream().findFirst().orElse(byEmail(r.db, r.p("email")));
            if (u == null) {
                u = r.db.add("users", "UserID", obj("FirstName", r.p("FirstName"), "LastName", r.p("LastName").equals(".") ? "" : r.p("LastName"),
                        "FirstNameEN", r.p("FirstName"), "LastNameEN", r.p("LastName").equals(".") ? "" : r.p("LastName"),
                        "email", r.p("email"), "Password", "", "cell_number", "", "CountrySrNo", "", "IsAccountActive", "Y",
                        "oauth_provider", provider, "oauth_uid", uid, "EntryDate", Store.now()));
            } else if (s(u, "oauth_uid").isEmpty()) {
                u.addProperty("oauth_provider", provider);
                u.addProperty("oauth_uid", uid);
            }
        } else {
            if (!r.has("email") || !r.has("password")) throw fail("Please enter your email and password.");
            u = byEmail(r.db, r.p("email"));
            if (u == null) throw fail("No account is registered with this email.");
            if (s(u, "Password").isEmpty() || !s(u, "Password").equals(r.p("password"))) throw fail("The password is not correct.");
        }
        if (!s(u, "IsAccountActive").equals("Y")) throw fail("Your account is deactivated. Please contact support.");
        startSession(r, u, o);
        o.addProperty("Message", "Welcome, " + s(u, "FirstName") + "!");
    }

    private static void register(StubServer.Req r, JsonObject o) {
        String email = r.p("email").trim();
        if (!r.has("FirstName") || !r.has("LastName")) throw fail("Please enter your first and last name.");
        if (!email.contains("@") || !email.contains(".")) throw fail("Please enter a valid email address.");
        if (r.p("password").length() < 6) throw fail("The password needs at least 6 characters.");
        if (r.p.containsKey("ConfirmPassword") && !r.p("password").equals(r.p("ConfirmPassword"))) throw fail("The passwords do not match.");
        if (r.p.containsKey("AgreementAcceptance") && !r.p("AgreementAcceptance").equals("Y"))
            throw fail("Please accept the terms and conditions.");
        if (byEmail(r.db, email) != null) throw fail("This email is already registered. Please log in.");
        JsonObject u = r.db.add("users", "UserID", obj("FirstName", r.p("FirstName").trim(), "LastName", r.p("LastName").trim(),
                "FirstNameEN", r.has("FirstNameEN") ? r.p("FirstNameEN") : r.p("FirstName").trim(),
                "LastNameEN", r.has("LastNameEN") ? r.p("LastNameEN") : r.p("LastName").trim(),
                "email", email, "Password", r.p("password"), "cell_number", r.p("cell_number").trim(),
                "CountrySrNo", r.p("CountrySrNo"), "Terms", r.has("AgreementAcceptance") ? r.p("AgreementAcceptance") : "Y",
                "IsAccountActive", "Y", "oauth_provider", "", "oauth_uid", "", "EntryDate", Store.now()));
        startSession(r, u, o);
        o.addProperty("Message", "Your account has been created.");
    }

    /** Opens a session for the caller's device and answers like a log in. */
    private static void startSession(StubServer.Req r, JsonObject u, JsonObject o) {
        String uid = s(u, "UserID"), device = r.header("Deviceid");
        JsonObject d = r.db.where("devices", x -> s(x, "UserID").equals(uid) && s(x, "DeviceID").equals(device)).stream().findFirst().orElse(null);
        if (d == null) d = r.db.add("devices", "RegisteredDeviceSrNo", obj("UserID", uid, "DeviceID", device, "FirstLogin", Store.now()));
        d.addProperty("IPAddress", r.header("Ipaddress"));
        d.addProperty("DeviceStatus", "Active");
        d.addProperty("DeviceModel", r.header("Devicemodel"));
        d.addProperty("DeviceType", r.header("Devicetype"));
        d.addProperty("AndroidVersion", r.header("Androidversion"));
        d.addProperty("iOSVersion", "");
        d.addProperty("LastLogin", Store.now());
        d.addProperty("oauth_provider", s(u, "oauth_provider"));
        d.addProperty("NotificationTokenID", r.has("NotificationTokenID") ? r.p("NotificationTokenID") : r.header("Notificationtokenid"));
        String token = UUID.randomUUID().toString().replace("-", "");
        r.db.add("sessions", "SessionID", obj("AccessTokenID", token, "UserID", uid, "RegisteredDeviceSrNo", s(d, "RegisteredDeviceSrNo")));
        r.user = u;
        o.addProperty("AccessTokenID", token);
        o.add("UserData", Views.user(r, u));
    }

    private static void updateProfile(StubServer.Req r, JsonObject o) {
        JsonObject u = r.me();
        if (!r.has("FirstName") || !r.has("LastName")) throw fail("Please enter your first and last name.");
        String email = r.p("email").trim();
        if (!email.isEmpty() && !email.equalsIgnoreCase(s(u, "email"))) {
            JsonObject otp = r.db.find("otps", "UserID", s(u, "UserID"));
            if (otp == null || !s(otp, "Verified").equals("Y") || !s(otp, "NewEmailID").equalsIgnoreCase(email))
                throw fail("Please verify your new email address first.");
            u.addProperty("email", email);
        }
        for (String k : new String[]{"FirstName", "FirstNameEN", "LastName", "LastNameEN", "cell_number", "DOB", "Gender",
                "AddressLine1", "AddressLine2", "CountrySrNo", "StateSrNo", "CitySrNo", "ZIPCode"})
            if (r.p.containsKey(k)) u.addProperty(k, r.p(k).trim());
        if (r.p.containsKey("about_me")) {
            u.addProperty("about_me", r.p("about_me"));
            u.addProperty("AboutAuthor", r.p("about_me"));
        }
        if (r.has("profile_pic")) u.addProperty("profile_pic", r.p("profile_pic"));
        o.add("UserData", Views.user(r, u));
        o.addProperty("Message", "Your profile has been updated.");
    }

    // ---------------------------------------------------------------- follow, authors, statistics

    static boolean follows(Store db, String follower, String author) {
        return !follower.isEmpty() && db.count("follows", f -> s(f, "FollowerID").equals(follower) && s(f, "FollowingID").equals(author)) > 0;
    }

    private static void follow(StubServer.Req r, JsonObject o) {
        JsonObject u = r.me();
        String author = r.p("AuthorID"), me = s(u, "UserID");
        if (r.db.find("users", "UserID", author) == null) throw fail("This author was not found.");
        if (author.equals(me)) throw fail("You cannot follow yourself.");
        if (follows(r.db, me, author)) {
            r.db.remove("follows", f -> s(f, "FollowerID").equals(me) && s(f, "FollowingID").equals(author));
            o.addProperty("IsFollowByYou", "No");
            o.addProperty("Message", "You have unfollowed this author.");
        } else {
            r.db.add("follows", "FollowID", obj("FollowerID", me, "FollowingID", author, "EntryDate", Store.now()));
            notify(r.db, author, me, "Follow", me, "", Views.name(u) + " started following you.");
            o.addProperty("IsFollowByYou", "Yes");
            o.addProperty("Message", "You are now following this author.");
        }
        o.addProperty("FollowCount", String.valueOf(r.db.where("follows", "FollowingID", author).size()));
    }

    static JsonObject author(StubServer.Req r, JsonObject u) {
        String id = s(u, "UserID");
        return obj("UserID", id, "AuthorName", Views.name(u), "ArtistName", Views.name(u), "AuthorImagePath", Views.avatar(r, u),
                "UserImagePath", Views.avatar(r, u), "AboutAuthor", s(u, "AboutAuthor"),
                "FollowersFollowCount", String.valueOf(r.db.where("follows", "FollowingID", id).size()),
                "BookCount", String.valueOf(r.db.count("books", b -> s(b, "UserID").equals(id) && s(b, "PublishFlag").equals("Y"))));
    }

    private static void statistics(StubServer.Req r, JsonObject o) {
        String id = r.p("Flag").equals("LoginUser") || !r.has("UserID") ? r.me().get("UserID").getAsString() : r.p("UserID");
        JsonObject u = r.db.find("users", "UserID", id);
        if (u == null) throw fail("This profile was not found.");
        Store db = r.db;
        boolean own = id.equals(r.uid());
        o.add("UserData", Views.user(r, u));
        o.addProperty("FollowersCount", String.valueOf(db.where("follows", "FollowingID", id).size()));
        o.addProperty("FollowingCount", String.valueOf(db.where("follows", "FollowerID", id).size()));
        o.addProperty("IsFollowByYou", follows(db, r.uid(), id) ? "Yes" : "No");
        o.addProperty("WishListCount", String.valueOf(db.where("wishlist", "UserID", id).size()));
        o.addProperty("WishListAudioCount", String.valueOf(db.where("mediaWishlist", "UserID", id).size()));
        List<JsonObject> books = db.where("books", "UserID", id);
        o.addProperty("PublishBookCount", String.valueOf(books.stream().filter(Users::published).count()));
        o.addProperty("PublishEbookCount", (int) books.stream().filter(Users::published).count());
        o.addProperty("UnderReviewBookCount", String.valueOf(books.stream().filter(b -> s(b, "PublishFlag").equals("R") && !rejected(b)).count()));
        o.addProperty("RejectBookCount", String.valueOf(books.stream().filter(Users::rejected).count()));
        o.addProperty("DraftBookCount", String.valueOf(books.stream().filter(b -> s(b, "PublishFlag").equals("N") && !rejected(b)).count()));
        int views = books.stream().mapToInt(b -> Store.num(s(b, "BookViewCounts"))).sum();
        o.addProperty("TotalUserEbookViewCount", String.valueOf(views));
        o.addProperty("TotalUserReadsCount", String.valueOf(views));
        int[] bookRev = reviewCounts(db, "Book", books, "BookSrNo");
        o.addProperty("TotalEbookRatingCount", String.valueOf(bookRev[0]));
        o.addProperty("TotalEbookReviewCount", String.valueOf(bookRev[1]));
        o.addProperty("TotalRatingCount", String.valueOf(bookRev[0]));
        o.addProperty("TotalReviewCount", String.valueOf(bookRev[1]));
        List<JsonObject> bought = db.where("orders", x -> s(x, "UserID").equals(id));
        o.addProperty("TotalPurchaseCount", String.valueOf(bought.stream().filter(x -> !s(x, "OrderType").equals("POD")).count()));
        o.addProperty("TotalPODPurchaseCount", String.valueOf(bought.stream().filter(x -> s(x, "OrderType").equals("POD")).count()));
        o.addProperty("OrderCount", String.valueOf(bought.size()));
        o.addProperty("OrdersCount", String.valueOf(bought.size()));

        List<JsonObject> media = db.where("media", "UserID", id);
        counts(o, "Audio", media, "MultiMediaSrNo", "MediaViewCounts", "Media", db);
        List<JsonObject> paintings = db.where("items", x -> s(x, "UserID").equals(id) && s(x, "ItemFlag").equals("Painting"));
        counts(o, "Painting", paintings, "ItemSrNo", "ItemViewCounts", "Item", db);
        List<JsonObject> photos = db.where("items", x -> s(x, "UserID").equals(id) && s(x, "ItemFlag").equals("Photo"));
        counts(o, "Photo", photos, "ItemSrNo", "ItemViewCounts", "Item", db);
        List<JsonObject> columns = db.where("columns", "UserID", id);
        o.addProperty("PublishColumnCount", String.valueOf(columns.stream().filter(c -> s(c, "is_active").equals("Y")).count()));
        o.addProperty("TotalUserColumnViewCount", String.valueOf(columns.stream().mapToInt(c -> Store.num(s(c, "LekhViewCounts"))).sum()));
        int[] colRev = reviewCounts(db, "Lekh", columns, "LekhID");
        o.addProperty("TotalColumnRatingCount", String.valueOf(colRev[0]));
        o.addProperty("TotalColumnReviewCount", String.valueOf(colRev[1]));
        List<JsonObject> quotes = db.where("quotes", "UserID", id);
        o.addProperty("PublishQuotesCount", String.valueOf(quotes.size()));
        o.addProperty("TotalUserQuotesViewCount", String.valueOf(quotes.stream().mapToInt(q -> Store.num(s(q, "QuotesViewCounts"))).sum()));
        o.addProperty("TotalQuotesLikeCount", String.valueOf(quotes.stream().mapToInt(q -> Views.likes(db, "Quotes", s(q, "QuotesSrNo"))).sum()));
        o.addProperty("TotalQuotesReviewCount", String.valueOf(reviewCounts(db, "Quotes", quotes, "QuotesSrNo")[1]));
        o.addProperty("MediaCount", String.valueOf(media.size()));
        if (!own) {
            for (String k : new String[]{"WishListCount", "WishListAudioCount", "DraftBookCount", "RejectBookCount", "UnderReviewBookCount",
                    "RejectAudioCount", "UnderReviewAudioCount", "RejectPaintingCount", "UnderReviewPaintingCount", "RejectPhotoCount",
                    "UnderReviewPhotoCount", "TotalPurchaseCount", "TotalPODPurchaseCount", "OrderCount"})
                o.addProperty(k, "0");
        }
        // Author of the year: running in the voting window of the config, one vote per reader a year.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        JsonObject voting = obj("IsVotingRunning", r.db.conf("IsVotingRunning"), "IsAuthor", hasPublished(books) ? "Y" : "N",
                "IsVoted", r.user != null && db.count("votes", v -> s(v, "UserID").equals(r.uid()) && s(v, "Year").equals(year)) > 0 ? "Y" : "N",
                "AuthorID", id, "Year", year,
                "TotalVotes", String.valueOf(db.count("votes", v -> s(v, "AuthorID").equals(id) && s(v, "Year").equals(year))));
        List<JsonObject> winners = new ArrayList<>();
        for (JsonObject w : db.t("winners")) {
            JsonObject v = w.deepCopy();
            v.addProperty("IsAuthor", "Y");
            winners.add(v);
        }
        voting.add("WinnersList", arr(winners));
        JsonObject current = db.where("winners", "AuthorID", id).stream().findFirst().orElse(null);
        if (current != null) voting.add("CurrentYearWinner", current.deepCopy());
        o.add("VotingData", voting);
        o.addProperty("AOYInfo", r.db.conf("AOYInfo"));
    }

    private static boolean hasPublished(List<JsonObject> books) {
        return books.stream().anyMatch(Users::published);
    }

    static boolean published(JsonObject w) {
        return s(w, "PublishFlag").equals("Y") && !rejected(w);
    }

    static boolean rejected(JsonObject w) {
        return s(w, "IsRejected").equals("Y");
    }

    private static void counts(JsonObject o, String name, List<JsonObject> works, String idKey, String viewKey, String kind, Store db) {
        o.addProperty("Publish" + name + "Count", String.valueOf(works.stream().filter(Users::published).count()));
        o.addProperty("UnderReview" + name + "Count", String.valueOf(works.stream().filter(w -> s(w, "PublishFlag").equals("R") && !rejected(w)).count()));
        o.addProperty("Reject" + name + "Count", String.valueOf(works.stream().filter(Users::rejected).count()));
        o.addProperty("TotalUser" + name + "ViewCount", String.valueOf(works.stream().mapToInt(w -> Store.num(s(w, viewKey))).sum()));
        int[] rc = reviewCounts(db, kind, works, idKey);
        o.addProperty("Total" + name + "RatingCount", String.valueOf(rc[0]));
        o.addProperty("Total" + name + "ReviewCount", String.valueOf(rc[1]));
    }

    /** Ratings given and reviews written on a set of works. */
    private static int[] reviewCounts(Store db, String kind, List<JsonObject> works, String idKey) {
        List<String> ids = works.stream().map(w -> s(w, idKey)).collect(Collectors.toList());
        List<JsonObject> rs = db.where("reviews", x -> s(x, "Kind").equals(kind) && ids.contains(s(x, "TargetID")));
        return new int[]{(int) rs.stream().filter(x -> Store.dbl(s(x, "Rating")) > 0).count(),
                (int) rs.stream().filter(x -> !s(x, "Review").trim().isEmpty()).count()};
    }

    // ---------------------------------------------------------------- helpers shared with other areas

    /** A list for the response; an empty one is answered as a failure with the message. */
    static com.google.gson.JsonArray nonEmpty(List<JsonObject> list, String emptyMessage) {
        if (list.isEmpty()) throw new StubServer.Fail("0", emptyMessage);
        return arr(list);
    }

    static List<JsonObject> ads(StubServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : r.db.where("ads", "is_active", "Y")) {
            JsonObject v = a.deepCopy();
            v.addProperty("AdvertisementImagePath", r.url(Views.img(a, "AdvertisementImage", "ad-" + s(a, "AdvertisementID") + ".png")));
            list.add(v);
        }
        return list;
    }

    /** A legal page (about, privacy, terms) in the caller's language, else in English. */
    private static JsonObject page(StubServer.Req r, String kind) {
        List<JsonObject> rows = r.db.where("pages", "Kind", kind);
        JsonObject row = rows.stream().filter(p -> s(p, "Language").equals(r.lang())).findFirst()
                .orElse(rows.stream().filter(p -> s(p, "Language").equals("en")).findFirst().orElse(null));
        if (row == null) throw fail("This page is not available.");
        return Store.copy(row, "Kind");
    }

    /** Adds a notification for a user (not for one's own actions). */
    static void notify(Store db, String receiver, String sender, String type, String id, String id1, String message) {
        if (receiver.isEmpty() || receiver.equals(sender)) return;
        db.add("notifications", "NotificationID", obj("ReceiverID", receiver, "SenderID", sender, "Type", type, "ID", id, "ID1", id1,
                "NotificationMessage", message, "RedirectionLink", "", "SendingDate", Store.now(), "IsReadByUsers", "N"));
    }

    /** "Sends" a mail: it goes to the outbox, served at /outbox/<address>, and to the log. */
    static void mail(Store db, String to, String subject, String text) {
        db.add("outbox", "MailID", obj("To", to, "Subject", subject, "Text", text, "EntryDate", Store.now()));
        System.err.println("backend mail to " + to + ": " + subject + " - " + text);
    }
}
